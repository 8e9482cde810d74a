// Stand-in for the widget kit's handler of the mouse on a header's items (a table's column headers).
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
    public void mouseClicked(MouseEvent e, Header header, int itemIndex);

    public void mousePressed(MouseEvent e, Header header, int itemIndex);

    public void mouseDragged(MouseEvent e, Header header, int itemIndex);

    public void mouseReleased(MouseEvent e, Header header, int itemIndex);

    public void mouseEntered(MouseEvent e, Header header, int itemIndex);

    public void mouseExited(MouseEvent e, Header header, int itemIndex);

    public void mouseMoved(MouseEvent e, Header header, int itemIndex);
}

// Stand-in for the widget kit: a scroll pane (the Swing one).
package oracle.bali.ewt.scrolling;

import javax.swing.JScrollPane;

public class EWTScrollPane extends JScrollPane
{
    public EWTScrollPane()
    {
    }
}

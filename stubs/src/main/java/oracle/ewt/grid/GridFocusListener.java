// Stand-in for the widget kit's listener of a grid's focus cell.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridFocusListener extends EventListener
{
    public void focusCellChanging(GridEvent e);

    public void focusCellChanged(GridEvent e);
}

// Stand-in for the widget kit: the header of a table's columns, over the Swing table header.
package oracle.bali.ewt.header;

import javax.swing.table.JTableHeader;

public class Header
{
    private final JTableHeader m_header;

    public Header(JTableHeader header)
    {
        m_header = header;
    }

    /** Whether the user may drag the columns to other places. */
    public void setCanMoveItems(boolean canMove)
    {
        m_header.setReorderingAllowed(canMove);
    }

    /** Whether the user may drag the columns' edges to size them. */
    public void setCanResizeItems(boolean canResize)
    {
        m_header.setResizingAllowed(canResize);
    }

    /** Columns are selected with the cells of the grid; a manager that allows none stops column selection. */
    public void setHeaderSelectionManager(GeneralHeaderSelectionManager manager)
    {
        m_header.getTable().setColumnSelectionAllowed(manager.getMode() != 0 && m_header.getTable().getColumnSelectionAllowed());
    }
}

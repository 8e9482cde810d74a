// Stand-in for the widget kit's spread table event: the cell (column, row) it is about.
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
    private final int m_column;
    private final int m_row;

    public TableEvent(Object source, int column, int row)
    {
        super(source);
        m_column = column;
        m_row = row;
    }

    public int getColumn()
    {
        return m_column;
    }

    public int getRow()
    {
        return m_row;
    }
}

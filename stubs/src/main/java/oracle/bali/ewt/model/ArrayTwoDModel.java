// Stand-in for the widget kit: a TwoDModel kept in lists, whose rows can be added and removed; a Swing table model too.
package oracle.bali.ewt.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ArrayTwoDModel extends AbstractTableModel implements TwoDModel
{
    private final int m_columns;
    private final List<Object[]> m_rows = new ArrayList<Object[]>();

    public ArrayTwoDModel(int columns, int rows)
    {
        m_columns = columns;
        addRows(0, rows);
    }

    public int getColumnCount()
    {
        return m_columns;
    }

    public int getRowCount()
    {
        return m_rows.size();
    }

    public Object getData(int column, int row)
    {
        return m_rows.get(row)[column];
    }

    public void setData(int column, int row, Object data)
    {
        m_rows.get(row)[column] = data;
        fireTableCellUpdated(row, column);
    }

    /** Adds count empty rows at the index. */
    public void addRows(int index, int count)
    {
        for (int i = 0; i < count; i++)
            m_rows.add(index, new Object[m_columns]);
        if (count > 0)
            fireTableRowsInserted(index, index + count - 1);
    }

    public void removeRows(int index, int count)
    {
        for (int i = 0; i < count; i++)
            m_rows.remove(index);
        if (count > 0)
            fireTableRowsDeleted(index, index + count - 1);
    }

    public Object getValueAt(int row, int column)
    {
        return getData(column, row);
    }
}

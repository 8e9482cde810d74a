// Stand-in for the widget kit's spread table: a Swing table of a two-dimensional data source (its
// cells by column and row) with a one-dimensional one for the column headers; its grid (focus
// cell, selection, cell inputs) and header; edit listeners told before an edit (they may cancel
// it) and after.
package oracle.ewt.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable extends JTable
{
    private final Grid m_grid = new Grid(this);
    private final Header m_columnHeader = new Header(getTableHeader());
    private final List<TableEditListener> m_editListeners = new ArrayList<TableEditListener>();
    private boolean m_scrollByRow = true;

    /** an edit about to start, which a listener may cancel */
    private class EditingEvent extends TableEvent implements Cancelable
    {
        private boolean m_canceled;

        EditingEvent(int column, int row)
        {
            super(SpreadTable.this, column, row);
        }

        public void cancel()
        {
            m_canceled = true;
        }
    }

    public void setDataSources(final AbstractTwoDDataSource data, final OneDDataSource columnHeader, OneDDataSource rowHeader)
    {
        m_grid.setDataSource(data);
        final AbstractTableModel model = new AbstractTableModel()
        {
            public int getRowCount()
            {
                return data.getRowCount();
            }

            public int getColumnCount()
            {
                return data.getColumnCount();
            }

            public String getColumnName(int column)
            {
                return String.valueOf(columnHeader.getData(column));
            }

            public Object getValueAt(int row, int column)
            {
                return data.getData(column, row);
            }

            /** a column of true/false values shows check boxes */
            public Class<?> getColumnClass(int column)
            {
                return (getRowCount() > 0 && getValueAt(0, column) instanceof Boolean) ? Boolean.class : Object.class;
            }

            public boolean isCellEditable(int row, int column)
            {
                EditingEvent editing = new EditingEvent(column, row);
                for (TableEditListener listener : new ArrayList<TableEditListener>(m_editListeners))
                {
                    listener.cellEditing(editing);
                }
                return !editing.m_canceled;
            }

            public void setValueAt(Object value, int row, int column)
            {
                data.setData(column, row, value);
                for (TableEditListener listener : new ArrayList<TableEditListener>(m_editListeners))
                {
                    listener.cellEdited(new TableEvent(SpreadTable.this, column, row));
                }
            }
        };
        setModel(model);
        // rows added, removed or changed: the table draws them anew, its focus cell kept
        data.addChangeListener(e ->
        {
            int row = getSelectedRow();
            int column = getSelectedColumn();
            model.fireTableDataChanged();
            if (row >= 0 && row < getRowCount() && column >= 0)
            {
                changeSelection(row, column, false, false);
            }
        });
    }

    /** the grid's focus moves to a cell before it is edited */
    public boolean editCellAt(int row, int column, java.util.EventObject e)
    {
        if (row >= 0 && column >= 0 && (getSelectedRow() != row || getSelectedColumn() != column))
        {
            changeSelection(row, column, false, false);
        }
        return super.editCellAt(row, column, e);
    }

    public Grid getGrid()
    {
        return m_grid;
    }

    public Header getColumnHeader()
    {
        return m_columnHeader;
    }

    public void setColumnWidth(int column, int width)
    {
        getColumnModel().getColumn(column).setPreferredWidth(width);
    }

    public void addEditListener(TableEditListener listener)
    {
        m_editListeners.add(listener);
    }

    /** whether the table scrolls a row at a time (else a pixel) */
    public void setScrollByRow(boolean byRow)
    {
        m_scrollByRow = byRow;
    }

    public int getScrollableUnitIncrement(java.awt.Rectangle visible, int orientation, int direction)
    {
        return m_scrollByRow ? super.getScrollableUnitIncrement(visible, orientation, direction) : 1;
    }

    /** a cell is drawn selected as the grid's selection has it */
    public boolean isCellSelected(int row, int column)
    {
        return m_grid.getGridSelection().isCellSelected(column, row);
    }
}

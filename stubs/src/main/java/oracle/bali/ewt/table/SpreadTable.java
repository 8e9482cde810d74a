// Stand-in for the widget kit: a spreadsheet-like table: a grid with column headers in a scroll pane, whose columns can be hidden and sized.
package oracle.bali.ewt.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;

public class SpreadTable extends JPanel
{
    private final Grid m_grid;
    private final TableColumn[] m_columns;
    private int m_rowHeaderWidth = 0;

    /** A table of the model whose columns are labelled with the items of the column header model (the row header is not shown). */
    public SpreadTable(TwoDModel model, oracle.bali.ewt.model.OneDModel columnHeaders, oracle.bali.ewt.model.OneDModel rowHeaders)
    {
        this(model);
        for (int i = 0; columnHeaders != null && i < columnHeaders.getItemCount() && i < m_columns.length; i++)
            setColumnHeader(i, String.valueOf(columnHeaders.getData(i)));
    }

    public SpreadTable(TwoDModel model)
    {
        super(new BorderLayout());
        m_grid = new Grid(model);
        m_grid.setAutoCreateColumnsFromModel(false);
        m_columns = new TableColumn[model.getColumnCount()];
        for (int i = 0; i < m_columns.length; i++)
            m_columns[i] = m_grid.getColumnModel().getColumn(i);
        add(new JScrollPane(m_grid), BorderLayout.CENTER);
    }

    public Grid getGrid()
    {
        return m_grid;
    }

    /** Shows or hides a column of the model. */
    public void setColumnVisible(int column, boolean visible)
    {
        boolean shown = m_grid.getColumnModel().getColumnCount() > 0 && indexOf(m_columns[column]) >= 0;
        if (visible && !shown)
            m_grid.getColumnModel().addColumn(m_columns[column]);
        else if (!visible && shown)
            m_grid.getColumnModel().removeColumn(m_columns[column]);
    }

    public void setColumnHeader(int column, String header)
    {
        m_columns[column].setHeaderValue(header);
    }

    public void setColumnWidth(int column, int width)
    {
        m_columns[column].setPreferredWidth(width);
    }

    /** Every column's width. */
    public void setDefaultColumnWidth(int width)
    {
        for (TableColumn column : m_columns)
            column.setPreferredWidth(width);
    }

    /** The row header is not shown: none. */
    public oracle.bali.ewt.header.Header getRowHeader()
    {
        return null;
    }

    /** The width of the row header, which is not shown. */
    public void setRowHeaderWidth(int width)
    {
        m_rowHeaderWidth = width;
    }

    /** Whether lines are drawn between the columns. */
    public void setVerticalSeparatorsVisible(boolean visible)
    {
        m_grid.setShowVerticalLines(visible);
    }

    /** Whether lines are drawn between the rows. */
    public void setHorizontalSeparatorsVisible(boolean visible)
    {
        m_grid.setShowHorizontalLines(visible);
    }

    public oracle.bali.ewt.header.Header getColumnHeader()
    {
        return new oracle.bali.ewt.header.Header(m_grid.getTableHeader());
    }

    /** The selected row, or -1. */
    public int getSelectedRow()
    {
        return m_grid.getSelectedRow();
    }

    private int indexOf(TableColumn column)
    {
        for (int i = 0; i < m_grid.getColumnModel().getColumnCount(); i++)
        {
            if (m_grid.getColumnModel().getColumn(i) == column)
                return i;
        }
        return -1;
    }
}

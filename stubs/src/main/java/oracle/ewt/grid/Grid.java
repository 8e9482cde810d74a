// Stand-in for the widget kit's grid, the cells of a spread table: its focus cell, selection,
// data source and the inputs that edit the cells of a column.
package oracle.ewt.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

import oracle.ewt.dataSource.AbstractTwoDDataSource;

public class Grid
{
    private final JTable m_table;
    private final List<GridFocusListener> m_focusListeners = new ArrayList<GridFocusListener>();
    private AbstractTwoDDataSource m_dataSource;
    private SingleSelection m_selection = new SingleSelection();

    /** the grid of the table; it follows the table's selected cell as its focus cell */
    public Grid(JTable table)
    {
        m_table = table;
        table.getSelectionModel().addListSelectionListener(e -> focusChanged());
        table.getColumnModel().getSelectionModel().addListSelectionListener(e -> focusChanged());
    }

    private void focusChanged()
    {
        Cell focus = getFocusCell();
        m_selection.setCellSelected(focus.column, focus.row, focus.row >= 0 && focus.column >= 0);
        GridEvent event = new GridEvent(this, focus.column, focus.row);
        for (GridFocusListener listener : new ArrayList<GridFocusListener>(m_focusListeners))
        {
            listener.focusCellChanged(event);
        }
        m_table.repaint();
    }

    public void setDataSource(AbstractTwoDDataSource dataSource)
    {
        m_dataSource = dataSource;
    }

    public AbstractTwoDDataSource getDataSource()
    {
        return m_dataSource;
    }

    /** the cell that has the focus (column and row -1 when none has) */
    public Cell getFocusCell()
    {
        return new Cell(m_table.getSelectedColumn(), m_table.getSelectedRow());
    }

    public void scrollRowIntoView(int row)
    {
        if (row >= 0 && row < m_table.getRowCount())
        {
            m_table.scrollRectToVisible(m_table.getCellRect(row, 0, true));
        }
    }

    public void setGridSelection(SingleSelection selection)
    {
        m_selection = selection;
    }

    public SingleSelection getGridSelection()
    {
        return m_selection;
    }

    public void setColumnCellInputHandler(int column, TextFieldInputHandler handler)
    {
        m_table.getColumnModel().getColumn(column).setCellEditor(new DefaultCellEditor(handler.getField()));
    }

    public void setColumnCellInputHandler(int column, ChoiceInputHandler handler)
    {
        m_table.getColumnModel().getColumn(column).setCellEditor(new DefaultCellEditor(handler.getChoice()));
    }

    /** the table is as wide as its first columns, this many */
    public void setPreferredColumnsOnScreen(int columns)
    {
        int width = 0;
        for (int c = 0; c < Math.min(columns, m_table.getColumnCount()); c++)
        {
            width += m_table.getColumnModel().getColumn(c).getPreferredWidth();
        }
        m_table.setPreferredScrollableViewportSize(new java.awt.Dimension(width, m_table.getPreferredScrollableViewportSize().height));
    }

    public void addFocusListener(GridFocusListener listener)
    {
        m_focusListeners.add(listener);
    }
}

// Stand-in for the widget kit: how a grid's cells are selected: the number of rows, of cells and of columns that may be selected at once (0 none, 1 one, else any).
package oracle.bali.ewt.grid;

import javax.swing.ListSelectionModel;

public class GeneralGridSelectionManager
{
    private final int m_rows;
    private final int m_cells;
    private final int m_columns;

    public GeneralGridSelectionManager(int rows, int cells, int columns)
    {
        m_rows = rows;
        m_cells = cells;
        m_columns = columns;
    }

    /** Sets the grid's selection as the manager allows. */
    void apply(Grid grid)
    {
        grid.setRowSelectionAllowed(m_rows != 0 || m_cells != 0);
        grid.setColumnSelectionAllowed(m_columns != 0 || m_cells != 0);
        grid.setCellSelectionEnabled(m_cells != 0 && m_rows == 0 && m_columns == 0);
        grid.setSelectionMode(Math.max(m_rows, Math.max(m_cells, m_columns)) > 1
                              ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
    }
}

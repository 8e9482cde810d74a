// Stand-in for the widget kit's single-cell selection of a grid: the one cell selected, which
// the grid draws as selected.
package oracle.ewt.grid;

public class SingleSelection
{
    private int m_column = -1;
    private int m_row = -1;

    public void setCellSelected(int column, int row, boolean selected)
    {
        m_column = selected ? column : -1;
        m_row = selected ? row : -1;
    }

    public boolean isCellSelected(int column, int row)
    {
        return column == m_column && row == m_row;
    }
}

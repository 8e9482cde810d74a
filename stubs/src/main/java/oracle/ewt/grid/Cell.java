// Stand-in for the widget kit's grid cell address (column and row).
package oracle.ewt.grid;

public class Cell
{
    public int column;
    public int row;

    public Cell(int column, int row)
    {
        this.column = column;
        this.row = row;
    }
}

// Stand-in for the widget kit: gives the tool tip of a grid's cell.
package oracle.bali.ewt.grid;

public interface GridToolTipManager
{
    String getCellToolTipValue(Grid grid, int columnIndex, int rowIndex);
}

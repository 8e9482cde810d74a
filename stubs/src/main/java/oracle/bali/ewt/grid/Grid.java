// Stand-in for the widget kit: a grid of cells over a TwoDModel (a Swing table), with a painter per column and tool tips per cell.
package oracle.bali.ewt.grid;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.model.TwoDModel;

public class Grid extends JTable
{
    private GridToolTipManager m_toolTips;

    public Grid(TwoDModel model)
    {
        super(model);
    }

    public TwoDModel getModel()
    {
        return (TwoDModel)super.getModel();
    }

    /** The painter (renderer) of a column of the model, shown or not. */
    public void setColumnPainter(int column, TableCellRenderer painter)
    {
        for (int i = 0; i < getColumnModel().getColumnCount(); i++)
        {
            if (getColumnModel().getColumn(i).getModelIndex() == column)
                getColumnModel().getColumn(i).setCellRenderer(painter);
        }
    }

    public void setToolTipManager(GridToolTipManager manager)
    {
        m_toolTips = manager;
        setToolTipText("");
    }

    public String getToolTipText(MouseEvent e)
    {
        int row = rowAtPoint(e.getPoint());
        int column = columnAtPoint(e.getPoint());
        if (m_toolTips == null || row < 0 || column < 0)
            return null;
        return m_toolTips.getCellToolTipValue(this, convertColumnIndexToModel(column), row);
    }

    /** Selects cells as the manager allows. */
    public void setGridSelectionManager(GeneralGridSelectionManager manager)
    {
        manager.apply(this);
    }
}

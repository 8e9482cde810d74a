// Stand-in for the widget kit: a grid of cells over a TwoDModel (a Swing table), with a painter per column and tool tips per cell.
package oracle.bali.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.model.TwoDModel;

public class Grid extends JTable
{
    private GridToolTipManager m_toolTips;
    private boolean m_drawFocusCellHighlite = true;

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

    /** Whether a column of the model is shown. */
    public boolean isColumnVisible(int column)
    {
        return viewIndex(column) >= 0;
    }

    /** The width of a column of the model (0 when it is hidden). */
    public int getColumnWidth(int column)
    {
        int view = viewIndex(column);
        return view < 0 ? 0 : getColumnModel().getColumn(view).getWidth();
    }

    public int getVisibleColumnCount()
    {
        return getColumnModel().getColumnCount();
    }

    /** The size the cells are shown in: the scroll pane's view of the grid, else the grid's own. */
    public Dimension getInnerSize()
    {
        return (getParent() instanceof JViewport) ? ((JViewport)getParent()).getExtentSize() : getSize();
    }

    /** Whether the cell with the focus is drawn with its focus border. */
    public void setDrawFocusCellHighlite(boolean draw)
    {
        m_drawFocusCellHighlite = draw;
        repaint();
    }

    public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
    {
        Component c = super.prepareRenderer(renderer, row, column);
        if (!m_drawFocusCellHighlite && c instanceof JComponent)
            ((JComponent)c).setBorder(null);
        return c;
    }

    private int viewIndex(int column)
    {
        for (int i = 0; i < getColumnModel().getColumnCount(); i++)
        {
            if (getColumnModel().getColumn(i).getModelIndex() == column)
                return i;
        }
        return -1;
    }

    /** Selects cells as the manager allows. */
    public void setGridSelectionManager(GeneralGridSelectionManager manager)
    {
        manager.apply(this);
    }
}

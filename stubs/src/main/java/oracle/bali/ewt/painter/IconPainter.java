// Stand-in for the widget kit: paints a grid cell's icon (a Swing cell renderer).
package oracle.bali.ewt.painter;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class IconPainter extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row,
                                                   int column)
    {
        super.getTableCellRendererComponent(table, "", selected, focus, row, column);
        setIcon(value instanceof Icon ? (Icon)value : null);
        return this;
    }
}

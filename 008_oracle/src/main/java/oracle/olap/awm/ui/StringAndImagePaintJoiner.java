/*
 * Renders a cell as the value's text, or empty for null, with a StringAndImage's icon before it.
 * Any other value gets no icon, which clears an icon left over from the last cell this shared
 * renderer painted.
 */
package oracle.olap.awm.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints a cell of a StringAndImage: its icon, then its text.
 */
public class StringAndImagePaintJoiner extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row,
                                                 int column)
  {
    super.getTableCellRendererComponent(table, value == null ? "" : value.toString(), selected, focus, row, column);
    setIcon(value instanceof StringAndImage ? ((StringAndImage)value).getImage() : null);
    return this;
  }
}

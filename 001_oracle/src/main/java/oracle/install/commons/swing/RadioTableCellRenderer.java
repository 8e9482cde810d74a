package oracle.install.commons.swing;

import java.awt.Component;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a Boolean cell as a radio button, chosen when the value is true: the column of a table
 * whose rows are chosen one at a time.
 */
public class RadioTableCellRenderer extends JRadioButton implements TableCellRenderer
{
  private static final long serialVersionUID = 1L;

  public RadioTableCellRenderer()
  {
    setHorizontalAlignment(SwingConstants.CENTER);
    setBorderPainted(false);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    setSelected(Boolean.TRUE.equals(value));
    setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    return this;
  }
}

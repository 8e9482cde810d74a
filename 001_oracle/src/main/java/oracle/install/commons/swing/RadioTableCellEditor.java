package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * Edits a Boolean cell as a radio button: a click chooses the row, the edit ending at once with
 * the value true, which the table gives its model (setValueAt); a chosen row stays chosen.
 */
public class RadioTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
{
  private static final long serialVersionUID = 1L;

  private final JRadioButton button = new JRadioButton();

  public RadioTableCellEditor()
  {
    button.setHorizontalAlignment(SwingConstants.CENTER);
    button.addActionListener(this);
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    button.setSelected(Boolean.TRUE.equals(value));
    button.setBackground(table.getSelectionBackground());
    return button;
  }

  public Object getCellEditorValue()
  {
    return Boolean.TRUE;
  }

  public void actionPerformed(ActionEvent e)
  {
    stopCellEditing();
  }
}

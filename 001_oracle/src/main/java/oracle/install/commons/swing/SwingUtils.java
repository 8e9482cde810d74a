package oracle.install.commons.swing;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Helpers of the installer's screens. Their texts mark the mnemonic with '&' before its letter
 * ("&Cluster"); "&&" stands for a plain '&'.
 */
public class SwingUtils
{
  private SwingUtils()
  {
  }

  /**
   * Sets the button's text without the mark and its mnemonic to the marked letter.
   */
  public static void setText(AbstractButton button, String text)
  {
    int index = mnemonicIndex(text);
    button.setText(getTextWithoutMnemonics(text));
    if (index >= 0)
    {
      button.setMnemonic(Character.toUpperCase(text.charAt(index + 1)));
      button.setDisplayedMnemonicIndex(getTextWithoutMnemonics(text.substring(0, index)).length());
    }
    else
      button.setMnemonic(0);
  }

  /**
   * Sets the label's text without the mark and its mnemonic to the marked letter.
   */
  public static void setText(JLabel label, String text)
  {
    int index = mnemonicIndex(text);
    label.setText(getTextWithoutMnemonics(text));
    if (index >= 0)
    {
      label.setDisplayedMnemonic(Character.toUpperCase(text.charAt(index + 1)));
      label.setDisplayedMnemonicIndex(getTextWithoutMnemonics(text.substring(0, index)).length());
    }
    else
      label.setDisplayedMnemonic(0);
  }

  /**
   * With row wise focus traversal, Tab and Shift-Tab move the focus out of the table (the arrow
   * keys move between its rows) rather than from cell to cell.
   */
  public static void setRowWiseFocusTraveralEnabled(JTable table, boolean enabled)
  {
    for (int id : new int[] { KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS })
      table.setFocusTraversalKeys(id, enabled ? KeyboardFocusManager.getCurrentKeyboardFocusManager()
                                                .getDefaultFocusTraversalKeys(id) : null);
  }

  /**
   * Makes the column the table's check box column: the space key checks or unchecks the selected
   * row's box (when it can be edited).
   */
  public static void setCheckedTableColumn(final JTable table, final int column)
  {
    table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
         .put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "toggleCheckedColumn");
    table.getActionMap().put("toggleCheckedColumn", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        int row = table.getSelectedRow();
        if (row >= 0 && table.isCellEditable(row, column))
          table.setValueAt(Boolean.valueOf(!Boolean.TRUE.equals(table.getValueAt(row, column))), row, column);
      }
    });
  }

  /**
   * The text without its mnemonic mark ("&&" gives '&').
   */
  public static String getTextWithoutMnemonics(String text)
  {
    if (text == null)
      return null;
    StringBuilder plain = new StringBuilder();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
        c = text.charAt(++i);
      plain.append(c);
    }
    return plain.toString();
  }

  /**
   * The place of the first mnemonic mark, -1 when there is none.
   */
  private static int mnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
          return i;
        i++;
      }
    }
    return -1;
  }
}

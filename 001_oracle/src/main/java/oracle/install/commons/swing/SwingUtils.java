package oracle.install.commons.swing;

import java.awt.KeyboardFocusManager;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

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
   * A radio button with its description below it (see TogglePane): a click on the description
   * chooses the button.
   */
  public static JRadioButton createDescriptiveRadioButton(MultilineLabel description)
  {
    return describedBy(new JRadioButton(), description);
  }

  /**
   * A check box with its description below it: a click on the description checks or unchecks it.
   */
  public static JCheckBox createDescriptiveCheckBox(MultilineLabel description)
  {
    return describedBy(new JCheckBox(), description);
  }

  private static <T extends AbstractButton> T describedBy(final T button, MultilineLabel description)
  {
    description.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (button.isEnabled())
          button.doClick();
      }
    });
    return button;
  }

  /**
   * Runs the task on the event thread (at once when called there), waits for it and gives its
   * result; what it throws is thrown unchecked.
   */
  public static <T> T invokeTask(final Callable<T> task)
  {
    if (SwingUtilities.isEventDispatchThread())
      return call(task);
    final Object[] result = new Object[1];
    try
    {
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          result[0] = call(task);
        }
      });
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getCause();
      throw (cause instanceof RuntimeException) ? (RuntimeException)cause : new IllegalStateException(cause);
    }
    @SuppressWarnings("unchecked")
    T value = (T)result[0];
    return value;
  }

  private static <T> T call(Callable<T> task)
  {
    try
    {
      return task.call();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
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

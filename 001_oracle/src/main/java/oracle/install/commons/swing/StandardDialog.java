package oracle.install.commons.swing;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * The installer screens' standard message dialogs, over the screen given (or none), titled with
 * the application's name: an error (a fatal one is shown, a lesser one asks whether to go on) and
 * an information.
 */
public class StandardDialog
{
  private static final Logger logger = Logger.getLogger(StandardDialog.class.getName());

  /**
   * Shows an error message: a fatal one with OK (WITHDRAW), a lesser one asking whether to go on
   * (CONTINUE for yes, else WITHDRAW).
   */
  public static Advice showError(final Component parent, ErrorMessage message)
  {
    final String text = (message instanceof DefaultErrorMessage) ? ((DefaultErrorMessage)message).getDetailedMessage()
                                                                  : message.getMessage();
    Severity severity = (message.getSeverity() != null) ? message.getSeverity() : Severity.FATAL;
    if (severity.isFatal())
    {
      show(parent, text, JOptionPane.ERROR_MESSAGE);
      return Advice.WITHDRAW;
    }
    final int[] answer = new int[] { JOptionPane.NO_OPTION };
    onScreen(new Runnable()
    {
      public void run()
      {
        answer[0] = JOptionPane.showConfirmDialog(parent, text + "\n\nDo you want to continue?", title(),
                                                  JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      }
    });
    return (answer[0] == JOptionPane.YES_OPTION) ? Advice.CONTINUE : Advice.WITHDRAW;
  }

  /**
   * Shows a failure as an error.
   */
  public static Advice showError(Component parent, Throwable t)
  {
    show(parent, t.getMessage(), JOptionPane.ERROR_MESSAGE);
    return Advice.WITHDRAW;
  }

  public static void showInformation(Component parent, String message)
  {
    show(parent, message, JOptionPane.INFORMATION_MESSAGE);
  }

  private static void show(final Component parent, final String text, final int type)
  {
    onScreen(new Runnable()
    {
      public void run()
      {
        JOptionPane.showMessageDialog(parent, text, title(), type);
      }
    });
  }

  private static String title()
  {
    return Application.getInstance().getName();
  }

  private static void onScreen(Runnable dialog)
  {
    try
    {
      if (SwingUtilities.isEventDispatchThread())
        dialog.run();
      else
        SwingUtilities.invokeAndWait(dialog);
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Cannot show the dialog", e);
    }
  }
}

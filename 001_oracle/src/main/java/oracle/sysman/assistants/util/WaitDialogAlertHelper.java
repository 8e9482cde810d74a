package oracle.sysman.assistants.util;

/**
 * Shows a message of a background step (an error that ended it) through the assistant's message
 * handler, on the event thread it is handed to (SwingUtilities.invokeLater).
 */
public class WaitDialogAlertHelper implements Runnable
{
  private final MessageHandler m_handler;
  private final String m_message;

  public WaitDialogAlertHelper(MessageHandler handler, String message)
  {
    m_handler = handler;
    m_message = message;
  }

  public void run()
  {
    m_handler.showMessage(m_message, MessageHandler.ERROR);
  }
}

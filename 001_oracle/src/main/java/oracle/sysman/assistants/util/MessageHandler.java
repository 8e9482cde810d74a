package oracle.sysman.assistants.util;

/**
 * Shows the assistants' messages to the user: in a dialog in a window session, in the log in a
 * silent one. Message types: 0 information, 1 warning, 2 fatal error, 3 error. The choices and
 * the default choice name the buttons offered; the answer is the choice made.
 */
public interface MessageHandler
{
  public static final int INFORMATION = 0;
  public static final int WARNING = 1;
  public static final int FATAL = 2;
  public static final int ERROR = 3;

  public int showMessage(String message);

  public int showMessage(String message, int messageType);

  public int showMessage(String message, int messageType, int msgChoice, int defChoice);

  public int showMessage(String message, String title, int messageType, int msgChoice,
                         int defChoice);
}

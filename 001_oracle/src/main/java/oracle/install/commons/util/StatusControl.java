/*
 * Tracks an open flag and the latest status message, and logs each non-null message at info level.
 * close clears both the flag and the message, while clean clears only the message.
 */
package oracle.install.commons.util;

import java.util.logging.Logger;

/**
 * Shows what the application is busy with, in the log.
 */
public class StatusControl
{
  private static final Logger logger = Logger.getLogger(StatusControl.class.getName());

  private String message;
  private boolean open;

  public void open()
  {
    open = true;
  }

  public void close()
  {
    open = false;
    message = null;
  }

  public boolean isOpen()
  {
    return open;
  }

  public void showMessage(String message)
  {
    this.message = message;
    // A null message clears the text without logging.
    if (message != null)
      logger.info(message);
  }

  public void clean()
  {
    message = null;
  }

  public String getMessage()
  {
    return message;
  }
}

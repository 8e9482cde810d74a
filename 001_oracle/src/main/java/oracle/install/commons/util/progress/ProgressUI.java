package oracle.install.commons.util.progress;

import java.util.logging.Level;

/**
 * Where the progress of a session's jobs is shown: its model of the jobs, the log location, and
 * the log lines it shows.
 */
public interface ProgressUI<T>
{
  ProgressModel getProgressModel();

  void setProgressModel(ProgressModel progressModel);

  void setLogLocation(String logLocation);

  void log(Level level, String message);

  /**
   * The window that shows the progress, whose exception and anomaly handlers the setup registers;
   * null when the progress is shown in none.
   */
  default Object getOwner()
  {
    return null;
  }

  /**
   * Logs the message with its parameters ({0}, {1}, ...) put in.
   */
  default void log(Level level, String message, Object[] params)
  {
    log(level, (params == null || params.length == 0) ? message : java.text.MessageFormat.format(message, params));
  }
}

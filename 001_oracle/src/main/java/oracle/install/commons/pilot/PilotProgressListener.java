package oracle.install.commons.pilot;

import java.util.logging.Level;

/**
 * What the job application shows of a run: status lines and the overall progress.
 */
public interface PilotProgressListener
{
  void showStatus(String message);

  void showStatus(String message, Level level);

  void showProgress(int progressPercentage);
}

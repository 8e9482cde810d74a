package oracle.ops.verification.framework.util;

import oracle.ops.verification.framework.engine.task.Task;

/**
 * Decides for the session whether a check is to be skipped: a task that has been disabled is not
 * performed.
 */
public class CVUCheckSkipper
{
  private static CVUCheckSkipper s_instance = null;

  private CVUCheckSkipper()
  {
  }

  public static synchronized CVUCheckSkipper getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CVUCheckSkipper();
    }
    return s_instance;
  }

  /**
   * @return true when the task is disabled
   */
  public boolean isSkipTask(Task task)
  {
    return task.isDisabled();
  }
}

package oracle.install.commons.pilot;

/**
 * Keeps the job application's checkpoints: the folder they are written to is the session's
 * checkpoint folder.
 */
public class PilotCheckPointer
{
  private static PilotCheckPointer instance;

  private final String checkPointWorkDir;

  private PilotCheckPointer()
  {
    checkPointWorkDir = PilotApplicationHelper.getInstance().getCheckpointDir().getPath();
  }

  public static synchronized PilotCheckPointer getInstance()
  {
    if (instance == null)
      instance = new PilotCheckPointer();
    return instance;
  }

  public String getCheckPointWorkDir()
  {
    return checkPointWorkDir;
  }
}

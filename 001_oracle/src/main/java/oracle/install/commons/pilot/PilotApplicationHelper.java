package oracle.install.commons.pilot;

import java.io.File;

/**
 * The job application's session: the kind of user interface it runs with and the folder its
 * checkpoints are written to (-Doracle.install.pilot.checkpointDir, else "checkpoints" under the
 * user's home).
 */
public class PilotApplicationHelper
{
  /**
   * The kinds of user interface a job application runs with.
   */
  public enum PilotApplicationUIType
  {
    DESKTOP_NONE,
    DESKTOP_GUI,
    WEB_APP
  }

  public static final String CHECKPOINT_DIR_PROPERTY = "oracle.install.pilot.checkpointDir";

  private static PilotApplicationHelper instance;

  private PilotApplicationUIType uiType = PilotApplicationUIType.DESKTOP_NONE;

  private PilotApplicationHelper()
  {
  }

  public static synchronized PilotApplicationHelper getInstance()
  {
    if (instance == null)
      instance = new PilotApplicationHelper();
    return instance;
  }

  public PilotApplicationUIType getJobApplicationUIType()
  {
    return uiType;
  }

  public void setJobApplicationUIType(PilotApplicationUIType uiType)
  {
    this.uiType = uiType;
  }

  public File getCheckpointDir()
  {
    String dir = System.getProperty(CHECKPOINT_DIR_PROPERTY);
    if (dir == null || dir.isEmpty())
      return new File(System.getProperty("user.home"), "checkpoints");
    return new File(dir);
  }

  /**
   * A property of the session (a system property).
   */
  public String getProperty(String name)
  {
    return System.getProperty(name);
  }
}

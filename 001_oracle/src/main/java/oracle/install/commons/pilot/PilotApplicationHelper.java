package oracle.install.commons.pilot;

import java.io.File;
import java.util.Date;
import java.util.Properties;

import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

/**
 * The job application's session: the kind of user interface it runs with, its properties (given
 * by initialize: PILOT_HOME, PILOT_BASE, PILOT_RUN_MODE, logFile, ...), the folder its
 * applications are saved in (PILOT_BASE/plugins) and the folder its checkpoints are written to
 * (-Doracle.install.pilot.checkpointDir, else "checkpoints" under the user's home).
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

  /**
   * How the pilot runs: from a home that holds it.
   */
  public enum PilotRunMode
  {
    ORACLE_HOME_SELF_EXTRACTED
  }

  public static final String CHECKPOINT_DIR_PROPERTY = "oracle.install.pilot.checkpointDir";

  private static PilotApplicationHelper instance;

  private PilotApplicationUIType uiType = PilotApplicationUIType.DESKTOP_NONE;

  private Properties properties = new Properties();

  private Date sessionDate;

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

  public File getCheckpointDir()
  {
    String dir = System.getProperty(CHECKPOINT_DIR_PROPERTY);
    if (dir == null || dir.isEmpty())
      return new File(System.getProperty("user.home"), "checkpoints");
    return new File(dir);
  }

  /**
   * A property of the session (given by initialize, else a system property).
   */
  public String getProperty(String name)
  {
    String value = properties.getProperty(name);
    return (value != null) ? value : System.getProperty(name);
  }

  /**
   * Starts the session: its properties, user interface and start time; the log goes to the file
   * of the "logFile" property. PILOT_BASE must be given, and a folder or one that can be made. The
   * submitted jobs are tracked from here on (JobManagementHelper).
   */
  public synchronized void initialize(Properties sessionProperties, PilotApplicationUIType uiType, Date date)
    throws PilotException
  {
    properties = new Properties();
    if (sessionProperties != null)
      properties.putAll(sessionProperties);
    this.uiType = uiType;
    this.sessionDate = date;
    String logFile = properties.getProperty("logFile");
    if (logFile != null && !logFile.isEmpty())
      PilotApplicationLogHandler.setLogFile(new File(logFile));
    String base = properties.getProperty(PilotApplicationConstants.BASE_VARIABLE);
    if (base == null || base.isEmpty())
      throw new PilotException(PilotErrorCode.JOB_APP_INIT_MANDATORY_PROPERTIES_NOT_SPECIFIED_ERR,
                               PilotApplicationConstants.BASE_VARIABLE);
    File baseDir = new File(base);
    if (!baseDir.isDirectory() && !baseDir.mkdirs())
      throw new PilotException(PilotErrorCode.UNABLE_TO_CREATE_FILE_OR_DIR_ERR, base);
    JobManagementHelper.getInstance().initialize();
  }

  /**
   * The pilot base of the session (PILOT_BASE).
   */
  public File getPilotBase()
  {
    return new File(getProperty(PilotApplicationConstants.BASE_VARIABLE));
  }

  /**
   * The folder of the user's job metadata (the last job's id): conf/jobs under the user's default
   * base (.pilotBase in the home folder).
   */
  public File getBaseConfJobsDir()
  {
    return new File(new File(System.getProperty("user.home"), PilotApplicationConstants.DEFAULT_BASE_DIR_NAME),
                    PilotApplicationConstants.CONF_DIR_NAME + File.separator + PilotApplicationConstants.JOBS_DIR_NAME);
  }

  /**
   * The folder the session's job applications are saved in: "plugins" under PILOT_BASE.
   */
  public File getBaseJobAppDir()
  {
    return new File(getProperty(PilotApplicationConstants.BASE_VARIABLE), PilotApplicationConstants.PLUGINS_DIR_NAME);
  }

  /**
   * The version of the pilot (of its jar), null when it does not tell.
   */
  public String getPilotVersion()
  {
    Package pilotPackage = PilotApplicationHelper.class.getPackage();
    return (pilotPackage != null) ? pilotPackage.getImplementationVersion() : null;
  }

  /**
   * Whether the session gives the job's property itself (as the property "jobId.property"), which
   * then takes precedence over the application's definition.
   */
  public boolean isJobPropertySpecifiedInCmdLine(String jobId, String property)
  {
    return getProperty(jobId + "." + property) != null;
  }
}

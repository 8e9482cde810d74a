package oracle.sysman.assistants.dbca.backend;

import java.io.File;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * What the database configuration assistant's steps ask of the session that runs them (the
 * wizard or the silent run): the steps' context, with the mode the session runs now (one of the
 * command line's, CommandLineArguments: 1 creation, 2 the creation's scripts, 2048 instance
 * deletion, 4096 instance addition, ...).
 */
public abstract class Host extends StepContext
{
  /** the mode in which the steps write the creation's scripts instead of running them */
  public static final int MODE_GENERATE_SCRIPTS = 2;

  private int m_currentMode;
  private boolean m_noEntryInOratab = false;

  protected Host(CommonAttributes commonAttributes, int operation, MessageHandler messageHandler, int currentMode)
  {
    super(commonAttributes, operation, messageHandler);
    m_currentMode = currentMode;
  }

  /**
   * @return whether the database is a cluster database
   */
  public abstract boolean isOPS();

  /**
   * @return the nodes of the cluster database
   */
  public abstract String[] getNodeNames();

  /**
   * @return the role of the session's database (PRIMARY, PHYSICAL STANDBY, ...)
   */
  public abstract String getDatabaseRole();

  /** the mode the steps run for now */
  public int getCurrentMode()
  {
    return m_currentMode;
  }

  public void setModes(int mode)
  {
    m_currentMode = mode;
  }

  /** whether the instance is kept out of this host's oratab (and the Windows registry) */
  public boolean noEntryinOratab()
  {
    return m_noEntryInOratab;
  }

  public void setNoEntryInOratab(boolean noEntry)
  {
    m_noEntryInOratab = noEntry;
  }

  /** the folder the creation's scripts are written to: the session's logging folder */
  public String getScriptsDestination()
  {
    return getLoggingFolder();
  }

  /** the master script of the creation: &lt;SID&gt;.sh (&lt;SID&gt;.bat on Windows) in the scripts' folder */
  public String getScriptName()
  {
    return getScriptsDestination() + File.separator + getCommonAttributes().getSID()
           + (OsUtilsBase.isWindows() ? ".bat" : ".sh");
  }
}

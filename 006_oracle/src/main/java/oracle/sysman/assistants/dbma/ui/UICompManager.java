package oracle.sysman.assistants.dbma.ui;

import java.awt.Frame;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CloneAttributes;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.UpgradeASMStep;
import oracle.sysman.assistants.dbma.backend.ha.HANetworkUpdateStep;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * The upgrade assistant's session when it runs in its window: the session of the steps, the
 * command line it was started with and the window its dialogs open over. It is the session of the
 * wizard's pages.
 */
public class UICompManager extends CompManager
{
  /** the assistant's main window */
  public Frame m_topFrame;

  private final CmdLineArgs m_cmdLineArgs;
  private int m_exitStatus = 0;

  public UICompManager(CommonAttributes commonAttributes, MessageHandler messageHandler,
                       String newOracleHome, int mode, Database database, CmdLineArgs cmdLineArgs)
  {
    super(commonAttributes, messageHandler, newOracleHome, mode, database);
    m_cmdLineArgs = cmdLineArgs;
    DBMAWizardPageExt.setUICompManager(this);
  }

  public CmdLineArgs getCmdLineArgs()
  {
    return m_cmdLineArgs;
  }

  /** whether the database's home has a directory service configured (network/admin/ldap.ora) */
  public boolean isDirServiceInstalled()
  {
    return new File(getOracleHome(), "network" + File.separator + "admin" + File.separator + "ldap.ora").isFile();
  }

  /** whether the database was left in upgrade mode by an upgrade that did not end */
  public boolean isUpgradeRerun()
  {
    return getDatabase() != null && getDatabase().isInUpgradeMode();
  }

  /**
   * whether the management console is configured for the database: its emConfig.txt under the
   * base's admin/SID/emca
   */
  public boolean isEMAlreadyConfigured()
  {
    String oracleBase = (getOracleBase() != null) ? getOracleBase() : m_cmdLineArgs.m_oracleBase;
    return oracleBase != null && getDatabase() != null
        && new File(oracleBase, "admin" + File.separator + getDatabase().getSID() + File.separator + "emca"
                    + File.separator + "emConfig.txt").isFile();
  }

  /** whether the database is upgraded in the home it runs from */
  public boolean isInplaceUpgrade()
  {
    return OsUtilsBase.getOsUtils().isSamePath(getOracleHome(), getNewOracleHome());
  }

  public CloneAttributes getCloneAttributes()
  {
    return getDatabase().getCloneAttributes();
  }

  public boolean isOPS()
  {
    return getCommonAttributes().isOPS();
  }

  /** @return whether there is something to upgrade: a database chosen or the ASM instance */
  public boolean validate()
  {
    if (getDatabase() == null && !m_cmdLineArgs.m_bUpgradeASM)
    {
      getMessageHandler().showMessage(BackendResource.getBackendResource().getMessageResource().getString("NO_SID"),
                                      MessageHandler.ERROR);
      return false;
    }
    return true;
  }

  /**
   * Runs the session's steps: the ASM instance's upgrade (asked for, or the database's files are
   * in ASM), then the network of a cluster database; the end or the error is told. A database's
   * own upgrade has no step here: it is told that it cannot be upgraded.
   */
  public void doProgressOnly()
  {
    ResourceBundle messages = BackendResource.getBackendResource().getMessageResource();
    List<Step> steps = new ArrayList<Step>();
    if (m_cmdLineArgs.m_bUpgradeASM || (getDatabase() != null && getDatabase().isDBUsesASM()))
    {
      steps.add(new UpgradeASMStep());
    }
    if (getDatabase() != null && isOPS())
    {
      steps.add(new HANetworkUpdateStep());
    }
    for (Step step : steps)
    {
      Trace.out("running step " + step.getName());
      try
      {
        step.execute(this);
      }
      catch (StepExecutionException | InterruptedException e)
      {
        Trace.out(e);
        setExitStatus(1);
        getMessageHandler().showMessage(MessageFormat.format(messages.getString("MIGRATION_FAILED_DUE_TO"),
                                                             step.getName()) + "\n" + e.getMessage(),
                                        MessageHandler.ERROR);
        return;
      }
    }
    if (getDatabase() != null)
    {
      // the database's own upgrade (its upgrade script in the new home) is no step of this program
      setExitStatus(1);
      getMessageHandler().showMessage(messages.getString("RDBMS_UPGRADE_SCRIPT_NOT_PRESENT"), MessageHandler.ERROR);
      return;
    }
    getMessageHandler().showMessage(messages.getString("MIGRATION_COMPLETION_MESSAGE"));
  }

  public void setExitStatus(int exitStatus)
  {
    m_exitStatus = exitStatus;
  }

  public int getExitStatus()
  {
    return m_exitStatus;
  }

  /** the session's end: the command-line client sessions kept are ended and the program exits with its status */
  public void cleanup()
  {
    if (getDatabase() != null)
    {
      getDatabase().resetStepSQLInterface();
    }
    ASMInstance.destroy();
    System.exit(m_exitStatus);
  }
}

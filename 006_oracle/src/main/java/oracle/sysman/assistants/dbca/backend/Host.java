package oracle.sysman.assistants.dbca.backend;

import java.io.File;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.asm.ASMInstance;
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

  /** whether the command line asked for the mode (operation bits of CommandLineArguments) */
  public boolean isModeSet(int mode)
  {
    return (getCommandLineArguments().getModes() & mode) != 0;
  }

  /** the checks of the session's settings */
  public Verifier getVerifier()
  {
    return new Verifier(this);
  }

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

  /** the session's command line */
  public abstract CommandLineArguments getCommandLineArguments();

  /** whether the database's files are on raw devices (STORAGE_RAW) */
  public boolean useRawDevices()
  {
    return getStorageType() == STORAGE_RAW;
  }

  /** the login the session gives the database's operations: SYS */
  public String getCredUser()
  {
    return CommonAttributes.SYSDBA_USER_NAME;
  }

  /** the password of that login, as the session holds it */
  public String getCredPw()
  {
    return getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME);
  }

  /**
   * The check of the typical configuration on an ASM instance's state (ASMInstance.validateASM):
   * its ASM must run; otherwise the user is told why.
   *
   * @return whether the session can go on
   */
  public boolean doTypicalValidation(int asmValidationCode)
  {
    if (asmValidationCode == ASMInstance.ASM_RUNNING)
    {
      return true;
    }
    getMessageHandler().showMessage((asmValidationCode == ASMInstance.ASM_NOT_PRESENT)
                                    ? "No ASM instance is configured for the home " + getCommonAttributes().getOracleHome()
                                    : "The ASM instance of the home " + getCommonAttributes().getOracleHome() + " does not run");
    return false;
  }

  /**
   * Settles the listeners to update: those noted so far (the cluster's listener, when the
   * listeners were handled), else the listeners of the home's network configuration.
   */
  public void setListenersToUpdate() throws NetAPIException
  {
    if (getListenersToUpdate().length == 0)
    {
      setListenersToUpdate(getNetworkUtil().getListeners(), false);
    }
  }

  /**
   * The node list changed: what was set up for the earlier nodes (their instances, the cluster
   * database's clusterware handle) is dropped.
   */
  public void destroyOPSConfiguration()
  {
    getCommonAttributes().getOPSAttributes().setInstanceNames(new String[0]);
    getCommonAttributes().getOPSAttributes().setClustdbUtils(null);
  }

  /**
   * @return whether the nodes offered are those the installer registered for the home (its
   *         inventory lists them all)
   */
  public boolean isOUINodeList()
  {
    try
    {
      java.util.List<String> homeNodes = java.util.Arrays.asList(
          oracle.sysman.assistants.util.InventoryUtil.getNodeNamesFromStandardInventory(getCommonAttributes().getOracleHome()));
      return getNodeNames().length > 0 && homeNodes.containsAll(java.util.Arrays.asList(getNodeNames()));
    }
    catch (java.io.IOException e)
    {
      oracle.ops.mgmt.trace.Trace.out("the home's nodes in the inventory: " + e.getMessage());
      return false;
    }
  }

  /** puts this node first in the cluster database's nodes */
  public void updateNodeList()
  {
    oracle.sysman.assistants.util.attributes.CommonOPSAttributes ops = getCommonAttributes().getOPSAttributes();
    String local = ops.getLocalNodeName();
    java.util.List<String> nodes = new java.util.ArrayList<String>(java.util.Arrays.asList(ops.getNodeNames()));
    if (nodes.remove(local))
    {
      nodes.add(0, local);
      ops.setNodeNames(nodes.toArray(new String[nodes.size()]));
    }
  }

  /**
   * The database's files go to the ASM disk groups chosen: the first holds its data files
   * (db_create_file_dest), a second its recovery area (db_recovery_file_dest).
   */
  public void updateASMStorageAttributes(String[] diskGroups)
  {
    getInitParamAttributes().getDBParameter("db_create_file_dest").setValue("+" + diskGroups[0]);
    if (diskGroups.length > 1)
    {
      getInitParamAttributes().getDBParameter("db_recovery_file_dest").setValue("+" + diskGroups[1]);
    }
  }
}

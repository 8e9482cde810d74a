package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The ASM instance of a step context (its home and SID): whether it is configured on this host
 * and running, and SQL on it through the home's SQL*Plus, logged in as SYSASM by the operating
 * system. The instance asked for last is kept until destroy().
 */
public class ASMInstance
{
  /** validateASM: no ASM instance of this SID is configured on this host */
  public static final int ASM_NOT_PRESENT = 2;
  /** validateASM: the instance is configured and started */
  public static final int ASM_RUNNING = 4;
  /** validateASM: the instance is configured but does not run */
  public static final int ASM_NOT_RUNNING = 8;

  private static final String ROLE = "sysasm";

  private static ASMInstance s_instance = null;

  protected final StepContext m_context;
  private SQLEngine m_sqlEngine = null;
  private final List<DiskGroup> m_diskGroups = new ArrayList<DiskGroup>();

  protected ASMInstance(StepContext context)
  {
    m_context = context;
  }

  /**
   * @return the ASM instance of the context: the one kept when it is of the same SID and home
   * @throws ASMInstanceException when the context's SID names no ASM instance (+ASM...)
   * @throws ASMInstanceNotExistException when its home does not exist
   */
  public static ASMInstance getInstance(StepContext context)
    throws ASMInstanceNotExistException, ASMInstanceException
  {
    String sid = context.getCommonAttributes().getSID();
    String home = context.getCommonAttributes().getOracleHome();
    if (sid == null || !sid.startsWith("+"))
    {
      throw new ASMInstanceException(sid + " is not an ASM instance");
    }
    if (home == null || !new File(home).isDirectory())
    {
      throw new ASMInstanceNotExistException("the home " + home + " of the ASM instance " + sid + " does not exist");
    }
    synchronized (ASMInstance.class)
    {
      if (s_instance == null || !sid.equals(s_instance.getSID()) || !home.equals(s_instance.getOracleHome()))
      {
        destroy();
        s_instance = new ASMInstance(context);
      }
      return s_instance;
    }
  }

  public String getSID()
  {
    return m_context.getCommonAttributes().getSID();
  }

  public String getOracleHome()
  {
    return m_context.getCommonAttributes().getOracleHome();
  }

  /**
   * @return ASM_NOT_PRESENT when this host's oratab lists no such ASM instance of the home,
   *         ASM_RUNNING when its v$instance answers, ASM_NOT_RUNNING when it does not
   * @throws ASMConfigurationException when SQL*Plus of the home cannot be run
   */
  public int validateASM() throws ASMConfigurationException
  {
    if (!Arrays.asList(OsUtilsBase.getOsUtils().enumerateASMSIDs(getOracleHome())).contains(getSID()))
    {
      Trace.out("ASM instance " + getSID() + " of " + getOracleHome() + " is not configured");
      return ASM_NOT_PRESENT;
    }
    try
    {
      String[] status = getSQLEngine().executeQuery("select status from v$instance");
      Trace.out("ASM instance " + getSID() + ": " + Arrays.toString(status));
      return (status.length > 0) ? ASM_RUNNING : ASM_NOT_RUNNING;
    }
    catch (SQLFatalErrorException sfe)
    {
      Trace.out("ASM instance " + getSID() + " does not run: " + sfe.getMessage());
      return ASM_NOT_RUNNING;
    }
    catch (InterruptedException ie)
    {
      throw new ASMConfigurationException(ie.getMessage(), ie);
    }
  }

  /**
   * @return the SQL*Plus of the instance, logged in when first asked for
   * @throws SQLFatalErrorException when it cannot be started or the login fails
   */
  public SQLEngine getSQLEngine() throws SQLFatalErrorException
  {
    if (m_sqlEngine == null)
    {
      try
      {
        SQLEngine engine = new SQLPlusEngine(getOracleHome(), getSID());
        engine.connect(null, null, ROLE);
        m_sqlEngine = engine;
      }
      catch (IOException ioe)
      {
        throw new SQLFatalErrorException(ioe.getMessage(), ioe);
      }
      catch (InterruptedException ie)
      {
        throw new SQLFatalErrorException(ie.getMessage(), ie);
      }
    }
    return m_sqlEngine;
  }

  /**
   * Checks that the instance is configured on this host and runs.
   *
   * @throws ASMInstanceNotExistException when the oratab lists no such instance of the home
   * @throws ASMInstanceException when it does not run
   */
  public void detectASMInstance() throws ASMInstanceNotExistException, ASMInstanceException, ASMConfigurationException
  {
    switch (validateASM())
    {
      case ASM_NOT_PRESENT:
        throw new ASMInstanceNotExistException("the ASM instance " + getSID() + " of " + getOracleHome()
                                               + " is not configured on this node");
      case ASM_NOT_RUNNING:
        throw new ASMInstanceException("the ASM instance " + getSID() + " is not running");
      default:
        Trace.out("ASM instance " + getSID() + " detected");
    }
  }

  /**
   * @return the instance's initialization parameters (v$parameter)
   */
  public ASMParameters getASMParameters() throws SQLFatalErrorException, InterruptedException
  {
    ASMParameters parameters = new ASMParameters();
    for (String[] row : getSQLEngine().getResultFromQuery("select name, value from v$parameter", 2))
    {
      parameters.setValue(row[0], (row[1] == null || row[1].length() == 0) ? null : row[1]);
    }
    return parameters;
  }

  /**
   * Reads the disk groups: name, redundancy, total and free MB, state, compatibilities.
   *
   * @throws IllegalStateException when they cannot be read (the cause says why)
   */
  public void loadDiskGroups()
  {
    try
    {
      String[][] rows = getSQLEngine().getResultFromQuery(
        "select name, type, total_mb, free_mb, state, compatibility, database_compatibility from v$asm_diskgroup", 7);
      m_diskGroups.clear();
      for (String[] row : rows)
      {
        m_diskGroups.add(new DiskGroup(row[0], row[1], Long.parseLong(row[2]), Long.parseLong(row[3]),
                                       row[4], row[5], row[6]));
      }
      Trace.out("ASM disk groups: " + m_diskGroups);
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * @return the disk group of that name (any case) among those loaded, or null
   */
  public DiskGroup getDiskGroupByName(String name)
  {
    for (DiskGroup diskGroup : m_diskGroups)
    {
      if (diskGroup.getDiskGroupName().equalsIgnoreCase(name))
      {
        return diskGroup;
      }
    }
    return null;
  }

  /**
   * Mounts each disk group loaded that is not mounted, then loads them again.
   */
  public void iterateAndMountAllDiskGroups() throws SQLFatalErrorException, InterruptedException
  {
    for (DiskGroup diskGroup : m_diskGroups)
    {
      if (!diskGroup.isMounted())
      {
        Trace.out("mounting disk group " + diskGroup.getDiskGroupName());
        getSQLEngine().executeSql("alter diskgroup " + diskGroup.getDiskGroupName() + " mount");
      }
    }
    loadDiskGroups();
  }

  /**
   * Sets the instance's asm_diskgroups to the disk groups loaded that are mounted, so that it
   * mounts them when it starts.
   */
  public void updateDiskGroupsParameter() throws SQLFatalErrorException, InterruptedException
  {
    StringBuilder names = new StringBuilder();
    for (DiskGroup diskGroup : m_diskGroups)
    {
      if (diskGroup.isMounted())
      {
        names.append(names.length() > 0 ? "," : "").append(diskGroup.getDiskGroupName());
      }
    }
    String value = (names.length() == 0) ? "''" : ASMParameters.parseParameter(names.toString());
    getSQLEngine().executeSql("alter system set asm_diskgroups = " + value);
  }

  /** ends the SQL*Plus of the instance kept and forgets it, so that the next getInstance logs in anew */
  public static synchronized void destroy()
  {
    if (s_instance != null && s_instance.m_sqlEngine != null)
    {
      try
      {
        s_instance.m_sqlEngine.done();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
      s_instance.m_sqlEngine = null;
    }
    s_instance = null;
  }
}

package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceRunningException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The cluster's ASM seen from the ASM instance of a step context: its disk groups
 * (v$asm_diskgroup) and where each is mounted (gv$asm_diskgroup of each instance).
 */
public class ASMInstanceRAC extends ASMInstance
{
  private String m_errMsg = null;

  public ASMInstanceRAC(StepContext context)
  {
    super(context);
  }

  /**
   * The state of this node's instance of the cluster's ASM, as validateASM() tells it: the
   * check of the instance addition, which gives both switches off.
   */
  public int validateASM(boolean startInstance, boolean configureInstance) throws ASMConfigurationException
  {
    return validateASM();
  }

  /**
   * Logs in to the instance.
   *
   * @throws IllegalStateException when it cannot (the SQLFatalErrorException its cause)
   */
  public void initialize()
  {
    try
    {
      getSQLEngine();
    }
    catch (SQLFatalErrorException sfe)
    {
      throw new IllegalStateException(sfe.getMessage(), sfe);
    }
  }

  /**
   * @return whether the ASM instance of that name has the disk group mounted
   * @throws ASMConfigurationException when it cannot be read
   */
  public boolean isDiskGroupMounted(String diskGroup, String instanceName) throws ASMConfigurationException
  {
    try
    {
      String[][] rows = getSQLEngine().getResultFromQuery(
        "select g.name, i.instance_name, g.state from gv$asm_diskgroup g, gv$instance i where g.inst_id = i.inst_id", 3);
      for (String[] row : rows)
      {
        if (row[0].equalsIgnoreCase(diskGroup) && row[1].equalsIgnoreCase(instanceName))
        {
          return row[2].equals("MOUNTED") || row[2].equals("CONNECTED");
        }
      }
      return false;
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new ASMConfigurationException(e.getMessage(), e);
    }
  }

  /** the ASM instances of the cluster (gv$instance), in the order of their instance numbers */
  public String[] getInstanceNames() throws SQLFatalErrorException, InterruptedException
  {
    return getSQLEngine().executeQuery("select instance_name from gv$instance order by inst_id");
  }

  /** the instance's db_unique_name parameter (+ASM) */
  public String getDBUniqueName() throws SQLFatalErrorException, InterruptedException
  {
    return getASMParameters().getDBParameter("db_unique_name").getStringValue();
  }

  /** the instance's server parameter file (its spfile parameter), null when it has none */
  public String getSPFile() throws SQLFatalErrorException, InterruptedException
  {
    return getASMParameters().getDBParameter("spfile").getStringValue();
  }

  /**
   * Adds to the current home's tnsnames.ora an entry for each ASM instance (named as the
   * instance, through the home's LISTENER, service +ASM).
   *
   * @throws IOException when the network configuration cannot be read or written
   */
  public void createTNSEntries() throws SQLFatalErrorException, InterruptedException, IOException
  {
    try
    {
      NetworkUtils networkUtils = new NetworkUtils(getOracleHome());
      for (String instance : getInstanceNames())
      {
        networkUtils.addTNSEntry(new String[] {"LISTENER"}, null, instance, "+ASM", instance, true);
      }
    }
    catch (NetAPIException nae)
    {
      throw new IOException(nae.getMessage(), nae);
    }
  }

  /**
   * Tells the clusterware that the ASM instances run from the new home: the new home's srvctl
   * modifies each node's instance (srvctl modify asm -n NODE -i INSTANCE -o HOME).
   *
   * @return false when that failed (getErrMsg says why)
   */
  public boolean migrateASMHome(String newOracleHome) throws SQLFatalErrorException, InterruptedException
  {
    String[] nodes = m_context.getCommonAttributes().getOPSAttributes().getNodeNames();
    String[][] rows = getSQLEngine().getResultFromQuery("select instance_name, host_name from gv$instance", 2);
    String[] instances = new String[nodes.length];
    for (String[] row : rows)
    {
      for (int j = 0; j < nodes.length; j++)
      {
        if (row[1] != null && row[1].split("\\.")[0].equalsIgnoreCase(nodes[j].split("\\.")[0]))
        {
          instances[j] = row[0];
        }
      }
    }
    for (int i = 0; i < nodes.length; i++)
    {
      if (instances[i] == null)
      {
        continue;
      }
      String[] command = {newOracleHome + File.separator + "bin" + File.separator + "srvctl", "modify", "asm",
                          "-n", nodes[i], "-i", instances[i], "-o", newOracleHome};
      try
      {
        OsUtilsBase.getOsUtils().execProg(command, new String[] {"ORACLE_HOME=" + newOracleHome});
      }
      catch (IOException ioe)
      {
        m_errMsg = ioe.getMessage();
        Trace.out("cannot move " + instances[i] + " on " + nodes[i] + " to " + newOracleHome + ": " + m_errMsg);
        return false;
      }
    }
    return true;
  }

  /** why migrateASMHome failed */
  public String getErrMsg()
  {
    return m_errMsg;
  }

  /** starts the cluster's ASM on the nodes of the context through the clusterware */
  public void startASM() throws ASMInstanceException
  {
    try
    {
      CommonUtils.startASMCluster(getOracleHome(), getInstanceNames(),
                                  m_context.getCommonAttributes().getOPSAttributes().getNodeNames());
    }
    catch (ASMInstanceRunningException aire)
    {
      Trace.out("ASM is running already: " + aire.getMessage());
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new ASMInstanceException(e.getMessage(), e);
    }
  }

  /** stops the cluster's ASM on the nodes of the context through the clusterware */
  public void stopASM() throws ASMInstanceException
  {
    try
    {
      for (String node : m_context.getCommonAttributes().getOPSAttributes().getNodeNames())
      {
        ASMFactory.getInstance().getASM().stop(ServerFactory.getInstance().getNode(node), true);
      }
    }
    catch (Exception e)
    {
      throw new ASMInstanceException(e.getMessage(), e);
    }
  }

  /** the code of validateASM when it could not tell (getErrMsg says why) */
  public static final int ASM_VALIDATION_ERROR = 512;

  /** the code of validateASM when this node has no ASM instance but other nodes do */
  public static final int ASM_NOT_LOCAL = 256;

  /**
   * @return the state of this node's ASM instance as ASMInstance.validateASM tells it;
   *         ASM_NOT_LOCAL when it has none but the clusterware runs ASM on other nodes;
   *         ASM_VALIDATION_ERROR when it cannot be told (getErrMsg)
   */
  public int validateASM()
  {
    try
    {
      int state = super.validateASM();
      return (state == ASM_NOT_PRESENT && getNodesWithASM().length() > 0) ? ASM_NOT_LOCAL : state;
    }
    catch (ASMConfigurationException ace)
    {
      m_errMsg = ace.getMessage();
      return ASM_VALIDATION_ERROR;
    }
  }

  /** the owner of the ASM instance's home */
  public String getASMHomeUser()
  {
    try
    {
      return java.nio.file.Files.getOwner(new File(getASMOracleHome()).toPath()).getName();
    }
    catch (IOException ioe)
    {
      Trace.out("owner of " + getASMOracleHome() + ": " + ioe.getMessage());
      return null;
    }
  }

  /**
   * @return whether ASM may be configured from the home: it is the ASM home, or this user owns
   *         the ASM home
   */
  public boolean canPerformASMOperation(String oracleHome)
  {
    return OsUtilsBase.getOsUtils().isSamePath(oracleHome, getASMOracleHome())
        || System.getProperty("user.name").equals(getASMHomeUser());
  }

  /** the node whose ASM instance is looked at: this one */
  public String getCurrentNode()
  {
    return oracle.sysman.assistants.util.ClusterUtils.getInstance().getLocalNode();
  }

  /** the nodes on which the clusterware runs an ASM instance, comma separated ("" for none) */
  public String getNodesWithASM()
  {
    try
    {
      java.util.Map<?, ?> instances = new oracle.sysman.assistants.util.hasi.HAASMUtils(getOracleHome()).getInstances();
      java.util.List<String> nodes = new java.util.ArrayList<String>();
      for (Object node : instances.keySet())
      {
        nodes.add(String.valueOf(node));
      }
      return String.join(",", nodes);
    }
    catch (oracle.cluster.common.SoftwareModuleException sme)
    {
      Trace.out("ASM instances of the clusterware: " + sme.getMessage());
      return "";
    }
  }
}

package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A wrapper on the ACFS driver tool (acfsdriverstate of a home's bin): whether the ACFS drivers
 * are supported, installed or loaded on a node. The tool exits with 0 when the state holds, with
 * 1 when it does not; any other outcome is a failure.
 */
public class USMDriverUtil
{
  /** the states the tool is asked about */
  public enum ACFSDriverState
  {
    SUPPORTED("supported"), INSTALLED("installed"), LOADED("loaded");

    private final String m_value;

    private ACFSDriverState(String value)
    {
      m_value = value;
    }

    @Override
    public String toString()
    {
      return m_value;
    }
  }

  private static final String ACFSDRIVERSTATE = new SystemFactory().CreateSystem().getExeName("acfsdriverstate");

  private final CmdToolUtil m_cmdTool;
  private String m_crsHome;
  private String m_oracleBase;

  /**
   * @param home the home whose bin holds acfsdriverstate
   */
  public USMDriverUtil(String home) throws CmdToolUtilException
  {
    m_cmdTool = new CmdToolUtil(ACFSDRIVERSTATE, home + File.separator + "bin");
  }

  public void setCRSHome(String crsHome)
  {
    m_crsHome = crsHome;
  }

  public void setOracleBase(String oracleBase)
  {
    m_oracleBase = oracleBase;
  }

  /** whether the state holds on this node, the tool printing nothing when silent (-s) */
  public boolean checkACFSState(ACFSDriverState state, String home, boolean silent) throws CmdToolUtilException
  {
    return check(state.toString(), home, "localnode", silent);
  }

  /** whether the state holds on the node */
  public boolean checkACFSState(ACFSDriverState state, String home, String node) throws CmdToolUtilException
  {
    return check(state.toString(), home, node, false);
  }

  /**
   * Runs the tool of a driver state tool wrapper on the node with the home (ORACLE_HOME), the
   * clusterware home and the base given.
   */
  static boolean check(CmdToolUtil tool, String toolName, String state, String home, String crsHome,
                       String oracleBase, String node, boolean silent, String... extra)
    throws CmdToolUtilException
  {
    List<String> args = new ArrayList<String>();
    if (silent)
    {
      args.add("-s");
    }
    args.add(state);
    for (String e : extra)
    {
      args.add(e);
    }
    List<String> env = new ArrayList<String>();
    env.add("ORACLE_HOME=" + home);
    if (crsHome != null)
    {
      env.add("CRS_HOME=" + crsHome);
    }
    if (oracleBase != null)
    {
      env.add("ORACLE_BASE=" + oracleBase);
    }
    CommandResult result = tool.execute(node, args.toArray(new String[args.size()]),
                                        env.toArray(new String[env.size()]), true);
    Trace.out(toolName + " " + args + " on " + node + ": " + result.getOSErrCode());
    if (result.getOSErrCode() == 0 || result.getOSErrCode() == 1)
    {
      return result.getOSErrCode() == 0;
    }
    String[] out = result.getResultString();
    throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, toolName, node,
                                   out == null ? "" : Utils.getString(out, " "));
  }

  private boolean check(String state, String home, String node, boolean silent) throws CmdToolUtilException
  {
    return check(m_cmdTool, ACFSDRIVERSTATE, state, home, m_crsHome, m_oracleBase, node, silent);
  }
}

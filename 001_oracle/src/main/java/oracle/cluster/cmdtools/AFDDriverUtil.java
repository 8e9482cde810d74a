package oracle.cluster.cmdtools;

import java.io.File;

import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * A wrapper on the ASM filter driver tool (afddriverstate of a home's bin): whether the filter
 * driver is supported, installed or loaded on a node, and whether a kernel is compatible with it.
 * The tool exits with 0 when the state holds, with 1 when it does not.
 */
public class AFDDriverUtil
{
  /** the states the tool is asked about */
  public enum AFDDriverState
  {
    SUPPORTED("supported"), INSTALLED("installed"), LOADED("loaded");

    private final String m_value;

    private AFDDriverState(String value)
    {
      m_value = value;
    }

    @Override
    public String toString()
    {
      return m_value;
    }
  }

  private static final String AFDDRIVERSTATE = new SystemFactory().CreateSystem().getExeName("afddriverstate");

  private final CmdToolUtil m_cmdTool;
  private String m_crsHome;
  private String m_oracleBase;

  /**
   * @param home the home whose bin holds afddriverstate
   */
  public AFDDriverUtil(String home) throws CmdToolUtilException
  {
    m_cmdTool = new CmdToolUtil(AFDDRIVERSTATE, home + File.separator + "bin");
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
  public boolean checkAFDState(AFDDriverState state, String home, boolean silent) throws CmdToolUtilException
  {
    return USMDriverUtil.check(m_cmdTool, AFDDRIVERSTATE, state.toString(), home, m_crsHome, m_oracleBase,
                               "localnode", silent);
  }

  /** whether the state holds on the node */
  public boolean checkAFDState(AFDDriverState state, String home, String node) throws CmdToolUtilException
  {
    return USMDriverUtil.check(m_cmdTool, AFDDRIVERSTATE, state.toString(), home, m_crsHome, m_oracleBase,
                               node, false);
  }

  /** whether the filter driver of the home supports the kernel (a release as uname -r gives it) on the node */
  public boolean checkKernelCompatibility(String kernel, String home, String node) throws CmdToolUtilException
  {
    return USMDriverUtil.check(m_cmdTool, AFDDRIVERSTATE, AFDDriverState.SUPPORTED.toString(), home, m_crsHome,
                               m_oracleBase, node, false, "-kernel", kernel);
  }
}

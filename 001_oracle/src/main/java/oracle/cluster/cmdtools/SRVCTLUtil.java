package oracle.cluster.cmdtools;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A wrapper on the server control tool (srvctl) of a home: the release of the home, from
 * the line "srvctl version: 19.0.0.0.0" of srvctl -version.
 */
public class SRVCTLUtil
{
  private static final String SRVCTL = new SystemFactory().CreateSystem().getExeName("srvctl");
  private static final Pattern VERSION_LINE = Pattern.compile("srvctl version:\\s*(\\S+)", Pattern.CASE_INSENSITIVE);

  private final String m_home;
  private final CmdToolUtil m_cmdTool;

  /**
   * @param oHome the home whose bin holds srvctl
   */
  public SRVCTLUtil(String oHome) throws CmdToolUtilException
  {
    m_home = oHome;
    m_cmdTool = new CmdToolUtil(SRVCTL, oHome + File.separator + "bin");
  }

  /**
   * @return the release of srvctl of the home on the node
   * @throws CmdToolUtilException when srvctl fails or tells no release
   */
  public Version getSRVCTLVersion(String node) throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(node);
    CommandResult result = m_cmdTool.execute(node, new String[] {"-version"},
                                             new String[] {"ORACLE_HOME=" + m_home}, true);
    String[] lines = result.getResultString();
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVCTL, node,
                                     lines == null ? "" : Utils.getString(lines, " "));
    }
    for (String line : lines == null ? new String[0] : lines)
    {
      Matcher m = VERSION_LINE.matcher(line.trim());
      if (m.find())
      {
        try
        {
          Trace.out("srvctl version on " + node + ": " + m.group(1));
          return Version.getVersion(m.group(1));
        }
        catch (ConfigurationException e)
        {
          throw new CmdToolUtilException(e);
        }
      }
    }
    throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVCTL, node);
  }
}

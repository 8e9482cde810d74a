package oracle.cluster.cmdtools;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * A wrapper on the patch tool of a home ({@code OPatch/opatch}): its release on a node, from the line
 * {@code OPatch Version: 12.2.0.1.37} of opatch version.
 */
public class OPATCHUtil
{
  private static final String OPATCH = new SystemFactory().CreateSystem().getExeName("opatch");
  private static final Pattern VERSION_LINE = Pattern.compile("OPatch Version:\\s*(\\S+)", Pattern.CASE_INSENSITIVE);

  private final String m_home;
  private final CmdToolUtil m_cmdTool;

  /**
   * @param oHome the home whose {@code OPatch} directory holds opatch
   */
  public OPATCHUtil(String oHome) throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(oHome, "OPATCHUtil-oHome");
    m_home = oHome;
    m_cmdTool = new CmdToolUtil(OPATCH, oHome + File.separator + "OPatch");
  }

  /**
   * @return the release of the home's opatch on the node
   * @throws CmdToolUtilException when opatch fails or tells no release
   */
  public String getVersion(String node) throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(node);
    CommandResult result = m_cmdTool.execute(node, new String[] {"version"},
                                             new String[] {"ORACLE_HOME=" + m_home}, true);
    String[] lines = result.getResultString();
    if (result.getStatus() && lines != null)
    {
      for (String line : lines)
      {
        Matcher m = VERSION_LINE.matcher(line.trim());
        if (m.find())
        {
          Trace.out("opatch version on " + node + ": " + m.group(1));
          return m.group(1);
        }
      }
    }
    throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, OPATCH, node,
                                   lines == null ? "" : String.join(" ", lines));
  }
}

package oracle.ops.verification.framework.util;

import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * What the ASM instance of this node's clusterware home tells of itself through its asmcmd: the
 * locations of its server parameter file and of its password file.
 */
public class ASMUtils
{
  /**
   * @param resultSet receives status 2 for this node where asmcmd cannot tell
   * @return the location of the SPFile of the ASM instance, null when it uses none
   */
  public static String getSPFileLocation(ResultSet resultSet)
  {
    try
    {
      return new ASMCMDUtil(VerificationUtil.getCRSHome()).getSPFileLocation();
    }
    catch (CmdToolUtilException e)
    {
      fail(resultSet, e);
      return null;
    }
  }

  /**
   * @param resultSet receives status 2 for this node where asmcmd cannot tell
   * @return the location of the password file of the ASM instance, null when it has none
   */
  public static String getPWFileLocation(ResultSet resultSet)
  {
    try
    {
      return new ASMCMDUtil(VerificationUtil.getCRSHome()).getPWDFileLocation();
    }
    catch (CmdToolUtilException e)
    {
      fail(resultSet, e);
      return null;
    }
  }

  private static void fail(ResultSet resultSet, CmdToolUtilException e)
  {
    Trace.out("asmcmd of " + VerificationUtil.getCRSHome() + " failed: " + e.getMessage());
    String node = VerificationUtil.getLocalNode();
    resultSet.addResult(node, 2);
    resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
  }
}

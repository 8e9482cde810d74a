/*
 * Finds the base directory of a home by running the home's orabase tool from its bin directory
 * with ORACLE_HOME set to that home, and returning the first line printed, trimmed.
 */
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The base of a home, as the home's orabase tool prints it.
 */
public class ORABASEUtil
{
  private static final String ORABASE = new SystemFactory().CreateSystem().getExeName("orabase");

  private final String m_oracleHome;

  public ORABASEUtil(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /** the base of the home */
  public String getORABASE_LOC() throws CmdToolUtilException
  {
    CmdToolUtil tool = new CmdToolUtil(ORABASE, m_oracleHome + File.separator + "bin");
    CommandResult result = tool.executeLocally(new String[0], new String[] {"ORACLE_HOME=" + m_oracleHome});
    String[] out = result.getResultString();
    // A missing, empty or blank first line is an error, so callers never receive an empty base;
    // any lines after the first are ignored.
    if (out == null || out.length == 0 || out[0] == null || out[0].trim().isEmpty())
    {
      throw new CmdToolUtilException("orabase of " + m_oracleHome + " gave no base");
    }
    Trace.out("Base of " + m_oracleHome + ": " + out[0].trim());
    return out[0].trim();
  }
}

package oracle.cluster.cmdtools;

import java.io.File;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs the upgrade tool of a database home (rdbms/admin/autoupgrade.jar, with the home's Java)
 * on a node: the checks before an upgrade (mode analyze) of the databases a configuration file
 * names.
 */
public class AutoUpgradeUtil
{
  private static final String JAVA = new SystemFactory().CreateSystem().getExeName("java");
  private static final String AUTOUPGRADE_JAR = "rdbms" + File.separator + "admin" + File.separator + "autoupgrade.jar";

  private final String m_home;
  private final CmdToolUtil m_cmdTool;

  /**
   * @param oHome the database home upgraded to
   */
  public AutoUpgradeUtil(String oHome) throws CmdToolUtilException
  {
    m_home = oHome;
    m_cmdTool = new CmdToolUtil(JAVA, oHome + File.separator + "jdk" + File.separator + "bin");
  }

  /**
   * Runs the checks before an upgrade on the node for the configuration file.
   * @return the outcome of the tool (its status true when it exits with 0)
   */
  public CommandResult runPreUpgradeChecks(String node, String configFile) throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(node);
    CmdToolUtil.assertFile(configFile);
    String[] args = {"-jar", m_home + File.separator + AUTOUPGRADE_JAR, "-config", configFile, "-mode", "analyze"};
    Trace.out("running the upgrade checks of " + configFile + " on " + node);
    return m_cmdTool.execute(node, args, new String[] {"ORACLE_HOME=" + m_home}, false);
  }
}

/*
 * Upgrades the CCR on a set of cluster nodes under one Oracle home. It checks the inventory and
 * pending directories, copies the inventory directory to the nodes, and then runs emCCR stop and
 * emCCR start on them. Each ClusterException from stop or start is fatal unless its message shows
 * that state was already reached. Any other cluster failure logs OPS_COMPLETELY_FAILED and returns
 * false.
 */
package oracle.sysman.ccr.configCCR;

import java.io.File;
import java.util.logging.Logger;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.sysman.ccr.configCCR.resource.ResourceBundleManager;

public class UpgradeOcmOPS
{
  protected String[] nodes;
  protected String oraHome;
  static final char FS = File.separatorChar;

  public UpgradeOcmOPS(String ohome, String[] nodes)
  {
    this.oraHome = ohome;
    this.nodes = nodes;
  }

  public boolean upgradeOcm(Logger log) {
    String ins = "";
    // Both paths end with a separator; for example, an oraHome of /u01/oh on Unix gives
    // /u01/oh/ccr/inventory/.
    String s_ccrHome = this.oraHome + FS + "ccr" + FS + "inventory" + FS;
    String s_sourceHome = this.oraHome + FS + "ccr" + FS + "new_ccr" + FS + "ccr" + FS + "inventory" + FS + "pending" + FS;
    log.info(ResourceBundleManager.getString("PROCESS_NODELIST"));
    try
    {
      ClusterCmd ccmd = new ClusterCmd();
      if (log != null)
        log.info(ResourceBundleManager.getString("PENDFILE"));
      else {
        System.out.println(ResourceBundleManager.getString("PENDFILE"));
      }
      // The pending directory is checked only when the inventory directory check returned true.
      boolean check = ccmd.dirExists(this.nodes, s_ccrHome) ? ccmd.dirExists(this.nodes, s_sourceHome) : false;

      if (log != null)
        log.info(ResourceBundleManager.getString("COPY"));
      else {
        System.out.println(ResourceBundleManager.getString("COPY"));
      }

      ccmd.copyDirToNodes(this.nodes, s_ccrHome, false);

      String command = this.oraHome + FS + "ccr" + FS + "bin" + FS + "emCCR" + " stop";

      log.info(ResourceBundleManager.getString("OPS_EXEC_CMD", new String[] { command }));
      try {
        // A stop error counts as success only when its message says the manager is not running;
        // any other message returns false before start is tried.
        ccmd.runCmd(command, null, null, this.nodes);
      }
      catch (ClusterException e) {
        log.info(e.getMessage());

        if (e.getMessage().indexOf("Oracle Configuration Manager is not running.") == -1) {
          return false;
        }
      }
      command = this.oraHome + FS + "ccr" + FS + "bin" + FS + "emCCR" + " start";

      log.info(ResourceBundleManager.getString("OPS_EXEC_CMD", new String[] { command }));
      try {
        // A start error counts as success only when its message says the manager is already
        // running.
        ccmd.runCmd(command, null, null, this.nodes);
      }
      catch (ClusterException e) {
        log.info(e.getMessage());

        if (e.getMessage().indexOf("Oracle Configuration Manager is already running.") == -1) {
          return false;
        }
      }

    }
    catch (ClusterException e)
    {
      log.info(ResourceBundleManager.getString("OPS_COMPLETELY_FAILED", new String[] { e.getMessage() }));
      return false;
    }
    catch (ClusterOperationException e) {
      log.info(ResourceBundleManager.getString("OPS_COMPLETELY_FAILED", new String[] { e.getMessage() }));
      return false;
    }
    log.info(ResourceBundleManager.getString("OPERATION_COMPLETED"));
    return true;
  }
}

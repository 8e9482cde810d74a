/*
 * Configures the CCR on a cluster. The inherited command is run first through the superclass's
 * no-argument execCommand, and then the work is repeated on every node after the first in the
 * list. On Windows, each remote node gets a temporary service that runs the command. The code
 * waits for a marker file on each node, removes the service, and reports failure if any node left
 * install.failed. On other platforms, ClusterCmd.runCmd runs the command on the remaining nodes
 * and its boolean becomes the result. A ClusterException is logged, and whether it counts as
 * success depends on its message text.
 */
package oracle.sysman.ccr.configCCR;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.sysman.ccr.configCCR.resource.ResourceBundleManager;

public class ConfigureOcmOPS extends ConfigOCM
{
  /**
   * Index 0 never gets cluster work; only the entries from index 1 onward become the remote target
   * list.
   */
  protected String[] nodes;
  /**
   * Holds the constructor's command unchanged; on Windows the inherited command field gets "cmd /c
   * " prepended, but remote nodes are handed this unprefixed form.
   */
  private String cmd;

  public ConfigureOcmOPS(String cmd, Logger l, String[] nodes)
  {
    super(cmd, l);
    this.cmd = cmd;
    this.nodes = nodes;
  }

  public boolean execCommand(boolean isWindows, String serviceName, String ccrHome)
  {
    if (this.logger != null)
      this.logger.info(ResourceBundleManager.getString("PROCESS_NODELIST", this.nodes));
    else {
      System.out.println(ResourceBundleManager.getString("PROCESS_NODELIST", this.nodes));
    }
    int index = 0;
    String c = File.separator;
    ClusterWindows cwin = null;
    boolean cmdStatus = false;

    // Sized one short because index 0 is dropped; for example, {"n1","n2","n3"} becomes
    // {"n2","n3"}, and the log line then shows start node n2 and count 2.
    String[] nodel = new String[this.nodes.length - 1];
    try {
      if (isWindows) {
        // The prefix must be applied before the superclass execCommand call, which reads
        // this.command.
        this.command = ("cmd /c " + this.command);
        boolean status = execCommand();

        if (!status) {
          return false;
        }
        // A single-node list leaves nothing for the cluster, so the successful first run is the
        // final result.
        if (nodel.length == 0) {
          return true;
        }

        for (int i = 1; i < this.nodes.length; i++)
          nodel[(i - 1)] = this.nodes[i];
        cwin = new ClusterWindows();

        if (this.logger != null)
          this.logger.info(ResourceBundleManager.getString("OPS_EXEC_CMD", new String[] { this.cmd, nodel[0], nodel.length + "" }));
        else {
          System.out.println(ResourceBundleManager.getString("OPS_EXEC_CMD", new String[] { this.cmd, nodel[0], nodel.length + "" }));
        }

        String service = serviceName;
        // Order matters: the service must exist before it starts, and it stays running until
        // checkInstallFile sees every node finish; only then is it stopped and deleted.
        cwin.createServiceOnNodes(service, this.cmd, 2, nodel);
        cwin.startServiceOnNodes(service, nodel);
        // The path ends with a separator because checkInstallFile appends the marker file names
        // directly.
        checkInstallFile(nodel, ccrHome + c + "ccr" + c);
        cwin.stopServiceOnNodes(service, nodel);
        cwin.deleteServiceOnNodes(service, nodel);
        // Starts as true and turns false if any node holds install.failed, even when other nodes
        // succeeded.
        cmdStatus = true;
        ClusterCmd ccmf = new ClusterCmd();
        for (int i = 0; i < nodel.length; i++) {
          if (ccmf.fileExists(nodel[i], ccrHome + c + "ccr" + c + "install.failed"))
            cmdStatus = false;
        }
      } else {
        boolean status = execCommand();

        if (!status) {
          return false;
        }
        if (nodel.length == 0) {
          return true;
        }
        for (int i = 1; i < this.nodes.length; i++) {
          nodel[(i - 1)] = this.nodes[i];
        }
        ClusterCmd ccmd = new ClusterCmd();

        if (this.logger != null)
          this.logger.info(ResourceBundleManager.getString("OPS_EXEC_CMD", new String[] { this.cmd, nodel[0], nodel.length + "" }));
        else {
          System.out.println(ResourceBundleManager.getString("OPS_EXEC_CMD", new String[] { this.cmd, nodel[0], nodel.length + "" }));
        }

        // The runCmd boolean is taken as the status as is; a ClusterException skips this and goes
        // to the catch.
        if (ccmd.runCmd(this.cmd, null, null, nodel))
          cmdStatus = true;
        else
          cmdStatus = false;
      }
    }
    catch (ClusterException e)
    {
      if (this.logger != null)
        this.logger.info(e.getMessage());
      else {
        System.out.println(e.getMessage());
      }
      e.printStackTrace();
      // cwin is non-null only on the Windows path after ClusterWindows was built. Stop and delete
      // each have their own try, so a failed stop still lets the delete be attempted.
      if (cwin != null) {
        try {
          cwin.stopServiceOnNodes(serviceName, nodel);
        } catch (ClusterException e1) {
          System.out.println("In exception " + e1.getMessage());
        }
        try {
          cwin.deleteServiceOnNodes(serviceName, nodel);
        } catch (ClusterException e2) {
          System.out.println("In exception *****" + e2.getMessage());
        }
      }

      // An exception whose message contains any of these three texts is treated as success. It
      // returns true without the failure log.
      if ((e.getMessage().indexOf("The operation completed successfully.") != -1) || (e.getMessage().indexOf("Oracle Configuration Manager successfully started") != -1) || (e.getMessage().indexOf("The service did not respond to the start or control request in a timely fashion.") != -1))
      {
        return true;
      }

      if (this.logger != null)
        this.logger.info(ResourceBundleManager.getString("OPS_COMPLETELY_FAILED", new String[] { this.cmd, e.getMessage() }));
      else {
        System.out.println(ResourceBundleManager.getString("OPS_COMPLETELY_FAILED", new String[] { this.cmd, e.getMessage() }));
      }
      return false;
    }
    // Logged whenever no ClusterException escaped, even when cmdStatus is false because a node
    // reported install.failed.
    if (this.logger != null)
      this.logger.info(ResourceBundleManager.getString("OPERATION_COMPLETED"));
    else {
      System.out.println(ResourceBundleManager.getString("OPERATION_COMPLETED"));
    }

    return cmdStatus;
  }

  // Polls the nodes until each one has an install.success or install.failed marker file.
  private void checkInstallFile(String[] nodel, String ccrHome) throws ClusterException
  {
    Vector list = new Vector();
    ClusterCmd ccm = new ClusterCmd();
    String tmp = null;
    String nodeFd = "";
    String file1 = ccrHome + "install.success";
    String file2 = ccrHome + "install.failed";

    for (int i = 0; i < nodel.length; i++) {
      list.add(nodel[i]);
    }
    while (!list.isEmpty())
    {
      Iterator it = list.iterator();
      while (it.hasNext())
      {
        // An empty node array returns at once; otherwise the loop only returns once every node has
        // a marker.
        tmp = (String)it.next();
        if ((ccm.fileExists(tmp, file1)) || (ccm.fileExists(tmp, file2)))
        {
          // Only one node is removed before breaking, because changing the Vector mid-iteration
          // would make its iterator throw. The outer loop then starts a fresh scan with no pause
          // between passes.
          list.remove(tmp);
          break;
        }
      }
    }
  }
}

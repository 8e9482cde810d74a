package oracle.install.library.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.InstallerException;
import oracle.install.driver.util.RemoteOperationHelper;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * The intelligent platform management interface (IPMI) of the cluster's nodes, which the
 * clusterware uses to isolate a failed node: a node has its IPMI driver when the driver's device
 * is there (/dev/ipmi0, /dev/ipmi/0 or /dev/ipmidev/0; on Windows the driver's ipmidrv.sys). The
 * nodes other than this one are asked through the cluster commands; the outcome on each node is
 * kept as the last remote operation's (RemoteOperationHelper).
 */
public class IPMIWrapper
{
  private static final Logger logger = Logger.getLogger(IPMIWrapper.class.getName());
  private static final String[] UNIX_DEVICES = { "/dev/ipmi0", "/dev/ipmi/0", "/dev/ipmidev/0" };
  private static final String WINDOWS_DRIVER = "system32" + File.separator + "drivers" + File.separator + "ipmidrv.sys";
  private static IPMIWrapper instance;

  private IPMIWrapper()
  {
  }

  public static synchronized IPMIWrapper getInstance()
  {
    if (instance == null)
      instance = new IPMIWrapper();
    return instance;
  }

  /** whether each of the nodes has the driver (a node that cannot be asked has not) */
  public boolean isIPMIDriverInstalled(String[] nodes)
  {
    try
    {
      if (PlatformInfo.getInstance().isWindows())
        return valiateIPMIDriverInstalledOnWindows(nodes).isEmpty();
      return validateIPMIDriverInstalledOnUnix(nodes).isEmpty();
    }
    catch (InstallerException e)
    {
      logger.warning("Could not look for the IPMI driver: " + e.getMessage());
      return false;
    }
  }

  /**
   * @return the nodes without the driver's device
   * @throws InstallerException when the cluster commands cannot ask a node
   */
  public List<String> validateIPMIDriverInstalledOnUnix(String[] nodes) throws InstallerException
  {
    return nodesWithout(nodes, UNIX_DEVICES);
  }

  /** the nodes without the driver (a node that cannot be asked has not) */
  public List<String> valiateIPMIDriverInstalledOnWindows(String[] nodes)
  {
    String root = System.getenv("SystemRoot");
    String driver = ((root != null) ? root : "C:\\Windows") + File.separator + WINDOWS_DRIVER;
    try
    {
      return nodesWithout(nodes, new String[] { driver });
    }
    catch (InstallerException e)
    {
      logger.warning("Could not look for the IPMI driver: " + e.getMessage());
      List<String> all = new ArrayList<String>();
      for (String node : nodes)
        all.add(node);
      return all;
    }
  }

  /**
   * The credential of the IPMI administrator as the clusterware's IPMI configuration is given it:
   * "user:password" in Base64, none without a user.
   */
  public String getUserCredCookie(String user, String password)
  {
    if (user == null || user.trim().isEmpty())
      return null;
    String credential = user.trim() + ":" + ((password == null) ? "" : password);
    return Base64.getEncoder().encodeToString(credential.getBytes(StandardCharsets.UTF_8));
  }

  private List<String> nodesWithout(String[] nodes, String[] files) throws InstallerException
  {
    Map<String, Boolean> result = new LinkedHashMap<String, Boolean>();
    List<String> failed = new ArrayList<String>();
    for (String node : nodes)
    {
      if (node == null)
        continue;
      boolean found = false;
      for (String file : files)
      {
        try
        {
          found = MachineInfo.getInstance().isLocalHost(node) ? new File(file).exists() : new ClusterCmd().fileExists(node, file);
        }
        catch (ClusterException e)
        {
          throw new InstallerException(e);
        }
        if (found)
          break;
      }
      result.put(node, found);
      if (!found)
        failed.add(node);
    }
    RemoteOperationHelper.getInstance().setRemoteOperationResult(result);
    logger.info("IPMI driver on the nodes: " + result);
    return failed;
  }
}

package oracle.install.driver.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.engine.InstallSession;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Updates how the central inventories of the nodes register a home: whether it is the
 * clusterware's home (CRS) and, unless told not to, its nodes. The map of hosts to node lists
 * says on which hosts the inventory is updated and with which nodes; this node's inventory is
 * updated by the install engine, another host's by the installer of the home the inventory API
 * runs from (getOracleHomeForAPI()), through the cluster commands. A host where that fails is
 * reported with the command to run there.
 */
public class UpdateNodelistJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(UpdateNodelistJob.class.getName());

  private final String oracleHome;
  private final String localNode;
  private final boolean crs;
  private final boolean sharedHome;
  private final boolean local;
  private final String inventoryLocation;
  private Map<List<String>, List<String>> hostsNodelistMap;
  private boolean doNotUpdateNodeList;

  public UpdateNodelistJob(String oracleHome, String localNode, boolean crs, boolean sharedHome, boolean local,
                           String inventoryLocation)
  {
    super("updateNodelist",
          Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                 "updateNodelistJob.text"), "Update Inventory"), 0.01f);
    this.oracleHome = oracleHome;
    this.localNode = localNode;
    this.crs = crs;
    this.sharedHome = sharedHome;
    this.local = local;
    this.inventoryLocation = inventoryLocation;
  }

  public void setHostsNodelistMap(Map<List<String>, List<String>> hostsNodelistMap)
  {
    this.hostsNodelistMap = hostsNodelistMap;
  }

  public void setDoNotUpdateNodeList(boolean doNotUpdateNodeList)
  {
    this.doNotUpdateNodeList = doNotUpdateNodeList;
  }

  /**
   * The home whose installer updates the inventory of another host (the home itself).
   */
  protected String getOracleHomeForAPI()
  {
    return oracleHome;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    List<String> failedHosts = new ArrayList<String>();
    String command = null;
    for (Map.Entry<List<String>, List<String>> entry : hostsNodelistMap.entrySet())
    {
      List<String> nodes = doNotUpdateNodeList ? null : entry.getValue();
      for (String host : entry.getKey())
      {
        if (local || host.equalsIgnoreCase(localNode) || MachineInfo.getInstance().isLocalHost(host))
        {
          InstallSession.updateHome(inventoryLocation, oracleHome, crs, nodes);
          continue;
        }
        String[] args = getCommandArguments(nodes);
        String program = getOracleHomeForAPI() + File.separator + "oui" + File.separator + "bin" + File.separator + "runInstaller";
        String hostCommand = program + " " + String.join(" ", args);
        try
        {
          if (!new ClusterCmd().runCmd(program, args, null, new String[] { host }))
          {
            failedHosts.add(host);
            command = hostCommand;
          }
        }
        catch (ClusterException e)
        {
          logger.log(Level.WARNING, "Updating the inventory of " + host + " failed", e);
          failedHosts.add(host);
          command = hostCommand;
        }
      }
    }
    if (!failedHosts.isEmpty())
    {
      DefaultErrorMessage message = new DefaultErrorMessage(ConfigManagerErrorCode.PERFORMED_FAILED, getDescription());
      message.getErrorInfo().setExtraDetails(new PlainContent(Application.getInstance().getString(
        ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "UpdateNodelistJob.ErrorContentMsg"),
        "\nRun the following command on node(s) {0}:\n{1}\n", failedHosts, command)));
      addStatusMessage(message);
      setStatus(Status.FAILED);
      return null;
    }
    setStatus(Status.SUCCEEDED);
    return null;
  }

  private String[] getCommandArguments(List<String> nodes)
  {
    List<String> args = new ArrayList<String>();
    args.add("-updateNodeList");
    args.add("ORACLE_HOME=" + oracleHome);
    args.add("CRS=" + crs);
    if (nodes != null)
      args.add("CLUSTER_NODES={" + String.join(",", nodes) + "}");
    if (sharedHome)
      args.add("-cfs");
    args.add("-local");
    return args.toArray(new String[args.size()]);
  }
}

package oracle.cluster.impl.install;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.ClusterException;
import oracle.cluster.install.ConfigException;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.FirstNodeException;
import oracle.cluster.install.LastNodeException;
import oracle.cluster.install.NodeStatus;
import oracle.cluster.install.RemoteCommand;
import oracle.cluster.install.RootConfigurationProgressListener;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.ChannelFactory;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs the root scripts of a clusterware home on the cluster's nodes through the
 * privileged channel (as root with its password, or through sudo or pbrun): root.sh for an
 * install, first on the first node and then on the others; rootupgrade.sh for an upgrade, the
 * last node of the last batch at the end; crs/install/rootcrs.sh for a downgrade, a deconfiguration
 * and a patch. The outcome of each node goes into the map the caller gives, node name to
 * NodeStatus, also when the run fails.
 */
public class ConfigurationSetupImpl implements ConfigurationSetup
{
  private static final String ROOT_SCRIPT = "root.sh";
  private static final String ROOT_UPGRADE_SCRIPT = "rootupgrade.sh";
  private static final String ROOTCRS_SCRIPT = "crs" + File.separator + "install" + File.separator + "rootcrs.sh";
  private static final String WINDOWS_CONFIG_SCRIPT = "crs" + File.separator + "config" + File.separator
      + "gridconfig.bat";
  private static final int TIMEOUT = 7200;

  private final String m_home;
  private final RemoteCommand m_remoteCommand;
  private String m_sudoPath;
  private String m_pbrunPath;
  private RootConfigurationProgressListener m_listener;

  /**
   * @param home the clusterware home whose scripts run
   * @throws ConfigException when the privileged channel can't be had
   */
  public ConfigurationSetupImpl(String home) throws ConfigException
  {
    if (home == null)
    {
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "home");
    }
    m_home = home;
    m_remoteCommand = new RemoteCommand(home);
  }

  public void setSudoPath(String sudoPath)
  {
    m_sudoPath = sudoPath;
  }

  public void setPbrunPath(String pbrunPath)
  {
    m_pbrunPath = pbrunPath;
  }

  public void setProgressMonitor(RootConfigurationProgressListener listener) throws ConfigException
  {
    m_listener = listener;
  }

  /**
   * root.sh on the first node, then on each of the others in turn.
   *
   * @throws FirstNodeException when it fails on the first node (the others are not run)
   */
  public void configureGIInstall(ConfigMethod configMethod, String[] nodes, UserInfo info, HashMap results)
      throws ConfigException, ClusterException, FirstNodeException, CompositeOperationException
  {
    configureGIInstall(configMethod, nodes, false, info, results);
  }

  /**
   * root.sh on the first node, then on the others: all at once when parallel, else in turn.
   *
   * @throws FirstNodeException when it fails on the first node (the others are not run)
   */
  public void configureGIInstall(ConfigMethod configMethod, String[] nodes, boolean parallel, UserInfo info,
                                 HashMap results)
      throws ConfigException, ClusterException, FirstNodeException, CompositeOperationException
  {
    checkNodes(nodes);
    String script = script(ROOT_SCRIPT);
    try
    {
      run(configMethod, script, null, new String[] { nodes[0] }, info, results, 0, nodes.length);
    }
    catch (CompositeOperationException e)
    {
      throw new FirstNodeException(e);
    }
    String[] others = Arrays.copyOfRange(nodes, 1, nodes.length);
    if (parallel && others.length > 0)
    {
      run(configMethod, script, null, others, info, results, 1, nodes.length);
    }
    else
    {
      for (int i = 0; i < others.length; i++)
      {
        run(configMethod, script, null, new String[] { others[i] }, info, results, i + 1, nodes.length);
      }
    }
    progress(nodes.length, nodes.length, script);
  }

  /**
   * The install on Windows: the home's configuration script, run as the installing user.
   */
  public void configureGIInstall(String[] nodes, HashMap results)
      throws ConfigException, ClusterException, FirstNodeException, CompositeOperationException
  {
    checkNodes(nodes);
    runScript(nodes, script(WINDOWS_CONFIG_SCRIPT), null, null, results);
  }

  /**
   * Not written: nothing calls the install with a wallet of the user.
   */
  public void configureGIInstall(String[] nodes, UserInfo info, String walletPath, HashMap results)
      throws ConfigException, ClusterException, FirstNodeException, CompositeOperationException
  {
    throw new UnsupportedOperationException("configureGIInstall with a wallet");
  }

  /**
   * Not written: nothing calls it.
   */
  public String getLPUserWalletPath(String user)
  {
    throw new UnsupportedOperationException("getLPUserWalletPath");
  }

  /**
   * rootupgrade.sh on each node to run, in turn. In the last batch the last node runs at the end,
   * after the others succeeded or, when down nodes are ignored, after they ran.
   *
   * @param doneNodes the nodes upgraded already
   * @param oldHome the home the cluster is upgraded from
   * @throws LastNodeException when it fails on the last node
   */
  public void configureGIUpgrade(ConfigMethod configMethod, String[] doneNodes, String[] nodesToRun, UserInfo info,
                                 String oldHome, boolean lastBatch, boolean ignoreDownNodes, HashMap results)
      throws ConfigException, ClusterException, FirstNodeException, LastNodeException, CompositeOperationException
  {
    checkNodes(nodesToRun);
    Trace.out("Upgrade from " + oldHome + "; upgraded already: "
              + ((doneNodes == null) ? "none" : Arrays.toString(doneNodes)));
    String script = script(ROOT_UPGRADE_SCRIPT);
    int count = lastBatch ? nodesToRun.length - 1 : nodesToRun.length;
    CompositeOperationException failure = null;
    for (int i = 0; i < count; i++)
    {
      try
      {
        run(configMethod, script, null, new String[] { nodesToRun[i] }, info, results, i, nodesToRun.length);
      }
      catch (CompositeOperationException e)
      {
        if (!ignoreDownNodes)
        {
          throw e;
        }
        Trace.out("rootupgrade.sh failed on " + nodesToRun[i] + ", the upgrade goes on");
        failure = e;
      }
    }
    if (lastBatch)
    {
      String last = nodesToRun[nodesToRun.length - 1];
      try
      {
        run(configMethod, script, null, new String[] { last }, info, results, count, nodesToRun.length);
      }
      catch (CompositeOperationException e)
      {
        throw new LastNodeException(e);
      }
    }
    if (failure != null)
    {
      throw failure;
    }
    progress(nodesToRun.length, nodesToRun.length, script);
  }

  /**
   * The upgrade on Windows: the home's configuration script (which serves the upgrade as root.sh's
   * counterpart does the install), on the nodes to run.
   */
  public void configureGIUpgrade(String[] doneNodes, String[] nodesToRun, String oldHome, boolean lastBatch,
                                 boolean ignoreDownNodes, HashMap results)
      throws ConfigException, ClusterException, FirstNodeException, LastNodeException, CompositeOperationException
  {
    checkNodes(nodesToRun);
    runScript(nodesToRun, script(WINDOWS_CONFIG_SCRIPT), null, null, results);
  }

  /**
   * rootcrs.sh -prepatch or -postpatch on the nodes, with the patch's location.
   */
  public void patchGIHome(ConfigMethod configMethod, String gridInfrHome, String patchLocation, boolean isPrepatch,
                          boolean isRollingPatch, PatchPhase phase, boolean isNotPatchBundlePresent,
                          String[] sucNodes, UserInfo userInfo, HashMap results)
      throws ConfigException, ClusterException, CompositeOperationException
  {
    checkNodes(sucNodes);
    String[] args = isRollingPatch
        ? new String[] { isPrepatch ? "-prepatch" : "-postpatch", "-dstcrshome", gridInfrHome }
        : new String[] { isPrepatch ? "-prepatch" : "-postpatch", "-dstcrshome", gridInfrHome, "-nonrolling" };
    Trace.out("Patch " + patchLocation + " (" + phase + ")");
    run(configMethod, script(ROOTCRS_SCRIPT), args, sucNodes, userInfo, results, 0, sucNodes.length);
  }

  /**
   * rootcrs.sh -deconfig on each node in turn, the last one with -lastnode.
   */
  public void deconfigureGIHome(ConfigMethod configMethod, String[] nodes, UserInfo info,
                                boolean isNotPatchBundlePresent, HashMap results)
      throws ConfigException, ClusterException, CompositeOperationException, LastNodeException
  {
    runToLastNode(configMethod, nodes, info, results, "-deconfig");
  }

  /**
   * rootcrs.sh -downgrade on each node in turn, the last one with -lastnode.
   */
  public void downgradeGIHome(ConfigMethod confMethod, String[] nodes, UserInfo info, DowngradeOptions options,
                              HashMap results)
      throws ConfigException, ClusterException, LastNodeException, CompositeOperationException
  {
    runToLastNode(confMethod, nodes, info, results, "-downgrade");
  }

  /**
   * root.sh on the node added.
   */
  public void configureAddNode(ConfigMethod confMethod, String addNodeName, UserInfo info, HashMap results)
      throws ConfigException, ClusterException, CompositeOperationException
  {
    if (addNodeName == null)
    {
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "addNodeName");
    }
    run(confMethod, script(ROOT_SCRIPT), null, new String[] { addNodeName }, info, results, 0, 1);
  }

  /**
   * A script with its arguments on the nodes, all at once.
   */
  public void runScript(ConfigMethod configMethod, String scriptPath, String[] scriptArgs, String[] nodes,
                        UserInfo info, HashMap results)
      throws ConfigException, ClusterException, CompositeOperationException
  {
    checkNodes(nodes);
    run(configMethod, scriptPath, scriptArgs, nodes, info, results, 0, nodes.length);
  }

  /**
   * A script with its arguments and environment on the nodes, all at once, as the user this runs
   * as (on Windows, where no root method applies).
   */
  public void runScript(String[] nodes, String scriptPath, String[] scriptArgs, String[] env, HashMap results)
      throws ConfigException, ClusterException, CompositeOperationException
  {
    checkNodes(nodes);
    if (scriptPath == null)
    {
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "script");
    }
    if (results == null)
    {
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "resultMap");
    }
    UserInfo user = new UserInfo(System.getProperty("user.name"), "");
    Map<String, CommandResult> done;
    try
    {
      done = ChannelFactory.getInstance().executeCommand(nodes, scriptPath, env,
          (scriptArgs == null) ? new String[0] : scriptArgs, user, TIMEOUT);
    }
    catch (ChannelException e)
    {
      throw new ClusterException(e);
    }
    catch (CompositeOperationException e)
    {
      m_remoteCommand.loadFail(e, statusMap(results));
      throw e;
    }
    m_remoteCommand.loadSuc(done, statusMap(results));
  }

  private void runToLastNode(ConfigMethod method, String[] nodes, UserInfo info, HashMap results, String option)
      throws ConfigException, ClusterException, LastNodeException, CompositeOperationException
  {
    checkNodes(nodes);
    String script = script(ROOTCRS_SCRIPT);
    for (int i = 0; i < nodes.length - 1; i++)
    {
      run(method, script, new String[] { option }, new String[] { nodes[i] }, info, results, i, nodes.length);
    }
    try
    {
      run(method, script, new String[] { option, "-lastnode" }, new String[] { nodes[nodes.length - 1] }, info,
          results, nodes.length - 1, nodes.length);
    }
    catch (CompositeOperationException e)
    {
      throw new LastNodeException(e);
    }
    progress(nodes.length, nodes.length, script);
  }

  private void run(ConfigMethod method, String script, String[] args, String[] nodes, UserInfo info, HashMap results,
                   int done, int total)
      throws ConfigException, ClusterException, CompositeOperationException
  {
    progress(done, total, script + " on " + String.join(", ", nodes));
    m_remoteCommand.runScript(m_home, method, script, args, nodes, info, statusMap(results), path(method));
  }

  /**
   * @return the location of the program that runs the script as root: sudo's or pbrun's
   */
  private String path(ConfigMethod method)
  {
    if (method == ConfigMethod.SUDO)
    {
      return m_sudoPath;
    }
    if (method == ConfigMethod.PBRUN)
    {
      return m_pbrunPath;
    }
    return null;
  }

  private String script(String name)
  {
    return m_home + File.separator + name;
  }

  private void progress(int done, int total, String status)
  {
    if (m_listener != null)
    {
      m_listener.setStatus(status);
      m_listener.updateProgress((total == 0) ? 100 : done * 100 / total);
    }
  }

  private static void checkNodes(String[] nodes) throws ConfigException
  {
    if (nodes == null || nodes.length == 0)
    {
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "nodes list");
    }
  }

  @SuppressWarnings("unchecked")
  private static Map<String, NodeStatus> statusMap(HashMap results) throws ConfigException
  {
    if (results == null)
    {
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "resultMap");
    }
    return (Map<String, NodeStatus>) results;
  }
}

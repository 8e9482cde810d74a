package oracle.cluster.install;

import java.util.HashMap;

import oracle.cluster.common.ClusterException;
import oracle.cluster.util.CompositeOperationException;

/**
 * <pre>
 * This interface provides API's to perform the following operations on cluster nodes,
 * 1. root configuration operations like root.sh execution for Grid Infrastructure operations
 * like install and upgrade
 * 2. Deconfiguration root script execution
 * 3. Downgrade root script execution
 * 4. Patching the Grid Home
 * </pre>
 */
public interface ConfigurationSetup {

  /**
   * The main method which handles root configuration operations
   * for GI install operation.
   * 
   * @param : configMethod - The method which has to be used for running root scripts
   * nodes          - nodes on which root script has to be run.
   * info           - An Object , which contains the details about either the sudo
   * user or sudo command path
   * rootCmdOptions - Root operation options. The caller has to set the input
   * parameters in this map.
   */
  public void configureGIInstall(ConfigMethod configMethod, String[] nodes, UserInfo info,
                                 HashMap rootCmdOptions) throws ConfigException, ClusterException,
                                                                FirstNodeException,
                                                                CompositeOperationException;

  /**
   * Same install operation with an extra isNotPatchBundlePresent flag; the other parameters match
   * the overload above, with paramHashMap in place of rootCmdOptions.
   */
  public void configureGIInstall(ConfigMethod configMethod, String[] nodes,
      boolean isNotPatchBundlePresent, UserInfo info, HashMap paramHashMap)
      throws ConfigException, ClusterException, FirstNodeException, CompositeOperationException;

  /**
   * The main method which handles root configuration operations
   * for GI upgrade.
   *
   * @param : configMethod - Method by which root script has to be run.
   * successNodes - These are the nodes at which previous operation was successful.
   * failedNodes - These are the useful nodes at which the previous operation was failed.
   * oraInfo - User info object
   * gridInfrHome - Path to the grid infrastructure home.
   * rootCmdOptions - Implementation class specific options.
   *
   */
  public void configureGIUpgrade(ConfigMethod configMethod, String[] successNodes,
                                 String[] failedNodes, UserInfo oraInfo, String gridInfrHome,
                                 boolean isDetConf, boolean postDeinstallStep,
                                 HashMap rootCmdOptions) throws ConfigException, ClusterException,
                                                                FirstNodeException, LastNodeException,
                                                                CompositeOperationException;

  /**
   * method to run patch scripts on grid infrastructure nodes
   *
   */
  public void patchGIHome(ConfigMethod configMethod, String gridInfrHome, String patchLocation,
                          boolean isPrepatch, boolean isRollingPatch, PatchPhase phase,
                          boolean isNotPatchBundlePresent, String[] sucNodes, UserInfo userInfo,
                          HashMap paramMap) throws ConfigException, ClusterException,
                                                   CompositeOperationException;

  /**
   * Like configureGIUpgrade and downgradeGIHome, this may end with LastNodeException, which the
   * install and patch methods do not declare.
   */
  public void deconfigureGIHome(ConfigMethod configMethod, String[] nodes, UserInfo info,
                                boolean isNotPatchBundlePresent, HashMap loadhm)
  throws ConfigException, ClusterException, CompositeOperationException, LastNodeException;

  public void downgradeGIHome(ConfigMethod confMethod, String[] nodes, UserInfo info,
                              DowngradeOptions options, HashMap downgradeCmdOptions)
  throws ConfigException, ClusterException, LastNodeException, CompositeOperationException;

  /**
   * Unlike the other operations, this takes a single node name rather than a node array.
   */
  public void configureAddNode(ConfigMethod confMethod, String addNodeName, UserInfo info,
                               HashMap addNodeOptions) throws ConfigException, ClusterException,
                                                              CompositeOperationException;

  public void runScript(ConfigMethod configMethod, String scriptPath, String[] nodes,
                        String[] nodeStates, UserInfo info, HashMap runCmdOptions)
  throws ConfigException, ClusterException, CompositeOperationException;


  public void setProgressMonitor(RootConfigurationProgressListener listener)
  throws ConfigException;

  public void setSudoPath(String sudoPath);

  public void setPbrunPath(String pbrunPath);

  /**
   * Takes neither ConfigMethod nor UserInfo, so how the root script is run is left to the
   * implementation.
   */
  public void configureGIInstall(String[] nodes, HashMap rootCmdOptions)
  throws ConfigException, ClusterException, FirstNodeException, CompositeOperationException;

  public String getLPUserWalletPath(String user);

  /**
   * Takes a walletPath in place of a ConfigMethod.
   */
  public void configureGIInstall(String[] nodes, UserInfo info, String walletPath,
                                 HashMap rootCmdOptions) throws ConfigException, ClusterException,
                                                                FirstNodeException,
                                                                CompositeOperationException;

  /**
   * Same upgrade operation as above, without ConfigMethod and UserInfo.
   */
  public void configureGIUpgrade(String[] successNodes, String[] failedNodes,
                                 String gridInfrHome, boolean isDetConf,
                                 boolean postDeinstallStep, HashMap rootCmdOptions)
  throws ConfigException, ClusterException, FirstNodeException, LastNodeException,
         CompositeOperationException;

  /**
   * Unlike the other runScript, this one passes script arguments separately and takes no
   * ConfigMethod or UserInfo.
   */
  public void runScript(String[] nodes, String scriptPath, String[] scriptArgs,
                        String[] nodeStates, HashMap runCmdOptions)
  throws ConfigException, ClusterException, CompositeOperationException;

  /**
   * RemoteCommand.runScript requires a non-null path for every value except ROOT.
   */
  static public enum ConfigMethod {
    SUDO, ROOT, PBRUN, PLUGIN
  }

  static public enum PatchPhase {
    PRE, POST
  }

  /**
   * Declares no constants, so the only DowngradeOptions value a caller can pass is null.
   */
  static public enum DowngradeOptions {}

}

package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.remote.timer.TimeoutChecker;
import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs one mttrans transfer from the java-node to a set of remote nodes and tracks each node by ID
 * until it finishes. Reports arriving through the ReportCollector update node state, errors and
 * results. Timers, beacons and exit signals mark nodes that stop responding. The calling thread
 * waits on m_errorCheckingPermit until every node has a result and is complete, then turns the
 * results into the outcome.
 */
public class MultiTierTransfer {

  /**
   * One listener port and one server port.
   */
  private static final int MTTRANS_MIN_PORTS = 2;

  /**
   * Prefixed to trace lines and, in parallel transfers, to fetched log file names so concurrent
   * transfers stay apart.
   */
  private final String m_mttransID;

  // Maps node IDs to node names
  private SortedMap<Integer, String> m_nodeNameLookupMap;

  // Maps node IDs to opaque objects describing their status
  private final Map<Integer, NodeStatusUpdate> m_statusUpdateMap;

  // Maps node IDs to locks associated with node updates
  private final Map<Integer, Semaphore> m_statusUpdateLocks;

  /**
   * One result per node ID, with key 0 holding errors from before the transfer. Its size is one
   * half of the completion test; the completed-node set is the other.
   */
  private final Map<Integer, TransferResult> m_resultMap;

  /*
   * The nodes whose corresponding mttrans process completed and sent a ready status 
   * to the java node. That is, the nodes whose corresponding mttrans exit code has been received.
   */
  private Set<Integer> m_completedNodesSet;

  // Asynchronous notification  mechanism by which the transfer-initating method
  // indicates that the error-checking routine may start
  private final CountDownLatch m_errorCheckingPermit;

  /**
   * Only traced at error-check time.
   */
  private final StringBuilder m_abnormalErrorBuffer;

  private final TimeoutChecker m_timeoutChecker;
  private final BeaconChecker m_beaconChecker;
  private final ExitSignalChecker m_exitSignalChecker;

  /**
   * The live timer per node ID, replaced on every state change.
   */
  private final Map<Integer, Timeout> m_timeoutLookup;

  /**
   * The number of node names; completion needs this many results and this many completed nodes.
   */
  private int m_totalNodes;

  // Determines which remote directories to copy to which remote nodes
  private TransferPlanner m_transferPlanner;

  // Reads mttrans reports
  private ReportReader m_reportReader;

  // Accepts socket connections from all remote mttrans processes
  private ReportCollector m_reportCollector;

  /**
   * Listener port, taken from the report collector once it exists; 0 before that unless ports are
   * fixed.
   */
  private int m_portNumber;
  /**
   * Server port written into the plan; 0 when no ports are fixed.
   */
  private int m_serverPort;

  // social objects
  private List<NodeProgressListener> m_progressListeners;

  // Unix domain socket directory pathname
  private String m_tempDir;

  // Coordinator of a parallel transfer; null for a single transfer
  private ParallelMultiTierTransfer m_parallelMultiTierTransfer;


  public MultiTierTransfer() {
    m_mttransID = getMttransID();
    m_nodeNameLookupMap = new TreeMap<Integer, String>();
    m_statusUpdateMap = new HashMap<Integer, NodeStatusUpdate>();
    m_statusUpdateLocks = new HashMap<Integer, Semaphore>();
    m_resultMap = new HashMap<Integer, TransferResult>();
    m_abnormalErrorBuffer = new StringBuilder();
    m_timeoutChecker = TimeoutChecker.getInstance(5000, m_mttransID);
    m_beaconChecker = new BeaconChecker(this);
    m_exitSignalChecker = new ExitSignalChecker(this);
    m_timeoutLookup = new HashMap<Integer, Timeout>();
    m_progressListeners = new ArrayList<NodeProgressListener>();
    m_errorCheckingPermit = new CountDownLatch(1);
    m_portNumber = 0;
    m_serverPort = 0;
    m_reportReader = new ReportReader(m_mttransID);
    m_completedNodesSet = new HashSet<Integer>();
  }

  /**
   * A non-null ports array must hold at least two entries. ports[0] becomes the server port and
   * ports[1] the listener port.
   */
  public MultiTierTransfer(String mttransID, ParallelMultiTierTransfer parallelMultiTierTransfer, int[] ports) {
    m_mttransID = mttransID;
    m_nodeNameLookupMap = new TreeMap<Integer, String>();
    m_statusUpdateMap = new HashMap<Integer, NodeStatusUpdate>();
    m_statusUpdateLocks = new HashMap<Integer, Semaphore>();
    m_resultMap = new HashMap<Integer, TransferResult>();
    m_abnormalErrorBuffer = new StringBuilder();
    m_timeoutChecker = TimeoutChecker.getInstance(5000, m_mttransID);
    m_timeoutLookup = new HashMap<Integer, Timeout>();
    m_progressListeners = new ArrayList<NodeProgressListener>();
    m_errorCheckingPermit = new CountDownLatch(1);
    m_reportReader = new ReportReader(m_mttransID);
    m_completedNodesSet = new HashSet<Integer>();
    m_beaconChecker = new BeaconChecker(this);
    m_exitSignalChecker = new ExitSignalChecker(this);
    m_parallelMultiTierTransfer = parallelMultiTierTransfer;
    if (ports != null) {
      m_serverPort = ports[0];
      m_portNumber = ports[1];
    }
    else {
      m_serverPort = 0;
      m_portNumber = 0;
    }
  }


  /**
   * Transfers a directory structure from the java-node to nodeSet,
   * in parallel.
   *
   * @param oracleHome the path for the oracle home
   * @param javaNodeName real node name of java-node
   * @param nodeNames canonical node names of the participating nodes
   * @param topLevelDir an absolute path to the top-level directory
   * @param includeListFile an absolute path to a file storing a list of pathnames; each represents a top-level 
   *                        directory to include in the remote transfer. All files of remote nodes 
   *                        that match none of the pathnames are excluded from the remote transfer.
   * @param includePathnamesCanBeRegex whether the include list's pathnames can be regular expressions
   * @param excludeListFile an absolute path to a file storing a list of top-level files/dirs to exclude from transfer
   * @param excludePathnamesCanBeRegex whether the exclude list's pathnames can be regular expressions
   * @param tempDir the directory of the unix domain sockets
   * @param nodeDestDirPathnames the destination directories of the participating remote nodes
   * @throws RemoteFileOpException if errors occurred during transfers.
   * @throws ClusterException if an unexpected error occured.
   */
  public void transferDirStructureToNodes(
    String oracleHome,
    String javaNodeName,
    String[] nodeNames,
    String topLevelDir,
    String includeListFile,
    boolean includePathnamesCanBeRegex,
    String excludeListFile,
    boolean excludePathnamesCanBeRegex,
    String tempDir,
    String[] nodeDestDirPathnames)
    throws RemoteFileOpException, ClusterException {
    // An empty list, not null, because the private overload rejects a null listener list.
    List<NodeProgressListener> emptyListOfProgressListeners = new ArrayList<NodeProgressListener>();
    transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, topLevelDir, includeListFile,
                                includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, tempDir,
                                nodeDestDirPathnames, emptyListOfProgressListeners);
  }


  /**
   * Transfers a directory structure from the java-node to nodeSet,
   * in parallel.
   *
   * @param oracleHome the path for the oracle home
   * @param javaNodeName real node name of java-node
   * @param nodeNames canonical node names of the participating nodes
   * @param topLevelDir an absolute path to the top-level directory
   * @param includeListFile an absolute path to a file storing a list of pathnames; each represents a top-level 
   *                        directory to include in the remote transfer. All files of remote nodes 
   *                        that match none of the pathnames are excluded from the remote transfer.
   * @param includePathnamesCanBeRegex whether the include list's pathnames can be regular expressions
   * @param excludeListFile an absolute path to a file storing a list of top-level files/dirs to exclude from transfer
   * @param excludePathnamesCanBeRegex whether the exclude list's pathnames can be regular expressions
   * @param tempDir the directory of the unix domain sockets
   * @param nodeDestDirPathnames the destination directories of the participating remote nodes
   * @param ports the list of ports used for socket connection 
   * @throws RemoteFileOpException if errors occurred during transfers.
   * @throws ClusterException if an unexpected error occured.
   */
  public void transferDirStructureToNodes(
    String oracleHome,
    String javaNodeName,
    String[] nodeNames,
    String topLevelDir,
    String includeListFile,
    boolean includePathnamesCanBeRegex,
    String excludeListFile,
    boolean excludePathnamesCanBeRegex,
    String tempDir,
    String[] nodeDestDirPathnames,
    int[] ports)
    throws RemoteFileOpException, ClusterException {
    List<NodeProgressListener> emptyListOfProgressListeners = new ArrayList<NodeProgressListener>();
    // Ports are validated before the private overload reads its first two entries. Fewer than
    // MTTRANS_MIN_PORTS distinct values throws.
    transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, topLevelDir, includeListFile,
                                includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, tempDir,
                                nodeDestDirPathnames, emptyListOfProgressListeners, assertPortNumbers(ports, MultiTierTransfer.MTTRANS_MIN_PORTS));
  }


  /**
   * Transfers a directory structure from the java-node to nodeSet,
   * in parallel.
   *
   * @param oracleHome the path for the oracle home
   * @param javaNodeName real node name of java-node
   * @param nodeNames canonical node names of the participating nodes
   * @param topLevelDir an absolute path to the top-level directory
   * @param includeListFile an absolute path to a file storing a list of pathnames; each represents a top-level 
   *                        directory to include in the remote transfer. All files of remote nodes 
   *                        that match none of the pathnames are excluded from the remote transfer.
   * @param includePathnamesCanBeRegex whether the include list's pathnames can be regular expressions
   * @param excludeListFile an absolute path to a file storing a list of top-level files/dirs to exclude from transfer
   * @param excludePathnamesCanBeRegex whether the exclude list's pathnames can be regular expressions
   * @param tempDir the directory of the unix domain sockets
   * @param nodeDestDirPathnames the destination directories of the participating remote nodes
   * @param progressListeners list of callbacks invoked to report the progress of per-node copy operations
   * @throws RemoteFileOpException if errors occurred during transfers.
   * @throws ClusterException if an unexpected error occured.
   */
  public void transferDirStructureToNodes(
    String oracleHome,
    String javaNodeName,
    String[] nodeNames,
    String topLevelDir,
    String includeListFile,
    boolean includePathnamesCanBeRegex,
    String excludeListFile,
    boolean excludePathnamesCanBeRegex,
    String tempDir,
    String[] nodeDestDirPathnames,
    List<NodeProgressListener> progressListeners)
    throws RemoteFileOpException, ClusterException {
    // Null ports keeps the port values set by the constructor.
    transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, topLevelDir, includeListFile,
                                includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, tempDir,
                                nodeDestDirPathnames, progressListeners, null);

  }


  /**
   * <p>Transfers a directory structure from the java-node to nodeSet,
   * in parallel.</p>
   *
   * @param oracleHome the path of the oracle home
   * @param javaNodeName real node name of java-node
   * @param nodeNames canonical node names of the participating nodes
   * @param topLevelDir an absolute path to the top-level directory
   * @param includeListFile an absolute path to a file storing a list of pathnames; each represents a top-level 
   *                        directory to include in the remote transfer. All files of remote nodes 
   *                        that match none of the pathnames are excluded from the remote transfer.
   * @param includePathnamesCanBeRegex whether the include list's pathnames can be regular expressions
   * @param excludeListFile an absolute path to a file storing a list of top-level files/dirs to exclude from transfer
   * @param excludePathnamesCanBeRegex whether the exclude list's pathnames can be regular expressions
   * @param tempDir the directory of the unix domain sockets
   * @param nodeDestDirPathnames the destination directories of the participating remote nodes
   * @param progressListeners list of callbacks invoked to report the progress of per-node copy operations
   * @param ports the list of ports used for socket connection
   * @throws RemoteFileOpException if errors occurred during transfers.
   * @throws ClusterException if an unexpected error occurred.
   */
  public void parallelTransferDirStructureToNodes(
    String oracleHome,
    String javaNodeName,
    String[] nodeNames,
    String topLevelDir,
    String includeListFile,
    boolean includePathnamesCanBeRegex,
    String excludeListFile,
    boolean excludePathnamesCanBeRegex,
    String tempDir,
    String[] nodeDestDirPathnames,
    List<NodeProgressListener> progressListeners,
    int[] ports)
    throws RemoteFileOpException, ClusterException {

    // Mttrans invoked
    Trace.out("MTTRANS ID: %s Invoked transfer ...", m_mttransID);

    // adding error results
    m_resultMap.putAll(m_parallelMultiTierTransfer.getResultMap());

    // This path needs the second constructor's non-null coordinator and a prior setReportCollector
    // call, because m_reportCollector is used below without a null check. Every completion check
    // compares against m_totalNodes.
    m_totalNodes = nodeNames.length;

    // parse node name lookup map from transfer plan reader

    m_nodeNameLookupMap = m_parallelMultiTierTransfer.getParallelTransferPlanner().getNodeNameLookUpMap();

    StringBuilder nodeMapping = new StringBuilder();
    // A live view of the TreeMap keys, so IDs come in ascending order.
    Set<Integer> nodeIDs = m_nodeNameLookupMap.keySet();
    for (Integer nodeID : nodeIDs) {
      nodeMapping.append("Node ID: " + nodeID + " - Node name: " + m_nodeNameLookupMap.get(nodeID) + MultiTierTransferConstants.NEW_LINE);
    }

    Trace.out(
      m_mttransID + ":" + "Node ID-to-Node Name Mapping:" +
      MultiTierTransferConstants.NEW_LINE +
      "------------------------------------------------" +
      MultiTierTransferConstants.NEW_LINE +
      nodeMapping.toString() +
      "------------------------------------------------");

    // Status entries, locks and first timers must exist before startConnectionListener accepts
    // reports. updateNodeState and updateTransferErrors look them up by node ID without a null
    // check.
    initNodeStates();
    initTimeouts();

    m_timeoutChecker.start();

    m_reportCollector.startConnectionListener();

    try {

      // Executing mttrans from oracle home

      m_parallelMultiTierTransfer.runJavaNodeMttransBinary(
        m_mttransID,
        m_parallelMultiTierTransfer.getParallelTransferPlanner().getPlanDirPathname(m_mttransID));
    }
    catch (ClusterException ce) {
      Trace.out("MTTRANS ID: %s, exception caught: ", m_mttransID, ce.getMessage());
      m_timeoutChecker.stop();
      m_reportCollector.stopConnectionListener();
      m_parallelMultiTierTransfer.getParallelTransferPlanner().cleanup(m_mttransID);
      throw new ClusterException(ce.getMessage());
    }

    try {

      String progressMsg =
        MessageBundle.getMessage(PrCfMsgID.TRANSFERRING_DATA_TO_NODES, false, m_totalNodes);

      notifyProgressListeners(progressMsg, null);

      // In the parallel path the beacon and exit checkers start only after the binary has run,
      // unlike the single transfer.
      m_beaconChecker.start(nodeIDs);
      m_exitSignalChecker.start();

      // wait for the subroutine to finish
      try {
        // Nothing here bounds the wait. It ends only when processExitCodeSignal,
        // addTransferResult, addTimeout, signalBeaconTimeout or signalExitTimeout finds that both
        // the result count and the completed-node count equal m_totalNodes. The latch starts at 1,
        // so a second countDown from another path has no effect.
        m_errorCheckingPermit.await();
      }
      catch (InterruptedException impossible) {
        throw new ClusterException(
          MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "ptrans-001"));
      }

      // Checkers are stopped before the results are read, as in the single transfer.
      m_timeoutChecker.stop();

      m_beaconChecker.stop();
      m_exitSignalChecker.stop();

      String logDirPathname = getlogDirPathname(oracleHome, topLevelDir);

      checkForErrorsAndFetchLogs(m_mttransID, nodeNames, logDirPathname);

      Trace.out("MTTRANS ID: %s, transfer operation completed successfully", m_mttransID);
    }
    finally {
      // Plan files for this ID are removed even when the error check throws.
      m_parallelMultiTierTransfer.getParallelTransferPlanner().cleanup(m_mttransID);
    }
  }


  /**
   * Transfers a directory structure from the java-node to nodeSet,
   * in parallel.
   *
   * @param oracleHome the path for the oracle home
   * @param javaNodeName real node name of java-node
   * @param nodeNames canonical node names of the participating nodes
   * @param topLevelDir an absolute path to the top-level directory
   * @param includeListFile an absolute path to a file storing a list of pathnames; each represents a top-level 
   *                        directory to include in the remote transfer. All files of remote nodes 
   *                        that match none of the pathnames are excluded from the remote transfer.
   * @param includePathnamesCanBeRegex whether the include list's pathnames can be regular expressions
   * @param excludeListFile an absolute path to a file storing a list of top-level files/dirs to exclude from transfer
   * @param excludePathnamesCanBeRegex whether the exclude list's pathnames can be regular expressions
   * @param tempDir the directory of the unix domain sockets
   * @param nodeDestDirPathnames the destination directories of the participating remote nodes
   * @param progressListeners list of callbacks invoked to report the progress of per-node copy operations
   * @param ports the list of ports used for socket connection
   * @throws RemoteFileOpException if errors occurred during transfers.
   * @throws ClusterException if an unexpected error occured.
   */
  private void transferDirStructureToNodes(
    String oracleHome,
    String javaNodeName,
    String[] nodeNames,
    String topLevelDir,
    String includeListFile,
    boolean includePathnamesCanBeRegex,
    String excludeListFile,
    boolean excludePathnamesCanBeRegex,
    String tempDir,
    String[] nodeDestDirPathnames,
    List<NodeProgressListener> progressListeners,
    int[] ports)
    throws RemoteFileOpException, ClusterException {

    // Mttrans (main) invoked
    Trace.out("=============> MTTRANS_INVOKED! <=============");

    // Here ports[0] is the listener port and ports[1] is the server port; the second constructor
    // reads them the other way round. An array with fewer than two entries keeps the constructor's
    // values. The listener port is reassigned from the report collector further down.
    if (ports != null && ports.length > 1) {
      m_portNumber = ports[0];
      m_serverPort = ports[1];
      Trace.out("Fixed ports set ...");
    }

    Trace.out("Listener port: " + m_portNumber);
    Trace.out("Server Port: " + m_serverPort);


    // check pre operations outcome
    try {

      // The java-node name must not be null or empty
      if (javaNodeName == null || javaNodeName.trim().length() == 0) {
        throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre018");
      }

      RACTransfer.assertDir(topLevelDir);
      RACTransfer.assertDir(tempDir);
      m_tempDir = tempDir;
      RACTransfer.assertTempDir(tempDir, nodeNames);
      RACTransfer.assertRemoteNodeNames(nodeNames, nodeDestDirPathnames);
      RACTransfer.assertRemoteNodeDestDirs(nodeDestDirPathnames);
      RACTransfer.assertIncludeListFile(includeListFile);
      RACTransfer.assertExcludeListFile(excludeListFile);

      if (progressListeners == null) {
        Trace.out("Internal error: The list with the progress listeners is null");
        throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre020");
      }


      // An excluded top-level dir ends the call before any collector, plan, timer or listener is
      // set up, so there is nothing to clean up.
      if (excludeListFile != null && !excludeListFile.trim().equals("") &&
          RACTransfer.topLevelDirIsExcluded(topLevelDir, excludeListFile)) {
        Trace.out("The top-level directory is excluded. Therefore, the transfer is a NOP");
        return; // silently return
      }

      // If javaNodeName is not in IPv4 form, then it must be the short host name.
      // Required because node name of java-node may be fully-qualified
      if (!IPAddressUtil.isIPv4AddressString(javaNodeName)) {
        int dotIndex = javaNodeName.indexOf('.');
        if (dotIndex != -1) {
          javaNodeName = javaNodeName.substring(0, dotIndex);
        }
      }

      // If transferred to java-node, then its destination must be different from
      // the source dir to avoid a self-loop.
      // But first, shorten the node names in the array.
      for (int i = 0; i < nodeNames.length; ++i) {
        if (!IPAddressUtil.isIPv4AddressString(nodeNames[i])) {
          int dotIndex = nodeNames[i].indexOf('.');
          if (dotIndex != -1) {
            nodeNames[i] = nodeNames[i].substring(0, dotIndex);
          }
        }

        // Now, if the java-node is in the list of remote nodes, record an error if its
        // corresponding remote dir is the top-level dir
        if (nodeNames[i].equalsIgnoreCase(javaNodeName)) {
          if (nodeDestDirPathnames[i].equals(topLevelDir)) {
            Object[] args = new String[]{topLevelDir, javaNodeName};
            String errorMsg =
              MessageBundle.getMessage(PrCfMsgID.WORKLOAD_DISTRIBUTION_PROCESS_ERROR, true, args);
            Trace.out(errorMsg);
            TransferResult transferError =
              new TransferResult(0,
                                 0,
                                 TransferResult.TransferStatus.CRITICAL_FAILURE);
            transferError.setNodeName(nodeNames[i]);
            transferError.addGeneralError(errorMsg);
            // The self-loop error is stored under key 0, the general-error key, and the transfer
            // still goes ahead. This entry counts toward m_resultMap.size() in the completion
            // checks.
            m_resultMap.put(0, transferError);
          }
          break;
        }
      }
    }
    catch (IllegalArgException iae) {
      Trace.out(iae.getMessage());
      throw new ClusterException(iae.getMessage());
    }

    if (!progressListeners.isEmpty()) {
      m_progressListeners.addAll(progressListeners);
    }

    m_totalNodes = nodeNames.length;

    // Initialize the report collector
    try {
      m_reportCollector = new ReportCollector(this);
    }
    catch (RACTransErrorException ree) {
      throw new ClusterException(ree.getMessage());
    }

    // m_portNumber now holds the collector's listener port, replacing any fixed listener port set
    // above.
    m_portNumber = m_reportCollector.getListenerPort();

    String mttransBinaryPathname = RACTransfer.getBinaryPathname(oracleHome, topLevelDir, "mttrans");

    Trace.out(
      "The path name of the " + "mttrans" +
      " binary is : " + mttransBinaryPathname);

    Trace.out("Creating transfer plan");

    // Create a transfer plan, i.e., a list of directories to transfer to the
    // participating nodes, and generate a configuration file per node.

    // Initialize the TransferPlanner

    m_transferPlanner = new TransferPlanner(m_mttransID, m_tempDir);
    try {
      // m_nodeNameLookupMap is passed to the planner, and every per-node step below keys off the
      // IDs it holds afterwards.
      m_transferPlanner.createPlan(topLevelDir, includeListFile, includePathnamesCanBeRegex,
                                   excludeListFile, excludePathnamesCanBeRegex, javaNodeName, nodeNames,
                                   nodeDestDirPathnames, mttransBinaryPathname, m_portNumber,
                                   m_serverPort, m_nodeNameLookupMap);
    }
    catch (IllegalArgException impossible) {
      throw new ClusterException(
        MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre017"));
    }
    catch (RACTransErrorException ree) {
      // The finally block below is not yet in force, so the plan is cleaned up here.
      m_transferPlanner.cleanup();
      Trace.out(
        "Error while creating the optimized plan for the transfer." + " Details:" + MultiTierTransferConstants.NEW_LINE +
        ree.getMessage());
      String errorMsg =
        MultiTierTransferConstants.MSG_BUNDLE.getMessage(PrCfMsgID.CREATE_PLAN_FAILED, true);
      throw new ClusterException(errorMsg, ree);
    }

    StringBuilder nodeMapping = new StringBuilder();
    Set<Integer> nodeIDs = m_nodeNameLookupMap.keySet();
    for (Integer nodeID : nodeIDs) {
      nodeMapping.append("Node ID: " + nodeID + " - Node name: " + m_nodeNameLookupMap.get(nodeID) + MultiTierTransferConstants.NEW_LINE);
    }

    Trace.out("Node ID-to-Node Name Mapping:" +
              MultiTierTransferConstants.NEW_LINE +
              "------------------------------------------------" +
              MultiTierTransferConstants.NEW_LINE +
              nodeMapping.toString() +
              "------------------------------------------------");

    // Same order as the parallel path: per-node state and timers must be in place before the
    // listener starts taking reports.
    initNodeStates();
    initTimeouts();

    m_timeoutChecker.start();

    m_reportCollector.startConnectionListener();
    m_beaconChecker.start(nodeIDs);
    m_exitSignalChecker.start();


    try {
      try {
        runJavaNodeMttransBinary(mttransBinaryPathname, m_transferPlanner.getPlanDirPathname());
      }
      catch (ClusterException ce) {
        m_timeoutChecker.stop();
        m_exitSignalChecker.stop();
        m_beaconChecker.stop();
        m_reportCollector.stopConnectionListener();
        throw ce;
      }
      String progressMsg =
        MessageBundle.getMessage(PrCfMsgID.TRANSFERRING_DATA_TO_NODES, false, m_totalNodes);
      notifyProgressListeners(progressMsg, null);

      // wait for the subroutine to finish
      try {
        m_errorCheckingPermit.await();
      }
      catch (InterruptedException impossible) {
        throw new ClusterException(
          MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre021"));
      }

      // All checkers stop after the latch is released and before the results are read, so the
      // timeout paths are halted while checkForErrorsAndFetchLogs reads the result map.
      m_timeoutChecker.stop();
      Trace.out("Timeout checker stopped...");

      m_exitSignalChecker.stop();
      Trace.out("ExitSignal checker stopped...");

      m_beaconChecker.stop();
      Trace.out("Beacon checker stopped...");

      String logDirPathname = getlogDirPathname(oracleHome, topLevelDir);
      // A null ID leaves fetched log file names without a prefix.
      checkForErrorsAndFetchLogs(null, nodeNames, logDirPathname);
      Trace.out("Transfer operation completed successfully");
    }
    finally {
      // Runs even when the binary or the error check throws.
      m_transferPlanner.cleanup();
    }
  }


  /**
   * Returns the total size of the contents of the specified top-level directory
   * excluding the files whose pathnames are specified in an exclude-list file.
   *
   * @param topDirPathname absolute path of the top-level directory
   * @param excludeListFilePathname absolute path of the exclude-list file
   * @param includeListFilePathname absolute path of the include-list file
   * @return long total file size of the contents specified by the exclude-list
   * @exception RACTransErrorException top-level directory not found
   */
  public static long getTotalSizeInBytes(String topDirPathname, 
                                         String excludeListFilePathname, boolean excludePathnamesCanBeRegex,
                                         String includeListFilePathname, boolean includePathnamesCanBeRegex)

    throws RACTransErrorException {

    // A null list path means no include or exclude filter is passed on. Any non-readable dir or
    // file fails the call instead of returning a partial size. The message carries both lists, and
    // either may be empty.
    FileDescriptor topDir;
    try {
      topDir = new FileDescriptor(topDirPathname);
    }
    catch (FileNotFoundException fnfe) {
      Trace.out(
        "The top-level directory \"" + topDirPathname + "\" does not exist.");
      throw new RACTransErrorException(PrCfMsgID.TOP_DIR_NOT_FOUND, topDirPathname);
    }

    File excludeListFile =
      (excludeListFilePathname == null) ? null : new File(excludeListFilePathname);

    File includeListFile =
      (includeListFilePathname == null) ? null : new File(includeListFilePathname);

    boolean linkDestAreRelativePaths = false;

    DirListing dirListing =
      new DirListing(topDir, excludeListFile, excludePathnamesCanBeRegex, 
                     includeListFile, includePathnamesCanBeRegex,
                     linkDestAreRelativePaths);

    List<FileDescriptor> nonReadableDirs = dirListing.getNonReadableDirs();
    List<FileDescriptor> nonReadableFiles = dirListing.getNonReadableFiles();

    if (nonReadableDirs.isEmpty() && nonReadableFiles.isEmpty()) {
      return dirListing.getTotalFilesize();
    }
    else {
      // Joins paths as "a, b, c".
      StringBuilder commaSeparatedListOfDirs = new StringBuilder();
      int numOfNonReadableDirs = nonReadableDirs.size();
      if (numOfNonReadableDirs > 0) {
        commaSeparatedListOfDirs.append(nonReadableDirs.get(0).getPath());
        for (int i = 1; i < numOfNonReadableDirs; ++i) {
          commaSeparatedListOfDirs.append(", ");
          commaSeparatedListOfDirs.append(nonReadableDirs.get(i).getPath());
        }
      }

      StringBuilder commaSeparatedListOfFiles = new StringBuilder();
      int numOfNonReadableFiles = nonReadableFiles.size();
      if (numOfNonReadableFiles > 0) {
        commaSeparatedListOfFiles.append(nonReadableFiles.get(0).getPath());
        for (int i = 1; i < numOfNonReadableFiles; ++i) {
          commaSeparatedListOfFiles.append(", ");
          commaSeparatedListOfFiles.append(nonReadableFiles.get(i).getPath());
        }
      }

      throw new RACTransErrorException(PrCfMsgID.NON_READABLE_CONTENTS, commaSeparatedListOfDirs.toString(),
                                       commaSeparatedListOfFiles.toString());
    }
  }


  protected int getListenerPort() {
    return m_portNumber;
  }

  protected int getServerPort() {
    return m_serverPort;
  }

  protected void processBeaconSignal(Integer nodeID) {
    m_beaconChecker.updateBeaconTimestamp(nodeID);
  }

  /**
   * Marks the node complete and stops beacon tracking for it. The latch is released only once
   * every node has a result and is in the completed set. With 3 nodes, 3 results and 2 exit
   * signals, for example, the caller keeps waiting.
   */
  protected synchronized void processExitCodeSignal(Integer nodeID) {
    Trace.out("Exit signal received from node " + nodeID);
    m_completedNodesSet.add(nodeID);
    m_exitSignalChecker.updateExitSignalTimestamp(nodeID);

    m_beaconChecker.removeNode(nodeID);

    // If there will be no more incoming transfer results and all exit
    // signal codes have been received,
    // release the permit
    if (m_resultMap.size() == m_totalNodes && 
        m_completedNodesSet.size() == m_totalNodes &&
        m_reportCollector != null) {
      Trace.out("About to stop the connection listener ...");
      m_reportCollector.stopConnectionListener();
      m_errorCheckingPermit.countDown();
    }
  }


  /**
   * A result that already exists keeps its node name and the errors recorded on it; only its
   * status is replaced. The three branches differ as follows. A success whose exit signal already
   * came completes the node. A success without one puts the node under exit tracking. Any other
   * status completes the node at once.
   */
  protected synchronized void addTransferResult(TransferResult transferResult) {
    Integer nodeID = transferResult.getTargetNodeID();
    TransferResult.TransferStatus transferStatus = transferResult.getTransferStatus();

    Trace.out(
      "MTTRANS ID: " + m_mttransID + ", Received transfer result for node with ID=" + nodeID + ". Transfer status: " +
      transferStatus.toString());

    TransferResult tempTransferResult = m_resultMap.get(nodeID);

    if (tempTransferResult == null) { // insert a new result
      String nodeName = m_nodeNameLookupMap.get(nodeID);
      transferResult.setNodeName(nodeName);
      m_resultMap.put(nodeID, transferResult);
    }
    else { // existing result, just set the transfer status
      tempTransferResult.setTransferStatus(transferStatus);
    }

    // success and exit code signal already received from node
    if (transferStatus.equals(TransferResult.TransferStatus.SUCCESS) &&
        m_exitSignalChecker.isExitSignalReceived(nodeID)) {
      Trace.out("MTTRANS ID: %s, NODE ID %d, transferStatus %s, exit signal %s", 
                m_mttransID, nodeID, transferStatus, m_exitSignalChecker.isExitSignalReceived(nodeID));
      m_beaconChecker.removeNode(nodeID);
      m_completedNodesSet.add(nodeID);
    }
    else if (transferStatus.equals(TransferResult.TransferStatus.SUCCESS)) {
      // success, wait for exit code signal from node
      Trace.out("MTTRANS ID: %s, NODE ID %d, transferStatus %s", 
                m_mttransID, nodeID, transferStatus);
      m_exitSignalChecker.addNode(nodeID);
    }
    else {
      // General failure, no need to wait for exit signal
      m_beaconChecker.removeNode(nodeID);
      m_completedNodesSet.add(nodeID);
    }

    int completedNodes = m_resultMap.size();

    String progressMsg =
      MessageBundle.getMessage(PrCfMsgID.TRANSFER_STATUS_UPDATE, false, m_nodeNameLookupMap.get(nodeID), 
                               transferStatus.toString(), completedNodes, m_totalNodes);

    Trace.out("MTTRANS ID: " + m_mttransID + ", Transfer result update:" + progressMsg);

    notifyProgressListeners(progressMsg, m_nodeNameLookupMap.get(nodeID));

    if (completedNodes == m_totalNodes && m_completedNodesSet.size() == m_totalNodes &&
        m_reportCollector != null) {
      m_reportCollector.stopConnectionListener();
      m_errorCheckingPermit.countDown(); // release the permit
    }
  }


  /**
   * Per-node semaphores serialize state changes for one node, and a node's state only moves
   * forward. An update whose state does not follow the current one, such as a repeat or a late
   * earlier state, is dropped without touching any timer. A node ID that initNodeStates did not
   * set up has no lock, and the call fails with a NullPointerException.
   */
  protected void updateNodeState(Integer nodeID, NodeStatusUpdate.NodeState nodeState) {
    Semaphore lock = m_statusUpdateLocks.get(nodeID);
    lock.acquireUninterruptibly();
    NodeStatusUpdate nodeStatusUpdate = m_statusUpdateMap.get(nodeID);
    NodeStatusUpdate.NodeState currNodeState = nodeStatusUpdate.getNodeState();

    if (currNodeState != null && !currNodeState.precedes(nodeState)) {
      lock.release();
      return;
    }

    nodeStatusUpdate.setNodeState(nodeState);

    Timeout timeout = m_timeoutLookup.get(nodeID);

    // The timer for the previous state is cancelled before a new one is armed, so each node has at
    // most one live timer. DONE arms none, which ends timeout tracking for that node. Key 0 gets a
    // timer only when it is a node ID, so state updates are meant for node IDs only.
    m_timeoutChecker.cancelTimer(timeout.getTimerID());

    if (nodeState != NodeStatusUpdate.NodeState.DONE) {
      timeout = new Timeout(nodeID, nodeState, this);
      String timerID = m_timeoutChecker.createTimer(timeout, nodeState.getTimeoutLimit());
      timeout.setTimerID(timerID);
      m_timeoutLookup.put(nodeID, timeout);
    }

    String nodeName = m_nodeNameLookupMap.get(nodeID);

    String progressMsg = MessageBundle.getMessage(PrCfMsgID.NODE_STATE_UPDATE, true, nodeName, nodeState.toString());
    Trace.out("MTTRANS ID: " + m_mttransID + ", Node state update:" + progressMsg);
    notifyProgressListeners(progressMsg, nodeName);

    lock.release();
  }


  /**
   * The first error for a node creates a FAILURE result, so the node has a result before its final
   * report; addTransferResult then replaces only the status, and the errors remain. Each error
   * goes to the node's status record and, by errorType, to one bucket of the result.
   */
  protected void updateTransferErrors(Integer sourceNodeID, Integer targetNodeID, String errorMsg,
                                      NodeStatusUpdate.ErrorType errorType, String pathname,
                                      TransferResult.TransferStatus errorCriticality) {

    Semaphore lock = m_statusUpdateLocks.get(targetNodeID);
    lock.acquireUninterruptibly();
    NodeStatusUpdate nodeStatusUpdate = m_statusUpdateMap.get(targetNodeID);
    nodeStatusUpdate.addError(errorMsg, errorCriticality);

    TransferResult transferResultSoFar = m_resultMap.get(targetNodeID);

    if (transferResultSoFar == null) {
      transferResultSoFar =
        new TransferResult(sourceNodeID, targetNodeID, TransferResult.TransferStatus.FAILURE);
      String nodeName = m_nodeNameLookupMap.get(targetNodeID);
      transferResultSoFar.setNodeName(nodeName);
      m_resultMap.put(targetNodeID, transferResultSoFar);
    }

    switch (errorType) {
    case GENERAL_ERROR: Trace.out("General error: " + errorMsg);
      transferResultSoFar.addGeneralError(errorMsg);
      break;
    case DIR_ERROR: 
        Trace.out("Dir-related error (" + pathname + "): " + errorMsg);
      transferResultSoFar.addDirError(pathname, errorMsg);
      break;
    case FILE_ERROR: 
        Trace.out(
          "File-related error (" + pathname + "): " + errorMsg);
      transferResultSoFar.addFileError(pathname, errorMsg);
      break;
    case SYMLINK_ERROR: Trace.out("Symlink-related error (" + pathname + "): " + errorMsg);
      transferResultSoFar.addSymlinkError(pathname, errorMsg);
      break;
    }

    String nodeName = m_nodeNameLookupMap.get(targetNodeID);

    // Key 0 has no lookup name unless it is a node ID, so general errors are only traced.
    if (nodeName != null) {
      String progressMsg =
        MessageBundle.getMessage(PrCfMsgID.TRANSFER_ERROR_UPDATE, true, nodeName, errorMsg);

      Trace.out("MTTRANS ID: " + m_mttransID + ", Transfer error update:" + progressMsg);

      notifyProgressListeners(progressMsg, nodeName);
    }
    else {
      Trace.out(
        "MTTRANS ID: " + m_mttransID + ", Error encountered with node name not present in list of nodes to be copied to." +
          " (Java node)");
    }

    lock.release();
  }


  /**
   * Replaces any stored result for the node with a TIMEOUT result, so errors recorded on the
   * earlier result are no longer in the map. The node counts as complete and leaves both beacon
   * and exit tracking.
   */
  protected void addTimeout(Timeout timeout) {

    // removing the timers for this node is done in updateNodeState(...)                                              
    Integer targetNodeID = timeout.getNodeID();

    // look up necessary data for timeout.

    String targetNodeName;
    Integer sourceNodeID;
    String nodeName;
    if (isParallelTransfer()) {
      targetNodeName = m_parallelMultiTierTransfer.getParallelTransferPlanner().getNodeNameLookUpMap().get(targetNodeID);
      sourceNodeID = m_parallelMultiTierTransfer.getParallelTransferPlanner().getParentNodeID(targetNodeID);
      nodeName = m_nodeNameLookupMap.get(targetNodeID);
    }
    else {
      targetNodeName = m_nodeNameLookupMap.get(targetNodeID);
      sourceNodeID = m_transferPlanner.getParentNodeID(targetNodeID);
      nodeName = m_nodeNameLookupMap.get(targetNodeID);
    }

    Trace.out(
      "MTTRANS ID: " + m_mttransID + ", Node \"" + targetNodeName + "\" (node ID=" + targetNodeID +
      ") timed out");

    TransferResult transferResult =
      new TransferResult(sourceNodeID, targetNodeID, TransferResult.TransferStatus.TIMEOUT);

    transferResult.setNodeName(nodeName);

    m_resultMap.put(targetNodeID, transferResult);

    m_beaconChecker.removeNode(targetNodeID);
    m_exitSignalChecker.removeNode(targetNodeID);
    m_completedNodesSet.add(targetNodeID);

    int completedNodes = m_resultMap.size();

    String progressMsg =
      MessageBundle.getMessage(PrCfMsgID.TRANSFER_STATUS_UPDATE, false, targetNodeID, 
                               TransferResult.TransferStatus.TIMEOUT.toString(), completedNodes, m_totalNodes);

    if (isParallelTransfer()) {
      notifyProgressListeners(progressMsg, 
                              m_parallelMultiTierTransfer.getParallelTransferPlanner().getNodeNameLookUpMap().get(targetNodeID));
    }
    else {
      notifyProgressListeners(progressMsg, m_nodeNameLookupMap.get(targetNodeID));
    }

    // If there will be no more incoming transfer results and all exit
    // signal codes have been received,
    // release the permit
    if (completedNodes == m_totalNodes && 
        m_completedNodesSet.size() == m_totalNodes &&
        m_reportCollector != null) {
      m_reportCollector.stopConnectionListener();
      m_errorCheckingPermit.countDown(); // release the permit
    }

  }

  /**
   * An existing result keeps its errors and is raised to CRITICAL_FAILURE. A node that still
   * answers isNodeAlive is reported as a dead mttrans. Otherwise initFlag chooses between a lost
   * connection and a connection error.
   */
  protected void signalBeaconTimeout(Integer targetNodeID, int elapsedTimeInSec, boolean initFlag) {
    // look up necessary data for error records.

    String targetNodeName;
    Integer sourceNodeID;

    if (isParallelTransfer()) {
      targetNodeName = m_nodeNameLookupMap.get(targetNodeID);
      sourceNodeID = m_parallelMultiTierTransfer.getParallelTransferPlanner().getParentNodeID(targetNodeID);
    }
    else {
      targetNodeName = m_nodeNameLookupMap.get(targetNodeID);
      sourceNodeID = m_transferPlanner.getParentNodeID(targetNodeID);
    }


    String nodeName = m_nodeNameLookupMap.get(targetNodeID);

    ClusterCmd clusterCmd = new ClusterCmd();

    String debugInfo =
      "Node '" + targetNodeName + "' (node ID=" + targetNodeID + ") did not send a beacon signal in time. Details: ";

    String errorMsg;

    if (clusterCmd.isNodeAlive(nodeName, 30)) {
      debugInfo += "mttrans probably crashed/is dead";
      errorMsg = 
        MessageBundle.getMessage(PrCfMsgID.TRANSFER_BINARY_DIED, true, targetNodeName, elapsedTimeInSec);
    }
    else {
      debugInfo += "'" + targetNodeName + "' is not alive";
      if (initFlag) { // is init
        errorMsg = 
          MessageBundle.getMessage(PrCfMsgID.CONNECTION_LOST, true, targetNodeName);
      }
      else {
        errorMsg = 
          MessageBundle.getMessage(PrCfMsgID.CONNECTION_ERROR, true, targetNodeName);
      }
    }

    Trace.out("MTTRANS ID: " + m_mttransID + ", " + debugInfo);

    TransferResult transferResult = m_resultMap.get(targetNodeID);

    if (transferResult == null) {
      transferResult =
        new TransferResult(sourceNodeID, targetNodeID, TransferResult.TransferStatus.CRITICAL_FAILURE);
      transferResult.setNodeName(nodeName);
      m_resultMap.put(targetNodeID, transferResult);
    }
    else {
      transferResult.setTransferStatus(TransferResult.TransferStatus.CRITICAL_FAILURE);
    }

    transferResult.addGeneralError(errorMsg);

    m_exitSignalChecker.removeNode(targetNodeID);
    m_completedNodesSet.add(targetNodeID);

    int completedNodes = m_resultMap.size();

    String progressMsg =
      MessageBundle.getMessage(PrCfMsgID.TRANSFER_STATUS_UPDATE, false, targetNodeID, 
                               TransferResult.TransferStatus.CRITICAL_FAILURE.toString(), completedNodes, m_totalNodes);

    notifyProgressListeners(progressMsg, nodeName);

    // If there will be no more incoming transfer results and all exit
    // signal codes have been received,
    // release the permit
    if (completedNodes == m_totalNodes && 
        m_completedNodesSet.size() == m_totalNodes &&
        m_reportCollector != null) {
      m_reportCollector.stopConnectionListener();
      m_errorCheckingPermit.countDown(); // release the permit
    }
  }

  /**
   * Nodes enter exit tracking in the success branch of addTransferResult. If their exit signal
   * never arrives, the result becomes CRITICAL_FAILURE and the node counts as complete.
   */
  protected void signalExitTimeout(Integer targetNodeID, int elapsedTimeInSec) {
    
    Integer sourceNodeID;
    
    if (isParallelTransfer()) {
      sourceNodeID = m_parallelMultiTierTransfer.getParallelTransferPlanner().getParentNodeID(targetNodeID);
    }
    else {
      sourceNodeID = m_transferPlanner.getParentNodeID(targetNodeID);
    }
    
    Trace.out("MTTRANS ID: " + m_mttransID + ", Node " + targetNodeID + " did not receive the exit signal code in " +
              elapsedTimeInSec + "seconds");

    // look up necessary data for error records.

    String nodeName = m_nodeNameLookupMap.get(targetNodeID);

    TransferResult transferResult = m_resultMap.get(targetNodeID);

    if (transferResult == null) {
      transferResult =
        new TransferResult(sourceNodeID, targetNodeID, TransferResult.TransferStatus.CRITICAL_FAILURE);
      transferResult.setNodeName(nodeName);
      m_resultMap.put(targetNodeID, transferResult);
    }
    else {
      transferResult.setTransferStatus(TransferResult.TransferStatus.CRITICAL_FAILURE);
    }

    transferResult.addGeneralError("Did not receive the exit signal");

    m_exitSignalChecker.removeNode(targetNodeID);
    m_completedNodesSet.add(targetNodeID);

    m_beaconChecker.removeNode(targetNodeID);

    int completedNodes = m_resultMap.size();

    String progressMsg =
      MessageBundle.getMessage(PrCfMsgID.TRANSFER_STATUS_UPDATE, false, targetNodeID, 
                               TransferResult.TransferStatus.CRITICAL_FAILURE.toString(), completedNodes, m_totalNodes);

    notifyProgressListeners(progressMsg, nodeName);

    // If there will be no more incoming transfer results and all exit
    // signal codes have been received,
    // release the permit
    if (completedNodes == m_totalNodes && 
        m_completedNodesSet.size() == m_totalNodes &&
        m_reportCollector != null) {
      m_reportCollector.stopConnectionListener();
      m_errorCheckingPermit.countDown(); // release the permit
    }
  }


  /**
   * These errors are only traced in checkForErrorsAndFetchLogs; they never fail the transfer.
   */
  protected void reportAbrnormalError(String error) {
    m_abnormalErrorBuffer.append(error);
    m_abnormalErrorBuffer.append(MultiTierTransferConstants.NEW_LINE);
  }


  protected ReportReader getReportReader() {
    return m_reportReader;
  }

  // Can be invoked only after transferDirStructureToNodes completes.
  protected Map<Integer, String> getNodeNameLookupMap() {
    return m_nodeNameLookupMap;
  }


  // Can be invoked only after transferDirStructureToNodes completes.
  protected Map<Integer, TransferResult> getResultMap() {
    return m_resultMap;
  }

  /**
   * Returns normally only if every node succeeded, fully or partly. When no node succeeded it
   * throws ClusterException. When some failed it throws RemoteFileOpException carrying the
   * per-node results. Logs of failed nodes are fetched in both failure cases.
   */
  protected void checkForErrorsAndFetchLogs(String mttransID, String[] nodeNames, String logDirPathname) throws RemoteFileOpException, ClusterException {

    Trace.out("Checking for transfer errors");

    if (m_abnormalErrorBuffer.length() > 0) {
      Trace.out(
        "MTTRANS ID: " + m_mttransID + ", Abnormal errors: " + MultiTierTransferConstants.NEW_LINE +
        m_abnormalErrorBuffer.toString());
    }

    int numOfNodes = nodeNames.length;

    boolean noSuccesses = true;
    boolean noErrors = true;

    StringBuilder clusterExceptionMsg = new StringBuilder();
    NativeResult[] results = new NativeResult[numOfNodes];

    // Obtain the failed nodes and transfer statuses
    Set<Integer> nodeIDs = m_nodeNameLookupMap.keySet();

    // A general error in the preprocessing step is stored under node ID 0
    if (!nodeIDs.contains(0)) {
      NodeStatusUpdate generalUpdates =
        m_statusUpdateMap.get(0);
      List<TransferResult.TransferStatus> errorCriticalities =
        generalUpdates.getErrorCriticalities();
      List<String> errors = generalUpdates.getErrors();
      for (int i = 0; i < errorCriticalities.size(); ++i) {
        TransferResult.TransferStatus errorCriticality = errorCriticalities.get(i);
        if (errorCriticality == TransferResult.TransferStatus.WARNING) {
          Trace.out("MTTRANS ID: " + m_mttransID + ", " +
            "WARNING: " + errors.get(i));
        }
        else {
          if (errorCriticality == TransferResult.TransferStatus.FAILURE ||
              errorCriticality == TransferResult.TransferStatus.CRITICAL_FAILURE) {
            clusterExceptionMsg.append(errors.get(i) + MultiTierTransferConstants.NEW_LINE);
          }
        }
      }
    }

    Set<Integer> failedNodeIDs = new HashSet<Integer>();
    Set<Integer> preocessedIndices = new HashSet<Integer>();
    for (Integer nodeID : nodeIDs) {
      String nodeName = m_nodeNameLookupMap.get(nodeID);
      TransferResult transferResult = m_resultMap.get(nodeID);
      // Every node ID must have a result by now. A missing one means no completion path recorded
      // it, and it is treated as an internal error.
      if (transferResult == null) {
        Trace.out(
          "MTTRANS ID: " + m_mttransID + "," + " No result for node \"" + m_nodeNameLookupMap.get(nodeID) + "\" with node ID=" +
          nodeID);
        throw new ClusterException(
          MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre022"));
      }
      if (transferResult.getStatus()) { // true for either a total or a partial success
        noSuccesses = false; // the statement is executed more than once (i.e., waste of cycles),
        // since it is difficult to determine which node ID corresponds
        // to the java-node beforehand
      }
      else { // total failure
        failedNodeIDs.add(nodeID);
        noErrors = false;
      }
      // Lines are appended only while no success has been seen, with IDs visited in ascending
      // order. The message is thrown only when all nodes failed, and then it holds every node's
      // line.
      if (noSuccesses) {
        clusterExceptionMsg.append(
          nodeName + ":" + transferResult.getOSString() + MultiTierTransferConstants.NEW_LINE);
      }

      // Organize the results
      for (int i = 0; i < numOfNodes; ++i) {
        // Names match case-insensitively, and each index is used once, so two equal names in
        // nodeNames take different results. A nodeNames entry needs a matching lookup name for its
        // slot to be filled.
        if (nodeNames[i].equalsIgnoreCase(nodeName) && !preocessedIndices.contains(i)) {
          results[i] = transferResult;
          Trace.out("Transfer to node \"" + results[i].getNodeName() + "\" successful: " +
                    results[i].getStatus());
          preocessedIndices.add(i);
          break;
        }
      }
    }

    if (noSuccesses) {
      fetchLogFiles(mttransID, failedNodeIDs, logDirPathname);
      throw new ClusterException(
        MessageBundle.getMessage(PrCfMsgID.CLUSTER_EXCEPTION_MESSAGE, true, clusterExceptionMsg.toString()));
    }

    if (!noErrors) {
      Trace.out("MTTRANS ID: " + m_mttransID + ", " + "The transfer operation completed with errors");
      fetchLogFiles(mttransID, failedNodeIDs, logDirPathname);
      StringBuilder errors = new StringBuilder();
      for (int i = 0; i < numOfNodes; ++i) {
        if (!results[i].getStatus()) {
          Object[] args = {nodeNames[i], results[i].getOSString()};
          MessageBundle bundle = MultiTierTransferConstants.MSG_BUNDLE;
          String errorMsg =
            MessageBundle.getMessage(PrCfMsgID.ERRORS_PER_NODE, true, args);
          errors.append(errorMsg + MultiTierTransferConstants.NEW_LINE);
        }
      }
      Trace.out("MTTRANS ID: " + m_mttransID + ", " + errors.toString());
      throw new RemoteFileOpException(errors.toString(), results);
    }
  }

  /**
   * Best effort and never throws. A log dir that cannot be created or written skips every fetch,
   * and a failed copy skips only that file.
   */
  private void fetchLogFiles(String mttransID, Set<Integer> failedNodeIDs, String logDirPathname) {

    // Create the log directory
    File logDir = new File(logDirPathname);

    try {
      if (!logDir.exists()) {
        // The result of mkdirs is not checked; the canWrite test below also fails for a dir that
        // was not created.
        logDir.mkdirs();
      }

      if (!logDir.canWrite()) {
        Trace.out(
          "Directory \"" + logDirPathname +
          "\" does not have write access");
        return;
      }
    }
    catch (SecurityException se) {
      Trace.out("Cannot create directory \"" + logDirPathname + "\". Details: "+
                MultiTierTransferConstants.NEW_LINE + se.getMessage());
      return;
    }

    // Obtain the pathnames of the log files to be fetched
    Map<String, String> logFilePathnames;
    if (isParallelTransfer()) {
      logFilePathnames = m_parallelMultiTierTransfer.getParallelTransferPlanner().getLogFilePathnames(mttransID, failedNodeIDs);
    }
    else {
      logFilePathnames = m_transferPlanner.getLogFilePathnames(null, failedNodeIDs);
    }

    Set<String> nodeNames = logFilePathnames.keySet();
    String logFilePathname;

    ClusterCmd clusterCmd = new ClusterCmd();
    for (String nodeName : nodeNames) {
      logFilePathname = logFilePathnames.get(nodeName);
      Trace.out("MTTRANS ID: " + m_mttransID + " logFilePathname: " + logFilePathname);

      String destFilePathname = null;
      if (mttransID != null) {
        // With a transfer ID, the local name gets the ID as a prefix, so logs of parallel
        // transfers in one dir stay apart. For example, ID "k1234567" and remote "/x/mttrans.log"
        // give "<logDir>/k1234567_mttrans.log".
        destFilePathname = logDirPathname + File.separator + mttransID + "_" + new File(logFilePathname).getName();
      }
      else {
        destFilePathname = logDirPathname + File.separator + new File(logFilePathname).getName();
      }
      
      Trace.out("MTTRANS ID: " + m_mttransID + " destFilePathname: " + destFilePathname);
      try {
        Trace.out(
          "MTTRANS ID: " + m_mttransID + " About to copy file \"" + logFilePathname +
          "\" from node " + nodeName + " to \"" + destFilePathname + "\" on the java-node");
        clusterCmd.copyFileFromNode(nodeName, logFilePathname, destFilePathname);
      }
      catch (ClusterException ce) {
        
        Trace.out(
          "MTTRANS ID: " + m_mttransID + " Error fetching log file \"" + logFilePathname +
          "\" from node \"" + nodeName + "\". Details:" + MultiTierTransferConstants.NEW_LINE +
          ce.getMessage());
      }
    }
  }

  /**
   * Slots 0 and 2 of the shared static MTTRANS_CMD_ARGS array are overwritten in place on every
   * call. The other slots are used as the constant holds them.
   */
  protected void runJavaNodeMttransBinary(String binaryPathname, String planDirPathname) throws ClusterException {

    MultiTierTransferConstants.MTTRANS_CMD_ARGS[0] = binaryPathname;
    MultiTierTransferConstants.MTTRANS_CMD_ARGS[2] = planDirPathname;

    StringBuilder mttransCmd = new StringBuilder();
    for (int i = 0; i < MultiTierTransferConstants.MTTRANS_CMD_ARGS.length - 1; ++i) {
      mttransCmd.append(MultiTierTransferConstants.MTTRANS_CMD_ARGS[i] + " ");
    }
    mttransCmd
      .append(MultiTierTransferConstants.MTTRANS_CMD_ARGS[MultiTierTransferConstants.MTTRANS_CMD_ARGS.length - 1]);
    Trace.out("Mttrans command: " + mttransCmd.toString());
    RuntimeExec runtime = new RuntimeExec(MultiTierTransferConstants.MTTRANS_CMD_ARGS, null, null);
    runtime.runCommand();
    // The exit code is not examined; only stderr output decides failure, and stdout is only
    // traced.
    String[] cmdOutput = runtime.getOutput();
    String[] cmdError = runtime.getError();

    // Any error output fails the command
    if (cmdError != null && cmdError.length != 0) {
      StringBuilder error = new StringBuilder();
      for (int i = 0; i < cmdError.length; ++i) {
        error.append(cmdError[i] + MultiTierTransferConstants.NEW_LINE);
      }
      Trace.out("Mttrans command error:" + error.toString());

      String errorMsg =
        MessageBundle.getMessage(PrCfMsgID.TRANSFER_BINARY_EXECUTION_ERROR, true, error.toString());
      throw new ClusterException(
        errorMsg);
    }

    // Log the output
    if (cmdOutput != null && cmdOutput.length != 0) {
      StringBuilder output = new StringBuilder();
      for (int i = 0; i < cmdOutput.length; ++i) {
        output.append(cmdOutput[i] + MultiTierTransferConstants.NEW_LINE);
      }
      Trace.out("Mttrans command output:" + output.toString());
    }
  }


  // Generate a random ID 8 chars long, with the first one being a letter. (The random characters are in ASCII.)
  protected static String getMttransID() {
    // Letters run from 97 ('a') to 122 ('z'), so nextInt(26) picks one of 26, and seven digits
    // follow. This gives IDs like "q4081927", with 26 × 10^7 possible values.
    StringBuilder mttransID = new StringBuilder();
    Random random = new Random();
    final int a = 97;
    final int z = 122;
    char randomChar = (char)(a + random.nextInt(z - a + 1));
    mttransID.append(randomChar);
    for (int i = 0; i < 7; ++i) {
      mttransID.append(random.nextInt(10));
    }

    return mttransID.toString();
  }


  // social methods
  private void notifyProgressListeners(String transferStatus, String nodeName) {
    for (NodeProgressListener progressListener : m_progressListeners) {
      if (nodeName != null) {
        progressListener.write(nodeName, transferStatus);
      }
      else {
        progressListener.write(transferStatus);
      }
    }
  }


  /*
   * Initializes the state of each participating node to INIT.
   * If the general-update node ID (0) is not present in the node-ID set,
   * the general purpose update will be stored in a NodeStatusUpdate 
   * object with key 0.
   */
  private void initNodeStates() {
    // Key 0 is reserved for general updates when no node has ID 0. If a node does have ID 0,
    // general updates share that node's entry and lock.
    Set<Integer> nodeIDs = m_nodeNameLookupMap.keySet();
    if (!nodeIDs.contains(0)) {
      m_statusUpdateLocks.put(0, new Semaphore(1));
      m_statusUpdateMap.put(0,
                            new NodeStatusUpdate(0,
                                                 NodeStatusUpdate.NodeState.INIT));
    }
    for (Integer nodeID : nodeIDs) {
      m_statusUpdateMap.put(nodeID, new NodeStatusUpdate(nodeID, NodeStatusUpdate.NodeState.INIT));
      m_statusUpdateLocks.put(nodeID, new Semaphore(1));
    }
  }


  /*
   * Since node IDs are inserted in the timer queue according to a tuple
   * (node ID, initial node state, ref to this), we will use
   * node IDs to look up their corresponding tuples. 
   */
  private void initTimeouts() {
    // Only node IDs get an INIT timer. updateNodeState later finds the timer to cancel through
    // m_timeoutLookup.
    Set<Integer> nodeIDs = m_nodeNameLookupMap.keySet();
    NodeStatusUpdate.NodeState initState = NodeStatusUpdate.NodeState.INIT;
    for (Integer nodeID : nodeIDs) {
      Timeout timeout = new Timeout(nodeID, initState, this);
      String timerID = m_timeoutChecker.createTimer(timeout, initState.getTimeoutLimit());
      timeout.setTimerID(timerID);
      m_timeoutLookup.put(nodeID, timeout);
    }
  }


  /**
   * Validates the port numbers in the given 'ports' array.
   * 
   * <br>Details of validation:
   * <ul>
   * <li>Valid port numbers must be unique</li>
   * <li>Port numbers must be greater than or equal to 1024</li>
   * <li>Valid port numbers must be at most 65535</li>
   * <li>The number of unique ports must be greater than or equal to 
   *     'requiredPorts'.</li>
   * </ul>
   * @param ports the array of port numbers
   * @param requiredPorts the number of required ports
   * @return an array of valid, unique ports
   * @throws ClusterException if the precondition does not hold
   */
  public static int[] assertPortNumbers(int[] ports, int requiredPorts) throws ClusterException {
    if (ports == null) {
      Trace.out("Internal error: 'ports' is null");
      throw new ClusterException(
        MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "assertPorts--001"));
    }

    Set<Integer> uniquePorts = new HashSet<Integer>();
    for (int port : ports) {
      if (!uniquePorts.contains(port)) {
        // Only the first occurrence of a value is range-checked; repeats are skipped.
        if (port < 1024 || port > 65535) {
          Trace.out("Port " + port + " is out of the expected range [1024, 65535]");
          throw new ClusterException(
            MessageBundle.getMessage(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE, true, 
                                                    String.valueOf(port)));
        }
        uniquePorts.add(port);
      }
    }

    Trace.out("Required ports: %d, Unique ports: %s", requiredPorts, uniquePorts);

    // For example, {2000, 2000} counts as one port and fails a requirement of 2.
    if (uniquePorts.size() < requiredPorts) {
      Trace.out("Internal error: required ports");
      throw new ClusterException(
        MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "assertPorts-002"));
    }

    // The array holds each valid port once, in HashSet iteration order rather than input order.
    // For example, {5000, 5000, 6000} yields two ports.
    return uniquePorts.stream().mapToInt(Integer::intValue).toArray();
  }

  protected boolean isParallelTransfer() {
    return m_parallelMultiTierTransfer != null;
  }

  /**
   * For a collector created elsewhere, as in parallel transfers; the listener port is taken from
   * it.
   */
  public void setReportCollector(ReportCollector reportCollector) {
    m_reportCollector = reportCollector;
    m_portNumber = reportCollector.getListenerPort();
  }

  protected String getTempDirectory() {
    return m_tempDir;
  }

  public String getTransferID() {
    return m_mttransID;
  }
  
  /**
   * The Oracle base is used when it exists, is a directory and is writable. Otherwise the Oracle
   * home is used, and with no Oracle home, the top-level dir. "mttrans" is appended with a single
   * separator, so "/a/b" and "/a/b/" both give "/a/b/mttrans".
   */
  private String getlogDirPathname(String oracleHome, String topLevelDir) {
    String logDirPathname = null;
    // Determine the oracle base location
    if (oracleHome != null) {
      try {
        // Determine the oracle base directory and append mttrans to it. 
        String oracleBasePathname = new ClusterwareInfo().getOracleBaseLoc(oracleHome, new Version());
        Trace.out("Oracle base location: " + oracleBasePathname);
        File oracleBaseDir = new File(oracleBasePathname);

        try {
          if (!oracleBaseDir.exists()) {
            logDirPathname = oracleHome;
            Trace.out(
              "Oracle base \"" + oracleBasePathname + "\" does not exist. Using oracle home (\"" +
              oracleHome + "\")" + " instead.");
          }
          // End-if: !oracleBaseDir.exists().
          else if (!oracleBaseDir.isDirectory()) {
            logDirPathname = oracleHome;
            Trace.out(
              "Oracle base \"" + oracleBasePathname +
              "\" is not a directory." + " Using oracle home (\"" + oracleHome + "\") instead.");
          }
          // End-if: !oracleBaseDir.isDirectory().
          else if (!oracleBaseDir.canWrite()) {
            logDirPathname = oracleHome;
            Trace.out("Oracle base \"" + oracleBasePathname + "\" does not have write access." +
                      " Using oracle home (\"" + oracleHome + "\") instead.");
          }
          // End-if: !oracleBaseDir.canWrite().
          else {
            logDirPathname = oracleBasePathname;
          }
        }
        // End-else: Oracle base is directory with write access.
        catch (SecurityException se) {
          logDirPathname = oracleHome;
          Trace.out(
            "Cannot verify that the oracle base directory \"" + oracleBasePathname +
            "\" exists and is a directory with write access. " + "Using oracle home (\"" + oracleHome +
            "\") instead.");
        }
        // End-catch: SecurityException
      }
      // End-try: (1) Determine the oracle base dir, and (2) verify that
      //          it exists, and it's a directory with write access.
      catch (InstallException ie) {
        logDirPathname = oracleHome;
        Trace.out(
          "Cannot detect the oracle base location. Details:" +
          MultiTierTransferConstants.NEW_LINE + ie.getMessage() +
          MultiTierTransferConstants.NEW_LINE + "Using oracle home (\"" +
          oracleHome + "\") instead.");
      }
      // End-catch: InstallException
    }
    // End-if: oracleHome != null.
    else { // oracleHome == null
      logDirPathname = topLevelDir;
      Trace.out(
        "Oracle home is null. Hence using the top-level directory (\"" + topLevelDir +
        "\") to fetch the logs on the java-node");
    }

    if (logDirPathname.endsWith(File.separator)) {
      logDirPathname += "mttrans";
    }
    else {
      logDirPathname += (File.separator + "mttrans");
    }

    Trace.out("MTTRANS ID: %s, logDirPathname: %s ", m_mttransID, logDirPathname);
    return logDirPathname;
  }
}

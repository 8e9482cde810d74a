/*
 * Discovers the network interfaces on cluster nodes by running one interface-information command
 * per node, caches the per-node results in static fields, and offers static helpers that filter,
 * group and match those networks by node, subnet, mask, interface name, status and type. It also
 * builds the set of cluster networks from one of three sources: a network-list argument, the
 * interconnect list variable, or oifcfg output. Those cluster networks are then enriched with
 * details found on the local node. The shared state lives in static fields: a lazily created
 * instance, the node-to-networks map, the failed-node error map, the local cluster networks and a
 * cache of masked subnets. getInstance or getNodeNetworksMap must run before the cached paths are
 * used, and clearCache or staticCVUCleanUp resets that state.
 */
package oracle.ops.verification.framework.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.common.CVUException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Nearly every helper is static and reads or writes the static fields below. The instance mainly
 * signals that discovery has run once. The two instance methods near the end,
 * getClusterNetworkScopes and getClusterNetworkGlobals, need the object returned by getInstance.
 */
public class NetworkDataDiscovery implements NetworkConstants, VerificationConstants {

  /**
   * Set by the first getInstance call and cleared by clearCache and staticCVUCleanUp.
   * getNodeNetworksMap and discoverAllNetworks test it for null to decide whether discovery has
   * already run.
   */
  private static NetworkDataDiscovery s_instance = null;

  /**
   * Cache of discovered networks per node name, shared by all callers. discoverAllNetworks merges
   * each call's successful nodes into it. A failed node never gets an entry, so a later
   * getNodeNetworksMap call discovers it again.
   */
  public static HashMap<String, Set<NetworkInfo>> m_nodeNetworksMap = null;
  /**
   * Cluster networks of the local node, filled lazily by getClusterNetworks(ResultSet). A null
   * lookup result leaves it null, so the next call tries again, while an empty set is kept.
   */
  public static Set<NetworkInfo> m_localNodeClusterNetworks = null;
  /**
   * Subnet string to the networks of all nodes in that subnet. Only the constructor builds it, and
   * only when discovery gave a good map and the result set held no failure.
   */
  public static HashMap<String, Set<NetworkInfo>> m_subnetNetworksMap = null;

  // Caches the result of applying a netmask on a subnet, keyed by "subnet/netmask"
  public static HashMap<String, String> m_subnetMaskApplyMap = new HashMap<String, String>();

  // This map stores the failed nodes and their error descriptions
  private static HashMap<String, Set<ErrorDescription>> m_failedNodesErrorMap = new HashMap<String, Set<ErrorDescription>>();

  /**
   * Created once when the class loads. It both generates the per-node interface-information
   * commands and parses their output.
   */
  private static CommandHandler s_commandHandler = CommandHandlerFactory.createCommandHandler();
  /**
   * Loaded once at class load. Every error text below is fetched from one of these two bundles by
   * a message id plus arguments.
   */
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  private static MessageBundle s_gMsgBundle
    = VerificationUtil.getMessageBundle("Prvg");

  /**
   * Runs discovery for nodeList, then builds the subnet map from its result. Because resultSet
   * belongs to the caller, any failure already in it, whether from this discovery or from earlier
   * work, skips the subnet map and leaves it null. Assigning the return value replaces whatever
   * discoverAllNetworks merged into the static map, so afterwards the map holds only the nodes of
   * this call, plus the local node on node add.
   */
  private NetworkDataDiscovery(String[] nodeList,
                               ResultSet resultSet) throws NodelistNotFoundException {
    m_nodeNetworksMap = discoverAllNetworks(nodeList,
                                            resultSet);
    if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMap) &&
        !resultSet.anyFailure()) {
      m_subnetNetworksMap = getSubnetNetworksMap(m_nodeNetworksMap,
                                                 resultSet);
    }
  }

  /**
   * 
   * @param nodeList  node list
   * @param resultSet ResultSet
   * @return Instance of NetworkDataDiscovery
   * @throws NodelistNotFoundException NodelistNotFoundException
   */
  public static synchronized NetworkDataDiscovery getInstance(String[] nodeList,
                                                              ResultSet resultSet) throws NodelistNotFoundException {
    // Only the first call discovers. Later calls return the same object and ignore both arguments,
    // so new nodes must go through getNodeNetworksMap, which discovers just the nodes not yet
    // cached. Being synchronized together with clearCache keeps a reset from interleaving with
    // creation.
    if (null == s_instance) {
      s_instance = new NetworkDataDiscovery(nodeList,
                                            resultSet);
    }
    return s_instance;
  }

  /**
   * Resets discovery so that the next getInstance discovers again. Unlike staticCVUCleanUp, it
   * keeps m_subnetMaskApplyMap and also clears the cache held by NetworkUtility.
   */
  public static synchronized void clearCache() {

    s_instance = null;
    m_nodeNetworksMap = null;
    m_subnetNetworksMap = null;
    // A new map is assigned rather than clearing the old one, so a map handed out earlier by
    // getfailedNodesErrorDescriptionsMap keeps its old contents.
    m_failedNodesErrorMap = new HashMap<String, Set<ErrorDescription>>();
    m_localNodeClusterNetworks = null;

    NetworkUtility.clearCache();
  }

  /**
   * 
   * @param resultSet ResultSet
   * @return node-networks map
   * @throws NodelistNotFoundException NodelistNotFoundException
   */
  public static HashMap<String, Set<NetworkInfo>> getNodeNetworksMap(ResultSet resultSet) throws NodelistNotFoundException {
    // VerificationUtil.getNodelist is the only call here that can raise the declared
    // NodelistNotFoundException; the overload it delegates to throws nothing.
    return getNodeNetworksMap(VerificationUtil.getNodelist(),
                              resultSet);
  }

  //---------------------------------------------------------------------------
  // discoverAllNetworks - discover all network networks & return.
  //---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>> discoverAllNetworks(String[] nodeList,
                                                                      ResultSet resultSet) {
    // Passes includeLoopback as false to the output parser.
    return discoverAllNetworks(nodeList,
                               resultSet,
                               false);
  }

  /**
   * Runs one interface-information command per node in a single batch, parses each node's output,
   * and returns only the nodes that yielded networks. Each failing node instead gets an entry in
   * m_failedNodesErrorMap and a failure in resultSet. The successful nodes are merged into
   * m_nodeNetworksMap before returning.
   */
  public static HashMap<String, Set<NetworkInfo>> discoverAllNetworks(String[] nodeList,
                                                                      ResultSet resultSet,
                                                                      boolean includeLoopback) {
           
	// During node add the local node is discovered too. On the first discovery it is always added;
	// later it is added only when a non-empty cached map lacks it, so it is not discovered twice.
	// Reassigning nodeList makes the returned map and the failure records include the local node.
	if(GlobalVerificationContext.getInstance().isNodeAdd())
	{
		String localNode = VerificationUtil.getLocalNode();
		Trace.out("Node add operation. Adding local node to the nodelist");
		if ( s_instance == null )
		{
			 nodeList = VerificationUtil.addLocalNodeToNodeList(nodeList);
		}
		else if(!m_nodeNetworksMap.keySet().isEmpty() && !m_nodeNetworksMap.keySet().contains(localNode) )
		{
			nodeList = VerificationUtil.addLocalNodeToNodeList(nodeList);
		}		
	}

    // cmdArray keeps the same index order as nodeList, and the parse loop below relies on that to
    // pair each command with its node name.
    int nodeCount = nodeList.length;
    VerificationCommand[] cmdArray = new VerificationCommand[nodeCount];
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();

    Trace.out("Discover the networks for given nodelist " +
              VerificationUtil.strArr2List(nodeList) );
    
    for (int j = 0; j < nodeCount; j++) {
      cmdArray[j] = s_commandHandler.generateGetIfInfoCommand(nodeList[j]);
    }
  
    // Command results go into a private ResultSet. It is merged into the caller's set only when
    // every node failed; otherwise individual command failures are reported through the per-node
    // messages below.
    ResultSet getIfInfoResultSet = new ResultSet();
    new GlobalHandler().submit((Command[]) cmdArray,
                               0,
                               getIfInfoResultSet);
    
    // When no node succeeded, message 4080 is recorded for every node and an empty map is
    // returned. The static node map and m_failedNodesErrorMap are left untouched in this case.
    if (! getIfInfoResultSet.anySuccess()) {
      Trace.out("GlobalHandler failed");
      String errorMessage = s_msgBundle.getMessage("4080",
            true);
      //TODO - Check if generic node list can be passed
      ResultSet.updateResultSetWithErrorDescription(errorMessage,
                resultSet, nodeList, false, true);
      resultSet.addResultSetData(getIfInfoResultSet);
      return nodeNetworksMapToBeReturned;
    }
    
    // A node goes into the returned map only when its command succeeded, parsing reported no
    // failure and the parsed set is good. Every other case puts the node into
    // m_failedNodesErrorMap together with its messages.
    for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
      
      // For each node get the command & get the resultset
      VerificationCommand verificationCommand = cmdArray[nodeIndex];
      Result result = verificationCommand.getResult();
      Trace.out("Trying to parse getifInfo");
      Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
      String node = nodeList[nodeIndex];
      // check if the result was a success for the node
      if (result.getStatus() == Result.SUCCESSFUL) {
        ResultSet parsingResultSet = new ResultSet();
        Trace.out("Result is Successfull..Trying to parse getifInfo");
        
        // Get the networks
        networks = s_commandHandler.
          parseGetIfInfoCommandOutput(verificationCommand,
                                      parsingResultSet,
                                      includeLoopback);
        
        // Parsing succeeded yet found nothing. The node is marked VERIFICATION_FAILED and message
        // 6003 is added without binding it to the node.
        if (!NetworkUtility.isNetworksSetGood(networks) &&
            !parsingResultSet.anyFailure()) {
          Set<ErrorDescription> errorDescriptionsOnNode = new HashSet<ErrorDescription>();
          Trace.out("This should not happen.  Parsing is successful but " +
                    "networks are empty on the node " + node);
          String errorMessage =
            s_msgBundle.getMessage("6003", true,
                                    new String[] { node });
          Trace.out(errorMessage);
          ErrorDescription errorDescription =
            new ErrorDescription(errorMessage);
          resultSet.addResult(node, Result.VERIFICATION_FAILED);
          resultSet.addErrorDescription(errorDescription);             
          errorDescriptionsOnNode.add(errorDescription);
          m_failedNodesErrorMap.put(node, errorDescriptionsOnNode);
        } else if (parsingResultSet.anyFailure()) {
          Set<ErrorDescription> errorDescriptionsOnNode = new HashSet<ErrorDescription>();
          Trace.out("Parsing failed for network information from getifinfo " +
                    "output for the node " + node);
          for (VerificationError error : parsingResultSet.getErrors()) {
            String errorMsg = error.getErrorMessage();
            Trace.out("Error message " + errorMsg);
            ErrorDescription errorDescription =
              new ErrorDescription(errorMsg);
            errorDescriptionsOnNode.add(errorDescription);
          }
          resultSet.addResultSetData(parsingResultSet);
          m_failedNodesErrorMap.put(node, errorDescriptionsOnNode);
        } else {
          nodeNetworksMapToBeReturned.put(verificationCommand.getNode(),
                                          networks);
          
          // log message
          for (NetworkInfo network :
               nodeNetworksMapToBeReturned.get(verificationCommand.getNode())) {
            Trace.out("Network Details" + network.toString());
          }
          
        }
      } else {
        // Log the error
        Set<ErrorDescription> errorDescriptionsOnNode = new HashSet<ErrorDescription>();
        String errorString = verificationCommand.getExceptionError();
        String errorMessage;
        // When the command carries exception text, that text is appended after message 8504,
        // behind message 6003 for the node. Otherwise message 6003 is used alone.
        if ((errorString != null) && (errorString.length() > 0)) {
          errorMessage =
            (s_msgBundle.getMessage("6003", true,
                                  new String[] { node })) +
            (s_msgBundle.getMessage("8504", false)) +
            errorString;
          Trace.out(errorMessage);
        } else {
          errorMessage =
            s_msgBundle.getMessage("6003", true,
                                    new String[] { node });
          Trace.out(errorMessage);
        }
        
        ErrorDescription errorDescription = new ErrorDescription(errorMessage);
        errorDescriptionsOnNode.add(errorDescription);
        // The set holds only the one description built above. Unlike the parse-failure branches,
        // it is attached to the node in resultSet rather than added unbound.
        for (ErrorDescription errorDescriptionToBeAdded :
             errorDescriptionsOnNode) {
          resultSet.addErrorDescription(node, errorDescriptionToBeAdded);
        }
        resultSet.addResult(node, Result.VERIFICATION_FAILED);
        m_failedNodesErrorMap.put(node, errorDescriptionsOnNode);
      }
    }

    // Update the nodeNetwork map
    if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMap)) {
      m_nodeNetworksMap.putAll(nodeNetworksMapToBeReturned);
    } else {
      m_nodeNetworksMap = nodeNetworksMapToBeReturned;
    }
    return nodeNetworksMapToBeReturned;
  }

  // ---------------------------------------------------------------------------
  // getNodeNetworksMap - return the networks map for the list of nodes
  // specified.
  // ---------------------------------------------------------------------------
  public static HashMap<String, Set<NetworkInfo>>
             getNodeNetworksMap(String[] nodeList,
                                ResultSet resultSet) {

    // Built fresh on each call. In the cached path it receives the cached set of each known node
    // plus the sets of newly discovered nodes.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();

    // Cached path, taken once an instance exists and the static map is good. Nodes absent from the
    // cache are discovered now, including nodes whose discovery failed before; the rest are
    // answered from the cache. The cached sets are handed out as they are, so a caller that
    // changes them changes the cache.
    if (null != s_instance && NetworkUtility.isNetworksMapGood(m_nodeNetworksMap)) {
      Set<String> nodesAlreadyDiscovered = m_nodeNetworksMap.keySet();
      Trace.out("Networks discovery was already done for nodes: " +
                VerificationUtil.strCollection2String(nodesAlreadyDiscovered));

      Set<String> newNodesToBeDiscovered = new HashSet<String>();
      
      // Find the nodes for which network discovery has not been done.
      for (String node : nodeList) {
        if (!nodesAlreadyDiscovered.contains(node)) {
          newNodesToBeDiscovered.add(node);
        } else {
          nodeNetworksMap.put(node, m_nodeNetworksMap.get(node));
        }
      }

      // discoverAllNetworks has already merged the new nodes into m_nodeNetworksMap. Here they are
      // also added to this call's result, or message 6011 is recorded for them when none yielded
      // networks.
      if ( !newNodesToBeDiscovered.isEmpty()) {
        
        String[] newNodes = newNodesToBeDiscovered.toArray(new String[0]);
        Trace.out("Networks discovery is being done for new nodes: " +
              VerificationUtil.strArr2List(newNodes));

        HashMap<String, Set<NetworkInfo>> newNodesNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        newNodesNetworksMap = discoverAllNetworks(newNodes, resultSet);
        if (!NetworkUtility.isNetworksMapGood(newNodesNetworksMap)) {
          String errorMessage =
            s_msgBundle.getMessage("6011", 
                                    true,
                                    new String[] { VerificationUtil.strArr2List(newNodes) });
          ResultSet.updateResultSetWithErrorDescription(errorMessage,
                    resultSet, newNodes, false, false);
        } else {
          nodeNetworksMap.putAll(newNodesNetworksMap);
        }
      }
      return nodeNetworksMap;
    }

    Trace.out("discovering networks on all the nodes " +
              VerificationUtil.strArr2List(nodeList));

    // Uncached path. The first call creates the instance, whose constructor runs discovery, and
    // returns the whole static map, which on node add also holds the local node. An existing
    // instance whose map is not good re-runs discovery for nodeList.
    if (s_instance == null) {
      try {
        getInstance(nodeList,
                    resultSet);
        nodeNetworksMap = m_nodeNetworksMap;
      } catch (NodelistNotFoundException nfe) {
        Trace.out("NodelistNotFoundException occured while trying to get interfaces info on " +
                    VerificationUtil.strArr2List(nodeList));
        ResultSet.updateResultSetWithErrorDescription(nfe.getMessage(), resultSet, nodeList, true, false);
      }
    } else if (!NetworkUtility.isNetworksMapGood(m_nodeNetworksMap)) {
        nodeNetworksMap = discoverAllNetworks(nodeList,
                                              resultSet);
    }

    // Message 11090 is recorded only on the uncached path; the cached path returns earlier without
    // it.
    if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      Trace.out("Networks discovered are empty");

      String errorMessage = s_gMsgBundle.getMessage("11090",
                                                     true,
                                                     new String[] { VerificationUtil.strArr2List(nodeList) });
      ResultSet.updateResultSetWithErrorDescription(errorMessage,
                                   resultSet, nodeList, false, false);
    }
    return nodeNetworksMap;
  }

  /**
   * 
   * @param node node
   * @param upOnly upOnly
   * @param resultSet ResultSet
   * @return Set of NetworkInfo
   */
  public static Set<NetworkInfo> getNetworksOnNode(String node,
                                                   boolean upOnly,
                                                   ResultSet resultSet) {
    // Runs discovery for the node when needed, then filters its networks. Returns null when the
    // node has no networks at all. With upOnly and no network of status 22, it records message
    // 11086 and also returns null, because getNetworksOnNodes leaves such a node out.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    nodeNetworksMap = getNodeNetworksMap(new String[] { node }, resultSet);

    if (NetworkUtility.isNetworksMapGood(nodeNetworksMap) &&
        nodeNetworksMap.containsKey(node)) {
      Set<NetworkInfo> networksMatchingStatus = getNetworksOnNodes(nodeNetworksMap, 
                                                                   new String[] {node}, 
                                                                   upOnly).get(node);
      if (upOnly &&
          !NetworkUtility.isNetworksSetGood(networksMatchingStatus)) {
        VerificationUtil.traceAndLogError("Could not find any network with status UP");
        String errorMessage =
          s_gMsgBundle.getMessage("11086", 
              true, new String[] { node });
        ResultSet.updateResultSetWithErrorDescription(errorMessage, resultSet,
                                           new String[] { node }, true, true);
      }
      return networksMatchingStatus;
    } else {
      return null;
    }
  }

  /**
   * Defaults upOnly to false. The node-list overload of getNetworksOnNodes without a flag defaults
   * it to true instead.
   */
  public static Set<NetworkInfo> getNetworksOnNode(HashMap<String, 
                                                                             Set<NetworkInfo>> 
                                                                             nodeNetworksMap, 
                                                                             String node) {
    return getNetworksOnNodes(nodeNetworksMap, new String[] {node}, false).get(node);
  }

  public static Set<NetworkInfo> getNetworksOnNode(HashMap<String, 
                                                                             Set<NetworkInfo>> 
                                                                             nodeNetworksMap, 
                                                                             String node,
                                                                             boolean upOnly) {
    return getNetworksOnNodes(nodeNetworksMap, new String[] {node}, upOnly).get(node);
  }


  public static HashMap<String, 
                                      Set<NetworkInfo>> 
                                      getNetworksOnNodes(HashMap<String, 
                                                                                   Set<NetworkInfo>> 
                                                                                   nodeNetworksMap, 
                                                                                   String[] 
                                                                                   nodeList) {
    // Defaults upOnly to true, so nodes without any network of status 22 are left out of the
    // result.
    return getNetworksOnNodes(nodeNetworksMap, nodeList, true);
  }
                                                                           
  public static HashMap<String, 
                                      Set<NetworkInfo>> 
                                      getNetworksOnNodes(HashMap<String, 
                                                                                   Set<NetworkInfo>> 
                                                                                   nodeNetworksMap, 
                                                                                   String[] 
                                                                                   nodeList,
                                                                                   boolean upOnly) {
    
    // A node is left out when it is absent from the map, when its set is not good, or, with
    // upOnly, when none of its networks has status 22. Callers see such a node as a missing key,
    // never as an empty set.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
    if (NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      for ( String node : nodeList) {
        if (nodeNetworksMap.containsKey(node)) {
          Set<NetworkInfo> networks = nodeNetworksMap.get(node);
          if (NetworkUtility.isNetworksSetGood(networks)) {
            if ( upOnly ) {
              networks = NetworkDataDiscovery.getNetworksWithStatusUp(networks);
              if (NetworkUtility.isNetworksSetGood(networks)) {
                nodeNetworksMapToBeReturned.put(node, networks);
              }
            } else {
              nodeNetworksMapToBeReturned.put(node, networks);
            }
          }
        }
      }
    }
    return nodeNetworksMapToBeReturned;
  }

  public static Set<NetworkInfo> getNetworksWithStatusUp(Set<NetworkInfo> networks) {
    // Keeps the networks whose status equals 22, the same status value that
    // getMissingNetworksDetailsForClusterNetworks requires. The kept objects are the ones in the
    // input set and are not copied.
    Set<NetworkInfo> upNetworks = new HashSet<NetworkInfo>();
    for (NetworkInfo network : networks) {
      if ( network.getStatus() == 22 ) {
        upNetworks.add(network);
      }
    }

    return upNetworks;
  }

  // ---------------------------------------------------------------------------
  // getNodeNetworksMap - Create & return the nodeNetworks map from the given
  // networks
  // ---------------------------------------------------------------------------
  public static HashMap<String, Set<NetworkInfo>>
             getNodeNetworksMap(Set<NetworkInfo> networks) {
    
    // Groups the networks by node name, comparing names case-insensitively. A node gets a key only
    // when some network names it, so no set in the result is empty.
    HashMap<String, Set<NetworkInfo>> matchingNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    Set<String> nodes = new HashSet<String>();
    
    // Go through the networks and get the nodes
    for (NetworkInfo network : networks) {
      nodes.add(network.getNodeName());
    }
    
    for (String node : nodes) {
      Set<NetworkInfo> networksOnThisNode = new HashSet<NetworkInfo>();
      for (NetworkInfo network : networks) {
        if (node.equalsIgnoreCase(network.getNodeName())) {
          networksOnThisNode.add(network);
        }
      }
      
      matchingNetworksMap.put(node, networksOnThisNode);
    }
    
    return matchingNetworksMap;
  }
  
    // ---------------------------------------------------------------------------
  // getNetworksBySubnet - Returns the networks which match the given subnet id.
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
    getNetworksBySubnet(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                        String subnet,
                        String subnetMask) {
    
    // Every key of nodeNetworksMap gets an entry, possibly an empty set. getNetworksOnNodes, by
    // contrast, omits such nodes.
    HashMap<String, Set<NetworkInfo>> matchingNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    
    // Go through the nodeNetworksMap & get the matching networks on each node
    for (String node : nodeNetworksMap.keySet()) {
      matchingNetworksMap.put(node,
                              getNetworksBySubnet(nodeNetworksMap,
                                                  subnet,
                                                  subnetMask,
                                                  node));
    }
    return matchingNetworksMap;
  }

  // ---------------------------------------------------------------------------
  // getNetworksBySubnet - Returns the networks from the given node which match
  // the given subnet id.
  // ---------------------------------------------------------------------------
  public static Set<NetworkInfo> getNetworksBySubnet(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
    String subnet,
    String subnetMask,    
    String node) {
    
    // Masks both the given subnet and each network's subnet with the same mask before comparing,
    // so networks whose recorded subnets differ can still match inside one masked range. With no
    // mask and outside a Kubernetes container, the raw strings are compared through
    // checkSameIPAddresses.
    Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
    
    // Get the networks from the node
    Set<NetworkInfo> networks = nodeNetworksMap.get(node);
    
    // Default the netmask on k8s pod env
    if (!VerificationUtil.isStringGood(subnetMask) && SystemUtil.isKubernetesContainer()) {
      if (IPAddressUtil.isIPv4AddressString(subnet)) {
        subnetMask = "255.255.0.0";
      } else {
        subnetMask = "64";
      }
    }
    
    // Apply netmask on subnet
    String subnetStr = subnet;
    if (VerificationUtil.isStringGood(subnetMask)) {
      subnetStr = subnet + "/" + subnetMask;
      try {
        if (m_subnetMaskApplyMap.containsKey(subnetStr)) {
          subnet = m_subnetMaskApplyMap.get(subnetStr);
        } else {
          subnet = IPAddressUtil.applyNetmaskOrPrefixLength(subnet, subnetMask);
          Trace.out("After applying netmask on " + subnetStr +  " , subnet = " + subnet);
          m_subnetMaskApplyMap.put(subnetStr, subnet);
        }
      } catch ( IPAddressException ipe) {
        Trace.out("Ignoring IPAddressException : " + ipe.getMessage() + " , while applying netmask on " + subnetStr);
      }
    }

    Trace.out("Get the matching networks for the subnet " + subnetStr); 
    
    // Get the matching networks on the node
    for (NetworkInfo networkInfo : networks) {
      String nInfoSubnet = networkInfo.getSubnetAsString();
      
      // Apply netmask on NetworkInfo subnet
      if (VerificationUtil.isStringGood(subnetMask)) {
        // The node network's subnet goes through the same cache with the given mask, never with
        // the network's own recorded mask.
        String nInfoSubnetStr = nInfoSubnet + "/" + subnetMask;
        try {
          if (m_subnetMaskApplyMap.containsKey(nInfoSubnetStr)) {
            nInfoSubnet = m_subnetMaskApplyMap.get(nInfoSubnetStr);
          } else {
            nInfoSubnet = IPAddressUtil.applyNetmaskOrPrefixLength(nInfoSubnet, subnetMask);
            Trace.out("After applying netmask on " + nInfoSubnetStr +
                      " , subnet = " + nInfoSubnet);
            m_subnetMaskApplyMap.put(nInfoSubnetStr, nInfoSubnet);
          }
        } catch ( IPAddressException ipe) {
          Trace.out("Ignoring IPAddressException : " + ipe.getMessage() +
                    " , while applying netmask on " + nInfoSubnetStr);
        }
      }     
      
      if (NetworkUtility.checkSameIPAddresses(subnet, nInfoSubnet)) {
        matchingNetworks.add(networkInfo);
      }
    }
    return matchingNetworks;
  }

  // ---------------------------------------------------------------------------
  // getNetworksBySubnet - Returns the networks from the given nodes which match
  // the given subnet id.
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
    getNetworksBySubnet(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                        String subnet,
                        String subnetMask,
                        String[] nodeList) {
    // Every listed node gets an entry, including nodes with no matching network.
    HashMap<String, Set<NetworkInfo>> matchingNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    
    for (String node : nodeList) {
      matchingNetworksMap.put(node,
                              getNetworksBySubnet(nodeNetworksMap,
                                                  subnet,
                                                  subnetMask,
                                                  node));
    }
    return matchingNetworksMap;
  }

  // ---------------------------------------------------------------------------
  // getSubnetNetworksMap - Method to find the subnet wise matching group
  // networks across all the nodes in given nodeNetworksMap
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
    getSubnetNetworksMap(HashMap<String, 
                                              Set<NetworkInfo>> nodeNetworksMap, 
                                              ResultSet resultSet) {

    // Every distinct subnet string seen on any node becomes a key. Its value collects the networks
    // of all nodes whose subnet compares equal to it, with no mask applied outside a Kubernetes
    // container. When the result is not good, message 6005 is recorded for all nodes of the map.
    HashMap<String, Set<NetworkInfo>> matchingNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    
    if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      return matchingNetworksMap;	
    } else { 
    
        Set<String> subnets = new HashSet<String>();
        
        // Add the subnets from all the networks on all the nodes to the set
        for (String node : nodeNetworksMap.keySet()) {
          for (NetworkInfo network : nodeNetworksMap.get(node)) {
            subnets.add(network.getSubnetAsString());
          }
        }
        
        // A nested scan: each subnet is checked against every network on every node, so the cost
        // grows with the number of subnets times the number of networks.
        for (String subnet : subnets) {
          Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
          for (String node : nodeNetworksMap.keySet()) {
            matchingNetworks.addAll(getNetworksBySubnet(nodeNetworksMap,
                                                        subnet,
                                                        null,
                                                        node));
          }
          matchingNetworksMap.put(subnet,
                                  matchingNetworks);
        }
        
        if (!NetworkUtility.isNetworksMapGood(matchingNetworksMap)) {
          String errorMessage = s_msgBundle.getMessage(
                                 "6005", true);
          ResultSet.updateResultSetWithErrorDescription(errorMessage,
                   resultSet, nodeNetworksMap.keySet().toArray(new String[0]), false, false);
        }
        return matchingNetworksMap;
    }    
  }

  // ---------------------------------------------------------------------------
  // getSubnetNetworksMap - Method to find the subnet wise matching group
  // networks in the set.
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
                getSubnetNetworksMap(Set<NetworkInfo> networks) {
    
    // Groups by exact subnet string equality, unlike the map overload, which compares through
    // checkSameIPAddresses.
    HashMap<String, Set<NetworkInfo>> matchingNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    
    for (NetworkInfo network : networks) {
      
      String subnet = network.getSubnetAsString();
      Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
      
      if (matchingNetworksMap.containsKey(subnet)) {
        matchingNetworks = matchingNetworksMap.get(subnet);
      }
      
      matchingNetworks.add(network);
      matchingNetworksMap.put(subnet,
                              matchingNetworks);
    }
    
    return matchingNetworksMap;
  }

  // ---------------------------------------------------------------------------
  // getMatchingNodeNetworksMapOnNodes -
  // For each of the given networks, find the networks on the nodes that match
  // its interface name and, if a subnet is given, its subnet & subnet mask.
  // The matching networks get the network type of the given network.
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
    getMatchingNodeNetworksMapOnNodes(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                                      Set<NetworkInfo> networks, 
                                      String[] nodeList) {
    
    // Each template network selects networks on the listed nodes by interface name pattern and,
    // when the template carries a subnet, also by subnet masked with the template's mask. The
    // selected objects receive the template's network type in place, so any map holding the same
    // objects sees the new type. Results from several templates are unioned per node, and nodes
    // with no match get no key.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
    
    for (NetworkInfo networkInfo : networks) {
      
      String ifName = networkInfo.getInterfaceName();
      String subnet = networkInfo.getSubnetAsString();
      String subnetMask = networkInfo.getSubnetMaskAsString();
      int netType = networkInfo.getNetworkType();
      
      HashMap<String, Set<NetworkInfo>> tempNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
      Trace.out("Finding matching networks for network name " + ifName);
      
      // A template without a subnet matches by name alone, even when it carries a mask.
      if (VerificationUtil.isStringGood(subnet)) { /** Subnet given **/
        Trace.out("Finding matching networks for subnet " + subnet);
        // Get the networks on nodes by subnet & subnetMask
        tempNetworksMapToBeReturned =
            getNetworksBySubnetAndName(nodeNetworksMap, nodeList, subnet, subnetMask, ifName);
      } else { /** Only Network Name given **/
        tempNetworksMapToBeReturned =
            getNetworksBySubnetAndName(nodeNetworksMap, nodeList, null, null, ifName);
      }
      
      if (NetworkUtility.isNetworksMapGood(tempNetworksMapToBeReturned)) {
        Trace.out("Found matching networks.");
        // Update the network type
        tempNetworksMapToBeReturned = updateNetworkType(tempNetworksMapToBeReturned, netType);
      }
      // Merging adds to the set already stored for a node. Those sets were created fresh by
      // updateNetworkType or getNetworksBySubnetAndName, so the sets of the input map are not
      // changed.
      for (String node : tempNetworksMapToBeReturned.keySet()) {
        if (nodeNetworksMapToBeReturned.containsKey(node)) {
          Set<NetworkInfo> updatedValues = nodeNetworksMapToBeReturned.get(node);
          updatedValues.addAll(tempNetworksMapToBeReturned.get(node));
          nodeNetworksMapToBeReturned.put(node, updatedValues);
        } else {
          nodeNetworksMapToBeReturned.put(node, tempNetworksMapToBeReturned.get(node));
        }
      }
    }
    return nodeNetworksMapToBeReturned;
  }
  
  // ---------------------------------------------------------------------------
  // getMatchingNetworksOnNode
  // Returns the list of networks on a node that match the given list of
  // networks.
  // A network on the node matches when its interface name matches the given
  // name (a '*' in the given name matches any characters) and, if a subnet
  // is given, its subnet matches the given subnet.
  // The matching networks get the network type of the given network.
  // ---------------------------------------------------------------------------
  public static Set<NetworkInfo>
    getMatchingNetworksOnNode(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                              Set<NetworkInfo> networks, 
                              String node, 
                              ResultSet resultSet) {
    
    // Same matching as getMatchingNodeNetworksMapOnNodes, applied to one node and returned as one
    // flat set. When the given map is not good the node is discovered first, which can record
    // errors in resultSet. An empty set comes back when the node still has no networks.
    Set<NetworkInfo> nodeNetworksToBeReturned = new HashSet<NetworkInfo>();
    if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      nodeNetworksMap = getNodeNetworksMap(new String[] { node }, resultSet);
    }

    if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      Trace.out("Node-Networks is empty for this node " + node);
      return nodeNetworksToBeReturned;
    }
      
    for (NetworkInfo networkInfo : networks) {
        
      String ifName = networkInfo.getInterfaceName();
      String subnet = networkInfo.getSubnetAsString();
      String subnetMask = networkInfo.getSubnetMaskAsString();
      int netType = networkInfo.getNetworkType();
      
      Set<NetworkInfo> matchingNetworksForInterface = new HashSet<NetworkInfo>();

      if (VerificationUtil.isStringGood(subnet)) {
        /** Subnet is Given **/
        matchingNetworksForInterface.addAll(getNetworksBySubnetAndName(nodeNetworksMap, node, subnet, subnetMask, ifName));
      } else { 
        /** Only Network Name Given **/
        matchingNetworksForInterface.addAll(getNetworksBySubnetAndName(nodeNetworksMap, node, null, null, ifName));
      }
      
      // Update network type and add to list
      if (NetworkUtility.isNetworksSetGood(matchingNetworksForInterface)) {
        // Types change in place on the matched objects. When two templates match the same network,
        // the type of the template processed later wins.
        VerificationUtil.traceAndLog("Found matching networks for the interface " + ifName +
                        "\n Updating the network type to " + netType);
        matchingNetworksForInterface = updateNetworkType(matchingNetworksForInterface, netType);
        nodeNetworksToBeReturned.addAll(matchingNetworksForInterface);
      } else {
        Trace.out("No matching networks for the interface " + ifName);
      }
    }
    return nodeNetworksToBeReturned;
  }

  // ---------------------------------------------------------------------------
  // updateNetworkType - Update all the networks with given network type.
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
    updateNetworkType(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                     int networkType) {

    // Sets the type on the original NetworkInfo objects and returns new sets holding them, so the
    // input map sees the new types as well.
    HashMap<String, Set<NetworkInfo>> updatedNodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();

    for (String node : nodeNetworksMap.keySet()) {
      Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
      for (NetworkInfo network : nodeNetworksMap.get(node)) {
        network.setNetworkType(networkType);
        networks.add(network);
      }
      updatedNodeNetworksMap.put(node, networks);
    }

    return updatedNodeNetworksMap;
  }

    // ---------------------------------------------------------------------------
  // updateNetworkType - Update all the networks with given network type.
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo>
    updateNetworkType(Set<NetworkInfo> nodeNetworks,
                      int networkType) {

    // The same in-place type update, applied to a single set.
    Set<NetworkInfo> updatedNodeNetworks = new HashSet<NetworkInfo>();

    for (NetworkInfo network : nodeNetworks) {
      network.setNetworkType(networkType);
      updatedNodeNetworks.add(network);
    }
    return updatedNodeNetworks;
  }

  // ---------------------------------------------------------------------------
  // getNetworksBySubnetAndName - Returns the networks on the node whose name
  // matches the given network name ('*' matches any characters) and, if a
  // subnet is given, whose subnet also matches the given subnet.
  // ---------------------------------------------------------------------------
 
  public static Set<NetworkInfo>
    getNetworksBySubnetAndName(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                               String node, 
                               String subnet, 
                               String subnetMask, 
                               String networkName) {
    
    // Returns the networks on one node whose interface name matches and, when a subnet is given,
    // whose subnet equals it after both are masked with subnetMask. An empty set comes back when
    // the map is not good, when the node has no good set, or when neither a name nor a subnet is
    // given.
    Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
    if (! NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      Trace.out("Node-networks map is empty");
      return matchingNetworks;
    }
    
    Set<NetworkInfo> networks = nodeNetworksMap.get(node);
    
    if (!NetworkUtility.isNetworksSetGood(networks)) {
      Trace.out("There are no matching networks for the node " + node);
      return matchingNetworks;
    }
    
    // If both subnet and networkName are null, then return as there is no criteria to select 
    if (!VerificationUtil.isStringGood(networkName) && !VerificationUtil.isStringGood(subnet)) {
      return matchingNetworks;
    }
    
    if (!VerificationUtil.isStringGood(networkName) && VerificationUtil.isStringGood(subnet)) {
        // A missing name together with a subnet becomes "*", so only the subnet decides the match.
        networkName = "*";
    } 
    // Default the netmask on k8s pod env
    if (!VerificationUtil.isStringGood(subnetMask) && SystemUtil.isKubernetesContainer()) {
      if (IPAddressUtil.isIPv4AddressString(subnet)) {
        subnetMask = "255.255.0.0";
      } else {
        subnetMask = "64";
      }
    }
    
    // Apply netmask on subnet
    if (VerificationUtil.isStringGood(subnet)) {
      // The given subnet is masked once, through the shared cache, before the loop. A masking
      // failure keeps the unmasked value.
      String subnetStr = subnet;
      if (VerificationUtil.isStringGood(subnetMask)) {
        subnetStr = subnet + "/" + subnetMask;
        try {
          if (m_subnetMaskApplyMap.containsKey(subnetStr)) {
            subnet = m_subnetMaskApplyMap.get(subnetStr);
          } else {
            subnet = IPAddressUtil.applyNetmaskOrPrefixLength(subnet, subnetMask);
            Trace.out("After applying netmask on " + subnetStr +  " , subnet = " + subnet);
            m_subnetMaskApplyMap.put(subnetStr, subnet);
          }
        } catch ( IPAddressException ipe) {
          Trace.out("Ignoring IPAddressException : " + ipe.getMessage() + " , while applying netmask on " + subnetStr);
        }
      }
      Trace.out("Get the matching networks for the subnet " + subnetStr); 
    }
    // If networkName is given in regex
    String regexp = networkName.replaceAll("\\*", "(.*)");
    // Only '*' becomes a wildcard, turned into (.*). The pattern must match the whole interface
    // name and is case-sensitive; for example eth* matches eth0 and eth10 but not ETH0.
    Pattern p = Pattern.compile(regexp);
    
    for (NetworkInfo network : networks) {
      String ifName = network.getInterfaceName();
      Matcher m = p.matcher(ifName);
      // A pattern match copies the interface name into networkName, so the equalsIgnoreCase test
      // below passes for that network. A network that fails the pattern can still pass by
      // equalling networkName while ignoring case. For example, with the name eth0 an interface
      // ETH0 fails the pattern but passes that test.
      if (m.matches()) {
         networkName = ifName;
      } 
      
      if (network.getInterfaceName().equalsIgnoreCase(networkName)) {
        
        // With a subnet, the node network's subnet is masked with the same mask through the cache
        // and then compared through checkSameIPAddresses. Without a subnet, every name match is
        // kept.
        if (VerificationUtil.isStringGood(subnet)) {
          String nInfoSubnet = network.getSubnetAsString();
          
          // Apply netmask on NetworkInfo subnet
          if (VerificationUtil.isStringGood(subnetMask)) {
            String nInfoSubnetStr = nInfoSubnet + "/" + subnetMask;
            try {
              if (m_subnetMaskApplyMap.containsKey(nInfoSubnetStr)) {
                nInfoSubnet = m_subnetMaskApplyMap.get(nInfoSubnetStr);
              } else {
                nInfoSubnet = IPAddressUtil.applyNetmaskOrPrefixLength(nInfoSubnet,
                                                                       subnetMask);
                Trace.out("After applying netmask on " + nInfoSubnetStr +
                          " , subnet = " + nInfoSubnet);
                m_subnetMaskApplyMap.put(nInfoSubnetStr,
                                         nInfoSubnet);
              }
            } catch (IPAddressException ipe) {
              Trace.out("Ignoring IPAddressException : " + ipe.getMessage() +
                        " , while applying netmask on " + nInfoSubnetStr);
            }
          }
          
          if (NetworkUtility.checkSameIPAddresses(subnet, nInfoSubnet)) {
            matchingNetworks.add(network);
          }
        } else {
          matchingNetworks.add(network);
        }
      }
    }
    return matchingNetworks;
  }

    // ---------------------------------------------------------------------------
  // getNetworksBySubnetAndName - Useful to get the networks from a 
  // list of nodes with matching subnet and name.
  // name matching: interface name pattern, if '*' is there or
  // it has to be exactly equal. Uses the per-node
  // getNetworksBySubnetAndName on each of the nodes and returns the
  // nodes that have matching networks.
  // ---------------------------------------------------------------------------
 
  public static HashMap<String, Set<NetworkInfo>>
    getNetworksBySubnetAndName(HashMap<String, 
                               Set<NetworkInfo>> nodeNetworksMap,
                               String[] nodeList,
                               String subnet, 
                               String subnetMask, 
                               String networkName) {

    // Runs the per-node match for each listed node and keeps only the nodes with a good result, so
    // nodes without a match get no key.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
    if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      return nodeNetworksMapToBeReturned;
    }
    
    for (String node : nodeList) {
      Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
      Set<NetworkInfo> matchingNetworks = getNetworksBySubnetAndName(nodeNetworksMap, node, subnet, subnetMask, networkName);
      if (NetworkUtility.isNetworksSetGood(matchingNetworks)) {
         networks.addAll(matchingNetworks);
         nodeNetworksMapToBeReturned.put(node, networks);
      }
    }
    return nodeNetworksMapToBeReturned;
  }
  
  // ---------------------------------------------------------------------------
  // getNetworksByType
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo>getNetworksByType(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   String netType, 
                                   String node) {
    // The type string is converted by NetworkUtility.getNetworkTypeFromString before matching.
    return getNetworksByType(nodeNetworksMap,
                             NetworkUtility.getNetworkTypeFromString(netType),
                             node);
  }

  public static Set<NetworkInfo>getNetworksByType(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   NetworkType netType,
                                   String node) {

    // Keeps the networks whose type passes NetworkUtility.isSameType against netType's value. The
    // node must be a key of nodeNetworksMap, because its set is iterated directly.
    Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
  
    Set<NetworkInfo> networks = nodeNetworksMap.get(node);
  
    for (NetworkInfo networkInfo : networks) {
      if (NetworkUtility.isSameType(netType.getValue(),networkInfo.getNetworkType())) {
        matchingNetworks.add(networkInfo);
      }
    }
  
    return matchingNetworks;
  }
  
  public static HashMap<String, Set<NetworkInfo>> getNetworksByType(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   String netType) {
    return getNetworksByType(nodeNetworksMap,
                 NetworkUtility.getNetworkTypeFromString(netType));
  }
  
  public static HashMap<String, Set<NetworkInfo>>getNetworksByType(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   NetworkType netType) {

    // Every key of the map gets an entry, possibly empty.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
  
    for (String node : nodeNetworksMap.keySet()) {
      Set<NetworkInfo> networksOfNode = new HashSet<NetworkInfo>();
      networksOfNode.addAll(getNetworksByType(nodeNetworksMap,
                                             netType,
                                             node));
      nodeNetworksMapToBeReturned.put(node, networksOfNode);
    }
  
    return nodeNetworksMapToBeReturned;
  }
  
  public static HashMap<String, Set<NetworkInfo>>getNetworksByType(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   String netType, 
                                   String[] nodeList) {

    return getNetworksByType(nodeNetworksMap,
                             NetworkUtility.getNetworkTypeFromString(netType),
                             nodeList);
}

  public static HashMap<String, Set<NetworkInfo>> getNetworksByType(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   NetworkType netType, 
                                   String[] nodeList) {

    // Every listed node gets an entry, possibly empty, and each listed node must be a key of the
    // map.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
 
    for (String node : nodeList) {
      Set<NetworkInfo> networksOfNode = new HashSet<NetworkInfo>();
      networksOfNode.addAll(getNetworksByType(nodeNetworksMap,
                                             netType,
                                             node));
      nodeNetworksMapToBeReturned.put(node, networksOfNode);
    }
    return nodeNetworksMapToBeReturned;
  }
  
  // ---------------------------------------------------------------------------
  // getNetworksByTypeAndName
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo> getNetworksByTypeAndName(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   NetworkType netType, 
                                   String networkName,
                                   String node) {

    // Name matching here is exact and case-sensitive, with no '*' wildcard, unlike
    // getNetworksBySubnetAndName.
    Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
  
    Set<NetworkInfo> networks = nodeNetworksMap.get(node);
  
    for (NetworkInfo network : networks) {
      if (network.getInterfaceName().equals(networkName) &&
          NetworkUtility.isSameType(netType.getValue(),network.getNetworkType())) {
        matchingNetworks.add(network);
      }

    }
    return matchingNetworks;
  }

  public static HashMap<String, Set<NetworkInfo>> getNetworksByTypeAndName(HashMap<String, 
                                   Set<NetworkInfo>> nodeNetworksMap, 
                                   NetworkType netType, 
                                   String networkName,
                                   String[] nodeList) {

    // Every listed node gets an entry, possibly empty.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMapToBeReturned = new HashMap<String, Set<NetworkInfo>>();
  
    for (String node : nodeList) {
      Set<NetworkInfo> networksOfNode = new HashSet<NetworkInfo>();
      networksOfNode.addAll(getNetworksByTypeAndName(nodeNetworksMap,
                                            netType,
                                            networkName,
                                            node));
      nodeNetworksMapToBeReturned.put(node, networksOfNode);
    }
    
    return nodeNetworksMapToBeReturned;
  }

  // ---------------------------------------------------------------------------
  // removeLogicalInterfaceSyntax 
  // Given a set  or map of networks, remove the logical interface syntax for all
  // the networks having colon-numeric in the interface name like eth:1,eth:2 etc 
  // ---------------------------------------------------------------------------
 
  public static HashMap<String, Set<NetworkInfo>>
       removeLogicalInterfaceSyntax(HashMap<String,
                                          Set<NetworkInfo>> networksMap) {
 
    // Keys are kept. Each set is rebuilt from the same objects, which are now renamed.
    HashMap<String, Set<NetworkInfo>> modifiedNetworksMap = new HashMap<String, Set<NetworkInfo>>();
 
    for (String key : networksMap.keySet()) {
      modifiedNetworksMap.put(key,
                removeLogicalInterfaceSyntax(networksMap.get(key)));
    }
 
    return modifiedNetworksMap;
  }
 
  public static Set<NetworkInfo>
    removeLogicalInterfaceSyntax(Set<NetworkInfo> networks) {
 
    // Cuts each interface name at its first ':', so eth0:1 becomes eth0; names without ':' are
    // kept. The rename is made on the objects themselves, so any other set holding them sees the
    // new name.
    Set<NetworkInfo> modifiedNetworks = new HashSet<NetworkInfo>();
    int index;
 
    for (NetworkInfo network : networks) {
 
       if (-1 != (index = network.getInterfaceName().indexOf(':'))) {
         network.setInterfaceName(network.getInterfaceName().substring(0,index));
       }
 
       modifiedNetworks.add(network);
    }
 
    return modifiedNetworks;
  }

  // ---------------------------------------------------------------------------
  // getClusterNetworksPreCrsInstall - get the networks from the node before
  // running crs install.
  // This is required, typically during precrsinst 
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo>
    getClusterNetworksPreCrsInstall( String node, ResultSet resultSet) throws NetworkException, NodelistNotFoundException {

    // Reads the cluster networks only from the interconnect list variable. A CVUException,
    // including the one raised when the variable is unset, is recorded for the node and rethrown
    // as NetworkException. An empty result is only logged and returned.
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
    try {
      networks = getClusterNetworksFromCVUVariable(resultSet);
    } catch (CVUException cvuEx) {
      String errorMessage = cvuEx.getMessage();
      Trace.out("Exception occured while getting network information");
      ResultSet.updateResultSetWithErrorDescription(errorMessage, resultSet, new String[] { node }, true, false);
      throw new NetworkException(errorMessage);
    }
    if (! NetworkUtility.isNetworksSetGood(networks)) {
      VerificationUtil.traceAndLogError("Failed to retrieve the list of network networks " +
                       "and subnets");
    }
    return networks;
  }
                                                        
                                                        
  // ---------------------------------------------------------------------------
  // getClusterNetworks - get the cluster networks configured on the node.  
  // This will be the basis for all instance or network specific verifications
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo> getClusterNetworks(ResultSet resultSet) throws NodelistNotFoundException, CVUException, NetworkException {
    // Caches the local node's cluster networks. A null lookup result is not cached, so a failed
    // lookup is retried on the next call.
    if (m_localNodeClusterNetworks == null) {
      m_localNodeClusterNetworks = getClusterNetworks(VerificationUtil.getLocalNode(), resultSet);
    }
    return m_localNodeClusterNetworks;
  }

  public static Set<NetworkInfo> getClusterNetworks(String node, ResultSet resultSet) {

    // Sources are tried in a fixed order: the network list variable in CLI mode, then the
    // interconnect list variable, then oifcfg when clusterware is configured and running. The
    // first applicable source decides, except that an interconnect list yielding no good set falls
    // through to oifcfg. The result is null when the network list fails to parse or oifcfg fails.
    // It is an empty set when interconnect-list parsing throws or no source applies.
    Set<NetworkInfo> clusterNetworks = new HashSet<NetworkInfo>();

    /*
     * In CLI mode, if the network list variable is set, the cluster networks
     * are derived from it.
    */
    if (VerificationUtil.isCLIMode() && CVUVariables.getValue(CVUVariableConstants.NETWORK_LIST) != null) {
      String argInterfaceList = CVUVariables.getValue(CVUVariableConstants.NETWORK_LIST);
      return getClusterNetworksFromPMArgument(argInterfaceList, node, resultSet);
    }

    /*
     * Otherwise, if the interconnect list is set, the cluster networks are
     * derived from it.
    */

    String interConnectList = CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST);

    // A CVUException here marks the node OPERATION_FAILED and returns the empty set at once,
    // without trying oifcfg.
    if (interConnectList != null) {
      try {
        clusterNetworks = getClusterNetworksFromInterConnectList(interConnectList, resultSet);
        if (NetworkUtility.isNetworksSetGood(clusterNetworks)) return clusterNetworks;
      }
      catch (CVUException cvuEx) {
        Trace.out("Exception occured while getting network information"+cvuEx.getMessage());
        resultSet.addResult(node, Result.OPERATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(cvuEx.getMessage());
        resultSet.addErrorDescription(node, errDesc);
        return clusterNetworks;
      }
    }

    /*
     * Otherwise, if the clusterware is configured and running, the cluster
     * networks are read using oifcfg.
     */

    String crsHome = VerificationUtil.getCRSHome();
    // isCRSRunning stays false when no clusterware home is known or when the running check throws
    // InstallException; either case skips oifcfg.
    boolean isCRSRunning = false;
    if(VerificationUtil.isStringGood(crsHome))
    {
          try {
                ClusterwareInfo clustInfo = new ClusterwareInfo();
                isCRSRunning = clustInfo.isCRSRunning(crsHome);
              }catch (InstallException e)
              {
                Trace.out("Install exception occurred while check CRS running state "+e.getMessage());
              }
    }

    Trace.out("CRS stack running state was :"+isCRSRunning);


    // oifcfg is also skipped when VerificationUtil.isOPC is true; getClusterNetworksFromOifcfg
    // returns an empty set in that case as well.
    if (VerificationUtil.isCRSConfigured() && isCRSRunning && !VerificationUtil.isOPC()) {
      try {
        clusterNetworks = getClusterNetworksFromOifcfg(resultSet);
        return clusterNetworks;
      } catch (CVUException cvuEx) {
        String errorMessage = cvuEx.getMessage();
        Trace.out("Exception occured while getting network information");
        ResultSet.updateResultSetWithErrorDescription(errorMessage, 
                      resultSet, new String[] { node }, true, true);
        return null;
      }
    }

    // Reached when no source applied or the interconnect list gave nothing good. The set is
    // returned even when it is empty.
    if (! NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      VerificationUtil.traceAndLogError("Failed to retrieve the list of networks and subnets");
    }
    return clusterNetworks;
  }


  // ---------------------------------------------------------------------------
  // getClusterNetworksFromOifcfg - return the cluster networks reported by
  // oifcfg.
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo> getClusterNetworksFromOifcfg(ResultSet resultSet) throws CVUException {
    // Lists the cluster interfaces through ClusterwareInfo, using the bin directory of the
    // clusterware home and the active version, and fills in missing masks. Each entry is converted
    // to a NetworkInfo, and the result is then enriched with the local node's discovered details.
    Trace.out("trying to get CRS Home..");

    Set<NetworkInfo> clusterNetworks = new HashSet<NetworkInfo>();

    if (VerificationUtil.isOPC())
       return clusterNetworks;

    String crsHome = VerificationUtil.getCRSHome();

    // A missing clusterware home is reported as a CVUException with message 5301.
    if(crsHome == null) {
      Trace.out("CRSHOME is null");
      throw new CVUException(s_msgBundle, "5301");
    }

    String oifcfgLoc = crsHome + FSEP + "bin";
    Trace.out("OIFCFG loc:" + oifcfgLoc);

    Version crsVer = VerificationUtil.getCRSActiveVersionObj();

    Trace.out("Acrive CRS version is " + crsVer);

    List<OIFCFGResult> oifcfgList = null;
    try {
      oifcfgList =  new ClusterwareInfo().listClusterInterfaces(oifcfgLoc,
                                                                crsVer);
      // Masks are completed only for a non-empty list. updateNetMaskFromOifcfg can drop entries
      // whose mask it cannot find, so the list can shrink.
      if (oifcfgList != null && !oifcfgList.isEmpty()) {
        oifcfgList = updateNetMaskFromOifcfg(oifcfgList, oifcfgLoc, crsVer);
      }
    } catch (InstallException ie) {
      Trace.out("INSTALLEXCEPTION: occured while getting cluster " +
                "network info. message" + ie.getMessage());
      throw new CVUException(ie);
    } catch (IPAddressException ioException) {
      Trace.out("IPAddressException: occured while getting cluster " +
                "network info. message" + ioException.getMessage());
      throw new CVUException(ioException);
    }

    // An empty list is an error, reported as message 7615 with the oifcfg path and the home.
    if (oifcfgList.size() == 0) {
      Trace.out("OIFCFG list is EMPTY");
      String oifcfg = oifcfgLoc + FSEP + OIFCFGUtil.OIFCFGUTL;
      //TODO - send a different error description if CRS
      // is not running 
      throw new CVUException(s_msgBundle, "7615", oifcfg, crsHome);
    }

    if (oifcfgList.size() > 0) {
      Trace.out("Network details from OIFCFG: ");
    }
    for (OIFCFGResult oifcfgRes : oifcfgList) {
       NetworkInfo network = new NetworkInfo();
       network.setInterfaceName(oifcfgRes.getInterfaceName());
       network.setSubnet(oifcfgRes.getSubnet());
       network.setSubnetMask(oifcfgRes.getSubnetMask());
       network.setNetworkType(oifcfgRes.getInterfaceType());
       // A null scope becomes an empty string. Only the scope global, in any letter case, sets the
       // global logical interface flag.
       String scope = (oifcfgRes.getNodeScope() == null ? "" : oifcfgRes.getNodeScope().trim());
       network.setIfNameGlobalLogicalInterface(
         scope.equalsIgnoreCase("global"));
       network.setInterfaceScope(scope);
       Trace.out("\n ifName = " + network.getInterfaceName() +
                 "\n subnet = " + network.getSubnetAsString() +
                 "\n subnetMask = " + network.getSubnetMaskAsString() +
                 "\n netType = " + network.getNetworkType() +
                 "\n isIfNameGlobal=" + network.isIfNameGlobalLogicalInterface() +
                 "\n Scope = " + network.getInterfaceScope() );
      clusterNetworks.add(network);
    }

    if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      VerificationUtil.traceAndLogError("Failed to retrieve the list of network networks " +
                       "and subnets");
      String[] args = new String[1];
      args[0] = "error-empty-or-null-interconnect-list-1" ; 
      throw new CVUException(s_gMsgBundle.getMessage("13201",
                                                  true,
                                                  args));      
    }
    // Enrichment returns null when the local node has no network of status 22, and that null is
    // passed on to the caller.
    clusterNetworks = 
      getMissingNetworksDetailsForClusterNetworks(clusterNetworks,
                                                  resultSet);

    return clusterNetworks;
  }

  public static List<OIFCFGResult> updateNetMaskFromOifcfg(List<OIFCFGResult> getIfResult, String oifcfgLoc, Version version) throws InstallException, IPAddressException {
        
	List<OIFCFGResult> ifListResult = null;
	List<OIFCFGResult> updatedIfListResult  = new ArrayList<OIFCFGResult>();
    ifListResult = new ClusterwareInfo().listInterfaces(oifcfgLoc);
    for (OIFCFGResult getIfRes : getIfResult) {
    	if (getIfRes.getSubnetMask() == null || !VerificationUtil.isStringGood(getIfRes.getSubnetMask().getHostAddress())) {
    		if (SystemUtil.isKubernetesContainer()) {
    			
    			InetAddress subnetMask = null;
    			int subnetMaskPrefix;
    			if (getIfRes.getSubnet() instanceof Inet4Address) {
    				subnetMask = NetworkUtility.getInetAddressFromString("255.255.0.0");
    				subnetMaskPrefix = IPAddressUtil.getIPv4MaskPrefix("255.255.0.0");
    			} else {
    				subnetMaskPrefix = Integer.valueOf("64");
    				subnetMask = IPAddressUtil.getIPv6Mask(subnetMaskPrefix);
    			}
    			getIfRes.setSubnetMask(subnetMask, subnetMaskPrefix);
    			updatedIfListResult.add(getIfRes);
    			continue;
    		}
	        String interfaceName = getIfRes.getInterfaceName();
	        // Only the first entry that matches both name and subnet is used, and name equality is
	        // case-sensitive.
	        for (OIFCFGResult ifListRes : ifListResult) {
	            if (ifListRes.getInterfaceName().equals(interfaceName) &&
	              IPAddressUtil.sameIPAddresses(ifListRes.getSubnet().getHostAddress(),getIfRes.getSubnet().getHostAddress())) {
                getIfRes.setSubnetMask(ifListRes.getSubnetMask(), ifListRes.getSubnetMaskPrefix());
                updatedIfListResult.add(getIfRes);
                break;
	          }
	       }
    	} else {
    		 updatedIfListResult.add(getIfRes);
    	}
    }
    return updatedIfListResult;
    
  }

  public static Set<NetworkInfo> 
    getAllNetworksFromOifcfg(String node) throws CVUException,
                                                 NodelistNotFoundException,
                                                 NetworkException {

    // Lists every interface oifcfg reports for the given node, each with name, subnet, type and
    // scope but no mask. Unlike getClusterNetworksFromOifcfg, it has no isOPC check and does not
    // enrich the result with discovered details.
    Trace.out("trying to get CRS Home..");

    String crsHome = VerificationUtil.getCRSHome();

    if(crsHome == null) {
      Trace.out("CRSHOME is null");
      throw new CVUException(s_msgBundle, "5301");
    }

    String oifcfgLoc = crsHome + FSEP + "bin";
    Trace.out("OIFCFG loc:" + oifcfgLoc);

    List<OIFCFGResult> oifcfgList = null;
    try {
      oifcfgList =  new ClusterwareInfo().listInterfaces(node, oifcfgLoc);
    } catch (InstallException ie) {
      Trace.out("INSTALLEXCEPTION: occured while getting network " + 
                "info. message" + ie.getMessage());
      throw new CVUException(ie);
    }

    // An empty listing raises message 7615, as in the cluster-interface reader.
    if (oifcfgList.size() == 0) {
      Trace.out("OIFCFG list is EMPTY");
      String oifcfg = oifcfgLoc + FSEP + OIFCFGUtil.OIFCFGUTL;
      //TODO - send a different error description if CRS 
      // is not running  
      throw new CVUException(s_msgBundle, "7615", oifcfg, crsHome);
    }

    Set<NetworkInfo> networksOnTheNode = new HashSet<NetworkInfo>();

    if (oifcfgList.size() > 0) {
      Trace.out("Network details from OIFCFG: ");
    }

    for (OIFCFGResult oifcfgRes : oifcfgList) {
     NetworkInfo network = new  NetworkInfo();
       network.setInterfaceName(oifcfgRes.getInterfaceName());
       network.setSubnet(oifcfgRes.getSubnet());
       network.setNetworkType(oifcfgRes.getInterfaceType());
       String scope = (oifcfgRes.getNodeScope() == null ? "" : oifcfgRes.getNodeScope().trim());
       network.setIfNameGlobalLogicalInterface(scope.equalsIgnoreCase("global"));
       network.setInterfaceScope(scope);
       Trace.out("ifName=" + network.getInterfaceName() +
                 ",subnet=" + network.getSubnetAsString() +
                 ",netType=" + network.getNetworkType() +
                 ",isIfNameGlobals=" + network.isIfNameGlobalLogicalInterface() + 
                 ", Scope=" + network.getInterfaceScope( ));
       networksOnTheNode.add(network);
    }

    if (!NetworkUtility.isNetworksSetGood(networksOnTheNode)) {
      Trace.out("This should not happen");
      VerificationUtil.traceAndLogError("Failed to retrieve the list of networks and " +
                                "subnets on the node " + node + 
                                "from oifcfg result");
    }
    return networksOnTheNode;
  }

  public static Set<NetworkInfo> 
    getClusterNetworksFromPMArgument(String arg,
                                     String node,
                                     ResultSet resultSet) {
  
    StringBuilder sbInterConnectList = new StringBuilder();
  
    // Each '/'-separated piece describes one interface. A piece without a subnet is resolved to
    // every matching interface found through oifcfg or through discovery.
    String[] networkNames = arg.split("/");
 
    for (String networkName : networkNames) {
      Trace.out("start processing NetworkInfo=" + networkName);
      String iName = null;
      String subnetId = null;
      String subnetMask = null;
      String subnetIdType = null;
      int start = 0;
      int end = 0;
 
      networkName = networkName.trim();
  
      // Empty pieces, such as the one between two adjacent '/', are rejected with message 11051.
      if (!VerificationUtil.isStringGood(networkName)) {
        Trace.out("Interface name is empty");
        String errorMessage = new CVUException(s_gMsgBundle, "11051", arg).getMessage();
        ResultSet.updateResultSetWithErrorDescription(errorMessage,
                                    resultSet, new String[] { node }, true,true);
        return null;
      }
 
      boolean bSubnetId = false;
      boolean bSubnetType = false;
      // extract interface name
      if (networkName.charAt(0) == '"') {
        // A quoted name may contain spaces or ':' and ends at the next double quote. After the
        // closing quote the piece must either end or continue with ':'. In the second case end is
        // moved onto that ':', so the subnet part starts right after it.
        start = 1;
        end = networkName.indexOf('"',1);
 
        if (end == -1 ) {
          Trace.out("interface name is not enclosed with in double quotes properly in:" +
                    networkName);
          String errorMessage =
            new CVUException(s_gMsgBundle, "11052").getMessage();
          ResultSet.updateResultSetWithErrorDescription(errorMessage, resultSet,
                                      new String[] { node }, true,true);
          return null;
        }
 
        iName = networkName.substring(start,end);
 
        if (networkName.length() > (end+1)) {
          if (networkName.charAt(end+1) != ':') {
            Trace.out("interface name is not seperated by a ':' in NetworkInfo:" +
                      networkName);
            String errorMessage =
              new CVUException(s_gMsgBundle, "11051",arg).getMessage();
            ResultSet.updateResultSetWithErrorDescription(errorMessage,
                                              resultSet, new String[]{node}, true,true);
            return null;
          }
           bSubnetId = true;
           end++;
        }
      } else {
        /*  Interface name not enclosed. */
        start = 0;
        // An unquoted name ends at its first ':', so it cannot contain one. A piece with no ':' is
        // only a name.
        end = networkName.indexOf(':');
 
        if (end == -1) {
          iName = networkName;
        } else {
          iName = networkName.substring(start,end);
          bSubnetId = true;
        }
      }

      Trace.out("Interface name '" + iName + "' is extracted from "
                + networkName);

      // extract subnet id
      if (bSubnetId) {
        boolean validSubnet = false;
        boolean validSubnetMask = false;
        String subnetworkInfo = networkName.substring(end+1);

        if (VerificationUtil.isStringGood(subnetworkInfo)) {
          start = 0;   
          // A part that is entirely an IP address becomes the subnet with no mask and no types, so
          // its network type is later written as UNKNOWN.
          if (IPAddressUtil.isIPAddressString(subnetworkInfo)) {
            /* There is only an IP.  Considering it the subnet */
            subnetId = subnetworkInfo;
            validSubnet = true;
        } else if (subnetworkInfo.contains("-")) {
          // Subnet is IP, then '-', then subnetmask, optionally followed by ':' and types
          end = subnetworkInfo.indexOf("-");
          subnetId = subnetworkInfo.substring(start, end);
          if (VerificationUtil.isStringGood(subnetId) && IPAddressUtil.isIPAddressString(subnetId)) {
            validSubnet = true;
            subnetworkInfo = subnetworkInfo.substring(end + 1);
            start = 0;
            end = subnetworkInfo.indexOf(":");

            if (end != -1) {
               subnetMask = subnetworkInfo.substring(start, end);
            bSubnetType = true;
          } else {
            subnetMask = subnetworkInfo.substring(start);
          }

          if (!(IPAddressUtil.isIPAddressString(subnetMask))) {
            /* Check if given subnetMask is prefix length, in that case find prefix mask value
             * and set that value to subnetMask variable */
            try {
              int prefixLen = Integer.parseInt(subnetMask);
              if (IPAddressUtil.isIPv4AddressString(subnetId)) {
                if (prefixLen >= 1 && prefixLen <= 32) {
                  subnetMask = IPAddressUtil.getIPv4Mask(prefixLen).getHostAddress();
                  validSubnetMask = true;
                }
              } else {
                if (prefixLen >= 1 && prefixLen <= 128) {
                  subnetMask = IPAddressUtil.getIPv6Mask(prefixLen).getHostAddress();
                  validSubnetMask = true;
                }
              }
            } catch (NumberFormatException | IPAddressException e) {
              /* Ignore, As validSubnetMask is already false */
              Trace.out("Exception " + e.getMessage());
            }
          } else {
            validSubnetMask = true;
          }

          if (!validSubnetMask) {
            Object[] args = { subnetMask };
            String errMsg = MessageBundle.getMessageBundle("Prkc").getMessage("1024", true, args);
            ResultSet.updateResultSetWithErrorDescription(errMsg, resultSet, new String[] {node}, true,true);
            return null;
          }
        } else {
          // Not in a format that we can parse
        }
      } else {
         // Without '-', the last ':' separates subnet and types, so an IPv6 subnet keeps its own
         // ':' characters. The entry is valid only when at least one type is PUBLIC,
         // CLUSTER_INTERCONNECT or ASM and the subnet is an IP address.
         end = subnetworkInfo.lastIndexOf(":");
         if (end != -1) {
           subnetId = subnetworkInfo.substring(start, end);
           subnetIdType = subnetworkInfo.substring(end+1);
           String[] subnetTypes = subnetIdType.split(",");
           for ( String strSubnetType : subnetTypes) {
             if ( "PUBLIC".equalsIgnoreCase(strSubnetType) ||
           	     "CLUSTER_INTERCONNECT".equalsIgnoreCase(strSubnetType) ||
                 "ASM".equalsIgnoreCase(strSubnetType)) {
           	   bSubnetType = true;
               break;
             }
           }
           if (bSubnetType && IPAddressUtil.isIPAddressString(subnetId)) {
             validSubnet = true;
           }
         } else {
           subnetId = subnetworkInfo;
         }
       }
     }

     // Every shape that did not set validSubnet ends here with message 11089, including an empty
     // part after the ':' and text with no separator.
     if (!validSubnet) {
       Trace.out("subnet id is not specified properly. NetworkInfo:" +
                 networkName);
       String errorMessage =
         s_gMsgBundle.getMessage("11089",
                                 true,
                                 new String[] {arg});
       ResultSet.updateResultSetWithErrorDescription(errorMessage,
               resultSet, new String[] {node}, true, true);
       return null;
     }

     Trace.out("subnet id = '" + subnetId + "' is extracted from "
               + networkName);

     if (VerificationUtil.isStringGood(subnetMask)) {
       Trace.out("subnet mask = '" + subnetMask + "' is extracted from "
                 + networkName);
     }

     // Types are read again from the text after the last ':' of the whole piece. Every
     // comma-separated type must be PUBLIC, CLUSTER_INTERCONNECT or ASM, otherwise message 11053
     // is recorded. Commas then become '-', the separator the interconnect parser splits on, so
     // PUBLIC,ASM becomes PUBLIC-ASM.
     if (bSubnetType) {
       end = networkName.lastIndexOf(":");
       subnetIdType = networkName.substring(end+1);
       String[] subnetTypes = subnetIdType.split(",");
       for (String strSubnetType : subnetTypes) {
         if ("PUBLIC".equalsIgnoreCase(strSubnetType) ||
             "CLUSTER_INTERCONNECT".equalsIgnoreCase(strSubnetType) ||
             "ASM".equalsIgnoreCase(strSubnetType)) {
         } else {
           Trace.out("got invalid subnet id type = " + subnetIdType +
                     "form NetworkInfo=" + networkName);
           String errorMessage = new CVUException(s_gMsgBundle, "11053").getMessage();
           ResultSet.updateResultSetWithErrorDescription(errorMessage, resultSet,
                       new String[]{node}, true, true);
           return null;
         }
       }
       subnetIdType = subnetIdType.replace(',', '-');
     } else {
       // With no types given, UNKNOWN is written. The interconnect parser maps it to type 4
       // because it matches none of the known names.
       subnetIdType = "UNKNOWN";
     }

      appendInterConnectList(sbInterConnectList,
                             iName,
                             subnetId,
                             subnetMask,
                             subnetIdType);
    } else {
      // No subnet in the piece, so the name, which may contain '*', is matched against every
      // interface of the node. oifcfg is tried first. If it throws, the node's discovered networks
      // of status 22 are used instead, and their type is written as UNKNOWN. An empty oifcfg
      // result without an exception does not trigger this fallback and ends in message 11049.
      Trace.out("Subnet not found in cluster networks.  " + 
                "Trying to derive from oifcfg");
      // get all the networks on the node from oifcfg
      //Appending all subnet details of interface names which are specified with regex ('*')
      boolean foundFromOifCfg = false;
      Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
      try {
        Trace.out("Try getting all networks from oifcfg command");
        networks = getAllNetworksFromOifcfg(node);
        if (NetworkUtility.isNetworksSetGood(networks)) {
          foundFromOifCfg = true;
        }
      } catch (Exception anyException) {
        Trace.out("Exception thrown.  Subnet could not be derived from oifcfg. " +
                  "msg=" + anyException.getMessage());
        Trace.out("Subnet not found in cluster networks.  " + 
                  "Trying to derive from exectask -getIfInfo");
        // When the fallback has nothing, its own result, null or empty, is returned at once,
        // ending the whole parse.
        networks = getNetworksOnNode(node, true, resultSet);
        if (!NetworkUtility.isNetworksSetGood(networks)) {
          Trace.out("Could not fetch networks from exectask -getifInfo command");
          return networks;
        }
      }
      // Find the networks that match the pattern.
      String regexp = iName.replaceAll("\\*", "(.*)");
      // Each matching interface is appended with its own name, subnet and mask, so eth* can expand
      // into entries for eth0 and eth1. appendInterConnectList skips text already present, so a
      // repeated interface is listed once.
      Pattern p = Pattern.compile(regexp);
      boolean bSubnetFound = false;
      for (NetworkInfo network : networks) {
        String ifName = network.getInterfaceName();
        Matcher m = p.matcher(ifName);
        if (m.matches()) {
          bSubnetFound = true;
          subnetId = network.getSubnetAsString();
          if (!foundFromOifCfg) {
              subnetIdType = "UNKNOWN";
          } else {
              subnetIdType = network.getNetworkTypeAsString();
          }
          String netMask = network.getSubnetMaskAsString();
          appendInterConnectList(sbInterConnectList,
                                 ifName,
                                 subnetId,
                                 netMask,
                                 subnetIdType);
        }
      }
      // A name that matched no interface records message 11049 for the node and returns null.
      if (!bSubnetFound) {
        String errorMessage = new CVUException(s_gMsgBundle, "11049",
                                               iName,
                                               node).getMessage();
        Trace.out("Failed to locate interface '" + iName+ "' on node '"
                  + node + "'");
        ResultSet.updateResultSetWithErrorDescription(errorMessage,
                                resultSet, new String[] { node }, true, true);
        return null;
      }
    }
  }

    // The built string is stored in INTERCONNECT_LIST before parsing, so later readers of that
    // variable, such as getClusterNetworksFromCVUVariable, see it even if parsing then fails.
    try {
      CVUVariables.setValue(CVUVariableConstants.INTERCONNECT_LIST,
                            sbInterConnectList.toString());
      return getClusterNetworksFromInterConnectList(sbInterConnectList.toString(),
                                                    resultSet);
    } catch (CVUException cvuException) {
      String errorMessage = cvuException.getMessage();
      ResultSet.updateResultSetWithErrorDescription(errorMessage,
                                                    resultSet,
                                                    new String[] { node },
                                                    true, true);
      return null;
    }
  }    
                                     
  // ---------------------------------------------------------------------------
  // getClusterNetworksFromCVUVariable - return the networks from the
  // interconnect list variable.
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo> getClusterNetworksFromCVUVariable(ResultSet resultSet) throws CVUException {
    // An unset variable raises a CVUException with message 13201, while an empty value is still
    // handed to the parser.
    String niList = CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST);

    if(niList == null) {
      Trace.out("INTERCONNECT_LIST list is EMPTY");
      String[] args = new String[1];
      args[0] = "error-empty-or-null-interconnect-list-2";
      throw new CVUException(s_gMsgBundle.getMessage("13201",
                                                  true,
                                                  args));      
    }

    return getClusterNetworksFromInterConnectList(niList, resultSet);
  }
  
  
  /**
   * Parses entries shaped "name":subnet[/mask]:type-type, the format appendInterConnectList
   * writes, into networks marked global; VerificationUtil.string2strArr splits the list into
   * entries. Entries repeating a name and subnet are merged into one object whose type bits are
   * ORed together. An entry with an invalid subnet or mask is skipped with a WARNING result on the
   * local node. A list with no usable entry throws a CVUException with message 11089.
   */
  public static Set<NetworkInfo> 
    getClusterNetworksFromInterConnectList(String niList,
                                           ResultSet resultSet) 
    throws CVUException {

    Set<NetworkInfo> clusterNetworks = new HashSet<NetworkInfo>();
    HashMap<String, NetworkInfo> ifSubnetMap = new HashMap<String, NetworkInfo>();
    int start;
    int end;
    String ifName;
    String subnetInfo;
    String subnetId;
    String subnetMask;
    String strNetTypes = null;
    int netType = 0;
    int index;

    Trace.out("niList '" + niList + "'");
    String[] interconnectLst = VerificationUtil.string2strArr(niList);

    for (String interConnectListElement : interconnectLst) {
       NetworkInfo network = new NetworkInfo();
       ifName = null;
       netType = 0;

      // sample element format = "Ethernet adapter \"VIA Rhine II Fast Ethernet Adapter\":1.1.1.0:public"

      Trace.out("Interconnect list element: " + interConnectListElement);

      // get interface name
      start = interConnectListElement.indexOf('\"') + 1;
      // The interface name must be in double quotes, and a missing quote raises message 13201.
      // Text before the first quote is ignored.
      end = interConnectListElement.indexOf('\"',start);

      if (start == 0 ||
          end == -1 ) {
        String[] args = new String[1];
        args[0] = "error-invalid-interconnect-list-1";
        throw new CVUException(s_gMsgBundle.getMessage("13201",
                                                  true,
                                                  args));
      }

      ifName = interConnectListElement.substring(start,end);

      //get subnet id
      start = interConnectListElement.indexOf(':') + 1;
      // The subnet part runs from just after the first ':' of the element to its last ':', so the
      // element needs a type part after a second ':'.
      end = interConnectListElement.lastIndexOf(':');

      if (ifName.indexOf(":") != -1){
        Trace.out("NIC name contains ':', indicating logical interface number." +
                  ifName);
        ifName = ifName.split(":")[0];
        start = interConnectListElement.indexOf(":", start) + 1;
      }
  

      if (start == 0 || end == -1 ) {
         String[] args = new String[1];
         args[0] = "error-invalid-interconnect-list-2";
        throw new CVUException(s_gMsgBundle.getMessage("13201",
                                                  true,
                                                  args));
      }

      subnetId = null;
      subnetMask = null;
      subnetInfo = interConnectListElement.substring(start,end);
      index = subnetInfo.indexOf("/");
      if (index != -1) {
        subnetId = subnetInfo.substring(0, index);
        subnetMask = subnetInfo.substring(index + 1);
      } else {
        subnetId = subnetInfo;
      }

      // The mask must also be an address string, so a prefix length such as 24 after '/' makes the
      // entry invalid here. getClusterNetworksFromPMArgument converts prefix lengths before
      // writing.
      if (!IPAddressUtil.isIPAddressString(subnetId) ||
	    (VerificationUtil.isStringGood(subnetMask) &&
         !IPAddressUtil.isIPAddressString(subnetMask))) {
        // Skip the entries whose subnet is not an IP address
        VerificationUtil.traceAndLogWarning("Invalid subnet " + subnetInfo +
                           " found in interconnect list for the interface " +
                           ifName);
        String errorMessage = s_gMsgBundle.getMessage("11087",
                                               true,
                                               new String[] {subnetInfo, ifName});
        Result result = new Result(errorMessage);
        result.setStatus(Result.WARNING);
        resultSet.addResult(VerificationUtil.getLocalNode(), result);
        continue;
      }

      String ifSubnet = ifName + ":" + subnetId;
      Trace.out("Extracted Interface and subnet " + ifSubnet);

      if(ifSubnetMap.containsKey(ifSubnet)) {
        Trace.out("Interface name and subnet entry '" + ifSubnet + "' already exist. "
                  + "Update the nettype");
        network = ifSubnetMap.get(ifSubnet);
        netType = network.getNetworkType();
      } else {
        ifSubnetMap.put(ifSubnet, network);
      }

      network.setInterfaceName(ifName);
      network.setSubnet(subnetId);
      network.setSubnetMask(subnetMask);
      strNetTypes = interConnectListElement.substring(end + 1);
      // Types are split on '-' and compared ignoring case. PUBLIC or PUB sets bit 2; PVT, PRIVATE
      // or CLUSTER_INTERCONNECT set bit 1; ASM sets 0x80.
      String[] strNetTypesList = strNetTypes.split("-");
      for (String strNetTypeVal : strNetTypesList) {
         Trace.out("Found network Type " + strNetTypeVal);
        if ("PUBLIC".equalsIgnoreCase (strNetTypeVal) ||
	    "PUB".equalsIgnoreCase(strNetTypeVal)) {
          netType |= 2;
          Trace.out("Setting network type PUBLIC "+netType);
        } else if ("PVT".equalsIgnoreCase(strNetTypeVal) ||
	           "PRIVATE".equalsIgnoreCase(strNetTypeVal) ||
                   "CLUSTER_INTERCONNECT".equalsIgnoreCase(strNetTypeVal)) {
          netType |= 1;
          Trace.out("Setting network type PRIVATE "+netType);
        } else if (
	"ASM".equalsIgnoreCase(strNetTypeVal )) {
          netType |= 0x80;
          Trace.out("Setting network type ASM "+netType);
        }

        // If no known network type has been found, assume NETTYPE_UNKNOWN (4)
        if( netType == 0 ) {
          // This check runs after each token, so an unknown token seen before any known one sets
          // 4, and later known tokens are ORed onto it. FOO-PUBLIC therefore gives 4 | 2 = 6,
          // while PUBLIC-FOO gives 2.
          Trace.out("got strNetType " + strNetTypeVal
                 + " for interface " + ifName + " asuming NETTYPE_UNKNOWN");
          netType = 4;
        }
      }
      // Every parsed network is marked as a global logical interface with scope global.
      network.setIfNameGlobalLogicalInterface(true);
      network.setInterfaceScope("global");
      network.setNetworkType(netType);
      clusterNetworks.add(network);
    }

    if (NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      Trace.out("Found the following interfaces: ");
      for (NetworkInfo network : clusterNetworks) {
        Trace.out("<Name: " + network.getInterfaceName() + ">");
        Trace.out("<Subnet: " + network.getSubnetAsString() + ">");
        Trace.out("<Subnet Mask: " + network.getSubnetMaskAsString() + ">");
        Trace.out("<NetType: " + network.getNetworkTypeAsString() + ">");
        Trace.out("<Interface Global Status: " + network.isIfNameGlobalLogicalInterface() + ">");
        Trace.out("<Interface Scope: " + network.getInterfaceScope() + ">");
      }
      // Enrichment uses its own ResultSet, merged into the caller's only when it holds a failure.
      // Its result, which is null when the local node has no network of status 22, is returned as
      // it is.
      ResultSet networkResultSet = new ResultSet();
      clusterNetworks = getMissingNetworksDetailsForClusterNetworks(clusterNetworks,
                                                     networkResultSet);
      if (networkResultSet.anyFailure()) {
        resultSet.addResultSetData(networkResultSet);
      }
      return clusterNetworks;
    } else {
      VerificationUtil.traceAndLogError("Failed to retrieve the list of network networks " +
                     "and subnets from the interconnect list");
      throw new CVUException(s_gMsgBundle, "11089", niList);
    }
  }

  // ---------------------------------------------------------------------------
  // getClusterNetworksASMAsPrivate - get the cluster networks, with the
  // networks having the ASM network type changed to private networks.
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo> getClusterNetworksASMAsPrivate(Set<NetworkInfo> clusterNetworks) {
    
    // Networks with the ASM bit are set to NetworkType.PRIVATE in place, and all others are kept
    // unchanged. The input objects themselves change.
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
    
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      return networks;
    }

    for (NetworkInfo network : clusterNetworks) {
      if ((network.getNetworkType() & NetworkType.ASM.getValue()) != 0) {
        network.setNetworkType(NetworkType.PRIVATE);
        networks.add(network);
      } else {
        networks.add(network);
      }
    }
    
    return networks;
  }
  
  // ---------------------------------------------------------------------------
  // getClusterNetworksByType - get the networks of mentioned type from the
  // cluster networks and return them.
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo> getClusterNetworksByType(Set<NetworkInfo> clusterNetworks, 
                                               NetworkType netType) {

    // Selects the networks that share any type bit with netType, so a network whose type has
    // several bits is returned for any one of them.
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();

    if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      return networks;
    }

    for (NetworkInfo network : clusterNetworks) {
      if ((network.getNetworkType() & netType.getValue()) != 0) {
        Trace.out("Found matching network and adding it to the list");
        networks.add(network);
      }
    }
    return networks;
  }

  // ---------------------------------------------------------------------------
  // getPrivateClusterNetworks - get the networks that are private or ASM.
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo>
                  getPrivateClusterNetworks(Set<NetworkInfo> clusterNetworks,
                                            boolean asmAsPrivate) {
    
    // Keeps the networks with either the PRIVATE or the ASM bit set.
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
    
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return networks;

    for (NetworkInfo network : clusterNetworks) {
      if ((network.getNetworkType() & NetworkType.PRIVATE.getValue()) != 0 ||
          (network.getNetworkType() & NetworkType.ASM.getValue()) != 0) {
        networks.add(network);
      } 
    }
    return networks;
  }
   // ---------------------------------------------------------------------------
  // getClusterSubnetNetworksMap - it computes the subnet specific networks from 
  // the cluster networks
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<NetworkInfo>>
                getClusterSubnetNetworksMap(Set<NetworkInfo> clusterNetworks) {
    
    // Keys are exact subnet strings. A subnet shared by several networks appears once per network
    // in getClusterNetworkSubnets and is simply computed again under the same key.
    HashMap<String, Set<NetworkInfo>> matchingNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      return matchingNetworksMap;	
    } else { 
    
        List<String> subnets = getClusterNetworkSubnets(clusterNetworks);
        
        for (String subnet : subnets) {
          matchingNetworksMap.put(subnet,
                                  getClusterNetworksBySubnet(clusterNetworks,
                                                             subnet));
        }
        return matchingNetworksMap;
    }    
  }   

  public static Set<NetworkInfo>
                getClusterNetworksBySubnet(Set<NetworkInfo> clusterNetworks, String subnet) {
    
    // Compares by exact string equality, with no masking.
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
    
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      return networks;	
    } else { 
    
        for (NetworkInfo network : clusterNetworks) {
          if (network.getSubnetAsString().equals(subnet)) {
            networks.add(network);
          }
        }

    }
    return networks;
  }

  // ---------------------------------------------------------------------------
  // getClusterInterConnectList - returns the interconnect list from the
  // cluster networks
  // ---------------------------------------------------------------------------
  
  public static String getClusterInterConnectList(Set<NetworkInfo> clusterNetworks) {
    
   // Returns null rather than an empty string when there are no networks. Otherwise each network
   // is written once, in the format getClusterNetworksFromInterConnectList reads.
   if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    StringBuilder sbInterConnectList = new StringBuilder();
    for (NetworkInfo network : clusterNetworks) { 
       appendInterConnectList(sbInterConnectList,
                              network.getInterfaceName(),
                              network.getSubnetAsString(),
                              network.getSubnetMaskAsString(),
                              network.getNetworkTypeAsString());
    }
    return sbInterConnectList.toString();
  }
  
  
  public static String getClusterInterConnectList(ResultSet resultSet) throws CVUException, NetworkException, NodelistNotFoundException {
    // Looks up the local node's cluster networks without the cache used by
    // getClusterNetworks(ResultSet), so each call looks them up again. A null lookup gives null,
    // and an empty set gives an empty string.
    Set<NetworkInfo> clusterNetworks = new HashSet<NetworkInfo>();
    clusterNetworks = getClusterNetworks(VerificationUtil.getLocalNode(), resultSet);
    if(clusterNetworks == null)
      return null;

    StringBuilder sbInterConnectList = new StringBuilder();
    for (NetworkInfo network : clusterNetworks) { 
       appendInterConnectList(sbInterConnectList,
                              network.getInterfaceName(),
                              network.getSubnetAsString(),
                              network.getSubnetMaskAsString(),
                              network.getNetworkTypeAsString());
    }
    return sbInterConnectList.toString();
  }

  // ---------------------------------------------------------------------------
  // getPrivateInterConnectList - return the private interconnect list from the
  // cluster networks.
  // ---------------------------------------------------------------------------
  
  public static Hashtable<String, String>
  getPrivateInterConnectList(Set<NetworkInfo> clusterNetworks,
                             boolean asmAsPrivate) {
  
    // Maps subnet to interface name for networks with bit 1 set, networks of type exactly 3 in a
    // development environment, and, when asmAsPrivate is true, networks with bit 0x80. When two
    // networks share a subnet, the name seen last is kept. Returns null, not an empty table, when
    // there are no networks.
    Hashtable<String, String> subnetInterfaceNameTable = 
      new Hashtable<String, String>();
  
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    for (NetworkInfo network : clusterNetworks) {
       if (!((1 & network.getNetworkType()) != 0 ||
           (Utils.isDevelopmentEnv() && network.getNetworkType() == 3) ||
           (asmAsPrivate && (network.getNetworkType() & 0x80) != 0))) {
         continue;
       }
       subnetInterfaceNameTable.put(network.getSubnetAsString(), network.getInterfaceName());
    }
  
    return subnetInterfaceNameTable;
  }
  
  // ---------------------------------------------------------------------------
  // getClusterNetworkNames - return all the cluster network names
  // ( Does not consider network type)
  // ---------------------------------------------------------------------------

  public static List<String> getClusterNetworkNames(Set<NetworkInfo> clusterNetworks) {
   
    // Like the other list getters here, it returns null instead of an empty list when there are no
    // networks, and the list follows the set's iteration order.
    List<String> clusterNetworkNames = new ArrayList<String>();
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    for (NetworkInfo network : clusterNetworks) {
      clusterNetworkNames.add(network.getInterfaceName());
    }
    return clusterNetworkNames;
  }
  
  // ---------------------------------------------------------------------------
  // getClusterNetworkNodeNames
  // ---------------------------------------------------------------------------

  public static Set<String> getClusterNetworkNodeNames(Set<NetworkInfo> clusterNetworks) {

    // A set, so each node name appears once; null when there are no networks.
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;

    Set<String> nodeNames = new HashSet<String>();;
    
    for (NetworkInfo network : clusterNetworks) {
        nodeNames.add(network.getNodeName());
    }
    return nodeNames;
  }
  
 
  // ---------------------------------------------------------------------------
  // getClusterNetworkSubnets - returns the subnets ( the list elements are 
  // strings)
  // ---------------------------------------------------------------------------

  public static List<String> getClusterNetworkSubnets(Set<NetworkInfo> clusterNetworks) {
    // Duplicates are kept, one entry per network.
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    List<String> clusterNetworkSubnets = new ArrayList<String>();
    for (NetworkInfo network : clusterNetworks) {
      clusterNetworkSubnets.add(network.getSubnetAsString());
    }
    return clusterNetworkSubnets;
  }

  // ---------------------------------------------------------------------------
  // getClusterNetworkSubnetMasks - returns the subnet masks ( the list elements
  // are strings)
  // ---------------------------------------------------------------------------

  public static List<String> getClusterNetworkSubnetMasks(Set<NetworkInfo> clusterNetworks) {
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    List<String> clusterNetworkSubnetMasks = new ArrayList<String>();
    for (NetworkInfo network : clusterNetworks) {
      clusterNetworkSubnetMasks.add(network.getSubnetMaskAsString());
    }
    return clusterNetworkSubnetMasks;
  }

  // ---------------------------------------------------------------------------
  // getClusterNetworkScopes - returns each of the network Scopes ( the list elements
  // are strings)
  // ---------------------------------------------------------------------------

  public List<String> getClusterNetworkScopes(Set<NetworkInfo> clusterNetworks) {
    // An instance method, unlike its neighbours, so it needs the object returned by getInstance.
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;

    List<String> clusterNetworkScopes = new ArrayList<String>();
    for (NetworkInfo network : clusterNetworks) {
      clusterNetworkScopes.add(network.getInterfaceScope());
    }
    return clusterNetworkScopes;
  }

  // ---------------------------------------------------------------------------
  // getClusterNetworkTypes - returns the nettypes (the list elements ) are 
  // integers ( as defined by the NetworkType constants)
  // ---------------------------------------------------------------------------

  public static List<Integer> getClusterNetworkTypes(Set<NetworkInfo> clusterNetworks) {
    // Raw integer types, with every bit as stored.
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    List<Integer> clusterNetworkTypes = new ArrayList<Integer>();
    for (NetworkInfo network : clusterNetworks) {
      clusterNetworkTypes.add(network.getNetworkType());
    }
    return clusterNetworkTypes;
  }

  // ---------------------------------------------------------------------------
  // getClusterNetworkTypes - returns the type of each network, PRIVATE for
  // each ASM network when considerASMAsPrivate is set
  // ---------------------------------------------------------------------------
  public static  List<NetworkType>
        getClusterNetworkTypes(Set<NetworkInfo> clusterNetworks,
                               boolean considerASMAsPrivate) {
    // With considerASMAsPrivate, any network with bit 0x80 is reported as PRIVATE even when other
    // bits are set. Every other type goes through its string form and back via
    // getNetworkTypeFromString.
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    List<NetworkType> clusterNetworkTypes = new ArrayList<NetworkType>();
    for (NetworkInfo network : clusterNetworks) {
      if (considerASMAsPrivate && (network.getNetworkType() & 0x80) != 0) {
        clusterNetworkTypes.add(NetworkType.PRIVATE);
      } else {
        clusterNetworkTypes.add(NetworkUtility.getNetworkTypeFromString(network.getNetworkTypeAsString()));
      }
    }
    return clusterNetworkTypes;
  }
                                                  
  // ---------------------------------------------------------------------------
  // getClusterNetworkGlobals - returns the isGlobal (the list elements ) are 
  // boolean
  // ---------------------------------------------------------------------------

  public List<Boolean> getClusterNetworkGlobals(Set<NetworkInfo> clusterNetworks) {
    // Also an instance method, giving one flag per network in set order.
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
      return null;
  
    List<Boolean> clusterNetworkGlobals = new ArrayList<Boolean>();
    for (NetworkInfo network : clusterNetworks) {
      clusterNetworkGlobals.add(network.isIfNameGlobalLogicalInterface());
    }
    return clusterNetworkGlobals;
  }

  // ---------------------------------------------------------------------------
  // hasNetworkTypeInClusterNetworks -  check if the given netType is available
  // in the clusterNetworks or not.
  // ---------------------------------------------------------------------------

  public static boolean hasNetworkTypeInClusterNetworks(Set<NetworkInfo> 
                                                            clusterNetworks,
                                                        int netType) {
    // True when any network shares any bit with netType; for example a netType of 0x81 matches a
    // network typed 0x80.
    boolean found = false;
    
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) { 
      return false;
    }
    for (NetworkInfo network : clusterNetworks) {
      if ((network.getNetworkType() & netType) != 0) {
        found = true;
        break;
      }	
    }
    return found;
  }
  
  // ---------------------------------------------------------------------------
  // getMissingNetworksDetailsForClusterNetworks - returns the cluster networks
  // after updating with missing and alternate networks entries found on the 
  // "interface Name" and "subnet".
  // ---------------------------------------------------------------------------

  public static Set<NetworkInfo>
                  getMissingNetworksDetailsForClusterNetworks(Set<NetworkInfo> clusterNetworks,
                                                              ResultSet resultSet) {
    // Fills in the cluster networks from the local node's discovered networks of status 22. When a
    // cluster network's name pattern and subnet match a discovered network, that discovered object
    // takes its place and receives the cluster type, the cluster mask when one is given, and the
    // cluster scope. A cluster network with no match is kept as it is. Returns null when the input
    // is not good or the local node yields no network of status 22.
    if (! NetworkUtility.isNetworksSetGood(clusterNetworks)) { 
      return null;
    }

    Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();

    String localNode = VerificationUtil.getLocalNode();

    // This can run discovery for the local node and record its errors in resultSet. The objects
    // returned are the cached ones, so the updates below also change the discovery cache.
    Set<NetworkInfo> networks = getNetworksOnNode(localNode,
                                                  true,
                                                  resultSet);

    if (!NetworkUtility.isNetworksSetGood(networks)) {
      Trace.out("Could not discover valid network details on the node " +
                localNode);
      return null;
    }

    for ( NetworkInfo clusterNetwork : clusterNetworks) {
      // A cluster name such as eth* can match several discovered interfaces, each of which is
      // added, so the result can hold more networks than the input.
      String regexp =
        clusterNetwork.getInterfaceName().replaceAll("\\*", "(.*)");
      Pattern p = Pattern.compile(regexp);
      boolean networkFoundOnNode = false;
      Trace.out("Network from cluster: " + 
                clusterNetwork.getInterfaceName() + ", " + 
                clusterNetwork.getSubnetAsString() + ", " + 
                clusterNetwork.getNetworkTypeAsString());


      for (  NetworkInfo network : networks) {
        Trace.out("Network from node: " + 
                   network.getInterfaceName() + ", " +
                   network.getSubnetAsString() + ", " + 
                   network.getNetworkTypeAsString());
        Matcher m = p.matcher(network.getInterfaceName());
        // All three conditions must hold: a case-sensitive pattern match on the whole name, the
        // same subnet by checkSameIPAddresses, and status 22.
        if (m.matches() &&
            NetworkUtility.checkSameIPAddresses(network.getSubnetAsString(),
                                 clusterNetwork.getSubnetAsString())
             && network.getStatus() == 22 ) {
          Trace.out("Matching network found");
          networkFoundOnNode = true;
          network.setNetworkType(clusterNetwork.getNetworkType());
          if (VerificationUtil.isStringGood(clusterNetwork.getSubnetMaskAsString())) {
            network.setSubnetMask(clusterNetwork.getSubnetMaskAsString());
          }
          Trace.out("Update scope of the network from the cluster configuration");
          network.setIfNameGlobalLogicalInterface(clusterNetwork.isIfNameGlobalLogicalInterface());
          network.setInterfaceScope(clusterNetwork.getInterfaceScope());
          matchingNetworks.add(network);
        }
      }
      if (!networkFoundOnNode) {
        matchingNetworks.add(clusterNetwork);
      }
    }

    // When nothing was collected, message 11081 is recorded with the cluster names and subnets
    // against the local node, and the input is returned unchanged.
    if (!NetworkUtility.isNetworksSetGood(matchingNetworks)) {
      Trace.out("Could not find the missing attributes for the cluster " +
                "nodes  on the node" + localNode);
      List<String> interfaceNames = getClusterNetworkNames(clusterNetworks);
      List<String> subnetIds = getClusterNetworkSubnets(clusterNetworks);
      String errorMessage =
        s_gMsgBundle.getMessage("11081",
                   true,
                                new String[] {
                                 VerificationUtil.strList2List(new ArrayList(interfaceNames)),
                                 VerificationUtil.strList2List(new ArrayList(subnetIds)),
                                 localNode});
      ErrorDescription errDesc = new ErrorDescription(errorMessage);
      resultSet.addResult(localNode, Result.VERIFICATION_FAILED);
      resultSet.addErrorDescription(errDesc);
      return clusterNetworks;
    } else {
      Trace.out("Matching networks with updated attributes " +
                localNode);
      VerificationUtil.logNetworkInterfaces(matchingNetworks);
      return matchingNetworks;
      
    }
  }
  
  // ---------------------------------------------------------------------------
  // appendInterConnectList - Method to append the given network info (
  // interfaceName, subnetId and networkType ) in the sbInterConnectList
  // ---------------------------------------------------------------------------

  private static void appendInterConnectList(StringBuilder sbInterConnectList,
                                         String networkName ,
                                         String subnetId ,
                                         String subnetMask,
                                         String networkType) {
    StringBuilder interConnectStr = new StringBuilder("");
    boolean hasElement = false;
    interConnectStr.append('\"');
    interConnectStr.append(networkName);
    interConnectStr.append('\"');
    interConnectStr.append(':');
    interConnectStr.append(subnetId); 
    if (VerificationUtil.isStringGood(subnetMask)) {
      interConnectStr.append("/");
      interConnectStr.append(subnetMask);
    }
    interConnectStr.append(':');

    // The type string is split by VerificationUtil.string2strArr and joined again with '-', the
    // separator the interconnect parser splits types on.
    for (String networkTypeStr : VerificationUtil.string2strArr(networkType)) {
      if (hasElement) {
        interConnectStr.append("-");
        interConnectStr.append(networkTypeStr);
      } else {
        interConnectStr.append(networkTypeStr);
        hasElement = true;
      }
    }
    
    if (sbInterConnectList.length() > 0) {
      if ( !sbInterConnectList.toString().
             contains(interConnectStr.toString()) ) {
        sbInterConnectList.append(',');
        sbInterConnectList.append(interConnectStr.toString());
        Trace.out("Appending " + interConnectStr.toString());
      }
    } else {
      sbInterConnectList.append(interConnectStr.toString());
      Trace.out("Appending " + interConnectStr.toString());
    }
  }
  
  // ---------------------------------------------------------------------------
  // getfailedNodesErrorDescriptionsMap - Returns the HashMap of failed nodes and
  // their error descriptions.
  // ---------------------------------------------------------------------------

  public static HashMap<String, Set<ErrorDescription>> 
                                getfailedNodesErrorDescriptionsMap() {
    // Returns the live static map. clearCache and staticCVUCleanUp replace it rather than emptying
    // it, so a reference kept across a reset keeps the old failures.
    return m_failedNodesErrorMap;
  }
  
  // ---------------------------------------------------------------------------
  // getSuccessfulNodes - Returns the nodes that were successful from the given 
  // node list.
  // ---------------------------------------------------------------------------

  public static Set<String> 
           getSuccessfulNodes(HashMap<String, Set<ErrorDescription>> failedNodesErrorMap,
                                String[] nodes) {
    
    // Returns null, not an empty set, when no failure is recorded. Otherwise it returns the listed
    // nodes that have no failure entry.
    Set<String> successfulNodes = new HashSet<String>();
    
    if (failedNodesErrorMap == null ||
        failedNodesErrorMap.isEmpty()) {
      return null;
    }
    
    for (String node : nodes) {
      if (!failedNodesErrorMap.containsKey(node)) {
        successfulNodes.add(node);
      }
    }
    
    return successfulNodes;
  }
  
  // ---------------------------------------------------------------------------
  // getFailedNodes - Returns the failed nodes from the given node list
  // ---------------------------------------------------------------------------

  public static Set<String> 
           getFailedNodes(HashMap<String, Set<ErrorDescription>> failedNodesErrorMap,
                          String[] nodes) {
    
    // Returns null when no failure is recorded. Otherwise it returns the listed nodes that have a
    // failure entry.
    Set<String> failedNodes = new HashSet<String>();
    
    if (failedNodesErrorMap == null ||
        failedNodesErrorMap.isEmpty()) {
      return null;
    }
    
    for (String node : nodes) {
      if (failedNodesErrorMap.containsKey(node)) {
        failedNodes.add(node);
      }
    }
         
      return failedNodes;
   }
  
  // ---------------------------------------------------------------------------
  // isNodeNetworkDiscoverySuccessful - Returns whether the given node is
  // present in the failed nodes map.
  // ---------------------------------------------------------------------------
  
  public static boolean isNodeNetworkDiscoverySuccessful(HashMap<String, Set<ErrorDescription>> 
           failedNodesErrorMap, String node) {
    
    // Returns true when the node has an entry in failedNodesErrorMap. It returns false for a null
    // or empty map, or for a node without an entry. The two methods below use it to find failed
    // nodes.
    if (failedNodesErrorMap == null ||
        failedNodesErrorMap.isEmpty())
      return false;
    
    return failedNodesErrorMap.containsKey(node);
    
  }

  // ---------------------------------------------------------------------------
  // getErrorDescriptionsOnFailedNode - Returns the error descriptions tat 
  // were generated on the failed node.
  // ---------------------------------------------------------------------------

  public static Set<ErrorDescription> 
           getErrorDescriptionsOnFailedNode(HashMap<String, 
            Set<ErrorDescription>> failedNodesErrorMap, String node) {
       
    // Null unless the node has an entry in the map.
    if (isNodeNetworkDiscoverySuccessful(failedNodesErrorMap, node))
      return failedNodesErrorMap.get(node);
     
    return null;
    
  }
  
  // ---------------------------------------------------------------------------
  // addFailedNodesErrorDescriptions - Adds the error descriptions generated on
  // the failed nodes to the result set.
  // ---------------------------------------------------------------------------

  public static void addFailedNodesErrorDescriptions(HashMap<String, 
                                       Set<ErrorDescription>> failedNodesErrorMap,
                                       Set<String> failedNodes,
                                       ResultSet resultSet) {
  
    // Descriptions are added to resultSet without binding them to a node, and nodes lacking an
    // entry are skipped.
    for (String node : failedNodes) {
      if (isNodeNetworkDiscoverySuccessful(failedNodesErrorMap, node)) {
        Set<ErrorDescription> errorDescriptions = 
          getErrorDescriptionsOnFailedNode(failedNodesErrorMap, node);
        if (errorDescriptions != null) {
          for (ErrorDescription errorDescription : errorDescriptions) {
            Trace.out("Network Discovery failed on node " + node + 
                        "Error Message = " + errorDescription.getErrorMessage());
            resultSet.addErrorDescription(errorDescription);
          }
        }
      }
    }
  }

  // ---------------------------------------------------------------------------
  // checkForNetworkExistenceOnAllNodes - Also checks for valid networks and adds 
  // the valid nodes. 
  // ---------------------------------------------------------------------------
  public static boolean checkForNetworkExistenceOnAllNodes(HashMap<String, Set<NetworkInfo>> nodeNetworksMap, Set<NetworkInfo> networksToConsider, String[] nodeList,
                                                           Set<String> validNodeList, ResultSet resultSet, String taskType) {

    // Checks that every listed node has networks and, when networksToConsider is given, that each
    // of those networks is present on the node. Passing nodes are added to validNodeList, which
    // must not be null when any node passes, and are marked SUCCESSFUL. Failing nodes get message
    // 6011 or 11081 plus their recorded discovery errors. Returns true only when no node failed.
    boolean retVal = false;
    HashMap<String, Set<ErrorDescription>> failedNodesErrorDescriptions = new HashMap<String, Set<ErrorDescription>>();
    HashMap<String, Set<NetworkInfo>> missingNodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
    Set<String> failedNodeList = new HashSet<String>();
    Trace.out("Checking for network existence started for task " + taskType);

    if (NetworkUtility.isNetworksSetGood(networksToConsider)) {

      Trace.out("Network existence to be checked for the following interfaces: ");
      for (NetworkInfo network : networksToConsider) {
        if (VerificationUtil.isStringGood(network.getInterfaceName())) {
          Trace.out(network.getInterfaceName());
        }
      }
    }

    try {

      // getInstance runs discovery for nodeList only the first time. On later calls it just
      // returns the instance, and the node map below supplies any new nodes.
      if (NetworkDataDiscovery.getInstance(nodeList, resultSet) == null) {
        return false;
      }

      // The failed map is read before the node map can trigger further discovery. Discovery adds
      // to this same map object, so failures found later appear in it too.
      failedNodesErrorDescriptions = NetworkDataDiscovery.getfailedNodesErrorDescriptionsMap();

      if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
        nodeNetworksMap = NetworkDataDiscovery.getNodeNetworksMap(nodeList, resultSet);
      }

      if (NetworkUtility.isNetworksSetGood(networksToConsider)) {
        // Narrows each node's networks to those matching the wanted ones and retypes them in
        // place. Nodes with no match drop out of the map and are then treated as missing every
        // wanted network.
        nodeNetworksMap = NetworkDataDiscovery.getMatchingNodeNetworksMapOnNodes(nodeNetworksMap, networksToConsider, nodeList);
      }

    } catch (NodelistNotFoundException nodelistNotFoundException) {
      Trace.out("NodelistNotFoundException occured while trying to get interfaces info on " + VerificationUtil.strArr2List(nodeList));
      ResultSet.updateResultSetWithErrorDescription(nodelistNotFoundException.getMessage(), resultSet, failedNodeList.toArray(new String[0]), true, false);
      return false;
    }

    for (String node : nodeList) {
      if (nodeNetworksMap.containsKey(node) && !nodeNetworksMap.get(node).isEmpty()) {

        if (NetworkUtility.isNetworksSetGood(networksToConsider)) {
          
          Set<NetworkInfo> missingNetworks = new HashSet<NetworkInfo>();
          Set<NetworkInfo> foundNetworks = nodeNetworksMap.get(node);

          for (NetworkInfo network : networksToConsider) {

            String interfaceName = network.getInterfaceName();
            String subnetId = network.getSubnetAsString();
            String subnetMask = network.getSubnetMaskAsString();

            // Default the netmask on k8s pod env
            if (!VerificationUtil.isStringGood(subnetMask) && SystemUtil.isKubernetesContainer()) {
              // The same Kubernetes default mask as in the lookup helpers.
              if (IPAddressUtil.isIPv4AddressString(subnetId)) {
                subnetMask = "255.255.0.0";
              } else {
                subnetMask = "64";
              }
            }

            // The wanted subnet is masked once per wanted network, through the shared cache.
            if (VerificationUtil.isStringGood(subnetId)) {
              String subnetStr = subnetId;
              if (VerificationUtil.isStringGood(subnetMask)) {
                subnetStr = subnetId + "/" + subnetMask;
                try {
                  if (m_subnetMaskApplyMap.containsKey(subnetStr)) {
                    subnetId = m_subnetMaskApplyMap.get(subnetStr);
                  } else {
                    subnetId = IPAddressUtil.applyNetmaskOrPrefixLength(subnetId, subnetMask);
                    Trace.out("After applying netmask on " + subnetStr + " , subnet = " + subnetId);
                    m_subnetMaskApplyMap.put(subnetStr, subnetId);
                  }
                } catch (IPAddressException ipe) {
                  Trace.out("Ignoring IPAddressException : " + ipe.getMessage() + " , while applying netmask on " + subnetStr);
                }
              }
              Trace.out("Checking for existence of subnet " + subnetStr);
            }
            
            boolean found = false;

            for (NetworkInfo foundNetwork : foundNetworks) {

              String foundInterfaceName = foundNetwork.getInterfaceName();
              String foundSubnetId = foundNetwork.getSubnetAsString();

              // There are three match modes. With a name and a subnet, the found subnet is masked
              // with the wanted mask and compared as a case-insensitive string. With a name only,
              // the name is matched by pattern. With a subnet only, the raw subnets are compared
              // as case-insensitive strings, with no masking.
              if (VerificationUtil.isStringGood(interfaceName) && VerificationUtil.isStringGood(subnetId)) {
                // isInterfaceNameMatching treats the wanted name as the pattern, so eth* finds
                // eth0.
                if (NetworkDataDiscovery.isInterfaceNameMatching(interfaceName, foundInterfaceName)) {

                  if (VerificationUtil.isStringGood(subnetMask)) {
                    String subnetIdStr = foundSubnetId + "/" + subnetMask;
                    try {
                      if (m_subnetMaskApplyMap.containsKey(subnetIdStr)) {
                        foundSubnetId = m_subnetMaskApplyMap.get(subnetIdStr);
                      } else {
                        foundSubnetId = IPAddressUtil.applyNetmaskOrPrefixLength(foundSubnetId, subnetMask);
                        Trace.out("After applying netmask on " + subnetIdStr + " , subnet = " + foundSubnetId);
                        m_subnetMaskApplyMap.put(subnetIdStr, foundSubnetId);
                      }
                    } catch (IPAddressException ipe) {
                      Trace.out("Ignoring IPAddressException : " + ipe.getMessage() + " , while applying netmask on " + subnetIdStr);
                    }
                  }

                  if (foundSubnetId.equalsIgnoreCase(subnetId)) {
                    Trace.out("Specified interface " + interfaceName + " and subnet " + subnetId + " are found on the node " + node);
                    found = true;
                    break;
                  }
                }
              } else if (VerificationUtil.isStringGood(interfaceName)) {
                if (NetworkDataDiscovery.isInterfaceNameMatching(interfaceName, foundInterfaceName)) {
                  Trace.out("Specified interface " + interfaceName + " found ");
                  found = true;
                  break;
                }
              } else if (VerificationUtil.isStringGood(network.getSubnetAsString())) {
                if (foundNetwork.getSubnetAsString().equalsIgnoreCase(network.getSubnetAsString())) {
                  Trace.out("Specified subnet " + subnetId + " found ");
                  found = true;
                  break;
                }
              }
            }

            if (!found) {
              missingNetworks.add(network);
            }
          }
          // A node fails when even one wanted network is missing on it, and it is then not marked
          // SUCCESSFUL.
          if (NetworkUtility.isNetworksSetGood(missingNetworks)) {
            missingNodeNetworksMap.put(node, missingNetworks);
            failedNodeList.add(node);
          } else {

            validNodeList.add(node);
          }
        } else {

          validNodeList.add(node);
        }
      } else {
        // A node absent from the map, or with an empty set, fails, and every wanted network counts
        // as missing on it.
        Trace.out("Could not find network details for the node " + node);
        failedNodeList.add(node);
        if (NetworkUtility.isNetworksSetGood(networksToConsider)) {
          Set<NetworkInfo> missingNetworks = new HashSet<NetworkInfo>();
          missingNetworks.addAll(networksToConsider);
          missingNodeNetworksMap.put(node, missingNetworks);
        }
      }
    }

    String[] failedNodes = failedNodeList.toArray(new String[0]);

    if (failedNodes.length > 0) {

      String errorMessage = "";
      // Without wanted networks the message is 6011 over the failed nodes. Otherwise message 11081
      // lists the union of missing names and subnets across all failed nodes, with '*' used when a
      // list is empty.
      if (!NetworkUtility.isNetworksSetGood(networksToConsider)) {
        Trace.out("Could not find valid interfaces on one or more nodes.");

        errorMessage = s_msgBundle.getMessage("6011", true, new String[] { VerificationUtil.strArr2List(failedNodes) });
      } else {
        Set<String> interfaceNames = new HashSet<String>();
        Set<String> subnetIds = new HashSet<String>();

        for (String node : missingNodeNetworksMap.keySet()) {
          if (NetworkUtility.isNetworksSetGood(missingNodeNetworksMap.get(node))) {
            interfaceNames.addAll(NetworkDataDiscovery.getClusterNetworkNames(missingNodeNetworksMap.get(node)));
            subnetIds.addAll(NetworkDataDiscovery.getClusterNetworkSubnets(missingNodeNetworksMap.get(node)));
          }
        }
        if (interfaceNames.isEmpty()) {
          interfaceNames.add("*");
        }
        if (subnetIds.isEmpty()) {
          subnetIds.add("*");
        }
        Trace.out("Could not find matching interfaces on one or more nodes");
        errorMessage = s_gMsgBundle.getMessage("11081", true, new String[] { VerificationUtil.strList2List(new ArrayList(interfaceNames)),
                                                                             VerificationUtil.strList2List(new ArrayList(subnetIds)),
                                                                             VerificationUtil.strArr2List(failedNodes) });
      }

      Trace.out("Network existence failed on nodes " + failedNodeList + " for the task " + taskType);
      ResultSet.updateResultSetWithErrorDescription(errorMessage, resultSet, failedNodes, true, true);
      retVal = false;
      NetworkDataDiscovery.addFailedNodesErrorDescriptions(failedNodesErrorDescriptions, failedNodeList, resultSet);

    } else {

      retVal = true;
      Trace.out("Checking for network existence passed for the task " + taskType);
    }

    // Nodes that passed are marked SUCCESSFUL even when other nodes failed.
    if (validNodeList != null && validNodeList.size() > 0) {

      Trace.out("network existence check passed on the nodes " + validNodeList);
      resultSet.addResult(validNodeList, Result.SUCCESSFUL);
    }

    return retVal;

  }

  public static boolean isInterfaceNameMatching(String interfaceName1, String interfaceName2) {

    // Only '*' in interfaceName1 is a wildcard. The match covers the whole of interfaceName2 and
    // is case-sensitive, so eth* matches eth1 but not bond0 or ETH1.
    String regexp = interfaceName1.replaceAll("\\*", "(.*)");
    Pattern p = Pattern.compile(regexp);
    Matcher m = p.matcher(interfaceName2);
    return m.matches();
  }

  /**
   * Resets all static state, including m_subnetMaskApplyMap, which clearCache keeps. Unlike
   * clearCache, it does not clear NetworkUtility's cache.
   */
  public static void staticCVUCleanUp() {
    s_instance = null;
    m_nodeNetworksMap = null;
    m_localNodeClusterNetworks = null;
    m_subnetNetworksMap = null;

    m_subnetMaskApplyMap = new HashMap<String, String>();

    m_failedNodesErrorMap = new HashMap<String, Set<ErrorDescription>>();
  }

}

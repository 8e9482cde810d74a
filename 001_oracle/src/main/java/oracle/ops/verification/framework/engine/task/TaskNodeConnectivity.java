/*
 * Verifies network connectivity or node reachability across a list of cluster nodes and collects
 * per-node outcomes and error descriptions in the inherited m_resultSet. init and
 * setNetworksToConsider decide which networks are in scope. performTask then takes one of two
 * paths: it checks reachability from a source or local node, or it calls initializeNetworkDetails
 * to build node-keyed and subnet-keyed network maps and runs a chain of checks whose booleans are
 * ANDed into one result. Most checks read the user-network maps when those are populated and fall
 * back to the global maps otherwise. Instances that pass performTask's opening checks join a
 * static list, which getInstance and isVerified search until staticCVUCleanUp empties it.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.verification.NodeConnectivityResultSetImpl;
import oracle.cluster.impl.verification.SubnetAndInterfaceInfoImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.network.ConMatrix;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkDataDiscovery;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.network.Subnet;
import oracle.ops.verification.framework.network.TCPMatrix;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *
 * TaskNodeConnectivity.java<br>
 * This task checks the connectivity on the given nodes through all or the specified interfaces.<br>
 * If the interface is not specified, then all the interfaces across the nodes will be retrieved
 * and the connectivity for those would be verified.
 */
public class TaskNodeConnectivity extends Task {
    /**
     * The two task modes held in m_taskType. NODECON is the default. The mode decides which branch
     * of performTask runs, and also the task ID, the element name and the description this task
     * reports.
     */
    public static final int NODECON = 0;
    public static final int NODEREACH = 1;

    /**
     * Platform line separator. It joins multi-part error messages and trace lines, for example a
     * reachability error followed by the per-node detail text.
     */
    public static final String LSEP = System.getProperty("line.separator");
    public static final String IPCON_KEY = "IPCON";
    public static final String INFCON_KEY = "INFCON";
    public static final String NODEREACH_KEY = "NODEREACH";

    /**
     * A prefix matched with startsWith against dotted IP strings, both in
     * checkForLinkLocalAddresses and in getHaipNetworks. The subnet and the two netmask constants
     * are compared by exact string equality only in checkForLinkLocalAddresses. NETMASK2 is used
     * on Linux and Solaris, NETMASK1 on other platforms.
     */
    public static final String LINK_LOCAL_ADDRESS="169.254.";
    public static final String LINK_LOCAL_ADDRESS_SUBNET="169.254.0.0";
    public static final String LINK_LOCAL_ADDRESS_NETMASK1="255.255.0.0";
    public static final String LINK_LOCAL_ADDRESS_NETMASK2="255.255.224.0";

    /**
     * Label passed to checkForNetworkExistenceOnAllNodes so that its reports name this task.
     */
    private static  final String TASK_TYPE = "Node connectivity";
    /**
     * Resource whose OHAS enabled status is queried per node in the Exadata branch of performTask
     * during qualifying upgrades or node add.
     */
    private static final String HAIP_RESOURCE_NAME = "ora.cluster_interconnect.haip";
    /**
     * Compared as a string with NetworkInfo.getHardwareType(). checkForNonInfiniBandInterfaces
     * uses equals, while performRDSPingCheck uses equalsIgnoreCase.
     */
    public  static final String HW_TYPE_INFINIBAND = "32";
    /**
     * Optional per-node IP list set through init or setIPAddrList. When it is non-null, its length
     * must equal the node list length or performTask fails with OPERATION_FAILED. Apart from that
     * count check, it appears only in toString.
     */
    private String[] m_IPAddrList;

    // All networks for the cluster across all nodes
    private HashMap<String, Set<NetworkInfo>> m_globalNodeNetworksMap = null;
    // Entered networks by the CVU users
    private HashMap<String, Set<NetworkInfo>> m_nodeNetworksMapForUserProvidedNetworks = null ;
    /**
     * Subnet-keyed grouping of the user-network node map. initializeNetworkDetails builds it, and
     * updateNodeNetworksMapWithOnlyStatusUpNetworks rebuilds it whenever the user node map is
     * good.
     */
    private HashMap<String, Set<NetworkInfo>> m_subnetNetworksMapForUserProvidedNetworks = null ;
    // Subnet wise networks across the nodes.
    private HashMap<String, Set<NetworkInfo>> m_globalSubnetNetworksMap = null ;
    /**
     * Networks the caller asked to verify. Null or not good means all discovered networks are
     * used. setNetworksToConsider merges into this set rather than replacing it, and clean()
     * leaves it untouched, so entries accumulate over the instance's life.
     */
    private Set<NetworkInfo> m_networksToConsider = null;
    /**
     * Subnets that the ping, TCP, RDS and IP packet size checks iterate over. It starts empty and
     * is reassigned in verifyConnectivity from the chosen subnet map, filtered by any user
     * subnets.
     */
    private List<Subnet> m_subnets = new ArrayList<Subnet>();
    private int m_taskType = NODECON;
    /**
     * Source of the reachability check. When it is null, performTask fills it with the local
     * node's name before checking, so later reports always have a source to name.
     */
    private String m_srcNode = null;
    /**
     * One VerifyNetwork shared by the ping, TCP and RDS matrix checks of this instance.
     */
    private VerifyNetwork m_vfyNet = new VerifyNetwork();
    /**
     * Recreated at the start of every performTask. Its subnet and interface lists are filled only
     * in API mode inside verifyConnectivity, so it stays empty otherwise.
     */
    private  NodeConnectivityResultSetImpl m_nodeConResSetImpl;
    /**
     * Lazy cache of node -> IPMP group -> member interface names, used on Solaris. performTask
     * resets it to null, so the first lookup in each run rediscovers the groups for the current
     * node list.
     */
    private Hashtable<String, HashMap<String,List<String>>> m_nodeWiseIPMPGroupsWithParticipatingNICList;

    /**
     * Both flags start false and setNetworksToConsider only ever sets them to true. An interface
     * name on any considered network switches ping6 detection to scanning the node map; a subnet
     * on any network makes the MTU and subnet-list steps filter by user subnets.
     */
    private boolean m_interfaceProvidedByUser = false;
    private boolean m_subnetProvidedByUser = false;
    /**
     * Static registry shared by every instance in the process. performTask appends to it on each
     * run that passes the opening checks. staticCVUCleanUp replaces it with an empty list.
     */
    private static List<TaskNodeConnectivity> m_nodeConnectivityInstances = new ArrayList<TaskNodeConnectivity>();
    
    /**
     * Result of the TaskIPPacketSizeCheck child task. It is kept apart from m_resultSet until the
     * end of NODECON processing, so its failures can be judged separately before it is uploaded.
     */
    private ResultSet m_ipPacketRsltSet = new ResultSet();

    /*
     *
     * Creates CVU child task
     * @param ctx is Verification Context that is to be used by this task.
     *
     */
    public TaskNodeConnectivity(VerificationTaskContext ctx) {
        // Delegates to Task. The node list and the task type are then filled in by init from the
        // context's executable arguments and the verification type.
        super(ctx);
    }
    
    /**
     * Runs in two passes. The first pass reads the executable arguments, where only TYPE is
     * recognised; any other value, or a type other than NODECON/NODEREACH, leaves m_taskType
     * unchanged. The second pass sets the node list, networks or source node according to the
     * global verification type.
     */
    @Override
    protected void init() {
        ExecutableInfo exec = m_ctx.getExecInfo();
        for (ExecutableArgument arg : exec.getExecutableArgs()) {
            String argName = arg.getArgName();
            String argVal = arg.getArgVal(true);
            if ("TYPE".equals(argName)) {
                if (argVal.equalsIgnoreCase("NODECON"))
                    m_taskType = NODECON;
                else if (argVal.equalsIgnoreCase("NODEREACH")) {
                    m_taskType = NODEREACH;
                }
            } else {
                Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
            }
        }
        // The cases below only prepare inputs. Network discovery itself waits until
        // initializeNetworkDetails runs inside performTask.
        VerificationType vType = m_globalContext.getVerificationType();
        ParamPreReqNodeAddDel paramNodeAddDel = null;
        switch (vType) {
            case PREREQ_NODE_ADD :
            case PREREQ_RACNODE_ADD :
            case POSTREQ_NODE_ADD :
                // For the node add types, the new nodes replace the inherited node list. This cast
                // assumes getParamPrereq returns a ParamPreReqNodeAddDel for these verification
                // types.
                paramNodeAddDel = (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
                if (paramNodeAddDel != null) {
                    setNodeList(paramNodeAddDel.getValidNewClusterNodes());
                }
                break;
            case PREREQ_FARM_HEALTH :
                // Without an interconnect list this returns early, the same condition under which
                // isTaskApplicable rejects the task. With the list, nothing more is set here.
                if(! VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST))){
                    return;
                }
                break;                
            case COMPONENT_NODE_CONNECTIVITY: {
                    //set the interface list, IP list and network list as defined by the user
                    String netArg = null;
                    // Inputs are applied in a fixed order of precedence: network list, then IP
                    // list, then interface list. A network list is only traced here;
                    // initializeNetworkDetails picks it up through the NETWORK_LIST test in its
                    // cluster-networks condition.
                    String[] interfaceList =  m_globalContext.getParamManager().getMultiPartArgVal(CVUVariables.getValue(CVUVariableConstants.INTERFACE_LIST));
                    String[] ipAddrList = m_globalContext.getParamManager().getMultiPartArgVal(CVUVariables.getValue(CVUVariableConstants.IP_LIST));
                    netArg = CVUVariables.getValue(CVUVariableConstants.NETWORK_LIST);
                    if (netArg != null){
                        Trace.out("Using the Network information provided as part of the command line input");
                    }
                    else if (ipAddrList != null) {
                        // The IP list is only stored. performTask later compares its length with
                        // the node list and fails on a mismatch.
                        setIPAddrList(ipAddrList);
                    }
                    else if (interfaceList != null) {
                        //form the network list
                        Trace.out("user has specified interfaces " +interfaceList);
                        // Interface names become NetworkInfo entries and are merged into
                        // m_networksToConsider. This also sets m_interfaceProvidedByUser when any
                        // entry has a name.
                        setNetworksToConsider(NetworkUtility.createClusterNetworksBasedOnNetworkNames(interfaceList));
                    } else {
                        Trace.out("Networks not provided hence all networks will be considered");
                    }
                    
                }
                break;
            case COMPONENT_NODE_REACHABILITY: {
                    // The value may be null, in which case performTask checks reachability from
                    // the local node.
                    setSourceNode(CVUVariables.getValue(CVUVariableConstants.SOURCE_NODE));
                }
                break;
            default:
                break;
        }
    }

    /**
     * This is a method to check the task is applicable or not based on the verification type and applicability criteria
     * of the execution or application and user request. This method is needs to be called before adding the task
     * to be executed via engine.
     * @return boolean true if the task is applicable, false if the task is not applicable.
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException {
        // Only three verification types can make the task inapplicable, apart from an explicit
        // skip request. A post node add with no usable network configuration, a farm health check
        // without INTERCONNECT_LIST, and a software-only CRS install return false. Every other
        // type returns true.
        if(VerificationUtil.skipTask(this)) {
            VerificationUtil.traceAndLog("This task " + getDefaultTaskID() + " is requested to be skipped and hence not added to the taskList");
            return false;
        }
        
        VerificationType vType = m_globalContext.getVerificationType();
        switch (vType) {
            case POSTREQ_NODE_ADD :
                // A CVUException and an empty or bad network set are treated alike: the task is
                // not added.
                ResultSet networksResultSet = new ResultSet();
                try {
                    if(NetworkUtility.isNetworksSetGood(NetworkUtility.getNetworkInfo(networksResultSet))){
                        Trace.out("Adding Node connectivity for post node add scenario");
                        return true;
                    }
                    Trace.out("Failed to get the network configuration, NOT Adding Node connectivity for post node add scenario");
                    return false;
                }
                catch (CVUException cvuException){
                    Trace.out("Failed to get the network configuration, NOT Adding Node connectivity for post node add scenario");
                    return false;
                }
            case PREREQ_FARM_HEALTH:
                if(! VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST))){
                    Trace.out("INTERCONNECT_LIST variable not defined, Hence this task is not applicable");                    
                    return false;
                }
                return true;
            // A software-only install has no cluster networks to connect yet, so the check is
            // skipped only for that install mode.
            case PREREQ_CRS_INST:
                if (m_globalContext.isCRSSoftwareOnlyInstall()) {
                    Trace.out("Skipping node connectivity as this is a software only install.");
                    return false;
                }
                break;
        }
        return true;
    }
    
    /**
     * All constructors without a context chain down to Task. When no action is given they pass
     * CONTINUE as actionOnCompletion.
     */
    public TaskNodeConnectivity() {
        this(null, CONTINUE);
    }

    public TaskNodeConnectivity(MultiTaskHandler multiTaskHandler) {
        this(multiTaskHandler, CONTINUE);
    }

    public TaskNodeConnectivity(MultiTaskHandler multiTaskHandler,
            int actionOnCompletion) {
        super(multiTaskHandler, actionOnCompletion);
    }

    public TaskNodeConnectivity(String[] nodeList) {
        this(nodeList, null, CONTINUE);
    }

    public TaskNodeConnectivity(String[] nodeList,
            MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    public TaskNodeConnectivity(String[] nodeList,
            MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Merges the given networks into m_networksToConsider and recomputes the two provided-by-user
     * flags over the whole merged set. An input set that fails isNetworksSetGood is ignored apart
     * from the trace of its interface names. IPv6 subnet addresses are expanded first. In the test
     * environment, IPv6 link-local and loopback entries are dropped before merging.
     */
    public void setNetworksToConsider(Set<NetworkInfo> networksToConsider) {
        for (NetworkInfo nInfo : networksToConsider){
            Trace.out("nInfo "+ nInfo.getInterfaceName());
        }
        if(NetworkUtility.isNetworksSetGood(networksToConsider)){
            Trace.out("user has provided networks");
            VerificationUtil.logNetworkInterfaces(networksToConsider);
            
            //Initialize the networks to consider
            ResultSet resultSet = new ResultSet();
            networksToConsider = NetworkUtility.expandSubnetIPv6Addresses(networksToConsider);
            if (VerificationUtil.isCVUTestEnv()) 
                networksToConsider = NetworkUtility.skipIPv6LinkLocalAndLoopbackAddresses(networksToConsider);
            // If no usable set exists yet, the incoming set becomes the field itself; otherwise
            // the entries are added to the existing set.
            if (!NetworkUtility.isNetworksSetGood(m_networksToConsider))
                m_networksToConsider = networksToConsider;
            else
              m_networksToConsider.addAll(networksToConsider);
            Trace.out("user has provided following networks");
            VerificationUtil.logNetworkInterfaces(m_networksToConsider);
            // The flags are derived from the merged set, so one earlier network with a subnet
            // keeps m_subnetProvidedByUser true even when later input has none.
            for (NetworkInfo network : m_networksToConsider){
                if(VerificationUtil.isStringGood(network.getInterfaceName()))
                    m_interfaceProvidedByUser = true;
                if(VerificationUtil.isStringGood(network.getSubnetAsString()))
                    m_subnetProvidedByUser = true;
            }
        }
    }

    /**
     * Called from performTask before any NODECON check. It clears the cached maps, adjusts the
     * node list for node add types and discovers every node's networks. It then optionally narrows
     * to cluster networks, builds the matching node and subnet maps, and validates them. It
     * returns false when discovery fails, when no usable networks remain, or when any interface
     * name is too long. Failures are already reported into m_resultSet by the time it returns.
     */
    public boolean initializeNetworkDetails(){
        boolean retVal = true;
        ResultSet networksResultSet = new ResultSet();
        clean();
        HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        VerificationType vType = m_globalContext.getVerificationType();
        Trace.out("Setting the network details required for the task. Verification Type is: " + vType);
        Set<NetworkInfo> clusterNetworks = new HashSet<NetworkInfo>();
        switch (vType) {
            // With no interconnect list, this returns true without any discovery. With the list,
            // control falls through into the node add cases, so the node list is replaced from
            // getParamPrereq when that is non-null.
            case PREREQ_FARM_HEALTH:
                if(! VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST))){
                    return true;
                }            
            case PREREQ_NODE_ADD :
            case PREREQ_RACNODE_ADD :
            case POSTREQ_NODE_ADD :
                ParamPreReqNodeAddDel paramNodeAddDel = null;
                paramNodeAddDel = (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
                if (paramNodeAddDel != null) {
                    setNodeList(paramNodeAddDel.getValidNewClusterNodes());
                }
                break;    
            default:
                break;
            
        }
        //get all networks for the cluster
        m_globalNodeNetworksMap = NetworkDataDiscovery.getNodeNetworksMap(m_nodeList, networksResultSet);
        if (!NetworkUtility.isNetworksMapGood(m_globalNodeNetworksMap)){
            Trace.out("Could not discover the network details successfully during node connectivity checks");
            NetworkUtility.reportResultSet(networksResultSet, m_resultSet, true);
            return false;
        }
        // Because && binds tighter than ||, NETWORK_LIST matters only in CLI mode. For example,
        // CRS configured alone qualifies, while a NETWORK_LIST outside CLI mode with no CRS and no
        // interconnect list does not.
        if (VerificationUtil.isCRSConfigured() ||
                VerificationUtil.isInterconnectListDefined() ||
                VerificationUtil.isCLIMode() && (CVUVariables.getValue(CVUVariableConstants.NETWORK_LIST) !=null ) ){
            networksResultSet = new ResultSet();
            clusterNetworks = NetworkDataDiscovery.getClusterNetworks(VerificationUtil.getLocalNode(), networksResultSet);
            // Both conditions must hold to abort. An empty cluster network set without a recorded
            // failure simply leaves the task using the user networks or all networks.
            if (!NetworkUtility.isNetworksSetGood(clusterNetworks) && networksResultSet.anyFailure()){
                Trace.out("Could not get the cluster network details successfully during node connectivity checks");
                m_resultSet.addResultSetData(networksResultSet);
                return false;
            }
        }
        //if there are cluster networks available, set it for the task
        if (NetworkUtility.isNetworksSetGood(clusterNetworks) ){
            Trace.out("Setting user specificed network details for node connectivity");
            setNetworksToConsider(clusterNetworks);
        }
        
        if (NetworkUtility.isNetworksSetGood(m_networksToConsider)){
            Trace.out("user provided networks");
            VerificationUtil.logNetworkInterfaces(m_networksToConsider);
            // Keeps, for each node in m_nodeList, only the discovered networks that match the
            // considered ones. Both later-used user maps are derived from this map.
            m_nodeNetworksMapForUserProvidedNetworks = NetworkDataDiscovery.getMatchingNodeNetworksMapOnNodes(m_globalNodeNetworksMap, m_networksToConsider, m_nodeList);
            nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
            
            m_subnetNetworksMapForUserProvidedNetworks = NetworkDataDiscovery.getSubnetNetworksMap(m_nodeNetworksMapForUserProvidedNetworks, networksResultSet);
        }
        else {
            Trace.out("no user provided networks");
            // No networks to consider: the global node map is used directly and its subnet
            // grouping is cached for the MTU, ping and mask checks.
            nodeNetworksMap = m_globalNodeNetworksMap;
            m_globalSubnetNetworksMap = NetworkDataDiscovery.getSubnetNetworksMap(nodeNetworksMap, networksResultSet);
        }
        
        // An empty chosen map is reported in one of two ways. Without networks to consider it is
        // an operation failure with message 6011. With user networks it is a verification failure
        // whose message lists the requested interfaces and subnets.
        if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)){
            if ( !NetworkUtility.isNetworksSetGood(m_networksToConsider)){
                Trace.out("Could not find valid interfaces on one or more nodes during node connectivity checks");
                ErrorDescription errDesc = new ErrorDescription("6011", new String[]{VerificationUtil.strArr2List(m_nodeList)},s_msgBundle);
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(errDesc);
                retVal = false;
            }
            else {
              Set<String> interfaceNames = new HashSet<String>();
              Set<String> subnetIds = new HashSet<String>();

              List<String> networkNames = NetworkDataDiscovery.getClusterNetworkNames(m_networksToConsider);
              for (String networkName: networkNames){
                  if (VerificationUtil.isStringGood(networkName))
                      interfaceNames.add(networkName);
              }
              // no interface names given, report for all interfaces
              if (interfaceNames.isEmpty())
                  interfaceNames.add("ALL");
              //get all subnets to iterate and collect the subnets
              List<String> clusterSubnets = NetworkDataDiscovery.getClusterNetworkSubnets(m_networksToConsider);
              for (String subnet: clusterSubnets){
                  if (VerificationUtil.isStringGood(subnet))
                      subnetIds.add(subnet);
              }
              String errorMessage = "";              
              // The message depends on whether any subnet IDs were requested: 11049 names
              // interfaces and nodes, 11081 also names the subnets.
              if (subnetIds.isEmpty()){
                  errorMessage = s_gMsgBundle.getMessage("11049", true, new String[]{VerificationUtil.strList2List(new ArrayList<String>(interfaceNames)), VerificationUtil.strArr2List(m_nodeList)});
              }
              else 
                  errorMessage = s_gMsgBundle.getMessage("11081" , true, new String[]{VerificationUtil.strList2List(new ArrayList<String>(interfaceNames)), VerificationUtil.strList2List(new ArrayList<String>(subnetIds)),VerificationUtil.strArr2List(m_nodeList)});
                ResultSet.updateResultSetWithErrorDescription(errorMessage, networksResultSet, m_nodeList, true, true);
                NetworkUtility.reportResultSet(networksResultSet, m_resultSet, true);
                m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                retVal = false;
            }
        }
        
        // Outside Windows, each node's interface names longer than 12 characters after trimming
        // are collected and reported together with VERIFICATION_FAILED. For example, a
        // 13-character name fails while a 12-character name passes. This loop runs even after a
        // failure above, and it sees an empty map in that case.
        if (!VerificationUtil.isPlatformWindows()) {
            // check if the interface name length is > 12
            // get the nodeInterfaceMap
            for (String node: nodeNetworksMap.keySet()) {
                List<String> invalidIfNames = new ArrayList<String>();
                List<String> ifNames = NetworkDataDiscovery.getClusterNetworkNames(nodeNetworksMap.get(node));
                for (String ifName: ifNames) {
                    if(ifName != null && (ifName.trim().length() > 12))
                        invalidIfNames.add(ifName);
                }
                if (!invalidIfNames.isEmpty()) {
                    m_resultSet.addErrorDescription(new ErrorDescription("1540", new String[]{VerificationUtil.strList2List(invalidIfNames), String.valueOf(12), node}, s_hMsgBundle));
                    m_resultSet.addResult(node,Result.VERIFICATION_FAILED);
                    retVal = false;;
                }
            }
        }
        
        return retVal;
        
    }
    
   /**
    * Collects the in-scope networks whose getStatus() is not 22 and reports them per node with
    * message 11065. The scope is every discovered network when no user map exists, otherwise the
    * user map matched by name, subnet and mask for each node. Whatever the outcome, it finishes by
    * rebuilding the maps through updateNodeNetworksMapWithOnlyStatusUpNetworks.
    */
   private boolean checkNetworksDetailsWithStatusUp() {
        Set<NetworkInfo> matchingNetworks = null;
        boolean retVal = true;
        Set<NetworkInfo> allFailedNetworks = new HashSet<NetworkInfo>();
        
        // collect the networks whose status is not up on the nodes.
        // After the check only the status up networks are considered
        // for node connectivity checks

        Trace.out("Checking for network status started..");

        // With no user map, every interface of every node is examined, and a status problem here
        // is later graded only as a warning.
        if (!NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            //all networks 
            for(String node: m_globalNodeNetworksMap.keySet()){
                for(NetworkInfo network : m_globalNodeNetworksMap.get(node)){
                    if (network.getStatus() != 22){
                        allFailedNetworks.add(network);
                    }
                }
            }
        }
        else{

            // For the user provided networks
            for (NetworkInfo networkToConsider: m_networksToConsider){
                String networkName = networkToConsider.getInterfaceName();
                String subnet = networkToConsider.getSubnetAsString();
                String subnetMask = networkToConsider.getSubnetMaskAsString();
                for (String node: m_nodeList) {
                    // Each considered network is looked up on every node separately, so one
                    // network can add entries from several nodes to the failed set.
                    matchingNetworks = NetworkDataDiscovery.getNetworksBySubnetAndName(m_nodeNetworksMapForUserProvidedNetworks , node, subnet, subnetMask, networkName);
                    if (NetworkUtility.isNetworksSetGood(matchingNetworks)) {
                        for (NetworkInfo network : matchingNetworks){
                            if (network.getStatus() != 22){
                                allFailedNetworks.add(network);
                            }
                        }
                    }
                }
            }
        }
        if (allFailedNetworks.size() > 0) {
            HashMap<String, List<String[]>> failedNodeNetworkDetails = new HashMap<String, List<String[]>>();
            failedNodeNetworkDetails =  NetworkUtility.getFailedNodeNetworkDetailsMap(allFailedNetworks);
            // A non-empty failed set that yields no per-node details is still treated as a pass.
            if (!failedNodeNetworkDetails.isEmpty()) {
                Set<String> failedNodes = failedNodeNetworkDetails.keySet();
                Trace.out("One or more interfaces on the following nodes have status down "+ failedNodes.toArray(new String[0]));
                for (String node: failedNodeNetworkDetails.keySet()) {
                    String failedNetworkNames = VerificationUtil.strArr2List(NetworkUtility.getNetworkNamesFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                    String ipAddresses = VerificationUtil.strArr2List(NetworkUtility.getIPAddressesFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                    Trace.out("Node "+node+" do not have status UP for the following interfaces "+ failedNetworkNames );
                    ErrorDescription errorDescription = new ErrorDescription("11065", new String[] {failedNetworkNames, node}, s_gMsgBundle);
                    m_resultSet.addErrorDescription(errorDescription);
                }
                Trace.out("Checking for network status completed.."+ "some interfaces have status down on following nodes: "+VerificationUtil.strArr2List(failedNodeNetworkDetails.keySet().toArray(new String[0])));
                // The grade depends on scope: networks the user asked for fail verification, while
                // problems among all discovered networks only produce a warning.
                if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks))
                    m_resultSet.addResult(failedNodes.toArray(new String[0]), Result.VERIFICATION_FAILED);
                else
                    m_resultSet.addResult(failedNodes.toArray(new String[0]), Result.WARNING);
                retVal = false;
            }
            else {
                Trace.out("Checking for network status completed.  All networks  have status as UP ");
                retVal = true;
            }
        }

        else {
            Trace.out("Checking for network status completed.  All networks  have status as UP ");
            retVal = true;
        }
        // The rebuild happens on both outcomes, so every check that runs after this one sees the
        // rebuilt maps rather than the raw discovery.
        updateNodeNetworksMapWithOnlyStatusUpNetworks(); 
        return retVal;
    }

    
    /**
     * Only stored here. performTask checks its length against the node list.
     */
    public void setIPAddrList(String[] IPAddrList) {
        m_IPAddrList = IPAddrList;
    }

    /**
     * Overrides what init derived from the TYPE argument. The next performTask run follows the new
     * mode.
     */
    public void setTaskType(int type) {
        m_taskType = type;
    }

    /**
     * Overrides the source node for NODEREACH. Null makes performTask use the local node.
     */
    public void setSourceNode(String srcNode) {
        m_srcNode = srcNode;
    }

    /**
     * Null until performTask has run once, since the object is created there.
     */
    public NodeConnectivityResultSetImpl getNodeConnectivityResultSetImpl() { return m_nodeConResSetImpl; }
    /**
     * Drops the three cached discovery maps so that initializeNetworkDetails starts from fresh
     * discovery. m_networksToConsider, the subnet list and the global subnet map are left as they
     * are.
     */
    @Override
    public void clean(){
                Trace.out("Clearing cached network details'");
        m_subnetNetworksMapForUserProvidedNetworks = null;
        m_nodeNetworksMapForUserProvidedNetworks = null;
        m_globalNodeNetworksMap = null;
    }
    
    /*
     * This method performs the actual Node connectivity task.
     */
    @Override
    public boolean performTask() {
        // Validates its inputs, marks every node SUCCESSFUL, and registers this instance in the
        // static list. It runs the rolling upgrade private IP check when it applies, then follows
        // the NODECON or NODEREACH branch. Later checks only downgrade node results and AND their
        // outcome into retVal, so one failed check makes the method return false while still
        // letting the others report.
        m_nodeConResSetImpl = new NodeConnectivityResultSetImpl();
        m_nodeWiseIPMPGroupsWithParticipatingNICList = null;
        boolean retVal = true;
        // An empty node list is charged to the local node, since no cluster node exists to attach
        // the failure to.
        if (m_nodeList == null || m_nodeList.length == 0) {
            // The node list is null
            VerificationUtil.traceAndLog("NULL 'nodelist'");
            m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription("7515",
                    s_msgBundle));
            return false;
        }

        if (m_IPAddrList != null && m_IPAddrList.length != m_nodeList.length) {
            Trace.out("Address node mismatch");
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet
                    .addErrorDescription(new ErrorDescription("4079",
                            s_msgBundle));
            return false;
        }

        // Marking all nodes SUCCESSFUL first means a node's result changes only when a later check
        // records a worse status for it.
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

        // Registration happens before any network check, and again on every run, so isVerified can
        // match this instance even when its later checks fail.
        m_nodeConnectivityInstances.add(this);
        if(VerificationUtil.isUpgrade() && isRolling()) {
            String currentCrsVer = VerificationUtil.getCRSActiveVersion();
            Trace.out("It is a Rolling Upgrade scenario with an active CRS version as " + currentCrsVer);
             // if CRS version is < 11.2 perform this check
            if(currentCrsVer != null && VerificationUtil.isVersionPre(currentCrsVer, "11.2")) {
                Trace.out("Performing the Private IP and Private subnet check as it is an upgrade from pre 11.2 CRS with version "+currentCrsVer);
                retVal &= performPrivateIPSubnetCheckForUpgrade();
            }
            else {
                Trace.out("Not performing the Private IP and Private subnet check even though it is an upgrade scenario with rolling upgrade the CRS version " + currentCrsVer + " is found to be post 11.2");
            }
        }

        // Each NODECON check needs the maps from initializeNetworkDetails, so that call comes
        // first and its failure ends the task.
        if (m_taskType == NODECON) {

            VerificationUtil.traceAndLog("Performing Node Connectivity verification task... " + LSEP);
            NativeSystem nativeSystem = new SystemFactory().CreateSystem();
            // check for hosts file dependency
            if(nativeSystem.isUnixSystem()) {
                TaskHostsFile taskNHF = new TaskHostsFile(m_nodeList);
                addChildTask(taskNHF);
                taskNHF.perform();
                m_resultSet.uploadResultSet(taskNHF.getResultSet());
            }
            
            Trace.out("Initializing network details..");
            // Initialization has already reported the cause; this line adds OPERATION_FAILED for
            // every node.
            if(!initializeNetworkDetails()){
                Trace.out("Setting network details failed");
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                return false;
            }
            Trace.out("Initialized network details successfully");
            Trace.out("Check network existence on all nodes");
            Set<String> validNodeList = new HashSet<String>();
            ResultSet networksResultSet = new ResultSet();
            // Fills validNodeList with the nodes on which the chosen networks exist. The user map
            // is used when networks were given, otherwise the global map.
            if(NetworkUtility.isNetworksSetGood(m_networksToConsider)){
               retVal &= NetworkDataDiscovery.checkForNetworkExistenceOnAllNodes(m_nodeNetworksMapForUserProvidedNetworks, m_networksToConsider, m_nodeList, validNodeList, networksResultSet, TASK_TYPE);
            }
            else {
                retVal &= NetworkDataDiscovery.checkForNetworkExistenceOnAllNodes(m_globalNodeNetworksMap, null, m_nodeList, validNodeList, networksResultSet, TASK_TYPE);
            }
            
            m_resultSet.addResultSetData(networksResultSet);
            
            // If no node has the networks, the method stops here. The existence check results were
            // already merged above.
            if (validNodeList == null || validNodeList.isEmpty())
                return false;
            Trace.out("Proceeding with the valid node list : "+ validNodeList + " to perform the network checks");
            // The narrowed node list replaces the field, so every later check, isNetworkConsidered
            // and toString see only the valid nodes.
            m_nodeList = validNodeList.toArray(new String[0]);

            VerificationUtil.traceAndLog("Check Network details status UP");
            retVal &= checkNetworksDetailsWithStatusUp();
            // The link-local check runs only when HAIP is supported, CRS is not yet configured,
            // and the user map is not a pure IPv6 environment.
            if(VerificationUtil.isHAIPSupported()) {
              if (!VerificationUtil.isCRSConfigured() && !NetworkUtility.isPureIPv6Env(m_nodeNetworksMapForUserProvidedNetworks)) 
              {
                VerificationUtil.traceAndLog("Performing link-local address check on the interfaces..");  
                // Link local address check is only for pre-crs installation
                retVal &= checkForLinkLocalAddresses();
              }
            }
            
            // Monitor option check is not applicable for CVU testing env
            if (VerificationUtil.getCurrentOS().equalsIgnoreCase("AIX") && ! VerificationUtil.isCVUTestEnv() && VerificationUtil.isInterconnectListDefined()) {
                VerificationUtil.traceAndLog("Performing Monitor option check for AIX interfaces..");
                retVal &= checkForMonitorOptionInPrivateInterfaces();
                VerificationUtil.traceAndLog("Monitor option check "+ ((retVal)? "passed":"failed") );
            }
            
            // if the private network exists then check for non-infiniband type
            if(VerificationUtil.isExadataSystem()){
                // The non-InfiniBand check is skipped in RoCE environments. The ping6 setuid check
                // runs on every Exadata system.
                if(VerificationUtil.isInterconnectListDefined() && !VerificationUtil.isRoCEEnvironment()){
                    VerificationUtil.traceAndLog(LSEP + "Performing non-infiniband check on the exadata interfaces..");
                    retVal &= checkForNonInfiniBandInterfaces();
                }
                VerificationUtil.traceAndLog("Performing ping6 check");
                retVal &= performPing6SuidCheck();
                
                // DEST_VERSION falls back to the current software version when it is not set.
                String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
                if(!VerificationUtil.isStringGood(destVersion)) {
                    destVersion = Version.getCurrentVersion().toString4();
                }
                String crsActiveVer = VerificationUtil.getCRSActiveVersion();
                // Check whether the HAIP resource is enabled when upgrading from pre 18 to 18 or later, or on node add
                if(GlobalVerificationContext.isUpgrade() 
                  && crsActiveVer != null 
                  && VerificationUtil.isVersionPre(crsActiveVer, "18") 
                  && VerificationUtil.isVersionPost(destVersion, "18") || m_globalContext.isNodeAdd()){
                    ResultSet haipResultSet = new ResultSet();
                    List<String> haipEnabledNodes = new ArrayList<String>();
                    List<String> nodeList = new ArrayList();
                    // For node add, check the existing cluster nodes
                    if (m_globalContext.isNodeAdd()) {
                        String clusterNodesStr = CVUVariables.getValue(CVUVariableConstants.VALID_CLUSTER_NODES);
                        if(VerificationUtil.isStringGood(clusterNodesStr)) {
                            String[] clusterNodes = VerificationUtil.string2strArr(clusterNodesStr);
                            for (String node : clusterNodes) {
                                nodeList.add(node);
                            }
                        }
                        else {
                            nodeList.add(m_localNode);
                        }
                    }
                    else {
                        for (String node : m_nodeList) {
                            nodeList.add(node);
                        }
                    }
                    HashMap<String, Boolean> resourceEnabledMap = ClusterwareUtil.getOHASResourceEnabledStatus(nodeList.toArray(new String[nodeList.size()]), HAIP_RESOURCE_NAME, haipResultSet);
                    
                    m_resultSet.addResultSetData(haipResultSet);
                    
                    // Only nodes whose query succeeded are inspected, and their map entries are
                    // unboxed directly.
                    for (String node : haipResultSet.getSuccNodes()){
                        Boolean haipResEnabled = resourceEnabledMap.get(node);
                        if(haipResEnabled) {
                            haipEnabledNodes.add(node);
                        }
                    }
                    
                    if(haipEnabledNodes.size() > 0) {
                        Trace.out("Found haip resource is enabled on the nodes "+haipEnabledNodes );
                        if (m_globalContext.isNodeAdd()) {
                            m_resultSet.addErrorDescription(haipEnabledNodes, new ErrorDescription("11099", new String[]{VerificationUtil.strList2List(haipEnabledNodes)}, s_gMsgBundle));
                            m_resultSet.addResult(haipEnabledNodes, Result.VERIFICATION_FAILED);
                        } else if (crsActiveVer.trim().startsWith("12.1.0.2") && VerificationUtil.isACFSLoaded(false) && StorageUtil.isADVMProxyResourceEnabled()){
                          m_resultSet.addErrorDescription(haipEnabledNodes, new ErrorDescription("11098", new String[]{VerificationUtil.strList2List(haipEnabledNodes)}, s_gMsgBundle));
                          m_resultSet.addResult(haipEnabledNodes, Result.WARNING);
                        } else {
                          m_resultSet.addErrorDescription(haipEnabledNodes, new ErrorDescription("11068", new String[]{VerificationUtil.strList2List(haipEnabledNodes)}, s_gMsgBundle));
                          m_resultSet.addResult(haipEnabledNodes, Result.VERIFICATION_FAILED);
                          setSeverity(SeverityType.FATAL);
                        }
                        retVal = Boolean.FALSE;
                    }
                    else if (haipResultSet.anyFailure()) {
                        Trace.out("Found some failures while checking HAIP enabled status on the cluster nodes");
                        retVal = Boolean.FALSE;
                    } else {
                        Trace.out("haip resource is not enabled on any of the cluster nodes");
                    }
                }
            }
                        
            // The subnet mask check needs at least two nodes to compare. The overlap check runs
            // only when CRS is configured or an interconnect list is defined. The duplicate
            // address check always runs.
            retVal &= verifyConnectivity();
            if (m_nodeList.length > 1)
                retVal &= performSubnetMaskConsistencyCheck();

            if (VerificationUtil.isCRSConfigured() || VerificationUtil.isInterconnectListDefined())
                retVal &= performSubnetOverlapCheck();
            retVal &= checkForSameIPOrMACAddressOnMultipleNICS();

            // anyFailure is read before m_ipPacketRsltSet is uploaded. setFatalForUpgrade(false)
            // is applied only when packet size failures are the sole failures and this is a GI
            // post-upgrade.
            if(!m_resultSet.anyFailure() && m_ipPacketRsltSet.anyFailure())
            {
                Trace.out("Found failures from TaskIPPacketSizeCheck");
                if (GlobalVerificationContext.isGIPostUpgrade()) {
                    setFatalForUpgrade(false);
                }
            }
            m_resultSet.uploadResultSet(m_ipPacketRsltSet);
        } else if (m_taskType == NODEREACH) {
            VerificationUtil.traceAndLog("_nw_:Performing Node Reachability verification task... "
                            + LSEP);
            
            // Both arrays are indexed in step with m_nodeList, and the VerifyNetwork calls fill
            // them.
            boolean[] nodeConArray = new boolean[m_nodeList.length];
            String[] nodeErrorArray = new String[m_nodeList.length];
            VerifyNetwork vfyNet = new VerifyNetwork();
            
            if (m_srcNode != null) {
                //Check for user equivalence at first
                if(VerificationUtil.isUserEquivalenceOnNode(m_srcNode, true)){
                    Trace.out("Performing Node Reachability from source node..."+LSEP);
                    retVal = vfyNet.checkReachFromSrcNode(m_nodeList, nodeConArray, m_srcNode, nodeErrorArray);
                }
                else {
                    Trace.out("Node Reach Equivalence check failed from source node."+LSEP);
                    m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                    m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription("4083", new String[]{m_srcNode}, s_msgBundle));
                    return false;
                }
                    
            } else {
                try {
                    // The local node's name is resolved first so that it is available as the
                    // reported source in the 4083 messages and the table.
                    m_srcNode = VerificationUtil.getNodeName(m_localNode);
                    Trace.out("Performing Node Reachability from local node..."+LSEP);
                    retVal = vfyNet.checkReachFromLocalNode(m_nodeList,
                        nodeConArray, nodeErrorArray);
                } catch (NetworkException ne) {
                    Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
                    m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
                    m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                    return false;
                }
            }
            
          
           // Each node's result comes from its own flag. A failure combines the 4083 message
           // naming the source with that node's error text, separated by LSEP.
           for (int i = 0; i < m_nodeList.length; i++) {
                String node = m_nodeList[i];
                if (nodeConArray[i] ) {
                    m_resultSet.addResult(node, Result.SUCCESSFUL);
                }
                else {
                    Trace.out("Node " + m_nodeList[i] + " is not reachable");
                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle
                            .getMessage("4083", true, new String[] { m_srcNode })
                            + LSEP+ nodeErrorArray[i]);
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                }
            }
           
            // The table lists every node with Yes/No for its reachability flag and is printed only
            // in verbose mode.
            reportNodeReach(m_srcNode, m_nodeList, nodeConArray, nodeErrorArray, retVal);
        }
        return retVal;
    }

    /**
     *
     * @param taskType
     * @return the TaskNodeConnectivity object created for the requested type if
     *         available. null otherwise.
     */
    public static TaskNodeConnectivity getInstance(int taskType) {
        // Returns the earliest registered instance of the given type, even if a later one covered
        // more networks. Returns null when none is registered.
        if (!m_nodeConnectivityInstances.isEmpty()) {
            for (TaskNodeConnectivity tnc : m_nodeConnectivityInstances) {
                if (taskType == tnc.m_taskType) {
                    return tnc;
                }
            }
        }
        return null;
    }

    /**
     *
     *
     * @param nodeList
     * @param networks
     * @param type
     * @return true if an instance of the given type has already considered
     *         all the passed networks on the given nodes, false otherwise
     */
    public static boolean isVerified(String[] nodeList,
            Set<NetworkInfo> networks, int type) {
        // For each registered instance of the given type, checked becomes true only if every
        // passed network is covered by that one instance, and the first such instance ends the
        // search. An empty network set never enters the inner loop, so checked stays false and the
        // method returns false.
        boolean checked = false;
        if (!m_nodeConnectivityInstances.isEmpty()) {
            for (TaskNodeConnectivity tnc : m_nodeConnectivityInstances) {
                if (type != tnc.m_taskType) {
                    continue;
                }
                checked = false;
                for(NetworkInfo ntc : networks){
                    checked = tnc.isNetworkConsidered(nodeList, ntc);
                    if(!checked) {
                        break;
                    }
                }
                if (checked) {
                    return checked;
                }
            }
        }
        return checked;
    }


    /**
     *
     *
     * @param nodeList
     * @param network
     * @return whether the subnet of the passed network is already considered
     *         by this task on the given nodes
     */
    protected boolean isNetworkConsidered(String[] nodeList,
            NetworkInfo network) {
        // Matches only on subnet address equality; interface name and mask are ignored. This
        // instance's node list must contain all the requested nodes: for example, an instance over
        // n1, n2, n3 covers a query for n1 and n2, but not one that adds n4. Since performTask
        // narrows m_nodeList to valid nodes, coverage is judged against the narrowed list.
        boolean subChecked=false;
        InetAddress subNet = network.getSubnet();
        //check against the networks to consider
        if (m_networksToConsider != null
                && m_nodeList != null
                && nodeList != null
                && Arrays.asList(m_nodeList).containsAll(
                        Arrays.asList(nodeList))) {
            for(NetworkInfo nw: m_networksToConsider){
                InetAddress nwSubnet = nw.getSubnet();
                if(nwSubnet != null && subNet != null && subNet.equals(nwSubnet)){
                    subChecked = true;
                    Trace.out("Subnetwork "+subNet.toString() + " is already considered on nodes "+ VerificationUtil.strArr2List(nodeList)  );
                    return subChecked;
                }
            }
        }
        return subChecked;
    }

    /**
     * The main verification of whether the cluster is ready for CRS install.
     *
     */
    private boolean verifyConnectivity() {
        // Picks the user or global maps and reports nodes without networks. It runs the MTU and
        // subnet existence checks, then derives m_subnets and runs the ping, TCP, RDS and packet
        // size checks on them. The result is true only when connectivity, MTU and subnet existence
        // all pass; nodes lacking networks are marked but do not by themselves change the return
        // value.
        boolean retVal = true;
        List<Subnet> infinibandSubnetList = null;
         
        HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        HashMap<String, Set<NetworkInfo>> subnetNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            Trace.out("User has provided the networks.");
            nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
            subnetNetworksMap = m_subnetNetworksMapForUserProvidedNetworks;
        }
        else{
            Trace.out("No cluster networks provided.  Hence considering all networks across the nodes");
            nodeNetworksMap = m_globalNodeNetworksMap;
            subnetNetworksMap = m_globalSubnetNetworksMap;
        }

        // An empty map means no network data at all, so every node gets OPERATION_FAILED with
        // message 4080 and connectivity is not attempted.
        if (nodeNetworksMap.size() == 0) {
            // Failed to gather network details
            ErrorDescription errDesc = new ErrorDescription("4080", s_msgBundle);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }

        for (String node : m_nodeList) {

            Set<NetworkInfo> networks = nodeNetworksMap.get(node);

            // A node without networks is marked OPERATION_FAILED with message 6003, but the
            // remaining checks still run for the other nodes.
            if (!NetworkUtility.isNetworksSetGood(networks)) {
                ErrorDescription errDesc = new ErrorDescription("6003",
                        new String [] {node}, s_msgBundle);
                m_resultSet.addErrorDescription(node, errDesc);
                m_resultSet.addResult(node, Result.OPERATION_FAILED);
            }
        }

        reportNetworkInfo(nodeNetworksMap);
       
        // Both results are kept aside and only combined in the final return. This lets the packet
        // size check below depend on mtuRetVal alone.
        boolean mtuRetVal = performMTUConsistencyCheck();
        
        boolean subnetRetVal = performSubnetExistanceCheck();
        
        //Remove alias on interface if any to form final desired list of subnets.
        subnetNetworksMap = NetworkDataDiscovery.removeLogicalInterfaceSyntax(subnetNetworksMap);
        
        //Get specified subnet list
        m_subnets = getSpecifiedSubnetList(subnetNetworksMap);
        Trace.out("subnetList size: " + m_subnets.size());
        
        // In API mode, each discovered subnet goes to the private list when its subnet type is 1
        // and to the VIP list otherwise. An empty result adds warning 6005.
        if (m_isAPImode) {
            ResultSet netResultSet = new ResultSet();
            List<SubnetAndInterfaceInfoImpl> vipSubnetAndInterfaceList = new ArrayList<SubnetAndInterfaceInfoImpl>();;
            List<SubnetAndInterfaceInfoImpl> prvSubnetAndInterfaceList = new ArrayList<SubnetAndInterfaceInfoImpl>();;
            List<SubnetAndInterfaceInfoImpl> subnetAndInterfaceList = NetworkUtility.getNetworksData(m_subnets, netResultSet);
            m_resultSet.addResultSetData(netResultSet);
            if (subnetAndInterfaceList.size()==0) {
                m_resultSet.addErrorDescription(new ErrorDescription("6005", s_msgBundle));
                m_resultSet.setStatus(Result.WARNING);
            } else {
                for (SubnetAndInterfaceInfoImpl subnetInfo : subnetAndInterfaceList) {
                    if (subnetInfo.getSubnetType() == 1)
                        prvSubnetAndInterfaceList.add(subnetInfo);
                    else
                        vipSubnetAndInterfaceList.add(subnetInfo);
                }
            }
            m_nodeConResSetImpl.setAvailableSubnets(subnetAndInterfaceList);
            m_nodeConResSetImpl.setVIPInterfaces(vipSubnetAndInterfaceList);
            m_nodeConResSetImpl.setPrivateInterfaces(prvSubnetAndInterfaceList);
        }
        
        ResultSet subnetRsltSet = new ResultSet();
        boolean pingConn = verifyPingConnectivity(subnetRsltSet, true);
        
        int retryCount = 1;
        // Only the test environment retries, with 5 seconds between tries. retryCount values 1 and
        // 2 allow two retries, so at most three attempts in total.
        while (!pingConn && VerificationUtil.isCVUTestEnv() && retryCount < 3 ) {
            Trace.out("Test env. Retry#" + retryCount + ": Ping Connectivity failed. Re-verify Ping connectivity to avoid transient network failures");
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                Trace.out("InterruptedException : " + e.getMessage());
            }
            // A fresh result set per attempt means only the last attempt's findings are merged
            // into m_resultSet.
            subnetRsltSet = new ResultSet();
            pingConn = verifyPingConnectivity(subnetRsltSet, true);
            retryCount++;
        }
        
        Trace.out("Ping connectivity passed = " + pingConn);
        retVal &= pingConn;
        m_resultSet.addResultSetData(subnetRsltSet);
        
        // TCP needs at least two nodes, one serving and one connecting, so a single node skips it.
        if (m_nodeList.length > 1) {
            ResultSet tcpResultSet = new ResultSet();
            boolean tcpConn = verifyTCPConnectivity(tcpResultSet);
            retryCount = 1;
            while (!tcpConn && VerificationUtil.isCVUTestEnv() && retryCount < 3) {
                Trace.out("Test env. Retry#" + retryCount + ": TCP Connectivity failed. Re-verify TCP connectivity to avoid transient network failures");
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    Trace.out("InterruptedException : " + e.getMessage());
                }
                tcpResultSet = new ResultSet();
                tcpConn = verifyTCPConnectivity(tcpResultSet);
                retryCount++;
            }
            
            Trace.out("TCP connectivity passed = " + tcpConn);
            retVal &= tcpConn;

            m_resultSet.addResultSetData(tcpResultSet);
        }
        else {
            Trace.out("Skipping TCP connectivity for single node");
        }
        
        // RDS ping runs only on Exadata and only over InfiniBand subnets. Each returned matrix is
        // reported with the RDS-specific messages.
        if (VerificationUtil.isExadataSystem()) {
            Trace.out("Verifying RDS ping connetivity");
            ResultSet rdsResultSet = new ResultSet();
            Vector<ConMatrix> rdsMatrixList = new Vector<ConMatrix>(m_subnets.size());
            infinibandSubnetList = performRDSPingCheck(m_subnets, rdsMatrixList);
            if (infinibandSubnetList != null) {
                for (Iterator<ConMatrix> rdsMatrixIter = rdsMatrixList.iterator(); rdsMatrixIter
                        .hasNext();) {
                    ConMatrix rdsMatrix = rdsMatrixIter.next();
                    Trace.out("Results - " + rdsMatrix.toString());
                    reportMatrix(rdsMatrix,true,rdsResultSet,false);
                } 
                m_resultSet.addResultSetData(rdsResultSet);
            }
        }
        
        // Check IPv4/IPv6 packet size configuration
        if (mtuRetVal && VerificationUtil.isPlatformLinux()) {
            TaskIPPacketSizeCheck ipPacketCheck = new TaskIPPacketSizeCheck(m_nodeList, m_subnets);
            addChildTask(ipPacketCheck);
            mtuRetVal &= ipPacketCheck.perform();
            m_ipPacketRsltSet = ipPacketCheck.getResultSet();
        }

        Trace.out("MTU consistency return value : " + mtuRetVal  + " Subnet existence return value : " + subnetRetVal +
                    " Subnet and TCP connectivity Return value : " + retVal);
        return (retVal && mtuRetVal && subnetRetVal);
    }
    
    /**
     * Pings within m_subnets, plus HAIP subnets when CRS is configured, and reports every
     * connection matrix into the given result set. It returns false when any matrix status is not
     * 1 or a NetworkException occurs, and true when m_subnets is null. A failure inside
     * checkSubnetConnectivity itself only sets WARNING on the result set without changing the
     * return value.
     */
    public boolean verifyPingConnectivity(ResultSet subnetResultSet,boolean stdOut)
    {
        boolean subnetRetVal = true;
        Collection<Subnet> haipSubnets = null;
        
        if (m_subnets == null) {
            Trace.out("No subnets avaiable to verify the connectivity. Return");
                return subnetRetVal;
        }

        // ping connectivity has to be verified for both private and public networks.
        Trace.out("Verifying ping/subnet connectivity");
        
        // A copy is extended with HAIP subnets, so m_subnets itself stays free of HAIP entries for
        // the TCP and RDS checks.
        List<Subnet> subnets = new ArrayList<Subnet>();
        subnets.addAll(m_subnets);
        
        if (VerificationUtil.isCRSConfigured()) {
            VerificationUtil.traceAndLog("Check if any HAIP addresses to ping");
            HashMap<String, Set<NetworkInfo>> nodeHaipNetworks = getHaipNetworks();
            Set<NetworkInfo> haipNetworks = new HashSet<NetworkInfo>();

            // Nodes without HAIP addresses contribute nothing, and only the merged set is
            // classified into subnets.
            for (String node : nodeHaipNetworks.keySet()) {
                if (NetworkUtility.isNetworksSetGood(nodeHaipNetworks.get(node)))
                    haipNetworks.addAll(nodeHaipNetworks.get(node));
            }
            
            if (NetworkUtility.isNetworksSetGood(haipNetworks)) {
                VerificationUtil.traceAndLog("Found HAIP networks");
                haipSubnets = Subnet.classifyToSubnets(haipNetworks, false);
                if (haipSubnets != null && !haipSubnets.isEmpty())
                    subnets.addAll(haipSubnets);
            }
        }
        
        Vector<ConMatrix> matrixList = new Vector<ConMatrix>(subnets.size());
        try {
            ResultSet resultSet = new ResultSet();
            boolean foundValidSubnets = m_vfyNet.checkSubnetConnectivity(subnets, matrixList, resultSet, false);
            if (!foundValidSubnets || resultSet.anyFailure() || resultSet.anyWarning()) {
                VerificationUtil.traceAndLog("Failures found during subnets connectivity check");
                subnetResultSet.addResultSetData(resultSet);
                subnetResultSet.setStatus(Result.WARNING);
            }
            
            for (Iterator<ConMatrix> conMatrixIter = matrixList.iterator(); conMatrixIter
                    .hasNext();) {
                ConMatrix conMatrix = conMatrixIter.next();
                Trace.out("Report ping connectivity for subnet "+conMatrix.getKey());
                // Every matrix is reported, even after one has already made the result false, so
                // every failing subnet gets its messages.
                if (conMatrix.getStatus() != 1){
                  Trace.out(" Matrix status: "+ conMatrix.getStatus());
                  subnetRetVal = false;
                }
                reportMatrix(conMatrix,false,subnetResultSet,stdOut);
            }
            
        } catch (NetworkException ne) {
            Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
            subnetResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            subnetResultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
            subnetRetVal = false;
        }
        
        if (subnetRetVal) {
            Trace.out("Ping/Subnet connectivity passed");
        } else {
            Trace.out("Ping/Subnet connectivity failed");
        }
        
        return subnetRetVal;
    }
    
    /**
     * Starts TCP servers and clients across m_subnets through VerifyNetwork and reports every
     * matrix. It returns false when any matrix is not all-success or a NetworkException occurs. It
     * returns true when m_subnets is null or when isOracleCloud or isExaCloudEnv report a cloud
     * environment, in which case nothing is checked.
     */
    public boolean verifyTCPConnectivity(ResultSet tcpResultSet)
    {
        boolean tcpRetVal = true;
        
        if (m_subnets == null) {
            Trace.out("No subnets avaiable to verify the TCP connectivity. Return");
            return tcpRetVal;
        }

        // TCP connectivity is not verified on Oracle cloud or ExaCloud environments
        if(!m_globalContext.isOracleCloud() && !m_globalContext.isExaCloudEnv()) {
            try {
                Trace.out("Verifying TCP connectivity");
                Collection<TCPMatrix> tcpMatrixList = new Vector<TCPMatrix>(m_subnets.size());
                tcpMatrixList = m_vfyNet.checkSubnetTCPConnectivity(m_subnets);
                for (Iterator<TCPMatrix> tcpMatrixIter = tcpMatrixList.iterator(); tcpMatrixIter
                        .hasNext();) {
                    TCPMatrix tcpMatrix = tcpMatrixIter.next();
                    String subnet = tcpMatrix.getSubnet();
                    Trace.out("Report TCP connectivity for subnet " + subnet+ "\nResults - " + tcpMatrix.toString());
                    reportTCPMatrix(tcpMatrix,tcpResultSet);
                    Trace.out("TCP isAllSuccess: " + tcpMatrix.isAllSuccess());
                    if (!tcpMatrix.isAllSuccess()) {
                        tcpRetVal = false;
                    }
                }
            } catch (NetworkException ne) {
                Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
                tcpResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                tcpResultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
                tcpRetVal = false;
            } 
            
            if (tcpRetVal) {
                Trace.out("TCP connecitvity successful");
            } else {
                Trace.out("TCP connectivity failed");
            }
        } else {
            Trace.out("TCP connectivity not applicable on this env");
        }
        return tcpRetVal;
    }

    /**
     * For each subnet, expects all networks as part of that subnet have same subnet mask address
     * @return false if same subnets with different subnet masks are found
     */
    private boolean performSubnetMaskConsistencyCheck() {
        // For each subnet, groups its networks by mask string. If a subnet has two or more masks,
        // one message combines the 11055 header with an 11056 line per mask. For example, a subnet
        // with mask M1 on n1 and n2 and mask M2 on n3 fails and lists both groups. Each subnet is
        // reported as its own anonymous sub-check.
        boolean retVal = true;
        ResultSet subnetMaskRS = null;
        HashMap<String, Set<NetworkInfo>> subnetNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            subnetNetworksMap = m_subnetNetworksMapForUserProvidedNetworks;
        }
        else {
            subnetNetworksMap = m_globalSubnetNetworksMap;
        }

        for( String subnet : subnetNetworksMap.keySet()){
            subnetMaskRS = new ResultSet();
            HashMap<String, Set<NetworkInfo>> subnetMaskNetworksMap = new HashMap<String, Set<NetworkInfo>>();
            Trace.out("trying to check subnetmask is same for subnet:"+subnet);
            for(NetworkInfo network: subnetNetworksMap.get(subnet)){
                Set<NetworkInfo> subnetMasksMatchingNetworks = new HashSet<NetworkInfo>();
                String netMask = network.getSubnetMaskAsString();
                // The existing set is copied, extended and stored back under the same mask, so the
                // net effect is appending the network to its mask group.
                if(subnetMaskNetworksMap.containsKey(netMask)){
                    subnetMasksMatchingNetworks.addAll(subnetMaskNetworksMap.get(netMask));
                }
                //add the network under processing
                subnetMasksMatchingNetworks.add(network);
                //update the hashmap with the latest and the greatest values
                subnetMaskNetworksMap.put(netMask, subnetMasksMatchingNetworks);
            }
            if(subnetMaskNetworksMap != null && subnetMaskNetworksMap.size() > 1){
                retVal = false;
                Trace.out("subnet:"+ subnet + " has more than one subnet mask");
                String msgMultpleSubnets = s_gMsgBundle.getMessage("11055", true, new String[]{subnet});
                for(String subnetMask : subnetMaskNetworksMap.keySet()){
                    Set<String> nodes = NetworkDataDiscovery.getClusterNetworkNodeNames(subnetMaskNetworksMap.get(subnetMask));
                    List<String> subnetMasks = NetworkDataDiscovery.getClusterNetworkSubnetMasks(subnetMaskNetworksMap.get(subnetMask));
                    Trace.out("Subnet number " + subnet+ " is configured using subnet mask " + subnetMask+ "on nodes "+nodes);
                    String msg = s_gMsgBundle.getMessage("11056", true, new String[]{subnet, VerificationUtil.strList2List(new ArrayList<String>(subnetMasks)),
                            VerificationUtil.strArr2List(nodes.toArray(new String[0]))});
                    msgMultpleSubnets =msgMultpleSubnets +LSEP+ msg;
                }
                ResultSet.updateResultSetWithErrorDescription(msgMultpleSubnets, subnetMaskRS, m_nodeList, true, true);
            }
            else {
                String msg = s_gMsgBundle.getMessage("11059", false, new String[]{subnet});
                subnetMaskRS.addResult(m_nodeList, Result.SUCCESSFUL);
            }
            
           // Wrapping each subnet's result set in a TaskAnonymousProxy records it as a separate
           // sub-check named after that subnet.
           TaskAnonymousProxy subnetMaskTask = new TaskAnonymousProxy(s_gMsgBundle.getMessage("11063", false, new String[]{subnet}),m_nodeList,this );
           subnetMaskTask.performAnonymousTask(subnetMaskRS);
        }
        return retVal;
    }

    /**
     * Returns the names of the node's interfaces in the given subnet and mask, from the user map
     * when it is good and otherwise the global map. It returns an empty list when subnet is null
     * or nothing matches.
     */
    private List<String> getActiveInterfaceListOnNode(String node, String subnet, String subnetMask){
        List<String> activeIfList = new ArrayList<String>();
        Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();

	    HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
	    if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
	        nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
	    }
	    else {
	        nodeNetworksMap = m_globalNodeNetworksMap;
	    }

        if(subnet!=null){
          Trace.out( "getting all interfaces "+" on subnet "+" on node " + node);
          matchingNetworks = NetworkDataDiscovery.getNetworksBySubnet( nodeNetworksMap, subnet, subnetMask, node);
        }

        if (NetworkUtility.isNetworksSetGood(matchingNetworks)) {
            activeIfList = NetworkDataDiscovery.getClusterNetworkNames(matchingNetworks);
        }

        return activeIfList;
    }

    /**
     * Runs only when user networks and their map exist, and otherwise returns true. For each
     * considered network, it collects the nodes whose entry in the user map is not good and
     * reports them. The grade is a warning or a failure depending on the network type bits. On
     * Solaris, a node is excused when the named interface is in an IPMP group together with an
     * active interface of that subnet on the node.
     */
    private boolean performSubnetExistanceCheck()
    {
        boolean retVal = true;
        Set<String> badNodeList = new HashSet<String>();


        if(m_networksToConsider != null && NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            Set<NetworkInfo> skippedNetworks = new HashSet<NetworkInfo>();
            for (NetworkInfo network : m_networksToConsider) {
                if (VerificationUtil.isStringGood(network.getSubnetAsString())) {
                    //Ignore these checks for all public subnets for a big cluster.
                    if (m_nodeMgr.isBigCluster()) {
                        if (network.getNetworkType() == NetworkConstants.NetworkType.PUBLIC.getValue()) {
                            Trace.out("This is big cluster. skipping existance check for public subnet=" +
                                       network.getSubnetAsString());
                            skippedNetworks.add(network);
                            continue;
                        }
                    }
                }
            }

            Set<NetworkInfo> matchingNetworks = new HashSet<NetworkInfo>();
            for(NetworkInfo network : m_networksToConsider){
                if (skippedNetworks.contains(network))
                    continue;
                // badNodeList is reused, so it is cleared per network; each network's report names
                // only its own bad nodes.
                badNodeList.clear();
                String networkName = network.getInterfaceName();
                String subnet = network.getSubnetAsString();
                String subnetMask = network.getSubnetMaskAsString();

                for(String node: m_nodeNetworksMapForUserProvidedNetworks.keySet()){
                    Trace.out( "getting all interfaces "+ networkName +" on subnet "+ subnet +" on node " + node);
                    matchingNetworks = m_nodeNetworksMapForUserProvidedNetworks.get(node);
                    if (!NetworkUtility.isNetworksSetGood(matchingNetworks)) {
                        if (subnet == null)
                            Trace.out("could not find any matching networks on node"+node +" for the interface "+networkName);
                        else
                            Trace.out("could not find any matching networks on node"+node +" for the interface "+networkName +" and subnet "+subnet);
                        //report an error if IPMP check reports error as failed
                        if(VerificationUtil.isPlatformSolaris()){
                            //an inactive interface participates in the IPMP group along with an active interface on this subnet configured on the same node
                            List<String> ipmpInterfacesOnNodeforParticipatingGroupOfIfName = getInterfacesParticipatingInIPMPGroup(node, networkName);
                            List<String> activeInterfaceForSubnetOnNode = getActiveInterfaceListOnNode(node, subnet, subnetMask);
                            // This needs the interface to be in an IPMP group on the node and the
                            // subnet to have at least one active interface there. The node is
                            // excused only if one of those active interfaces is in the same group.
                            if(ipmpInterfacesOnNodeforParticipatingGroupOfIfName!=null && ipmpInterfacesOnNodeforParticipatingGroupOfIfName.contains(networkName)
                                    && ! ipmpInterfacesOnNodeforParticipatingGroupOfIfName.isEmpty()
                                    && ! activeInterfaceForSubnetOnNode.isEmpty()){
                                boolean hasParticipatingActiveInterfaceConfigured =  false;
                                for (String activeInterface: activeInterfaceForSubnetOnNode) {
                                    if(ipmpInterfacesOnNodeforParticipatingGroupOfIfName.contains(activeInterface)){
                                        Trace.out("The interface ("+activeInterface+") configured for this subnet is active on node ("+node
                                                +") and is also part of ipmp group in which the inactive interface ("+networkName+") also participates. "
                                                +"For IPMP configuration on solaris this is fine scenario and hence skipping this inactive interface");
                                        hasParticipatingActiveInterfaceConfigured = true;
                                    }
                                }

                                if(hasParticipatingActiveInterfaceConfigured){
                                    Trace.out("Node: "+node+" has inactive interface '"+networkName+"' which is a part of IPMP group. Skipping....");
                                    continue;
                                }
                                else {
                                    badNodeList.add(node);
                                    Trace.out("Node: "+node+" has no '"+networkName+"' interfaces and neither does IPMP group have any actively configured interfaces");
                                    continue;
                                }
                            }
                            else {
                                badNodeList.add(node);
                                Trace.out("Node: "+node+" has no '"+networkName+"' interfaces!");
                            }
                        }
                        else {
                            badNodeList.add(node);
                            Trace.out("Node: "+node+" has no '"+networkName+"' interfaces!");
                        }
                    }
                }

                if (badNodeList.size() > 0) {
                    int networkType = network.getNetworkType();
                    String msg = null;
                    if (subnet == null)
                        msg = s_gMsgBundle.getMessage("11049", true, new String[]{networkName, VerificationUtil.strList2List(new ArrayList<String>(badNodeList))});
                    else
                        msg = s_gMsgBundle.getMessage("11050", true, new String[]{networkName, subnet, VerificationUtil.strList2List(new ArrayList<String>(badNodeList))});
                    //Only warn when neither of the type bits 1 and 2 is set
                    boolean bWarn = (networkType & 1) == 0 && (networkType & 2) == 0;
                    ErrorDescription errDesc = new ErrorDescription(msg);
                    Trace.out("Found Bad node(s): " + errDesc.getErrorMessage());
                    String [] nodeList = badNodeList.toArray(new String[0]);
                    if(bWarn){
                        m_resultSet.addResult(nodeList, Result.WARNING);
                    }
                    else{
                        m_resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                    }
                    m_resultSet.addErrorDescription(nodeList, errDesc);
                    retVal = false;
                }
            }
            return retVal;
        }
        else {
            Trace.out("User provide networks not avaiable. Return");
            return retVal;
        }
    }
    
    /**
     * Checks for overlapping subnets among the chosen node map, restricted to public networks in
     * InfiniBand or RoCE environments. When CRS is configured on Linux outside Exadata, it also
     * checks the HAIP networks. areSubnetsOverlapping writes its own errors into m_resultSet. An
     * empty map returns false without adding any report.
     */
    private boolean performSubnetOverlapCheck()
    {
        boolean retVal = true;
        HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();

        if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
        }
        else {
            nodeNetworksMap = m_globalNodeNetworksMap;
        }
        
        if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
            Trace.out("Empty node-networks information during subnet overlap check");
            return false;
        }
        
        // In Infiniband or RoCE environments, only the public networks are verified for subnet overlap
        if (NetworkUtility.isInfinibandEnvironment() || VerificationUtil.isRoCEEnvironment()){
            Trace.out(" Interfaces of IB type or interfaces in RoCE env can be in  the same subnet. Verify subnet overlap check only on public nics");
            nodeNetworksMap = NetworkDataDiscovery.getNetworksByType(nodeNetworksMap, NetworkConstants.NetworkType.PUBLIC);
        }
        
        Trace.out("Subnet overlapping check started");
        retVal = NetworkUtility.areSubnetsOverlapping(nodeNetworksMap, m_resultSet);
        if(VerificationUtil.isCRSConfigured() && VerificationUtil.isPlatformLinux() && !VerificationUtil.isExadataSystem()) {
            Trace.out("Subnet overlapping check on HAIP networks");
            HashMap<String, Set<NetworkInfo>> nodeHaipNetworks = getHaipNetworks();
            retVal &= NetworkUtility.areSubnetsOverlapping(nodeHaipNetworks, m_resultSet);
        }
        VerificationUtil.traceAndLog("Subnet overlapping check "+ (retVal?"passed":"failed"));
        return retVal;
    }

    /**
     * Groups every discovered network on all nodes by IP string, so an address shared between
     * interfaces on different nodes counts as a duplicate as well. When the user map exists, only
     * duplicates of its IPs are reported, with message 1172. On Windows it also groups the chosen
     * networks by MAC address and reports shared MACs with message 1173.
     */
    private boolean checkForSameIPOrMACAddressOnMultipleNICS() {
        boolean retVal = true;
        Map<String, Collection<NetworkInfo>> ipAddrMap = new HashMap<String, Collection<NetworkInfo>>();
        Map<String, Collection<NetworkInfo>> macAddrMap = new HashMap<String, Collection<NetworkInfo>>();
        HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        List<String> networkNames = new ArrayList<String>();
        
        // check the same IP addresses across interfaces
        if (!NetworkUtility.isNetworksMapGood(m_globalNodeNetworksMap)) {
            Trace.out("Empty node-networks information");
            return false;
        }
        
        Trace.out("Verifying Same IP address on multiple interfaces");

        Set<NetworkInfo> allNetworks = new HashSet<NetworkInfo>();
        
        for(String node: m_globalNodeNetworksMap.keySet()){
            allNetworks.addAll(m_globalNodeNetworksMap.get(node));
        }

        Trace.out("Preparing IP address map for the interfaces");
        for (NetworkInfo network : allNetworks) {
            String ipAddr = network.getIPAsString();
            Collection<NetworkInfo> tmpIPIfList = ipAddrMap.get(ipAddr);
            if (tmpIPIfList == null) {
                tmpIPIfList = new Vector<NetworkInfo>();
                ipAddrMap.put(ipAddr, tmpIPIfList);
            }
            tmpIPIfList.add(network);
        }
        
        List<String> clusterNetIPAddrList = new ArrayList<String>();
        
        // This list stays empty without a user map, and then every duplicate IP is reported.
        if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            for(String node: m_nodeNetworksMapForUserProvidedNetworks.keySet()){
                for(NetworkInfo network : m_nodeNetworksMapForUserProvidedNetworks.get(node)){
                    clusterNetIPAddrList.add(network.getIPAsString());
                }
            }
        }

        for (String ipAddr : ipAddrMap.keySet()) {
            Collection<NetworkInfo> tempNetworks = ipAddrMap.get(ipAddr);
            if (tempNetworks.size() > 1){               
                Trace.out("IP address "+ipAddr+" is same on more than one network interfaces ");
                
                // when cluster networks are known, report only duplicates among their IP addresses
                if(!clusterNetIPAddrList.isEmpty() && !clusterNetIPAddrList.contains(ipAddr))
                    continue;

                Trace.out("IP address "+ipAddr+" is same on more than one network interfaces which are part of cluster networks");
                Set<String> nodes = new HashSet<String>();
                Set<String> failedNetworks = new HashSet<String>();
                for (NetworkInfo network : tempNetworks) {
                    nodes.add(network.getNodeName());
                    failedNetworks.add(network.getInterfaceName());
                }
                String[] nodeArray = nodes.toArray(new String[0]);
                String errorMessage = s_gMsgBundle.getMessage("1172",true, new String[] {ipAddr, VerificationUtil.strArr2List(failedNetworks.toArray(new String[0])), VerificationUtil.strArr2List(nodeArray)});
                ResultSet.updateResultSetWithErrorDescription(errorMessage, m_resultSet, nodeArray, true, true);
                retVal = false;
            }
        }
        
        if (VerificationUtil.isPlatformWindows()) {
            Trace.out("Verifying Same MAC address on multiple interfaces");
            
            if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
                nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
            }
            else {
                nodeNetworksMap = m_globalNodeNetworksMap;
            }
            
            allNetworks.clear();
            for(String node: nodeNetworksMap.keySet()){
                allNetworks.addAll(nodeNetworksMap.get(node));
            }
            
            // check the same MAC addresses across interfaces only on windows.
            for (NetworkInfo network : allNetworks){
                // Only the first network seen with each interface name is counted, across all
                // nodes. For example, once eth0 of one node is processed, a same-named eth0 on
                // another node is skipped.
                if(!networkNames.contains(network.getInterfaceName())){
                    networkNames.add(network.getInterfaceName());
                    String macAddr = network.getMacAddress();
                    // Blank MAC strings, and any equal to the literal compared here, are left out
                    // of the MAC grouping.
                    if (VerificationUtil.isStringGood(macAddr) && !macAddr.equals("00:00:00:00:00:00") ) {
                        Collection<NetworkInfo> tmpMACIfList = macAddrMap.get(macAddr);
                        if (tmpMACIfList == null) {
                            tmpMACIfList = new Vector<NetworkInfo>();
                            macAddrMap.put(macAddr, tmpMACIfList);
                        }
                        tmpMACIfList.add(network);
                    }
                }
            }

            for (String macAddr : macAddrMap.keySet()) {
                Collection<NetworkInfo> tempNetworks = macAddrMap.get(macAddr);
                if (tempNetworks.size() > 1){
                    Trace.out("MAC address "+macAddr+" is same on more than one network interfaces ");
                    Set<String> nodes = new HashSet<String>();
                    Set<String> failedNetworks = new HashSet<String>();

                    for (NetworkInfo network : tempNetworks) {
                        nodes.add(network.getNodeName());
                        failedNetworks.add(network.getInterfaceName());
                    }
                    String[] nodeArray = nodes.toArray(new String[0]);
                    String errorMessage = s_gMsgBundle.getMessage("1173",true, new String[] {VerificationUtil.strArr2List(failedNetworks.toArray(new String[0])), macAddr, VerificationUtil.strArr2List(nodeArray)});
                  ResultSet.updateResultSetWithErrorDescription(errorMessage, m_resultSet, nodeArray, true, true);
                    retVal = false;

                }
            }
        }

        VerificationUtil.traceAndLog("Same IP or MAC address on multiple interfaces check " + (retVal?"passed":"failed"));
        return retVal;
    }
    
    /**
     * Rediscovers the networks of m_nodeList rather than using the cached maps. It flags
     * interfaces whose IP starts with LINK_LOCAL_ADDRESS, whose subnet equals
     * LINK_LOCAL_ADDRESS_SUBNET and whose mask equals the platform's chosen netmask constant.
     * Flagged nodes get a WARNING. The message is 0611 from the host bundle when a match was seen
     * on Linux or Solaris, otherwise 11069.
     */
    private boolean checkForLinkLocalAddresses() {
        boolean retVal = true;    
        boolean isOSLinuxOrSol = false;
        ResultSet networksResultSet = new ResultSet();
        Set<NetworkInfo> failedNetworks = new HashSet<NetworkInfo>();
                
        Trace.out("Checking for link-local addresses started..");
          
        HashMap<String, Set<NetworkInfo>> nodeNetworksMap = NetworkDataDiscovery.getNodeNetworksMap(m_nodeList,networksResultSet);
       
        if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
            Trace.out("Empty node-networks information");
            m_resultSet.addResultSetData(networksResultSet);
            return false;
        }
        for(String node : nodeNetworksMap.keySet()){
            for (NetworkInfo network : nodeNetworksMap.get(node)) {
                if (network.getIPAsString().startsWith(LINK_LOCAL_ADDRESS) && network.getSubnetAsString().equals(LINK_LOCAL_ADDRESS_SUBNET)) {

                    if (VerificationUtil.isPlatformLinux() || VerificationUtil.isPlatformSolaris()) {
                        // This flag is set by any match on Linux or Solaris, and it then selects
                        // the message for every reported node.
                        isOSLinuxOrSol = true;
                        if(network.getSubnetMaskAsString().equals(LINK_LOCAL_ADDRESS_NETMASK2)) {
                            Trace.out("Interface "+network.getInterfaceName()+" on the node "+network.getNodeName()+" has link-local address: "+network.getIPAsString());
                            failedNetworks.add(network);
                        }
                    }
                    else {
                        if(network.getSubnetMaskAsString().equals(LINK_LOCAL_ADDRESS_NETMASK1)) {
                            Trace.out("Interface "+network.getInterfaceName()+" on the node "+network.getNodeName()+" has link-local address: "+network.getIPAsString()); 
                            failedNetworks.add(network);
                        }
                    }
                }
            }
        }
           if(failedNetworks.size() > 0 ){
               HashMap<String, List<String[]>> failedNodeNetworkDetails = NetworkUtility.getFailedNodeNetworkDetailsMap(failedNetworks);
               if (!failedNodeNetworkDetails.isEmpty()) {
                   for (String node : failedNodeNetworkDetails.keySet()) {
                       List<String[]> networkList = failedNodeNetworkDetails.get(node);
                       // The per-node details list is read as interface names at index 0, subnets
                       // at 1 and IPs at 2. A node is reported only when the list has more than
                       // two entries.
                       if (networkList.size() > 2) {
                           String interfaces = VerificationUtil.strArr2List(networkList.get(0));
                           String subnets = VerificationUtil.strArr2List(networkList.get(1));
                           String ipAddresses = VerificationUtil.strArr2List(networkList.get(2));
                           Trace.out("Node "+node+" has link-local address on the following interfaces "+interfaces + 
                                       "with IP addresses " + ipAddresses + ", subnet Ids " + subnets);
                           String error = "11069";
                           MessageBundle msgBundle = s_gMsgBundle;
                           if (isOSLinuxOrSol){
                               error = "0611";
                            msgBundle = s_hMsgBundle;
                           }
                           ErrorDescription errorDesc = new ErrorDescription(error, new String[]{ipAddresses, interfaces, node}, msgBundle);
                           m_resultSet.addErrorDescription(node, errorDesc);
                           m_resultSet.addResult(node, Result.WARNING);
                           retVal = false;
                       }
                   }
               }
           }
        VerificationUtil.traceAndLog("Link local address check "+ (retVal?"passed":"failed"));
        return retVal;
    }
    
    /**
     * Decides whether IPv6 is in use and, if so, runs checkPing6SUID. When no interface name was
     * given, it inspects the subnet strings of the chosen subnet list; otherwise it scans every
     * network of the chosen node map. Without IPv6 it returns true.
     */
    private boolean performPing6SuidCheck() {
        boolean ipv6Exists = false;
        HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
        HashMap<String, Set<NetworkInfo>> subnetNetworksMap = new HashMap<String, Set<NetworkInfo>>() ;
        
        if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
            subnetNetworksMap = m_subnetNetworksMapForUserProvidedNetworks; 
        }
        else{
            nodeNetworksMap = m_globalNodeNetworksMap;
            subnetNetworksMap = m_globalSubnetNetworksMap;
        }
        
        if(!m_interfaceProvidedByUser) {

          List<Subnet> subnets = getSpecifiedSubnetList(subnetNetworksMap);
          for (Subnet subnet : subnets) {
            if (IPAddressUtil.isIPv6AddressString(subnet.getSubnet())) {
              ipv6Exists = true;
              break;
            }
          }  
        }
        else {
          for(String node: nodeNetworksMap.keySet()){
            for (NetworkInfo network : nodeNetworksMap.get(node)) {
              if (NetworkUtility.isIPV6(network, false)) {
                ipv6Exists = true;
                break;
              }
            }
          }
        }
        if(ipv6Exists){
            return checkPing6SUID();
        }else{
            Trace.out("No ipv6 interfaces exists. Skipping the suid check for ping6");
        }
 
        return true;
    }
    
    /**
     * Checks whether the fixed ping6 path exists on each node, and reports nodes where that check
     * could not run with message 5310. The setuid check runs only when no node had an operation
     * failure and at least one node has the file. When the file is missing everywhere the result
     * is true; after any operation failure it is false without a setuid check.
     */
    private boolean checkPing6SUID() {
      GlobalExecution globalExec = new GlobalExecution();
      ResultSet resultSet = new ResultSet();
      List<String> ping6ExistNodes = new ArrayList<String>();
      List<String> operationFailedNodes = new ArrayList<String>();
      String filePath = "/bin/ping6 ";
      boolean retVal = true;
      globalExec.checkFileExistence(m_nodeList, filePath, resultSet);
      NetworkUtility.reportResultSet(resultSet,m_resultSet,true);
      Hashtable ht = resultSet.getResultTable();
      
      for (Enumeration e = ht.keys(); e.hasMoreElements();) {
        String node = (String) e.nextElement();
        Result result = (Result) ht.get(node);
        if (result.getStatus() == Result.SUCCESSFUL) {
          ping6ExistNodes.add(node);
        }
        else
            if (result.getStatus() == Result.OPERATION_FAILED) {
              String errMsg =
                    s_msgBundle.getMessage("5310", true,
                        new String[] { filePath, node }) + LSEP +
                        result.getErrMessage();
              ErrorDescription errorDesc =
                    new ErrorDescription(errMsg);
              m_resultSet.addErrorDescription(node, errorDesc);
              operationFailedNodes.add(node);
              retVal = false;
            }
        }
        
      if (operationFailedNodes.size() == 0) {
        if(ping6ExistNodes.size() == 0) {
          Trace.out("No single node has the ping6 binary file. Skipping the check setuid for ping6");
          retVal = true;
        }
        else {
            Trace.out("checking the suid for ping6 on nodes : "+VerificationUtil.strList2List(ping6ExistNodes));
            // The same result set is cleared and reused, so the setuid findings are not mixed with
            // the existence results.
            resultSet.clear();
            String[] nodeList = ping6ExistNodes.toArray(new String[0]);
            retVal = VerificationUtil.checkSetUID(nodeList, filePath, resultSet);
            NetworkUtility.reportResultSet(resultSet,m_resultSet,true);
        }
      }
      return retVal;
    }

    
    /**
     * Runs only when CRS is configured, and otherwise returns true. It fetches the cluster
     * networks from the local node and matches them on the chosen node map. Each private-typed
     * network whose hardware type differs from HW_TYPE_INFINIBAND fails its node with message
     * 11072. If no cluster networks are found, it returns false without recording a reason of its
     * own.
     */
    private boolean checkForNonInfiniBandInterfaces() {
        
      boolean retVal = true;                 
      HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
      
      if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
          nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
      }
      else {
          nodeNetworksMap = m_globalNodeNetworksMap;
      }
        
      Trace.out("Checking for non-infiniband type on private networks started..");      
        if (VerificationUtil.isCRSConfigured()){
            Set<NetworkInfo> clusterNetworks = NetworkDataDiscovery.getClusterNetworks(m_localNode, m_resultSet);
            if (!NetworkUtility.isNetworksSetGood(clusterNetworks)){
                Trace.out("Cluster networks fetched is null or empty");
                return false;
            }
            HashMap<String, Set<NetworkInfo>> matchingNodeNetworksMap = NetworkDataDiscovery.getMatchingNodeNetworksMapOnNodes(nodeNetworksMap, clusterNetworks, m_nodeList);
            for(String node: matchingNodeNetworksMap.keySet()){
                for(NetworkInfo network : matchingNodeNetworksMap.get(node)){
                    if (NetworkUtility.isSameType(network.getNetworkType(), NetworkConstants.NetworkType.PRIVATE.getValue())) {
                      if (!network.getHardwareType().equals(HW_TYPE_INFINIBAND)) {
                        String ifName = network.getInterfaceName();                        
                        String ipAddress = network.getIPAsString();
                        String nodeName = network.getNodeName();
                        Trace.out("Private interface " + ifName + " on the node " + node + " is not Infiniband type: "+network.getHardwareType());
                        m_resultSet.addErrorDescription(new ErrorDescription("11072", new String[] {ifName, nodeName, ipAddress}, s_gMsgBundle));
                        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                        retVal = false;
                      }
                    }
                }
            }            
            if(retVal){
                VerificationUtil.traceAndLog("Checking for non-infiniband type on private networks passed.  None of the private networks have non infiniband type");
            }
        }
        return retVal;
    }
    
    /**
     * Splits the in-scope networks into private and non-private sets before comparing MTUs. When
     * the user gave subnets, only those subnets are used, each classified by the type of the first
     * user network with the same subnet string; otherwise every network is non-private. Private
     * networks are compared as one group across all subnets, and non-private networks are compared
     * within each subnet.
     */
    private boolean performMTUConsistencyCheck() {
      boolean retVal = true;
      Set<NetworkInfo> allPrivateNetworks = new HashSet<NetworkInfo>();
      Set<NetworkInfo> allNonPrivateNetworks = new HashSet<NetworkInfo>();
      HashMap<String, Set<NetworkInfo>> nodeNetworksMap = new HashMap<String, Set<NetworkInfo>>();
      HashMap<String, Set<NetworkInfo>> subnetNetworksMap = new HashMap<String, Set<NetworkInfo>>();
      
      if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)) {
        nodeNetworksMap = m_nodeNetworksMapForUserProvidedNetworks;
        subnetNetworksMap = m_subnetNetworksMapForUserProvidedNetworks;
      }
      else {
        nodeNetworksMap = m_globalNodeNetworksMap;
        subnetNetworksMap = m_globalSubnetNetworksMap;
      }

      if (!NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
        return false;
      }
      
      // Classify the nics into subnets and split them into private and non-private networks
      // for the MTU checks.
      
      Collection subnetsCollection = Subnet.classifyToSubnets(subnetNetworksMap);
      List<Subnet> subnets = new ArrayList<Subnet>(subnetsCollection);
      
      for(Subnet subnet: subnets){
          boolean found = false;
          boolean isPrivate = false;
          String strSubnet = subnet.getSubnet();
          //iterate though the subnets from user input
          if(m_subnetProvidedByUser) {
              for (NetworkInfo network : m_networksToConsider) {
                  // The first user network whose subnet string matches decides whether this subnet
                  // counts as private.
                  if(network.getSubnetAsString().equals(strSubnet)){
                      found = true;
                      isPrivate = NetworkUtility.isSameType(network.getNetworkType(), NetworkConstants.NetworkType.PRIVATE.getValue());
                      break;
                  }
              }
              if(found == false) {
                  //the subnet information was not provided by the user. hence, skip it.
                  continue;
              }
              //the subnet information was provided by the user. hence, we need to add the network to the list
              else {
                  if(isPrivate){
                      allPrivateNetworks.addAll(subnet.getNetworks());
                  }
                  else {
                      allNonPrivateNetworks.addAll(subnet.getNetworks());
                  }
              }
          }
          else {
              //subnet information was not provided by the user, hence we need to add the network
              allNonPrivateNetworks.addAll(subnet.getNetworks());
          }
      }

      if (NetworkUtility.isNetworksSetGood(allPrivateNetworks)){
          Trace.out("Performing mtu consistancy check for all cluster interconnect interfaces");
          retVal &= reportMtuMismatchAcrossPrivateNetworks(allPrivateNetworks);
      }
      
      // If it is not a private network type, we need to verify mtu for the same subnets accross the nodes
      if (NetworkUtility.isNetworksSetGood(allNonPrivateNetworks)){
          Trace.out("Performing mtu consistancy check for subnets");
          retVal &= reportMtuMismatchAcrossSubnets(allNonPrivateNetworks);
      }

      return retVal;
    }
    
    /**
     * Groups all private networks by MTU. If more than one MTU exists, the one held by the most
     * networks is taken as common, and every network with another MTU fails its node with message
     * 11061. For example, 4 networks at 9000 and 1 at 1500 make 9000 common and fail the node with
     * the 1500 interface. With equal counts, the MTU reached first in HashMap order wins because
     * the comparison is strict.
     */
    private boolean reportMtuMismatchAcrossPrivateNetworks( Set<NetworkInfo> allPrivateNetworks){
      
        boolean retVal = true;
      //check if there are multiple MTUs configured for a subnet on different nodes
      HashMap<Integer, Set<NetworkInfo>> mtuNetworkMap = new HashMap<Integer, Set<NetworkInfo>>();
      HashMap<String, Set<NetworkInfo>> subnetNetworksMap = NetworkDataDiscovery.getSubnetNetworksMap(allPrivateNetworks);
      
      // The MTU detail table is printed only in verbose mode.
      if(ReportUtil.isVerbose())
          reportNetworkMTUDetails(allPrivateNetworks, true);
      
      for (NetworkInfo network : allPrivateNetworks) {
          int mtuValue = network.getMTU();
          Set<NetworkInfo> networksValues = new HashSet<NetworkInfo>();

          if (mtuNetworkMap.containsKey(mtuValue)) {
              networksValues = mtuNetworkMap.get(mtuValue);
          }
          networksValues.add(network);

          mtuNetworkMap.put(mtuValue, networksValues);
          
      }
      // iterate through the mtu map and see if there exists more than
      // one element
      
      if(mtuNetworkMap.size() > 1){
          int highestNetworksWithGivenMTUValue = 0;
          Set<NetworkInfo> allNetworks = new HashSet<NetworkInfo>();
          for (Integer mtuValue : mtuNetworkMap.keySet()) {
              Trace.out("MTU Value: "+mtuValue + " its size " + mtuNetworkMap.get(mtuValue).size());
          }

          int commonMtu = 0;
          for (Integer mtuValue : mtuNetworkMap.keySet()) {
              //Get all the networks
              allNetworks.addAll(mtuNetworkMap.get(mtuValue));
              if(highestNetworksWithGivenMTUValue < mtuNetworkMap.get(mtuValue).size()){
                    commonMtu = mtuValue;
                    highestNetworksWithGivenMTUValue = mtuNetworkMap.get(mtuValue).size();
                    Trace.out("MTU Value "+mtuValue + " seems to be the common value in most of the networks ");
              }
          }
          
          if (NetworkUtility.isNetworksSetGood(allPrivateNetworks)){
              
              HashMap<String, List<String []>> failedNodeNetworkDetails = new HashMap<String, List<String []>>();
              Set<NetworkInfo> mismatchedNetworks = new HashSet<NetworkInfo>();
              for (Integer mtuValue : mtuNetworkMap.keySet()) {
                  if (mtuValue.intValue() != commonMtu)
                      mismatchedNetworks.addAll(mtuNetworkMap.get(mtuValue));
              }
              failedNodeNetworkDetails = NetworkUtility.getFailedNodeNetworkDetailsMap(mismatchedNetworks);
              
              if (!failedNodeNetworkDetails.isEmpty()) {
                  
                  Set<String> failedNodes = failedNodeNetworkDetails.keySet();
                  Trace.out("One or more private interfaces on the following nodes have different MTU value "+ VerificationUtil.strArr2List(failedNodes.toArray(new String[0])));
                  for (String node: failedNodeNetworkDetails.keySet()) {
                      String failedNetworkNames = VerificationUtil.strArr2List(NetworkUtility.getNetworkNamesFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                      String subnets = VerificationUtil.strArr2List(NetworkUtility.getSubnetsFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                      String mtuValues = VerificationUtil.strArr2List(NetworkUtility.getMtuValuesFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                      Trace.out("Node "+node+" has different MTU values on the following private networks "+ failedNetworkNames+ " with subnet Ids "+subnets + " and MTU values "+mtuValues + " respectively");
                      ErrorDescription errorDescription = new ErrorDescription("11061", new String[] {failedNetworkNames, subnets, mtuValues,node, String.valueOf(commonMtu)}, s_gMsgBundle);
                      m_resultSet.addErrorDescription(errorDescription);
                  }
                  
                  VerificationUtil.traceAndLog("Checking for same MTU values on private networks failed. There is no common MTU across the networks on the following nodes "+VerificationUtil.strArr2List(failedNodeNetworkDetails.keySet().toArray(new String[0])));
                  m_resultSet.addResult(failedNodeNetworkDetails.keySet().toArray(new String[0]), Result.VERIFICATION_FAILED);
                  retVal = false;
              }
          }
      }
      else {
          VerificationUtil.traceAndLog("Checking for same MTU values on private networks passed. There is a common MTU across the networks on the all the nodes ");
          retVal = true;
      }
      return retVal;
      
    }
    
    /**
     * Does the same majority-MTU comparison as for private networks, but separately for each
     * subnet, and grades mismatches as WARNING with message 11077. Any subnet holding more than
     * one MTU makes the method return false.
     */
    private boolean reportMtuMismatchAcrossSubnets (Set<NetworkInfo> allNonPrivateNetworks) {
        
        boolean retVal = true;
        
      HashMap<String, Set<NetworkInfo>> subnetNetworksMap = 
            NetworkDataDiscovery.getSubnetNetworksMap(allNonPrivateNetworks);
        
        if(ReportUtil.isVerbose())
            reportNetworkMTUDetails(allNonPrivateNetworks, false);
        
        for(String subnet: subnetNetworksMap.keySet()){
            HashMap<Integer, Set<NetworkInfo>> mtuNetworkMap = new HashMap<Integer, Set<NetworkInfo>>();
            Trace.out("Subnet being checked for MTU is: "+subnet);
            Set<NetworkInfo> networksWithinSubnet = subnetNetworksMap.get(subnet);
            for (NetworkInfo network: networksWithinSubnet)
            {
                int mtuValue = network.getMTU();
                Trace.out("MTU on "+network.getInterfaceName()+" is "+mtuValue);
                Set<NetworkInfo> networksValues = new HashSet<NetworkInfo>();

                if (mtuNetworkMap.containsKey(mtuValue)) {
                    networksValues = mtuNetworkMap.get(mtuValue);
                }
                // add the found network of the given mtu value
                networksValues.add(network);
                
                mtuNetworkMap.put(mtuValue, networksValues);
            }
            
            int commonMtu = 0;
            if (mtuNetworkMap.size() > 1) {
                int highestNetworksWithGivenMTUValue = 0;
                Set<NetworkInfo> allNetworks = new HashSet<NetworkInfo>();
                for (Integer mtuValue : mtuNetworkMap.keySet()) {
                    //Get all the networks
                    allNetworks.addAll(mtuNetworkMap.get(mtuValue));
                    if (highestNetworksWithGivenMTUValue < mtuNetworkMap.get(mtuValue).size()) {
                        commonMtu = mtuValue;
                        highestNetworksWithGivenMTUValue = mtuNetworkMap.get(mtuValue).size();
                        Trace.out("MTU Value " + mtuValue + " seems to be the most common value  within the subnet " + subnet);
                    }
                }
                // Trying to get the nodes whose interfaces have the MTU as not the common value
              if (mtuNetworkMap.size() > 1  && networksWithinSubnet.size() > 1){
                  HashMap<String, List<String []>> failedNodeNetworkDetails = new HashMap<String, List<String []>>();
                  Set<NetworkInfo> mismatchedNetworks = new HashSet<NetworkInfo>();
                  for (Integer mtuValue : mtuNetworkMap.keySet()) {
                      if (mtuValue.intValue() != commonMtu)
                          mismatchedNetworks.addAll(mtuNetworkMap.get(mtuValue));
                  }
                  failedNodeNetworkDetails = NetworkUtility.getFailedNodeNetworkDetailsMap(mismatchedNetworks);
                  if (!failedNodeNetworkDetails.isEmpty()) {
                      Set<String> failedNodes = failedNodeNetworkDetails.keySet();
                      Trace.out("One or more interfaces on the following nodes have different MTU value within the subnet "+subnet+" : "+ VerificationUtil.strArr2List(failedNodes.toArray(new String[0])));
                      for (String node : failedNodeNetworkDetails.keySet()) {
                          String failedNetworkNames = VerificationUtil.strArr2List(NetworkUtility.getNetworkNamesFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                          String subnets = VerificationUtil.strArr2List(NetworkUtility.getSubnetsFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));
                          String mtuValues = VerificationUtil.strArr2List(NetworkUtility.getMtuValuesFromFailedNodeNetworkDetails(failedNodeNetworkDetails.get(node)));                        
                          Trace.out("Node "+node+" has different MTU values on the following networks "+failedNetworkNames+" for the subnet "+ subnet+ " and MTU values "+mtuValues+" respectively");                                                
                          m_resultSet.addErrorDescription(new ErrorDescription("11077", new String[] {failedNetworkNames,subnets,mtuValues,node, String.valueOf(commonMtu)}, s_gMsgBundle));
                      }
                      VerificationUtil.traceAndLog("Checking for same MTU values on non-private networks failed. There is no common MTU across the networks on the following nodes "+ VerificationUtil.strArr2List(failedNodeNetworkDetails.keySet().toArray(new String[0])));
                      m_resultSet.addResult(failedNodeNetworkDetails.keySet().toArray(new String[0]),Result.WARNING);
                      retVal = false;
                  }
                  retVal = false;
              }
            }
            else
            {
                VerificationUtil.traceAndLog("Checking for same MTU values on non-private networks passed. There is a common MTU across the same subnets on all the nodes ");
            }
        }
        return retVal;
    }

    /**
     * Prints one Yes/No row per node from the reachability flags, and only in verbose mode.
     */
    private void reportNodeReach(String srcNode, String[] nodeList,
            boolean[] nodeConArray, String[] nodeErrorArray, boolean succ) {
        ReportTable table = new ReportTable(new String[] {
                s_msgBundle.getMessage("8004", false),// Node Name
                s_msgBundle.getMessage("8005", false) });// Status

        for (int i = 0; i < nodeList.length; i++) {
            table.addRecord(nodeList[i], bool2YesNo(nodeConArray[i]));
        }
        ReportUtil.verbosePrintTable(table);
    }

    /**
     * A false diagonal entry of the output matrix marks that node's entry as bad, and the node
     * gets a WARNING. The composed message is written only to the trace.
     */
    private void reportBadIP(ConMatrix matrix){
        String[] IPList = matrix.getIPList();
        String[] nodeList = matrix.getNodeList();
        String[] interfaceList = matrix.getInterfaceList();
        boolean conTable[][] = matrix.getMatrixForOutput();
        
        // report if any bad IPs found
        for (int i=0; i<nodeList.length; i++) {
            if (conTable[i][i]) {
                continue;
            } else {
                // trace the failing interface on the node
                String msg;
                if(interfaceList != null) {
                    msg = s_msgBundle.getMessage("4084", false,
                        new String[]{interfaceList[i]+" : "+IPList[i]+" ["+matrix.getKey()+"] ", nodeList[i]});
                }
                else {
                    Trace.out("Interface unavailable: "+matrix.toString());
                    msg = s_msgBundle.getMessage("4084", false,
                        new String[]{"<unavailable> : "+IPList[i]+" ["+matrix.getKey()+"] ", nodeList[i]});
                }
                m_resultSet.addResult(nodeList[i], Result.WARNING);
                Trace.out("BadIP: "+msg);
            }
        }
    }
    
    
    /**
     * Reports each unordered pair once by visiting j >= i and skipping i equal to j or identical
     * node references; for 3 entries this gives pairs (0,1), (0,2) and (1,2). A failed pair
     * charges a WARNING to the source node i, with a message chosen by the RDS flag and by
     * interface availability. A matrix status other than 1 also adds a subnet-level message
     * against the local node.
     */
    private void reportMatrix(ConMatrix matrix,boolean isRDSMatrix,ResultSet subnetResultSet,boolean stdOut) {
        String[] IPList = matrix.getIPList();
        String[] nodeList = matrix.getNodeList();
        String[] interfaceList = matrix.getInterfaceList();
        boolean conTable[][] = matrix.getMatrixForOutput();
        boolean headerPrinted = false;
        
        reportBadIP(matrix);
        if (nodeList.length <= 0) {
            return;
        }
        Trace.out(" isRDSMatrix :: "+isRDSMatrix);
        ReportTable table = new ReportTable(3, true);
        
        // report subnet report for interface of all nodes
        for (int i=0; i<nodeList.length; i++) {
            for (int j=i; j<nodeList.length; j++) {
                if (nodeList[i] == nodeList[j] || i == j) {
                    continue;
                } 
                
                // The table is filled only when verbose output is on and stdOut was requested, and
                // the header is added once, before the first row.
                if (ReportUtil.isVerbose() && stdOut) {
                    if (!headerPrinted) {
                        table.addHdr(s_msgBundle.getMessage("8006", false), // Source Node [Interface]
                            s_msgBundle.getMessage("8007", false), // Destination Node [Interface]
                            s_msgBundle.getMessage("8008", false) // Connected
                        );
                        headerPrinted = true;
                    }
                    
                    if (interfaceList != null) {
                        table.addRecord(nodeList[i] + "[" + interfaceList[i] +
                                    ":" + IPList[i] + "]",
                                nodeList[j] + "[" + interfaceList[j] +
                                    ":" + IPList[j] + "]",
                                bool2YesNo(conTable[i][j]));
                    } else {
                        table.addRecord(nodeList[i] + "[" + IPList[i] + "]",
                                nodeList[j] + "[" + IPList[j] + "]",
                                bool2YesNo(conTable[i][j]));
                    }
                }
                
                if (!conTable[i][j]) {
                    // Failed connectivity
                    ErrorDescription errDesc = null;

                    if (interfaceList != null) {
                        if(isRDSMatrix){
                            errDesc = new ErrorDescription("11893",
                                    new String[] {
                                        interfaceList[i], IPList[i], nodeList[i],
                                        interfaceList[j], IPList[j], nodeList[j],
                                        matrix.getKey() }, s_gMsgBundle);
                        }else{
                            errDesc = new ErrorDescription("11891",
                                    new String[] {
                                        interfaceList[i], IPList[i], nodeList[i],
                                        interfaceList[j], IPList[j], nodeList[j],
                                        matrix.getKey() }, s_gMsgBundle);
                        }
                    } else {
                        if(isRDSMatrix){
                            errDesc = new ErrorDescription("11894",
                                    new String[] {
                                        IPList[i], nodeList[i], IPList[j], nodeList[j],
                                        matrix.getKey() }, s_gMsgBundle);
                        }else{
                        errDesc = new ErrorDescription("11892",
                                new String[] {
                                    IPList[i], nodeList[i], IPList[j], nodeList[j],
                                    matrix.getKey() }, s_gMsgBundle);
                    }                    
                    }
                    subnetResultSet.addErrorDescription(errDesc);
                    subnetResultSet.addResult(nodeList[i],Result.WARNING);
                    // report in brief
                    Trace.out("Failed connectivity: " + errDesc.getErrorMessage());
                } else {
                    subnetResultSet.addResult(nodeList[i], Result.SUCCESSFUL);
                }
            }
        }
        
        ReportUtil.verbosePrintTable(table);
        
        // A subnet-level warning uses 11078 for ping matrices and 11898 for RDS matrices.
        if (matrix.getStatus() == 1) {
            Trace.out("Ping connectivity passed for subnet " + matrix.getKey());
        } else {
            ErrorDescription errDesc = new ErrorDescription("11078", new String[] { matrix.getKey() }, s_gMsgBundle);
            if(isRDSMatrix){
                errDesc = new ErrorDescription("11898", new String[] { matrix.getKey() }, s_gMsgBundle);
            }
            subnetResultSet.addResult(m_localNode, Result.WARNING);
            subnetResultSet.addErrorDescription(errDesc);
        }
    }
    
    /**
     * For each destination i, a failed TCP server marks that node OPERATION_FAILED with its joined
     * error messages. Otherwise each connection from another node j, read at [j][i], is examined.
     * A missing entry is only traced. A failed status charges the source node with the 11067
     * message followed by the errors, and any other non-success status charges the source with the
     * errors alone.
     */
    private void reportTCPMatrix(TCPMatrix matrix, ResultSet tcpResultSet) {
        String[] ipList = matrix.getIPAddresses();
        String[] nodeList = matrix.getNodes();
        Result[] rsSrvList = matrix.getTCPServerResuls();
        Result[][] rsTCPConStatus = matrix.getTCPConMatrix();
        boolean headerPrinted = false;
        String srcNode = null;
        String destNode = null;
        
        VerificationError vErr = null;
        //loop over node list
        for (int i=0; i< ipList.length; i++) {
            destNode = nodeList[i] + " : " + ipList[i];
            if (rsSrvList[i].getStatus() != Result.SUCCESSFUL) {
                for(int j=0; j<ipList.length; j++) {
                    srcNode = nodeList[j] + " : " + ipList[j];
                }
                String errMsg = null;
                for(Iterator<VerificationError> verErrs = rsSrvList[i].getErrors().iterator(); verErrs.hasNext(); ){
                    vErr = verErrs.next();
                    if(errMsg == null){
                        errMsg = vErr.getErrorMessage() ;
                    }else{                      
                        errMsg = errMsg + LSEP+vErr.getErrorMessage() ;
                    }
                }
                Trace.out("TCP server on " + destNode + " is failed with error "+ errMsg);
                tcpResultSet.addResult(nodeList[i], Result.OPERATION_FAILED);
                tcpResultSet.addErrorDescription(nodeList[i], new ErrorDescription(errMsg));
            } else {
                // check source node
                boolean exectaskError = false;
                for(int j=0; j<ipList.length; j++) {
                    if(nodeList[i] != nodeList[j]){
                        srcNode = nodeList[j] + " : " + ipList[j];
                        if( rsTCPConStatus[j][i] == null) {
                            Trace.out("TCP connectivity from " + srcNode + " to " + destNode + " does not exists");
                            exectaskError = true;
                        }
                        else if( rsTCPConStatus[j][i].getStatus() == Result.VERIFICATION_FAILED ||
                                    rsTCPConStatus[j][i].getStatus() == Result.OPERATION_FAILED ) {
                            String errMsg = null;
                            errMsg = s_gMsgBundle.getMessage("11067", true, new String[] { nodeList[j], ipList[j], nodeList[i], ipList[i]});
                            Trace.out("TCP connectivity from " + srcNode + " to " + destNode + " does not exists");
                           for(Iterator<VerificationError> verErrs = rsTCPConStatus[j][i].getErrors().iterator(); verErrs.hasNext(); ){
                                vErr = verErrs.next();
                                if(errMsg == null){
                                    errMsg = vErr.getErrorMessage() ;
                                }else{                      
                                    errMsg = errMsg + LSEP+vErr.getErrorMessage() ;
                                }
                            }
                            tcpResultSet.addResult(nodeList[j], Result.VERIFICATION_FAILED);
                            tcpResultSet.addErrorDescription(nodeList[j], new ErrorDescription(errMsg));
                        } else if (rsTCPConStatus[j][i].getStatus() != Result.SUCCESSFUL) {
                            String errMsg = null;
                            for(Iterator<VerificationError> verErrs = rsTCPConStatus[j][i].getErrors().iterator(); verErrs.hasNext(); ){
                                vErr = verErrs.next();
                                if(errMsg == null){
                                    errMsg = vErr.getErrorMessage() ;
                                }else{                      
                                    errMsg = errMsg + LSEP+vErr.getErrorMessage() ;
                                }
                            }
                            Trace.out("exectask -chkTCPclientEx is failed on node "+nodeList[j] + " with IP "+ipList[j]);
                            tcpResultSet.addResult(nodeList[j], Result.VERIFICATION_FAILED);
                            tcpResultSet.addErrorDescription(nodeList[j], new ErrorDescription(errMsg));
                        }
                    }
                }
                if (exectaskError)
                    Trace.out("Check exectask logs for more information on command execution status for failed IP addresses.");
            }
        }
    }
    
    /**
     * Maps a flag to the report's Yes/No strings, used in the reachability and connectivity
     * tables.
     */
    private String bool2YesNo(boolean booleanValue) {
        if (booleanValue) {
            return ReportUtil.YES;
        } else {
            return ReportUtil.NO;
        }
    }

    /*
     * Report the network details on the nodes
     */
    public void reportNetworkInfo(HashMap<String, Set<NetworkInfo>> nodeNetworksMap) {
        // Prints a seven-column table per node with interface, IP, subnet, gateways, MAC and MTU.
        // The node heading and the tables appear only in verbose mode.
        for (String node : nodeNetworksMap.keySet()) {
            boolean headerPrinted = false;
            if (!headerPrinted) {
                headerPrinted = true;
                if (ReportUtil.isVerbose())
                    ReportUtil.reportPrintln(LSEP + s_msgBundle.getMessage("4094", false, new String[] { node })); // Network information on the node(s)
            }
            ReportTable table = new ReportTable(7);
            if (!nodeNetworksMap.isEmpty()){
                table.addHdr(s_msgBundle.getMessage("8009", false), // Interface
                            s_msgBundle.getMessage("8010", false), // IP Address
                            s_msgBundle.getMessage("8011", false), // Subnet Mask
                            s_msgBundle.getMessage("8050", false), //Local Gateway
                            s_msgBundle.getMessage("8051", false), //Gateway
                            s_msgBundle.getMessage("8049", false), //MAC Address
                            s_msgBundle.getMessage("8052", false) //MTU
                            );
            }            
            
            for (NetworkInfo network : nodeNetworksMap.get(node)) {
                table.addRecord(network.getInterfaceName(), network.getIPAsString(),network.getSubnetAsString()
                              ,network.getSubnetGatewayAsString(), network.getDefaultGatewayAsString(), network.getMacAddress(), String.valueOf(network.getMTU()));
            }
            ReportUtil.verbosePrintTable(table);
        }
    }

    /**
     * NODECON and NODEREACH take their names from different messages, so the mode set by init or
     * setTaskType must be final before reporting.
     */
    @Override
    public String getDefaultElementName() {
        if (m_taskType == NODECON){
            return s_msgBundle.getMessage("4402", false);
        }
        else{
           return s_msgBundle.getMessage("4401", false);
        }
    }

    @Override
    public String getTaskID() {
        if (m_taskType == NODECON){
            return "NODE_CONN";
        }
        else{
           return "NODE_REACH";
        }
    }
    
    @Override
    public String getTaskName(){
        return "CHECK_NODE_CONNECTIVITY";
    }
    
    /**
     * With networks to consider, the description lists their subnets through message 4534;
     * otherwise it uses the generic connectivity text. Reachability always uses 4451.
     */
    @Override
    public String getDefaultDescription() {
        if (m_taskType == NODECON){
            if(m_networksToConsider != null)
                return s_msgBundle.getMessage("4534", false, new String[]{VerificationUtil.strList2List(NetworkDataDiscovery.getClusterNetworkSubnets(m_networksToConsider))});
            else
            return s_msgBundle.getMessage("4452", false);
        }
        else{
           return s_msgBundle.getMessage("4451", false);
        }
    }

    /**
     * Interface names come from the user map when it is good, otherwise from the global map, and
     * are empty before discovery. The IP list is printed as set, even when null.
     */
    @Override
    public String toString() {
        StringBuffer networkDetails = new StringBuffer();
        Set<String> networkNames = new HashSet<String>();        
        networkDetails.append("    NodeList: "
                        + VerificationUtil.strArr2List(m_nodeList));
        
        if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
            for(String node: m_nodeNetworksMapForUserProvidedNetworks.keySet()){
                networkNames.addAll(NetworkDataDiscovery.getClusterNetworkNames(m_nodeNetworksMapForUserProvidedNetworks.get(node)));
            }
        }
        else if (NetworkUtility.isNetworksMapGood(m_globalNodeNetworksMap)){
            for(String node: m_globalNodeNetworksMap.keySet()){
                networkNames.addAll(NetworkDataDiscovery.getClusterNetworkNames(m_globalNodeNetworksMap.get(node)));
            }
        }
        
        networkDetails.append(LSEP + "InterfaceList: " + VerificationUtil.strList2List(new ArrayList<String>(networkNames)));
        networkDetails.append(LSEP + "IPAddressList: " + VerificationUtil.strArr2List(m_IPAddrList));
        networkDetails.append(LSEP + "TaskType: "
                        + ((m_taskType == NODECON) ? "NODECON" : "NODEREACH"));
        networkDetails.append(LSEP + "SourceNode: " + m_srcNode);
        return networkDetails.toString();
    }
    
    /**
     * Only a case-insensitive "true" in ISROLLING counts as a rolling upgrade. Null or any other
     * value gives false.
     */
    private boolean isRolling() {
        boolean result=false;
        String isROLLING_value = CVUVariables.getValue(CVUVariableConstants.ISROLLING);
        if (isROLLING_value != null && isROLLING_value.equalsIgnoreCase("true"))
            result = true;
        return result;
    }
    
  /**
   * Reads the global cluster_interconnect subnets and masks through the oifcfg tool under the CRS
   * home, then resolves each node's private hostname. A node passes only if every resolved IP
   * falls inside one of those subnets. A tool or configuration error fails every node and returns
   * at once. Per-node problems fail only that node and the loop moves on.
   */
  private boolean performPrivateIPSubnetCheckForUpgrade() {
    Trace.out("Performing check to verify if private IP addresses retrieved using OLSNODES fall into the same private subnet of an existing configuration");
    boolean result = true;
    List<OIFCFGResult> cluIfs = null;
    HashMap<String, String> nodePrivateHostMap = null;
    ClusterwareInfo cluInfo = new ClusterwareInfo();
    String crsHome = VerificationUtil.getCRSHome();
    String oifcfgLoc = crsHome+FSEP+"bin";
    OIFCFGUtil oifcfgUtil;
    
    try {
      oifcfgUtil = new OIFCFGUtil(oifcfgLoc);
      // Interfaces are listed from the first node only, which relies on performTask having
      // rejected an empty node list.
      List<OIFCFGResult> oifcfgInterfaceList = cluInfo.listInterfaces(m_nodeList[0] , oifcfgLoc, false);
      String strCrsVer = VerificationUtil.getCRSReleaseVersion(crsHome, false);
      Version crsVer = VerificationUtil.getVersionObject(strCrsVer);
      List<OIFCFGResult> tmpOifcfgResultList = cluInfo.listClusterInterfaces(oifcfgLoc, crsVer );
      cluIfs = VerificationUtil.resolveSubNetMask(tmpOifcfgResultList, oifcfgInterfaceList, oifcfgUtil );
      nodePrivateHostMap = cluInfo.getClusterPrivateHostnames(crsHome);
    }
    catch (InstallException ie) {
      Trace.out("Caught InstallException, Could not run command tool. Error is " + ie.getMessage());
      m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(s_gMsgBundle.getMessage("1512",true ) + VerificationConstants.LINE_SEPARATOR + ie.getMessage()));
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return false;
    } catch (CmdToolUtilException e) {
      Trace.out("Caught InstallException, Could not run command tool. Error is " + e.getMessage());
      m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(s_gMsgBundle.getMessage("1512",true ) + VerificationUtil.LINE_SEPARATOR + e.getMessage()));
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return false;
    } catch (ConfigurationException ce) {
      Trace.out("Caught ConfigurationException while getting crsVer. Error is " + ce.getMessage());
      m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(s_gMsgBundle.getMessage("1512",true ) + VerificationConstants.LINE_SEPARATOR + ce.getMessage()));
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return false;
    }
    
    Hashtable<InetAddress,InetAddress> privateSubnetAndMasktable = new Hashtable<InetAddress, InetAddress>();
    Trace.out("Retrieved total "+cluIfs.size() +" if objects");
    for(OIFCFGResult ifObj : cluIfs) {
      // Interface types are matched by case-insensitive substring and node scope by
      // case-insensitive equality. Only entries that are both cluster_interconnect and global are
      // kept.
      boolean isPrivate = ifObj.getInterfaceType().toLowerCase().contains("cluster_interconnect");
      boolean isGlobal =  ifObj.getNodeScope().equalsIgnoreCase("global");
      if(isPrivate && isGlobal) {
        Trace.out("adding subnet:"+ifObj.getSubnet() +", mask:"+ifObj.getSubnetMask()+" to privateSubnetAndMasktable");
        // The table is keyed by subnet address, so a repeated subnet keeps the mask of its last
        // entry.
        privateSubnetAndMasktable.put(ifObj.getSubnet(), ifObj.getSubnetMask());
      }
    }
    
    for(String node : m_nodeList) {
      String privateHostForNode = null;
      if(nodePrivateHostMap.containsKey(node)) {
        privateHostForNode = nodePrivateHostMap.get(node);
      }
      
      InetAddress[] nodePrivateIpArray = null;
      if(privateHostForNode != null && privateHostForNode.trim().length() > 0) {
        try {
          // All addresses of the private hostname are resolved. If the name cannot be resolved,
          // the node gets message 1171 and the next node is checked.
          nodePrivateIpArray = InetAddress.getAllByName(privateHostForNode);
        }
        catch (UnknownHostException e) {
          Trace.out("Failed to retrieve the IP address for node "+ node + " with private host name " + privateHostForNode);
          String errorMessage =  s_gMsgBundle.getMessage("1171", true, new String[] {privateHostForNode, node});
          ResultSet.updateResultSetWithErrorDescription(errorMessage, m_resultSet, new String[] {node}, true, true);
          result = false;
          // pass the node and continue.
          continue;
        }
      }
      // A node with no private hostname, no resolved IPs, or an empty subnet table gets message
      // 1513 instead of the subnet test.
      if( (! privateSubnetAndMasktable.isEmpty()) && (nodePrivateIpArray != null && nodePrivateIpArray.length != 0) && (privateHostForNode != null) ) {
        for (InetAddress nodePrivateIp : nodePrivateIpArray) {
          if(checkPrivateIPWithSubnet(nodePrivateIp,privateSubnetAndMasktable)) {
              Trace.out("The private hostname "+privateHostForNode + " with IP "+nodePrivateIp.toString()+" is part of one of the configured private subnet ");
          }
          else {
            Trace.out("The private hostname "+privateHostForNode + " with IP "+nodePrivateIp.toString()+" is not part of any private subnets currently configured ");
            m_resultSet.addResult(node,Result.VERIFICATION_FAILED);
            String errMsg =  s_gMsgBundle.getMessage("1170", true, new String[] {privateHostForNode,nodePrivateIp.toString(),node});
            m_resultSet.addErrorDescription(node, new ErrorDescription( errMsg));
            result = false;
            // The first IP outside every configured subnet fails the node, and its remaining IPs
            // are not examined.
            break;
          }
        }
      }
      else {
        Trace.out("Either the private IP, private subnet or private subnet mask is found to be null or empty");
        String errorMessage = s_gMsgBundle.getMessage("1513", true, new String[] {node});
        ResultSet.updateResultSetWithErrorDescription(errorMessage, m_resultSet, new String[] {node}, true, true);
        result = false;
        continue;
      }
    }
    
    return result;
  }
  
  /**
   * ANDs the IP bytes with each mask byte by byte and compares the result with the subnet bytes.
   * For example, bytes {10,1,2,77} with mask {255,255,255,0} give {10,1,2,0}, which matches a
   * subnet of those bytes. Masks or subnets of a different length, such as IPv4 against IPv6, are
   * skipped. It returns true on the first match and false when none matches.
   */
  private boolean checkPrivateIPWithSubnet(InetAddress privateIP, Hashtable<InetAddress,InetAddress> privateSubnetAndMaskTable) {
    int i = 0;
    boolean result = false;
    Set<InetAddress>  privateSubnetSet = privateSubnetAndMaskTable.keySet();
    Iterator<InetAddress> iterator = privateSubnetSet.iterator();
    while( iterator.hasNext() ) {
      InetAddress subnet = iterator.next();
      InetAddress subnetMask = privateSubnetAndMaskTable.get(subnet);
      byte[] privateIpBytes = privateIP.getAddress();
      byte[] netmaskBytes = subnetMask.getAddress();
      
      if (privateIpBytes.length != netmaskBytes.length) {
        Trace.out("privateIP(name=" + privateIP.getHostName()+ ",IP=" +privateIP.getHostAddress()+") and subnet=" + subnet +",netmask="+ subnetMask+" are not same type of address family");
        result = false;
        continue;
      }
      
      byte[] privateIpSubnet = new byte[privateIpBytes.length];
      for (i=0; i<privateIpBytes.length; i++) {
        privateIpSubnet[i] = (byte)(privateIpBytes[i] & netmaskBytes[i]);
      }

      byte[] ifSubnet = subnet.getAddress();
      if (ifSubnet.length != privateIpSubnet.length) {
        continue;
      }
      for (i=0; i<privateIpSubnet.length; i++) {
        if (privateIpSubnet[i] != ifSubnet[i])
          break;
      }
      // The comparison loop ends early at the first differing byte, so i reaches the full length
      // only when every byte matched.
      if (i == privateIpSubnet.length) {
        Trace.out("privateIP(name=" + privateIP.getHostName()+ ",IP=" +privateIP.getHostAddress()+") and subnet=" + subnet +",netmask="+ subnetMask+" are same type of address family and hence returning true");
        return true;
      }
    }
    return result;
  }
  
  /**
   * Returns null outside Solaris or SunOS. On first use in a run, it builds the IPMP cache for the
   * whole node list with a single discovery call. It then returns the member list of the first
   * group on the node that contains the interface, or null when no group does. The returned list
   * is the cached list itself.
   */
  private List<String> getInterfacesParticipatingInIPMPGroup(String node, String ifName) {

    if (!VerificationUtil.getCurrentOS().equalsIgnoreCase("Solaris") && !VerificationUtil.getCurrentOS().equalsIgnoreCase("SunOS") ) {
        Trace.out("Not a Solaris platform and hence no IPMP. Returning...");
        return null;
    }
    
    if (m_nodeWiseIPMPGroupsWithParticipatingNICList == null) {
        m_nodeWiseIPMPGroupsWithParticipatingNICList = new Hashtable<String, HashMap<String,List<String>>>();
        
        VerifyNetwork vfyCmd = new VerifyNetwork();
        HashMap<String, List<NetworkInfo>> allIPMPGroupInterfaceMap = vfyCmd.getIPMPConfigInfo(m_nodeList, m_resultSet);
        for (String nodeName : allIPMPGroupInterfaceMap.keySet()) {
            List<NetworkInfo> nodeIPMPConfigInfo = allIPMPGroupInterfaceMap.get(nodeName);
            for (NetworkInfo ipmpIfInfo : nodeIPMPConfigInfo) {
                String group = ipmpIfInfo.getGroupName();
                String nicName = ipmpIfInfo.getInterfaceName();
                // The node map and the group list are created on first sight, so a duplicate
                // interface in one group is stored once.
                if (!m_nodeWiseIPMPGroupsWithParticipatingNICList.containsKey(nodeName)) {
                    HashMap<String,List<String>> ipmpGroupWithNics = new HashMap<String, List<String>>();
                    m_nodeWiseIPMPGroupsWithParticipatingNICList.put(nodeName, ipmpGroupWithNics);
                }
                if (!m_nodeWiseIPMPGroupsWithParticipatingNICList.get(nodeName).containsKey(group)) {
                    List<String> nicList = new ArrayList<String>();
                    nicList.add(nicName);
                    m_nodeWiseIPMPGroupsWithParticipatingNICList.get(nodeName).put(group, nicList);
                }
                if (!m_nodeWiseIPMPGroupsWithParticipatingNICList.get(nodeName).get(group).contains(nicName)) {
                  m_nodeWiseIPMPGroupsWithParticipatingNICList.get(nodeName).get(group).add(nicName);
                }
            }
        } 
    }
    if (m_nodeWiseIPMPGroupsWithParticipatingNICList.containsKey(node) && !m_nodeWiseIPMPGroupsWithParticipatingNICList.get(node).isEmpty()) {
        for (String group: m_nodeWiseIPMPGroupsWithParticipatingNICList.get(node).keySet()) {
            if (m_nodeWiseIPMPGroupsWithParticipatingNICList.get(node).get(group).contains(ifName)) {
                Trace.out("The interface ("+ifName+") is part of an IPMP group ("+group+") on node ("+node+") returning other participating interfaces of this group as ("+m_nodeWiseIPMPGroupsWithParticipatingNICList.get(node).get(group)+")");
                return m_nodeWiseIPMPGroupsWithParticipatingNICList.get(node).get(group);
            }
        }
    }
    
    return null;
  }
  
  /**
   * Checks that all the private interfaces of the configured cluster networks
   * have the MONITOR option set.
   * @return false if any private interface does not have the MONITOR option set
   */
  private boolean checkForMonitorOptionInPrivateInterfaces()
  {
      // Runs only when CRS is configured and returns true otherwise. Cluster networks are matched
      // on the chosen node map as in checkForNonInfiniBandInterfaces. Missing MONITOR options are
      // graded as WARNING with message 11074. If cluster networks cannot be fetched, it returns
      // false with no result of its own.
      boolean retVal = Boolean.TRUE;
      HashMap<String, Set<NetworkInfo>> nodeNetworksMapToUse = new HashMap<String, Set<NetworkInfo>>();
      
      Trace.out("Checking for Monitor option on private interfaces started");
      
      if(NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)){
          nodeNetworksMapToUse = m_nodeNetworksMapForUserProvidedNetworks;
      }
      else {
          nodeNetworksMapToUse = m_globalNodeNetworksMap;
      }
        
      if (VerificationUtil.isCRSConfigured()){
          Set<NetworkInfo> clusterNetworks = NetworkDataDiscovery.getClusterNetworks(m_localNode, m_resultSet);
          if (!NetworkUtility.isNetworksSetGood(clusterNetworks)){
              Trace.out("Cluster networks fetched is null or empty");
              return Boolean.FALSE;
          }
          HashMap<String, Set<NetworkInfo>> matchingNodeNetworksMap = NetworkDataDiscovery.getMatchingNodeNetworksMapOnNodes(nodeNetworksMapToUse, clusterNetworks, m_nodeList);
          for(String node: matchingNodeNetworksMap.keySet()) {
              for(NetworkInfo network : matchingNodeNetworksMap.get(node)) {
                  if (NetworkUtility.isSameType(network.getNetworkType(), NetworkConstants.NetworkType.PRIVATE.getValue())) {
                      
                      if (!network.isMonitorOptionSet()) {
                          String ifName = network.getInterfaceName();                        
                          String ipAddress = network.getIPAsString();
                          String nodeName = network.getNodeName();
                          Trace.out("Private interface " + ifName + " on the node " + nodeName + " with IP address " +ipAddress+" do not have MONITOR option set." );                        
                          m_resultSet.addErrorDescription(new ErrorDescription("11074", new String[] {ifName, nodeName, ipAddress}, s_gMsgBundle));
                          m_resultSet.addResult(node, Result.WARNING);
                          retVal = Boolean.FALSE;
                      }
                  }
              }
          }            
          if(retVal){
              VerificationUtil.traceAndLog("Checking for monitor option on private networks passed. ");
          }
      }
      return retVal;
  }
  
  
  /**
   * Rebuilds the global node map through getNetworksOnNodes over its own nodes and recomputes the
   * global subnet map; the user maps are rebuilt the same way only when the user map is good. It
   * requires m_globalNodeNetworksMap to be non-null, which a successful initializeNetworkDetails
   * ensures.
   */
  private void updateNodeNetworksMapWithOnlyStatusUpNetworks() { 
      m_globalNodeNetworksMap =  NetworkDataDiscovery.getNetworksOnNodes(m_globalNodeNetworksMap , m_globalNodeNetworksMap.keySet().toArray(new String[] {}), true);
      m_globalSubnetNetworksMap = NetworkDataDiscovery.getSubnetNetworksMap(m_globalNodeNetworksMap, m_resultSet); 
      if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForUserProvidedNetworks)) {
          m_nodeNetworksMapForUserProvidedNetworks = NetworkDataDiscovery.getNetworksOnNodes(m_nodeNetworksMapForUserProvidedNetworks , m_nodeNetworksMapForUserProvidedNetworks.keySet().toArray(new String[] {}), true);
          m_subnetNetworksMapForUserProvidedNetworks = NetworkDataDiscovery.getSubnetNetworksMap(m_nodeNetworksMapForUserProvidedNetworks, m_resultSet); 
      }
  }
  /**
   * Classifies the given subnet map into Subnet objects. When the user gave any subnet, only
   * subnets whose string is in the user's subnet list are kept, so a subnet written differently
   * from the classified string is dropped.
   */
  private List<Subnet> getSpecifiedSubnetList(HashMap<String, Set<NetworkInfo>> subnetNetworksMap) {
    
    //Get all classified subnets
    Collection subnetsCollection = Subnet.classifyToSubnets(subnetNetworksMap);
    List<Subnet> subnets = new ArrayList<Subnet>(subnetsCollection);
    List<Subnet> tmpSubnets = new ArrayList<Subnet>();
    
    // Check if subnets are specified
    if( m_subnetProvidedByUser ) 
    {
        List<String> subnetListFromUser = NetworkDataDiscovery.getClusterNetworkSubnets(m_networksToConsider);
        if(Trace.isLevelEnabled(5))
            Trace.out("== subnetList from user: " + subnetListFromUser.toString());			
        
        //Iterate all subnets to match with specified list
        for (Subnet chkSubnet : subnets) {
            String strSubnet = chkSubnet.getSubnet();
            if( subnetListFromUser.contains(strSubnet) ) {
                Trace.out("adding subnet: '" + strSubnet + "' to tmpSubnet list.");
                tmpSubnets.add(chkSubnet);
            }
        }
        subnets = tmpSubnets;
    }
    
    return subnets;
  }

  /**
   * Prints private networks as one table headed by all their subnets, and non-private networks as
   * one table per subnet, skipping empty subnets. It prints unconditionally; both callers reach it
   * only when verbose reporting is on.
   */
  private void reportNetworkMTUDetails(Set<NetworkInfo> subnetNetworks, boolean isPrivate) 
  {
      HashMap<String, Set<NetworkInfo>> subnetNetworksMap = NetworkDataDiscovery.getSubnetNetworksMap(subnetNetworks);
      if( isPrivate && NetworkUtility.isNetworksSetGood(subnetNetworks)) { //Report for Private subnet
          String verboseDescription = LSEP + s_gMsgBundle.getMessage("11083", false,
            new String[] { VerificationUtil.strList2List(new ArrayList<String> (subnetNetworksMap.keySet())) });
          ReportUtil.verboseReportPrintln(verboseDescription);
          ReportTable table = new ReportTable(new String[] {
            s_msgBundle.getMessage("8058", false), //Node name
            s_msgBundle.getMessage("8009", false), //Interface
            s_msgBundle.getMessage("8010", false), //IP Address
            s_msgBundle.getMessage("8011", false), //Subnet Mask
            s_msgBundle.getMessage("8052", false)}); //MTU
          for(NetworkInfo network : subnetNetworks){
              table.addRecord(network.getNodeName(), network.getInterfaceName(),
                network.getIPAsString(), network.getSubnetAsString(), String.valueOf(network.getMTU()));
          }
          ReportUtil.printTable(table);
         
      }
      else if( NetworkUtility.isNetworksSetGood(subnetNetworks) ){ //Report for NON Private subnet
          for(String subnet : subnetNetworksMap.keySet()) {
              Set<NetworkInfo> networksWithinSubnet = subnetNetworksMap.get(subnet);
              if( !NetworkUtility.isNetworksSetGood(networksWithinSubnet) ) continue;
              String verboseDescription = LSEP + s_gMsgBundle.getMessage("11082", false,
                new String[] { subnet });
              ReportUtil.verboseReportPrintln(verboseDescription);
              ReportTable table = new ReportTable(new String[] {
                s_msgBundle.getMessage("8058", false), //Node name
                s_msgBundle.getMessage("8009", false), //Interface
                s_msgBundle.getMessage("8010", false), //IP Address
                s_msgBundle.getMessage("8011", false), //Subnet Mask
                s_msgBundle.getMessage("8052", false)}); //MTU
              for(NetworkInfo network : networksWithinSubnet){
                    table.addRecord(network.getNodeName(), network.getInterfaceName(),
                      network.getIPAsString(), network.getSubnetAsString(), String.valueOf(network.getMTU()));
              }
              ReportUtil.printTable(table);
          }
      }
  }

    /**
     * Collects networks whose hardware type is InfiniBand and whose address type string is not
     * IPv6, and classifies them into subnets. When there are none, it returns an empty list and no
     * RDS ping runs. A NetworkException marks every node WARNING with message 13201 and the
     * exception text. The returned list holds the InfiniBand subnets, and rdsMatrixList receives
     * the matrices.
     */
    private List<Subnet> performRDSPingCheck(List<Subnet> subnets, Vector<ConMatrix> rdsMatrixList) {
        List<Subnet> infinibandSubnets = new ArrayList<Subnet>();
        
        ResultSet resSet = new ResultSet();
        Set<NetworkInfo> infiniNetworks = new HashSet<NetworkInfo>(); 
        for (Subnet subnet : subnets) {
            for (NetworkInfo network: subnet.getNetworks())
            {
                // RDS ping is not done on IPv6 infiniband interfaces
                if (network.getHardwareType().equalsIgnoreCase(HW_TYPE_INFINIBAND) 
                        && ! IPAddressUtil.isIPv6AddressString(network.getIpAddressTypeAsString())) 
                {
                    infiniNetworks.add(network);
                    Trace.out("Network IP for RDS Ping :: "+network.getIPAsString());
                }
            }
        } 
        infinibandSubnets.addAll(Subnet.classifyToSubnets(infiniNetworks, false));
        
        //Only do RDS ping checks if there are IB networks.
        if (infinibandSubnets.size() <= 0) {
            return infinibandSubnets;
        } 
        
        try {
            m_vfyNet.checkRDSSubnetConnectivity(infinibandSubnets, rdsMatrixList, resSet);
        } catch (NetworkException ne) {
            Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
            m_resultSet.addResult(m_nodeList, Result.WARNING);
            String[] args = {"error-network-exception-rds-connectivity"};
            m_resultSet.addErrorDescription(new ErrorDescription("13201", args, s_gMsgBundle));
            m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
        }
        
        return infinibandSubnets;
        
    }
    
    /**
     * get HAIP(ora.cluster_interconnect.haip) networks, i.e. the networks with 169.254.XX.XX addresses
     * @return
     */
    public HashMap<String, Set<NetworkInfo>> getHaipNetworks() {
        // Selects by IP prefix only, without the subnet and mask tests used in
        // checkForLinkLocalAddresses. Every node of the global map gets an entry, possibly an
        // empty set, and the result is empty when the map is not good.
        HashMap<String, Set<NetworkInfo>> nodeHaipNetworks = new HashMap<String, Set<NetworkInfo>>();
        
        if (NetworkUtility.isNetworksMapGood(m_globalNodeNetworksMap)) {
            for ( String node: m_globalNodeNetworksMap.keySet()) {
                Set<NetworkInfo> haipNetworks = new HashSet<NetworkInfo>();
                for (NetworkInfo network : m_globalNodeNetworksMap.get(node)) {
                    if (network.getIPAsString().startsWith(LINK_LOCAL_ADDRESS))
                        haipNetworks.add(network);
                }
                nodeHaipNetworks.put(node, haipNetworks);
            }
        }

        return nodeHaipNetworks;
    }
    
    /**
     * Replaces the static registry so that getInstance and isVerified stop seeing instances from
     * earlier runs.
     */
    public static void staticCVUCleanUp() {
        m_nodeConnectivityInstances = new ArrayList<TaskNodeConnectivity>();
    }

}

/*
 * Checks that multicast traffic, with broadcast as an IPv4 fallback, passes between cluster nodes
 * on each relevant subnet, and reports failing nodes in the task result set. init sets the packet
 * size, the node list and the networks to consider, and isTaskApplicable decides whether the check
 * runs at all. performTask discovers node networks, splits the matching subnets into private and
 * non-private lists, and needs two things to pass: every private subnet must carry multicast or
 * broadcast, and at least one subnet must pass multicast on a group that performMulticastCheck
 * records in m_resultMap. Each probe asks getFreePort for a UDP port free on all nodes, starts
 * listeners through the inner MulticastServer, sends from every interface, and then stops the
 * listeners.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.command.MulticastCommand;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkDataDiscovery;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.network.Subnet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A multicast verification task; performTask relies on init having filled m_networksToConsider,
 * which is why a missing network list changes how subnets are classified.
 */
public class TaskMulticastCheck
  extends Task
  implements VerificationAPIConstants
{
  private static final String TASK_TYPE = "Multicast";
  /**
   * IPv4 groups tried in array order; index 1 is only tried on private subnets, and performTask
   * treats a subnet recorded with either one as a multicast pass.
   */
  private static final String[] MULTICAST_GROUPS = { "224.0.0.251", "230.0.1.0" };
  private static final String[] MULTICAST_GROUPS_IPV6 = { "FF0E::FB" };
  /**
   * Candidate UDP ports, tried left to right by getFreePort; the first one free on every node is
   * used for one probe.
   */
  private static final int[] PORTS = { 8524, 9812, 10718, 12512, 13623, 14826 };
  
  /**
   * Stays null when network discovery in init fails or returns an unusable set; performTask then
   * treats every discovered subnet as non-private.
   */
  private Set<NetworkInfo> m_networksToConsider = null;
  /**
   * Default payload size given to both listener and sender multicast commands; init may replace it
   * from the cvu_config file and then, for node connectivity checks, from a CVU variable.
   */
  private int m_multicastPktSize = 2016;
  private static final String SYSTEM_CLUSTER_PROPERTIES_MULTICAST = "SYSTEM.CLUSTER_PROPERTIES.MULTICAST";
  
  /**
   * Maps a subnet string to the multicast group that passed on it; filled only by the
   * five-argument performMulticastCheck and read in performTask to decide the multicast pass, so
   * entries from earlier calls on the same instance also count.
   */
  private Map<String, String> m_resultMap = new HashMap();
  
  @Override
  protected void init()
  {
    // The cvu_config value is applied first, so for COMPONENT_NODE_CONNECTIVITY a good CVU
    // variable value, read below, wins over it.
    String pktSize = VerificationUtil.getConfiguredValue("CV_MULTICAST_PACKET_SIZE", true);
    if (VerificationUtil.isStringGood(pktSize))
    {
      Trace.out("Using multicast packet size defined in cvu_config file.");
      this.m_multicastPktSize = Integer.parseInt(pktSize);
    }
    VerificationType vType = this.m_globalContext.getVerificationType();
    ParamPreReqNodeAddDel param = null;
    // Only the listed verification types change state here; every other type keeps the node list
    // and packet size as they are.
    switch (vType)
    {
    case COMPONENT_NODE_CONNECTIVITY: 
      String multicastPktSize = CVUVariables.getValue(CVUVariableConstants.MULTICAST_PACKET_SIZE);
      if (VerificationUtil.isStringGood(multicastPktSize)) {
        this.m_multicastPktSize = Integer.parseInt(multicastPktSize);
        Trace.out("Multicast packet size : " + this.m_multicastPktSize);
      }
      break;
    case PREREQ_NODE_ADD: 
    case PREREQ_RACNODE_ADD: 
    case POSTREQ_NODE_ADD: 
      // For node addition the node list becomes the valid new cluster nodes, so the later
      // single-node test and port checks run against those nodes.
      param = (ParamPreReqNodeAddDel)this.m_globalContext.getParamPrereq();
      if (param != null) {
        setNodeList(param.getValidNewClusterNodes());
      }
      break;
    }
    try
    {
      // A CVUException is only traced and logged, which leaves m_networksToConsider null rather
      // than failing init.
      Set<NetworkInfo> clusterNetworks = NetworkUtility.getNetworkInfo(this.m_resultSet);
      if (NetworkUtility.isNetworksSetGood(clusterNetworks)) {
        setNetworksToConsider(clusterNetworks);
      }
    }
    catch (CVUException ve)
    {
      VerificationUtil.traceAndLog("Exception occured while getting network info. msg=" + ve.getMessage());
    }
  }
  
  @Override
  protected boolean isTaskApplicable()
    throws VerificationException
  {
    // The tests run in a fixed order and the first one that matches returns false: explicit skip,
    // single node, NO_MULTICAST setting, Kubernetes container, multicast OFF in the cluster
    // registry, then software-only install.
    if (VerificationUtil.skipTask(this))
    {
      VerificationUtil.traceAndLog("This task " + getDefaultTaskID() + " is requested to be skipped and hence not added to the taskList");
      return false;
    }
    // One node has no peer to exchange packets with, so the task is dropped unless running in the
    // CVU test environment.
    if ((this.m_nodeList.length == 1) && (!VerificationUtil.isCVUTestEnv()))
    {
      Trace.out("Reqeuested the check for single node. Skipping it.");
      return false;
    }
    String noMulticast = CVUVariables.getValue(CVUVariableConstants.NO_MULTICAST);
    String noMulticastEnv = VerificationUtil.getEnv("HAS_NOMULTICAST_ENV");
    // The CVU variable counts when it is ON or TRUE, ignoring case, but the environment variable
    // counts only when it is TRUE.
    if (((VerificationUtil.isStringGood(noMulticast)) && ((noMulticast.equalsIgnoreCase("ON")) || (noMulticast.equalsIgnoreCase("TRUE")))) || ((VerificationUtil.isStringGood(noMulticastEnv)) && (noMulticastEnv.equalsIgnoreCase("TRUE"))))
    {
      Trace.out("NO_MULTICAST set to ON or TRUE by the installer or in oci  profile. Skip the task");
      return false;
    }
    if (SystemUtil.isKubernetesContainer())
    {
      Trace.out("Multicast is not supported between node subnets on Kubernetes container env. Skip the task");
      return false;
    }
    // The cluster property is read only when CRS is configured; an OCRException is traced and the
    // task stays applicable.
    if (VerificationUtil.isCRSConfigured()) {
      try
      {
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        String multicastValue = clusterwareInfo.readOCRClusterPropertyValue("SYSTEM.CLUSTER_PROPERTIES.MULTICAST");
        Trace.out("OCR key SYSTEM.CLUSTER_PROPERTIES.MULTICAST=" + multicastValue);
        if ((VerificationUtil.isStringGood(multicastValue)) && (multicastValue.equalsIgnoreCase("OFF")))
        {
          Trace.out("Multicast disabled in the cluster. Skipping the check");
          return false;
        }
      }
      catch (OCRException oe)
      {
        Trace.out("OCRException while reading OCR key SYSTEM.CLUSTER_PROPERTIES.MULTICAST");
      }
    }
    VerificationType vType = this.m_globalContext.getVerificationType();
    switch (vType)
    {
    case PREREQ_CRS_INST: 
      // Only PREREQ_CRS_INST is checked for a software-only install; no other type can reach a
      // false return in this switch.
      if (this.m_globalContext.isCRSSoftwareOnlyInstall())
      {
        VerificationUtil.traceAndLog("Skipping Multicast check as this is a software only install.");
        return false;
      }
    }
    return true;
  }
  
  /**
   * Delegates with no multi-task handler and the CONTINUE completion action.
   */
  public TaskMulticastCheck(String[] nodeList)
  {
    this(nodeList, null, CONTINUE);
  }
  
  public TaskMulticastCheck(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, CONTINUE);
  }
  
  public TaskMulticastCheck(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }
  
  /**
   * An unusable set is ignored and the previous value is kept. IPv6 subnet addresses are expanded
   * first; link-local and loopback addresses are removed only in the CVU test environment.
   */
  public void setNetworksToConsider(Set<NetworkInfo> networksToConsider)
  {
    if (NetworkUtility.isNetworksSetGood(networksToConsider))
    {
      networksToConsider = NetworkUtility.expandSubnetIPv6Addresses(networksToConsider);
      if (VerificationUtil.isCVUTestEnv()) {
        networksToConsider = NetworkUtility.skipIPv6LinkLocalAndLoopbackAddresses(networksToConsider);
      }
      this.m_networksToConsider = networksToConsider;
      VerificationUtil.logNetworkInterfaces(networksToConsider);
    }
  }
  
  @Override
  public boolean performTask()
  {
    // haCheck covers the private subnets, and the multicast-pass flag set later covers the group
    // pass; both must end true for this method to return true.
    HashMap<String, Set<NetworkInfo>> nodeNetworksMap = null;
    boolean haCheck = true;
    Set<String> badNodes = new HashSet();
    Set<String> badNodes2 = new HashSet();
    
    // Every node starts as successful; the failure paths then add VERIFICATION_FAILED results for
    // specific nodes.
    this.m_resultSet.addResult(this.m_nodeList, Result.SUCCESSFUL);
    // Static, so getInstance returns whichever task most recently entered performTask.
    m_multicastInstance = this;
    String msg = s_gMsgBundle.getMessage("11132", false);
    
    ResultSet networksResultSet = new ResultSet();
    // Discovery errors land in networksResultSet; any failure there sends the method to the final
    // report-and-return-false branch, even when the map is usable.
    nodeNetworksMap = NetworkDataDiscovery.getNodeNetworksMap(this.m_nodeList, networksResultSet);
    if (NetworkUtility.isNetworksMapGood(nodeNetworksMap)) {
      nodeNetworksMap = NetworkDataDiscovery.getNetworksOnNodes(nodeNetworksMap, nodeNetworksMap.keySet().toArray(new String[0]), true);
    }
    if ((NetworkUtility.isNetworksMapGood(nodeNetworksMap)) && (!networksResultSet.anyFailure()))
    {
      Trace.out("Check network existence on all nodes");
      Set<String> validNodeList = new HashSet();
      // Compares the networks to consider with what was found on each node; if they are missing,
      // the collected discovery results are copied into the task result and the check fails.
      boolean hasNetworks = NetworkDataDiscovery.checkForNetworkExistenceOnAllNodes(null, this.m_networksToConsider, this.m_nodeList, validNodeList, networksResultSet, "Multicast");
      if (!hasNetworks)
      {
        NetworkUtility.reportResultSet(networksResultSet, this.m_resultSet, true);
        return false;
      }
      List<Subnet> subnets = new ArrayList();
      String reqRel = this.m_globalContext.getRequestedRelease();
      // The boolean passed to the subnet builder depends on whether the requested release is
      // before 12.2; a null release takes the false branch.
      if ((reqRel != null) && (VerificationUtil.isVersionPre(reqRel, "12.2"))) {
        subnets = NetworkUtility.getSubnetsFromNodeNetworksMap(nodeNetworksMap, true, networksResultSet);
      } else {
        subnets = NetworkUtility.getSubnetsFromNodeNetworksMap(nodeNetworksMap, false, networksResultSet);
      }
      if ((subnets != null) && (!subnets.isEmpty()))
      {
        List<Subnet> privSubnets = new Vector();
        List<Subnet> nonPrivSubnets = new Vector();
        // Only subnets belonging to the networks to consider are checked
        for (Subnet subnet : subnets)
        {
          // When no networks to consider exist, subnetNotExists stays false and isPrivate stays
          // false, so every subnet goes to nonPrivSubnets.
          boolean subnetNotExists = false;
          boolean isPrivate = false;
          if (NetworkUtility.isNetworksSetGood(this.m_networksToConsider))
          {
            subnetNotExists = true;
            for (NetworkInfo network : this.m_networksToConsider)
            {
              // The first network whose subnet string matches decides the type; a subnet counts as
              // private when that network's type has the PRIVATE bit set.
              if (network.getSubnetAsString().equals(subnet.getSubnet()))
              {
                if ((network.getNetworkType() & NetworkConstants.NetworkType.PRIVATE.getValue()) != 0) {
                  isPrivate = true;
                }
                subnetNotExists = false;
                break;
              }
            }
          }
          if (!subnetNotExists) {
            if (isPrivate) {
              privSubnets.add(subnet);
            } else {
              nonPrivSubnets.add(subnet);
            }
          }
        }
        // Neither list got a subnet although networks to consider exist, so none of the configured
        // subnets was discovered on the nodes.
        if ((privSubnets.isEmpty()) && (nonPrivSubnets.isEmpty()) && (NetworkUtility.isNetworksSetGood(this.m_networksToConsider)))
        {
          Set<String> subnetsToConsider = new HashSet();
          for (NetworkInfo network : this.m_networksToConsider) {
            subnetsToConsider.add(network.getSubnetAsString());
          }
          // Fails all nodes with a message that names the configured subnets and the discovered
          // subnets; only an empty configured set, which the loop above cannot produce from a good
          // network set, leads to the success return.
          if (subnetsToConsider.size() > 0)
          {
            List<String> subnetList = new ArrayList();
            for (Subnet subnet : subnets) {
              if (VerificationUtil.isStringGood(subnet.getSubnet())) {
                subnetList.add(subnet.getSubnet());
              }
            }
            this.m_resultSet.addResult(this.m_nodeList, Result.VERIFICATION_FAILED);
            String errMsg = s_gMsgBundle.getMessage("11139", true, new String[] { VerificationUtil.strList2List(new ArrayList(subnetsToConsider)), VerificationUtil.strCollection2String(subnetList) });
            this.m_resultSet.addErrorDescription(this.m_nodeList, new ErrorDescription(errMsg));
            Trace.out("Following error occured while checking multicast connectivity " + Task.LSEP + errMsg);
            return false;
          }
          msg = s_gMsgBundle.getMessage("11136", false);
          return true;
        }
        Trace.out("Performing multicast/broadcast(IPv4) connectivity on  private subnets for HA(High Availability) requirement");
        ResultSet mcPvtRsltSet = new ResultSet();
        for (Subnet subnet : privSubnets)
        {
          Trace.out("Checking multicast on subnet " + subnet.getSubnet());
          // badNodes and badNodes2 are shared across iterations and cleared here, so each subnet
          // reports only its own failing nodes.
          badNodes.clear();
          ResultSet mcRsltSet = new ResultSet();
          boolean isIPv4Network = IPAddressUtil.isIPv4AddressString(subnet.getSubnet());
          // isPrivate is true, so on IPv4 both multicast groups are tried before this counts as a
          // failure.
          if (!performMulticastCheck(subnet, true, badNodes, isIPv4Network, mcRsltSet))
          {
            // On IPv4 a working broadcast satisfies the HA requirement as well
            if (isIPv4Network)
            {
              Trace.out("multicast on subnet " + subnet + " has failed. trying  to perform broadcast check  on the subent");
              badNodes2.clear();
              ResultSet bcRsltSet = new ResultSet();
              if (!performBroadcastCheck(subnet, badNodes2, bcRsltSet))
              {
                Trace.out("broadcast on subnet " + subnet + " has failed.");
                // Both failure sets are merged, so a node that failed either multicast or
                // broadcast is marked failed for this subnet.
                badNodes.addAll(badNodes2);
                this.m_resultSet.addResultSetData(mcRsltSet);
                this.m_resultSet.addResultSetData(bcRsltSet);
                this.m_resultSet.addResult(badNodes.toArray(new String[0]), Result.VERIFICATION_FAILED);
                haCheck = false;
              }
            }
            else
            {
              Trace.out("multicast on subnet " + subnet + " has failed");
              this.m_resultSet.addResultSetData(mcRsltSet);
              this.m_resultSet.addResult(badNodes.toArray(new String[0]), Result.VERIFICATION_FAILED);
              haCheck = false;
            }
          }
          // Every private subnet's multicast results are kept, passing or not, so they can be
          // reported later if no subnet passes multicast at all.
          mcPvtRsltSet.addResultSetData(mcRsltSet);
          // In a development environment with _FORCE_BROADCAST_ set to TRUE, broadcast is also
          // probed on every IPv4 private subnet, and its failure alone clears haCheck.
          if ((Utils.isDevelopmentEnv()) && ("TRUE".equals(CVUVariables.getValue("_FORCE_BROADCAST_"))))
          {
            Trace.out("******THIS BLOCK EXECUTES ONLY by srg and lrgs but not  in shiphome lrgs and customer env*******");
            badNodes2.clear();
            ResultSet bcRsltSet = new ResultSet();
            if ((isIPv4Network) && 
              (!performBroadcastCheck(subnet, badNodes2, bcRsltSet)))
            {
              this.m_resultSet.addResultSetData(bcRsltSet);
              this.m_resultSet.addResult(badNodes2.toArray(new String[0]), Result.VERIFICATION_FAILED);
              haCheck = false;
            }
          }
        }
        if (!haCheck) {
          Trace.out("Multicast and broadcast(IPv4) connectivity failed on one or more private subnets for HA requirements");
        }
        boolean mDNSCheck = false;
        Trace.out("check if multicast check is passed on any of the private subnets on mulicast group ");
        for (String strSubnet : this.m_resultMap.keySet())
        {
          boolean isIPv4Network = IPAddressUtil.isIPv4AddressString(strSubnet);
          if ((isIPv4Network) && ((MULTICAST_GROUPS[0].equals(this.m_resultMap.get(strSubnet))) || (MULTICAST_GROUPS[1].equals(this.m_resultMap.get(strSubnet)))))
          {
            Trace.out("multicast check passed on private subnet " + strSubnet + " on multicast group " + this.m_resultMap.get(strSubnet));
            
            mDNSCheck = true;
            break;
          }
          if (MULTICAST_GROUPS_IPV6[0].equals(this.m_resultMap.get(strSubnet)))
          {
            Trace.out("multicast check passed on private subnet " + strSubnet + " on multicast group " + this.m_resultMap.get(strSubnet));
            
            mDNSCheck = true;
            break;
          }
        }
        String pingTCPEnabled;
        // Non-private subnets are probed only when no private subnet passed a multicast group.
        if (!mDNSCheck)
        {
          Trace.out("Checking multicast connectivity on other networks");
          // Cleared once before the loop and not per subnet, so bad nodes and results collect
          // across all non-private subnets probed.
          badNodes.clear();
          ResultSet mcRsltSet = new ResultSet();
          for (Subnet subnet : nonPrivSubnets)
          {
            List<NetworkInfo> publicNetworks = subnet.getPublicNetworks();
            pingTCPEnabled = CVUVariables.getValue(CVUVariableConstants.PING_TCP_ENABLED);
            // A subnet with public networks is skipped on Oracle Cloud, on ExaCloud, or when
            // PING_TCP_ENABLED is set to a value other than true.
            if ((publicNetworks.size() > 0) && ((this.m_globalContext.isOracleCloud()) || (this.m_globalContext.isExaCloudEnv()) || ((VerificationUtil.isStringGood(pingTCPEnabled)) && (!Boolean.parseBoolean(pingTCPEnabled))))) {
              continue;
            }
            Trace.out("Checking multicast on subnet " + subnet.getSubnet());
            boolean isIPv4Network = IPAddressUtil.isIPv4AddressString(subnet.getSubnet());
            // isPrivate is false, so on IPv4 only the first group is tried; the first subnet that
            // passes ends the search.
            if (performMulticastCheck(subnet, false, badNodes, isIPv4Network, mcRsltSet))
            {
              mDNSCheck = true;
              break;
            }
          }
          if (!mDNSCheck)
          {
            Trace.out("Multicast connectivity failed on all the subnets for  mDNS requirement");
            this.m_resultSet.addResultSetData(mcRsltSet);
            // When haCheck is false, the failing private subnets already added their results
            // above, so the private set is added only in the true case.
            if (haCheck) {
              this.m_resultSet.addResultSetData(mcPvtRsltSet);
            }
            this.m_resultSet.addResult(badNodes.toArray(new String[0]), Result.VERIFICATION_FAILED);
          }
        }
        // Example: private multicast fails but broadcast passes, and a non-private subnet passes
        // multicast; haCheck and mDNSCheck are both true, so the task succeeds.
        if ((haCheck) && (mDNSCheck))
        {
          Trace.out("Multicast/broadcast connectivity check passed for both HA and mDNS requirements");
          msg = s_gMsgBundle.getMessage("11136", false);
          return true;
        }
        return false;
      }
      Trace.out("Could not get the subnet details successfully during multicast checks");
      NetworkUtility.reportResultSet(networksResultSet, this.m_resultSet, true);
      return false;
    }
    Trace.out("Could not discover the network details successfully during multicast checks");
    NetworkUtility.reportResultSet(networksResultSet, this.m_resultSet, true);
    return false;
  }
  
  /**
   * Probes one subnet for each group tried in turn, recording the first group that passes in
   * m_resultMap. On failure it merges the results and bad nodes of all attempts into the caller's
   * set and collection; on success the failed attempt's details are dropped. Example: private
   * IPv4, the first group fails, the second passes, so it returns true and maps the subnet to the
   * second group.
   */
  private boolean performMulticastCheck(Subnet subnet, boolean isPrivate, Set<String> badNodes, boolean isIPv4Network, ResultSet multicastRsltSet)
  {
    boolean retVal = true;
    ResultSet mcRsltSet = new ResultSet();
    ResultSet mcRsltSet2 = new ResultSet();
    Set<String> badNodes1 = new HashSet();
    Set<String> badNodes2 = new HashSet();
    if (isIPv4Network)
    {
      retVal = performMulticastCheck(subnet, MULTICAST_GROUPS[0], badNodes1, mcRsltSet);
      if (retVal)
      {
        this.m_resultMap.put(subnet.getSubnet(), MULTICAST_GROUPS[0]);
      }
      else if (isPrivate)
      {
        // Only private IPv4 subnets get the second group.
        retVal = performMulticastCheck(subnet, MULTICAST_GROUPS[1], badNodes2, mcRsltSet2);
        if (retVal) {
          this.m_resultMap.put(subnet.getSubnet(), MULTICAST_GROUPS[1]);
        }
      }
    }
    else
    {
      // IPv6 subnets have one group and no fallback.
      retVal = performMulticastCheck(subnet, MULTICAST_GROUPS_IPV6[0], badNodes1, mcRsltSet);
      if (retVal) {
        this.m_resultMap.put(subnet.getSubnet(), MULTICAST_GROUPS_IPV6[0]);
      }
    }
    if (!retVal)
    {
      multicastRsltSet.addResultSetData(mcRsltSet);
      multicastRsltSet.addResultSetData(mcRsltSet2);
      badNodes.addAll(badNodes1);
      badNodes.addAll(badNodes2);
    }
    return retVal;
  }
  
  /**
   * Runs one full probe against one group: reserve a port, start listeners on every network in the
   * subnet, send from every network, collect misses, stop the listeners. It returns false on no
   * free port, listener start failure, send failure, a missed network paired with another node, or
   * stop failure.
   */
  private boolean performMulticastCheck(Subnet subnet, String mcGroup, Set<String> badNodes, ResultSet mcRsltSet)
  {
    boolean retVal = true;
    
    String message = s_gMsgBundle.getMessage("11133", false, new String[] { subnet.getSubnet(), mcGroup });
    if (!this.m_silent) {
      // The verbose report gets the message text only up to its last "...".
      ReportUtil.verboseReportPrintln(LSEP + message.substring(0, message.lastIndexOf("...")));
    }
    Trace.out("Checking subnet " + subnet.getSubnet() + " for multicast communication with multicast group " + mcGroup);
    
    // getFreePort has already written the error and failed all nodes when it returns -1.
    int port = getFreePort(mcRsltSet, true);
    if (port < 1) {
      return false;
    }
    MulticastServer mcServer = new MulticastServer(mcGroup, port, subnet);
    ResultSet srvRs = new ResultSet();
    Trace.out("starting mcServer");
    mcServer.startServer(srvRs);
    // Listeners that did start are still stopped before returning, so a partial start does not
    // leave processes running.
    if (srvRs.anyFailure())
    {
      Trace.out("mcServer.startServer() failed");
      mcRsltSet.addResultSetData(srvRs);
      Trace.out("stoping mcServer");
      ResultSet rs = new ResultSet();
      mcServer.stopServer(rs);
      if (rs.anyFailure()) {
        mcRsltSet.addResultSetData(rs);
      }
      return false;
    }
    Trace.out("multicast server started with mcGroup=" + mcGroup);
    Collection<NetworkInfo> notReachableNetworks = null;
    
    List<NetworkInfo> networksWithinSubnet = (List)subnet.getNetworks();
    ResultSet multicastResultSet = new ResultSet();
    notReachableNetworks = mcServer.getNotReachableInterfaces(networksWithinSubnet, multicastResultSet);
    // allSuccess refers to running the sender commands; whether packets arrived is judged only
    // from notReachableNetworks.
    if (multicastResultSet.allSuccess())
    {
      if (notReachableNetworks.size() == 0)
      {
        Trace.out("Reachability of mutlicast packets via all the IPs  from all the nodes passed.");
      }
      else
      {
        for (NetworkInfo notReachnetwork : notReachableNetworks)
        {
          String node2 = notReachnetwork.getNodeName();
          String ipAddress2 = notReachnetwork.getIPAsString();
          String if2 = notReachnetwork.getInterfaceName();
          // Each missed network is paired with every network of the subnet on a different node,
          // giving one error per pair; pairs on the same node add nothing. Example: n1/eth1 and
          // n2/eth1, n2 missed, gives one error from n1 to n2.
          for (NetworkInfo networkToBeChecked : networksWithinSubnet)
          {
            String node1 = networkToBeChecked.getNodeName();
            String ipAddress1 = networkToBeChecked.getIPAsString();
            String if1 = networkToBeChecked.getInterfaceName();
            if (!Objects.equals(node1, node2))
            {
              Trace.out("No response for multicast packets send from (" + if1 + "," + ipAddress1 + "," + node1 + ") to (" + if2 + "," + ipAddress2 + "," + node2 + ")");
              String errMsg = s_gMsgBundle.getMessage("11138", true, new String[] { if1, node1, if2, node2, mcGroup });
              VerificationUtil.traceAndLogError(errMsg);
              ErrorDescription errDesc = new ErrorDescription(errMsg);
              mcRsltSet.addErrorDescription(node2, errDesc);
              // The missed network's node is the one marked bad, not the sending node.
              if (!badNodes.contains(node2)) {
                badNodes.add(node2);
              }
              retVal = false;
            }
          }
        }
      }
    }
    else
    {
      // When the send commands themselves fail, the message is attached to the nodes whose
      // commands failed, and those command results are merged too.
      String errMsg = s_gMsgBundle.getMessage("11129", true, new String[] { subnet.getSubnet(), mcGroup });
      mcRsltSet.addErrorDescription(multicastResultSet.getFailureNodes(), new ErrorDescription(errMsg));
      mcRsltSet.addResultSetData(multicastResultSet);
      retVal = false;
    }
    // The listeners are stopped on every path that got past startServer, and a stop failure alone
    // turns a passing probe into a failure.
    ResultSet rs = new ResultSet();
    mcServer.stopServer(rs);
    if (rs.anyFailure())
    {
      Trace.out("Failed to stop the multicast server");
      mcRsltSet.addResultSetData(rs);
      retVal = false;
    }
    return retVal;
  }
  
  /**
   * Same flow as the group probe but with broadcast listeners and senders, and always on the
   * limited broadcast address.
   */
  boolean performBroadcastCheck(Subnet subnet, Set<String> badNodes, ResultSet bcRsltSet)
  {
    boolean retVal = true;
    
    String bcAddr = "255.255.255.255";
    
    Trace.out("Checking subnet " + subnet.getSubnet() + " for broadcast communication...");
    int port = getFreePort(bcRsltSet, false);
    if (port < 1) {
      return false;
    }
    // The false flag switches MulticastServer to broadcast commands, which take no interface or
    // packet size.
    MulticastServer bcServer = new MulticastServer(false, bcAddr, port, subnet);
    ResultSet srvRs = new ResultSet();
    Trace.out("starting bcServer");
    bcServer.startServer(srvRs);
    if (srvRs.anyFailure())
    {
      Trace.out("bcServer.startServer() failed");
      bcRsltSet.addResultSetData(srvRs);
      Trace.out("stoping bcServer");
      ResultSet rs = new ResultSet();
      bcServer.stopServer(rs);
      if (rs.anyFailure()) {
        bcRsltSet.addResultSetData(rs);
      }
      return false;
    }
    Trace.out("broadcast server started with bcAddr =" + bcAddr);
    
    // Stays true only when every network was missed or the send failed; it affects only which
    // message is built below, not the return value.
    boolean bFailedAllover = true;
    Collection<NetworkInfo> notReachableNetworks = null;
    
    List<NetworkInfo> networksWithinSubnet = (List)subnet.getNetworks();
    ResultSet broadcastResultSet = new ResultSet();
    notReachableNetworks = bcServer.getNotReachableInterfaces(networksWithinSubnet, broadcastResultSet);
    if (broadcastResultSet.allSuccess())
    {
      if (notReachableNetworks.size() == 0)
      {
        Trace.out("Reachability of broadcast packetets via all the IPs  from all the nodes passed.");
        bFailedAllover = false;
      }
      else
      {
        // Example: three networks with three missed means total failure; with two missed,
        // bFailedAllover is false, but retVal still turns false through the pairing loop.
        if (notReachableNetworks.size() != networksWithinSubnet.size()) {
          bFailedAllover = false;
        }
        for (NetworkInfo notReachnetwork : notReachableNetworks)
        {
          String node2 = notReachnetwork.getNodeName();
          String if2 = notReachnetwork.getIPAsString();
          for (NetworkInfo networkToBeChecked : networksWithinSubnet)
          {
            String node1 = networkToBeChecked.getNodeName();
            String if1 = networkToBeChecked.getIPAsString();
            if (!Objects.equals(node1, node2))
            {
              VerificationUtil.traceAndLogError("No response for broadcast packets sent from (" + if1 + "," + node1 + ")" + " to " + "(" + if2 + "," + node2 + ")");
              String errMsg = s_gMsgBundle.getMessage("11352", true, new String[] { if1, node1, if2, node2, bcAddr });
              ErrorDescription errDesc = new ErrorDescription(errMsg);
              bcRsltSet.addErrorDescription(node2, errDesc);
              if (!badNodes.contains(node2)) {
                badNodes.add(node2);
              }
              retVal = false;
            }
          }
        }
      }
    }
    else
    {
      String errMsg = s_gMsgBundle.getMessage("11353", true, new String[] { subnet.getSubnet(), bcAddr });
      bcRsltSet.addErrorDescription(broadcastResultSet.getFailureNodes(), new ErrorDescription(errMsg));
      bcRsltSet.addResultSetData(broadcastResultSet);
      retVal = false;
    }
    if (retVal) {
      s_gMsgBundle.getMessage("11354", false, new String[] { subnet.getSubnet(), bcAddr });
    } else if (bFailedAllover) {
      s_gMsgBundle.getMessage("11353", false, new String[] { subnet.getSubnet(), bcAddr });
    }
    // The broadcast listeners are stopped on every path after a successful start, and a stop
    // failure makes the check fail.
    ResultSet rs = new ResultSet();
    Trace.out("stoping bcServer");
    bcServer.stopServer(rs);
    if (rs.anyFailure())
    {
      Trace.out("Failed to stop the broadcast server");
      bcRsltSet.addResultSetData(rs);
      retVal = false;
    }
    return retVal;
  }
  
  /**
   * Returns the first port in PORTS that checks free over UDP on every node, or -1. When none is
   * free it adds a single error and a VERIFICATION_FAILED result for all nodes to resultSet;
   * isMulticast only chooses between the multicast and broadcast message.
   */
  private int getFreePort(ResultSet resultSet, boolean isMulticast)
  {
    GlobalExecution globalExec = new GlobalExecution();
    NetworkConstants.NetworkProtocol protocol = NetworkConstants.NetworkProtocol.UDP;
    String portNumber = "";
    String errMsg = "";
    ResultSet portRsltSet = new ResultSet();
    for (int port : PORTS)
    {
      portNumber = Integer.toString(port);
      VerificationUtil.traceAndLog("Checking port " + portNumber + " is available for Multicast/Braodcast");
      portRsltSet = new ResultSet();
      // Each port gets a fresh result set, so failures for earlier ports never reach the caller.
      globalExec.checkPortNumber(this.m_nodeList, portNumber, protocol, portRsltSet);
      if (portRsltSet.allSuccess())
      {
        Trace.out("Port " + portNumber + " is free and available on  all the nodes");
        return port;
      }
      VerificationUtil.traceAndLog("Port " + portNumber + " is not  available to use on all or some of the nodes");
    }
    Trace.out("Not found any free port from the PORTS array.");
    // Turns the array into "8524, 9812, 10718, 12512, 13623, 14826" for the message.
    String portNumbers = Arrays.toString(PORTS).replace("[", "").replace("]", "");
    if (isMulticast) {
      errMsg = s_gMsgBundle.getMessage("0337", true, new String[] { protocol.toString(), portNumbers });
    } else {
      errMsg = s_gMsgBundle.getMessage("0338", true, new String[] { protocol.toString(), portNumbers });
    }
    ErrorDescription errDesc = new ErrorDescription(errMsg);
    resultSet.addErrorDescription(errDesc);
    resultSet.addResult(this.m_nodeList, Result.VERIFICATION_FAILED);
    return -1;
  }
  
  /**
   * Null until some instance has entered performTask.
   */
  public static TaskMulticastCheck getInstance()
  {
    return m_multicastInstance;
  }
  
  private static TaskMulticastCheck m_multicastInstance = null;
  
  /**
   * Builds the task from a verification task context instead of an explicit node list.
   */
  public TaskMulticastCheck(VerificationTaskContext ctx)
  {
    super(ctx);
  }
  
  @Override
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("11131", false);
  }
  
  @Override
  public String getTaskID()
  {
    return "MULTICAST";
  }
  
  @Override
  public String getTaskName()
  {
    return "CHECK_MULTICAST";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("11130", false);
  }
  
  /**
   * One listener per network in the subnet, tracked by process id so they can be killed later. The
   * same class serves multicast and broadcast, depending on m_isMulticast.
   */
  private class MulticastServer
  {
    String m_mcGroup;
    int m_port;
    Subnet m_subnet = null;
    int[] m_pids;
    /**
     * Defaults to multicast; only the four-argument constructor can switch to broadcast.
     */
    boolean m_isMulticast = true;
    
    MulticastServer(String mcGroup, int port, Subnet subnet)
    {
      this.m_mcGroup = mcGroup;
      this.m_port = port;
      this.m_subnet = subnet;
      this.m_pids = new int[0];
    }
    
    MulticastServer(boolean isMulticast, String mcGroup, int port, Subnet subnet)
    {
      this.m_mcGroup = mcGroup;
      this.m_port = port;
      this.m_subnet = subnet;
      this.m_pids = new int[0];
      this.m_isMulticast = isMulticast;
    }
    
    /**
     * Submits all listener commands together through GlobalHandler, then records each command's
     * pid at the index of its network.
     */
    private void startServer(ResultSet rs)
    {
      Collection<NetworkInfo> networks = this.m_subnet.getNetworks();
      MulticastCommand[] mcCmds = new MulticastCommand[networks.size()];
      int i = 0;
      for (NetworkInfo network : networks)
      {
        if (this.m_isMulticast) {
          mcCmds[i] = MulticastCommand.getListnerMulticastCommand(network.getNodeName(), network.getIPAsString(), this.m_mcGroup, this.m_port, network.getInterfaceName(), TaskMulticastCheck.this.m_multicastPktSize);
        } else {
          mcCmds[i] = MulticastCommand.getListnerBroadcastCommand(network.getNodeName(), network.getIPAsString(), this.m_mcGroup, this.m_port);
        }
        i++;
      }
      new GlobalHandler().submit(mcCmds, 0, rs);
      // Remember the listener pids so that stopServer can kill them
      this.m_pids = new int[mcCmds.length];
      i = 0;
      for (MulticastCommand cmd : mcCmds)
      {
        this.m_pids[i] = cmd.getPid();
        i++;
      }
    }
    
    /**
     * Rebuilds one kill command per network in the same iteration order as startServer, so index i
     * of m_pids must belong to the same network; this depends on getNetworks iterating in a stable
     * order.
     */
    private void stopServer(ResultSet rs)
    {
      Collection<NetworkInfo> networks = this.m_subnet.getNetworks();
      MulticastCommand[] mcCmds = new MulticastCommand[networks.size()];
      int i = 0;
      for (NetworkInfo network : networks)
      {
        mcCmds[i] = MulticastCommand.getKillMulticastCommand(network.getNodeName(), this.m_pids[i]);
        i++;
      }
      new GlobalHandler().submit(mcCmds, 0, rs);
    }
    
    /**
     * Runs one sender command per network, then compares the IPs each command reports from
     * getGroupIps with all networks in the list. A sender's own IP must also appear in its report,
     * or its own network counts as missed.
     */
    private Collection<NetworkInfo> getNotReachableInterfaces(List<NetworkInfo> networks, ResultSet rs)
    {
      List<MulticastCommand> mcCmds = new ArrayList();
      
      for (NetworkInfo network : networks) {
        if (this.m_isMulticast) {
          mcCmds.add(MulticastCommand.getGroupIpMulticastCommand(network.getNodeName(), network.getIPAsString(), this.m_mcGroup, this.m_port, network.getInterfaceName(), TaskMulticastCheck.this.m_multicastPktSize));
        } else {
          mcCmds.add(MulticastCommand.getGroupIpBroadcastCommand(network.getNodeName(), network.getIPAsString(), this.m_mcGroup, this.m_port));
        }
      }
      new GlobalHandler().submit(mcCmds.toArray(new MulticastCommand[0]), 0, rs);
      // Stops at the first sender whose packets did not reach every network
      Collection<NetworkInfo> notReachableNetworks = new Vector();
      for (MulticastCommand mcCmd : mcCmds)
      {
        Set<String> reachableIPs = new HashSet();
        if (mcCmd != null) {
          reachableIPs.addAll(Arrays.asList(mcCmd.getGroupIps()));
        }
        // Reset for each sender, so the result holds one sender's misses rather than a union; an
        // empty result means every sender reached every network.
        notReachableNetworks = new Vector();
        for (NetworkInfo network : networks) {
          if (!reachableIPs.contains(network.getIPAsString())) {
            notReachableNetworks.add(network);
          }
        }
        if (notReachableNetworks.size() > 0)
        {
          Trace.out("No response received from the networks " + notReachableNetworks);
          break;
        }
      }
      return notReachableNetworks;
    }
  }
}

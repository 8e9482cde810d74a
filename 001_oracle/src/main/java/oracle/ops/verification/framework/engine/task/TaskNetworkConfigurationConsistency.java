package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkDataDiscovery;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task to check for Network Configuration Consistency
 *
 */
public class TaskNetworkConfigurationConsistency extends Task implements VerificationConstants,
        VerificationAPIConstants {

    private String m_sourceHome = null;
    // the following 2 data structures contain private and public networks
    private HashMap<String, Set<NetworkInfo>> m_nodeNetworksMap = null;
    private Set<NetworkInfo> m_clusterNetworks = null;

    /**
     * Constructor used by CVU
     * 
     * @param ctx
     */
    public TaskNetworkConfigurationConsistency(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * init method for factory
     */
    @Override
    protected void init() {

        m_sourceHome = m_globalContext.getCRSHome();
        // get the cluster configuration from source home
        Trace.out("Getting the network configuration from source crs home (" + m_sourceHome + ")");
        // Cluster networks are read from the local node. Errors from this discovery go into a
        // result set that is not kept, so they are never reported.
        m_clusterNetworks = NetworkDataDiscovery.getClusterNetworks(m_localNode, new ResultSet());

    }// init

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      isTaskApplicable()
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException {
        // The check is skipped when isOPC() is true or no usable cluster networks were found.
        return (!VerificationUtil.isOPC() && NetworkUtility.isNetworksSetGood(m_clusterNetworks));
    }

    /**
     * Constructor used by client cmds
     * 
     * @param nodeList
     * @param sourceHome
     */
    public TaskNetworkConfigurationConsistency(String[] nodeList, String sourceHome) {
        super(nodeList, null, CONTINUE);
        m_sourceHome = sourceHome;
    }

    /**
     * Network configuration consistency check involves in checking whether the networks which are configured in the
     * present cluster exist on all the nodes of cluster.
     * 
     * @param clusterNetworks
     *            Networks which are configured in the present cluster
     * @return true if all the configured networks are present on all cluster nodes, false if any one of the networks
     *         is not present on any of the cluster nodes.
     */
    private boolean checkForNetworkExistenceOnAllNodes(Set<NetworkInfo> clusterNetworks) {

        // With no usable cluster networks there is nothing to compare, so the check passes without
        // adding node results.
        if (!NetworkUtility.isNetworksSetGood(clusterNetworks)) {
            Trace.out("No cluster networks found during Network configuration consistency.  Hence returning success");
            return true;
        }

        Set<NetworkInfo> matchingNetworks = null;
        Set<NetworkInfo> allUnavailablePrivateNetworks = new HashSet<>();
        Set<NetworkInfo> allUnavailablePublicNetworks = new HashSet<>();
        Set<String> failedNodesPrivate = new HashSet<>();
        Set<String> failedNodesPublic = new HashSet<>();

        ResultSet networksResultSet = new ResultSet();
        // Networks are discovered for every node. If that fails, the discovery results are copied
        // into this task's results and the check fails.
        m_nodeNetworksMap = NetworkDataDiscovery.getNodeNetworksMap(m_nodeList, networksResultSet);
        if (!NetworkUtility.isNetworksMapGood(m_nodeNetworksMap)) {
            Trace.out("Could not discover the network details succesfully during network configuration consistency checks");
            NetworkUtility.reportResultSet(networksResultSet, m_resultSet, true);
            return false;
        }

        // For each of the network which is configured,
        //
        for (NetworkInfo network : clusterNetworks) {

            String networkName = network.getInterfaceName();
            String subnet = network.getSubnetAsString();
            String subnetMask = network.getSubnetMaskAsString();

            // check if the each of network is present on all nodes
            for (String node : m_nodeList) {
                // A node passes only if it has a network with the same subnet, subnet mask and
                // interface name.
                matchingNetworks = NetworkDataDiscovery
                        .getNetworksBySubnetAndName(m_nodeNetworksMap, node, subnet, subnetMask, networkName);
                if (!NetworkUtility.isNetworksSetGood(matchingNetworks)) {
                    // Network type is a bit mask, and PUBLIC is tested first. A network flagged
                    // both public and private is reported only as public, and one with neither bit
                    // is never reported.
                    if ((network.getNetworkType() & NetworkConstants.NetworkType.PUBLIC.getValue()) != 0) {
                        failedNodesPublic.add(node);
                        allUnavailablePublicNetworks.add(network);
                    }
                    else if ((network.getNetworkType() & NetworkConstants.NetworkType.PRIVATE.getValue()) != 0) {
                        failedNodesPrivate.add(node);
                        allUnavailablePrivateNetworks.add(network);
                    }
                }
            }

        }
        String errorMessage = null;
        // for public and private networks the above set of nodes where
        // network mismatch happens are different .
        // hence logic of fetching these values are repeated , and iterated
        // for Public networks first followed by private networks
        List<String> subnetList = NetworkDataDiscovery.getClusterNetworkSubnets(allUnavailablePublicNetworks);
        List<String> subnetMasksList = NetworkDataDiscovery.getClusterNetworkSubnetMasks(allUnavailablePublicNetworks);

        // Public and private failures are reported separately, each with its own message and
        // failed-node set, public first.
        if (NetworkUtility.isNetworksSetGood(allUnavailablePublicNetworks)) {

            errorMessage = s_gMsgBundle.getMessage("12856", true, new String[] {
                    VerificationUtil.strList2List(subnetList), VerificationUtil.strList2List(subnetMasksList),
                    VerificationUtil.strList2List(new ArrayList(failedNodesPublic)) });
            ErrorDescription errorDescription = new ErrorDescription(errorMessage);
            m_resultSet.addErrorDescription(errorDescription);
            m_resultSet.addResult(failedNodesPublic.toArray(new String[0]), Result.VERIFICATION_FAILED);

        }

        subnetList = NetworkDataDiscovery.getClusterNetworkSubnets(allUnavailablePrivateNetworks);
        subnetMasksList = NetworkDataDiscovery.getClusterNetworkSubnetMasks(allUnavailablePrivateNetworks);

        if (NetworkUtility.isNetworksSetGood(allUnavailablePrivateNetworks)) {

            errorMessage = s_gMsgBundle.getMessage("12855", true, new String[] {

            VerificationUtil.strList2List(subnetList), VerificationUtil.strList2List(subnetMasksList),
                    VerificationUtil.strList2List(new ArrayList<>(failedNodesPrivate)) });
            ErrorDescription errorDescription = new ErrorDescription(errorMessage);
            m_resultSet.addErrorDescription(errorDescription);
            m_resultSet.addResult(failedNodesPrivate.toArray(new String[0]), Result.VERIFICATION_FAILED);

        }

        // errorMessage is set if either the public or the private set is non-empty. On failure,
        // only the failed nodes get a result from this method.
        if (errorMessage != null) {
            return false;
        }
        else {
            Trace.out("No mismatch found in current network configuration with the networks on nodes, "
                    + "All configured subnetworks are found on each of the cluster nodes.");
            // Every node is marked 1 only when no configured network was missing anywhere.
            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
            return true;
        }

    }

    @Override
    public boolean performTask() {
        Trace.out("Performing Network Configuration checks..");
        return checkForNetworkExistenceOnAllNodes(m_clusterNetworks);
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      getDefaultDescription()
     */
    @Override
    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("12851", false);
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      getDefaultElementName()
     */
    @Override
    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("12850", false);

    }

    /**
     * Returns the ID of this task.
     */
    @Override
    public String getTaskID() {
        // Fixed identifier for this check, independent of any message bundle text.
        return "NETWORK_CONSISTENCY_CHECKS";
    }

}// class TaskNetworkConfigurationConsistency

/*
 * Verifies, on the cluster's Solaris non-global zone nodes, that no public cluster network
 * interface has its CLASS/TYPE reported as inherited. init collects the zone nodes and the cluster
 * networks. performTask runs the check only when a public network exists and at least one zone
 * node was found. checkIfClassTypeNotInherited first looks up root automation credentials into
 * shared fields, then calls getInheritedNetworkInterfaces, which runs ipadm on each given node and
 * parses lines mentioning inherited into a map from interface name to nodes. That map is matched
 * against each public network's interface name, and matching nodes are marked as failed
 * verification.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkDataDiscovery;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * TaskNetworkInterfaceAttributes
 * 
 * This class checks whether the CLASS/TYPE property of a public interface is
 * inherited. This attribute should not be inherited for a public interface.
 * 
 */
public class TaskNetworkInterfaceAttributes extends Task
{

    /**
     * Networks discovered from the local node in init; isTaskApplicable and performTask both test
     * this set with NetworkUtility.isNetworksSetGood before it is used.
     */
    Set<NetworkInfo> m_clusterNetworks = null;

    /**
     * Zone nodes picked out of m_nodeList in init; only these nodes are given to the ipadm check,
     * so every other node keeps the SUCCESSFUL result added at the start of performTask.
     */
    String[] m_solarisNonGlobalZoneNodes = null;

    /**
     * Set to true in checkIfClassTypeNotInherited when root execution is configured.
     * getInheritedNetworkInterfaces reads it to choose root or current-user execution and to
     * decide how to read the command result; nothing in this class sets it back to false.
     */
    boolean m_isRootCredsAvailable = false;

    /**
     * Absolute command path run on every checked node with no arguments; its output lines are
     * scanned for the text inherited.
     */
    String m_command = "/usr/sbin/ipadm";

    public TaskNetworkInterfaceAttributes(VerificationTaskContext ctx)
    {
        super(ctx);
        // Failures of this task are reported at CRITICAL severity.
        setSeverity(SeverityType.CRITICAL);
    }

    @Override
    protected void init()
    {
        // Fresh ResultSets are passed here and in the next call, so problems met during discovery
        // are not added to m_resultSet.
        m_solarisNonGlobalZoneNodes =
                VerificationUtil.getSolarisNonGlobalZoneNodes(m_nodeList, new ResultSet());
        // get the set of cluster networks
        m_clusterNetworks = NetworkDataDiscovery.getClusterNetworks(m_localNode, new ResultSet());
        VerificationUtil.traceAndLog("Non-global zone nodes: %s, clusterNetworks: %s",
                VerificationUtil.strArr2List(m_solarisNonGlobalZoneNodes),
                VerificationUtil.strCollection2String(NetworkDataDiscovery
                        .getClusterNetworkNames(m_clusterNetworks)));

        // Change root privileges requirement based on command type.
        VerificationType vType = m_globalContext.getVerificationType();
        // For component root checks the task stops requiring root privileges; every other
        // verification type keeps the setting from Task.
        switch (vType)
        {
            case COMPONENT_ROOT_CHECKS:
                setRootPrivilegesRequired(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {

        // The task is skipped when the discovered network set is not usable; performTask repeats
        // the same test.
        return NetworkUtility.isNetworksSetGood(m_clusterNetworks);
    }

    @Override
    protected boolean performTask()
    {

        boolean retVal = true;
        // Every node starts as SUCCESSFUL; results for failing nodes are later added to this same
        // result set, so nodes that are not zone nodes, or runs where nothing is checked, stay
        // successful.
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

        // All three conditions must hold: a usable network set, at least one network whose type
        // has the public bit, and at least one zone node; otherwise no command is run and true is
        // returned.
        if (NetworkUtility.isNetworksSetGood(m_clusterNetworks)
                && NetworkDataDiscovery.hasNetworkTypeInClusterNetworks(m_clusterNetworks,
                        NetworkConstants.NetworkType.PUBLIC.getValue())
                && (m_solarisNonGlobalZoneNodes != null) && (m_solarisNonGlobalZoneNodes.length > 0))
        {

            retVal &=
                    checkIfClassTypeNotInherited(m_solarisNonGlobalZoneNodes, m_clusterNetworks,
                            m_resultSet);

        }

        return retVal;

    }

    /**
     * Returns false when any checked node has an inherited public interface or when the command
     * succeeded on no node; results and error text go into the given result set.
     */
    private boolean checkIfClassTypeNotInherited(String[] nodeList,
            Set<NetworkInfo> clusterNetworks, ResultSet networkInterfaceAttributesRS)
    {
        boolean retValue = true;
        Set<String> publicNetworksWithInheritedAttribute = new HashSet<String>();
        Set<String> nodesWithPublicInheritedNetworkInterface = new HashSet<String>();

        // Check if Root Creds are configured and then execute command as Root
        try
        {
            // The credentials stored here in m_rootCreds and m_isRootCredsAvailable are read by
            // getInheritedNetworkInterfaces, so this lookup has to run before that call.
            if (RootAutomationUtility.isRootExecutionConfigured())
            {
                m_rootCreds = RootAutomationUtility.getRootExecutionInfo();
                Trace.out("Root credentials are available");
                m_isRootCredsAvailable = true;
            }
        }
        catch (VerificationException e)
        {
            VerificationUtil.traceAndLog("error while getting root automation");
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            networkInterfaceAttributesRS.addErrorDescription(errDesc);
            // The failure is recorded for every node in m_nodeList, not only the zone nodes passed
            // in, and the method then goes on to the command run below.
            networkInterfaceAttributesRS.addResult(m_nodeList, Result.OPERATION_FAILED);
        }
        // get all the interfaces whose attribute is inherited.
        Map<String, Set<String>> inheritedNetworkInterfacesIdsByNode =
                new HashMap<String, Set<String>>();
        ResultSet ipadmCommandRS = new ResultSet();
        getInheritedNetworkInterfaces(nodeList, inheritedNetworkInterfacesIdsByNode, ipadmCommandRS);
        // anySuccess holds if at least one node ran the command, so a partial success still lets
        // matching go ahead with the nodes that produced output.
        if (ipadmCommandRS.anySuccess())
        {
            networkInterfaceAttributesRS.addResultSetData(ipadmCommandRS);

            if (!inheritedNetworkInterfacesIdsByNode.isEmpty())
            {
                for (NetworkInfo networkItem : clusterNetworks)
                {
                    // Network type is a bit mask, so a network carrying the public bit together
                    // with other types still counts as public.
                    if ((networkItem.getNetworkType() & NetworkConstants.NetworkType.PUBLIC
                            .getValue()) != 0)
                    {
                        String publicNetworkIfName = networkItem.getInterfaceName();
                        // check if among the nodes for which data was collected, any
                        // of them has this interface as inherited
                        for (String node : nodeList)
                        {
                            // the map is keyed by interface name, with the nodes as values
                            if (inheritedNetworkInterfacesIdsByNode.containsKey(publicNetworkIfName))
                            {
                                Set<String> inheritednetworkInterfaceIds =
                                        inheritedNetworkInterfacesIdsByNode.get(publicNetworkIfName);
                                // Example: with the map holding net0 -> {nodeA} and a public
                                // network on net0, nodeA is flagged while nodeB, also in nodeList,
                                // is not.
                                if (inheritednetworkInterfaceIds.contains(node))
                                {
                                    retValue = false;
                                    nodesWithPublicInheritedNetworkInterface.add(node);
                                    publicNetworksWithInheritedAttribute
                                            .add(publicNetworkIfName);
                                }
                            }
                        }
                    }
                }
            }
            else
            {
                VerificationUtil
                        .traceAndLog("No interfaces found with CLASS/TYPE set to 'inherited'");
            }

        }
        // this means no command output was available and retvalue must be false
        else
        {
            // With no successful run nothing could be checked, so the result is false even though
            // no interface was flagged and no VERIFICATION_FAILED entry is added.
            retValue = false;
            networkInterfaceAttributesRS.addResultSetData(ipadmCommandRS);
        }
        // Only nodes that really have an inherited public interface get VERIFICATION_FAILED; the
        // single error description lists all flagged interface names and all flagged nodes
        // together, without pairing them per node.
        if (publicNetworksWithInheritedAttribute.size() > 0)
        {
            // Message for the network ifname and nodename for which attributes are set to inherited
            String errorMessage =
                    s_gMsgBundle.getMessage(
                            "10472",
                            true,
                            new String[]
                            {
                                    VerificationUtil
                                            .strCollection2String(publicNetworksWithInheritedAttribute),
                                    VerificationUtil
                                            .strCollection2String(nodesWithPublicInheritedNetworkInterface) });
            ErrorDescription errorDescription = new ErrorDescription(errorMessage);
            networkInterfaceAttributesRS.addErrorDescription(errorDescription);
            networkInterfaceAttributesRS.addResult(nodesWithPublicInheritedNetworkInterface
                    .toArray(new String[0]), Result.VERIFICATION_FAILED);
        }

        return retValue;

    }
    /**
     * Method to retrieve Network Interface for each node where CLASS/TYPE is Inherited
     * @param nodeList
     * @param inheritedInterfacesIds
     * @param inheritedNetworkInterfacesRS
     */
    private void getInheritedNetworkInterfaces(String[] nodeList,
            Map<String, Set<String>> inheritedInterfacesIds, ResultSet inheritedNetworkInterfacesRS)
    {
        // The map argument is filled in place. The result set receives command results, per-node
        // errors and OPERATION_FAILED entries, and an early return leaves the map empty when the
        // command could not run anywhere.
        GlobalExecution globalExec = new GlobalExecution();
        String[] env = null;
        String errMsg = null;
        String output = null;        
        HashMap<String,String> nodeOutputMap = new HashMap<String,String>();
        ResultSet commandRS = new ResultSet();
        try
        {
            // Check if Root Creds are configured and then execute command
            // as Root else run as the current user
            if (m_isRootCredsAvailable)
            {
                Trace.out("Running command : " + m_command + " with root credentials");
                // The root path passes the credentials and m_defaultTimeout; the current-user call
                // below passes neither.
                globalExec
                        .runGenericCmdAsRoot(nodeList, m_command, env, null, m_rootCreds,
                                m_defaultTimeout, commandRS);
            }
            else
            {
                Trace
                        .out("Running command : " + m_command + " as current user ( "
                                + System.getProperty("user.name") + " )");
                globalExec.runGenericCmd(nodeList, m_command, null, null, commandRS);
            }

        }
        catch (RootAutomationNotConfiguredException e)
        {
            VerificationUtil.traceAndLog("error while running command as Root");
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            inheritedNetworkInterfacesRS.addErrorDescription(errDesc);
            inheritedNetworkInterfacesRS.addResult(nodeList, Result.OPERATION_FAILED);
            // Returning here leaves the map empty and commandRS unmerged, so the caller finds no
            // inherited interfaces and sees only this OPERATION_FAILED result.
            return;
        }
        inheritedNetworkInterfacesRS.addResultSetData(commandRS);
        // When no node succeeded, the per-node error messages are only traced; the caller sees the
        // failure through anySuccess on the merged result set.
        if (!commandRS.anySuccess())
        {
            VerificationUtil.traceAndLog("root command execution failed");
            StringBuilder errors = new StringBuilder();
            for (String node : nodeList)
            {
                List<VerificationError> errList = commandRS.getResult(node).getErrors();
                StringBuilder sb = new StringBuilder();
                for (VerificationError vfyErr : errList)
                {
                    sb.append(vfyErr.getErrorMessage());
                }
                errors.append(String.format("error on node %s is : %s", node, sb.toString())
                        + LSEP);
            }
            VerificationUtil.traceAndLog(errors.toString());
            return;
        }
        for (int i = 0; i < nodeList.length; i++)
        {
            // Check if root creds were available and update the
            // status accordingly
            Result result = commandRS.getResult(nodeList[i]);
            if (result.getStatus() == Result.SUCCESSFUL)
            {
                // When run as root, the first result info entry is the output itself; when run as
                // the current user it is a status string, and the output lines are the second
                // entry, a String array joined here with LSEP.
                output = (String) commandRS.getResult(nodeList[i]).getResultInfoSet().get(0);
                if (!m_isRootCredsAvailable)
                {
                    // If the status string reports failure, the node is marked OPERATION_FAILED
                    // and gets no entry in nodeOutputMap, so it is not parsed below.
                    boolean vres = VerificationUtil.fetchVerificationStatus(output);
                    if (!vres)
                    {
                        Trace.out("Command " + m_command + " execution failed");
                        // This status goes to the result set passed in, so the caller sees it.
                        inheritedNetworkInterfacesRS.addResult(nodeList[i], Result.OPERATION_FAILED);
                        continue;
                    }
                    String[] cmdOut =
                            (String[]) commandRS.getResult(nodeList[i]).getResultInfoSet().get(1);
                    output = VerificationUtil.strArr2List(cmdOut, LSEP);
                }
                nodeOutputMap.put(nodeList[i], output);
            }
            else
            {
                // A failed node only gets an error description built from message 5718 plus its
                // collected errors; its status stays as the command run reported it.
                List<VerificationError> errList = commandRS.getResult(nodeList[i]).getErrors();
                StringBuilder sb = new StringBuilder();
                for (VerificationError vfyErr : errList)
                {
                    sb.append(vfyErr.getErrorMessage());
                }
                errMsg = s_msgBundle.getMessage("5718", true, new String[] {m_command ,nodeList[i],"" }) + LSEP + sb.toString();
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                VerificationUtil.traceAndLog("error on node "+nodeList[i]+" is "+sb.toString());
                inheritedNetworkInterfacesRS.addErrorDescription(nodeList[i], errDesc);

            }
        }

        for (Map.Entry<String,String> entry: nodeOutputMap.entrySet())
        {
            output = entry.getValue();
            String node = entry.getKey();
            VerificationUtil.traceAndLog("Analyzing output =" + output);           
            // Null or empty output counts as a command failure for that node and is reported with
            // message 5713 and OPERATION_FAILED.
            if (VerificationUtil.isStringGood(output))
            {
                String inheritedValue = "inherited";
                String[] outputLines = VerificationUtil.string2strArr(output, VerificationUtil.LSEP);
                for (String line : outputLines)
                {
                    // A line matches when it contains the text inherited anywhere, not only in a
                    // given column.
                    if (line.contains(inheritedValue))
                    {
                        // the first column holds the interface name
                        String[] outputColumns = VerificationUtil.string2strArr(line, " ");
                        String ifName = outputColumns[0];
                        // Remove the extension after '/'
                        if (ifName.contains("/"))
                        {
                            // Example: a line starting with net0/v4 yields the key net0, so every
                            // address object of one interface maps to the same entry.
                            ifName = ifName.substring(0, ifName.indexOf("/"));
                        }
                        // record the node under the interface name
                        if (inheritedInterfacesIds.containsKey(ifName))
                        {
                            // Values are sets, so a node is stored once per interface even when
                            // several lines for that interface say inherited.
                            inheritedInterfacesIds.get(ifName).add(node);
                        }
                        else
                        {
                            Set<String> nodes = new HashSet<String>();
                            nodes.add(node);
                            inheritedInterfacesIds.put(ifName, nodes);
                        }
                    }
                }
            }
            else
            {
                errMsg = s_msgBundle.getMessage("5713", true, new String[] {m_command, node});
                inheritedNetworkInterfacesRS.addResult(node, Result.OPERATION_FAILED);     
                ErrorDescription errDesc = new ErrorDescription(errMsg);             
                inheritedNetworkInterfacesRS.addErrorDescription(errDesc);
            }
        }
    }

    /**
     * @see Task#getDefaultElementName()
     */
    @Override
    public String getDefaultElementName()
    {
        // Element name text comes from the global message bundle under key 10470, with no
        // arguments.
        return s_gMsgBundle.getMessage("10470", false);
    }

    /**
     * @see Task#getDefaultDescription()
     */
    @Override
    public String getDefaultDescription()
    {
        // Task description text comes from the same bundle under key 10471, with no arguments.
        return s_gMsgBundle.getMessage("10471", false);
    }

}

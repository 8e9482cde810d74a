package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;

/**
 * This class invokes clustercheck functionality.
 */
public class ASMClusterCheck extends ClusterStep {
    /**
     * Default ctor to ASMClusterCheck.
     *
     * @param requestName String name of the request for this step.
     */
    public ASMClusterCheck(String requestName) {
        super(requestName);
    }

    /**
     * Will be invoked to perform ASMClusterCheck functionality.
     *
     * @param warnings List of warning messages
     * @return String Success / failure / warning string
     * @throws InvalidConfigurationException
     */
    @Override
    protected String runStep(List warnings) throws InvalidConfigurationException {
        String retVal = null;
        OracleHome oracle_home = _newOrahome.getOracleHome();

        // The result is SUCCESS or a localized message naming the first failed condition. Errors
        // during the check arrive as InvalidConfigurationException.
        retVal = checkCluster(oracle_home, _nodeList, _asminstance);
        if(!retVal.equals(SUCCESS))
          return retVal;
            return retVal;
    }

    /**
     * Will be invoked to perform ASM cluster check.
     *
     * @param oracle_home OracleHome on which cluster check to be performed.
     * @param nodeList list of cluster nodes
     * @param asminstance ASMInstance object
     * @return String Success / failure string
     * @throws InvalidConfigurationException
     */
    public static String checkCluster(OracleHome oracle_home, String[] nodeList,
                                      ASMInstance asminstance) throws InvalidConfigurationException {
        try {
          
          // The scan for ASM already present on remote nodes runs only on non-Windows platforms.
          // The checks after it run on every platform.
          if (!OsUtilsBase.isWindows()) {
            String localNode = ClusterUtils.getInstance().getLocalNode();
            
            // The list is copied into an ArrayList because the fixed-size list from Arrays.asList
            // rejects remove. Only the first occurrence of the local node is dropped.
            ArrayList _nodeList = new ArrayList(Arrays.asList(nodeList));
            _nodeList.remove(localNode);
            // now get all the other nodes
            Trace.out("Nodelist :" + _nodeList);
            
            OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
            
            ArrayList asmRunningNodes = new ArrayList();
            // collect the remote nodes on which an ASM instance is already present
            for (Iterator i = _nodeList.iterator(); i.hasNext(); ) {
              String _node = (String)i.next();
              Trace.out("Node :" + _node);
              // A node whose probe throws is only traced. It is treated as having no ASM, and the
              // scan goes on.
              try {
                  boolean isASMPresent = osUtilsOPS.isSIDPresent("+ASM", oracle_home.getHome(), new String[]{_node});
                  Trace.out("isASMPresent: " + isASMPresent);
                  if(isASMPresent) {
                      asmRunningNodes.add(_node);
                      continue;
                  } else
                      Trace.out("No ASM running on node :" + _node);
              } catch (Exception e) {
                  Trace.out(e);
                  Trace.out("Error during validating ASM on node :" + _node);
                }
            }
            
            // ASM on any remote node fails the check. The message lists every such node, not just
            // the first.
            if (asmRunningNodes.size() > 0) {
                String nodeListStr = InstanceManagement.convertListToString(asmRunningNodes);
                                Trace.out(RConfigResource.getString("SI_ASM_ALREADY_PRESENT",
                                                                    new String[] { nodeListStr }));
                return RConfigResource.getString("SI_ASM_ALREADY_PRESENT",
                                                 new String[] { nodeListStr });
              }
            }
            
            String[] ouiNodeNames = oracle_home.getNodeNames(null);
            Trace.out(3, "OUI Node Names Length=" + ouiNodeNames.length);
            List ouiList = Arrays.asList(ouiNodeNames);
            Trace.out(3, "OUI Node List Length=" + ouiList.size());
            // Every requested node, including the local one, must be in this home's OUI node list.
            // The first missing node is appended to the message.
            for (int n = 0; n < nodeList.length; n++) {
                if (!ouiList.contains(nodeList[n]))
                    return RConfigResource.getString("CLUSTER_NOT_CONFIGURED_ON_NODE") +
                        nodeList[n];
            }

            ClusterUtils clusterUtil = ClusterUtils.getInstance();
            if (!clusterUtil.validateNodes(nodeList))
                return RConfigResource.getString("CLUSTER_NOT_CONFIGURED");

            ClusterCmd cmd = new ClusterCmd();
            // A ClusterInfo is built for the CRS home before the static isLocalOnly calls below.
            // The instance itself is not kept.
            new ClusterInfo(clusterUtil.getCRSHome());

            // For each node, local-only CSS is tested before reachability. The first failing node
            // and condition decide the message.
            for (int n = 0; n < nodeList.length; n++) {
                if (ClusterInfo.isLocalOnly(nodeList[n]))
                    return RConfigResource.getString("CSS_NOT_CONFIGURED_FOR_RAC") +
                        nodeList[n];
                if (!cmd.isNodeAccessible(nodeList[n]))
                    return RConfigResource.getString("CANNOT_ACCESS_NODE") +
                        nodeList[n];
            }
            
            if(!Environment.validateASMVersionForNodes(nodeList))
                return RConfigResource.getString("CRS_11_VERSION_CHECK_FAILED");
  
            // User equivalence is checked last. Anything it throws is wrapped below, not turned
            // into a message string.
            cmd.validateUserEquivalence(nodeList);
            return SUCCESS;
        } catch (UtilException ie) {
            Trace.out(ie);
            throw new InvalidConfigurationException(ie);
        } catch (ClusterInfoException cie) {
            Trace.out(cie);
            throw new InvalidConfigurationException(cie);
        } catch (ClusterException ce) {
            Trace.out(ce);
            throw new InvalidConfigurationException(ce);
        } catch (Exception ce) {
            Trace.out(ce);
            throw new InvalidConfigurationException(ce);
        }
    }

    /**
     * Will be invoked to get the return value for ASMClusterCheck step in XML.
     *
     * @return String Return value in XML node format
     * @throws Exception
     */
    @Override
    protected String returnValueInXML() throws Exception {
        // The step result is the listener port from the +ASM local listener entry, wrapped in an
        // ExistingListenerPort element.
        return defaultReturnValue(_nodeList, _newOrahome.getHome());
    }

    /**
     * Will be invoked to generate the default return value.
     *
     * @param nodeNames list of cluster nodes
     * @param oracleHome OracleHome in which default return value to be searched
     * @return String Return value in XML node format
     * @throws Exception
     */
    private String defaultReturnValue(String[] nodeNames,
                                      String oracleHome) throws Exception {
        StringBuffer buf = new StringBuffer(8192);
        NetworkUtilsOPS networkUtilsOPS = new NetworkUtilsOPS(nodeNames, oracleHome);
        
        String port =
            networkUtilsOPS.getPortFromLocalListenerParam(NetworkUtilsOPS.getLocalListenerEntryName("+ASM"));

        Trace.out("Local Listener Properties {<port>, <listener_name>} :" +
                  port + " , " + NetworkUtilsOPS.getLocalListenerEntryName("+ASM"));

        buf.append("       " +
                   XMLHelper.createStartNode("ExistingListenerPort"));
        // A null port is passed through XMLHelper.replaceNullValue, so the element is always
        // written.
        buf.append("        " + XMLHelper.replaceNullValue(port) + "\n");
        buf.append("       " +
                   XMLHelper.createEndNode("ExistingListenerPort"));
        return buf.toString();
    }
}

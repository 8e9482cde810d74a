/*
 * Checks that the requested nodes are usable cluster members before a conversion or instance
 * addition. checkCluster stops at the first failed check and returns a resource message followed
 * by the node name, or SUCCESS. It rethrows library exceptions as InvalidConfigurationException.
 * For AddInstanceToRAC, runStep also validates the instance across the existing RAC nodes plus the
 * new node. returnValueInXML reports either the current storage for that node set or the existing
 * listener port.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.Arrays;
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
import oracle.sysman.assistants.util.OracleHome;

public class ClusterCheck extends ClusterStep
{

  public ClusterCheck(String requestName)
  {
    super(requestName);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#runStep(java.util.List)
   */
  protected String runStep(List warnings) throws InvalidConfigurationException
  {

    OracleHome oracle_home = _newOrahome.getOracleHome();
    String retVal = checkCluster(oracle_home, _nodeList,_dbinstance);
    if (!retVal.equals(Step.SUCCESS))
    {
      return retVal;
    }
    else if (_requestName.equals("AddInstanceToRAC"))
    {
      // The node set is the existing RAC nodes followed by the first requested node. For example,
      // {n1, n2} and new node n3 give {n1, n2, n3}.
      String[] nodesToCheck = Environment.getRacNodes(_dbinstance);
      String[] nodes = new String[nodesToCheck.length + 1];
      System.arraycopy(nodesToCheck,0,nodes,0,nodesToCheck.length);
      nodes[nodesToCheck.length] = _nodeList[0];
      retVal = Environment.validateInstance(nodes, ((Node) _nodes.get(0)).getInstance(), _dbinstance);
    }
    return retVal;
  }


  public static String checkCluster(OracleHome oracle_home, String[] nodeList, DBInstance dbinstance)
      throws InvalidConfigurationException
  {

    try
    {
      // Every requested node must appear among the node names known to this Oracle home, or the
      // check fails naming that node.
      String[] ouiNodeNames = oracle_home.getNodeNames(null);
      Trace.out(3,
          "OUI Node Names Length="
              + ouiNodeNames.length);
      List ouiList = Arrays.asList(ouiNodeNames);
      Trace.out(3,
          "OUI Node List Length="
              + ouiList.size());

      int n;
      for (n = 0; n < nodeList.length; n++)
      {
        if (!ouiList.contains(nodeList[n]))
        {
          // The node name is appended directly to the message text, with no separator added.
          return RConfigResource
              .getString("CLUSTER_NOT_CONFIGURED_ON_NODE")
              + nodeList[n];
        }
      }

      ClusterUtils clusterUtil = ClusterUtils.getInstance();
      if (!clusterUtil.validateNodes(nodeList))
      {
        return RConfigResource
            .getString("CLUSTER_NOT_CONFIGURED");
      }

      ClusterCmd cmd = new ClusterCmd();
      ClusterInfo clstrInfo = new ClusterInfo(clusterUtil.getCRSHome());

      boolean isAccessible;
      boolean isLocalOnly;
      for (n = 0; n < nodeList.length; n++)
      {
        // A node configured as local-only fails before its accessibility is tested.
        isLocalOnly = clstrInfo.isLocalOnly(nodeList[n]);
        if (isLocalOnly)
        {
          return RConfigResource
              .getString("CSS_NOT_CONFIGURED_FOR_RAC")
              + nodeList[n];
        }
        else
        {
          isAccessible = cmd.isNodeAccessible(nodeList[n]);

          if (!isAccessible)
          {
            return RConfigResource
                .getString("CANNOT_ACCESS_NODE")
                + nodeList[n];
          }
        }
      }

      // Neither call's return value is checked, so any failure they report must come as an
      // exception, which the catches below wrap.
      Environment.validateVersionForALLNodes(nodeList, dbinstance);

      cmd.validateUserEquivalence(nodeList);

    }
    catch (UtilException ie)
    {
      Trace.out(ie);
      throw new InvalidConfigurationException(ie);
    }
    catch (ClusterInfoException cie)
    {
      Trace.out(cie);
      throw new InvalidConfigurationException(cie);
    }
    catch (ClusterException ce)
    {
      Trace.out(ce);
      throw new InvalidConfigurationException(ce);
    }
    catch (Exception ce)
    {
      Trace.out(ce);
      throw new InvalidConfigurationException(ce);
    }
    return Step.SUCCESS;
  }
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#returnValueInXML()
   */
  protected String returnValueInXML() throws Exception
  {
    // Builds the same existing-nodes-plus-new-node set as runStep, for the storage report.
    if(_requestName.equals("AddInstanceToRAC"))  {
      String[] nodesToCheck = Environment.getRacNodes(_dbinstance);
      String[] nodes = new String[nodesToCheck.length + 1];
      System.arraycopy(nodesToCheck,0,nodes,0,nodesToCheck.length);
      nodes[nodesToCheck.length] = _nodeList[0];
      return OptionsCheck.currentStorageReturnValue(_dbinstance, _asminstance,
          _localNode, nodes, _requestName);
    }
    return defaultReturnValue(_nodeList, _newOrahome.getHome(), _dbinstance);
  }


  private String defaultReturnValue(String[] nodeNames, String oracleHome, DBInstance dbInstance)
      throws Exception
  {
    StringBuffer buf = new StringBuffer(8192);
    // The port is written inside an ExistingListenerPort element, with a null value replaced by
    // XMLHelper.
    String port = NetConfig.getExistingListenerPort(nodeNames,oracleHome,dbInstance);
    buf.append("       " + XMLHelper.createStartNode("ExistingListenerPort"));
    buf.append("        " + XMLHelper.replaceNullValue(port) + "\n");
    buf.append("       " + XMLHelper.createEndNode("ExistingListenerPort"));

    return buf.toString();
  }
}

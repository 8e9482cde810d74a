/*
 * Checks that each node has at least a required amount of available memory, with an optional
 * separate requirement for rim nodes in a big cluster. performTask has GlobalExecution gather
 * available memory per node into a result set and merges it into m_resultSet. It then asks the
 * node manager which nodes are rim nodes and compares each node's size to its requirement using
 * m_relaxFactor. Per-node outcomes go to m_resultSet, to a collection element and to a report
 * table, followed by an overall summary. For peer checks, performPeer gathers the same raw sizes,
 * and matchesReferenceNode compares them with the same relax factor.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskAvailableMemory extends TaskPeerCompatibility implements
    PeerCompatibleTask
{
  /**
   * Requirement for every node that does not get the rim requirement; also the only size shown in
   * the description and the success summary.
   */
  private StorageSize m_reqMemSize;

  /**
   * Stays null until setRimValue is called; while null, rim nodes are held to m_reqMemSize like
   * any other node.
   */
  private StorageSize m_reqRimMemSize;

  /**
   * Tolerance passed as the second argument to StorageSize.compareTo in both performTask and
   * matchesReferenceNode; the two-argument constructor chain sets it to 0.
   */
  private int m_relaxFactor;

  private static String CONSTRAINT_NAME =
    s_msgBundle.getMessage("1063", false);

  public TaskAvailableMemory(long size, StorageUnit unit)
  {
    // Wraps the raw size and unit in a StorageSize, then delegates with a relax factor of 0.
    this(new StorageSize(size, unit));
  }

  public TaskAvailableMemory(StorageSize size)
  {
    this(size, 0);
  }

  public TaskAvailableMemory(StorageSize size, int relaxFactor)
  {
    m_reqMemSize = size;
    m_relaxFactor = relaxFactor;
  }

  public boolean performTask()
  {
    GlobalExecution globalExec = new GlobalExecution();

    ResultSet memRsltSet = new ResultSet();
    // Passes a threshold of zero bytes, so this call only collects sizes; each node is judged
    // below against its own requirement.
    globalExec.checkAvailMemory(m_nodeList, new StorageSize(0.0,
                                                            StorageUnit.BYTE),
                                memRsltSet);
    // Merging the raw per-node results gives every node an entry in m_resultSet, which the
    // getResult(node) calls below then update.
    m_resultSet.addResultSetData(memRsltSet);

    NodeManager nm = null;
    boolean bigCluster = false;
    java.util.List<String> rimNodeList = null;

    // get rim nodes list
    try
    {
      NodeManagerFactory nmf = NodeManagerFactory.getInstance();
      nm = nmf.getNodeManager();
      // The rim list is fetched only for a big cluster; otherwise it stays null, and the
      // short-circuit test in the loop checks bigCluster before calling contains.
      bigCluster = nm.isBigCluster();
      if (bigCluster)
      {
        rimNodeList = java.util.Arrays.asList(nm.getNodes(NodeRoleCapability.RIM));
      }
    }
    catch (NodeManagerFactoryException e)
    {
      Trace.out("NodeManagerFactoryException :" + e.getMessage());
      // A failure to obtain the node manager marks every node as failed and returns before any
      // report table is built.
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }
    catch (NoSuchNodesException e)
    {
      // No rim nodes is not an error: every node then falls back to m_reqMemSize.
      rimNodeList = new java.util.ArrayList<String>();
    }
    catch (NodeManagerException e)
    {
      Trace.out("NodeManagerFactoryException :" + e.getMessage());
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }

    ReportTable  table = new ReportTable(4);
    table.addHdr(ReportUtil.NODENAME,ReportUtil.AVAILABLE,ReportUtil.REQUIRED,ReportUtil.STATUS);

    // Iterates over the Hashtable keys, whose order is unspecified, so report rows follow hash
    // order and not m_nodeList order.
    Hashtable t = memRsltSet.getResultTable();
    String avl;
    String nstatus=ReportUtil.UNKNOWN;
    for (Enumeration e = t.keys(); e.hasMoreElements(); )
    {
      // for each node
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      // Example: with m_reqMemSize at 4 GB and the rim size set to 2 GB, a rim node in a big
      // cluster is compared against 2 GB and every other node against 4 GB.
      StorageSize requiredStorageSize = m_reqMemSize;
      if (m_reqRimMemSize != null && bigCluster && rimNodeList.contains(node))
      {
        requiredStorageSize = m_reqRimMemSize;
      }
      // The collection element is registered before the outcome is known, and each branch below
      // sets its status and value.
      CollectionElement collectionElement = new CollectionElement(getElementName(), null, requiredStorageSize, null, getDefaultDescription(), 5, true);
      m_resultSet.addCollectionElement(node, collectionElement);

      if (result.getStatus() == Result.SUCCESSFUL)
      {
        // On success, the first entry of the result info holds the node's available memory as a
        // StorageSize.
        StorageSize avlSS = (StorageSize)(result.getResultInfoSet().
                                          firstElement());
        // Kept as a KB string so the report row can turn it back into a sized value through
        // unitizeSize(avl, KBYTE).
        avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
        m_resultSet.getResult(node).setStatus(Result.SUCCESSFUL);

        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(
                requiredStorageSize));
        m_resultSet.getResult(node).setActualValue(ReportUtil.unitizeSize(
                avlSS));
        collectionElement.setValue(ReportUtil.unitizeSize(avlSS,ReportUtil.FORMAT_NO_KB));

        // Passes when available memory is at least the requirement, allowing for the relax factor.
        if (avlSS.compareTo(requiredStorageSize, m_relaxFactor) >= 0)
        {
          nstatus=ReportUtil.PASSED;
          collectionElement.setStatus(1);
        }
        else
        {
          ErrorDescription errDesc = new ErrorDescription(
              s_msgBundle.getMessage("7562", true,
                                    new String[]
                                    {node, requiredStorageSize.toString()}),
              s_msgBundle,
              "7562");
          // Replaces the merged successful status, so this node is reported by getFailedNodes in
          // the summary.
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          collectionElement.setStatus(3);
          collectionElement.addErrorDescription(errDesc);
          nstatus=ReportUtil.FAILED;
        }
      }
      else
      {
        // The size could not be read. The node keeps its original non-successful status, gets an
        // error description, and its collection element uses a different status code from the
        // shortfall branch.
        avl=ReportUtil.UNKNOWN;
        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7563", true,
                                    new String[] { node}), s_msgBundle,
           "7563");
        m_resultSet.getResult(node).addErrorDescription(errDesc);
       collectionElement.setStatus(2);
        collectionElement.addErrorDescription(errDesc);
      collectionElement.setValue(avl);
        nstatus=ReportUtil.FAILED;
      }
      table.addRecord(node,ReportUtil.unitizeSize(avl,StorageUnit.KBYTE),ReportUtil.unitizeSize(requiredStorageSize),nstatus);
    }

    ReportUtil.verbosePrintTable(table);

    // we're done... evaluate the result
    if (m_resultSet.allSuccess())
    {
    // The success summary names only m_reqMemSize, even when rim nodes were checked against
    // m_reqRimMemSize.
    m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0302",false,new String[]{ReportUtil.unitizeSize(m_reqMemSize)}));
      return true;
    }
 else
    {
    // The failure summary lists every node whose result in m_resultSet is not successful.
    m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299",false,new String[]{getElementName(),
                                   VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())}));
      return false;
    }
  }

  // =================================================================================
  // Instrospection to help with peer testing
  // =================================================================================

  protected boolean matchesReferenceNode(Object nodeValue,
                                         Object referenceNodeValue)
  {
    // Two null values match because the references are equal. A single null never matches.
    // Otherwise the node must have at least the reference node's memory within the relax factor.
    StorageSize nodeSize = (StorageSize)nodeValue;
    StorageSize refNodeSize = (StorageSize)referenceNodeValue;

    if (nodeSize == refNodeSize)
    {
      return true;
    }
    else if (nodeSize == null || refNodeSize == null)
    {
      return false;
    }
    else
    {
      return (nodeSize.compareTo(refNodeSize, m_relaxFactor) >= 0);
    }
  }

  // =================================================================================
  // Descriptive methods
  // =================================================================================

  public String getTaskID()
  {
    return "CHECK_AVAILABLE_MEMORY";
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4404",false);
  }

  /**
   * The text embeds the general requirement, formatted through unitizeSize.
   */
  public String getDefaultDescription()
  {
    String[] msgParams = { ReportUtil.unitizeSize(m_reqMemSize)};
    return s_msgBundle.getMessage("4454", false, msgParams);
  }

  // ==============================================
  // AbstractPeerTask
  // ==============================================

  public ResultSet performPeer() throws VerificationException
  {
    // Collects the same raw per-node sizes as performTask, with no requirement applied, for the
    // peer comparison to judge.
    GlobalExecution globalExec = new GlobalExecution();

    ResultSet archRsltSet = new ResultSet();
    globalExec.checkAvailMemory(m_nodeList, new StorageSize(0.0,
        StorageUnit.BYTE), archRsltSet);

    return archRsltSet;
  }

  /**
   * @category Return user readable name of this object
   * @category @return String: element name
   */
  public String getElementDisplayName()
  {
    return s_msgBundle.getMessage("9971",false);
  }

  /**
   * setRimValue
   *
   * @param storageSize StorageSize
   */
  public void setRimValue(StorageSize storageSize)
  {
    // Must be called before performTask to take effect; it is used only for rim nodes of a big
    // cluster.
    m_reqRimMemSize = storageSize;
  }
}

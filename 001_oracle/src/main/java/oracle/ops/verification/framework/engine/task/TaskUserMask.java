/*
 * Verifies that the default file-creation mask on each node equals an expected value and reports
 * per-node results. With the context constructor, init sets the expected mask from the default and
 * adds the local node for node-addition prerequisite checks; the other constructor takes the nodes
 * and mask directly. performTask runs the remote mask check, then for each node builds a
 * collection element and may replace the local node's fetched result with a value from CVU's OS
 * setting property. It then turns each status into a report row, expected and actual values, and
 * error messages. The task passes only when every node's recorded result is successful.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the user mask for a specific nodelist.
 */
public class TaskUserMask extends Task
{
  /**
   * Expected mask; it is compared with each node's value and embedded in the description and
   * failure messages.
   */
  private String m_umask;

  /**
   * Nodes actually checked; this can be m_nodeList plus the local node.
   */
  private String[] m_curnodelist;

  // required constructor.
  public TaskUserMask(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  @Override
  protected void init()
  {

    m_umask = VerificationUtil.getDefaultUmask();
    // Starts as the inherited node list; the switch below only widens it for PREREQ_NODE_ADD and
    // PREREQ_RACNODE_ADD.
    m_curnodelist = m_nodeList;

    // for node addition, the local node is checked as well
    VerificationType vfyType = m_globalContext.getVerificationType();
    if (vfyType != null)
    {
      switch (vfyType)
      {
      case PREREQ_NODE_ADD:
      case PREREQ_RACNODE_ADD:
        m_curnodelist = VerificationUtil.addLocalNodeToNodeList(m_nodeList);
        break;
      default:
        break;
      }
    }
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // Not run when collecting a baseline for a CRS install prerequisite check, and never in the
    // CVU test environment.
    if (VerificationType.PREREQ_CRS_INST.equals(m_globalContext.getVerificationType())
      && VerificationUtil.isBaselineCollectionMode())
    {
      return false;
    }
    return (!VerificationUtil.isCVUTestEnv());
  }

  /**
   * Constructor
   *
   * @param nodeList
   *          Nodes on which the check is performed.
   * @param umask
   *          Variable on the nodes that determines default umask of user.
   */
  public TaskUserMask(String[] nodeList, String umask)
  {
    // Sets the mask and nodes directly; this constructor itself does not add the local node for
    // node addition.
    m_umask = umask;
    m_curnodelist = nodeList;
  }

  /**
   * Performs check.
   *
   * @return True if check passes.
   */
  @Override
  public boolean performTask()
  {
    GlobalExecution globalExec = new GlobalExecution();
    // check the umask
    ResultSet umaskRsltSet = new ResultSet();
    // Fills umaskRsltSet with one Result per node, keyed by node name; its status and first result
    // info, the mask read, drive the loop below.
    globalExec.checkUserMask(m_curnodelist, m_umask, umaskRsltSet);
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME,
      ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.COMMENT});
    // get the results into a hashtable
    Hashtable t = umaskRsltSet.getResultTable();
    // Hashtable key order is unspecified, so the report rows can come out in any node order.
    Enumeration e = t.keys();
    String orclUser = VerificationUtil.getDefaultOracleUser();
    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);

      // -- Next step : based on status values add to the ResultSet correspondingly --
      // Add CollectionElement::umask to the ResultSet
      CollectionElement collectionElement =
        new CollectionElement(getElementName(), null, m_umask, null,
          getDefaultDescription(),
          5);
      // The element is registered before the status is known; its status and value are set on the
      // same object further down.
      m_resultSet.addCollectionElement(node, collectionElement);

      // On the local node, prefer the user mask set through CVU's OS setting property
      if (m_localNode.equalsIgnoreCase(node))
      {
        String localNodeUmaskFromCVUSysProp =
          VerificationUtil.getLocalNodeUmaskFromCVUSystemProperty();
        if (VerificationUtil.isStringGood(localNodeUmaskFromCVUSysProp))
        {
          String avl = localNodeUmaskFromCVUSysProp;
          Trace
            .out("Found local node user mask property set via CVU's OS setting variable as ("
              + avl + ") and hence using it.");
          VerificationLogData
            .log("Found local node user mask property set via CVU's OS setting variable as ("
              + avl + ") and hence using it.");

          // A fresh Result replaces the fetched one, so only the property value counts. The
          // comparison is numeric: property "0022" against expected "022" gives 22 = 22 and
          // succeeds.
          result = new Result(node);
          result.addResultInfo(avl);
          if (Integer.valueOf(avl).equals(Integer.valueOf(m_umask)))
          {
            result.setStatus(Result.OPERATION_SUCCESSFUL);
          }
          else
          {
            result.setStatus(Result.VERIFICATION_FAILED);
          }
        }
        else
        {
          Trace
            .out("Local node user mask property was NOT found set via CVU's OS setting variable by installer or caller, Using the retrieved value to proceed with check.");
          VerificationLogData
            .log("Local node user mask property was NOT found set via CVU's OS setting variable by installer or caller, Using the retrieved value from node to proceed with check.");
        }
      }

      // add status to the result set
      m_resultSet.addResult(node, result.getStatus());

      // The collection element always takes the final status, including the local-node override.
      collectionElement.setStatus(result.getStatus());

      // if status success, add value ::setValue on the collectionElement
      if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        // Both successful and mismatched results are expected to carry the read mask as their
        // first info element.
        String avl = (String) result.getResultInfoSet().firstElement();
        Trace.out("Result.OPERATION_SUCCESSFUL:: available umask=" +
                  avl);
        table.addRecord(node, avl, m_umask, ReportUtil.PASSED);
        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setExpectedValue(m_umask);
        m_resultSet.getResult(node).setActualValue(avl);

        collectionElement.setValue(avl);
      }

      // if the operation failed, add error description
      else if (result.getStatus() == Result.OPERATION_FAILED)
      {
        Trace.out("FAILED:: result.getStatus()=" + result.getStatus());
        // When the mask could not be read, the available value is shown as unknown and message
        // 7612 names the Oracle user and the node.
        table.addRecord(node, ReportUtil.UNKNOWN, m_umask, ReportUtil.FAILED);
        ErrorDescription errDesc =
          new ErrorDescription(s_msgBundle.getMessage("7612",
            true, orclUser,
            node), s_msgBundle, "7612");
        m_resultSet.getResult(node).addErrorDescription(errDesc);

        collectionElement.addErrorDescription(errDesc);
      }

      else if (result.getStatus() == Result.VERIFICATION_FAILED)
      {
        String avl = (String) result.getResultInfoSet().firstElement();
        Trace.out("Result.VERIFICATION_FAILED:: retrieved umask=" +
                  avl);
        table.addRecord(node, avl, m_umask, ReportUtil.FAILED);

       // Message 7611 carries the expected and the actual mask, which are also stored on the
       // node's result.
       ErrorDescription errDesc =
          new ErrorDescription(s_msgBundle.getMessage("7611",
            true, orclUser,
            node, m_umask, avl), s_msgBundle, "7611");
        m_resultSet.getResult(node).setHasResultValues(true);
        m_resultSet.getResult(node).setExpectedValue(m_umask);
        m_resultSet.getResult(node).setActualValue(avl);
        m_resultSet.getResult(node).addErrorDescription(errDesc);

        collectionElement.setValue(avl);
        collectionElement.addErrorDescription(errDesc);
      }

    }
    ReportUtil.verbosePrintTable(table);

    // Nodes are judged by every result added in the loop, including statuses not handled by the
    // branches above.
    if (m_resultSet.allSuccess())
    {
      return true;
    }

    return false;

  }

  @Override
  public String getTaskID()
  {
    return "CHECK_USER_MASK";
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4565", false);
  }

  @Override
  public String getDefaultDescription()
  {
    // The description embeds m_umask, so it reflects whatever mask init or the constructor set.
    return s_msgBundle.getMessage("4564", false, m_umask);
  }

  public String getElementDisplayName()
  {
    return (s_msgBundle.getMessage("1071", false));
  }

}

package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * This class is responsible to handle the constraints of operating system
 * Group. The constructor takes group name as argument.
 *
 */
public class GroupConstraint
    extends Constraint
    implements PeerCompatible {
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1052", false);
  private String m_reqGroup;
  // result status codes: 1 = successful, 2 = execution error, 3 = failed
  private int m_refStatus = 2;
  /**
   * Gid of the group on the reference node. It is set only when the reference has the group;
   * otherwise it keeps its previous value, which starts empty.
   */
  private String m_refGid = "";

  /**
   * Constructor to create valid GroupConstraint object from any other source
   * of data. It should be used along with validate method
   */
  public GroupConstraint(String quali, String fbaction, String val) {
    // Starts invalid, so applyConstraint and checkCompatibility throw until the object is marked
    // valid.
    super("GROUP", quali, fbaction);
    m_reqGroup = val;
    setValid(false);
  }

  /**
   * Constructor to create a valid GroupConstraint object from hashtable.
   *
   * @param ht hastable containing component parameter data.
   */
  public GroupConstraint(Hashtable ht) throws InvalidConstraintDataException {
    super("GROUP");
    validate(ht);
    m_qualifier = (String) ht.get("Qualifier");
    m_fbAction = (String) ht.get("FallbackAction");
    m_reqGroup = (String) ht.get("KeyData");
    setValid(true);
  }

  /**
   * Returns string representation for the object.
   *
   * @return string representation for the object.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[Qualifier: " + m_qualifier);
    sb.append(", FallbackAction: " + m_fbAction);
    sb.append(", Group : " + m_reqGroup + "]");
    return sb.toString();
  }

  /**
   * Validates the data set given through hashtable. Throws
   * InvalidConstraintDataException in case of any faults. For positive
   * validation no output is expected.
   *
   * @param ht the hastable containing param details.
   * @throws InvalidConstraintDataException is thrown to indicate errors in data
   *   set.
   */
  @Override
  public void validate(Hashtable ht) throws InvalidConstraintDataException {
    super.validate(ht);

    // check for constraint type
    if (!((String) ht.get("Type")).equals("GROUP"))
      throw new InvalidConstraintDataException(
          "Constraint type does not match");

    // check for qualifier
    String quali = (String) ht.get("Qualifier");
    if (!(quali.equals("EXIST") || quali.equals("COMPARE")))
      throw new InvalidConstraintDataException("Qualifier '" + quali +
                                               "' is not supported for " +
                                               this.getClass().getName());

    // check for key data:Group
    if (!ht.containsKey("KeyData"))
      throw new InvalidConstraintDataException("Missing KeyData");

    // check count of used tags by this constraint
    int dsetlen = 4;
    // Exactly four entries are accepted, so any extra key makes the table invalid.
    if (ht.size() != dsetlen) {
      String errtxt = "Invalid data set for " + this.getClass().getName() +
          ". EXPECTED: " + dsetlen + ", FOUND: " + ht.size();

      throw new InvalidConstraintDataException(errtxt);
    }
  }

  /**
   * @see Constraint
   */
  @Override
  public boolean applyConstraint(String[] nodeList, ResultSet rset) throws
      InvalidConstraintDataException {
    if (!isValid())
      throw new InvalidConstraintDataException(
          "Can not apply invalid constraint");

    GlobalExecution globalExec = new GlobalExecution();
    return globalExec.checkGroup(nodeList, m_reqGroup, rset);
  }

  /**
   * Checks the group on the nodes and compares each node's existence status
   * and group id against the reference node.
   *
   * @param nodeList nodes to check.
   * @param refNode the reference node.
   * @param resultSet
   * @throws InvalidConstraintDataException is thrown in case object is not in
   *   valid state for compatibility check.
   * @return status of the group check.
   */
  @Override
  public boolean checkCompatibility(String[] nodeList,
                                    String refNode, ResultSet resultSet) throws
      InvalidConstraintDataException {
    Trace.out("Checking compatibility:" +
              this);

    if (!isValid())
      throw new InvalidConstraintDataException(
          "Invalid constraint. Compatibility check can not proceed");

    // existance check
    GlobalExecution globalExec = new GlobalExecution();
    boolean cmdStatus = globalExec.checkGroup(nodeList, m_reqGroup, resultSet);

    // Without a reference node the raw group results are returned unchanged.
    if ( (refNode == null) || (refNode.trim().length() == 0))
      return cmdStatus;

    Hashtable ht = resultSet.getResultTable();
    Enumeration e;

    // extract reference result
    if (!ht.containsKey(refNode)) {
      // A missing reference entry, like an execution error there, turns every node into an
      // execution error (2) and refreshes the set's status.
      Trace.out("==== ERROR: refnode data missing");
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.setStatus();
      return false;
    }
    Result refResult = (Result) ht.get(refNode);
    if (refResult.getStatus() == Result.OPERATION_FAILED) {
      Trace.out("==== ERROR: execution error at refnode");
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.setStatus();
      return false;
    }

    m_refStatus = refResult.getStatus();
    if (m_refStatus == 1) {
      // When the group is present, element 1 of the info set holds the gid.
      m_refGid = (String) refResult.getResultInfoSet().elementAt(1);
    }
    Trace.out("==== Reference data: " +
              refResult.getStatus() +
              ", gid[" + m_refGid + "]");

    // cordinate data and verify
    e = ht.keys();
    String node;
    // After this loop a status means agreement with the reference: 1 = same, 3 = different. The
    // reference node itself is forced to 1, and execution errors (2) are left as they are.
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      if (node.equals(refNode)) {
        result.setStatus(Result.SUCCESSFUL);
        continue;
      }
      if (result.getStatus() == Result.OPERATION_FAILED)
        continue;
      else {
        boolean compStatus;
        // A node without the group matches only a reference that also lacks it.
        if (result.getStatus() == Result.VERIFICATION_FAILED)
          compStatus = (m_refStatus == result.getStatus());
        else {
          String gid = (String) result.getResultInfoSet().elementAt(1);
          Trace.out("==== Refdata:" +
                    refResult.getStatus() +
                    "Nodedata: " +
                    result.getStatus());
          // A node with the group needs the reference to have it too, with the same gid. For
          // example, reference gid "500" and node gid "501" gives 3.
          compStatus = (refResult.getStatus() == result.getStatus() &&
                        m_refGid.equals(gid));
        }

        if (compStatus) {
          result.setStatus(Result.SUCCESSFUL);
          Trace.out("==== Result status reset to op_successful");
        }
        else {
          result.setStatus(Result.VERIFICATION_FAILED);
          Trace.out("==== Result status reset to vf_failed");
        }
      }
    }
    // Refreshes the set's status now that the per-node statuses have been rewritten.
    resultSet.setStatus();
    return cmdStatus;
  }

  /**
   * Prints the report table for the result set.
   *
   * @param rsltSet
   */
  @Override
  public void report(ResultSet rsltSet) {
    // Reads status as existence: 1 exists and passed, 3 is missing and failed, and anything else
    // is unknown.
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                        ReportUtil.STATUS,
                                        ReportUtil.COMMENT});

    Hashtable ht = rsltSet.getResultTable();
    Enumeration e = ht.keys();
    String node;
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      String grpStatus;
      String comment;
      if (result.getStatus() == Result.SUCCESSFUL) {
        grpStatus = ReportUtil.EXIST;
        comment = ReportUtil.PASSED;
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        grpStatus = ReportUtil.NOTEXIST;
        comment = ReportUtil.FAILED;
      }
      else {
        grpStatus = ReportUtil.UNKNOWN;
        comment = ReportUtil.UNKNOWN;
      }
      table.addRecord(node, grpStatus, comment);
    }
    ReportUtil.verbosePrintTable(table);
  }

  /**
   * Prints the compatibility report table for the result set.
   *
   * @param resultSet
   */
  @Override
  public void reportCompatibility(ResultSet resultSet) {
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                        ReportUtil.STATUS, ReportUtil.GROUP_ID});

    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    String node, extStatus, gid;
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      if (result.getStatus() == Result.SUCCESSFUL) {
        extStatus = ReportUtil.EXIST;
        gid = (String) result.getResultInfoSet().elementAt(1);
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {

        // A one-element info set means the group is missing on that node. A longer one shows
        // element 0 as the status text and element 1 as the gid.
        if (result.getResultInfoSet().size() == 1) {
          extStatus = ReportUtil.NOTEXIST;
          gid = ReportUtil.UNKNOWN;
        }
        else {
          extStatus = (String) result.getResultInfoSet().elementAt(0);
          gid = (String) result.getResultInfoSet().elementAt(1);
        }
      }
      else {
        extStatus = ReportUtil.UNKNOWN;
        gid = ReportUtil.UNKNOWN;
      }

      table.addRecord(node, extStatus, gid);
    }

    ReportUtil.printTable(table);
  }

  /**
   * Prints the compatibility report table against the reference node.
   *
   * @param refNode The reference node.
   * @param resultSet
   */
  @Override
  public void reportCompatibility(String refNode,
                                  ResultSet resultSet) {
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                        ReportUtil.GROUP_AND_GID,
                                        ReportUtil.REF_STATUS,
                                        ReportUtil.COMMENT});

    String refText;
    // The reference column shows the group name with its gid, for example dba(500), or NOTEXIST
    // for any other reference status.
    if (m_refStatus == 1)
      refText = m_reqGroup + "(" + m_refGid + ")";
    else
      refText = ReportUtil.NOTEXIST;

    String node, cnText, gid, comment;

    Hashtable ht = resultSet.getResultTable();
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      if (node.equals(refNode))
        continue;
      Result result = (Result) ht.get(node);

      // Status 1 with a reference that lacks the group means both lack it, so the node shows
      // NOTEXIST / MATCHED.
      if (result.getStatus() == Result.SUCCESSFUL &&
          m_refStatus == 3) {
        cnText = ReportUtil.NOTEXIST;
        comment = ReportUtil.MATCHED;
      }
      else if ( (m_refStatus == 1) &&
               (result.getStatus() == Result.SUCCESSFUL)) {
        gid = (String) result.getResultInfoSet().elementAt(1);
        cnText = m_reqGroup + "(" + gid + ")";
        comment = ReportUtil.MATCHED;
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {

        // A mismatched node shows its own gid when the info set has one. A single element means
        // the group is missing there.
        if (result.getResultInfoSet().size() == 1) {
          cnText = ReportUtil.NOTEXIST;
        }
        else {
          gid = (String) result.getResultInfoSet().elementAt(1);
          cnText = m_reqGroup + "(" + gid + ")";
        }
        comment = ReportUtil.MISMATCHED;
      }
      else {
        // Execution errors and any other status print UNKNOWN / MISMATCHED.
        cnText = ReportUtil.UNKNOWN;
        comment = ReportUtil.MISMATCHED;
      }

      table.addRecord(node, cnText, refText, comment);
    }

    ReportUtil.printTable(table);
  }
}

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
 * This class represents the constraint for daemon liveliness. It takes daemon
 * names as arguments.
 *
 */
public class DaemonAliveConstraint
    extends Constraint
    implements PeerCompatible {
  /**
   * Column header for the compatibility report that has no reference node.
   */
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1051", false);
  private String m_reqDaemon;
  // result status codes: 1 = successful, 2 = execution error, 3 = failed
  private int m_refStatus = 2;

  /**
   * Constructor to create valid DaemonAliveConstraint object from any other
   * source of data. It should be used along with validate method
   */
  public DaemonAliveConstraint(String quali, String fbaction, String val) {
    // Starts invalid, so applyConstraint and checkCompatibility throw until the object is marked
    // valid.
    super("ALIVE", quali, fbaction);
    m_reqDaemon = val;
    setValid(false);
  }

  /**
   * Constructor to create a valid DaemonAliveConstraint object from hashtable.
   *
   * @param ht hastable containing component parameter data.
   */
  public DaemonAliveConstraint(Hashtable ht) throws
      InvalidConstraintDataException {
    super("ALIVE");
    validate(ht);
    m_qualifier = (String) ht.get("Qualifier");
    m_fbAction = (String) ht.get("FallbackAction");
    m_reqDaemon = (String) ht.get("KeyData");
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
    sb.append(", Daemon: " + m_reqDaemon + "]");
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
    if (!((String) ht.get("Type")).equals("ALIVE"))
      throw new InvalidConstraintDataException(
          "Constraint type does not match");

    // check for qualifier
    String quali = (String) ht.get("Qualifier");
    if (!(quali.equals("ALIVE") || quali.equals("COMPARE")))
      throw new InvalidConstraintDataException("Qualifier '" + quali +
                                               "' is not supported for " +
                                               this.getClass().getName());

    // check for key data:Daemon
    if (!ht.containsKey("KeyData"))
      throw new InvalidConstraintDataException("Missing KeyData");

    // check count of used tags by this constraint
    int dsetlen = 4;
    // Exactly four entries are accepted, so any key beyond the ones this constraint uses makes the
    // table invalid.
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
    return globalExec.checkDaemonLiveliness(nodeList, m_reqDaemon, rset);
  }

  /**
   * Checks daemon liveliness on the nodes and compares each node's status
   * against the reference node.
   *
   * @param nodeList nodes to check.
   * @param refNode the reference node.
   * @param resultSet
   * @throws InvalidConstraintDataException is thrown in case object is not in
   *   valid state for compatibility check.
   * @return status of the liveliness check.
   */
  @Override
  public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet
                                    resultSet) throws
      InvalidConstraintDataException {
    Trace.out("Checking compatibility:" +
              this);

    if (!isValid())
      throw new InvalidConstraintDataException(
          "Invalid constraint. Compatibility check can not proceed");

    // existance check
    GlobalExecution globalExec = new GlobalExecution();
    boolean cmdStatus = globalExec.checkDaemonLiveliness(nodeList, m_reqDaemon, resultSet);

    // Without a reference node the raw liveliness results are returned unchanged.
    if ((refNode == null) || (refNode.trim().length() == 0))
      return cmdStatus;

    Hashtable ht = resultSet.getResultTable();
    Enumeration e;

    // extract reference result
    if (!ht.containsKey(refNode)) {
      // Unlike an execution error at the reference, a missing reference entry leaves every node's
      // result as the liveliness check set it.
      Trace.out("==== ERROR: refnode data missing");
      return false;
    }
    Result refResult = (Result) ht.get(refNode);
    // An execution error on the reference node turns every node's result into an execution error
    // (2), since there is nothing to compare against.
    if (refResult.getStatus() == Result.OPERATION_FAILED) {
      Trace.out("==== ERROR: execution error at refnode");
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      return false;
    }

    // Kept for reportCompatibility(refNode, ...), which therefore has to run after this method.
    // Until then it stays 2 and reports UNKNOWN.
    m_refStatus = refResult.getStatus();
    Trace.out("==== Reference data: " +
              refResult.getStatus());

    // cordinate data and verify
    e = ht.keys();
    String node;
    // From here on a status means agreement with the reference, not liveliness: 1 = same state, 3
    // = different. For example, a reference that is not alive (3) and a node that is not alive (3)
    // gives 1. The reference node keeps its own status, and execution errors (2) are left as they
    // are.
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      if (node.equals(refNode))
        continue;
      Result result = (Result) ht.get(node);
      if (result.getStatus() == Result.OPERATION_FAILED)
        continue;
      else {
        Trace.out("==== Refdata:" +
                  refResult.getStatus() +
                  "Nodedata: " +
                  result.getStatus());
        boolean compStatus = (refResult.getStatus() == result.getStatus());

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
    // Returns the liveliness outcome, not whether the nodes agreed with the reference.
    return cmdStatus;
  }

  /**
   * Prints the report table for the result set.
   *
   * @param rsltSet
   */
  @Override
  public void report(ResultSet rsltSet) {
    // Reads status as liveliness: 1 is alive and passed, 3 is not alive and failed, and anything
    // else is unknown.
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                        ReportUtil.DAEMON,
                                        ReportUtil.STATUS,
                                        ReportUtil.COMMENT});

    Hashtable ht = rsltSet.getResultTable();
    Enumeration e = ht.keys();
    String node;
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      String dmnStatus;
      String comment;
      if (result.getStatus() == Result.SUCCESSFUL) {
        dmnStatus = ReportUtil.ALIVE;
        comment = ReportUtil.PASSED;
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        dmnStatus = ReportUtil.NOTALIVE;
        comment = ReportUtil.FAILED;
      }
      else {
        dmnStatus = ReportUtil.UNKNOWN;
        comment = ReportUtil.UNKNOWN;
      }
      table.addRecord(node, m_reqDaemon, dmnStatus, comment);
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
    // Also reads status as liveliness, so it suits a result set that checkCompatibility did not
    // rewrite against a reference.
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                        CONSTRAINT_NAME});

    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    String node;
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      String dmnStatus;
      if (result.getStatus() == Result.SUCCESSFUL)
        dmnStatus = ReportUtil.ALIVE;
      else if (result.getStatus() == Result.VERIFICATION_FAILED)
        dmnStatus = ReportUtil.NOTALIVE;
      else
        dmnStatus = ReportUtil.UNKNOWN;

      table.addRecord(node, dmnStatus);
    }

    ReportUtil.verbosePrintTable(table);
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
                                        ReportUtil.STATUS,
                                        ReportUtil.REF_STATUS,
                                        ReportUtil.COMMENT});

    Hashtable ht = resultSet.getResultTable();
    String refStatus, oppRefStat;
    // Each node's own state is rebuilt from the reference: matched (1) shows the reference state
    // and mismatched (3) shows its opposite. For example, a NOTALIVE reference with node status 1
    // prints NOTALIVE / MATCHED. Any other status prints UNKNOWN / MISMATCHED.
    if (m_refStatus == 1) {
      refStatus = ReportUtil.ALIVE;
      oppRefStat = ReportUtil.NOTALIVE;
    }
    else if (m_refStatus == 3) {
      refStatus = ReportUtil.NOTALIVE;
      oppRefStat = ReportUtil.ALIVE;
    }
    else {
      refStatus = ReportUtil.UNKNOWN;
      oppRefStat = ReportUtil.UNKNOWN;
    }

    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String) e.nextElement();
      // The reference node gets no row of its own.
      if (node.equals(refNode))
        continue;

      Result result = (Result) ht.get(node);
      String cnStatus, comment;
      if (result.getStatus() == Result.SUCCESSFUL) {
        cnStatus = refStatus;
        comment = ReportUtil.MATCHED;
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        cnStatus = oppRefStat;
        comment = ReportUtil.MISMATCHED;
      }
      else {
        cnStatus = ReportUtil.UNKNOWN;
        comment = ReportUtil.MISMATCHED;
      }

      table.addRecord(node, cnStatus, refStatus, comment);
    }

    // Printed with printTable, not verbosePrintTable as in the other reports.
    ReportUtil.printTable(table);
  }
}

/*
 * Checks that nodes run a required kernel version, or that their kernel versions match a reference
 * node. An instance built from a Hashtable is validated and marked valid; an instance built from
 * explicit values stays invalid, and both check methods throw on an invalid constraint.
 * applyConstraint passes the stored version to GlobalExecution.checkKernelVersion.
 * checkCompatibility probes every node, takes the reference node's value as the required version,
 * and resets each other node's Result status by exact string equality. The report methods read
 * that same ResultSet table, so they are only meaningful after one of the check methods has filled
 * it.
 */
package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

public class KernelVersionConstraint extends Constraint implements PeerCompatible {
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1062", false);
  /**
   * Required kernel version shown by toString and both reports; under COMPARE it is not read from
   * the table, and checkCompatibility overwrites it with the reference node's value.
   */
  private String m_reqKrnVer;

  /**
   * Keeps val but leaves the constraint invalid, so applyConstraint and checkCompatibility throw
   * on such an instance unless it is later marked valid.
   */
  public KernelVersionConstraint(String quali, String fbaction, String val) {
    super("KRNVER", quali, fbaction);

    m_reqKrnVer = val;
    setValid(false);
  }

  public KernelVersionConstraint(Hashtable ht) throws InvalidConstraintDataException {
    super("KRNVER");

    // Validation runs before any field is assigned, so a rejected table throws before the
    // qualifier, action or version are stored.
    validate(ht);

    m_qualifier = (String)ht.get("Qualifier");
    m_fbAction  = (String)ht.get("FallbackAction");

    //RefData holds the required kernel version unless the qualifier is COMPARE;
    //for COMPARE the reference value is taken from the reference node in checkCompatibility
    if (m_qualifier.equals("COMPARE") == false) {
      Vector rdVec = (Vector)ht.get("RefData");
      // Reached only for GTE, because validate rejects every other qualifier; an empty RefData
      // Vector makes firstElement throw NoSuchElementException.
      m_reqKrnVer = (String)rdVec.firstElement();
    }
    setValid(true);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(getClass().getName());
    sb.append("[Qualifier: " + m_qualifier);
    sb.append(", FallbackAction: " + m_fbAction);
    sb.append(", Kernel Version reqd: " + m_reqKrnVer + "]");
    return sb.toString();
  }

  /**
   * Only GTE and COMPARE are accepted, and each needs an exact table size: GTE needs RefData and 4
   * entries, COMPARE needs 3. For example, a GTE table holding Type, Qualifier, FallbackAction and
   * RefData has size 4 and passes; one extra key fails with "EXPECTED: 4, FOUND: 5".
   */
  public void validate(Hashtable ht) throws InvalidConstraintDataException {
    String errtxt;

    super.validate(ht);

    if (!((String)ht.get("Type")).equals("KRNVER")) {
      throw new InvalidConstraintDataException("Constraint type does not match");
    }

    String quali   = (String)ht.get("Qualifier");
    int dsetlen = 0;
    if (quali.equals("GTE")) {
      if (!ht.containsKey("RefData")) {
        throw new InvalidConstraintDataException("Missing RefData");
      }
      dsetlen = 4;
      if (ht.size() != dsetlen) {
        errtxt = "Invalid data set for " + getClass().getName() + ". EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
        throw new InvalidConstraintDataException(errtxt);
      }

    } else if (quali.equals("COMPARE")) {
      dsetlen = 3;
      if (ht.size() != dsetlen) {
        errtxt = "Invalid data set for " + getClass().getName() + ". EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
        throw new InvalidConstraintDataException(errtxt);
      }

    } else {
      throw new InvalidConstraintDataException("Qualifier '" + quali + "' is not supported for " + getClass().getName());
    }
  }

  /**
   * Delegates to checkKernelVersion with the stored required version, which fills rset; its
   * boolean is returned unchanged.
   */
  public boolean applyConstraint(String[] nodeList, ResultSet rset) throws InvalidConstraintDataException {
    if (!isValid()) {
      throw new InvalidConstraintDataException("Can not apply invalid constraint");
    }

    GlobalExecution globalExec = new GlobalExecution();
    return globalExec.checkKernelVersion(nodeList, m_reqKrnVer, rset);
  }

  public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet) throws InvalidConstraintDataException {
    Trace.out("Checking compatibility:" + this);
    boolean compStatus;

    if (!isValid()) {
      throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can not proceed");
    }

    GlobalExecution globalExec = new GlobalExecution();
    // Probes with an empty required version; the statuses this sets on non-reference nodes are
    // replaced below by the comparison against the reference node.
    boolean cmdStatus = globalExec.checkKernelVersion(nodeList, "", resultSet);

    // A null or blank refNode means there is no peer to compare against, so the probe status is
    // the whole answer.
    if ((refNode == null) || (refNode.trim().length() == 0)) { //Single node

      //Just return cmd execution status
      return cmdStatus;
    }

    Hashtable ht = resultSet.getResultTable();
    //At this point, hashtable contains entries for all nodes. Verify refnode is available
    if (ht.containsKey(refNode) == false) {
      Trace.out("==== ERROR: refnode data missing");
      return false;
    }

    //Get available attrs at refNode
    Result refResult = (Result)ht.get(refNode);
    if (refResult.getStatus() == Result.OPERATION_FAILED) {
      Trace.out("==== ERROR: execution error at refnode");
      return false;
    }

    //Set m_reqKrnVer to refdata, so the toString method reflects correct data
    m_reqKrnVer = (String)refResult.getResultInfoSet().firstElement();

    Trace.out("==== Reference data: " + m_reqKrnVer);

    //Compare each node's data against refNode data
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      if (node.equals(refNode)) {
        continue;
      }

      Result result = (Result)ht.get(node);
      //Ignore node that could not be probed for some reason
      if (result.getStatus() == Result.OPERATION_FAILED) {
        continue;
      }

      String data = (String)result.getResultInfoSet().firstElement();
      Trace.out("==== Refdata:" + m_reqKrnVer + "Nodedata: " + data);

      // Exact string match with no version ordering. For example, reference "2.6.18" against node
      // "2.6.18-8" gives VERIFICATION_FAILED, and so does "2.6.9" against "2.6.18".
      compStatus = data.equals(m_reqKrnVer);
      if (compStatus) {
        result.setStatus(Result.SUCCESSFUL);
        Trace.out("==== Result status reset to op_successful");
      } else {
        result.setStatus(Result.VERIFICATION_FAILED);
        Trace.out("==== Result status reset to vf_failed");
      }
    }

    // Returns the probe outcome, not the comparison; mismatches show only in the per-node Result
    // statuses.
    return cmdStatus;
  }

  /**
   * One row per node, in Hashtable key order. Any status other than SUCCESSFUL or
   * VERIFICATION_FAILED is treated as an execution error: available is UNKNOWN and the comment is
   * FAILED.
   */
  public void report(ResultSet resultSet) {
    // Report single node information
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                     ReportUtil.AVAILABLE,
                                                     ReportUtil.REQUIRED,
                                                     ReportUtil.COMMENT});
    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      if (result.getStatus() == Result.SUCCESSFUL) {
        table.addRecord(node, (String)result.getResultInfoSet().firstElement(), m_reqKrnVer, ReportUtil.PASSED);
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        table.addRecord(node, (String)result.getResultInfoSet().firstElement(), m_reqKrnVer, ReportUtil.FAILED);
      } else //execution error
      {
        table.addRecord(node, ReportUtil.UNKNOWN, m_reqKrnVer, ReportUtil.FAILED);
      }
    }

    ReportUtil.verbosePrintTable(table);
  }

  /**
   * Lists each node's kernel version without pass or fail, using UNKNOWN for nodes that were not
   * probed successfully; it prints with printTable, not verbosePrintTable.
   */
  public void reportCompatibility(ResultSet resultSet) {
    //Report single node information
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                     ReportUtil.KRNVER});
    String avl;
    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      if (result.getStatus() == Result.SUCCESSFUL) {
        avl = (String)result.getResultInfoSet().firstElement();
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        avl = (String)result.getResultInfoSet().firstElement();
      } else {
        avl = ReportUtil.UNKNOWN;
      }

      table.addRecord(node, avl);
    }

    ReportUtil.printTable(table);
  }

  /**
   * Skips the reference node itself. The reference column shows m_reqKrnVer, which
   * checkCompatibility set from the reference node. A node that could not be probed counts as
   * MISMATCHED.
   */
  public void reportCompatibility(String refNode, ResultSet resultSet) {
    //Report peer compatibility information
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                     ReportUtil.AVAILABLE,
                                                     ReportUtil.REF_STATUS,
                                                     ReportUtil.COMMENT});
    String avl;
    String comment;
    Hashtable t = resultSet.getResultTable();
    String reqd = m_reqKrnVer;
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      if (node.equals(refNode)) {
        continue;
      }

      Result result = (Result)t.get(node);

      if (result.getStatus() == Result.SUCCESSFUL) {
        avl = (String)result.getResultInfoSet().firstElement();
        comment = ReportUtil.MATCHED;
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        avl = (String)result.getResultInfoSet().firstElement();
        comment = ReportUtil.MISMATCHED;
      } else {
        avl = ReportUtil.UNKNOWN;
        comment = ReportUtil.MISMATCHED;
      }

      table.addRecord(node, avl, reqd, comment);
    }

    ReportUtil.printTable(table);
  }
}

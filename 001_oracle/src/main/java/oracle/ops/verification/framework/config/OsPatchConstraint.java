/*
 * Checks that nodes have a required OS patch, or that their patch matches a reference node's,
 * following the same construct, validate, check and report order as the other constraints. The
 * required patch comes from KeyData under both qualifiers. checkCompatibility passes that patch to
 * GlobalExecution.checkOSPatch and keeps the reference node's value in a separate field. It resets
 * each node's Result status, including the reference node's, and then recomputes the ResultSet
 * status. Every patch value that is compared or displayed first goes through
 * formatOSPatchDisplayString, which prefixes a platform-dependent label resolved once per
 * instance.
 */
package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

public class OsPatchConstraint extends Constraint implements PeerCompatible {
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1053", false);

  private String m_reqOsPatch;
  /**
   * Display-formatted reference patch used by the comparison and the peer report. It starts as
   * UNKNOWN and keeps its previous value whenever the reference node reports no data.
   */
  private String m_refStatus = ReportUtil.UNKNOWN;

  /**
   * Platform dependent label put in front of patch names; resolved on first use.
   */
  private String m_osPatchDisplayTag;

  /**
   * Keeps val but leaves the constraint invalid, so both check methods throw on such an instance
   * unless it is later marked valid.
   */
  public OsPatchConstraint(String quali, String fbaction, String val) {
    super("OSPATCH", quali, fbaction);

    m_reqOsPatch = val;
    setValid(false);
  }

  public OsPatchConstraint(Hashtable ht) throws InvalidConstraintDataException {
    super("OSPATCH");

    validate(ht);

    m_qualifier = (String)ht.get("Qualifier");
    m_fbAction  = (String)ht.get("FallbackAction");
    // Read for both GTE and COMPARE, since validate requires KeyData whatever the qualifier.
    m_reqOsPatch = (String)ht.get("KeyData");

    setValid(true);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(getClass().getName());
    sb.append("[Qualifier: " + m_qualifier);
    sb.append(", FallbackAction: " + m_fbAction);
    sb.append(", Required OsPatch: "+formatOSPatchDisplayString(m_reqOsPatch)+"]");
    return sb.toString();
  }

  /**
   * KeyData is checked before the qualifier, so a table without it fails with "Missing KeyData"
   * even when its qualifier is unsupported. Both accepted qualifiers need exactly 4 entries; for
   * example, a 5-entry table fails with "EXPECTED: 4 items, FOUND: 5 items."
   */
  public void validate(Hashtable ht) throws InvalidConstraintDataException {
    super.validate(ht);

    if (!((String)ht.get("Type")).equals("OSPATCH")) {
      throw new InvalidConstraintDataException("Constraint type does not match. Type specified: " + (String)ht.get("Type"));
    }

    String quali;
    int dsetlen = 0;
    String errtxt;

    quali   = (String)ht.get("Qualifier");
    if (!ht.containsKey("KeyData")) {
      throw new InvalidConstraintDataException("Missing KeyData");
    }
    if (quali.equals("GTE") || quali.equals("COMPARE")) {
      dsetlen = 4;
    } else {
      throw new InvalidConstraintDataException("Qualifier '" + quali + "' is not supported for " + getClass().getName());
    }

    if (ht.size() != dsetlen) {
      errtxt = "Invalid data set for " + getClass().getName() + ". EXPECTED: " + dsetlen + " items, FOUND: " + ht.size() + " items.";
      throw new InvalidConstraintDataException(errtxt);
    }
  }

  public boolean applyConstraint(String[] nodeList, ResultSet rset) throws InvalidConstraintDataException {
    if (!isValid()) {
      throw new InvalidConstraintDataException("Can not apply invalid constraint");
    }

    GlobalExecution globalExec = new GlobalExecution();
    return globalExec.checkOSPatch(nodeList, m_reqOsPatch, rset);
  }

  public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet) throws InvalidConstraintDataException {
    Trace.out("Checking compatibility:" + this);

    if (!isValid()) {
      throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can not proceed");
    }

    GlobalExecution globalExec = new GlobalExecution();
    // Probes with the required patch, so in the single-node case the returned status reflects that
    // requirement.
    boolean cmdStatus = globalExec.checkOSPatch(nodeList, m_reqOsPatch, resultSet);

    if ((refNode == null) || (refNode.trim().length() == 0)) { //Single node
      //Just return cmd execution status
      return cmdStatus;
    }

    Hashtable ht = resultSet.getResultTable();
    //At this point, hashtable contains entries for all nodes. Verify refnode is available
    if (ht.containsKey(refNode) == false) {
      Trace.out("==== ERROR: refnode data missing");
      // Records OPERATION_FAILED for the whole node list and recomputes the set status, so the
      // reports show every node as failed or unknown.
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.setStatus();
      return false;
    }

    //Get available attrs at refNode
    Result refResult = (Result)ht.get(refNode);
    if (refResult.getStatus() == Result.OPERATION_FAILED) {
      Trace.out("==== ERROR: execution error at refnode");
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.setStatus();
      return false;
    }

    //Take the reference node's data as the value to compare against
    if (refResult.getResultInfoSet().size() > 0) {
      m_refStatus = formatOSPatchDisplayString((String)refResult.getResultInfoSet().elementAt(0));
    }

    Trace.out("==== Reference data: " + m_refStatus);

    //Compare each node's data against refNode data
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();

      Result result = (Result)ht.get(node);
      if (node.equals(refNode)) {
        // The reference node is forced to SUCCESSFUL, so reports that include it show it as
        // passing.
        result.setStatus(Result.SUCCESSFUL);
        continue;  //refnode need not be compared against itself
      }

      //Ignore node that could not be probed for some reason
      if (result.getStatus() == Result.OPERATION_FAILED) {
        continue;
      }

      // A node with no data compares as a bare UNKNOWN. If the reference node also had no data on
      // a first check, m_refStatus is UNKNOWN too, so both are equal and the node is marked
      // SUCCESSFUL.
      String sPatchAppl = ReportUtil.UNKNOWN;
      if (result.getResultInfoSet().size() > 0) {
        sPatchAppl = (String)result.getResultInfoSet().elementAt(0);
        sPatchAppl = formatOSPatchDisplayString(sPatchAppl);
      }

      Trace.out("==== Refdata:" + m_refStatus + "Nodedata: " + sPatchAppl);
      boolean compStatus = m_refStatus.equals(sPatchAppl);
      if (compStatus) {
        result.setStatus(Result.SUCCESSFUL);
        Trace.out("==== Result status reset to op_successful");
      } else {
        result.setStatus(Result.VERIFICATION_FAILED);
        Trace.out("==== Result status reset to vf_failed");
      }

    }
    // Recomputes the overall status from the per-node statuses just reset, so it reflects the
    // comparison rather than the probe.
    resultSet.setStatus();

    // Returns the probe status, not the comparison outcome.
    return cmdStatus;
  }

  /**
   * A node with no data shows MISSING as applied. A node with an execution error shows UNKNOWN and
   * FAILED. The required column is the formatted m_reqOsPatch.
   */
  public void report(ResultSet rsltSet) {
    //Report single node information
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                    ReportUtil.APPLIED,
                                                    ReportUtil.REQUIRED,
                                                    ReportUtil.COMMENT});
    Hashtable t = rsltSet.getResultTable();
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {

      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      String sPatchAppl = ReportUtil.MISSING;
      if (result.getResultInfoSet().size() > 0) {
        sPatchAppl = (String)result.getResultInfoSet().elementAt(0);
        sPatchAppl = formatOSPatchDisplayString(sPatchAppl);
      }

      if (result.getStatus() == Result.SUCCESSFUL) {
        table.addRecord(node, sPatchAppl, formatOSPatchDisplayString(m_reqOsPatch), ReportUtil.PASSED);
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        table.addRecord(node, sPatchAppl, formatOSPatchDisplayString(m_reqOsPatch), ReportUtil.FAILED);
      } else //execution error
      {
        table.addRecord(node, ReportUtil.UNKNOWN, formatOSPatchDisplayString(m_reqOsPatch), ReportUtil.FAILED);
      }
    }
    ReportUtil.verbosePrintTable(table);
  }

  /**
   * Lists each node's formatted patch, with UNKNOWN for empty data and for any status other than
   * SUCCESSFUL or VERIFICATION_FAILED.
   */
  public void reportCompatibility(ResultSet resultSet) {
    //Report single node information
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                    ReportUtil.APPLIED});

    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      String sPatchAppl = ReportUtil.UNKNOWN;
      if (result.getResultInfoSet().size() > 0) {
        sPatchAppl = (String)result.getResultInfoSet().elementAt(0);
        sPatchAppl = formatOSPatchDisplayString(sPatchAppl);
      }

      String instStatus;
      if (result.getStatus() == Result.SUCCESSFUL) {
        instStatus = sPatchAppl;
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        instStatus = sPatchAppl;
      } else {
        instStatus = ReportUtil.UNKNOWN;
      }
      table.addRecord(node, instStatus);
    }

    ReportUtil.printTable(table);
  }

  /**
   * Skips the reference node and shows the formatted reference value from m_refStatus on every
   * row. Unprobed nodes count as MISMATCHED.
   */
  public void reportCompatibility(String refNode, ResultSet resultSet) {
    //Report peer compatibility information
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                                     ReportUtil.APPLIED,
                                                     ReportUtil.REF_STATUS,
                                                     ReportUtil.COMMENT});
    String cnStatus;
    String comment;

    Hashtable ht = resultSet.getResultTable();
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      if (node.equals(refNode)) {
        continue;
      }

      Result result = (Result)ht.get(node);

      String sPatchAppl = ReportUtil.UNKNOWN;
      if (result.getResultInfoSet().size() > 0) {
        sPatchAppl = (String)result.getResultInfoSet().elementAt(0);
        sPatchAppl = formatOSPatchDisplayString(sPatchAppl);
      }

      if (result.getStatus() == Result.SUCCESSFUL) {
        cnStatus = sPatchAppl;
        comment = ReportUtil.MATCHED;
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        cnStatus = sPatchAppl;
        comment = ReportUtil.MISMATCHED;
      } else {
        cnStatus = ReportUtil.UNKNOWN;
        comment = ReportUtil.MISMATCHED;
      }

      table.addRecord(node, cnStatus, m_refStatus, comment);
    }
    ReportUtil.printTable(table);
  }


  /**
   * On first use, creates a NativeSystem and picks message 9694 for Unix or 9693 otherwise,
   * caching the label so later calls reuse it. It returns the label, a space and the patch; a null
   * patch yields the label followed by "null", through Java string concatenation.
   */
  private String formatOSPatchDisplayString(String patch)
  {
    if (m_osPatchDisplayTag == null) {
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      if (nativeSystem.isUnixSystem() == true) {
        m_osPatchDisplayTag = s_msgBundle.getMessage("9694", false);
      } else {
        m_osPatchDisplayTag = s_msgBundle.getMessage("9693", false);
      }
    }

    return m_osPatchDisplayTag+" "+patch;

  }
}

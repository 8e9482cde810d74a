/*
 * Checks system requirements by taking the constraints registered for one product from the
 * constraint data segment of the shared VerificationDataManager instance and applying each one to
 * the task's node list. The setters must run before performTask, and a non-blank product is
 * required. Each constraint writes into its own ResultSet, which is merged into the task's result
 * set and then reported back through the constraint.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.Constraint;
import oracle.ops.verification.framework.config.ConstraintDataSegment;
import oracle.ops.verification.framework.config.InvalidConstraintDataException;
import oracle.ops.verification.framework.config.InvalidDataSegmentException;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.config.VerificationDataManager;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * <p>
 * The Class verifies system requirements based on the input parameters specified
 */

public class TaskSystemRequirements extends Task {

  private String m_product;
  private String m_release;
  private String m_CFSstorageLocation[];
  private String m_OCRlocation;
  private String m_VdiskLocation;
  private String m_CRSHomeLocation;
  private String m_OracleHomeLocation;

  public TaskSystemRequirements(String nodeList[]) {
    this(nodeList, null, CONTINUE);
  }

  public TaskSystemRequirements(String nodeList[], MultiTaskHandler handler) {
    this(nodeList, handler, CONTINUE);
  }

  public TaskSystemRequirements(String nodeList[], MultiTaskHandler handler,
      int action) {
    super(nodeList, handler, action);
  }

  public void setCFSstorageLocation(String CFSlocation[]) {
    m_CFSstorageLocation = CFSlocation;
  }

  public void setCRSHomeLocation(String crsHomeLocation) {
    m_CRSHomeLocation = crsHomeLocation;
  }

  public void setOracleHomeLocation(String oracleHomeLocation) {
    m_OracleHomeLocation = oracleHomeLocation;
  }

  public void setOCRlocation(String ocrLoc) {
    m_OCRlocation = ocrLoc;
  }

  public void setVdiskLocation(String vLoc) {
    m_VdiskLocation = vLoc;
  }

  public void setProduct(String product) {
    m_product = product;
  }

  public void setRelease(String rel) {
    m_release = rel;
  }

  /**
   * Perform system requirement verification
   */
  public boolean performTask() {
    Trace.out("Performing System Requirements Verification Task... ");
    VerificationDataManager vdm = VerificationDataManager.getInstance();
    boolean anyFailure = false;

    // A null or whitespace-only product skips the lookup; the else branch marks every node
    // OPERATION_FAILED and adds message 4701.
    if (m_product != null && m_product.trim().length() > 0) {
      String branchName;
      // The match is case-sensitive and uses the untrimmed value, so "CRS" or " crs " falls
      // through to the database branch.
      if (m_product.equals("crs")) {
        branchName = VDMUtil.getSysReqBranchNameForCrs();
      }
      else {
        branchName = VDMUtil.getSysReqBranchNameForDatabase();
      }
      try {
        ConstraintDataSegment cds = (ConstraintDataSegment) vdm
            .getDataSegment("constraint_data");
        // Without the constraint segment nothing can be checked, so all nodes fail at once and no
        // constraint runs.
        if (cds == null) {
          Trace.out("==== ERROR: NULL CDS returned from VDM");
          m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
          return false;
        }

        Vector constraints = cds.getBranch(branchName);

        // A missing branch is a failure, not a pass: every node is marked OPERATION_FAILED and the
        // method returns before the loop.
        if (constraints == null) {
          Trace.out("No checks registered for this product.");
          m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
          return false;
        }

        for (int i = 0; i < constraints.size(); i++) {
          // A fresh ResultSet per constraint lets its status be judged on its own before merging;
          // one failed constraint does not stop the later ones.
          ResultSet rsltSet = new ResultSet();
          Constraint con = (Constraint) constraints.elementAt(i);
          Trace.out("About to apply constraint: " + con);
          con.applyConstraint(m_nodeList, rsltSet);
          // Any status other than SUCCESSFUL counts as a failure, including partial or
          // operation-level outcomes.
          if (rsltSet.getStatus() != Result.SUCCESSFUL) {
            anyFailure = true;
          }
          m_resultSet.addResultSetData(rsltSet);
          con.report(rsltSet);
        }

      }
      catch (InvalidDataSegmentException e) {
        // An invalid segment or constraint ends the loop at that point; constraints already
        // applied keep their merged results, later ones are not applied, and the method returns
        // false.
        Trace.stackTrace(e);
        anyFailure = true;
      }
      catch (InvalidConstraintDataException e) {
        Trace.stackTrace(e);
        anyFailure = true;
      }

      // True only if every constraint succeeded and no exception was caught; a registered but
      // empty branch also yields true.
      return (anyFailure != true);
    }
    else {
      Trace.out("==== ERROR: Null or empty product-name ====");
      String failMsg = s_msgBundle.getMessage("4701", false);
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(failMsg));
      return false;
    }
  }

  public String getDefaultElementName() {
    return s_msgBundle.getMessage("4435", false);
  }

  public String getDefaultDescription() {
    return s_msgBundle.getMessage("4486", false);
  }

  public String toString() {
    // Builds a multi-line description of the node list, product, release and location settings for
    // tracing.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    sb.append("\n    Product: " + m_product);
    sb.append("\n    Release: " + m_release);
    sb.append("\n    CFSstorageLocation: "
        + VerificationUtil.strArr2List(m_CFSstorageLocation));
    sb.append("\n    OCRLocation: " + m_OCRlocation);
    sb.append("\n    CRSHomeLocation: " + m_CRSHomeLocation);
    sb.append("\n    OracleHomeLocation: " + m_OracleHomeLocation);

    return sb.toString();
  }
}

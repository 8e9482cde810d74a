/*
 * Checks a kernel parameter against one required numeric value on a set of nodes and prints the
 * per-node outcome. The constraint is built either from explicit values or from a hashtable, and
 * keeps qualifier, fallback action, parameter name and required value in its own fields.
 * applyConstraint hands the name and value to GlobalExecution, which fills the result set, and
 * report reads that result set back to print configured versus required values.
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

/**
 * This class represents the constraint on kernel parameters. It accepts kernel
 * parameter name and expected values of the kernel parameter.
 *
 */
public class KernelParamConstraint
    extends Constraint {

    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1060", false);
  /**
   * Exact number of hashtable entries validate accepts; any other size is rejected.
   */
  private int m_exactNum = 5;
  private String m_quali;
  private String m_fbaction;
  private String m_param;
  private long m_reqVal = 0;

  public KernelParamConstraint(String quali, String fbaction, String param,
                               long val) {
    super("KRNPARAM");
    m_quali = quali;
    m_fbaction = fbaction;
    m_param = param;
    m_reqVal = val;
  }

  public KernelParamConstraint(Hashtable ht) throws
      InvalidConstraintDataException {
    super("KRNPARAM");
    // Validation runs first, so a hashtable of the wrong size throws before any field is read; a
    // non-numeric first RefData element still makes Long.parseLong throw NumberFormatException.
    validate(ht);
    m_quali = (String) ht.get("Qualifier");
    m_fbaction = (String) ht.get("FallbackAction");
    m_param = (String) ht.get("KeyData");
    Vector rdVec = (Vector) ht.get("RefData");
    // Only the first RefData element is used, e.g. a vector holding "4096" sets m_reqVal to 4096,
    // which report prints as 4096 in the Required column.
    m_reqVal = Long.parseLong((String) rdVec.firstElement());
  }

  @Override
  public void report(ResultSet rsltSet) {
    ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                        ReportUtil.CONFIGURED,
                                        ReportUtil.REQUIRED,
                                        ReportUtil.COMMENT});

    Hashtable t = rsltSet.getResultTable();
    Enumeration e = t.keys();
    String node;
    while (e.hasMoreElements()) {
      node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      // status 1: passed, 3: failed, otherwise unknown
      if (result.getStatus() == Result.SUCCESSFUL) {
        // Element 1 of the result info set is taken as the configured value shown beside the
        // required one.
        table.addRecord(node, (String)result.
                        getResultInfoSet().elementAt(1), Long.toString(m_reqVal),
                        ReportUtil.PASSED);
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        table.addRecord(node, (String)result.
                        getResultInfoSet().elementAt(1), Long.toString(m_reqVal),
                        ReportUtil.FAILED);
      }
      else {
        // Any status other than passed or failed has no configured value to show, so the row reads
        // UNKNOWN yet is still marked FAILED.
        table.addRecord(node, ReportUtil.UNKNOWN, Long.toString(m_reqVal),
                        ReportUtil.FAILED);
      }
    }

    ReportUtil.verbosePrintTable(table);
  }

  @Override
  public boolean applyConstraint(String[] nodeList, ResultSet rset) {
    GlobalExecution globalExec = new GlobalExecution();

    // The per-node results checkKerParam writes into rset are what report later prints.
    return globalExec.checkKerParam(nodeList, m_param, m_reqVal, rset);
  }

  @Override
  public void validate(Hashtable ht) throws InvalidConstraintDataException {
    // Only the entry count is checked, e.g. a hashtable with 4 entries is traced and throws with
    // EXPECTED: 5, FOUND: 4.
    if (ht.size() != m_exactNum) {
      String errtxt = "Invalid data set for " + this.getClass().getName() +
          ". EXPECTED: " + m_exactNum + ", FOUND: " + ht.size();

      Trace.out(errtxt);
      throw new InvalidConstraintDataException(errtxt);
    }
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("KernelParamConstraint[");
    sb.append("Qualifier: " + m_quali);
    sb.append(", FallbackAction: " + m_fbaction);
    sb.append(", Param: " + m_param);
    sb.append(", Value: " + m_reqVal + "]");
    return sb.toString();
  }
}

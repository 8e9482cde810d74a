/*
 * Checks that each node's architecture is one of the values listed in the constraint's RefData.
 * The constructor validates and reads the constraint data. applyConstraint hands the node list and
 * the accepted values to GlobalExecution. report prints a row per node from the result set it is
 * given.
 */
package oracle.ops.verification.framework.config;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Constraint implementation to check the architecture of the nodes: one of those its RefData
 * names (qualifier EQUAL).
 */
public class ArchitectureConstraint extends Constraint
{
  /**
   * Accepted architectures from RefData, trimmed, in file order; never empty once the constructor
   * returns.
   */
  private List<String> m_reqArchs = new ArrayList<String>();

  /**
   * @param ht Hashtable containing constraint data
   */
  public ArchitectureConstraint(Hashtable ht) throws InvalidConstraintDataException
  {
    super(TYPE_ARCHITECTURE);
    // Validation runs before any field is read, so bad data throws and the object is never marked
    // valid.
    validate(ht);
    m_qualifier = (String) ht.get(KEY_QUALIFIER);
    m_fbAction = (String) ht.get(KEY_FBACTION);
    for (Object arch : (Vector) ht.get(KEY_REFDATA))
    {
      m_reqArchs.add(((String) arch).trim());
    }
    setValid(true);
  }

  public String toString()
  {
    return getClass().getName() + "[Qualifier: " + m_qualifier + ", FallbackAction: " + m_fbAction
           + ", Architecture reqd: " + m_reqArchs + "]";
  }

  /**
   * @see Constraint#validate
   */
  public void validate(Hashtable ht) throws InvalidConstraintDataException
  {
    super.validate(ht);
    if (!TYPE_ARCHITECTURE.equals(ht.get(KEY_TYPE)))
    {
      throw new InvalidConstraintDataException("Constraint type does not match");
    }
    String quali = (String) ht.get(KEY_QUALIFIER);
    // Only the EQUAL qualifier is accepted; any other qualifier, or none, throws.
    if (!Q_EQUAL.equals(quali))
    {
      throw new InvalidConstraintDataException("Qualifier '" + quali + "' is not supported for "
                                               + getClass().getName());
    }
    // RefData must be present and must hold at least one value.
    if (!ht.containsKey(KEY_REFDATA) || ((Vector) ht.get(KEY_REFDATA)).isEmpty())
    {
      throw new InvalidConstraintDataException("Missing RefData");
    }
  }

  /**
   * @see Constraint#applyConstraint
   */
  public boolean applyConstraint(String[] nodeList, ResultSet rset) throws InvalidConstraintDataException
  {
    // Refuses to run unless the constraint was marked valid.
    if (!isValid())
    {
      throw new InvalidConstraintDataException("Can not apply invalid constraint");
    }
    return new GlobalExecution().checkArchitecture(nodeList, m_reqArchs, rset);
  }

  /**
   * @see Constraint#report
   */
  public void report(ResultSet resultSet)
  {
    /* NODENAME AVAILABLE REQUIRED COMMENT */
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.AVAILABLE,
                                                       ReportUtil.REQUIRED, ReportUtil.COMMENT });
    // All accepted values appear in one column, as x86_64,ppc64 for two values.
    String reqd = String.join(",", m_reqArchs);
    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      // The first result info is taken as the node's architecture; a node with none shows UNKNOWN.
      String avl = result.getResultInfoSet().isEmpty() ? ReportUtil.UNKNOWN
                   : (String) result.getResultInfoSet().firstElement();
      // PASSED only for SUCCESSFUL status; any other status reports FAILED.
      table.addRecord(node, avl, reqd,
                      (result.getStatus() == Result.SUCCESSFUL) ? ReportUtil.PASSED : ReportUtil.FAILED);
    }
    ReportUtil.verbosePrintTable(table);
  }
}

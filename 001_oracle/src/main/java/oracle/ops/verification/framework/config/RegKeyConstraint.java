/*
 * Checks a registry key's data across nodes, either against a rule (EXIST or EQUAL) or against the
 * data of a reference node. A constraint built from a validated Hashtable is valid; one built from
 * plain strings is left invalid. applyConstraint or checkCompatibility fetches the key's data for
 * each node into a ResultSet through GlobalExecution, then rewrites each node's Result status. The
 * report methods print tables from that same ResultSet and read m_reqVal, which checkCompatibility
 * overwrites with the reference node's value, so the check must run before reportCompatibility
 * with a reference node.
 */
package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

public class RegKeyConstraint extends Constraint
  implements PeerCompatible
{
  /**
   * Registry key whose data is fetched on every node.
   */
  private String m_regKey;
  /**
   * Value that node data must equal. It is set from RefData only for EQUAL, and otherwise stays
   * null until checkCompatibility replaces it with the reference node's data.
   */
  private String m_reqVal;
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1061", false);

  public RegKeyConstraint(String quali, String fbaction, String regkey, String val)
  {
    super("REGENTRY", quali, fbaction);
    this.m_regKey = regkey;
    this.m_reqVal = val;
    // Left invalid, so applyConstraint and checkCompatibility throw for a constraint built this
    // way.
    setValid(false);
  }

  public RegKeyConstraint(Hashtable ht)
    throws InvalidConstraintDataException
  {
    super("REGENTRY");

    // validate runs before any field is read, so the casts and the qualifier test below work on a
    // checked table.
    validate(ht);
    this.m_qualifier = ((String)ht.get("Qualifier"));
    this.m_fbAction = ((String)ht.get("FallbackAction"));
    this.m_regKey = ((String)ht.get("KeyData"));

    // Only EQUAL carries reference data; EXIST and COMPARE leave m_reqVal null.
    if (this.m_qualifier.equals("EQUAL"))
    {
      Vector rdVec = (Vector)ht.get("RefData");
      // Only the first element of the RefData vector is used as the required value.
      this.m_reqVal = ((String)rdVec.firstElement());
    }

    setValid(true);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer(getClass().getName());
    sb.append("[Qualifier: " + this.m_qualifier);
    sb.append(", FallbackAction: " + this.m_fbAction);
    sb.append(", RegKey: " + this.m_regKey);
    sb.append(", Required Value: " + this.m_reqVal + "]");
    return sb.toString();
  }

  public void validate(Hashtable ht)
    throws InvalidConstraintDataException
  {
    super.validate(ht);

    if (!((String)ht.get("Type")).equals("REGENTRY")) {
      throw new InvalidConstraintDataException("Constraint type does not match. Type specified: " + (String)ht.get("Type"));
    }

    int dsetlen = 0;
    String quali = (String)ht.get("Qualifier");
    if (!ht.containsKey("KeyData")) {
      throw new InvalidConstraintDataException("Missing KeyData");
    }

    if (quali.equals("EQUAL"))
    {
      if (!ht.containsKey("RefData")) {
        throw new InvalidConstraintDataException("Missing RefData");
      }

      // ht.size() counts every key in the table. Example: an EQUAL table holding Type, Qualifier,
      // FallbackAction, KeyData and RefData has 5 entries, and any extra or missing key fails
      // here.
      dsetlen = 5;
      if (ht.size() != dsetlen)
      {
        String errtxt = "Invalid data set for " + getClass().getName() + ". EXPECTED: " + dsetlen + " items, FOUND: " + ht.size() + " items.";

        throw new InvalidConstraintDataException(errtxt);
      }

    }
    else if ((quali.equals("EXIST")) || (quali.equals("COMPARE")))
    {
      // EXIST and COMPARE take no RefData, so the same keys without it give four.
      dsetlen = 4;
      if (ht.size() != dsetlen)
      {
        String errtxt = "Invalid data set for " + getClass().getName() + ". EXPECTED: " + dsetlen + " items, FOUND: " + ht.size() + " items.";

        throw new InvalidConstraintDataException(errtxt);
      }

    }
    else
    {
      // Any other qualifier is rejected while the table is being checked, before any field is set.
      throw new InvalidConstraintDataException("Qualifier '" + quali + "' is not supported for " + getClass().getName());
    }
  }

  public boolean applyConstraint(String[] nodeList, ResultSet rset)
    throws InvalidConstraintDataException
  {
    if (!isValid())
    {
      throw new InvalidConstraintDataException("Can not apply invalid constraint");
    }

    GlobalExecution globalExec = new GlobalExecution();
    // Fills rset with one Result per node holding the key's data; the loop below reads that table.
    globalExec.getRegKeyData(nodeList, this.m_regKey, rset);

    // Starts true and drops to false on any fetch failure or failed rule, so a single bad node
    // makes the whole call return false.
    boolean grandStatus = true;
    Hashtable ht = rset.getResultTable();
    Enumeration e = ht.keys();
    while (e.hasMoreElements())
    {
      String node = (String)e.nextElement();

      Result result = (Result)ht.get(node);
      // Nodes whose data could not be fetched keep their status and only clear grandStatus.
      if (result.getStatus() == Result.OPERATION_FAILED)
      {
        grandStatus = false;
      }
      else
      {
        // An empty info set gives null data, and null data fails both EXIST and EQUAL.
        String data = result.getResultInfoSet().isEmpty() ? null : (String)result.getResultInfoSet().firstElement();
        Trace.out("==== Node: " + node + ", registry data: " + data);

        boolean conStatus = false;
        if (this.m_qualifier.equals("EXIST"))
        {
          // Example: data "  " trims to length 0 and fails EXIST, while "1" passes.
          conStatus = (data != null) && (data.trim().length() > 0);
        }
        else if (this.m_qualifier.equals("EQUAL"))
        {
          // Exact, case-sensitive comparison; m_reqVal was set by the Hashtable constructor for
          // EQUAL.
          conStatus = this.m_reqVal.equals(data);
        }
        else
        {
          // COMPARE is not evaluated here and ends in this exception.
          throw new InvalidConstraintDataException("Unexpected qualifier while applying constraint.");
        }

        if (conStatus)
        {
          result.setStatus(Result.SUCCESSFUL);
          Trace.out("==== Result status reset to op_successful");
        }
        else
        {
          result.setStatus(Result.VERIFICATION_FAILED);
          grandStatus = false;
          Trace.out("==== Result status reset to vf_failed");
        }
      }
    }

    // Runs only after every node's status has been rewritten above.
    rset.setStatus();
    return grandStatus;
  }

  public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet)
    throws InvalidConstraintDataException
  {
    Trace.out("Checking compatibility");
    boolean cmdStatus = true;

    if (!isValid()) {
      throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can not proceed");
    }

    GlobalExecution globalExec = new GlobalExecution();
    // cmdStatus is the fetch outcome and is also what this method returns; value mismatches show
    // up only in per-node statuses, not in the return value.
    cmdStatus = globalExec.getRegKeyData(nodeList, this.m_regKey, resultSet);

    // Without a reference node, only the fetch runs and no status is rewritten here.
    if ((refNode == null) || (refNode.trim().length() == 0)) {
      return cmdStatus;
    }

    Hashtable ht = resultSet.getResultTable();
    if (!ht.containsKey(refNode)) {
      Trace.out("==== ERROR: refnode data missing");
      return false;
    }

    Result refResult = (Result)ht.get(refNode);
    if (refResult.getStatus() == Result.OPERATION_FAILED) {
      Trace.out("==== ERROR: execution error at refnode");
      // A failure on the reference node marks the whole node list OPERATION_FAILED, because there
      // is nothing to compare against.
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      return false;
    }
    try
    {
      // Overwrites m_reqVal, which the report methods share. If the reference node returned no
      // data, the catch keeps the previous value.
      this.m_reqVal = ((String)refResult.getResultInfoSet().firstElement());
    }
    catch (NoSuchElementException nse)
    {
      Trace.out(nse.getMessage());
    }
    Trace.out("==== Reference data: " + this.m_reqVal);
    Enumeration e = ht.keys();
    while (e.hasMoreElements())
    {
      String node = (String)e.nextElement();

      if (node.equals(refNode)) {
        // The reference node keeps its own status.
        continue;
      }
      Result result = (Result)ht.get(node);
      if (result.getStatus() == Result.OPERATION_FAILED)
      {
        // Nodes whose fetch failed keep OPERATION_FAILED and are left out of the comparison.
        continue;
      }

      String data = result.getResultInfoSet().isEmpty() ? null : (String)result.getResultInfoSet().firstElement();

      Trace.out("==== Refdata:" + this.m_reqVal + "Nodedata: " + data);

      // Example: reference "1" with node data "1" gives SUCCESSFUL; node data null or "01" gives
      // VERIFICATION_FAILED.
      boolean compStatus = (data != null) && data.equals(this.m_reqVal);

      if (compStatus)
      {
        result.setStatus(Result.SUCCESSFUL);
        Trace.out("==== Result status reset to op_successful");
      }
      else
      {
        result.setStatus(Result.VERIFICATION_FAILED);
        Trace.out("==== Result status reset to vf_failed");
      }
    }

    return cmdStatus;
  }

  public void report(ResultSet resultSet)
  {
    // Lists every node, the reference node included, with its first data value and m_reqVal in the
    // required column.
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.CONFIGURED, ReportUtil.REQUIRED, ReportUtil.COMMENT });

    Hashtable t = resultSet.getResultTable();

    Enumeration e = t.keys();

    while (e.hasMoreElements())
    {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      String avlData = null;
      try
      {
        // An empty info set falls through to the catch and is shown as UNKNOWN.
        avlData = (String)result.getResultInfoSet().firstElement();
      }
      catch (NoSuchElementException nse)
      {
        Trace.out(nse.getMessage());
        avlData = ReportUtil.UNKNOWN;
      }
      String comment = null;
      // A node passes only if it succeeded and, when a value is required, its value equals
      // m_reqVal. Any other status is reported as failed.
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        comment = (this.m_reqVal == null || avlData.equals(this.m_reqVal)) ? ReportUtil.PASSED : ReportUtil.FAILED;
      }
      else
      {
        comment = ReportUtil.FAILED;
      }

      table.addRecord(node, avlData, this.m_reqVal, comment);
    }

    ReportUtil.verbosePrintTable(table);
  }

  public void reportCompatibility(ResultSet resultSet)
  {
    // Two-column table with no required value, printed with printTable rather than the verbose
    // printer the other reports use.
    ReportTable table = new ReportTable(2, true);

    table.addHdr(ReportUtil.NODENAME, ReportUtil.CONFIGURED);

    Hashtable t = resultSet.getResultTable();

    Enumeration e = t.keys();

    while (e.hasMoreElements())
    {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);

      String avlData = null;
      try
      {
        avlData = (String)result.getResultInfoSet().firstElement();
      }
      catch (NoSuchElementException nse)
      {
        Trace.out(nse.getMessage());
        avlData = ReportUtil.UNKNOWN;
      }
      table.addRecord(node, avlData);
    }

    ReportUtil.printTable(table);
  }

  public void reportCompatibility(String refNode, ResultSet resultSet)
  {
    // Needs checkCompatibility to have run with the same refNode, because MATCHED and MISMATCHED
    // come from the statuses it set and the reference column is m_reqVal.
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.CONFIGURED, ReportUtil.REF_STATUS, ReportUtil.COMMENT });

    Hashtable t = resultSet.getResultTable();

    Enumeration e = t.keys();

    while (e.hasMoreElements())
    {
      String node = (String)e.nextElement();
      if (node.equals(refNode))
      {
        continue;
      }

      Result result = (Result)t.get(node);
      String avlData = null;
      String comment = null;
      if (result.getStatus() == Result.SUCCESSFUL) {
        // Assumes a non-empty info set; checkCompatibility sets SUCCESSFUL only when the node's
        // data is non-null.
        avlData = (String)result.getResultInfoSet().firstElement();
        comment = ReportUtil.MATCHED;
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        avlData = result.getResultInfoSet().isEmpty() ? ReportUtil.UNKNOWN : (String)result.getResultInfoSet().firstElement();
        comment = ReportUtil.MISMATCHED;
      }
      else
      {
        // Any other status, such as OPERATION_FAILED from a failed fetch, shows UNKNOWN and counts
        // as MISMATCHED.
        avlData = ReportUtil.UNKNOWN;
        comment = ReportUtil.MISMATCHED;
      }
      table.addRecord(node, avlData, this.m_reqVal, comment);
    }

    ReportUtil.verbosePrintTable(table);
  }
}

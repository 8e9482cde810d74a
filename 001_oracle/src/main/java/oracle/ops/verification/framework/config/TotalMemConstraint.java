/*
 * Checks that each node's total memory meets a required amount in kilobytes, or that every node
 * matches a reference node. A configured instance is built from a Hashtable whose keys validate
 * checks first. applyConstraint passes the required size to GlobalExecution.checkMemory, which
 * fills a per-node ResultSet. checkCompatibility gathers each node's memory and copies the
 * reference node's value into m_reqMem. It then rewrites each node's status as match or mismatch.
 * The report methods read that same ResultSet, so they must run after the check that filled it.
 */
package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/*
 * This class implements the Capacity constraint
 * Memory check
 * valid qualifiers : GT, GTE & COMPARE
 */

public class TotalMemConstraint extends Constraint
    implements PeerCompatible
{
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1058", false);

    /**
     * Required memory in kilobytes. GT and GTE parse it from RefData; COMPARE leaves it at 0 until
     * checkCompatibility replaces it with the reference node's size.
     */
    private double m_reqMem = 0;


    public TotalMemConstraint(String quali, String fbaction, long val)
        throws InvalidConstraintDataException
    {
        super("TOTALMEM", quali, fbaction);
        m_reqMem  = val;
        // An instance built from explicit values skips validation and is marked not valid, so
        // applyConstraint and checkCompatibility throw on it unless it is later marked valid.
        setValid(false);
    }


    public TotalMemConstraint(Hashtable ht)
        throws InvalidConstraintDataException
    {
        super("TOTALMEM");
        // Validation runs before any field is read, so the casts and the parse below see a checked
        // table, and only then is the instance marked valid.
        validate(ht);
        m_qualifier = (String) ht.get("Qualifier");
        m_fbAction  = (String) ht.get("FallbackAction");

        // COMPARE tables carry no RefData, so the requirement stays 0 here. For example, GT with
        // RefData ["2048"] gives m_reqMem 2048.0.
        if (!m_qualifier.equals("COMPARE")) {
            Vector rdVec = (Vector) ht.get("RefData");
            m_reqMem = Double.parseDouble((String)rdVec.firstElement());

        }
        setValid(true);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("TotalMemConstraint[");
        sb.append("Qualifier: " + m_qualifier);
        sb.append(", FallbackAction: " + m_fbAction);
        sb.append(", MemReqd: " + m_reqMem + "]");
        return sb.toString();
    }


    /**
     * Accepts GT or GTE with a numeric first RefData element and exactly four entries, or COMPARE
     * with exactly three. Any other qualifier, entry count or number throws
     * InvalidConstraintDataException.
     */
    public void validate(Hashtable ht)
        throws InvalidConstraintDataException
    {
        super.validate(ht);

        if (!((String)ht.get("Type")).equals("TOTALMEM")) {
            throw new InvalidConstraintDataException("Constraint type does not match");
        }

        String quali     = (String) ht.get("Qualifier");
        int dsetlen      = 0;

        if (quali.equals("GT") || quali.equals("GTE")) {
            if (!ht.containsKey("RefData")) {
                throw new InvalidConstraintDataException("Missing RefData");
            }
            try {
                 Vector rdVec = (Vector) ht.get("RefData");
                 // Parsed here only to reject non-numeric text early; the constructor parses it
                 // again to store it.
                 Double.parseDouble((String)rdVec.firstElement());
            }
            catch(NumberFormatException nfe) {
                throw new InvalidConstraintDataException(nfe.getMessage());
            }
            dsetlen = 4;
            // An extra key fails just as a missing one does. For example, five entries throws with
            // EXPECTED: 4, FOUND: 5.
            if (ht.size() != dsetlen) {
                String errtxt = "Invalid data set for " + getClass().getName() + ". " +
                                "EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
                throw new InvalidConstraintDataException(errtxt);
            }

        }
        else if (quali.equals("COMPARE")) {
            // Only the size of the data set is checked for comparison based constraints
            dsetlen = 3;
            if (ht.size() != dsetlen) {
                String errtxt = "Invalid data set for " + getClass().getName() + ". " +
                                "EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
                throw new InvalidConstraintDataException(errtxt);
            }
        }
        else {
            throw new InvalidConstraintDataException("Qualifier '" + quali +
                                "' is not supported for " + getClass().getName());
        }


    }


    /**
     * Checks every listed node against m_reqMem, read as kilobytes. Per-node outcomes go into
     * rset, and the returned flag is whatever checkMemory returns.
     */
    public boolean applyConstraint(String[] nodeList, ResultSet rset)
        throws InvalidConstraintDataException
    {
        if (!isValid()) {
            throw new InvalidConstraintDataException("Can not apply invalid constraint");
        }

        GlobalExecution globalExec = new GlobalExecution();

        return (globalExec.checkMemory(nodeList, new StorageSize(m_reqMem,StorageUnit.KBYTE), rset));
    }


    public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet)
        throws InvalidConstraintDataException
    {
         Trace.out("Checking compatibility");
        if (!isValid()) {
            throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can " +
                                                     "not proceed");
        }
        GlobalExecution globalExec = new GlobalExecution();
        // Runs with a requirement of 0, so the per-node sizes gathered here are judged against the
        // reference node below rather than against a configured amount.
        boolean cmdStatus = globalExec.checkMemory(nodeList, 0L , resultSet);
        // Without a reference node, the statuses from checkMemory are returned unchanged.
        if ((refNode == null) || (refNode.trim().length() == 0)) {
            return cmdStatus;
        }
        else {
            Hashtable ht = resultSet.getResultTable();

            // With no entry for the reference node, or a failed one, there is nothing to compare
            // against, so every listed node is marked as an execution failure.
            if (!ht.containsKey(refNode)) {
                Trace.out("==== ERROR: refnode data missing");
                resultSet.addResult(nodeList, Result.OPERATION_FAILED);  //add all the nodes to resultSet with an execution error status
                resultSet.setStatus();
                return false;
            }

            Result refResult = (Result)ht.get(refNode);

            if (refResult.getStatus() == Result.OPERATION_FAILED) {
                Trace.out("==== ERROR: execution error at refnode");
                resultSet.addResult(nodeList, Result.OPERATION_FAILED);  //add all the nodes to resultSet with an execution error status
                return false;
            }
             StorageSize refSS   = (StorageSize) refResult.getResultInfoSet().firstElement();
             String refDataStr = Double.toString(refSS.sizeIn(StorageUnit.KBYTE));
             // Overwrites the requirement with the reference size, so the later refNode report
             // shows that size in its reference column.
             m_reqMem = refSS.sizeIn(StorageUnit.KBYTE);
             Trace.out("==== Reference data: " + m_reqMem);

            // Hashtable order is unspecified, so nodes are visited in no set order. Each status is
            // rewritten in place in the table the reports later read.
            Enumeration e = ht.keys();
            while (e.hasMoreElements()) {
                String node = (String) e.nextElement();
                Result result = (Result) ht.get(node);

                // The reference node always matches itself. Nodes whose own check failed keep
                // OPERATION_FAILED.
                if (node.equals(refNode)) {
                    result.setStatus(Result.OP_SUCCESSFUL);
                    continue;
                }

                if (result.getStatus() == Result.OPERATION_FAILED) {
                    continue;
                }

                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                String dataStr  = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                double data     = Double.parseDouble(dataStr);
                
                Trace.out("==== Refdata:" + refDataStr + "Nodedata: " + dataStr);
                
                // Equality is exact, in kilobytes. With a reference of 1048576.0, a node at
                // 1048576.0 becomes OP_SUCCESSFUL and a node at 1048572.0 becomes VF_FAILED.
                boolean compStatus = (data == m_reqMem);

                if (compStatus) {
                    result.setStatus(Result.OP_SUCCESSFUL);
                    Trace.out("==== Result status reset to op_successful");
                    continue;
                }

                result.setStatus(Result.VF_FAILED);
                Trace.out("==== Result status reset to vf_failed");
            }
            resultSet.setStatus();
            // Returns the status of the gathering run, not whether all nodes matched; callers read
            // mismatches from resultSet.
            return (cmdStatus);
        }

    } //checkCompatibility


    /**
     * Writes one row per node. The available size is read only for OP_SUCCESSFUL or VF_FAILED
     * results; any other status shows UNKNOWN and FAILED. The required column is always m_reqMem.
     */
    public void report(ResultSet memRsltSet)
    {
        ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                                          ReportUtil.AVAILABLE,
                                                          ReportUtil.REQUIRED,
                                                          ReportUtil.COMMENT});

        Hashtable t = memRsltSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            String node   = (String) e.nextElement();
            String avl    = null;
            String reqd   = Double.toString(m_reqMem);
            String comment = null;

            Result result = (Result) t.get(node);
            if (result.getStatus() == Result.OP_SUCCESSFUL) {
                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                avl    = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));

                comment  = ReportUtil.PASSED;
            }
            else if (result.getStatus() == Result.VF_FAILED) {
                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                avl    = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                
                comment = ReportUtil.FAILED;
            }
            else {
                avl    = ReportUtil.UNKNOWN;
                comment = ReportUtil.FAILED;
            }
            // Both sizes are passed as kilobyte strings for unitizeSize to render with units.
            table.addRecord(node,ReportUtil.unitizeSize(avl, StorageUnit.KBYTE),ReportUtil.unitizeSize(reqd, StorageUnit.KBYTE),  comment);
            
        }

        ReportUtil.verbosePrintTable(table);
    }



    /**
     * Lists each node's size under the message-bundle heading, with no verdict column. Statuses
     * other than OP_SUCCESSFUL or VF_FAILED show UNKNOWN.
     */
    public void reportCompatibility(ResultSet resultSet)
    {
        ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                                          CONSTRAINT_NAME});

        Hashtable t = resultSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            String node   = (String) e.nextElement();
            String avl    = null;

            Result result = (Result) t.get(node);
            if (result.getStatus() == Result.OP_SUCCESSFUL) {
                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                avl    = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
            }
            else if (result.getStatus() == Result.VF_FAILED) {
                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                avl    = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
            }
            else {
                avl    = ReportUtil.UNKNOWN;
            }
            table.addRecord(node, ReportUtil.unitizeSize(avl, StorageUnit.KBYTE));
        }

        ReportUtil.printTable(table);
    }



    /**
     * Skips the reference node and labels every other node MATCHED or MISMATCHED from the status
     * checkCompatibility set. Any other status counts as MISMATCHED with an UNKNOWN size.
     */
    public void reportCompatibility(String refNode, ResultSet resultSet)
    {
        ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                                          ReportUtil.AVAILABLE,
                                                          ReportUtil.REF_STATUS,
                                                          ReportUtil.COMMENT});

        Hashtable t   = resultSet.getResultTable();
        String reqd   = Double.toString(m_reqMem);
        Enumeration e = t.keys();

        while (e.hasMoreElements()) {
            String node   = (String) e.nextElement();
            if (node.equals(refNode)) continue;

            String avl     = null;
            String comment = null;

            Result result = (Result) t.get(node);
            if (result.getStatus() == Result.OP_SUCCESSFUL) {
                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                avl    = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                comment  = ReportUtil.MATCHED;
            }
            else if (result.getStatus() == Result.VF_FAILED) {
                StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
                avl    = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                comment = ReportUtil.MISMATCHED;
            }
            else {
                avl     = ReportUtil.UNKNOWN;
                comment = ReportUtil.MISMATCHED;
            }
            table.addRecord(node, ReportUtil.unitizeSize(avl, StorageUnit.KBYTE), ReportUtil.unitizeSize(reqd, StorageUnit.KBYTE), comment); //here the reqd is previously used reference value.
        }

        ReportUtil.printTable(table);
    }
}

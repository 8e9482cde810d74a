/*
 * Checks that a named user exists on each node, or that all nodes agree with a reference node
 * about that user. The Hashtable constructor validates the configured keys and takes the user name
 * from KeyData. applyConstraint and checkCompatibility both call GlobalExecution.checkUser with
 * that name, which fills a per-node ResultSet. In compatibility mode, each node's status is then
 * rewritten to say whether it agrees with the reference node, and the reference's own status is
 * kept in m_refStatus. The refNode report turns those agreement results back into exist or
 * not-exist wording, so it must follow checkCompatibility on the same instance.
 */
package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/*
 * This class implemented the User constraint
 * valid qualifiers : EXIST & COMPARE
 */

public class UserConstraint extends Constraint
     implements PeerCompatible
{
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1059", false);

    /**
     * User name to look for. KeyData supplies it for both EXIST and COMPARE.
     */
    private String m_reqUser;
    /**
     * Status found on the reference node, set by checkCompatibility. The refNode report shows
     * UNKNOWN for any value other than OP_SUCCESSFUL or VF_FAILED, including the initial one.
     */
    private int    m_refStatus = 2;


    /**
     * This constructor is used to construct an instance of this class
     * for the user validation.
     */
    public UserConstraint(String quali, String fbaction, String val)
    {
        super("USER", quali, fbaction);

        m_reqUser  = val;
        // Explicit-value instances skip validation and are marked not valid, so the apply and
        // compatibility calls throw on them unless they are marked valid later.
        setValid(false);
    }


    /**
     * This constructor is used to construct configured instance of 
     * this class for user validation.
     */
    public UserConstraint(Hashtable ht)
        throws InvalidConstraintDataException
    {
        super("USER");
        // Validation comes first, so the casts below read a checked table.
        validate(ht);
        m_qualifier = (String) ht.get("Qualifier");
        m_fbAction  = (String) ht.get("FallbackAction");
        m_reqUser  = (String) ht.get("KeyData");
        setValid(true);
    }


    public String toString()
    {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[Qualifier: " + m_qualifier);
        sb.append(", FallbackAction: " + m_fbAction);
        sb.append(", User : " + m_reqUser + "]");
        return sb.toString();
    }


    /**
     * Accepts only EXIST or COMPARE, requires KeyData and demands exactly four entries. For
     * example, a table with one extra key fails with EXPECTED: 4, FOUND: 5.
     */
    public void validate(Hashtable ht)
        throws InvalidConstraintDataException
    {
        super.validate(ht);

        if (!((String)ht.get("Type")).equals("USER")) {
            throw new InvalidConstraintDataException("Constraint type does not match");
        }

        String quali     = (String) ht.get("Qualifier");
        if (!(quali.equals("EXIST") || quali.equals("COMPARE"))) {
            throw new InvalidConstraintDataException("Qualifier '" + quali +
                                "' is not supported for " + getClass().getName());
        }

        if (!ht.containsKey("KeyData")) {
            throw new InvalidConstraintDataException("Missing KeyData");
        }

        int dsetlen = 4;

        if (ht.size() != dsetlen) {
            String errtxt = "Invalid data set for " + getClass().getName() + ". " +
                            "EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
            throw new InvalidConstraintDataException(errtxt);
        }
    }


    public boolean applyConstraint(String[] nodeList, ResultSet rset)
        throws InvalidConstraintDataException
    {
        if (!isValid()) {
            throw new InvalidConstraintDataException("Can not apply invalid constraint");
        }

        GlobalExecution globalExec = new GlobalExecution();

        // Returns checkUser's flag. report later reads OP_SUCCESSFUL as the user existing and
        // VF_FAILED as the user being absent.
        return (globalExec.checkUser(nodeList, m_reqUser, rset));
    }



    public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet)
        throws InvalidConstraintDataException
    {
        Trace.out("Checking compatibility:" + this);
        if (!isValid()) {
            throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can " +
                                                     "not proceed");
        }

        GlobalExecution globalExec = new GlobalExecution();
        // Existence is gathered first, using the same user name; the comparison below works only
        // on the resulting statuses.
        boolean cmdStatus = globalExec.checkUser(nodeList, m_reqUser, resultSet);

        if ((refNode == null) || (refNode.trim().length() == 0)) {
            return cmdStatus;
        }
        else {

            Hashtable ht = resultSet.getResultTable();
            // With no usable reference result, every listed node is marked OPERATION_FAILED and
            // the overall status is recomputed.
            if (!ht.containsKey(refNode)) {
                Trace.out("==== ERROR: refnode data missing");
                resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                resultSet.setStatus();
                return false;
            }
            Result refResult = (Result)ht.get(refNode);

            if (refResult.getStatus() == Result.OPERATION_FAILED) {
                Trace.out("==== ERROR: execution error at refnode");
                resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                resultSet.setStatus();
                return false;
            }

            // Saved so the refNode report can word its reference column after this table has been
            // overwritten.
            m_refStatus = refResult.getStatus();

            Trace.out("==== Reference data: " + refResult.getStatus());

            Enumeration e = ht.keys();
            while (e.hasMoreElements()) {
                String node = (String) e.nextElement();
                Result result = (Result) ht.get(node);

                if (node.equals(refNode)) {
                    result.setStatus(Result.OP_SUCCESSFUL);
                    continue;
                }

                if (result.getStatus() == Result.OPERATION_FAILED) {
                    continue;
                }

                Trace.out("==== Refdata:" + refResult.getStatus() + "Nodedata: " + result.getStatus());
                // Nodes agree when their statuses are equal, whether or not the user exists. If
                // the reference is VF_FAILED, a node that is also VF_FAILED becomes OP_SUCCESSFUL
                // and a node that is OP_SUCCESSFUL becomes VF_FAILED.
                boolean compStatus = (refResult.getStatus() == result.getStatus());

                if (compStatus) {
                    result.setStatus(Result.OP_SUCCESSFUL);
                    Trace.out("==== Result status reset to op_successful");
                    continue;
                }

                result.setStatus(Result.VF_FAILED);
                Trace.out("==== Result status reset to vf_failed");
            }

            resultSet.setStatus();
            // The returned flag is checkUser's, not the result of the agreement check.
            return cmdStatus;
        }

    } //checkCompatibility



    /**
     * Reads statuses as checkUser set them. Any other status gives UNKNOWN in both the status and
     * comment columns.
     */
    public void report(ResultSet rsltSet)
    {
        ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                                          ReportUtil.STATUS,
                                                          ReportUtil.COMMENT});

        Hashtable ht = rsltSet.getResultTable();
        Enumeration e = ht.keys();
        while (e.hasMoreElements()) {
            String node   = (String) e.nextElement();
            String usrStatus = null;
            String comment = null;

            Result result = (Result) ht.get(node);
            if (result.getStatus() == Result.OP_SUCCESSFUL) {
                usrStatus = ReportUtil.EXIST;
                comment   = ReportUtil.PASSED;
            }
            else if (result.getStatus() == Result.VF_FAILED) {
                usrStatus = ReportUtil.NOTEXIST;
                comment   = ReportUtil.FAILED;
            }
            else {
                usrStatus = ReportUtil.UNKNOWN;
                comment   = ReportUtil.UNKNOWN;
            }

            table.addRecord(node, usrStatus, comment);
        }

        ReportUtil.verbosePrintTable(table);
    }



    /**
     * Uses the same status mapping as report, without a verdict column.
     */
    public void reportCompatibility(ResultSet resultSet)
    {
        ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                                          ReportUtil.STATUS});

        Hashtable t = resultSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            String node   = (String) e.nextElement();
            String extStatus  = null;

            Result result = (Result) t.get(node);
            if (result.getStatus() == Result.OP_SUCCESSFUL) {
                extStatus = ReportUtil.EXIST;
            }
            else if (result.getStatus() == Result.VF_FAILED) {
                extStatus = ReportUtil.NOTEXIST;
            }
            else {
                extStatus = ReportUtil.UNKNOWN;
            }

            table.addRecord(node, extStatus);
        }

        ReportUtil.printTable(table);
    }



    public void reportCompatibility(String refNode, ResultSet resultSet)
    {
        ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME,
                                                          ReportUtil.STATUS,
                                                          ReportUtil.REF_STATUS,
                                                          ReportUtil.COMMENT});

        Hashtable ht = resultSet.getResultTable();
        String refStatus, oppRefStat;

             // Statuses here mean agreement with the reference, so they are translated back. With
             // the reference at VF_FAILED, a matching node shows NOTEXIST and a mismatched one
             // shows EXIST.
             if (m_refStatus == Result.OP_SUCCESSFUL)
             {  refStatus  = ReportUtil.EXIST;
                oppRefStat = ReportUtil.NOTEXIST; }
        else if (m_refStatus == Result.VF_FAILED)
             {  refStatus  = ReportUtil.NOTEXIST;
                oppRefStat = ReportUtil.EXIST;    }
        else {  refStatus  = ReportUtil.UNKNOWN;
                oppRefStat = ReportUtil.UNKNOWN;  }

        Enumeration e = ht.keys();

        while (e.hasMoreElements()) {
            String node   = (String) e.nextElement();

            // The reference node gets no row of its own; its status appears in every row's
            // reference column instead.
            if (node.equals(refNode)) continue;

            String cnStatus  = null;
            String comment   = null;

            Result result = (Result) ht.get(node);
            if (result.getStatus()== Result.OP_SUCCESSFUL) {
                cnStatus  = refStatus;
                comment   = ReportUtil.MATCHED;
            }
            else if (result.getStatus() == Result.VF_FAILED) {
                cnStatus = oppRefStat;
                comment  = ReportUtil.MISMATCHED;
            }
            else {
                // Execution failures show UNKNOWN and still count as MISMATCHED.
                cnStatus = ReportUtil.UNKNOWN;
                comment  = ReportUtil.MISMATCHED;
            }

            table.addRecord(node, cnStatus, refStatus, comment);
        }

        ReportUtil.printTable(table);
    }
}

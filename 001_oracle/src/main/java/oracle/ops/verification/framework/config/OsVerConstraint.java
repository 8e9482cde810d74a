/*
 * Checks that every node runs a required operating-system version, or, in peer mode, that each
 * node matches the version found on a chosen reference node. A constraint built from a table is
 * checked by validate and marked valid; applyConstraint or checkCompatibility then has
 * GlobalExecution fill a ResultSet with one Result per node. The report methods turn that
 * ResultSet into tables. checkCompatibility overwrites m_reqOsVer with the reference node's
 * version, so reportCompatibility(refNode, ...) prints a meaningful reference column only after
 * that call.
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
 * Constraint implementation to check for OsVer.
 */
public class OsVerConstraint extends Constraint implements PeerCompatible {

    /**
     * Display name looked up once, when the class loads, from the message bundle inherited from
     * Constraint.
     */
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1054", false);    

    /**
     * Required version string; it is null for a COMPARE constraint until checkCompatibility copies
     * in the reference node's version.
     */
    private String  m_reqOsVer;

    /**
     * @param quali     Qualifier
     * @param fbaction  Fallback action
     * @param val       value
     */
    public OsVerConstraint(String quali, String fbaction, String val) {
        super("OSVER", quali, fbaction);
        m_reqOsVer=val;
        // A constraint built this way starts invalid, so applyConstraint and checkCompatibility
        // throw until something marks it valid.
        setValid(false);
    }
    /**
     * @param ht    Hashtable containing constraint data
     */
    public OsVerConstraint(Hashtable ht) throws InvalidConstraintDataException {
        super("OSVER");
        // Validation runs before any field is read, so a malformed table throws here and never
        // yields a half-built constraint.
        validate(ht);
        m_qualifier = (String)ht.get("Qualifier");
        m_fbAction = (String)ht.get("FallbackAction");
        // validate admits only EQUAL or COMPARE, so this branch is EQUAL and takes the first
        // RefData element as the required version.
        if(!m_qualifier.equals("COMPARE")){
            Vector rdVec = (Vector)ht.get("RefData");
            m_reqOsVer = (String)rdVec.firstElement();
        }
        setValid(true);
    }

    /**
     * @see Object#toString
     */
    public String toString(){
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[Qualifier: "+m_qualifier);
        sb.append(", FallbackAction: "+m_fbAction);
        sb.append(", Os Version reqd: "+m_reqOsVer+"]");
        return sb.toString();
    }
    /**
     * @see Constraint#validate
     */
    public void validate(Hashtable ht) throws InvalidConstraintDataException{
        super.validate(ht);
        // The type must be exactly OSVER; a table for another constraint type is rejected even if
        // its other entries fit.
        if(!((String)ht.get("Type")).equals("OSVER")){
            throw new InvalidConstraintDataException("Constraint type does not match");
        }
        //Validate qualifier
        String quali = (String)ht.get("Qualifier");
        int dsetlen = 0;
        // EQUAL needs RefData and exactly four entries in total; a fifth key of any name fails the
        // size check.
        if(quali.equals("EQUAL")){
            if(!ht.containsKey("RefData")){
                throw new InvalidConstraintDataException("Missing RefData");
            }
            dsetlen = 4;
            if(ht.size() != dsetlen){
                String errtxt = "Invalid data set for "+getClass().getName()+". EXPECTED: "+dsetlen+", FOUND: "+ht.size();
                throw new InvalidConstraintDataException(errtxt);
            }
        }
        else if(quali.equals("COMPARE")){
            // COMPARE needs exactly three entries, so a COMPARE table that also carries RefData
            // has size 4 and is rejected.
            dsetlen = 3;
            if(ht.size() != dsetlen){
                String errtxt = "Invalid data set for "+getClass().getName()+". EXPECTED: "+dsetlen+", FOUND: "+ht.size();
                throw new InvalidConstraintDataException(errtxt);
            }
        }else{
            throw new InvalidConstraintDataException("Qualifier '"+quali+"' is not supported for "+getClass().getName());
        }
    }

    /**
     * @see Constraint#applyConstraint
     */
    public boolean applyConstraint(String[] nodeList, ResultSet rset)
        throws InvalidConstraintDataException {

        // Refuse to run until the constraint is valid, so the check never runs with a version that
        // was never validated.
        if(!isValid()){
            throw new InvalidConstraintDataException("Can not apply invalid constraint");
        }
        GlobalExecution globalExec = new GlobalExecution();
        return globalExec.checkOSVersion(nodeList, m_reqOsVer, rset);
    }
    /**
     * @see {@link PeerCompatible#checkCompatibility}
     */
    public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet)
        throws InvalidConstraintDataException {

        Trace.out("Checking compatibility:"+this);
        if(!isValid()){
            throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can not proceed");
        }
        //Collect OS versions on all nodes
        GlobalExecution globalExec = new GlobalExecution();
        // The required version is passed as an empty string because here the reference is the
        // reference node's version, which is known only after collection; per-node statuses are
        // reset below.
        boolean cmdStatus = globalExec.checkOSVersion(nodeList, "", resultSet);
        // A null or blank refNode skips the comparison, and the collection status is returned as
        // is.
        if(refNode != null && refNode.trim().length() != 0){
            Hashtable ht = resultSet.getResultTable();
            if(!ht.containsKey(refNode)){
                Trace.out("==== ERROR: refnode data missing");
                // Without reference data no node can be compared, so every node in the list is
                // marked OPERATION_FAILED and the overall status is recomputed.
                resultSet.addResult(nodeList,Result.OPERATION_FAILED);
                resultSet.setStatus();
                return false;
            }
            Result refResult = (Result)ht.get(refNode);
            if(refResult.getStatus() == Result.OPERATION_FAILED){
                Trace.out("==== ERROR: execution error at refnode");
                resultSet.addResult(nodeList,Result.OPERATION_FAILED);
                resultSet.setStatus();
                return false;
            }
            // The reference node's first info element becomes the version that every other node
            // must equal; this also changes what the report methods print as REQUIRED.
            m_reqOsVer = (String)refResult.getResultInfoSet().firstElement();
            Trace.out("==== Reference data: "+m_reqOsVer);
            Enumeration e = ht.keys();
            while(e.hasMoreElements()){
                String node = (String)e.nextElement();
                Result result = (Result)ht.get(node);
                // The reference node always counts as SUCCESSFUL, and a node that failed to run
                // keeps OPERATION_FAILED instead of being compared.
                if(node.equals(refNode)){
                    result.setStatus(Result.SUCCESSFUL);
                    continue;
                }
                if(result.getStatus() == Result.OPERATION_FAILED){
                    continue;
                }
                String data = (String)result.getResultInfoSet().firstElement();
                Trace.out("==== Refdata:"+m_reqOsVer+"Nodedata: "+data);
                // The comparison is an exact string match, so "5.4" against "5.4 " is a
                // VERIFICATION_FAILED.
                boolean compStatus = data.equals(m_reqOsVer);
                if(compStatus){
                    result.setStatus(Result.SUCCESSFUL);
                    Trace.out("==== Result status reset to op_successful");
                }else{
                    result.setStatus(Result.VERIFICATION_FAILED);
                    Trace.out("==== Result status reset to vf_failed");
                }
            }
            // The overall status is recomputed after the per-node statuses change; the return
            // value still reflects only the collection step.
            resultSet.setStatus();
            return cmdStatus;
        }
        return cmdStatus;
    }
    /**
     * @see Constraint#report
     */
    public void report(ResultSet resultSet) {
        /* NODENAME AVAILABLE REQUIRED COMMENT */
        ReportTable table = new ReportTable(
            new String[]{ReportUtil.NODENAME,   ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.COMMENT});
        Hashtable t = resultSet.getResultTable();
        // Rows follow Hashtable key order, which is not the order of the node list.
        Enumeration e = t.keys();
        while(e.hasMoreElements()){
            String node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            if(result.getStatus() == Result.SUCCESSFUL){
                table.addRecord(node,
                    (String)result.getResultInfoSet().firstElement(), m_reqOsVer, ReportUtil.PASSED);
            } else if(result.getStatus() == Result.VERIFICATION_FAILED){
                table.addRecord(node,
                    (String)result.getResultInfoSet().firstElement(), m_reqOsVer, ReportUtil.FAILED);
            } else {
                // Any status other than success or verification failure has no version to show, so
                // the row reads UNKNOWN and counts as FAILED.
                table.addRecord(node, ReportUtil.UNKNOWN, m_reqOsVer, ReportUtil.FAILED);
            }
        }
        ReportUtil.verbosePrintTable(table);
    }
    /**
     * @see {@link PeerCompatible#reportCompatibility}
     */
    public void reportCompatibility(ResultSet resultSet){
        /* NODENAME OSVER */
        ReportTable table = new ReportTable(
            new String[]{ReportUtil.NODENAME, ReportUtil.OSVER});
        Hashtable t = resultSet.getResultTable();
        Enumeration e = t.keys();
        while(e.hasMoreElements()){
            String node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            String avl;
            // Only SUCCESSFUL and VERIFICATION_FAILED results are read for a version; any other
            // status shows UNKNOWN.
            if(result.getStatus() == Result.SUCCESSFUL){
                avl = (String)result.getResultInfoSet().firstElement();
            }else if(result.getStatus() == Result.VERIFICATION_FAILED){
                avl = (String)result.getResultInfoSet().firstElement();
            }else{
                avl = ReportUtil.UNKNOWN;
            }
            table.addRecord(node, avl);
        }
        ReportUtil.printTable(table);
    }
    /**
     * @see {@link PeerCompatible#reportCompatibility}
     */
    public void reportCompatibility(String refNode, ResultSet resultSet){
        /* NODENAME AVAILABLE REF_STATUS COMMENT */
        ReportTable table = new ReportTable(
            new String[]{ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REF_STATUS, ReportUtil.COMMENT});
        Hashtable t = resultSet.getResultTable();
        // The reference column comes from m_reqOsVer, which checkCompatibility set from the
        // reference node.
        String reqd = m_reqOsVer;
        Enumeration e = t.keys();
        while(e.hasMoreElements()){
            String node = (String)e.nextElement();
            // The reference node is left out because it is the baseline that every other row is
            // measured against.
            if(node.equals(refNode)){
                continue;
            }
            Result result = (Result)t.get(node);
            String avl, comment;
            if(result.getStatus() == Result.SUCCESSFUL){
                avl = (String)result.getResultInfoSet().firstElement();
                comment = ReportUtil.MATCHED;
            }else if(result.getStatus() == Result.VERIFICATION_FAILED){
                avl = (String)result.getResultInfoSet().firstElement();
                comment = ReportUtil.MISMATCHED;
            }else{
                // A node without usable data is reported as a mismatch, not as a match.
                avl = ReportUtil.UNKNOWN;
                comment = ReportUtil.MISMATCHED;
            }
            table.addRecord(node, avl, reqd, comment);
        }
        ReportUtil.printTable(table);
    }
}

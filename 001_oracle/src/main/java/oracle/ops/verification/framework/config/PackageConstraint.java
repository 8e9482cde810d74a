/*
 * Checks a named package on each node, either against a requirement (EXIST, COMPARE, GTE or
 * INRANGE qualifiers) or, in peer mode, against what a reference node reports for the same
 * package. Validation checks the table and records the package name. applyConstraint and
 * checkCompatibility pass the whole constraint to GlobalExecution.checkPackage, which fills a
 * ResultSet with one Result per node. report adds per-node error descriptions and expected/actual
 * values. checkCompatibility stores the reference node's finding in m_refStatus, which
 * reportCompatibility(refNode, ...) later prints, so those calls must run in that order on the
 * same instance.
 */
package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Constraint implementation to check for Package.
 */
public class PackageConstraint extends Constraint implements PeerCompatible {

    /**
     * Display name read from the inherited message bundle when the class loads.
     */
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1055", false);

    /**
     * The requirement reported as the expected value: the first RefData value for GTE, otherwise
     * the package name from KeyData.
     */
    private String  m_reqPackage;
    /**
     * Set as a side effect of validate from KeyData and used in the error messages built by
     * report.
     */
    private String  m_pkgName;
    /**
     * The reference node's finding from the last checkCompatibility run; it starts as UNKNOWN and
     * keeps its old value when the reference node reports no info.
     */
    private String  m_refStatus = ReportUtil.UNKNOWN;
    private boolean m_isFixupReqd;
    private TaskPackage m_task;

    /**
     * @param quali     Qualifier
     * @param fbaction  Fallback action
     * @param val       value
     */
    public PackageConstraint(String quali, String fbaction, String val) {
        super("PACKAGE", quali, fbaction);
        m_reqPackage=val;
        // Starts invalid, so applyConstraint and checkCompatibility throw until the constraint is
        // marked valid.
        setValid(false);
    }
    /**
     * @param ht    Hashtable containing constraint data
     */
    public PackageConstraint(Hashtable ht) throws InvalidConstraintDataException {
        super("PACKAGE");
        validate(ht);
        m_qualifier = (String)ht.get("Qualifier");
        m_fbAction = (String)ht.get("FallbackAction");
        // For GTE the required value comes from the first RefData element; for every other
        // qualifier the package name itself stands as the requirement.
        if(m_qualifier.equals("GTE")){
            m_reqPackage = getFirstRefData();
        }else{
            m_reqPackage = (String)ht.get("KeyData");
        }
        setValid(true);
    }

    /**
     * @param isFixupReqd    Specifies whether packages are to be checked for fixup
     */
    public void setFixupReqd(boolean isFixupReqd){
        this.m_isFixupReqd = isFixupReqd;
    }

    /**
     * @param task TaskPackage
     */
    public void setTask(TaskPackage task){
        this.m_task = task;
    }

    /**
     * @see Object#toString
     */
    public String toString(){
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[Qualifier: "+m_qualifier);
        sb.append(", FallbackAction: "+m_fbAction);
        sb.append(", Package reqd: "+m_reqPackage+"]");
        return sb.toString();
    }
    /**
     * @see Constraint#validate
     */
    public void validate(Hashtable ht) throws InvalidConstraintDataException{
        super.validate(ht);
        // Only tables of type PACKAGE are accepted.
        if(!((String)ht.get("Type")).equals("PACKAGE")){
            throw new InvalidConstraintDataException("Constraint type does not match");
        }
        //Validate qualifier
        String quali = (String)ht.get("Qualifier");
        // Any qualifier outside these four is rejected before the key checks.
        if(!quali.equals("EXIST") && !quali.equals("COMPARE") &&
            !quali.equals("GTE") && !quali.equals("INRANGE")){
            throw new InvalidConstraintDataException("Qualifier '"+quali+"' is not supported for "+getClass().getName());
        }
        if(!ht.containsKey("KeyData")){
            throw new InvalidConstraintDataException("Missing KeyData");
        }
        // Stored during validation because the Hashtable constructor does not read KeyData into
        // m_pkgName itself.
        m_pkgName = (String)ht.get("KeyData");
        if(quali.equals("INRANGE")){
            if(!ht.containsKey("RefData")){
                throw new InvalidConstraintDataException("Missing RefData");
            }
            // Each INRANGE RefData entry must be a directive accepted by the inherited
            // validateDirective; the first bad one throws.
            Vector rfVec = (Vector)ht.get("RefData");
            String[] directives = (String[])rfVec.toArray(new String[rfVec.size()]);
            for(int i=0; i<directives.length; i++){
                validateDirective(directives[i]);
            }
        }
        // INRANGE and GTE tables must hold five entries and the others four; for example, an EXIST
        // table with an extra RefData key has size 5 and is rejected.
        int dsetlen = (quali.equals("INRANGE") || quali.equals("GTE"))? 5 : 4;
        if(ht.size() != dsetlen){
            String errtxt = "Invalid data set for "+getClass().getName()+". EXPECTED: "+dsetlen+", FOUND: "+ht.size();
            throw new InvalidConstraintDataException(errtxt);
        }
    }

    /**
     * @see Constraint#applyConstraint
     */
    public boolean applyConstraint(String[] nodeList, ResultSet rset)
        throws InvalidConstraintDataException {

        // An invalid constraint is refused before any node is contacted.
        if(!isValid()){
            throw new InvalidConstraintDataException("Can not apply invalid constraint");
        }
        GlobalExecution globalExec = new GlobalExecution();
        return globalExec.checkPackage(nodeList, this, rset);
    }
    /**
     * @see {@link PeerCompatible#checkCompatibility}
     */
    public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet)
        throws InvalidConstraintDataException {

        // Messages are built only when trace level 1 is on, which avoids string concatenation on
        // the normal path.
        if(Trace.isLevelEnabled(1)) {
            Trace.out("Checking compatibility:"+this);
        }
        if(!isValid()){
            throw new InvalidConstraintDataException("Invalid constraint. Compatibility check can not proceed");
        }
        //Collect Package versions on all nodes
        GlobalExecution globalExec = new GlobalExecution();
        // Collects the package data on every node; the statuses checkPackage sets are overwritten
        // below when a reference node is given.
        boolean cmdStatus = globalExec.checkPackage(nodeList, this, resultSet);
        // A null or blank refNode skips the peer comparison and returns the collection status
        // unchanged.
        if(refNode != null && refNode.trim().length() != 0){
            Hashtable ht = resultSet.getResultTable();
            if(!ht.containsKey(refNode)){
                if(Trace.isLevelEnabled(1)) {
                    Trace.out("==== ERROR: refnode data missing");
                }
                // With no usable reference data every listed node is marked OPERATION_FAILED and
                // the overall status is recomputed, so no node is judged against a missing
                // baseline.
                resultSet.addResult(nodeList,Result.OPERATION_FAILED);
                resultSet.setStatus();
                return false;
            }
            Result refResult = (Result)ht.get(refNode);
            if(refResult.getStatus() == Result.OPERATION_FAILED){
                if(Trace.isLevelEnabled(1)) {
                    Trace.out("==== ERROR: execution error at refnode");
                }
                resultSet.addResult(nodeList,Result.OPERATION_FAILED);
                resultSet.setStatus();
                return false;
            }
            // If the reference node reported no info, m_refStatus keeps its previous value, which
            // is UNKNOWN on a fresh instance.
            if(refResult.getResultInfoSet().size() > 0){
                m_refStatus = (String)refResult.getResultInfoSet().elementAt(0);
            }
            if(Trace.isLevelEnabled(1)) {
                Trace.out("==== Reference data: "+m_refStatus);
            }
            Enumeration e = ht.keys();
            while(e.hasMoreElements()){
                String node = (String)e.nextElement();
                Result result = (Result)ht.get(node);
                // The reference node is always SUCCESSFUL, and nodes that could not run keep
                // OPERATION_FAILED instead of being compared.
                if(node.equals(refNode)){
                    result.setStatus(Result.SUCCESSFUL);
                    continue;
                }
                if(result.getStatus() == Result.OPERATION_FAILED){
                    continue;
                }
                // A node with no info compares as UNKNOWN, so if the reference also had no info
                // and m_refStatus is still UNKNOWN, the two count as matched.
                String sPkgFound = ReportUtil.UNKNOWN;
                if(result.getResultInfoSet().size() > 0){
                    sPkgFound = (String)result.getResultInfoSet().elementAt(0);
                }
                if(Trace.isLevelEnabled(1)) {
                    Trace.out("==== Refdata:"+m_refStatus+"Nodedata: "+sPkgFound);
                }
                // Exact string equality decides the result: equal strings reset the node to
                // SUCCESSFUL, anything else to VERIFICATION_FAILED.
                boolean compStatus = m_refStatus.equals(sPkgFound);
                if(compStatus){
                    result.setStatus(Result.SUCCESSFUL);
                    if(Trace.isLevelEnabled(1)) {
                        Trace.out("==== Result status reset to op_successful");
                    }
                }else{
                    result.setStatus(Result.VERIFICATION_FAILED);
                    if(Trace.isLevelEnabled(1)) {
                        Trace.out("==== Result status reset to vf_failed");
                    }
                }
            }
            // The overall status is recomputed from the reset node statuses; the return value is
            // still the collection status.
            resultSet.setStatus();
            return cmdStatus;
        }
        return cmdStatus;
    }
    /**
     * @see Constraint#report
     */
    public void report(ResultSet rsltSet) {
        /* NODENAME STATUS COMMENT */
        ReportTable table = new ReportTable(3, true);
        table.addHdr(ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT);
        Hashtable ht = rsltSet.getResultTable();
        // Rows follow Hashtable key order, not the order of the node list.
        Enumeration e = ht.keys();
        while(e.hasMoreElements()){
            String node = (String)e.nextElement();
            Result result = (Result)ht.get(node);
            String pkgStatus;
            String comment;
            // A SUCCESSFUL result must carry at least one info element, since its first element is
            // read as the status found.
            if(result.getStatus() == Result.SUCCESSFUL){
                pkgStatus = (String)result.getResultInfoSet().elementAt(0);
                comment = ReportUtil.PASSED;
                rsltSet.getResult(node).setHasResultValues(true);
                rsltSet.getResult(node).setExpectedValue(m_reqPackage);
                rsltSet.getResult(node).setActualValue(pkgStatus);
            } else if(result.getStatus() == Result.VERIFICATION_FAILED){
                Vector vec = result.getResultInfoSet();
                // An empty info set on a failed check means the package was not found, so the row
                // shows MISSING and message 7532 is built from the package name and node.
                if (vec.isEmpty()) {
                    pkgStatus = ReportUtil.MISSING;
                    String errMsg = s_msgBundle.getMessage("7532", true, new String[] {m_pkgName, node});
                    String causeMsg = s_msgBundle.getCause("7532", false);
                    String actionMsg = s_msgBundle.getAction("7532", false);
                    ErrorDescription errDesc = new ErrorDescription(errMsg, causeMsg, actionMsg);
                    rsltSet.getResult(node).addErrorDescription(errDesc);
                    rsltSet.getResult(node).setHasResultValues(true);
                    rsltSet.getResult(node).setExpectedValue(m_reqPackage);
                    rsltSet.getResult(node).setActualValue(pkgStatus);
                } else {
                    // When the node did report something, message 7533 carries the package name,
                    // node, requirement and the value found.
                    pkgStatus = (String)result.getResultInfoSet().elementAt(0);
                    String errMsg = s_msgBundle.getMessage("7533", true, new String[] {m_pkgName, node, m_reqPackage, pkgStatus});
                    String causeMsg = s_msgBundle.getCause("7533", false);
                    String actionMsg = s_msgBundle.getAction("7533", false);
                    ErrorDescription errDesc = new ErrorDescription(errMsg, causeMsg, actionMsg);
                    rsltSet.getResult(node).addErrorDescription(errDesc);
                    rsltSet.getResult(node).setHasResultValues(true);
                    rsltSet.getResult(node).setExpectedValue(m_reqPackage);
                    rsltSet.getResult(node).setActualValue(pkgStatus);
                }
                comment = ReportUtil.FAILED;
            } else {
                pkgStatus = ReportUtil.UNKNOWN;
                ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7534", false, new String[] {m_pkgName, node}));
                rsltSet.getResult(node).addErrorDescription(errDesc);
                comment = ReportUtil.UNKNOWN;
            }
            table.addRecord(node, pkgStatus, comment);
         }
        ReportUtil.verbosePrintTable(table);

    }
    /**
     * @see {@link PeerCompatible#reportCompatibility}
     */
    public void reportCompatibility(ResultSet resultSet){
        /* NODENAME STATUS */
        ReportTable table = new ReportTable(2);
        table.addHdr(ReportUtil.NODENAME, ReportUtil.STATUS);
        Hashtable t = resultSet.getResultTable();
        Enumeration e = t.keys();
         while(e.hasMoreElements()){
            String node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            String instStatus;
            // VERIFICATION_FAILED is always shown as MISSING here, whatever info the result holds.
            if(result.getStatus() == Result.SUCCESSFUL){
                instStatus = (String)result.getResultInfoSet().elementAt(0);
            }else if(result.getStatus() == Result.VERIFICATION_FAILED){
                instStatus = ReportUtil.MISSING;
            }else{
                instStatus = ReportUtil.UNKNOWN;
            }
            table.addRecord(node, instStatus);
        }
        ReportUtil.printTable(table);
    }
    /**
     * @see {@link PeerCompatible#reportCompatibility}
     */
    public void reportCompatibility(String refNode, ResultSet resultSet){
        // NODENAME STATUS REF_STATUS COMMENT
        ReportTable table =
            new ReportTable(new String[]{
                ReportUtil.NODENAME,ReportUtil.STATUS,ReportUtil.REF_STATUS,ReportUtil.COMMENT});
        Hashtable ht = resultSet.getResultTable();
        Enumeration e = ht.keys();
        while(e.hasMoreElements()){
            String node = (String)e.nextElement();
            // The reference node is skipped because it is the baseline for every other row.
            if(node.equals(refNode)) continue;
            Result result = (Result)ht.get(node);
            // Defaults to UNKNOWN so that a result with no info still yields a printable value.
            String sPkgFound = ReportUtil.UNKNOWN;
            if(result.getResultInfoSet().size() > 0){
                sPkgFound = (String)result.getResultInfoSet().elementAt(0);
            }
            String cnStatus, comment;
            if(result.getStatus() == Result.SUCCESSFUL){
                cnStatus = sPkgFound;
                comment = ReportUtil.MATCHED;
            }else if(result.getStatus() == Result.VERIFICATION_FAILED){
                cnStatus = sPkgFound;
                comment = ReportUtil.MISMATCHED;
            }else{
                cnStatus = ReportUtil.UNKNOWN;
                comment = ReportUtil.MISMATCHED;
            }
            // The REF_STATUS column is the same m_refStatus for every row, as set by the last
            // checkCompatibility.
            table.addRecord(node, cnStatus, m_refStatus, comment);
        }
        ReportUtil.printTable(table);
    }
}

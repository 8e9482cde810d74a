package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.verification.DiskGroupResultSetImpl;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.ASMUtils;
import oracle.ops.verification.framework.util.ASMUtilsException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This Verification task is used for the check of ACL on the diskgroup.
 * The check is performed during an upgrade when the Windows service user
 * of the new oracle home differs from the one of the source oracle home.
 */
public class TaskASMACLAttributeCheck extends Task {
    /**
     * Null or empty means every diskgroup is checked; performTask replaces it with the full list
     * from ASM.
     */
    private List<String> m_dgList = null;
    private VerificationType m_vfyType = null;
    boolean m_isAclCheckRequired = false;
    boolean m_asmRunning = false;
    private DiskGroupResultSetImpl m_dgResultSet;

    public TaskASMACLAttributeCheck() {
    }

    public TaskASMACLAttributeCheck(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * The caller's list is copied, so later changes to it do not reach this task. A null list
     * leaves the field null, which means all diskgroups.
     */
    public TaskASMACLAttributeCheck(List<String> dgList) {
        if (dgList != null) {
            this.m_dgList = new ArrayList<String>();
            this.m_dgList.addAll(dgList);
        }
    }
    /**
     * init method for the task is used to check if ACL check is required to be 
     * performed or not. 
     *  
     *  ACL Check is skipped if:
     *  a.) ASM is not running
     *  b.) New oracle service user is the same as the old oracle service user
     */
    @Override
    protected void init() {

        // Every early return in init leaves m_isAclCheckRequired false, so isTaskApplicable
        // returns false and the check is skipped.
        try {
            m_nodeList = VerificationUtil.getStaticNodelist();
        } catch (NodelistNotFoundException ne) {
            Trace.out("Node list was not found " + ne.getMessage());
            return;
        }

        // check the nodelist for running ASM
        ArrayList<String> runningNodeList = new ArrayList<String>();
        ArrayList<String> failedNodeList = new ArrayList<String>();
        ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
        try {
            Trace.out("checking if asm is running");
            // Only runningNodeList is used below. The failed nodes are collected but do not stop
            // the check.
            asmdg.checkASMRunning(m_nodeList, runningNodeList, failedNodeList);
        } catch (ASMDiskGroupsUtilException e) {
            Trace.out("ASMDG exception while checking for asm "+ e.getMessage());
            return;
        }

        // One node with ASM running is enough to mark ASM as running.
        if(runningNodeList.size() > 0){
            m_asmRunning = true;
        }

        //check if this is a upgrade. If not return no check required
        m_vfyType = m_globalContext.getVerificationType();
        // With no verification type, or any type other than PREREQ_DB_INST, the ACL check stays
        // disabled.
        if (m_vfyType != null) {
            switch (m_vfyType) {
            case PREREQ_DB_INST:
                if (!GlobalVerificationContext.isUpgrade()) {
                    return;
                }
                // Get the source Oracle home name
                String oracleHome =
                    CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME);
                // An empty source home is treated the same as an unset one.
                if ((oracleHome == null) || (oracleHome.length() == 0)) {
                    Trace.out("Source Oracle home variable is not set");
                    return;
                }

                String srcHomeUser = null, destHomeUser = null;

                // Get the destination and source locations from the properties.
                String destloc = VerificationUtil.getDestLoc();
                String srcloc = VerificationUtil.getCVHome();

                try {
                    // Get old Oracle home service user
                    WinSecurityFactory wsecFac =
                        WinSecurityFactory.getInstance(srcloc, destloc);
                    Home home = wsecFac.getHome(oracleHome, new Version());
                    // Get service user for the old oracle home user
                    srcHomeUser =
                            home.getServiceUserFromHomePath().getUsername();
                } catch (WindowsSecurityException e) {
                    Trace.out("WSE in pre upgrade check"+e.getMessage());
                    return;
                }

                // If the mode is neither CLI nor API, destHomeUser stays null and the mismatch
                // test below cannot enable the check.
                if (VerificationUtil.isCLIMode()) {
                    // Make sure -user and -password is supplied with CLI mode.
                    if (!m_globalContext.isServiceUserSpecifiedOnCLI()) {
                        Trace.out("Commmand line mode with no "
                                        + "service user credentials.");
                        return;
                    }
                    // Get the service user that has been specified
                    destHomeUser =
                            CVUVariables.getValue(CVUVariableConstants.WINSEC_SERVICE_USERNAME);
                } else if (VerificationUtil.isAPIMode()) {
                    destHomeUser =
                            CVUVariables.getValue(CVUVariableConstants.WINSEC_SERVICE_USERNAME);
                }

                // Check for the services user mismatch.
                if (VerificationUtil.isStringGood(srcHomeUser)
                    && VerificationUtil.isStringGood(destHomeUser)) {

                    // Reached only when both users are non-empty; if either is missing, the flag
                    // stays false. Case is ignored, so names that differ only in case count as the
                    // same user.
                    if (srcHomeUser.equalsIgnoreCase(destHomeUser)) {
                        Trace.out("ASM ACL enabled check is skipped as the "
                                        + "user specified  is same as the "
                                        + "current oracle home user");
                        return;
                    }else{
                        m_isAclCheckRequired = true;
                    }
                }
                break;
            default:
                //Do nothing
                break;
            }
        }
    }
    /**
     * isTaskApplicable returns if this task is applicable or not based on the
     * following conditions:
     *  a.) ASM is running on one or more nodes
     *  b.) check the m_isAclCheckRequired flag to see if an ACL check is required 
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException {
        // m_asmRunning is set even outside upgrades, but m_isAclCheckRequired is set only for an
        // upgrade with differing service users, so both are needed.
        return (m_asmRunning && m_isAclCheckRequired);
    }
    /**
     * Performs the task if the task is applicable. The ACL check looks up the
     * diskgroups in the supplied list that have ACL enabled. If there are none
     * the check passes, otherwise an error is reported for those diskgroups.
     * If the supplied list is empty or null, then all diskgroups are used for
     * the ACL checks.
     */
    @Override
    public boolean performTask() {
        m_dgResultSet = new DiskGroupResultSetImpl();
        try {
            // The field itself is overwritten, so a later run reuses this list instead of querying
            // ASM again.
            if (m_dgList == null || m_dgList.isEmpty()) {
                m_dgList = ASMUtils.getASMDgList();
            }
            m_resultSet.addResult(m_localNode, Result.SUCCESSFUL);
            
            // All requested diskgroups are first recorded with status 1. The ACL-enabled ones are
            // recorded again with status 3 in the failure branch.
            m_dgResultSet.addResult(m_dgList, Result.SUCCESSFUL);
            List<String> dgList = ASMUtils.getACLEnabledDGList(m_dgList);
            if (dgList.isEmpty()) {
                return true;
            } else {
                String errMsg =
                    s_gMsgBundle.getMessage("13167",
                                            true,
                                            new String[] { VerificationUtil.strList2List(dgList) });
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_dgResultSet.addErrorDescription(errDesc);
                m_dgResultSet.addResult(dgList, Result.VERIFICATION_FAILED);
                return false;
            }
        } catch (ASMUtilsException ae) {
            // This failure goes to the node result set, not the diskgroup one. If it comes from
            // the ACL lookup, the local node already holds status 1 and now also gets status 2.
            Trace.out("failed to get diskgroup list from ASM"+ae.getMessage());
            String errMsg =
                s_gMsgBundle.getMessage("13168",
                                        true) + LSEP + ae.getMessage();
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
            return false;
        }
    }
    
    /**
     * Null until performTask has run.
     */
    public DiskGroupResultSetImpl getDiskGroupResultSetImpl() {
        return m_dgResultSet;
    }

    /**
     * return the default message element name
     */

    @Override
    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("13169",
                                       false);
    }

    /**
     * return the default detail message
     */

    @Override
    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("13170",
                                       false);
    }
}

/*
 * Warns when the cluster is a vendor cluster; the check applies only when CRS is configured. init
 * captures the upgrade flag and configured CRS home from the global context and sets ignorable
 * severity. performTask then gives every node a WARNING with message 0577 on upgrade (CRS home and
 * current version) or 0578 otherwise (current version), and success when no vendor cluster is
 * detected.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;

public class TaskCheckVendorCluster extends Task {
    /**
     * Both fields are filled in init and read only in performTask.
     */
    private boolean m_isUpgrade = false;
    private String m_configuredCRSHome = null;

    public TaskCheckVendorCluster(VerificationTaskContext ctx) {
        super(ctx);
    }
    
    @Override
    protected boolean isTaskApplicable() throws VerificationException{
        return m_globalContext.isCRSConfigured();
    } 


    @Override
    protected void init() {
        m_isUpgrade = GlobalVerificationContext.isUpgrade();
        m_configuredCRSHome = m_globalContext.getCRSHome();
        setSeverity(SeverityType.IGNORABLE);
    }

    /** {@inheritDoc} */
    @Override
    public boolean performTask() {
        ErrorDescription errDesc = null;
        boolean isVendorCluster = Cluster.isVendorCluster();
        if (isVendorCluster) {
            Trace.out("Vendor cluster detected.");
            
            // Both branches record the same WARNING status and differ only in the message and its
            // arguments.
            if (m_isUpgrade) {
                errDesc = new ErrorDescription(s_hMsgBundle.getMessage("0577", true, new String[]{m_configuredCRSHome,
                                                                                     Version.getCurrentVersion().toString()
                                                                                     }));
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(m_nodeList, Result.WARNING);
            }
            else {
                errDesc = new ErrorDescription(s_hMsgBundle.getMessage("0578", true, new String[]{Version.getCurrentVersion().toString()}));
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(m_nodeList, Result.WARNING);
            }
            // Returns false even though the recorded status is only WARNING.
            return false;
        }
        else {
            Trace.out("Vendor cluster not detected, returning success.");
            // Without a vendor cluster, every node is marked successful with no error description.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
            return true;
        }
    }

    @Override
    public String getDefaultElementName() {
        return s_hMsgBundle.getMessage("0575", false);
    }


    @Override
    public String getDefaultDescription() {
        return s_hMsgBundle.getMessage("0576", false);
    }

}

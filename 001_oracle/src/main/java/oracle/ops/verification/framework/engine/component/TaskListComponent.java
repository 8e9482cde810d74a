package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * A component whose check is the task list of its verification type, run on the nodes that
 * pass the setup checks (reachability, user equivalence, work area); the components without a
 * class of their own (node connectivity, clusterware integrity, ...).
 */
public class TaskListComponent extends Component
{
    private String m_compID;

    TaskListComponent(String compID, VerificationType verificationType)
        throws ComponentInitException
    {
        super(verificationType);
        m_compID = compID;
        init();
    }

    public boolean verify()
    {
        if (!checkSetup())
            return false;

        if (getValidNodeList() == null)
            return false;

        return super.verifyComponent();
    }

    public String getComponentName()
    {
        return m_compID.toUpperCase();
    }

    public String getComponentDisplayName()
    {
        String msg = ReportUtil.getCompMsg(m_compID);
        return (msg != null) ? msg : m_compID;
    }
}

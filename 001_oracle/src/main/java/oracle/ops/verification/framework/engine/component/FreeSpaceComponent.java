package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * The free space of the file system of the clusterware home: the tasks of the free space check
 * (COMPONENT_FREE_SPACE), on the nodes given. A health check runs it for its own verification.
 */
public class FreeSpaceComponent extends Component
{
    FreeSpaceComponent(VerificationType verificationType) throws ComponentInitException
    {
        super(VerificationType.COMPONENT_FREE_SPACE);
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
        return "FREE_SPACE";
    }

    public String getComponentDisplayName()
    {
        String msg = ReportUtil.getCompMsg(VerificationConstants.COMP_FREE_SPACE);
        return (msg != null) ? msg : VerificationConstants.COMP_FREE_SPACE;
    }
}

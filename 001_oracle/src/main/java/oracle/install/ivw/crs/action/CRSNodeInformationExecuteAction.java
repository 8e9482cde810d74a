package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

/**
 * Action class to update the flow context so that subsequent
 * tasks in this group can use the up-to-date cluster node information.
 */

public class CRSNodeInformationExecuteAction extends DefaultAction
{
    /**
     * Updates the cluster node information in the flow context.
     */
    @Override
    public void execute(FlowContext flowContext)
    {
        // Uses a fresh instance and runs on every platform, bypassing the Windows-only check in
        // CRSNodeInformationAction.execute.
        CRSNodeInformationAction crsNodeInformationAction = 
            new CRSNodeInformationAction();  crsNodeInformationAction.performExecute(flowContext);
    }     
}

/*
 * Starts the examples install flow: it takes the setup bean from the registered setup driver and
 * adds that bean, its central inventory bean and its install settings bean to the flow context, so
 * later steps can fetch each one by type. The route is always SUCCESS.
 */
package oracle.install.ivw.demos.action;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.demos.bean.DemosSetupBean;
import oracle.install.ivw.demos.driver.DemosSetupDriver;

public class DemosStartAction implements Action
{
    @Override
    public final void execute(FlowContext flowContext)
    {
        // The cast holds only while the registered driver is a DemosSetupDriver, as DemosInstaller
        // registers it.
        DemosSetupDriver setupDriver = (DemosSetupDriver)SetupDriver.getInstance();
        DemosSetupBean  setupBean            = setupDriver.getSetupBean();

        flowContext.addBean(setupBean);
        flowContext.addBean(setupBean.getCentralInventory());
        flowContext.addBean(setupBean.getDemosInstallSettings());
    }


    @Override
    public final Route transition(FlowContext flowContext)
    {
        return Route.SUCCESS;
    }
}

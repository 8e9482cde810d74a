/*
 * Registers one page handler for each of three paths under has/ on the page handler manager of the
 * given servlet context when init runs, then fetches the integration manager for that same
 * context; destroy does nothing.
 */
package oracle.sysman.has.intg;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.has.resources.ResourcesController;
import oracle.sysman.has.serverGroups.ServerGroupsController;
import oracle.sysman.has.stateChange.StateChangeController;

public class HASIntegration extends Integration
{

	public HASIntegration(){}

    public void init(ServletContext context)
    {
		PageHandlerManager phm = PageHandlerManager.getInstance(context);
	    phm.setPageHandler("has/resources",    new ResourcesController());
		phm.setPageHandler("has/serverGroups", new ServerGroupsController());
		phm.setPageHandler("has/stateChange",  new StateChangeController());

		// The returned manager is not kept; only the call's effect is relied on here.
		IntegrationManager.getInstance(context);
    }

    public void destroy(ServletContext context)
    {
    }
}

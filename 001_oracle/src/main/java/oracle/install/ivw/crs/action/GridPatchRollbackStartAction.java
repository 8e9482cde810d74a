/*
 * Starts a grid patch rollback flow step; execute does nothing, and transition returns a new route
 * named "success" on each call.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class GridPatchRollbackStartAction extends DefaultAction
{
	private static Logger logger = 
		Logger.getLogger (GridPatchRollbackStartAction.class.getName());
	
	@Override
	public void execute(FlowContext flowContext)
	{
	}
	
	@Override
	public Route transition(FlowContext flowContext)
	{
		return new Route ("success");
	}
}

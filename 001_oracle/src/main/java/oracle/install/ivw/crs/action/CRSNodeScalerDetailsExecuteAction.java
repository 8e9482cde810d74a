/*
 * Runs the node scaler details step by creating a new CRSNodeScalerDetailsAction on each execute
 * and calling its performExecute. The transition then returns one of two success routes, chosen by
 * platform.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Action wrapper class that delegates to the
 * {@link CRSNodeScalerDetailsAction} action.
 */
public class CRSNodeScalerDetailsExecuteAction
    extends DefaultAction
{
	/**
	 * The platform is checked once, at class load, so transition returns the same route for every
	 * call.
	 */
	private static final boolean isWindows =
		PlatformInfo.getInstance().isWindows();
    private static final Route SUCCESS_WINDOWS =
        new Route("successWindows");
    private static final Route SUCCESS_LINUX =
        new Route("successLinux");
	public CRSNodeScalerDetailsExecuteAction()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(FlowContext context)
    {
        CRSNodeScalerDetailsAction crsNodeScalerDetailsAction = 
            new CRSNodeScalerDetailsAction();
        crsNodeScalerDetailsAction.performExecute(context);
    }
    
    @Override
    public Route transition(FlowContext context)
    {
    	return ((isWindows) ? SUCCESS_WINDOWS : SUCCESS_LINUX);
    }   
}

/*
 * Publishes the root configuration settings held by the node scaler bean as their own bean in the
 * flow context, so later steps can look them up by type. It then always routes to success.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;

public class CRSNodeScalerStartAction extends DefaultAction {
	@Override
    /**
     * Adds the node scaler bean to the FlowContext
     */
    public void execute(FlowContext flowContext)
    {
    	CRSNodeScalerBean crsNodeScalerbean = flowContext.getBean(CRSNodeScalerBean.class);
        flowContext.addBean(crsNodeScalerbean.getRootConfigurationSettings()); 
    }
	
	@Override
    /**
     * Returns Route.SUCCESS
     */
    public Route transition(FlowContext flowContext)
    {
		return Route.SUCCESS;
    }
}

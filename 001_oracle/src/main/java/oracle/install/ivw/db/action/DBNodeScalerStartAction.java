package oracle.install.ivw.db.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.resource.DBErrorCode;

/**
 * Action for the DBNodeScaler start page.
 */
public class DBNodeScalerStartAction extends DefaultAction {

    @Override
    public void execute(FlowContext flowContext) {
        // Case-insensitive match on addnode.sh or addnode.bat. The deprecation advice is raised
        // before the settings are propagated below.
        String toolName = System.getProperty("application.commandline.toolName");
        boolean isAddNodeScript =
            (toolName.equalsIgnoreCase("addnode.bat") ||
             toolName.equalsIgnoreCase("addnode.sh")) ?
            true : false;
        
        if (isAddNodeScript) {
            ExceptionManager.advise(new ValidationStatusMessage(DBErrorCode.DB_ADD_NODE_SCRIPT_DEPRECATED));
        }
        
        // Propagate the RootConfigurationSettings found in the DB bean as a new 
        // entry in the flow context, because the flow context in DBInstaller area 
        // doesn't not contain this bean.
        DBNodeScalerBean dbNodeScallerBean = 
            flowContext.getBean(DBNodeScalerBean.class);
        flowContext.addBean(dbNodeScallerBean.getRootConfigurationSettings());
        
    }

    @Override
    public Route transition(FlowContext flowContext) {
        return Route.SUCCESS;
    }
}

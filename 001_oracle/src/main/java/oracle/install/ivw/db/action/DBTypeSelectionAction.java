/*
 * Picks the next page from the database type and install option, and in silent mode sets the RAC
 * flag that this choice reads. When the oracle.installer.silent system property is true, execute
 * sets isRACinstall from the RAC database type and the selected nodes. transition sends RAC and
 * single-instance installs to separate routes, each split on whether a database is created. For a
 * single-instance install that creates a database, it also checks for an older configured High
 * Availability Service. Depending on the user's answer, it then either skips HA registration or
 * stops the flow.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.ivw.db.validator.DBTypeSelectionValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;

@UIRef("DBTypeSelectionUI")
@ValidatorRef(DBTypeSelectionValidator.class)
public class DBTypeSelectionAction extends DefaultAction {

    private Logger logger = Logger.getLogger(DBTypeSelectionAction.class.getName());

    public DBTypeSelectionAction() {
        super();
    }

    @Override
    public Route transition(FlowContext flowContext) {
        // Stays null when DBInstallSettings is missing, so no route is returned.
        Route oRoute = null;
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);
        if (dbBean != null) {
            
            if (dbBean.isRACinstall()) {
                // Any option other than INSTALL_DB_AND_CONFIG, including null, takes the no-create
                // route.
                if (dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG)
                    oRoute = new Route("rac_dbcreate");
                else
                    oRoute = new Route("rac_no_dbcreate");
                    
            } else {
                if (dbBean.getSelectedInstallOption() ==
                    DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
                    oRoute = new Route("si_dbcreate");
                        try{
                           // Checking to see if upgrade is required for High-Availability Service
                            if (CRSInfo.getInstance().isHAConfigured())	
                            {
                               Version version = CRSInfo.getInstance().getConfiguredHAVersion();                                
                               // Only HA versions strictly above 11.2 and strictly below this
                               // installer's version, each compared with a depth argument of 4,
                               // trigger the prompt. An equal or newer version, or one at 11.2 or
                               // below, passes without a prompt.
                               if(version != null && (version.compareTo(InstallConstants.VERSION_11_2, 4) > 0) && (version.compareTo(InstallConstants.VERSION, 4) < 0))
                               {
                                    Advice advice = 
                                        ExceptionManager.advise(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_HA_NOT_UPGRADED, version.toString(), InstallConstants.VERSION.toString()));
                                    // CONTINUE keeps the si_dbcreate route but marks HA
                                    // registration to be skipped. Any other advice stops the flow,
                                    // and the route is still returned.
                                    if (advice == Advice.CONTINUE)
                                    {
                                       dbBean.setSkipHARegistration(true);    
                                    }
                                    else
                                    {
                                        // exit the app/installer
                                        FlowControl flowControl = flowContext.getFlowControl();
                                        if (flowControl != null) {
                                            flowControl.stop();
                                        }
                                        else
                                        {
                                            logger.log(Level.WARNING, "flow controle object is null on state SysterClass");
                                        }
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Any failure in the HA check is only logged, leaving the si_dbcreate
                            // route and the skip flag unchanged.
                            logger.log(Level.WARNING, "exception occurred while checking HA version.");
                            }
                } else
                    oRoute = new Route("si_no_dbcreate");
            }
        }
        return oRoute;
    }

    public void execute(FlowContext flowContext) {

        // In silent mode, derive the RAC install flag from the RAC DB type
        // and the selected nodes.
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);
        // Boolean.getBoolean reads a system property and is true only when it equals "true"
        // (ignoring case). Otherwise the RAC flag is left as it was set before.
        if (Boolean.getBoolean("oracle.installer.silent")) {

            if (dbBean.getRACDBType() ==
                DBInstallSettings.RACDBTypeEnum.POLICY_MANAGED) {
                // Policy-managed databases are always RAC installs, whatever nodes are selected.
                dbBean.setRACinstall(true);
            } else {
                 // RAC One installs keep their existing RAC flag.
                 if(!dbBean.isRACOneInstall()) {
                    String[] nodes = dbBean.getListOfSelectedNodes();
                    if (nodes != null && nodes.length > 0)
                        dbBean.setRACinstall(true);
                    else {
                        // With no nodes, the install becomes single-instance and the node list is
                        // replaced by an empty array rather than left null.
                        dbBean.setRACinstall(false);
    
                        // Reset the selected node list.
                        dbBean.setListOfSelectedNodes(new String[] {
                        });
                    }
                }
            }
        } 
    }
}

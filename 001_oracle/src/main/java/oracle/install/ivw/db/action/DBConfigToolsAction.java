/*
 * Decides, as the installer leaves this step, whether the configuration tools must wait for
 * configuration done as root. The decision is made only in transition, and only when the
 * preference read at class load is true; execute does nothing. On non-Windows hosts,
 * isRootScriptRequired checks the oradism file under the Oracle home. A positive result shows a
 * notice and routes to rootconfig. In every other case the route is setup, and when an install
 * option is selected the root-script flag in the bean's root configuration settings is cleared.
 */
package oracle.install.ivw.db.action;

import java.io.File;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.library.util.DBConstants;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Action to check if any confgiuration steps are required to be done as root. <br>
 * If root configuration is required, configure root scripts page will be shown.
 *
 */
public class DBConfigToolsAction implements Action {

    private static final Logger logger =
        Logger.getLogger(DBConfigToolsAction.class.getName());

    public static final Route setup = new Route("setup");
    public static final Route rootconfig = new Route("rootconfig");
    
    private static CommandLineArgumentHandler cmdLineArgumentHandler =
            CommandLineArgumentHandler.getInstance();
        
    /** Whether the check for required root configuration is enabled */
    private static final boolean executeRootScriptEnabledProperty = 
        Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.configTools.rootScriptExecution"));

    public DBConfigToolsAction() {
        super();
    }

    public void execute(FlowContext flowContext) {

    }
    
    public Route transition(FlowContext flowContext) {
        if (executeRootScriptEnabledProperty) {
        DBSetupBean dbSetupBean = 
            flowContext.getBean(DBSetupBean.class);
        
        DBInstallSettings.InstallOption installOption = 
            dbSetupBean.getDBInstallSettings().getSelectedInstallOption();
        // With no install option selected, the root configuration settings are left untouched and
        // the route is setup.
        if (installOption != null) {
            boolean isWindows =
                PlatformInfo.getInstance().isWindows();
            if (! isWindows) {
                boolean rootscriptReq = isRootScriptRequired(dbSetupBean);
                if(rootscriptReq){
                     showRootScriptRequiredInfoDialog();
                    return rootconfig;
                    } else {
                    // The oradism check passed, so the flag is cleared and later steps are not
                    // asked to run root scripts.
                    dbSetupBean.getRootConfigurationSettings().setExecuteRootScript(false);
                }
                } else {
                //Windows
                dbSetupBean.getRootConfigurationSettings().setExecuteRootScript(false);
            }
        }
        }
        return setup;
    }

    private void showRootScriptRequiredInfoDialog() {
        Resource resource = 
            Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
        String rootConfigMessage = 
            resource.getString("DBConfigToolsAction.rootScriptRequired.text", 
            "The configuration that needs to be performed as privileged user is not completed. The configuration tools can only be completed after that.");

        logger.info(rootConfigMessage);

        // Silent mode has no window to own a dialog, so the message goes to standard output
        // instead; it is logged in both modes.
        if (!Application.isCommandLineSwitchEnabled("-silent")) {
            StandardDialog.showInformation(null, rootConfigMessage);
        } else {
            System.out.println(rootConfigMessage);
        }
    }

    /**
     * Static, so the same check can be run from anywhere that has the setup bean.
     */
    public static boolean isRootScriptRequired(DBSetupBean dbSetupBean) {

        boolean isRootScriptReq = false;
        boolean isOradismConfigured = true;
        CVUHelper cvu = CVUHelper.getInstance();

        String oradismPath = dbSetupBean.getDBInstallSettings().getOracleHome() + File.separator +
            DBConstants.ORADISM_LOCATION;
        String oradismPermissions = "4750";
        String oradismOwner = "root";
        String oradismGroup = null;
        DBInstallSettings.InstallOption installOption =
            dbSetupBean.getDBInstallSettings().getSelectedInstallOption();
        // Only the install-and-configure option is checked; any other option, or null, returns
        // false without calling CVU.
        if (installOption != null &&
            installOption == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
            try {
                // Checks the oradism path under the Oracle home for mode 4750 and owner root,
                // passing a null group.
                isOradismConfigured = cvu.checkFileSystemPathOwnershipPermissions(oradismPath,
                                                                              oradismPermissions,
                                                                              oradismOwner,
                                                                              oradismGroup);
                    } catch (Exception e) {
                // If the check throws, isOradismConfigured keeps its initial true, so the method
                // reports that no root script is required.
                logger.warning("Exception during checking ownership and permissions for oradism : " +
                               e.toString());
                }
            if (!isOradismConfigured)
                    isRootScriptReq = true;
            }
        return isRootScriptReq;
        }
}

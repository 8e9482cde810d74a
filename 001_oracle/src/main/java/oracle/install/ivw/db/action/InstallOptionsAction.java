/*
 * Decides, once the install option is chosen, which configuration tools will run and which wizard
 * route comes next. initialize acts on the setupDBHome and setupDBHomeAs arguments: it forces a
 * software-only install and records whether the given home is read-only. transition writes the
 * launch flags to the shared DBInstallSettings bean. For a software-only install of an inventoried
 * home it may swap in the node-scaler bean's home and base, it clears the selected nodes when RAC
 * is off in interactive mode, and it relabels Finish. It then asks the static getRoute, which maps
 * the option, the clusterware state and the inventory to a route, or to null when nothing matches.
 */
package oracle.install.ivw.db.action;

import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBInstallSettings.InstallOption;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBImageSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.DatabaseInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.assistants.util.InstallUtils;

public class InstallOptionsAction extends DefaultAction {
    private static Logger logger =
        Logger.getLogger(InstallOptionsAction.class.getName());

    /**
     * Route labels returned by getRoute: SYSTEM_CLASS for create-and-configure, DB_ADDNODE or
     * ADVANCED_SOFTWARE_DB for software-only, and one of the two MIGRATE routes for upgrade,
     * chosen by the clusterware state.
     */
    private static final Route SYSTEM_CLASS =
        new Route("system_class");
    private static final Route DB_ADDNODE   =
        new Route("DB_ADDNODE");
    private static final Route ADVANCED_SOFTWARE_DB =
        new Route("advanced_yes_softwareDB_yes");
    private static final Route MIGRATE_YES_CLUSTERWARE_YES =
        new Route("migrate_yes_clusterware_yes");
    private static final Route MIGRATE_YES_CLUSTERWARE_NO =
        new Route("migrate_yes_clusterware_no");
    // set when the installer runs as the setup wizard
    private static final boolean isDBSetup =
        Boolean.getBoolean("oracle.installer.setupWizard");


    /**
     * Runs only when either setup argument was passed; the read-only probe then needs a value for
     * setupDBHomeAs, so passing only setupDBHome just forces the software-only option.
     */
    public void initialize(FlowContext flowContext) {
        CommandLineArgumentHandler cmdLineArgumentHandler =
            CommandLineArgumentHandler.getInstance();

        DBInstallSettings dbBean = 
            flowContext.getBean(DBInstallSettings.class);

        if (cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs") || 
            cmdLineArgumentHandler.isArgumentPassed("setupDBHome")) {
            // setting up a home implies a software-only install
            dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
            String previousHomeLocation = 
                cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
            if (previousHomeLocation != null) {
                // if rooh is passed as a parameter then that value override everything
                if (PreferenceHelper.isPropertyArgPassed("oracle.install.db.configureAsROOH")) {
                    logger.log(Level.INFO,"ROOH property was passed via command line");
                } else {
                    // The result is stored as the string "true" or "false" in a system property,
                    // so later code reads it from there rather than from this action.
                    final Boolean isRooh = InstallUtils.isReadOnlyOracleHome(previousHomeLocation);
                    if(isRooh){
                        System.setProperty("oracle.install.db.configureAsROOH","true");
                        logger.log(Level.INFO,"OH:"+previousHomeLocation+" is in read-only mode");
                    } else {
                        System.setProperty("oracle.install.db.configureAsROOH","false");
                        logger.log(Level.INFO,"OH:"+previousHomeLocation+" is in read/write mode");
                    } //end else
                } //end else 
            } //end if
        } //end setupDBHomeAs if block
    } //end initialize method

    @Override
    public final Route transition(FlowContext context) {
        DBInstallSettings dbBean =
            context.getBean(DBInstallSettings.class);
        CommandLineArgumentHandler.getInstance();

        logger.log(Level.INFO, "InstallOptionsAction Actions.transition called");

        InstallOption selectedInstallOption =
            dbBean.getSelectedInstallOption();
        // NETCA stays on unless clusterware is detected; if the clusterware check throws, the
        // exception is handed to ExceptionManager and the flag stays true.
        boolean launchNETCA = true;
        try {
            if (CRSInfo.getInstance().isCRSConfigured()) {
                    launchNETCA = false;
            }
        } catch (InstallException e) {
            ExceptionManager.handle(e);
        }
        // Resetting MTS first means only create-and-configure can turn it back on, and then only
        // on Windows through isLaunchMTS.
        dbBean.setLaunchMTS(false);
        if (selectedInstallOption == InstallOption.INSTALL_DB_AND_CONFIG) {
            System.setProperty("oracle.server.createtype","-createDatabase");

            dbBean.setLaunchNETCA(launchNETCA);
            dbBean.setLaunchDBCA(true);
            dbBean.setLaunchODMA(false);
            dbBean.setLaunchMTS(isLaunchMTS());
        }
        // Software-only clears the RAC database type and turns off NETCA, DBCA and ODMA, so no
        // configuration tool runs after the copy.
        if (selectedInstallOption == InstallOption.INSTALL_DB_SWONLY) {
            dbBean.setRACDBType(null);
            dbBean.setLaunchNETCA(false);
            dbBean.setLaunchDBCA(false);
            dbBean.setLaunchODMA(false);
            System.setProperty("oracle.server.createtype","-createDatabase");
            final DBNodeScalerBean dbNodeScalerBean = 
                DBImageSetupDriver.getDBNodeScalerBean(context
                .getBean(DBSetupBean.class) , true);
            // if invtentory exist for the DB Home
            boolean isDBHomeInstalled = 
                InventoryInfo.getInstance().isHomeWithLocationExist(dbBean.getOracleHome());
            final String oracleHomeForAddnode =
                dbNodeScalerBean != null ? dbNodeScalerBean.getOracleHome() : null;
            // The home is replaced only when it is already in the inventory and a node-scaler bean
            // exists; the base then comes from the inventory entry for the scaler's home, and the
            // scaler bean is added to the context with that base set.
            if (isDBHomeInstalled && dbNodeScalerBean != null) {
                final String oracleBaseForAddnode =
                       InventoryInfo.getInstance().getBaseForLocation(oracleHomeForAddnode);
                dbBean.setOracleBase(oracleBaseForAddnode);
                dbBean.setOracleHome(oracleHomeForAddnode);
                dbNodeScalerBean.setOracleBase(oracleBaseForAddnode);
                context.addBean(dbNodeScalerBean);
            }
        }

        // Upgrade launches ODMA only when there is a UI (type other than NONE) and turns off NETCA
        // and DBCA; every other option sets NoMigrationCase to true.
        if (selectedInstallOption == InstallOption.UPGRADE_DB) {
            Application application = Application.getInstance();
            if (application.getUIType().equals(UIType.NONE)) {
                dbBean.setLaunchODMA(false);
            } else {
                dbBean.setLaunchODMA(true);
            }
            dbBean.setLaunchNETCA(false);
            dbBean.setNoMigrationCase(false);
            dbBean.setLaunchDBCA(false);
        } else {
            dbBean.setNoMigrationCase(true);
        }

        logger.log(Level.INFO, "selectedInstallOption is :" +
                   selectedInstallOption);
        logger.log(Level.INFO,
                   "launchNETCA = " + dbBean.isLaunchNETCA());

        // parseBoolean gives false for a missing or non-"true" value, so RAC counts as disabled
        // unless the property is explicitly true.
        boolean isRACEnabled = 
            Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableRAC"));

        if (!isRACEnabled) {
            dbBean.setRACinstall(false);
            // Nodes are kept in silent mode and for software-only installs. For example,
            // create-and-configure in interactive mode with nodes {n1, n2} logs a warning and
            // replaces the list with an empty array, not null.
            if (!Boolean.getBoolean("oracle.installer.silent")) {
                if (selectedInstallOption != InstallOption.INSTALL_DB_SWONLY) {
                    String[] nodes = dbBean.getListOfSelectedNodes();
                    if (nodes != null && nodes.length > 0) {
                        logger.log(Level.WARNING, "RAC is disabled, install option is: " + selectedInstallOption.toString() + ", list of selected nodes is: " + Arrays.asList(dbBean.getListOfSelectedNodes()) + ", interactive mode.");
                    } else {
                        logger.log(Level.INFO, "RAC is disabled, install option is: " + selectedInstallOption.toString() + ", list of selected nodes is null or empty, interactive mode.");
                    }
                    
                    logger.log(Level.INFO, "Clearing the list of selected nodes." );
                    dbBean.setListOfSelectedNodes(new String[0]);
                }
            }
        }
        // update the Finish button label for the selected option
        changeFinishButtonText(context.getFlowControl(),
                               selectedInstallOption);


        // The route is always computed, but when the setup-wizard property is set the fixed
        // "setup_wizard" route is returned in its place.
        final Route route = 
            getRoute(dbBean);

        if (isDBSetup) {
            return new Route("setup_wizard");
        }

        return route;
    }

    /**
     * True only on Windows.
     */
    private boolean isLaunchMTS() {
        if (PlatformInfo.getInstance().isWindows()) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless the flow control is a JewtFlowControl. Upgrade gets the submit label and
     * every other option the install label; the literal strings serve as defaults for the bundle
     * lookup.
     */
    private void changeFinishButtonText(FlowControl flowControl,
                                        InstallOption installOption) {
        if (flowControl != null &&
            flowControl instanceof JewtFlowControl) {
            JewtFlowControl jewtFlowControl =
                (JewtFlowControl)flowControl;
            String finishText = null;
            final Application application =
                Application.getInstance();
            final Resource resource =
                application.getResource("oracle.install.commons.base.resource.StringResourceBundle");
            switch (installOption) {
            case UPGRADE_DB:
                finishText =
                        resource.getString("wizard.btnFinish.submit.text", "Subm&it", new Object[0]);
                break;

            default:
                finishText =
                        resource.getString("wizard.btnFinish.text", "&Install", new Object[0]);
                break;

            }
            jewtFlowControl.setFinishButtonText(finishText);
        }
    }

    /**
     * Reads only the bean and global singletons, so it can be called outside a flow transition. It
     * returns null for options not listed, and for upgrade when the clusterware or version checks
     * throw.
     */
    public static Route getRoute(final DBInstallSettings dbBean) {
        Route route = null;
        
        // if invtentory exist for the DB Home
        boolean isDBHomeInstalled = 
                InventoryInfo.getInstance().isHomeWithLocationExist(dbBean.getOracleHome());
        final CRSInfo crsInfo = CRSInfo.getInstance();
        // A failed clusterware check is logged and treated as not configured, which steers
        // software-only away from the add-node route.
        boolean isCRSConfigured = false;
        try {
             isCRSConfigured =  crsInfo.isCRSConfigured();
        } catch (Exception e) {
             logger.log(Level.INFO, "Exception while checking if crs is configured", e);
        }
        InstallOption selectedInstallOption = dbBean.getSelectedInstallOption();
        switch (selectedInstallOption) {

        case UPGRADE_DB: {
            HashMap<String, String> SIDBs = null;
               // Clusterware is queried again here. Its InstallException, or an
               // IllegalArgumentException from parsing the active version, is only logged, and
               // route stays null.
               try {
                   // check if its rac or asm
                    if (crsInfo.isCRSConfigured()) {

                        // check if it is single instance
                        try {
                            SIDBs = DatabaseInfo.getInstance().getListOfSIDatabasesLocalNode();
                        } catch (oracle.install.library.util.InstallException e) {
                               logger.log(Level.WARNING,
                                          "Exception while listing single instance databases on the local node", e);
                        }

                        // older clusterware without single instance databases
                        if (Version.parseVersion(crsInfo.getCRSActiveVersion())
                                               .compareTo(InstallConstants.VERSION, 4) < 0
                                && (SIDBs == null || SIDBs.size() == 0)) {
                              route = MIGRATE_YES_CLUSTERWARE_NO;
                        } else {
                              route = MIGRATE_YES_CLUSTERWARE_YES;
                        }

                    } else {
                         route = MIGRATE_YES_CLUSTERWARE_NO;
                    }
                } catch (InstallException e) {
                    logger.log(Level.INFO,
                               "Exception while checking if crs is configured", e);
                } catch (IllegalArgumentException e) {
                    logger.log(Level.INFO,
                               "IllegalArgumentException while checking for activeversion",
                               e);
                }
            }
            break;

        case INSTALL_DB_AND_CONFIG: {
            // db creation
            route = SYSTEM_CLASS;
            break;
        }

        case INSTALL_DB_SWONLY: {
            // software only | add node
            route = ADVANCED_SOFTWARE_DB;
            // Add-node is chosen only when clusterware is configured and the current Oracle home
            // is already in the inventory; otherwise the plain software-only route is used.
            if (isCRSConfigured && isDBHomeInstalled) {
                route = DB_ADDNODE;
            }
            break;
        }

        default:
            break;
    }

        return route;
    }
}

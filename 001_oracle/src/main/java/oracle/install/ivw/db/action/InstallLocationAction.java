/*
 * Action for the install-location page, which picks where the database software and inventory go.
 * initialize may seed the Oracle base: when no ORACLE_BASE is in effect, it takes the base that
 * the inventory records for the home passed as setupDBHomeAs. transition fills in a central
 * inventory location derived from the Oracle base if none is set yet, except for upgrades. It then
 * names the next route from whether an inventory exists, the install option and the platform.
 * getDynamicDefaultRoute delegates to transition, so asking for the default route has the same
 * inventory side effect.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.DynamicDefaultRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.validator.InstallLocationValidator;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

@UIRef("InstallLocationUI")
@ValidatorRef(InstallLocationValidator.class)
public class InstallLocationAction extends DefaultAction implements Action,
                                                                    DynamicDefaultRoutine {
    private static final Logger logger =
        Logger.getLogger(InstallLocationAction.class.getName());
    /**
     * Fixed once at construction and used only to pick between Windows and Linux route names.
     */
    private final boolean isWindows;


    public InstallLocationAction() {
        super();
        isWindows = PlatformInfo.getInstance().isWindows();
    }

    public void initialize(FlowContext flowContext) {

        String oracleBaseCommandLine;
        CommandLineArgumentHandler cmdLineArgumentHandler;
        InventoryInfo invInfo;

        cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        invInfo = InventoryInfo.getInstance();
        DBSetupBean dbSetupBean =
            flowContext.getBean(DBSetupBean.class);

        DBInstallSettings dbInstallSettings =
            dbSetupBean.getDBInstallSettings();

        String oracleBase = new String();
        String previousHomeLocation;

        // This branch only logs the command-line value, because the bean already holds a non-empty
        // base. If ORACLE_BASE was passed but the bean's base is null or empty, control falls
        // through to the setupDBHomeAs check.
        if (dbInstallSettings.getOracleBase() != null &&
            !dbInstallSettings.getOracleBase().isEmpty() &&
            cmdLineArgumentHandler.isArgumentPassed("ORACLE_BASE")) {
            logger.log(Level.INFO, "ORACLE_BASE was passed via command line");
            oracleBaseCommandLine =
                    cmdLineArgumentHandler.getArgumentValue("ORACLE_BASE");
            logger.log(Level.INFO, "ORACLE BASE value: " + oracleBaseCommandLine);
        } else if (cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs")) {

            previousHomeLocation =
                    cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
            if (previousHomeLocation != null) {
                logger.log(Level.INFO, "Previous home location provided: " +
                           previousHomeLocation);
                // When the inventory has no base for that location, null comes back and the bean's
                // Oracle base is left unchanged.
                oracleBase =
                        invInfo.getBaseForLocation(previousHomeLocation);

                if (oracleBase != null) {
                    logger.log(Level.INFO, "ORACLE BASE from home provided: " +
                               oracleBase);
                    dbInstallSettings.setOracleBase(oracleBase);
                }

            }
        }
    }
    
    public Route transition(FlowContext flowContext) {
        DBSetupBean dbSetupBean = 
            flowContext.getBean(DBSetupBean.class);
        DBInstallSettings dbInstallSettings = 
            dbSetupBean.getDBInstallSettings();
        // Upgrades skip the inventory computation and leave any unset inventory location as it is.
        if (dbInstallSettings.getSelectedInstallOption() != 
            DBInstallSettings.InstallOption.UPGRADE_DB) {
            CentralInventorySettings centralInventory = 
                dbSetupBean.getCentralInventory();
            if (centralInventory != null && 
                centralInventory.getInventoryLocation() == null) {
                // No inventory location set yet: compute it from the Oracle base.
                String oracleBase = dbInstallSettings.getOracleBase();
                logger.info("Oracle base location: " + oracleBase);
                String computedInvLoc = 
                    InventoryInfo.computeInventoryLocation(oracleBase);
                logger.info("Computed inventory location: " + computedInvLoc);
                centralInventory.setInventoryLocation(computedInvLoc);
            }
        }

        InventoryInfo invInfo =
            InventoryInfo.getInstance();

        // A missing inventory wins over the install option, so every option takes
        // advantage_yes_inventory_no in this case.
        if (!invInfo.isInventoryExist()) {
            return new Route("advanced_yes_inventory_no");
        }
        
        // The routes split three ways. UPGRADE_DB and the remaining options (for example
        // software-only) each get a Windows or Linux route. INSTALL_DB_AND_CONFIG uses a single
        // route on every platform.
        if (dbInstallSettings.getSelectedInstallOption() == 
            DBInstallSettings.InstallOption.UPGRADE_DB) {
            // If it's for an upgrade, it has multiple paths:
            // 1. Advanced, no inventory
            // 2. Advanced, Windows, inventory exists
            // 3. Advanced, Unix, inventory exists
            return isWindows ? new Route("advanced_yes_upgrade_yes_Windows") : new Route("advanced_yes_upgrade_yes_Linux");
        } else if (dbInstallSettings.getSelectedInstallOption() == 
                   DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
            return new Route("advanced_yes_createDB_yes");
        } else {
            return isWindows ? new Route("advanced_yes_softwareDB_yes_Windows") : new Route("advanced_yes_softwareDB_yes_Linux");
        }
    }

    public Route getDynamicDefaultRoute(FlowContext flowContext) {
        return transition(flowContext);
    }
}

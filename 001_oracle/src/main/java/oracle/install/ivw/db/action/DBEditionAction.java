/*
 * Fills in and records the database edition for the install. When the setupDBHomeAs argument names
 * an existing home, initialize copies that home's edition into DBInstallSettings, unless the
 * edition was already given on the command line. transition logs the choices and publishes the
 * edition value as the oracle.server.bundleName system property. It then routes to the Oracle home
 * page for the current platform.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.library.util.HomeInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Action for specifying the Database installation edition.
 */
@UIRef("DBEditionUI")
public class DBEditionAction extends DefaultAction implements Action {

    private Logger logger = Logger.getLogger(DBEditionAction.class.getName());
    /**
     * Evaluated once per action instance and used only to pick the next route.
     */
    private final boolean isWindows = PlatformInfo.getInstance().isWindows();

    public void initialize(FlowContext flowContext) {
        
        CommandLineArgumentHandler cmdLineArgumentHandler =
            CommandLineArgumentHandler.getInstance();

        DBInstallSettings installSettings =
            flowContext.getBean(DBInstallSettings.class);
        if (cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs")) {
            // An edition passed explicitly on the command line takes precedence over the one read
            // from the existing home.
            if (isDBEditionByCLI(installSettings)) {
                logger.log(Level.INFO,
                           "DB Install Edition value was passed via command line");
            } else {
                String previousHomeLocation =
                    cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
                DBInstallSettings.InstallEdition previousHomeEdition =
                    HomeInfo.returnDBHomeEdition(previousHomeLocation);
                logger.log(Level.INFO,
                           "Install edition gathered: " + previousHomeEdition.getValue());
            installSettings.setDbInstallEdition(previousHomeEdition);
            }
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {
        DBInstallSettings installSettings = 
            flowContext.getBean(DBInstallSettings.class);
        logger.info("Install Type selected :" +
                    installSettings.getDBInstallType());
        logger.info("Database Edition selected: " +
                    installSettings.getDbInstallEdition().getValue());
        // This is a JVM-wide system property, so the edition value stays visible to any later code
        // in the same process that reads oracle.server.bundleName.
        System.setProperty("oracle.server.bundleName",
                           installSettings.getDbInstallEdition().getValue());
        return isWindows ?
               new Route("oraclehome_location_Windows") :
               new Route("oraclehome_location_Linux");
    }

    /**
     * True only when the bean holds an edition with a non-empty value and either
     * oracle_install_db_InstallEdition or installEdition was passed. An edition set without either
     * argument gives false.
     */
    private boolean isDBEditionByCLI(DBInstallSettings dbInstallSettings) {
        CommandLineArgumentHandler cmdLineArgumentHandler =
            CommandLineArgumentHandler.getInstance();

        return (dbInstallSettings.getDbInstallEdition() != null && 
                !dbInstallSettings.getDbInstallEdition().getValue().isEmpty() && 
                (cmdLineArgumentHandler.isArgumentPassed("oracle_install_db_InstallEdition") || 
                 cmdLineArgumentHandler.isArgumentPassed("installEdition")));
    }

}

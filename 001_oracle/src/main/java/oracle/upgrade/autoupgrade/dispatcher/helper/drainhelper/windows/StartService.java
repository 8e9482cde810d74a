/*
 * Starts a Windows service with net start and confirms through WindowsServiceReporter that it is
 * running. A restore uses the original service; if that service is already running, it is stopped,
 * pointed back at the source Oracle path with sc.exe config and started again. On the source side,
 * a successful start is followed by a normal open of the source database with the pre-upgrade
 * pfile, and a nonzero result fails the step with UPG1706.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import java.util.Arrays;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1706;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class StartService extends WindowsWork {
    private final Language lang = Language.getInstance();

    private final String serviceName;
    private final boolean isRestore;

    public StartService(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB, boolean isRestore) {
        super(dispatcherHelper, selectDB);
        this.isRestore = isRestore;
        // A restore always starts the original service. Otherwise the original is used when a
        // credential is set, as CreateService then creates the original.
        if(isRestore) {
            this.serviceName = originalServiceName;
        } else {
            if (!dispatcherHelper.getUc().getWinCredential().equals("N/A")) {
                serviceName = originalServiceName;
            } else {
                serviceName = temporaryServiceName;
            }
        }
    }

    @Override
    public void action() throws AutoUpgException {
        List<String> runCommand = Arrays.asList("net", "start", serviceName);
        ServiceState currentState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceName);
        // An already running service counts as success, except that a restore first rewrites its
        // binary path to the source path; after that restart the method returns without a state
        // query.
        if(currentState == ServiceState.RUNNING) {
            if(isRestore) {
                List<String> changeHome = Arrays.asList("net", "stop", serviceName, "&",
                        "sc.exe", "config", serviceName, "binPath=", oraclePathSource, "&",
                        "net", "start", serviceName );
                process(changeHome, UPG1706::new);
            }
            logger.info(lang.entxt("NEW_SERVICE_ALREADY_STARTED", serviceName));
            return;
        }
        logger.info(lang.entxt("STARTING_NEW_SERVICE", serviceName));
        logger.info(lang.entxt("RUNNING_CMD", runCommand.toString()));

        process(runCommand, UPG1706::new);

        ServiceState newState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceName);
        // Any state other than RUNNING after net start is thrown as UPG1706, with a status message
        // that names the service.
        if(newState != ServiceState.RUNNING) {
            throw (UPG1706) new UPG1706()
                    .setStatusErrorMsg(lang.txt("NEW_SERVICE_START_FAILED", serviceName));
        } else {
            if(selectDB == ExecutionEnv.SelectDB.SOURCE) {

                // The database is opened under the GRPRESTORE stage with the pfile location from
                // before the upgrade. dbOpenNormal must return 0, and any other value fails the
                // start.
                Database db = Database.useSource(logger, upgcfg, Stage.GRPRESTORE.name());
                int status = db.dbOpenNormal(PFileLocation.getBeforePFileLocation(this.upgcfg));
                if (status != 0) {
                    logger.info(lang.entxt("NEW_SERVICE_START_FAILED", serviceName));
                    throw (UPG1706) new UPG1706()
                            .setStatusErrorMsg(lang.txt("NEW_SERVICE_START_FAILED", serviceName));
                }
            }
        }
        logger.info(lang.entxt("NEW_SERVICE_STARTED", serviceName));

    }
}

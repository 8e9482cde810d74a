/*
 * Stops and removes a Windows service, with the constructor choosing between the temporary and the
 * original name. action does nothing when WindowsServiceReporter reports the service as
 * non-existent. Otherwise it runs net stop followed by sc delete. If the service still exists
 * after that, it queries it, repeats the stop and delete, waits a minute and queries again.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import java.util.Arrays;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1702;

public class DeleteService extends WindowsWork {
    private final Language lang = Language.getInstance();

    private final String serviceToDelete;
    private final boolean isRestore;

    public DeleteService(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB, boolean isRestore) {
        super(dispatcherHelper, selectDB);
        logger.info(this.lang.entxt("START"));
        this.isRestore = isRestore;
        // The temporary name is used only without a credential ("N/A") and when the source side is
        // neither being unplugged nor marked for dropping its source service; every other case
        // targets the original service.
        if (dispatcherHelper.getUc().getWinCredential().equals("N/A") &&
                !((dispatcherHelper.getUc().getWorkOption().isUnplug() && selectDB == ExecutionEnv.SelectDB.SOURCE) ||
                        (dispatcherHelper.getUc().isDropWinSrcSvc() && selectDB == ExecutionEnv.SelectDB.SOURCE))) {
            serviceToDelete = temporaryServiceName;
        } else {
            serviceToDelete = originalServiceName;
        }
        logger.info(this.lang.entxt("STOP"));
    }

    @Override
    public void action() throws AutoUpgException {
        logger.infoBoth("DELETE_SERVICE");
        // Both steps are chained on one command line with the cmd separator &, so sc delete
        // follows net stop whatever the stop's outcome.
        List<String> runCommand = Arrays.asList("net", "stop", serviceToDelete, "&", "sc", "delete", serviceToDelete);

        ServiceState currentState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceToDelete);
        if (currentState == ServiceState.NON_EXISTENT) {
            logger.info(lang.entxt("WINDOWS_SERVICE_ALREADY_DELETED", serviceToDelete));
            return;
        }

        logger.info(lang.entxt("DELETE_SERVICE"));
        logger.info(lang.entxt("RUNNING_CMD", runCommand.toString()));

        process(runCommand, UPG1702::new);

        ServiceState newState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceToDelete);
        // The retry sequence does not query the state again at its end, so the final log line is
        // written whether or not the service is gone.
        if(newState != ServiceState.NON_EXISTENT) {
            process(Arrays.asList("sc", "qc", serviceToDelete), UPG1702::new);
            process(runCommand, UPG1702::new);
            try {
                // A one-minute pause comes before the last sc qc; an interrupt skips the rest of
                // the pause and keeps the flag set.
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            process(Arrays.asList("sc", "qc", serviceToDelete), UPG1702::new);
        }
        logger.info(lang.entxt("WINDOWS_SERVICE_DELETED", serviceToDelete));

    }
}

/*
 * Stops Windows services with net stop for the chosen side. The constructor picks the original
 * service for the source side, and for a target-side restore picks the temporary or the original
 * service depending on whether a Windows credential is set. The source side also gets the source
 * writer service, which action stops first. A stop is skipped when the service is already stopped
 * or does not exist; otherwise it is checked through WindowsServiceReporter and fails with UPG1707
 * if the service is not STOPPED afterwards.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import java.util.Arrays;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1707;

public class StopService extends WindowsWork {
    private final Language lang = Language.getInstance();

    private String serviceToStop = null;
    private final String writerSvc;

    public StopService(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB, boolean isRestore) {
        super(dispatcherHelper, selectDB);
        logger.info(lang.entxt("START"));

        if(selectDB == ExecutionEnv.SelectDB.SOURCE) {
            serviceToStop = originalServiceName;
        } else {
            if(isRestore) {
                if(dispatcherHelper.getUc().getWinCredential().equals("N/A")) {
                    serviceToStop = temporaryServiceName;
                } else {
                    serviceToStop = originalServiceName;
                }
            }
        }
        // Only the source side has a writer service to stop; null means action stops just the main
        // service.
        this.writerSvc = selectDB == ExecutionEnv.SelectDB.SOURCE ? this.sourceWriterSvcName : null;
        logger.info(lang.entxt("STOP"));
    }

    @Override
    public void action() throws AutoUpgException {
        if(this.writerSvc != null) {
            process(this.writerSvc);
        }
        process(serviceToStop);
    }

    /**
     * This overload takes a single service name and builds the command list for the inherited
     * process, which it calls with a list and an error factory.
     */
    private void process(String serviceName) throws AutoUpgException {
        logger.infoBoth("START");
        List<String> runCommand = Arrays.asList("net", "stop", serviceName);
        ServiceState serviceState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceName);
        // NON_EXISTENT and STOPPED both count as done, so calling this again after a stop only
        // logs.
        if(serviceState == ServiceState.NON_EXISTENT ||
                serviceState == ServiceState.STOPPED) {
            logger.info(lang.entxt("WINDOWS_SERVICE_ALREADY_STOPPED", serviceName, serviceState));
            return;
        }

        logger.info(lang.entxt("STOPPING_WINDOWS_SERVICE", serviceName));
        logger.info(lang.entxt("RUNNING_CMD", runCommand.toString()));

        process(runCommand, UPG1707::new);

        ServiceState newState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceName);
        if(newState != ServiceState.STOPPED) {
            throw (UPG1707) new UPG1707()
                    .setStatusErrorMsg(lang.txt("WINDOWS_SERVICE_STOP_FAILED", serviceName));
        }
        logger.info(lang.entxt("WINDOWS_SERVICE_STOPPED", serviceName));
    }
}

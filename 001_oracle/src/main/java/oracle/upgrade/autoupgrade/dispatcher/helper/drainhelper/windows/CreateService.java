/*
 * Creates the Windows service that runs the Oracle executable for an upgrade or a restore, then
 * starts it. The constructor picks the service name and the quoted binary path from the restore
 * flag, the Windows credential setting and the selected side. action takes the restore route for
 * the source side and the deploy route otherwise. The actual creation happens in
 * executeActualServiceCreation, which creates the service with sc.exe or PowerShell, checks
 * through WindowsServiceReporter that it exists and is stopped, starts it with StartService and
 * waits 30 seconds.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1703;

public class CreateService extends WindowsWork {
    private final Language lang = Language.getInstance();

    private final DispatcherHelper dispatcherHelper;
    private final String serviceName;
    //May contain various path (for source, for target...), the new service will run them
    private final String pth;
    private final boolean isRestore;

    public CreateService(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB, boolean isRestore) {
        super(dispatcherHelper, selectDB);
        this.dispatcherHelper = dispatcherHelper;
        this.isRestore = isRestore;

        // A restore without a credential ("N/A") has nothing to create and sets both fields to
        // "N/A" before returning; a restore with a credential uses the original name. Outside a
        // restore, "N/A" selects the temporary name and a credential selects the original one.
        if (isRestore) {
            if (dispatcherHelper.getUc().getWinCredential().equals("N/A")) {
                this.serviceName = "N/A";
                this.pth = "N/A";
                return;
            } else {
                this.serviceName = originalServiceName;
            }
        } else {

            if (dispatcherHelper.getUc().getWinCredential().equals("N/A")) {
                this.serviceName = temporaryServiceName;
            } else {
                this.serviceName = originalServiceName;
            }
        }
        // The path is wrapped in double quotes, which keeps a path with spaces as one value.
        // SOURCE uses the source path and any other side uses the target path.
        this.pth = selectDB == ExecutionEnv.SelectDB.SOURCE ? "\"" + this.oraclePathSource + "\"" : "\"" + this.oraclePathTarget + "\"";
    }

    @Override
    public void action() throws AutoUpgException {
        logger.info("START");
        if(this.selectDB == ExecutionEnv.SelectDB.SOURCE) {
            runRestoreServiceCreation();
        } else {
            runDeployUpgradeServiceCreation();
        }
        logger.info("STOP");
    }

    private ServiceState getState() {
        return WindowsServiceReporter.getServiceStatus(upgcfg, logger, serviceName);
    }

    /**
     * An existing service is reused: a running service needs nothing, and a stopped one is only
     * started. Any other state, such as non-existent, leads to creation.
     */
    private void runDeployUpgradeServiceCreation() throws AutoUpgException {
        ServiceState state = getState();
        if(state == ServiceState.RUNNING) {
            return;
        }
        if(state == ServiceState.STOPPED) {
            StartService startService = new StartService(this.dispatcherHelper, this.selectDB, this.isRestore);
            startService.action();
            return;
        }
        executeActualServiceCreation();
    }

    /**
     * Skips creation when the constructor found no credential for a restore; unlike the deploy
     * route, it does not check the current service state first.
     */
    private void runRestoreServiceCreation() throws AutoUpgException {
        if(!this.serviceName.equals("N/A")) {
            executeActualServiceCreation();
        }
    }

    private void executeActualServiceCreation() throws AutoUpgException {
        // The credential setting is used as a directory holding <SID>.xml, which Import-CliXml
        // reads on the PowerShell path.
        String winCredFileString = this.upgcfg.getWinCredential() + Constants.FILE_SEP + this.upgcfg.getSID() + ".xml";
        List<String> runCommand;
        if (this.upgcfg.getWinCredential().equals("N/A")) {
            runCommand = new ArrayList<>(Arrays.asList("echo", "off", "&&", "sc.exe", "create",
                    "\"" + serviceName + "\"", "binPath=", pth));
        } else {
            runCommand = new ArrayList<>(Arrays.asList("powershell.exe", "-command", "New-Service",
                    "-Name", "\"" + serviceName + "\"",
                    "-BinaryPathName", "'" + pth + "'", "-Credential",
                    "(Import-CliXml", "-Path", "'" + winCredFileString + "')"));
        }
        logger.info(lang.entxt("CREATING_WINDOWS_SERVICE"));
        logger.info(lang.entxt("RUNNING_CMD", runCommand.toString()));

        process(runCommand, UPG1703::new);
        ServiceState newState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, this.serviceName);
        // A freshly created service is expected to be STOPPED; any other state, NON_EXISTENT
        // included, counts as a failed creation and is thrown as UPG1703.
        if (newState != ServiceState.STOPPED) {
            throw (UPG1703) new UPG1703(lang.entxt("NEW_SERVICE_CREATE_FAILED", this.serviceName))
                    .setStatusErrorMsg(lang.txt("NEW_SERVICE_CREATE_FAILED", serviceName));
        }

        logger.info(lang.entxt("NEW_SERVICE_HAS_BEEN_CREATED", this.serviceName));
        // TARGET is passed even on the restore route, so StartService does not run its source
        // database open step here.
        StartService startService = new StartService(this.dispatcherHelper, ExecutionEnv.SelectDB.TARGET, this.isRestore);
        startService.action();

        /*Wait 30 secs to let the service being fully operative*/
        try {
            TimeUnit.SECONDS.sleep(30);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early without an error and keeps the flag set for the
            // caller.
            Thread.currentThread().interrupt();
        }
    }


}

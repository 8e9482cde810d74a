package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelperEngine;
import oracle.upgrade.autoupgrade.drain.AutoUpgDrainActions;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Undoes the Windows service swap made for a drain: removes the target service and starts the
 * source service again. A service name that is absent from the config is held as null.
 */
public class WindowsServiceRestorer {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig upgcfg;
    private final UpgLogger logger;
    private final int jobId;
    private final String sourceService;
    private final String targetService;

    public WindowsServiceRestorer(UpgradeConfig upgcfg, UpgLogger logger, int jobId) {
        this.upgcfg = upgcfg;
        this.logger = logger;
        this.jobId = jobId;
        this.targetService = upgcfg.getTargetServiceRestore().orElse(null);
        this.sourceService = upgcfg.getSourceService().orElse(null);
    }


    /**
     * The Windows Workflow requires special action which is taken using this
     * method: the target service is removed and the source service is started again.
     *
     * @return Returns true if the target service was removed and the source
     * service was started
     */
    public boolean restoreServices() {

        // Short-circuit order matters. The source service is started only once the target service
        // is gone, so a failed delete leaves the source untouched and returns false.
        return  deleteTargetService() && startSourceService();

    }

    /**
     * Remove the target service, if it exists, and return false if fail, true
     * otherwise.
     *
     * Requires upgradeconfig to be set correctly
     *
     * @return false if fail
     */
    public boolean deleteTargetService() {
        // Only acts on Windows when the Windows credential is "N/A". In every other case nothing
        // is done and true is returned, so the caller goes on to start the source service.
        if (Constants.IS_WINDOWS &&
                (upgcfg.getWinCredential().equals("N/A"))) {

            ServiceState startState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, targetService);
            if (startState == ServiceState.NON_EXISTENT) {
                logger.info(lang.entxt("WSREST_NOOP", targetService));
                return true;
            } else {
                try {
                    logger.info(lang.entxt("WSREST_REMOVE", targetService));
                    AutoUpgDrainActions drainActions = new AutoUpgDrainActions(upgcfg, logger, jobId);
                    drainActions.windowsWorkReinstate();
                    logger.info(lang.entxt("WSREST_FINISHING_WINDOWS_DELETE"));
                } catch (AutoUpgException ex) {
                    logger.info(lang.entxt("WSREST_COULD_NOT_DELETE_WINDOWS_SERVICE", ex.getMessage()), ex);
                }
            }

            ServiceState endState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, targetService);
            if (endState == ServiceState.NON_EXISTENT) {
                logger.info(lang.entxt("WSREST_SUCCESS", targetService));
                return true;
            }
            logger.warn(lang.entxt("WSREST_FAIL", targetService, endState));
            return false;
        }
        return true;
    }

    /**
     * Start the source service and return true if service is UNKNOWN or RUNNING
     *
     * @return true if service is UNKNOWN or RUNNING
     */
    public boolean startSourceService() {
        if(!Constants.IS_WINDOWS){
            return true;
        }
        try {
            logger.info(lang.entxt("WSREST_START", sourceService));
            DispatcherHelperEngine.startServiceSource(
                    new DispatcherHelper.DispatcherHelperBuilder().db(Database.useSource(logger, upgcfg, Stage.GRPRESTORE.toString()))
                            .uc(upgcfg).logger(logger).job(jobId).build(),
                    true);
            logger.info(lang.entxt("WSREST_FINISHING_WINDOWS_REINSTATE"));
        } catch (AutoUpgException ex) {
            logger.info(lang.entxt("WSREST_COULD_NOT_REINSTATE_WINDOWS_SERVICE", ex.getMessage()), ex);
        }

        ServiceState srvcState = WindowsServiceReporter.getServiceStatus(upgcfg, logger, sourceService);
        // UNKNOWN is accepted alongside RUNNING, so a state that cannot be determined does not
        // fail the restore.
        if (srvcState == ServiceState.RUNNING || srvcState == ServiceState.UNKNOWN) {
            logger.info(lang.entxt("WSREST_SUCCESS", sourceService));
            return true;
        }
        logger.warn(lang.entxt("WSREST_FAIL", sourceService, srvcState));
        return false;
    }
}

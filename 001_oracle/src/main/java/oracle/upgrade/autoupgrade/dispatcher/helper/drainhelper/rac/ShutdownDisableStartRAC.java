/*
 * Takes the source RAC database out of cluster control: it stops the database with the source
 * home's srvctl, disables it, removes spfile parameters from the during-upgrade pfile and, unless
 * the config runs RU, restarts the database on the current node. The stop and disable steps handle
 * failure differently: a stop failure throws UPG3102, while a disable failure is only recorded on
 * the progress helper. The RAC_STOPPED_SOURCE key is added to the job context only after every
 * earlier step has returned. The public stop and disable methods let callers run a single step
 * against the source or target home.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3102;
import oracle.upgrade.autoupgrade.utils.errors.UPG3103;
import oracle.upgrade.autoupgrade.utils.errors.UPG3104;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.io.pfile.PFileManager;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.tracing.Stage;

//   shutdown RAC, disable RAC
public class ShutdownDisableStartRAC extends RACWork {

    /**
     * Kept in this class because the parent's field of the same name is private.
     */
    private final DispatcherHelper dispatcherHelper;

    public ShutdownDisableStartRAC(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB) {
        super(dispatcherHelper, selectDB);
        this.dispatcherHelper = dispatcherHelper;
        this.setJobId(dispatcherHelper.getJobId());
    }

    /**
     * Steps run in a fixed order: stop, disable, pfile edit, then the optional restart. A failure
     * in the stop, the pfile edit or the restart ends the action before the job-context key is
     * added.
     */
    @Override
    public void action() throws AutoUpgException {
        String command = sourceBin + "srvctl";
        stopRac(command);
        disableRac(command);

        
        // Remove the spfile parameter from the during-upgrade pfile.
        
        try {
            removeSpfileParameter();
        } catch (Exception e) {
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3104.CAUSE"));
            throw (UPG3104) new UPG3104().setStatusErrorMsg(lang.entxt("UPG3104.CAUSE"));
        }

        if (!dispatcherHelper.getUc().isRunRu()) {
            // closed the database .. restart on the upgrade instance
            startCurrentNode();
        }

        addJobContext(RollBackList.RAC_STOPPED_SOURCE.name(), "BigB");

    }

    public void stopSourceRac() throws AutoUpgException {
        stopRac(sourceBin + "srvctl");
    }

    public void stopTargetRac() throws AutoUpgException {
        stopRac(targetBin + "srvctl");
    }

    public void disableSourceRac() {
        disableRac(sourceBin + "srvctl");
    }


    /**
     * The "was already stopped" pattern is handed to ProcExecutor as ignorable output. A srvctl
     * failure propagates as the UPG3102 built by the factory; only errors from the status check or
     * the direct shutdown are caught and rethrown as UPG3102 with the cause text.
     */
    private void stopRac(String command) throws AutoUpgException {
        logger.info(lang.entxt("START") );
        racProgressHelper.updateRACProgress(1, lang.entxt("STOP_RAC"));
        List<String> commands = new ArrayList<>(Arrays.asList(command, "stop", "database", strDB, dispatcherHelper.getUc().getDbName()));
        logger.info(lang.entxt("RAC_COMMAND", commands) );
        Pattern pattern = Pattern.compile(".*was\\salready\\sstopped.*", Pattern.CASE_INSENSITIVE);
        String stdout = process(commands, "", UPG3102::new , pattern);
        logger.info(lang.entxt("RAC_COMMAND", stdout)) ;
        try {
            // The status is read after srvctl returns, and any state other than OPEN needs no
            // further work.
            DBStatus dbStatus = dispatcherHelper.getDb().getDbStatus();
            if (dbStatus == DBStatus.OPEN) {
                // Database still open after srvctl stop: shut it down directly.
                logger.warn(lang.entxt("SDSR_M1") );
                logger.info(lang.entxt("SDSR_M2") );
                dispatcherHelper.getDb().shutDownDatabase();
            }
        } catch (AutoUpgException e) {
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3102.CAUSE"));
            throw new UPG3102(lang.entxt("UPG3102.CAUSE")) ;
        }
        logger.info(lang.entxt("STOP") );
    }

    /**
     * Declares no exception. Any failed disable, other than output matching "is already disabled",
     * is recorded on the progress helper as a new UPG3103, and the caller continues.
     */
    private void disableRac(String command) {
        logger.info(lang.entxt("START"));
        try {
            List<String> commands = new ArrayList<>(Arrays.asList(command, "disable", "database", strDB, dispatcherHelper.getUc().getDbName()));
            logger.info(lang.entxt("RAC_COMMAND", commands) );
            racProgressHelper.updateRACProgress(1, lang.entxt("DISABLE_RAC"));
            Pattern pattern = Pattern.compile(".*is\\salready\\sdisabled.*", Pattern.CASE_INSENSITIVE);
            logger.info(lang.entxt("RAC_COMMAND", process(commands, "", UPG3103::new, pattern )) );
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(new UPG3103(), lang.entxt("UPG3103.CAUSE"));
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Restarts the database for Stage.PREUPGRADE. On failure the error is logged and recorded with
     * progress 0, then rethrown unchanged.
     */
    private void startCurrentNode() throws AutoUpgException {
        try {
            logger.info(lang.entxt("START") );
            logger.info(lang.entxt("RAC_COMMAND", "restart") );
            racProgressHelper.updateRACProgress(1, lang.entxt("RESTART_RAC"));
            dispatcherHelper.getDb().restartDB(Stage.PREUPGRADE); 
            logger.info(lang.entxt("STOP") );
        } catch (AutoUpgException exc) {
            logger.error(lang.entxt("RAC_COMMAND_ERROR", exc.getMessage()), exc);
            racProgressHelper.writeStatusError(exc, lang.entxt("RAC_COMMAND_ERROR", exc.getMessage()));
            racProgressHelper.updateRACProgress(0, lang.entxt("RAC_COMMAND_ERROR"));
            throw exc;
        }
    }

    
    //
    // Removes spfile entries from the during-upgrade pfile, if it exists
    //

    private void removeSpfileParameter() throws Exception {
        logger.info(lang.entxt("REMOVE_SPFILE") );
        racProgressHelper.updateRACProgress(1, lang.entxt("REMOVE_SPFILE"));
        // The pfile path comes from the upgrade config. When no file exists there, the method
        // returns without error because there is nothing to edit.
        File duringUpgradePfile = new File(PFileLocation.getDuringPFileLocation(dispatcherHelper.getUc()));
        if (!duringUpgradePfile.exists()) {
            // Nothing to do
            return;
        }
        
        PFileManager pfm = PFileManager.newSmartInstance(duringUpgradePfile, logger);
        // Deletes every parameter that PFileManager matches against "spfile".
        pfm.removeAllParametersThatLookLike("spfile");
    }


}

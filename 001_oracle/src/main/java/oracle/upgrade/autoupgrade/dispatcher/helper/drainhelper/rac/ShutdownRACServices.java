/*
 * Builds an srvctl "stop service" command from the source home's bin directory and passes it to
 * RACWork's process. That call also gets UPG3116::new as the error factory and a pattern for
 * output that tells of services not running. The step first reports progress step 1 and logs the
 * command, and then logs what process returns.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3116;

/**
 * Stops the cluster services of the database with the source home's srvctl, before the database
 * itself is stopped; services that are not running are no error.
 */
public class ShutdownRACServices extends RACWork {

    private final DispatcherHelper dispatcherHelper;

    public ShutdownRACServices(final DispatcherHelper dispatcherHelper, final ExecutionEnv.SelectDB selectDB) {
        super(dispatcherHelper, selectDB);
        this.dispatcherHelper = dispatcherHelper;
        this.setJobId(dispatcherHelper.getJobId());
    }

    @Override
    public void action() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // Reported before the command runs, so the progress shows this step even if srvctl fails.
        racProgressHelper.updateRACProgress(1, lang.entxt("STOP_RAC"));
        // strDB is the option that names the database to srvctl, followed by the database name.
        final List<String> commands = new ArrayList<>(Arrays.asList(sourceBin + srvctl, "stop", "service", strDB,
                dispatcherHelper.getUc().getDbName()));
        logger.info(lang.entxt("RAC_COMMAND", commands));
        // DOTALL lets .* run across line breaks, so the phrase counts anywhere in multi-line
        // srvctl output. CASE_INSENSITIVE also accepts "Is Not Running".
        final Pattern notRunning = Pattern.compile(".*(is\\snot\\srunning|no\\sservices|does\\snot\\shave\\sservice).*",
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        logger.info(lang.entxt("RAC_COMMAND", process(commands, "", UPG3116::new, notRunning)));
        logger.info(lang.entxt("END"));
    }
}

/*
 * For each cloned database listed in the configuration, builds properties marked noPlugin, since
 * the clone already sits in the target CDB, and runs at most two drain steps against it. As in the
 * plug-in path, each step is keyed in the job context and skipped on a rerun once its key is
 * present. A stop request aborts before the next step.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.drain.DrainStep;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.NonCdbToPdbScript;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.SavePdbState;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The NONCDBTOPDB stage of the work option unplugRelocate: the databases were cloned into the
 * target CDB over their links already; a clone of a non-CDB has its dictionary made that of a
 * PDB, and every clone is opened with its state saved.
 */
public class NonCDBToPDBRelocator extends BackBone implements Stoppable {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final Stage stage;
    private final UpgLogger logger;
    private volatile boolean stop = false;

    public NonCDBToPDBRelocator(final UpgradeConfig uc, final Stage stage, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.stage = stage;
        this.logger = logger;
    }

    public void executeNonCDBToPDBs() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final List<ClonedDB> clones = uc.getClonedDBs();
        int done = 0;
        for (final ClonedDB clone : clones) {
            final NonCDBToPDBProperties properties = new NonCDBToPDBProperties.NonCDBBuilder()
                    .job(getJob().getJobId()).logger(logger).uc(uc).container(clone.getContainerOrElse(uc))
                    .stage(stage).noPlugin().build();
            final List<DrainStep> steps = new ArrayList<>();
            // Only a clone of a non-CDB needs the dictionary script; any other clone just has its
            // state saved.
            if (clone.isNonCDB()) {
                steps.add(new NonCdbToPdbScript(properties));
            }
            steps.add(new SavePdbState(properties, ExecutionEnv.SelectDB.TARGET_CDB, true));
            for (final DrainStep step : steps) {
                if (stop) {
                    throw new JobAbortRequest();
                }
                // Keys use the clone's name rather than the target PDB name; each step class
                // occurs at most once per clone, so no suffix is needed. A present key skips the
                // step without logging it.
                final String key = ("noncdbtopdb-" + UpgradeUtilities.getClassName(step.getClass()) + "-"
                        + clone.getName()).toLowerCase();
                if (getJobContext(key).isPresent()) {
                    continue;
                }
                updateMessage(step.getMessage());
                step.executeStep();
                addJobContext(key, "");
            }
            done++;
            // Math.max keeps the divisor at one or more; two clones give 50 and then 100.
            updateProgressPercentage(done * 100 / Math.max(1, clones.size()));
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        stop = true;
    }
}

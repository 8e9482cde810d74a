/*
 * Builds one NonCDBToPDBProperties per target, either the whole database for a non-CDB or each
 * listed PDB for a CDB, and runs an ordered list of drain steps for each. Each step is keyed in
 * the job context by its class and the target PDB name, and a step whose key is present is
 * skipped. A key is added only after its step returns, so a rerun repeats the step that failed. A
 * stop request is checked before every step, and the progress percentage rises after each target.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.drain.DrainStep;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.AddTDEJobContext;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CheckPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CreatePluggableDatabase;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ImportTDEKeys;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.NonCdbToPdbScript;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.OpenKeyStore;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.PerformDescribe;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.QuickPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.SavePdbState;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ShutdownSource;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.UseKeyValidateOpen;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The NONCDBTOPDB stage: the source database (a non-CDB, or each PDB of a CDB of the target's
 * release) is described, closed and plugged into the target CDB, a non-CDB's dictionary is made
 * that of a PDB, and the new PDB is opened with its keys and its state saved. Each step done is
 * kept in the job's context, so that a job run again goes on from the step that failed.
 */
public class NonCDBToPDB extends BackBone implements Stoppable {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final Stage stage;
    private final UpgLogger logger;
    private volatile boolean stop = false;

    public NonCDBToPDB(final UpgradeConfig uc, final Stage stage, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.stage = stage;
        this.logger = logger;
        // Checked at construction, so a job without a target CDB fails before any step runs.
        if (uc.getTargetCdb() == null || uc.getTargetCdb().equals("N/A")) {
            throw new IllegalStateException(lang.entxt("NO_TARGET_CDB", uc.getSID()));
        }
    }

    /**
     * The list is rebuilt for each target so that every step holds that target's properties.
     * ImportTDEKeys appears twice, with true before the shutdown and false after the PDB state is
     * saved; a non-CDB gets 12 steps, a PDB of a CDB 11.
     */
    private List<DrainStep> steps(final NonCDBToPDBProperties properties, final boolean nonCdb) {
        final List<DrainStep> steps = new ArrayList<>(Arrays.asList(
                new QuickPluginCompatibility(properties),
                new AddTDEJobContext(properties),
                new PerformDescribe(properties, true),
                new ImportTDEKeys(properties, true),
                new ShutdownSource(properties),
                new CheckPluginCompatibility(properties),
                new CreatePluggableDatabase(properties),
                new OpenKeyStore(properties, ExecutionEnv.SelectDB.TARGET_CDB)));
        if (nonCdb) {
            steps.add(new NonCdbToPdbScript(properties));
        }
        steps.add(new SavePdbState(properties, ExecutionEnv.SelectDB.TARGET_CDB, true));
        steps.add(new ImportTDEKeys(properties, false));
        steps.add(new UseKeyValidateOpen(properties));
        return steps;
    }

    public void executeNonCDBToPDB() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final List<NonCDBToPDBProperties> targets = new ArrayList<>();
        if (!uc.isCdb()) {
            // An absent container gives a null name here, which getTargetPdbName turns into the
            // SID.
            final Container container = TDEUtils.getNoncdbInPlaceContainer(uc).orElse(null);
            targets.add(new NonCDBToPDBProperties.NonCDBBuilder().job(getJob().getJobId()).logger(logger).uc(uc)
                    .container(container).stage(stage).build());
        } else {
            for (final Container container : uc.getPdbList()) {
                targets.add(new NonCDBToPDBProperties.NonCDBBuilder().job(getJob().getJobId()).logger(logger).uc(uc)
                        .container(container).stage(stage).build());
            }
        }
        int done = 0;
        for (final NonCDBToPDBProperties properties : targets) {
            final List<String> usedKeys = new ArrayList<>();
            for (final DrainStep step : steps(properties, !uc.isCdb())) {
                // stopNow only sets the flag, so the running step finishes and the abort comes
                // before the next one.
                if (stop) {
                    throw new JobAbortRequest();
                }
                String key = ("noncdbtopdb-" + UpgradeUtilities.getClassName(step.getClass()) + "-"
                        + properties.getTargetPdbName()).toLowerCase();
                // Both ImportTDEKeys steps would produce the same key; appending -2 keeps them
                // apart, so the first is noncdbtopdb-<class>-pdb1 and the second
                // noncdbtopdb-<class>-pdb1-2.
                while (usedKeys.contains(key)) {
                    key = key + "-2";
                }
                usedKeys.add(key);
                if (getJobContext(key).isPresent()) {
                    logger.info(lang.entxt("SKIPPING_DRAIN_STEP", key));
                    continue;
                }
                updateMessage(step.getMessage());
                step.executeStep();
                addJobContext(key, "");
            }
            done++;
            // Integer division over the number of targets, so three PDBs give 33, 66 and 100; with
            // no targets the loop body never runs and nothing is divided.
            updateProgressPercentage(done * 100 / targets.size());
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        stop = true;
    }
}

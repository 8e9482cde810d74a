package oracle.upgrade.autoupgrade.dbchecks.pc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.DBUIBuilder;
import oracle.upgrade.commons.dbinspector.DBUpgradeInspector;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The in container Light Postcheck Runner.<br/>
 * This class smartly connects to the database calling this post checks and then executes them.<br/>
 * <br/>
 * The flow calls {@link #executeCheckInContainer()} to execute this portion.<br/>
 * <br/>
 */
public class LightPostUpgChecksRunner extends BackBone implements Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final UpgradeConfig uc;
    private final String conName;
    private final Stage stage;
    private Map<String, List<CheckResult>> results;
    private DBUpgradeInspector dbui = null;

    /**
     * Creates a new Light Postupg check runner.
     *
     * @param jobId the pre-allocated jobId
     * @param logger the corresponding {@link UpgLogger}
     * @param uc     the corresponding {@link UpgradeConfig}
     * @param conName the specific calling container name, could be CDB$ROOT, PDB$SEED, PDBA, PDBB, PDBC, ... PDBN
     */
    public LightPostUpgChecksRunner(final int jobId, final UpgLogger logger, final UpgradeConfig uc, final String conName) {
        super();
        super.setJobId(jobId);
        this.logger = logger;
        this.uc = uc;
        this.conName = conName;
        this.stage = Stage.POSTCHECKS;
    }

    /**
     * Executes all the checks for this container.
     *
     * @throws IOException if there is IO access problems.
     */
    public void executeCheckInContainer() throws IOException {

        this.logger.info(this.lang.txt("START"));

        // Steady data must already be stored for this container; otherwise IllegalStateException,
        // which ContainerExecutor catches and logs.
        final Optional<SteadyData> opcData = this.getFromConName(this.conName, ContextValues.steady_data);
        if (!opcData.isPresent()) {
            throw new IllegalStateException();
        }
        final SteadyData steadyData = opcData.get();
        // Steady data is stamped with this job's id before the inspector is built from it.
        steadyData.setJobId(getJob().getJobId());

        // The postchecks directory is created first because it is passed as logsBase;
        // createDirectories does nothing if it exists.
        Files.createDirectories(Paths.get(this.uc.path(UpgradeDirectory.POSTCHECKS_DIR.name())));

        final DBUIBuilder dbuiBuilder = DBUIBuilder.newInstance(this.uc, this.logger, getJob().getJobId())
                .stage(this.stage)
                .steadyData(steadyData)
                .tempDir(uc.path(UpgradeDirectory.TEMP_DIR.name()))
                .before(PFileLocation.getBeforePFileLocation(this.uc))
                .during(PFileLocation.getDuringPFileLocation(this.uc))
                .after(PFileLocation.getAfterPFileLocation(this.uc))
                .logsBase(this.uc.path(UpgradeDirectory.POSTCHECKS_DIR.name()));

        // Assigned before the checks run so stopNow can reach the inspector while they are in
        // progress.
        this.dbui = dbuiBuilder.create();

        try {
            this.results = this.dbui.executeChecks(this.conName, this.stage);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        updateChecksResult();
        this.logger.info(this.lang.txt("END"));
    }

    /**
     * Results from every container collect under proactive_postcheck: putAll merges by container
     * name, and a key that is already there is replaced by this run's list.
     */
    private void updateChecksResult() {
        final UpgradeJob job = this.getJob();
        final Optional<Map<String, List<CheckResult>>> checkResults = job.getFromCache(ContextValues.proactive_postcheck);

        if (checkResults.isPresent()) {
            checkResults.get().putAll(results);
            job.saveToCache(ContextValues.proactive_postcheck, checkResults.get());
        } else {
            job.saveToCache(ContextValues.proactive_postcheck, results);
        }
    }

    @Override
    public void stopNow() {
        if (this.dbui != null) {
            this.dbui.stopNow();
        }
    }
}

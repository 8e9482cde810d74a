/*
 * Runs the pre- or post-upgrade fixups for one job and collects the fixups that failed at runtime.
 * A static factory fixes the stage. executeFixUps then builds a DBUpgradeInspector from the job's
 * saved steady data, the pfile locations and the stage's log directory. It runs the fixups in all
 * containers and gathers the runtime errors into a per-container map. The inspector is kept in a
 * field, so getFixUpsResults and getSteadyData work only after executeFixUps has created it, while
 * stopNow and execErrorFile test it for null and may be called earlier.
 */
package oracle.upgrade.autoupgrade.dbchecks.standard.fixups;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import oracle.commons.utils.errors.COM103;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dbchecks.standard.FxHelper;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.DBUIBuilder;
import oracle.upgrade.commons.dbinspector.DBUpgradeInspector;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Pre and post upgrade fixups have a similar being. The job is very similar, so
 * this class holds the methods relative to fixups.
 *
 */
public class FixUpsController extends BackBone implements Stoppable {

    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    private final Stage stage;

    /**
     * Created inside executeFixUps and null until then, which is why stopNow and execErrorFile
     * check it first.
     */
    private DBUpgradeInspector dbUpgradeInspector = null;
    /**
     * Maps a container name to the names of the fixups that hit runtime errors there; it is filled
     * by scanResultsAndPrintExceptions.
     */
    private final Map<String, List<String>> execErrorsFixup = new HashMap<>();

    /**
     * Private, so the stage can only be PREFIXUPS or POSTFIXUPS through the two factories, the
     * only stages getStageDirectory accepts. A job id of zero or less is logged and rejected
     * before any field is assigned.
     */
    private FixUpsController(UpgradeConfig uc, UpgLogger logger, int jobId, Stage stage) {
        if (jobId <= 0) {
            logger.errorBoth("JOBID_ISNULL");
            throw new IllegalStateException(lang.entxt("INVALID_JOB_STATE"));
        }
        setJobId(jobId);
        this.logger = Objects.requireNonNull(logger);
        this.uc = Objects.requireNonNull(uc);
        this.stage = stage;
    }

    public static FixUpsController newPreInstance(UpgradeConfig uc, UpgLogger logger,
                                                  int jobId) {
        return new FixUpsController(uc, logger, jobId, Stage.PREFIXUPS);
    }

    public static FixUpsController newPostInstance(UpgradeConfig uc, UpgLogger logger,
                                                   int jobId) {
        return new FixUpsController(uc, logger, jobId, Stage.POSTFIXUPS);
    }

    /**
     * Execute the fixups. The fixups are taken from the repository memory and
     * executed.
     *
     */
    public void executeFixUps() {
        logger.info(lang.entxt("START"));
        // Saves the job's composed state for this stage through FxHelper before the inspector is
        // built or any fixup runs.
        FxHelper.saveComposedState(logger, stage, uc, getJob());
        String conName = StateUtils.ucToConName(uc, getJob().getStage());
        // The container name comes from the job's current stage. If no steady data is stored under
        // it, orElseThrow in the builder chain raises IllegalStateException before any fixup
        // executes.
        Optional<SteadyData> opcData = getFromConName(conName, ContextValues.steady_data);
        DBUIBuilder builder = DBUIBuilder.newInstance(uc, logger, getJob()
                .getJobId())
                .stage(stage)
                .steadyData(opcData.orElseThrow(IllegalStateException::new))
                .tempDir(uc.path(UpgradeDirectory.TEMP_DIR.name()))
                .before(PFileLocation.getBeforePFileLocation(uc))
                .during(PFileLocation.getDuringPFileLocation(uc))
                .after(PFileLocation.getAfterPFileLocation(uc))
                .logsBase(getStageDirectory(stage));
        // Classic preupgrade and autoupgrade differ here only in the builder mode chosen; every
        // other builder setting above is shared.
        if (uc.isClassicPreupgrade()) {
            dbUpgradeInspector = builder.preupgradeMode().create();
        } else {
            dbUpgradeInspector = builder.autoupgradeMode().create();
        }
        try {
            // Execute the fixups in every container, then report runtime errors
            logger.info(lang.entxt("EXECUTING_FIXUPS", uc.getSID()));
            dbUpgradeInspector.executeFixUpsInAllContainers(stage);
            logger.info(lang.entxt("FINISHED_FIXUPS", uc.getSID()));
            scanResultsAndPrintExceptions();
        } catch (InterruptedException e) {
            logger.warn(e.getMessage(), e);
            Thread.currentThread().interrupt();
            throw new JobAbortRequest();
        } catch (COM103 ignore) {
            logger.warn(ignore.getMessage(), ignore);
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Collects the fixups that ended with runtime errors and reports them.
     */
    void scanResultsAndPrintExceptions() {
        // putAll merges into the existing map, so a second scan replaces entries only for
        // containers it reports again. Each container/fixup pair is both logged and printed to
        // standard error, with the job's stage name.
        execErrorsFixup.putAll(dbUpgradeInspector.getFixupsWithRuntimeErrors());
        for (String conName : execErrorsFixup.keySet()) {
            for (String checkName : execErrorsFixup.get(conName)) {
                logger.errorBoth("FIXUP_WITH_RUNNING_EXCEPTION", conName, getJob()
                        .getStageName(), checkName);
                StdUtil.errPrintln(lang.entxt("FIXUP_WITH_RUNNING_EXCEPTION", conName, getJob()
                        .getStageName(), checkName));
            }
        }

    }

    /**
     * Chooses the log base for the inspector, e.g. POSTFIXUPS gives uc.path("POSTFIXUPS_DIR").
     */
    private String getStageDirectory(Stage stage) {
        switch (stage) {
            case PREFIXUPS:
                return uc.path(UpgradeDirectory.PREFIXUPS_DIR.name());
            case POSTFIXUPS:
                return uc.path(UpgradeDirectory.POSTFIXUPS_DIR.name());
            default:
                throw new IllegalArgumentException(stage.name());
        }
    }

    /**
     * This functions is used after the fixups have been executed by the remediation
     * executor. It returns the same data passed to the executor, but now also contains
     * the results.
     *
     * @return the map of fixups to results
     */
    public Multimap<String, FixupResult> getFixUpsResults() {
        // Valid only after executeFixUps has set the inspector; before that the field is still
        // null.
        return dbUpgradeInspector.getFixUpsQueue();
    }

    public SteadyData getSteadyData() {
        return dbUpgradeInspector.getSteadyData();
    }

    @Override
    public void stopNow() {
        logger.info(lang.entxt("START"));
        if (dbUpgradeInspector != null) {
            dbUpgradeInspector.stopNow();
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Returns the inspector's error file path for this stage only when it names an existing
     * regular file. Otherwise, including before executeFixUps, it returns an empty string.
     */
    public String execErrorFile() {
        if (dbUpgradeInspector == null) {
            return "";
        }
        String failedFixupLog = dbUpgradeInspector.getExecErrorsFile(stage);
        File failedFile = new File(failedFixupLog);
        if (failedFile.isFile()) {
            return failedFixupLog;
        }
        return "";
    }

    /**
     * Hands out the field itself, so changes made by the caller are seen here too.
     */
    public Map<String, List<String>> getExecErrorsFixup() {
        return execErrorsFixup;
    }
}

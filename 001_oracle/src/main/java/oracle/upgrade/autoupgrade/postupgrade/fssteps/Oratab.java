package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.FsOrchestratorBuilder;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.Orchestrable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.editable.OratabRemove;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.editable.OratabReplace;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace.ClusterFlusher;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace.LocalFlusher;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform.ClusterAtomicTerraformer;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform.LocalTerraformer;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.update.Updatable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.validation.ClusterFileEditValidator;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.validation.LocalFileEditValidator;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.EditType;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Post-upgrade step that edits the oratab file, either replacing the source entry
 * with the target entry or removing the source entry.
 */
public class Oratab extends BackBone implements PostUpgradeStep {
    /**
     * Shared language instance that resolves message keys; entxt gives the English text and txt
     * the localized text.
     */
    private final Language lang = Language.getInstance();

    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final EditType editType;

    /**
     * Bare file name; it is also passed to the terraformers and the NOT_UPDATED message.
     */
    private final String oratabName = "oratab";
    /**
     * Directory under basePath that holds oratab; basePath is "/" unless a caller passes another
     * root.
     */
    private final Path oratabDirectory;
    private final String fileName;
    private final UpgLogger stageLogger;

    // Status map and exceptions
    protected final Map<String, PostActions.PostStatus> statusMap = new HashMap<>();
    /**
     * Both maps are keyed by instance name. The orchestrators receive exceptionMap, and
     * evaluateExceptions turns its entries into statuses in statusMap.
     */
    protected final Map<String, Exception> exceptionMap = new HashMap<>();

    /**
     * Constructor
     *
     * @param jobId    job ID
     * @param uc        global context
     * @param logger    logger for the stage
     * @param editType  type of update (remove or replace)
     * @param basePath  root directory
     */
    private Oratab(int jobId, UpgradeConfig uc, UpgLogger logger, EditType editType, Path basePath) {
        super(jobId);

        this.uc = uc;
        String appenderName = "oratab.log";
        // The caller's logger gets only the START and END lines; step detail goes to the private
        // oratab.log logger created below.
        stageLogger = logger;

        // Create logger
        String logsBase = uc.path(UpgradeDirectory.POSTUPGRADE_DIR.name());
        // This logger is stopped in the finally block of executeStep.
        this.logger = UpgradeUtilities.createNonSharedLogger(logsBase, appenderName, uc.getSID());

        this.editType = editType;

        if (Constants.IS_SOLARIS) {
            // With basePath "/", this gives /var/opt/oracle/oratab on Solaris and /etc/oratab
            // everywhere else. A root such as /tmp/r gives /tmp/r/etc/oratab.
            oratabDirectory = basePath.resolve("var").resolve("opt").resolve("oracle");
        } else {
            oratabDirectory = basePath.resolve("etc");
        }

        // Here logger is the constructor parameter, so the directory goes to the stage log, not
        // oratab.log.
        logger.info(lang.entxt("LOG_ONE_VALUE", oratabDirectory));
        // Seeds statusMap before any edit runs; getDetails and getENDetails read a status for
        // every RAC node.
        FsStepsUtils.initStatusMap(uc, statusMap);
        // Full path of the edited file, also shown in the step details.
        fileName = oratabDirectory.resolve(oratabName).toString();
    }

    /**
     * This method will edit the /etc/oratab (rc script) by replacing source entry with target entry
     * Something like:
     * testdb:/oracle/product/12.1.0/dbhome1:Y or testdb:/oracle/product/12.1.0/dbhome1:N
     * ->
     * testdb:/oracle/product/18.0.0/dbhome1:Y or testdb:/oracle/product/18.0.0/dbhome1:N
     *
     * @param jobId   job ID
     * @param upgcfg  global context
     * @param logger  logger for the stage
     * @return Oratab instance
     */
    public static Oratab replaceSourceWithTarget(int jobId, UpgradeConfig upgcfg, UpgLogger logger) {
        // Defaults the root to "/", the real system file.
        return replaceSourceWithTarget(jobId, upgcfg, logger, Paths.get("/"));
    }

    /**
     * This method will edit the /etc/oratab (rc script) by replacing source entry with target entry
     * Something like:
     * testdb:/oracle/product/12.1.0/dbhome1:Y or testdb:/oracle/product/12.1.0/dbhome1:N
     * ->
     * testdb:/oracle/product/18.0.0/dbhome1:Y or testdb:/oracle/product/18.0.0/dbhome1:N
     *
     * @param jobId     job ID
     * @param upgcfg    global context
     * @param logger    logger for the stage
     * @param basePath  root directory
     * @return Oratab instance
     */
    public static Oratab replaceSourceWithTarget(int jobId, UpgradeConfig upgcfg, UpgLogger logger, Path basePath) {
        return new Oratab(jobId, upgcfg, logger, EditType.REPLACE, basePath);
    }

    /**
     * This method will edit the /etc/oratab (rc script) by removing source entry
     * Something like:
     * testdb:/oracle/product/12.1.0/dbhome1:Y or testdb:/oracle/product/12.1.0/dbhome1:N will be removed
     *
     * @param jobId   job ID
     * @param upgcfg  global context
     * @param logger  logger for the stage
     * @return Oratab instance
     */
    public static Oratab removeSourceEntry(int jobId, UpgradeConfig upgcfg, UpgLogger logger) {
        // Same as the four-argument variant with "/" as root.
        return new Oratab(jobId, upgcfg, logger, EditType.REMOVE, Paths.get("/"));
    }

    /**
     * This method will edit the /etc/oratab (rc script) by removing source entry
     * Something like:
     * testdb:/oracle/product/12.1.0/dbhome1:Y or testdb:/oracle/product/12.1.0/dbhome1:N will be removed
     *
     * @param jobId     job ID
     * @param upgcfg    global context
     * @param logger    logger for the stage
     * @param basePath  root directory
     * @return Oratab instance
     */
    public static Oratab removeSourceEntry(int jobId, UpgradeConfig upgcfg, UpgLogger logger, Path basePath) {
        return new Oratab(jobId, upgcfg, logger, EditType.REMOVE, basePath);
    }

    /**
     * Returns the content updater matching the edit type: replace or remove.
     *
     * @param instance instance whose entry is edited
     * @return content updater for the instance
     */
    private Updatable getUpdateInstance(Instance instance) {
        // Any edit type other than REPLACE produces a removal.
        if (editType == EditType.REPLACE) {
            return new OratabReplace(logger, uc, instance, getJob());
        } else {
            return new OratabRemove(logger, uc, instance, getJob());
        }
    }

    /**
     * Edits the oratab file on the local node
     */
    private void copyFileToTargetLocal(Instance instance) {
        logger.infoBoth("START");
        // One edit pass runs validator, terraformer, content updater and flusher. Failures are
        // collected in the shared exceptionMap, which evaluateExceptions reads afterwards.
        Orchestrable orchestrator =
                FsOrchestratorBuilder
                        .newFileEditBuilder()
                        .exceptionsMap(exceptionMap)
                        .validator(new LocalFileEditValidator(fileName, logger, instance.getInstanceName()))
                        .terraformer(new LocalTerraformer(uc, logger, oratabName))
                        .contentUpdater(getUpdateInstance(instance))
                        .fsReplacer(new LocalFlusher(logger, uc.getInstanceName()))
                        .build();
        orchestrator.processFile();
        logger.infoBoth("END");
    }

    /**
     * Edits the oratab file on a remote cluster node
     */
    private void copyFileToTargetRemote(Instance instance) {
        logger.infoBoth("START");

        String fileName = oratabDirectory.resolve(oratabName).toString();

        Orchestrable orchestrator =
                FsOrchestratorBuilder
                        .newFileEditBuilder()
                        .exceptionsMap(exceptionMap)
                        .validator(new ClusterFileEditValidator(fileName, logger, instance))
                        .terraformer(new ClusterAtomicTerraformer(uc, logger, oratabName, instance))
                        .contentUpdater(getUpdateInstance(instance))
                        .fsReplacer(new ClusterFlusher(logger, instance))
                        .build();
        orchestrator.processFile();
        logger.infoBoth("END");
    }

    /**
     * Edits the oratab file on the local node and the remote nodes
     */
    @Override
    public void executeStep() {
        logger.info(lang.entxt("START"));
        stageLogger.info(lang.entxt("START"));

        // Update only on Non-Windows
        if (Constants.IS_WINDOWS) {
            // This return is outside the try, so none of the finally work runs: no notify, no END
            // line, and oratab.log stays open.
            return;
        }

        // Replacement always proceeds on non-Windows hosts; removal needs isRemoveRac. This return
        // also skips the finally block.
        if (editType == EditType.REMOVE && !uc.isRemoveRac()) {
            logger.infoBoth("NOT_UPDATED", oratabName);
            return;
        }

        try {
            // Serializes with every other block that locks AutoUpgradeMain.class in this JVM, so
            // concurrent jobs do not edit the same oratab at once.
            synchronized (AutoUpgradeMain.class) {
                // FsStepsUtils.execute gets both the local and the remote handler and decides
                // which node each runs on.
                FsStepsUtils.execute(uc, logger, getJob(), oratabName, this::copyFileToTargetLocal, this::copyFileToTargetRemote);
            }
        } catch (Exception e) {
            // Logged and not rethrown; the outcome reaches the caller through statusMap and the
            // details text.
            logger.errorBoth(e.getMessage(), e);
            statusMap.keySet().forEach(k -> exceptionMap.putIfAbsent(k, e));
        } finally {
            // Must run before getDetails and the notify; it turns recorded exceptions into
            // per-node statuses.
            FsStepsUtils.evaluateExceptions(uc, statusMap, exceptionMap);
            // Runs on success and failure alike. The logger is stopped last so that the lines
            // before it still reach oratab.log.
            setChangedAndNotify();
            logger.info(lang.entxt("END"));
            stageLogger.info(lang.entxt("END"));
            logger.stopLogger();
        }
    }

    /**
     * Brief explanation of why the stage is performed
     *
     * @return why the stage is performed
     */
    @Override
    public String getMessage() {
        return lang.txt("NETWORKFILES_MSG");
    }

    /**
     * Explanation of the action steps performed
     *
     * @return human friendly details
     */
    @Override
    public String getDetails() {
        StringBuilder sb = new StringBuilder();
        for (Instance instance: uc.getRACInfo().getNodes()) {
            String iName = instance.getInstanceName();
            // A node must have a status, and a FAILURE status needs a matching exceptionMap entry;
            // otherwise this line throws NullPointerException.
            String exceptionDetails = statusMap.get(iName) == PostActions.PostStatus.FAILURE ? exceptionMap.get(iName).toString() : lang.txt("NONE");
            sb
                .append(lang.txt(
                    "ORATAB_DETAILS",
                    uc.getDbName(),
                    fileName != null ? fileName : "",
                    lang.txt(statusMap.get(iName).name()),
                    exceptionDetails
                ));
        }
        return sb.toString();
    }

    /**
     * Explanation of the action steps performed
     *
     * @return English version action steps details
     */
    @Override
    public String getENDetails() {
        StringBuilder sb = new StringBuilder();
        for (Instance instance: uc.getRACInfo().getNodes()) {
            String iName = instance.getInstanceName();
            // Same rules as getDetails, but with English text for every part.
            String exceptionDetails = statusMap
                .get(iName) == PostActions.PostStatus.FAILURE ? exceptionMap.get(iName).toString() : lang.entxt("NONE");
            sb
                .append(lang.entxt(
                    "ORATAB_DETAILS",
                    uc.getDbName(),
                    fileName != null ? fileName : "",
                    lang.entxt(statusMap.get(iName).name()),
                    exceptionDetails
                ));
        }
        return sb.toString();
    }
}

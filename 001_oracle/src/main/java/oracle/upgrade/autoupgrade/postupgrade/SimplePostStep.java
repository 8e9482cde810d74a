/*
 * Wraps one unit of post-upgrade work, run(), so that every step records its outcome in the same
 * way. executeStep sets SUCCESS or FAILURE and keeps the AutoUpgException, and it rethrows that
 * exception so the caller sees the failure. The three reporting methods build the job status line
 * and the per-step details from the class name, the database name and that recorded state.
 */
package oracle.upgrade.autoupgrade.postupgrade;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * A post upgrade step that does one piece of work on the upgraded database, and reports how it
 * went.
 */
abstract class SimplePostStep extends BackBone implements PostUpgradeStep {
    protected final Language lang = Language.getInstance();
    protected final UpgradeConfig uc;
    protected final UpgLogger logger;
    /**
     * The status stays PENDING until executeStep finishes run() or catches an AutoUpgException
     * from it; any other exception leaves it PENDING.
     */
    private PostActions.PostStatus status = PostActions.PostStatus.PENDING;
    private AutoUpgException failure = null;

    SimplePostStep(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    protected abstract void run() throws AutoUpgException;

    /**
     * END is logged only on success; on failure the exception is stored for getDetails and
     * rethrown, so PostActions.runSteps logs it and goes on to the next step.
     */
    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        try {
            run();
            status = PostActions.PostStatus.SUCCESS;
        } catch (AutoUpgException e) {
            status = PostActions.PostStatus.FAILURE;
            failure = e;
            throw e;
        }
        logger.info(lang.entxt("END"));
    }

    private String name() {
        return UpgradeUtilities.getClassName(getClass());
    }

    @Override
    public String getMessage() {
        return lang.txt("POST_STEP_MSG", name(), uc.getDbName());
    }

    /**
     * Before the step has run, this reports PENDING and NONE.
     */
    @Override
    public String getDetails() {
        return lang.txt("POST_STEP_DETAILS", name(), lang.txt(status.name()),
                failure == null ? lang.txt("NONE") : failure.toString());
    }

    /**
     * Same as getDetails, but uses English texts for the log line runSteps writes after each step.
     */
    @Override
    public String getENDetails() {
        return lang.entxt("POST_STEP_DETAILS", name(), lang.entxt(status.name()),
                failure == null ? lang.entxt("NONE") : failure.toString());
    }
}

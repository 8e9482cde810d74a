package oracle.upgrade.autoupgrade.utils.rollback;

import java.sql.SQLException;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.DB102;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;

/**
 * Creates the guaranteed restore point of a job before it changes the database, named
 * AUTOUPGRADE_&lt;job&gt;_&lt;database&gt;, in the source database (through the given container:
 * the root of a CDB, else the database). When the restore point is for a restore of the job, its
 * name is kept in the job under the container, so that the restore and the drop after the upgrade
 * find it. A stop asked before the statement runs ends the creation.
 */
public abstract class Grp<STAGE extends Enum<STAGE>, CONTEXT extends Enum<CONTEXT>, JOB extends CommonJob<STAGE, CONTEXT, JOB>> {

    protected final Language lang = Language.getInstance();
    protected final UpgLogger logger;
    private final CommonConfig config;
    private final JOB job;
    private final boolean isRestore;
    private volatile boolean killed = false;

    protected Grp(CommonConfig config, JOB job, UpgLogger logger, boolean isRestore) {
        this.config = config;
        this.job = job;
        this.logger = logger;
        this.isRestore = isRestore;
    }

    public JOB getJob() {
        return job;
    }

    protected abstract void processAuException(CommonException e, String progressMessage);

    protected abstract void updateProgressPercentage(int reviewStepsCount);

    protected abstract void updateProgressStatusSuccess();

    /**
     * @return the name of the restore point of this job
     */
    public String getGrpName() {
        return (Constants.GRP_PREFIX + job.getJobId() + "_" + job.getDbName()).toUpperCase();
    }

    public void createGRP(String conName) throws CommonException {
        logger.info(lang.entxt("START"));
        final String name = getGrpName();
        updateProgressPercentage(20);
        if (killed) {
            logger.info(lang.entxt("LOG_ONE_VALUE", name));
            return;
        }
        final ExecuteSql sql = ExecuteSql.execFromSource(logger, config);
        try {
            sql.quickSQL(conName, "CREATE RESTORE POINT " + name + " GUARANTEE FLASHBACK DATABASE;");
        } catch (SQLException e) {
            final DB102 error = new DB102(name, e.getMessage());
            processAuException(error, e.getMessage());
            throw error;
        }
        if (isRestore) {
            job.addGrpName(conName.toUpperCase(), name);
        }
        logger.info(lang.entxt("LOG_TWO_VALUES", conName, name));
        updateProgressPercentage(100);
        updateProgressStatusSuccess();
        logger.info(lang.entxt("END"));
    }

    /**
     * Stops a creation that has not run its statement yet.
     */
    public void killSwitch() {
        killed = true;
    }
}

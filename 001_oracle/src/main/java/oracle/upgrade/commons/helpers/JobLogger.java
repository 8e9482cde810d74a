package oracle.upgrade.commons.helpers;

import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.logger.UpgLogger;

/**
 * Writes a job and the configuration it runs with into the job's log, so that the user reading
 * the log sees what the job was asked to do.
 *
 * @param <STAGE> the stages of the job
 * @param <JOB>   the job
 */
public class JobLogger<STAGE extends Enum<STAGE>, JOB extends CommonJob<STAGE, ?, JOB>> {
    private final JOB job;
    private final CommonConfig config;
    private final UpgLogger logger;
    private final STAGE stage;

    public JobLogger(final JOB job, final CommonConfig config, final UpgLogger logger, final STAGE stage) {
        this.job = job;
        this.config = config;
        this.logger = logger;
        this.stage = stage;
    }

    public void log() {
        logger.info("Job " + job.getJobId() + " of " + job.getDbName() + " (SID " + job.getOracleSid() + ") at "
                + stage.name() + ", configuration:" + System.lineSeparator() + config);
    }
}

/*
 * An immutable holder, filled through the nested builder. Each builder setter returns the builder,
 * so the calls can be chained, and build copies the values the builder holds at that moment.
 * Nothing is checked. A value that was never set stays null, or 0 for the job id. The getters
 * return the stored references as they are.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * What the dispatcher's helper steps (cluster registration, Windows services) work on: the
 * database, its configuration, the logger and the job.
 */
public final class DispatcherHelper {
    private final Database db;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    /**
     * Set by the builder's job method; 0 when job was never called.
     */
    private final int jobId;
    private final String stage;

    private DispatcherHelper(final DispatcherHelperBuilder builder) {
        this.db = builder.db;
        this.uc = builder.uc;
        this.logger = builder.logger;
        this.jobId = builder.jobId;
        this.stage = builder.stage;
    }

    /**
     * @return the stage the helper works for, null when none was given
     */
    public String getStage() {
        return stage;
    }

    public Database getDb() {
        return db;
    }

    public UpgradeConfig getUc() {
        return uc;
    }

    public UpgLogger getLogger() {
        return logger;
    }

    public int getJobId() {
        return jobId;
    }

    /**
     * Mutable and not thread-safe. Set the values, then call build. Setting a value again replaces
     * the earlier one.
     */
    public static class DispatcherHelperBuilder {
        private Database db;
        private UpgradeConfig uc;
        private UpgLogger logger;
        private int jobId;
        private String stage;

        public DispatcherHelperBuilder stage(final String stage) {
            this.stage = stage;
            return this;
        }

        public DispatcherHelperBuilder db(final Database db) {
            this.db = db;
            return this;
        }

        public DispatcherHelperBuilder uc(final UpgradeConfig uc) {
            this.uc = uc;
            return this;
        }

        public DispatcherHelperBuilder logger(final UpgLogger logger) {
            this.logger = logger;
            return this;
        }

        public DispatcherHelperBuilder job(final int jobId) {
            this.jobId = jobId;
            return this;
        }

        /**
         * Can be called more than once. Each helper keeps the values that were set at the time it
         * was built, so later setter calls do not change helpers already built.
         */
        public DispatcherHelper build() {
            return new DispatcherHelper(this);
        }
    }
}

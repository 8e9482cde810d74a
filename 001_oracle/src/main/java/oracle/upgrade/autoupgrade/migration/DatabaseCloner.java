package oracle.upgrade.autoupgrade.migration;

import java.util.concurrent.Callable;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.clonepdb.AutoPDBRefreshOrchestrator;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Clones one database of the job into the target CDB over its database link: CREATE PLUGGABLE
 * DATABASE name FROM remote@link, refreshable (REFRESH MODE MANUAL) when the link has a refresh
 * rate or is not clone only, then hands a refreshable clone to the refresh orchestrator, which
 * refreshes it until the job's start. It writes clone_&lt;name&gt;.log in the clone directory.
 */
public final class DatabaseCloner extends BackBone implements Callable<Void> {

    private final Language lang = Language.getInstance();
    private final ClonedDB clonedDB;
    private final UpgradeConfig uc;
    private final AutoPDBRefreshOrchestrator refreshOrchestrator;
    private final UpgLogger logger;

    private DatabaseCloner(ClonedDB clonedDB, UpgradeConfig uc, AutoPDBRefreshOrchestrator refreshOrchestrator,
                           String logsBase, int jobId) {
        super(jobId);
        this.clonedDB = clonedDB;
        this.uc = uc;
        this.refreshOrchestrator = refreshOrchestrator;
        this.logger = UpgradeUtilities.createNonSharedLogger(logsBase, "clone_" + clonedDB.getName().toLowerCase() + ".log",
                uc.getSID());
    }

    public static DatabaseCloner newInstance(ClonedDB clonedDB, UpgradeConfig uc,
                                             AutoPDBRefreshOrchestrator refreshOrchestrator, String logsBase, int jobId) {
        return new DatabaseCloner(clonedDB, uc, refreshOrchestrator, logsBase, jobId);
    }

    @Override
    public Void call() throws Exception {
        logger.info(lang.entxt("START"));
        try {
            final boolean refreshable = !clonedDB.getDbLink().isCloneOnly();
            final String statement = "CREATE PLUGGABLE DATABASE " + clonedDB.getName() + " FROM "
                    + clonedDB.getRemoteDbName() + clonedDB.getDbLink().getSqlLink()
                    + (refreshable ? " REFRESH MODE MANUAL" : "") + ";";
            logger.info(statement);
            updateMessage(lang.txt("LOG_ONE_VALUE", clonedDB.getName()));
            ExecuteSql.execFromTargetCDB(logger, uc).simpleQuery(statement);
            if (refreshable) {
                refreshOrchestrator.addRefreshOperation(clonedDB);
            }
            logger.info(lang.entxt("END"));
            return null;
        } finally {
            logger.stopLogger();
        }
    }
}

package oracle.upgrade.autoupgrade.dbupgrade;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.schema.Database;

/**
 * The shutdown hook registered while the database upgrade runs: when the program is ended
 * (Ctrl-C, a kill) during the upgrade, it tells where the logs of the upgrade are and aborts
 * the upgrade, so the database is not left running catctl without the program.
 * It is "done" except while it runs, so an upgrade that ends normally never waits for it.
 */
public class UpgradeHook extends Thread {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final Database database;
    private final String userLog;
    private final String upgradeLog;
    private final String catctlLog;
    private final DbUpgrade dbUpgrade;
    private volatile boolean isRun = false;
    private volatile boolean isDone = true;

    public UpgradeHook(UpgLogger logger, Database database, String userLog, String upgradeLog,
                       String catctlLog, DbUpgrade dbUpgrade) {
        super("upgrade-hook");
        this.logger = logger;
        this.database = database;
        this.userLog = userLog;
        this.upgradeLog = upgradeLog;
        this.catctlLog = catctlLog;
        this.dbUpgrade = dbUpgrade;
    }

    @Override
    public void run() {
        isDone = false;
        isRun = true;
        try {
            logger.warnBoth("UPGRADE_CTRL_C", userLog);
            logger.info(lang.entxt("LOG_TWO_VALUES", upgradeLog, catctlLog));
            dbUpgrade.abortDbUpgrade();
        } finally {
            isDone = true;
        }
    }

    public boolean getIsUpgradeHookRun() {
        return isRun;
    }

    public boolean getIsUpgradeHookDone() {
        return isDone;
    }
}

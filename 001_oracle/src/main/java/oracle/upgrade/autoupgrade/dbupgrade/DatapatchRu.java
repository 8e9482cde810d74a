package oracle.upgrade.autoupgrade.dbupgrade;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Where a release update is applied (or rolled back) with the home's datapatch: the home and its
 * release, the database and the tools to reach it, and the prefix of the files it writes. A
 * restore (GRPRESTORE) rolls back in the source home; otherwise the update is applied in the
 * target home.
 */
public class DatapatchRu {

    private final boolean ruRestore;
    private final String oraHome;
    private final String oraVersion;
    private final String prefix;
    private final ExecuteSql executeSql;
    private final ExecuteProcess executeProcess;
    private final Database database;

    public DatapatchRu(UpgradeConfig uc, UpgLogger logger, Stage stage) {
        this.ruRestore = stage == Stage.GRPRESTORE;
        this.oraHome = ruRestore ? uc.getSourceHome() : uc.getTargetHome();
        this.oraVersion = ruRestore ? uc.getSourceVersion() : uc.getTargetVersion();
        this.prefix = ruRestore ? "restore_" : "";
        ExecutionEnv.SelectDB selectDB = ruRestore ? ExecutionEnv.SelectDB.SOURCE : ExecutionEnv.SelectDB.TARGET;
        this.executeSql = ExecuteSql.execFromSelectDB(logger, uc, selectDB);
        this.executeProcess = new ExecuteProcess(ExecutionEnv.getEnv(uc, selectDB), logger);
        this.database = ruRestore ? Database.useSource(logger, uc, stage.name()) : Database.useTarget(logger, uc, stage.name());
    }

    public boolean isRuRestore() {
        return ruRestore;
    }

    public String getOraHome() {
        return oraHome;
    }

    public String getOraVersion() {
        return oraVersion;
    }

    public String getPrefix() {
        return prefix;
    }

    public ExecuteSql getExecuteSql() {
        return executeSql;
    }

    public ExecuteProcess getExecuteProcess() {
        return executeProcess;
    }

    public Database getDatabase() {
        return database;
    }
}

/*
 * Wraps one database instance and runs status queries and open, close and shutdown commands
 * against it. The instance is chosen at creation: source, target, target container root, or a
 * caller-supplied ExecuteSql connection. The home directory comes from the executor's environment,
 * and a CheckForErrors built from that home, the SID and the configured ignore list scans script
 * output for failures. Query methods return an empty Optional when the returned text maps to no
 * known value, and the state-changing methods read status before or after acting to decide what to
 * run or whether to throw.
 */
package oracle.commonx.utils.schema;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.DB100;
import oracle.commons.utils.errors.DB101;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.processes.Stoppable;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;

public class CommonDatabase<CONFIG extends CommonConfig> implements Stoppable {
  protected final Language lang = Language.getInstance();
  protected final ExecuteSql executeSql;
  protected final CheckForErrors checkForErrors;
  protected final UpgLogger logger;
  protected final String oracleHome;
  protected final String dbName;
  protected final CONFIG config;

  /**
   * Field order matters here: createCheckForErrors reads oracleHome, config and logger, so it must
   * run after they are assigned.
   */
  protected CommonDatabase(ExecuteSql executeSql, UpgLogger logger, CONFIG config) {
    this.executeSql = executeSql;
    this.logger = logger;
    // A SOURCE selection uses the source home; every other selection, such as target or target
    // CDB, uses the target home.
    this.oracleHome =
        executeSql.getEnv().getSelectDB() == ExecutionEnv.SelectDB.SOURCE ? config.getSourceHome()
            : config.getTargetHome();
    this.config = config;
    this.dbName = config.getSid().toLowerCase();
    this.checkForErrors = createCheckForErrors();
  }

  public static <CONFIG extends CommonConfig> CommonDatabase<CONFIG> useSource(CONFIG config,
      UpgLogger logger) {
    return new CommonDatabase<>(ExecuteSql.execFromSource(logger, config), logger, config);
  }

  public static <CONFIG extends CommonConfig> CommonDatabase<CONFIG> useTarget(CONFIG config,
      UpgLogger logger) {
    return new CommonDatabase<>(ExecuteSql.execFromTarget(logger, config), logger, config);
  }

  public static <CONFIG extends CommonConfig> CommonDatabase<CONFIG> useTargetCDB(CONFIG config,
      UpgLogger logger) {
    return new CommonDatabase<>(ExecuteSql.execFromTargetCDB(logger, config), logger, config);
  }

  /**
   * The config is taken from the executor, so the wrapper always describes the same database the
   * connection points at.
   */
  public static CommonDatabase<?> useCustomDB(ExecuteSql sql, UpgLogger logger) {
    return new CommonDatabase<>(sql, logger, sql.getConfig());
  }

  public Optional<DBStatus> queryDbStatus() {
    // In a container database the root container CDB$ROOT is queried; otherwise the SID serves as
    // the container name.
    return config.isCdb() ? queryDbStatus("CDB$ROOT") : queryDbStatus(config.getSid());
  }

  public Optional<DBStatus> queryDbStatus(String conName) {
    return queryDbStatus(conName, null);
  }

  /**
   * A non-null dbLink appends its SQL link suffix to V$INSTANCE so the query reads the remote
   * instance; null keeps it local. Text that DBStatus.getStatus cannot map gives an empty Optional
   * rather than an exception.
   */
  public Optional<DBStatus> queryDbStatus(String conName, DBLink dbLink) {
    logger.info(lang.entxt("START"));
    String sqlLink = dbLink != null ? dbLink.getSqlLink() : "";
    String query = String.format("SELECT STATUS FROM V$INSTANCE%s;", sqlLink);
    String queryStatus = executeSql.simpleQueryNoError(conName, query, false);
    DBStatus dbStatus = DBStatus.getStatus(queryStatus);
    logger.info(lang.entxt("CONTAINER_NAME") + "[" + conName + "][" + (dbStatus != null ? dbStatus.name() : "null") + "]");
    logger.info(lang.entxt("STOP"));
    return Optional.ofNullable(dbStatus);
  }

  public Optional<DBOpenMode> queryDbOpenMode() {
    return config.isCdb() ? queryDbOpenMode("CDB$ROOT") : queryDbOpenMode(config.getSid());
  }

  public Optional<DBOpenMode> queryDbOpenMode(String conName) {
    return queryDbOpenMode(conName, null);
  }

  /**
   * Same shape as the status query, but reads OPEN_MODE from V$DATABASE and maps it through
   * DBOpenMode.getOpenMode.
   */
  public Optional<DBOpenMode> queryDbOpenMode(String conName, DBLink dbLink) {
    logger.info(lang.entxt("START"));
    String sqlLink = dbLink != null ? dbLink.getSqlLink() : "";
    String query = String.format("SELECT OPEN_MODE FROM V$DATABASE%s;", sqlLink);
    String queryOpenMode = executeSql.simpleQueryNoError(conName, query);
    DBOpenMode openMode = DBOpenMode.getOpenMode(queryOpenMode);
    logger.info(lang.entxt("CONTAINER_NAME") + "[" + conName + "][" + (openMode != null ? openMode.name() : "null") + "]");
    logger.info(lang.entxt("STOP"));
    return Optional.ofNullable(openMode);
  }

  public Optional<DBOpenMode> queryPdbOpenMode(String conName) {
    logger.info(lang.entxt("START"));
    // quotes in the name are doubled so the literal cannot be broken out of
    String query = String.format("SELECT OPEN_MODE FROM V$CONTAINERS WHERE NAME='%s';",
        String.valueOf(conName).replace("'", "''"));
    String queryOpenMode = executeSql.simpleQueryNoError(conName, query);
    // A null query result yields an empty Optional without calling getOpenMode.
    DBOpenMode openMode = queryOpenMode != null ? DBOpenMode.getOpenMode(queryOpenMode) : null;
    logger.info(lang.entxt("CONTAINER_NAME") + "[" + conName + "][" + (openMode != null ? openMode.name() : "null") + "]");
    logger.info(lang.entxt("STOP"));
    return Optional.ofNullable(openMode);
  }

  public int dbOpenPdbForUpgrade(String containerName) {
    return dbOpenPdb(containerName, true);
  }

  /**
   * Runs four commands in one script, in order: the session start script from the home's
   * rdbms/admin, an anonymous block that closes the container on all instances, the open command,
   * and the end script. The close block ignores sqlcode -65020 and re-raises any other error, so a
   * close failure with that code does not stop the open. Returns the CheckForErrors status, where
   * 0 means success.
   */
  private int dbOpenPdb(String containerName, boolean isUpgradeMode)  {
    String targetHome = oracleHome +  Constants.FILE_SEP + "rdbms" + Constants.FILE_SEP + "admin";
    String sqlStartSess = "@@" + targetHome + Constants.FILE_SEP + "sqlsessstart.sql";
    String stopPdb =
        "begin" + " " + "execute immediate '" + "alter pluggable database " + "\"" + containerName
            + "\" close immediate instances=all" + "'" + ";" + "exception when others then if sqlcode = -65020 then null;"
            + "else raise; end if; end;\n/\n";
    String sqlEndSess = "@@" + targetHome + Constants.FILE_SEP + "sqlsessend .sql";
    logger.info(lang.entxt("START"));
    // The trailing %s is always empty. For container PDB1 in upgrade mode this gives: alter
    // pluggable database "PDB1"  open upgrade ;
    String startPdb = String.format("alter pluggable database \"%s\" %s %s;", containerName, isUpgradeMode?" open upgrade":" open read write restricted", "");
    List<String> sqlCommands = Arrays.asList(sqlStartSess, stopPdb, startPdb, sqlEndSess);
    logger.info(
        lang.entxt("BEGIN") + lang.entxt("DBOPEN_UPGRADE_PDBS", containerName, startPdb));
    String sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, null, null, true, false);
    logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
    CheckForErrorsStatus retStat = checkForErrors.checkBuf(containerName, sqlRetBuffer);
    logger.info(lang.entxt("END") + lang.entxt("DBOPEN_UPGRADE_PDBS", containerName, startPdb));
    // On failure the output buffer is logged as an error and the status returned before the STOP
    // log line.
    if (retStat.getStatus() != 0) {
      logger.errorBoth("DBOPEN_FAILED", containerName, sqlRetBuffer);
      return retStat.getStatus();
    }
    logger.info(lang.entxt("STOP"));
    return retStat.getStatus();
  }

  /**
   * Always shuts down first, then restarts according to status. OPEN_MIGRATE starts in upgrade
   * mode, MOUNTED mounts, and OPEN mounts and then opens in openMode. Any other status leaves only
   * the shutdown. SQL errors are logged, not thrown. The config parameter, not the field, picks
   * the connection.
   */
  public void openDB(DBStatus status, DBOpenMode openMode, CONFIG config) {
    logger.info(lang.entxt("START"));
    StringBuilder sb = new StringBuilder();
    sb.append("SHUTDOWN IMMEDIATE").append(Constants.NEW_LINE);
    if (status == DBStatus.OPEN_MIGRATE) {
      sb.append("STARTUP UPGRADE").append(Constants.NEW_LINE);
    } else if (status == DBStatus.MOUNTED) {
      sb.append("STARTUP MOUNT").append(Constants.NEW_LINE);
    } else if (status == DBStatus.OPEN) {
      sb.append("STARTUP MOUNT").append(Constants.NEW_LINE);
      switch (openMode) {
        case MOUNTED:
          // A MOUNTED open mode appends only a blank line, so the database stays mounted after
          // STARTUP MOUNT.
          sb.append(" ").append(Constants.NEW_LINE);
          break;
        case READ_WRITE:
          sb.append("ALTER DATABASE OPEN READ WRITE;").append(Constants.NEW_LINE);
          break;
        case READ_ONLY:
          sb.append("ALTER DATABASE OPEN READ ONLY;").append(Constants.NEW_LINE);
          break;
      }
    }
    try {
      logger.info(lang.entxt("DB_1", status.name()));
      String conn = config.isCdb() ? "CDB$ROOT" : config.getSid();
      executeSql.quickSQL(conn, sb.toString());
    } catch (SQLException e) {
      logger.info(e.getMessage());
    }
    logger.info(lang.entxt("STOP"));
  }

  public void dbOpenPDB(DBOpenMode openMode, String conName) throws SQLException {
    dbOpenPDB(openMode, DBLoginStatus.ALLOWED, conName);
  }

  /**
   * Closes the container, then opens it in the requested mode, with both scripts run from
   * CDB$ROOT. A RESTRICTED login status appends restricted to the open clause.
   */
  public void dbOpenPDB(DBOpenMode openMode, DBLoginStatus loginStatus, String conName)
      throws SQLException {
    logger.info(lang.entxt("START"));
    String restricted = loginStatus == DBLoginStatus.RESTRICTED ? " restricted" : "";
    String closeDML = String.join(Constants.NEW_LINE,
        "alter session set \"_oracle_script\" = true;",
        "alter pluggable database \"" + conName + "\" close immediate instances=all;"
    );
    String openDML = String.join(Constants.NEW_LINE,
        "alter session set \"_oracle_script\" = true;",
        "alter pluggable database \"" + conName + "\" open " + openMode.getColumnVal().toLowerCase() + restricted + " instances=all;"
    );

    try {
      // An empty status counts as CLOSED, so no close is attempted when the status cannot be read.
      DBStatus status = queryDbStatus(conName).orElse(DBStatus.CLOSED);

      if (status != DBStatus.CLOSED && status != DBStatus.MOUNTED)
        executeSql.quickSQL("CDB$ROOT", closeDML);
    } catch (SQLException e) {
      // Error code 65020 from the close is swallowed; any other SQLException is logged and
      // rethrown before the open is tried.
      if (e.getErrorCode() != 65_020) {
        logger.info(e.getMessage(), e);
        throw e;
      }
    }
    // The open script runs only when the current mode differs from the requested one. An
    // unreadable mode counts as CLOSED, so it opens unless CLOSED itself was requested.
    DBOpenMode currentOpenMode = queryDbOpenMode(conName).orElse(DBOpenMode.CLOSED);

    if (currentOpenMode !=  openMode)
        executeSql.quickSQL("CDB$ROOT", openDML);

    logger.info(lang.entxt("STOP"));
  }

  @Override
  public void stopNow() {
    executeSql.stopAllSql();
  }

  @Override
  public String toString() {
    return "ORACLE_HOME [" + oracleHome + "] ORACLE_SID [" + config.getSid() + "]";
  }

  /**
   * The ignore list from config is passed through, so errors it names are not treated as failures
   * by checkBuf.
   */
  private CheckForErrors createCheckForErrors() {
    logger.debug("Creating instance of CheckForErrors");
    CheckForErrors checkForErrors =
        new CheckForErrors(oracleHome, config.getSid(), logger, config.getIgnoreErrorsAry());
    logger.debug("Database instance creation in progress");
    return checkForErrors;
  }

  public void shutDownDatabase() throws CommonException {
    shutDownDatabase(null);
  }

  /**
   * Shuts down the whole instance when conName is null, matches the SID ignoring case, names the
   * root container, or the database is not a CDB. Otherwise only that container is closed. For
   * example, conName PDB1 in a CDB closes PDB1 alone.
   */
  public void shutDownDatabase(String conName) throws CommonException {
    logger.info(lang.entxt("START"));

    logger.info(lang.entxt("SHUTDOWN_M1", conName, config.isCdb()));
    List<String> shutdownCmds = new ArrayList<>();
    if (conName == null || conName.equalsIgnoreCase(config.getSid()) || !config.isCdb()
        || config.isContainerRoot(conName)) {
      shutdownCmds.add("shutdown immediate");
    } else {
      // For a clusterware resource the close targets all instances, after forcing parallel
      // execution off local-only mode; otherwise only the current instance's container is closed.
      if (config.getSourceCluster().isClusterwareResource()) {
        shutdownCmds.add("alter session set parallel_force_local=false;");
        shutdownCmds.add("alter pluggable database \"" + conName + "\" close immediate instances="
            + "all" + ";");
      } else {
        shutdownCmds.add("alter pluggable database \"" + conName + "\" close immediate" + ";");
      }
    }
    String shutDb = executeSql.doSqlCmds(shutdownCmds, conName, null, true, true);
    logger.info(lang.entxt("SQLPLUS_BUF") + shutDb);

    // With a null conName the config-based query reads the root or the SID. An unreadable status
    // throws DB101.
    DBStatus dbStatus =
        (conName != null ? queryDbStatus(conName) : queryDbStatus()).orElseThrow(
            () -> new DB101(config.getDbName()));

    // Any status other than CLOSED or MOUNTED means the shutdown did not take effect; the SQL
    // output is logged and carried in DB100.
    if (dbStatus != DBStatus.CLOSED && dbStatus != DBStatus.MOUNTED) {
      String msgeng = lang.entxt("SHUTDOWN_DB_FAILED", config.getDbName(), shutDb);
      String msgloc = lang.txt("SHUTDOWN_DB_FAILED", config.getDbName(), shutDb);
      logger.error(msgeng, msgloc);
      throw new DB100(config.getDbName(), shutDb);
    }
    logger.info(lang.entxt("STOP"));
  }

  /**
   * Passes a null container name to quickSQL, and any SQLException propagates to the caller.
   */
  public void openDatabaseResetLogs() throws SQLException {
    String openDBSql = "alter database open resetlogs;";
    executeSql.quickSQL(null, "alter database open resetlogs;");
  }

  public ExecuteSql getExecuteSql() {
    return executeSql;
  }
}

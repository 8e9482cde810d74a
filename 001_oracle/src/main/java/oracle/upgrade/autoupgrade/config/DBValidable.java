/*
 * Answers spfile and cluster questions about one database by querying its dynamic views. The
 * constructor runs GLoginLogger for the Oracle home and opens an unconfigured SQL client for the
 * environment. It then reads the database status through that client and wraps client, link and
 * status in a MorphingSql, which every query method uses. Query texts keep their %s placeholders
 * after view names and go to MorphingSql as written. A failed query comes back as null, as "N/A"
 * or as a ConfigurationError, depending on the method.
 */
package oracle.upgrade.autoupgrade.config;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import oracle.commons.pojo.RacConfigInfo;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.helpers.GLoginLogger;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class DBValidable implements RacConfigInfo {

  final DBStatus dbStatus;
  final MorphingSql sql;
  final DBLink dbLink;
  final ExecutionEnv env;
  final UpgLogger logger;

  final Language lang = Language.getInstance();

  DBValidable(UpgLogger logger, ExecutionEnv env, DBLink dbLink) {
    this.logger = logger;
    this.env = env;
    new GLoginLogger(env.getOracleHome(), logger).log();
    ExecuteSql defaultSql = ExecuteSql.execNoConfig(env, logger, UpgradeUtilities.getBasicConfigFunc(Collections.emptyList()));
    // The status has to be read before MorphingSql is built, because the status is one of its
    // constructor arguments.
    dbStatus = getDBStatus(defaultSql, null);
    sql = new MorphingSql(defaultSql, dbLink, dbStatus, logger);
    this.dbLink = dbLink;
  }

  /**
   * A null conName reads the status through the no-argument getDbStatus; any other value is passed
   * on as the container name. An AutoUpgException becomes an unchecked IllegalStateException, so
   * the constructor fails outright.
   */
  DBStatus getDBStatus(ExecuteSql sql, String conName) {
    Database db = Database.useCustomDB(logger, sql, Stage.SETUP);
    try {
      return conName == null ? db.getDbStatus() : db.getDbStatus(conName);
    } catch (AutoUpgException e) {
      throw new IllegalStateException();
    }
  }

  @Override
  public final List<String> getSpfileInfo() {
    try {
      return sql.quickSQL(null, "select inst_id||'@'||value output from sys.gv_$parameter%s where name='spfile';", false);
    } catch (SQLException sqlException) {
      logger.warn(sqlException.getMessage(), sqlException);
      // When the query fails, callers get null rather than an empty list; the exception is only
      // logged as a warning.
      return null;
    }
  }

  @Override
  public final String getSpfileFromQuery() {
    return sql.simpleQueryNoError("select value from sys.v_$parameter%s where name='spfile';");
  }

  @Override
  public final String getDbUniqueName() {
    String result = sql.simpleQueryNoError("select db_unique_name from sys.v_$database%s;");
    if (result == null) {
      logger.errorBoth("UCV_DBNAME_QUERY_ERR", env.getOracleHome(), env.getOracleSid());
      // A missing name is reported through errorBoth and replaced with the literal "N/A" instead
      // of null.
      return "N/A";
    }
    return result;
  }

  @Override
  public final List<String> getNodeInstanceInfo() {
    // Joins each instance to its own spfile parameter row by inst_id. nvl turns an empty spfile
    // value into "N/A", so a row reads like instance@host@N/A.
    String query = String.join(" ",
        "select instance_name||'@'||host_name||'@'||nvl(value, 'N/A') output",
        "from sys.gv_$instance%s a, sys.gv_$parameter%s b where a.inst_id = b.inst_id and b.name = 'spfile';");

    try {
      return sql.quickSQL(null, query, false);
    } catch (SQLException sqlException) {
      logger.warn(lang.entxt("FINISHED_QUERY", query, sqlException), sqlException);
      return null;
    }

  }

  @Override
  public final boolean findClusterDatabaseValue() {
    logger.info(lang.entxt("START"));
    String clusterDatabase = sql.simpleQueryNoError("select value from sys.v_$parameter%s where name='cluster_database';");
    logger.info("cluster_database " + clusterDatabase);
    if (clusterDatabase == null) {
      logger.errorBoth("DBV_M1", env.getOracleSid());
      throw new ConfigurationError(lang.entxt("DBV_M1", env.getOracleSid()));
    }
    logger.info(lang.entxt("END"));
    // The match ignores case, so "TRUE" gives true and "FALSE" or any other text gives false. A
    // null result never reaches this line because it throws above.
    return clusterDatabase.compareToIgnoreCase("true") == 0;
  }

}

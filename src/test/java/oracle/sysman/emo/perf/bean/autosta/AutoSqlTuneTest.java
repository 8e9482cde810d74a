/*
 * Checks AutoSqlTune, the settings of the automatic SQL tuning task, against an in-memory H2
 * database in Oracle mode. It covers values read from the task's parameters, validation, the
 * PL/SQL generated for changed settings, apply and reinitialize. settings builds a fresh object
 * through AdminObjectFactory and gives it a connection and locale before initializeAll reads the
 * values.
 */
package oracle.sysman.emo.perf.bean.autosta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The automatic SQL tuning settings: read from the task's parameters, checked, changed by the
 * statements of the changed settings only, and read again.
 */
class AutoSqlTuneTest
{
  /**
   * Gets the object by class name and display name, then attaches the connection and locale,
   * because initializeAll reads from the database through them.
   */
  private static AutoSqlTune settings(EMConnection conn) throws Exception
  {
    AutoSqlTune stb = (AutoSqlTune)AdminObjectFactory.getExistingObject(AutoSqlTune.class.getName(),
      "Automatic SQL Tuning Settings", new AdminObjectContext(), false);
    stb.setEMConnection(conn);
    stb.setLocale(Locale.ENGLISH);
    stb.initializeAll();
    return stb;
  }

  @Test
  void changesTheSettingsOfTheTask() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:autosta;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true))
    {
      AutoSqlTune stb = settings(conn);
      // The task's parameters start at 1200, FALSE, 20 and 10000.
      assertEquals("1200|FALSE|20|10000", stb.getLocalTimeLimit() + "|" + stb.getAcceptProfile() + "|"
                   + stb.getMaxProfileExec() + "|" + stb.getMaxProfileAll());
      // With nothing changed, no statement is generated, and getEditSQLs returns null rather than
      // an empty list.
      assertNull(stb.getEditSQLs());

      // An empty time limit fails validation, recorded under the single key localTimeLimit.
      stb.setLocalTimeLimit("");
      Hashtable errors = new Hashtable();
      stb.validate(errors);
      assertEquals("[localTimeLimit]", errors.keySet().toString());

      // Spaces around " 600 " are trimmed and the value is written unquoted, while TRUE is quoted.
      // The unchanged profile limits produce no calls.
      stb.setLocalTimeLimit(" 600 ");
      stb.setAcceptProfile("TRUE");
      assertEquals("BEGIN\n"
                   + "dbms_sqltune.set_tuning_task_parameter('SYS_AUTO_SQL_TUNING_TASK', 'LOCAL_TIME_LIMIT', 600);\n"
                   + "dbms_sqltune.set_tuning_task_parameter('SYS_AUTO_SQL_TUNING_TASK', 'ACCEPT_SQL_PROFILES', 'TRUE');\n"
                   + "END;\n", stb.getEditSQLs().get(0));
      // Runs the generated block; a fresh object read afterwards shows 600 and TRUE.
      stb.apply();

      AutoSqlTune again = settings(conn);
      assertEquals("600|TRUE|20", again.getLocalTimeLimit() + "|" + again.getAcceptProfile() + "|" + again.getMaxProfileExec());

      stb.setMaxProfileExec("5");
      // The unapplied change to 5 is dropped by rereading the task, so 20 comes back while the
      // applied 600 stays.
      stb.reinitialize();
      assertEquals("600|20", stb.getLocalTimeLimit() + "|" + stb.getMaxProfileExec());
    }
  }

  @Test
  void refusesAParameterTheTaskLacks() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:autosta2;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true))
    {
      AutoSqlTune stb = settings(conn);
      // A parameter the task lacks makes executeDDL throw a SQLException whose message names that
      // parameter.
      SQLException e = assertThrows(SQLException.class, () -> stb.executeDDL(
        "BEGIN\n" + new AutoSqlTuneSQLGenerator().getAttrSQL("NO_SUCH_LIMIT", "1") + "END;\n"));
      assertEquals(true, e.getMessage().contains("has no parameter NO_SUCH_LIMIT"));
    }
  }
}

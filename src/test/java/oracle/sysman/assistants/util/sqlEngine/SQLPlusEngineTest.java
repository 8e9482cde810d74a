/*
 * Runs the SQL engine against the SqlPlus client installed into a temporary home. The client's
 * database is an H2 file in the same temporary folder, named through the driver's URL system
 * property. setUp saves that property, points it at the file and installs the client before each
 * test. tearDown restores the saved value, or clears the property when there was none, so no test
 * leaves its URL behind for the next. One test covers statements, queries, a database error,
 * shutdown and restart; the other covers a command that outlives its timeout.
 */
package oracle.sysman.assistants.util.sqlEngine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleDriver;
import standin.SqlPlus;

/** The SQL engine over the home's command-line client (the stand-in sqlplus on a database of its own). */
class SQLPlusEngineTest
{
  @TempDir
  Path dir;

  /**
   * The URL property's value before the test, or null when it was unset; tearDown uses it to
   * choose between clearing and restoring.
   */
  private String m_url;

  @BeforeEach
  void setUp() throws Exception
  {
    m_url = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    // H2's AUTO_SERVER=TRUE lets more than one process open this file database at the same time.
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    SqlPlus.install(dir.resolve("home").toFile());
  }

  @AfterEach
  void tearDown()
  {
    if (m_url == null)
      System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    else
      System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, m_url);
  }

  @Test
  void statementsQueriesErrorsAndTheInstance() throws Exception
  {
    SQLEngine engine = SQLEngine.getSQLEngine(dir.resolve("home").toString(), "orcl");
    try
    {
      engine.connect("sys", "", "SYSDBA");
      engine.executeSql("create table staff (name varchar(20), dept int)");
      engine.executeSql(new String[] {"insert into staff values ('ann', 10)", "insert into staff values ('bob', 20)"});
      // executeQuery returns each row as one string of its columns joined by a space, so ann's row
      // reads "ann 10".
      assertArrayEquals(new String[] {"ann 10", "bob 20"}, engine.executeQuery("select name, dept from staff order by name"));
      // The second argument is the column count: each row comes back as an array of that many
      // strings, in the select list's order.
      String[][] rows = engine.getResultFromQuery("select dept, name from staff where dept > 15", 2);
      assertArrayEquals(new String[] {"20", "bob"}, rows[0]);
      // A query that finds no rows yields null, not an empty array.
      assertNull(engine.getResultFromQuery("select name from staff where dept = 99"));

      // an error of the database is fatal unless a handler lets it pass
      SQLFatalErrorException e = assertThrows(SQLFatalErrorException.class, () -> engine.executeQuery("select * from nosuch"));
      assertTrue(e.getMessage().startsWith("ORA-00942"), e.getMessage());

      // the process is started again, connected as before; a shut down instance answers ORA-01034
      engine.shutdown(0);
      e = assertThrows(SQLFatalErrorException.class, () -> engine.executeQuery("select name from staff"));
      assertTrue(e.getMessage().startsWith("ORA-01034"), e.getMessage());
      // After startup the two rows inserted before the shutdown are read again, so the data
      // outlived the restart of the instance.
      engine.startup();
      assertEquals(2, engine.executeQuery("select name from staff").length);
    }
    finally
    {
      engine.done();
    }
  }

  @Test
  void aCommandPastItsTimeoutFails() throws Exception
  {
    SQLEngine engine = SQLEngine.getSQLEngine(dir.resolve("home").toString(), "orcl");
    try
    {
      engine.connect("sys", "", "SYSDBA");
      // The last argument is the timeout: the host command sleeps 5 seconds, past the 1 given, and
      // the engine reports that as a fatal error.
      assertThrows(SQLFatalErrorException.class, () -> engine.executeSql("host sleep 5", 1));
    }
    finally
    {
      engine.done();
    }
  }
}

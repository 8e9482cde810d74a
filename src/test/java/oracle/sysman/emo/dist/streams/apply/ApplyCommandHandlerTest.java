/*
 * Checks two ApplyCommandHandler lookups against an in-memory H2 database in Oracle mode: the
 * error list of one apply process, and the search for tables by schema and name pattern. Rows for
 * two apply processes and for three tables in schema HR give each lookup something it has to leave
 * out.
 */
package oracle.sysman.emo.dist.streams.apply;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * An apply process's error queue and the table search of the apply pages, read from the stand-in
 * database's dictionary.
 */
class ApplyCommandHandlerTest
{
  @Test
  void listsTheErrorQueueOfTheApplyProcessAndFindsTables() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:strmapply;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "strmadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$APPLY_ERROR VALUES ('APP1', '1.2.345', 2, 3, 98765, 'SRC.EXAMPLE', 1403, 'ORA-01403: no data found')");
      // An error of APP2, which the list for APP1 must leave out.
      s.execute("INSERT INTO SYS.STANDIN$APPLY_ERROR VALUES ('APP2', '4.5.678', 1, 1, 98766, 'SRC.EXAMPLE', 1, 'ORA-00001: unique constraint violated')");
      s.execute("CREATE SCHEMA HR");
      s.execute("CREATE TABLE HR.EMPLOYEES (ID INT PRIMARY KEY)");
      s.execute("CREATE TABLE HR.EMP_HISTORY (ID INT)");
      s.execute("CREATE TABLE HR.DEPARTMENTS (ID INT)");

      ApplyErrorList errors = new ApplyErrorList("orcl", "oracle_database", "APP1");
      ApplyCommandHandler.getInstance().populateErrorList(conn, errors, "APP1");
      assertEquals(1, errors.getLength());
      assertEquals("1.2.345", errors.getDataAt(0, 0));
      // List column 2 holds 3, the row's fourth value, and column 6 holds the message, its eighth
      // value. The apply name is not a list column, so list column n holds the row's (n + 2)th
      // value.
      assertEquals(Long.valueOf(3), errors.getDataAt(0, 2));
      assertEquals("ORA-01403: no data found", errors.getDataAt(0, 6));

      TableList tables = new TableList();
      // Schema and pattern are given in lower case against upper-case table names, and EMPLOYEES
      // and EMP_HISTORY are expected while DEPARTMENTS is not.
      ApplyCommandHandler.getInstance().populateTableList(conn, tables, "hr", "emp%");
      assertEquals(2, tables.getLength());
      // Sorting by column 1 ascending fixes the order, and 'EMPL' sorts before 'EMP_' because 'L'
      // comes before '_' in character code.
      tables.sort(1, true);
      assertEquals("EMPLOYEES", tables.getDataAt(0, 1));
      assertEquals("EMP_HISTORY", tables.getDataAt(1, 1));
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}

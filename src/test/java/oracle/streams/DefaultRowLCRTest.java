package oracle.streams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.time.OffsetDateTime;

import oracle.jdbc.OracleConnection;
import oracle.sql.CHAR;
import oracle.sql.NUMBER;
import oracle.sql.TIMESTAMPTZ;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Row LCRs: the SQL they stand for, and their way through the client library's cache. */
class DefaultRowLCRTest
{
  @TempDir
  Path dir;

  private static ColumnValue[] row(String name, int id) throws Exception
  {
    return new ColumnValue[] {new DefaultColumnValue("ID", new NUMBER(BigDecimal.valueOf(id))),
                              new DefaultColumnValue("NAME", new CHAR(name, null))};
  }

  private static DefaultRowLCR lcr(String command) throws Exception
  {
    // The seventh argument is the position {0, 0x1f}, which the cache test reads back as "001f".
    return new DefaultRowLCR("ORCL", command, "HR", "EMP", "1.2.3", new byte[] {1}, new byte[] {0, 0x1f}, null);
  }

  @Test
  void statementsOfRowChanges() throws Exception
  {
    DefaultRowLCR insert = lcr("INSERT");
    insert.setNewValues(row("O'Neil", 7));
    // The single quote in O'Neil is doubled in the literal form.
    assertEquals(" INSERT INTO \"HR\".\"EMP\" ( \"ID\",\"NAME\" ) VALUES ( 7,'O''Neil' ) ", insert.getStatement(false));
    // In bind form each value becomes a question mark, and the values are kept as binds.
    assertEquals(" INSERT INTO \"HR\".\"EMP\" ( \"ID\",\"NAME\" ) VALUES (  ? , ?  ) ", insert.getStatement(true));
    assertEquals(2, insert.getBinds().length);
    // The string form shows the raw value, without doubled quotes.
    assertTrue(insert.toString().contains("name:NAME, data:O'Neil)"), insert.toString());

    DefaultRowLCR update = lcr("UPDATE");
    update.setOldValues(row("King", 7));
    update.setNewValues(new ColumnValue[] {new DefaultColumnValue("NAME", new CHAR("Kong", null))});
    // SET lists only the new values. WHERE joins every old value with AND.
    assertEquals(" UPDATE \"HR\".\"EMP\" SET \"NAME\" = 'Kong' WHERE \"ID\" = 7 AND \"NAME\" = 'King'",
                 update.getStatement(false));

    DefaultRowLCRCache cache = new DefaultRowLCRCache();
    cache.importRowLCR(update, 1, 2);
    DefaultRowLCR back = cache.exportDefaultRowLCR();
    assertEquals(update.getStatement(false), back.getStatement(false));
    // Each byte is printed as two lower-case hex digits: 0 and 0x1f give "001f".
    assertEquals("001f", DefaultRowLCRCache.byteArrayToString(back.getPosition(), 0, 2));
  }

  @Test
  void attachNeedsAnOciConnection() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (OracleConnection conn = (OracleConnection)DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "xsadmin", "x"))
    {
      // The thin connection has no OCI handles. The reason is in the cause, wrapped by
      // StreamsException.
      StreamsException e = assertThrows(StreamsException.class, () -> XStreamOut.attach(conn, "XOUT", null, XStreamOut.DEFAULT_MODE));
      assertEquals("not an OCI connection: the stand-in database has no OCI handles", e.getCause().getMessage());
    }
    finally
    {
      // The property is cleared even if the connection or an assertion fails.
      System.clearProperty("oracle.standin.db.url");
    }
  }

  @Test
  void statementsAskedAgainAndUpdatesWithoutNewValues() throws Exception
  {
    DefaultRowLCR insert = lcr("INSERT");
    insert.setNewValues(row("Scott", 8));
    insert.getStatement(true);
    // Asking for the statement a second time must not add its binds again: there are still two.
    insert.getStatement(true);
    assertEquals(2, insert.getBinds().length);

    DefaultRowLCR update = lcr("UPDATE");
    update.setOldValues(new ColumnValue[] {new DefaultColumnValue("Id", new NUMBER(BigDecimal.valueOf(7)))});
    // With no new values, the column is set to itself. The mixed-case name "Id" is quoted exactly
    // as given.
    assertEquals(" UPDATE \"HR\".\"EMP\" SET \"Id\" = \"Id\" WHERE \"Id\" = 7", update.getStatement(false));
  }

  @Test
  void timestampWithTimeZoneValuesAreWritten() throws Exception
  {
    ColumnValue[] at = {new DefaultColumnValue("AT", new TIMESTAMPTZ(OffsetDateTime.parse("2024-05-06T07:08:09+02:00")))};
    DefaultRowLCR insert = lcr("INSERT");
    insert.setNewValues(at);
    // The value is written as a quoted ISO offset date-time string, both in VALUES and in WHERE.
    assertEquals(" INSERT INTO \"HR\".\"EMP\" ( \"AT\" ) VALUES ( '2024-05-06T07:08:09+02:00' ) ", insert.getStatement(false));
    DefaultRowLCR delete = lcr("DELETE");
    delete.setOldValues(at);
    assertEquals(" DELETE FROM \"HR\".\"EMP\" WHERE \"AT\" = '2024-05-06T07:08:09+02:00'", delete.getStatement(false));
  }
}

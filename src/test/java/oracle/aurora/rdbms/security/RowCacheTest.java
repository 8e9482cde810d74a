/*
 * Records Java permission rows through DBMS_JAVA calls on a thin connection as SCOTT, then runs
 * RowCache's main in a child JVM on the same H2 database and checks its listing line by line. The
 * child gets java.base/jdk.internal.reflect exported, libstandin.so as an agent, and stderr merged
 * into stdout. The URL property is restored before the child starts, because the child receives
 * the URL on its own command line.
 */
package oracle.aurora.rdbms.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RowCache's start, as a user runs it, over the Java policy that DBMS_JAVA keeps in the stand-in database. */
class RowCacheTest
{
  @TempDir
  Path dir;

  @Test
  void mainListsTheActiveRowsBySchemaAndThoseOfEachSchemaForRuntimePermission() throws Exception
  {
    // AUTO_SERVER=TRUE lets the child process open the same database file.
    String url = "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
    // setProperty returns the previous value, which is saved for the finally.
    String previous = System.setProperty("oracle.standin.db.url", url);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
         Statement s = c.createStatement())
    {
      // The SYS: prefix does not appear in the listing, which shows this grant as plain
      // java.lang.RuntimePermission.
      s.execute("begin dbms_java.grant_permission('SCOTT', 'SYS:java.lang.RuntimePermission', 'exitVM', null); end;");
      // Lower-case "scott" lands in the same schema 2 as "SCOTT", as the expected lines show.
      s.execute("begin dbms_java.grant_permission('scott', 'java.io.FilePermission', '/tmp/*', 'read'); end;");
      // The empty action string is listed as null, like the null actions of the grants.
      s.execute("begin dbms_java.restrict_permission('PUBLIC', 'java.lang.RuntimePermission', 'setIO', ''); end;");
      s.execute("begin dbms_java.grant_permission('SCOTT', 'java.lang.RuntimePermission', 'stopThread', null); end;");
      // Rows are numbered in the order they were added, 1 to 4, so 4 is the stopThread grant;
      // disabling it keeps it out of the active listing.
      s.execute("begin dbms_java.disable_permission(4); end;");
      SQLException e = assertThrows(SQLException.class, () -> s.execute(
        "begin dbms_java.grant_permission('NOBODY', 'java.io.FilePermission', '/tmp/*', 'read'); end;"));
      // The grant to a schema that does not exist is rejected with SQL error code 1917.
      assertEquals(1917, e.getErrorCode());
    }
    finally
    {
      if (previous == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previous);
    }
    Path lib = Paths.get(System.getProperty("ORACLE_HOME"), "lib", "libstandin.so").toAbsolutePath();
    // A fresh JVM with the agent and the export that RowCache's class needs; the URL goes in as -D
    // because the parent's property was just restored.
    Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                                   "--add-exports", "java.base/jdk.internal.reflect=ALL-UNNAMED", "-agentpath:" + lib,
                                   "-Doracle.standin.db.url=" + url, "-cp", System.getProperty("java.class.path"),
                                   RowCache.class.getName())
      .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    // Exit code 0 is required, and the whole output is the failure text.
    assertEquals(0, p.waitFor(), out);
    List<String> lines = out.lines().toList();
    // The PUBLIC restriction is under schema 1 and SCOTT's grants under schema 2; within a schema,
    // rows appear in row-number order.
    assertEquals("schema 1", lines.get(0));
    // The second field is the schema number and the last the row number, e.g. setIO is row 3 of
    // schema 1.
    assertEquals("    <RESTRICT, 1, 0, java.lang.RuntimePermission, setIO, null, ACTIVE, 3>", lines.get(1));
    assertEquals("schema 2", lines.get(2));
    assertEquals("    <GRANT, 2, 0, java.lang.RuntimePermission, exitVM, null, ACTIVE, 1>", lines.get(3));
    assertEquals("    <GRANT, 2, 0, java.io.FilePermission, /tmp/*, read, ACTIVE, 2>", lines.get(4));
    assertFalse(out.contains("stopThread"), out);
    // Finds the rows(2) section, which lists only schema 2's RuntimePermission rows: exitVM,
    // followed by a blank line, so the FilePermission grant is left out.
    int two = lines.indexOf("rows(2)");
    assertEquals("    <GRANT, 2, 0, java.lang.RuntimePermission, exitVM, null, ACTIVE, 1>", lines.get(two + 1));
    assertTrue(lines.get(two + 2).isEmpty(), out);
  }
}

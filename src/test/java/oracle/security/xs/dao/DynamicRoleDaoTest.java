/*
 * Checks that DynamicRoleDao fills a map of principal id to name from the principal and object
 * tables. Only ids whose principal row has type 2 come back: either all of them, or only those
 * whose time stamp falls after a given time.
 */
package oracle.security.xs.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The dynamic roles of the security model, read from its principal and object tables. */
class DynamicRoleDaoTest
{
  @TempDir
  Path dir;

  @Test
  void readsDynamicRolesAndThoseChangedSince() throws Exception
  {
    // The property names an H2 database file, in Oracle compatibility mode, inside the JUnit
    // temporary directory. It is set before the connection is opened, so each run gets its own
    // database.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "x");
         Statement st = conn.createStatement())
    {
      st.execute("insert into sys.xs$obj values (10, 'XSPUBLIC'), (11, 'HRMGR'), (12, 'AUDITOR')");
      st.execute("insert into sys.xs$prin values (10, 1, timestamp '2026-01-01 00:00:00'),"
                 + " (11, 2, timestamp '2026-01-01 00:00:00'), (12, 2, timestamp '2026-03-01 00:00:00')");

      Map<Long, String> all = new HashMap<Long, String>();
      DynamicRoleDao.queryDynamicRole(conn, all);
      // Principal 10 has type 1 and is left out, although it has an object row with a name.
      assertEquals(Map.of(11L, "HRMGR", 12L, "AUDITOR"), all);

      Map<Long, String> changed = new HashMap<Long, String>();
      // Row 11 carries exactly the cutoff time and is not returned, while row 12, which is later,
      // is returned. So only rows strictly after the given time count.
      DynamicRoleDao.queryDynamicRole(conn, Timestamp.valueOf("2026-01-01 00:00:00"), changed);
      assertEquals(Map.of(12L, "AUDITOR"), changed);
    }
  }
}

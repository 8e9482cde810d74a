/*
 * Exercises SQLProfile against an H2 database in Oracle mode, seeded with three profile rows, two
 * of which share signature 4711. The test lists a signature's profiles, then disables one profile
 * and moves it to another category, reads the profiles back, and drops it. Each step is checked by
 * listing again through initSQLProfilesForSQL, so the steps must run in this order on one
 * connection.
 */
package oracle.sysman.emo.perf.bean.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The SQL profiles and patches of a statement (by its signature): listed, disabled, moved to
 * another category and dropped.
 */
class SQLProfileTest
{
  @Test
  void managesTheProfilesOfAStatement() throws Exception
  {
    // Set before the connection is created, because the test expects createConnection to use this
    // URL. DB_CLOSE_DELAY=-1 keeps the in-memory database open after its connections close.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:sqlprofiles;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$SQL_PROFILE (NAME, SIGNATURE, TYPE) VALUES ('SYS_SQLPROF_01', 4711, 'MANUAL'),"
                + " ('SYS_SQLPTCH_01', 4711, 'PATCH'), ('SYS_SQLPROF_02', 815, 'AUTO')");

      // An empty signature gives null, not an empty list.
      assertNull(SQLProfile.initSQLProfilesForSQL("", conn));
      ArrayList profiles = SQLProfile.initSQLProfilesForSQL("4711", conn);
      assertEquals(2, profiles.size());
      // The order of the list is not fixed, so the profile's index is found by its name and the
      // patch takes the other of the two slots.
      int first = ((SQLProfile)profiles.get(0)).getName().equals("SYS_SQLPROF_01") ? 0 : 1;
      SQLProfile profile = (SQLProfile)profiles.get(first);
      SQLProfile patch = (SQLProfile)profiles.get(1 - first);
      assertEquals("SYS_SQLPROF_01|MANUAL|SYS_SQLPTCH_01|PATCH", profile.getName() + "|" + profile.getTypeMsgId() + "|"
                   + patch.getName() + "|" + patch.getTypeMsgId());
      assertEquals(true, SQLProfile.isProfileEnabled(profiles));

      profile.disableEnable(conn, false);
      profile.changeCategory(conn, "TEST");
      // Signature 815 is left as seeded by the changes made to the profile of 4711.
      SQLProfile again = (SQLProfile)SQLProfile.initSQLProfilesForSQL("815", conn).get(0);
      assertEquals("SYS_SQLPROF_02", again.getName());
      ArrayList<SQLProfile> changed = new ArrayList<SQLProfile>();
      // The profiles are read again so that status and category come from the database rather than
      // from the object that was changed.
      for (Object p : SQLProfile.initSQLProfilesForSQL("4711", conn))
        if (((SQLProfile)p).getName().equals("SYS_SQLPROF_01"))
          changed.add((SQLProfile)p);
      assertEquals("DISABLED|TEST", changed.get(0).getStatus() + "|" + changed.get(0).getCategory());
      assertFalse(SQLProfile.isProfileEnabled(changed));

      profile.delete(conn);
      assertEquals(1, SQLProfile.initSQLProfilesForSQL("4711", conn).size());
      // Dropping the same profile a second time fails with SQLException.
      assertThrows(SQLException.class, () -> profile.delete(conn));
    }
  }
}

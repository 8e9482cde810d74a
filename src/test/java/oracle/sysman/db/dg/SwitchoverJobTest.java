/*
 * Runs the two switchover job steps, PrepareSwitchoverJob and then SwitchoverJob, through
 * standin.JobSystem with the same parameter map the job system would pass. It checks each run's
 * returned pair, the text printed to a captured stream, and the roles recorded in drc_database. A
 * standby name that is not configured fails the preparation step. The two steps with sales_sb then
 * swap the roles of sales and sales_sb. A later switchover to sales_ro, once it is disabled, fails
 * in the broker and leaves the roles as they were.
 */
package oracle.sysman.db.dg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The switchover job's two steps as the job system runs them: the configuration is checked
 * against the job's databases (a standby that is not in it is refused), then the broker switches
 * the roles: the standby becomes the primary, the primary a physical standby. A second switchover
 * to a disabled standby is refused by the broker, and the roles stay.
 */
class SwitchoverJobTest
{
  /**
   * JUnit fills this field with a new temp directory per test, and the H2 database file is placed
   * in it.
   */
  @TempDir
  Path dir;

  /**
   * Passes doc unchanged, so each caller writes the DO_CONFIGURE_DRC wrapper itself. It returns
   * the first output parameter as text.
   */
  private static String broker(Connection c, String doc) throws Exception
  {
    try (CallableStatement cs = c.prepareCall("begin dbms_drs.do_control(?, ?, ?, ?); end;"))
    {
      cs.setString(1, doc);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.INTEGER);
      cs.setInt(4, 1);
      cs.execute();
      return cs.getString(2);
    }
  }

  /**
   * Lists each database as name=role in object_id order, separated by spaces with the trailing
   * space trimmed. After the switchover, for example, it reads "sales=PHYSICAL sales_sb=PRIMARY
   * sales_ro=PHYSICAL".
   */
  private static String roles(Statement s) throws Exception
  {
    StringBuilder sb = new StringBuilder();
    try (ResultSet rs = s.executeQuery("SELECT name, role FROM drc_database ORDER BY object_id"))
    {
      while (rs.next())
        sb.append(rs.getString(1)).append('=').append(rs.getString(2)).append(' ');
    }
    return sb.toString().trim();
  }

  /**
   * Builds the job parameters for a switchover from sales on db1 to the given standby on db2. A
   * new mutable HashMap is returned each time so that a caller can override entries, as is done
   * for the second switchover.
   */
  private static Map<String, String> params(String standby)
  {
    Map<String, String> p = new HashMap<>();
    String[][] values = {{"primaryDBName", "sales"}, {"primaryTargetType", "oracle_database"}, {"standbyDBName", standby},
                         {"standbyTargetType", "oracle_database"}, {"primaryHostName", "db1"}, {"standbyHostName", "db2"},
                         {"pdbUsername", "sys"}, {"pdbPassword", "pw"}, {"sdbUsername", "sys"}, {"sdbPassword", "pw"},
                         {"pHostUsername", "oracle"}, {"pHostPassword", "hpw"}, {"sHostUsername", "oracle"},
                         {"sHostPassword", "hpw"}, {"omsPerlPath", "/usr/bin/perl"}};
    for (String[] v : values)
      p.put(v[0], v[1]);
    return p;
  }

  @Test
  void theJobSwitchesTheRolesOfThePrimaryAndTheStandby() throws Exception
  {
    // The earlier value is saved so that finally can restore or clear it for later tests.
    String url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@db1:1521:sales", "sys", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      // Each target gets MachineName equal to its host, Port 1521 and SID equal to its name.
      String[][] dbs = {{"G1", "sales", "db1"}, {"G2", "sales_sb", "db2"}, {"G3", "sales_ro", "db3"}};
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', NULL, '" + db[2] + "')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', 'MachineName', '" + db[2] + "')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', 'Port', '1521')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', 'SID', '" + db[1] + "')");
      }
      // sales is the primary, and sales_sb and sales_ro are added as physical standbys in that
      // order, which fixes the object_id order that roles() reports.
      broker(c, "<DO_CONFIGURE_DRC><CREATE_DRC name=\"sales_cfg\" version=\"11.2.0.1\">"
                + "<DATABASE name=\"sales\" host=\"db1\" sid=\"sales\"/></CREATE_DRC></DO_CONFIGURE_DRC>");
      broker(c, "<DO_CONFIGURE_DRC><ADD_DATABASE name=\"sales_sb\" role=\"PHYSICAL\" host=\"db2\" sid=\"sales_sb\"/>"
                + "</DO_CONFIGURE_DRC>");
      broker(c, "<DO_CONFIGURE_DRC><ADD_DATABASE name=\"sales_ro\" role=\"PHYSICAL\" host=\"db3\" sid=\"sales_ro\"/>"
                + "</DO_CONFIGURE_DRC>");
      c.commit();

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Autoflush is on so that the job output is in out whenever it is read.
      PrintStream ps = new PrintStream(out, true);
      // sales_xx is neither a target nor in the configuration, so verification fails. The printed
      // reason must not contain the word null.
      assertArrayEquals(new int[] {3, 17}, standin.JobSystem.run(PrepareSwitchoverJob.class.getName(), params("sales_xx"),
                                                                 null, ps));
      assertTrue(out.toString().contains("Verification failed") && !out.toString().contains("null"), out.toString());
      // The message suppliers build the captured output only when an assert fails.
      assertArrayEquals(new int[] {5, 0}, standin.JobSystem.run(PrepareSwitchoverJob.class.getName(), params("sales_sb"),
                                                                null, ps), out::toString);
      assertArrayEquals(new int[] {5, 0}, standin.JobSystem.run(SwitchoverJob.class.getName(), params("sales_sb"), null, ps), out::toString);
      assertEquals("sales=PHYSICAL sales_sb=PRIMARY sales_ro=PHYSICAL", roles(s));
      // out is not reset between the runs, so it holds the output of both steps.
      assertTrue(out.toString().contains("The broker has switched the roles.")
                 && out.toString().contains("The broker has checked the configuration."), out.toString());

      broker(c, "<DO_CONFIGURE_DRC><EDIT_DATABASE name=\"sales_ro\" enabled=\"NO\"/></DO_CONFIGURE_DRC>");
      c.commit();
      // Clearing the stream makes the ORA-16516 check below see only the second switchover's
      // output.
      out.reset();
      // After the first switchover sales_sb on db2 is the primary, so the map is changed to switch
      // from it to sales_ro on db3.
      Map<String, String> back = params("sales_ro");
      back.put("primaryDBName", "sales_sb");
      back.put("primaryHostName", "db2");
      back.put("standbyHostName", "db3");
      assertArrayEquals(new int[] {3, 5}, standin.JobSystem.run(SwitchoverJob.class.getName(), back, null, ps));
      assertTrue(out.toString().contains("ORA-16516"), out.toString());
      // The broker's refusal leaves every role unchanged.
      assertEquals("sales=PHYSICAL sales_sb=PRIMARY sales_ro=PHYSICAL", roles(s));
    }
    finally
    {
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }
}

/*
 * Checks OsmChangeStateObject end to end. The object is set up from target rows in a file-based H2
 * repository, given host and database credentials and the current status, and asked to change the
 * ASM instance's state through a ManagementAgent. The agent runs the SqlPlus installed under the
 * target's OracleHome. initializeToState has to come after the status and mode settings, since it
 * fixes the operation getCurrentOperationStr shows. handleChangeState then runs that operation and
 * leaves its output in getResult.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;
import standin.SqlPlus;

/**
 * The ASM instance's start and stop: the object, set up from the repository, has the instance's
 * agent run the command-line client of its home; it starts the instance in mount mode, shuts it down, and a
 * shutdown of an instance that is down fails with the command-line client's error.
 */
class OsmChangeStateObjectTest
{
  @TempDir
  Path dir;

  @Test
  void startsAndShutsDownTheAsmInstanceThroughItsAgent() throws Exception
  {
    // The old value is kept so the finally block can put it back for other tests.
    String previous = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    // A file in the temporary directory with AUTO_SERVER=TRUE lets more than one process open the
    // same database.
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    // The host user and password match those passed to setHostCredentials below.
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@emhost:1521:emrep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      // The client is installed under the home that the OracleHome property names.
      SqlPlus.install(dir.resolve("home").toFile());
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      // The target's emd_url is the agent's URL, so state changes go through this agent.
      s.execute("INSERT INTO mgmt_targets VALUES ('A1', '+ASM_node1', 'osm_instance', '" + agent.getUrl() + "')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'SID', '+ASM'), ('A1', 'OracleHome', '" + dir.resolve("home") + "')");
      // The instance starts as SHUTDOWN; status() reads back what each operation leaves.
      s.execute("INSERT INTO sys.standin$instance (instance_name, host_name, version, status) VALUES ('+ASM', 'node1', '11.1.0.7.0', 'SHUTDOWN')");

      OsmChangeStateObject osm = new OsmChangeStateObject();
      osm.init(c, "+ASM_node1", "osm_instance", Locale.ENGLISH);
      osm.setHostCredentials("oracle", "hpw");
      osm.setDbCredentials("sys", "pw", "SYSASM");
      osm.setCurrentStatus("SHUTDOWN");
      // Computes the operation from the current status SHUTDOWN, so it is a startup.
      osm.initializeToState();
      // The mode set after initializeToState still shows in the operation text as MOUNT.
      osm.setStartupMode("mount");
      assertEquals("startup Automatic Storage Management in MOUNT mode", osm.getCurrentOperationStr());
      assertTrue(osm.handleChangeState(), osm.getResult());
      assertEquals("MOUNTED", status(s));

      osm.setCurrentStatus("MOUNTED");
      // Clearing the target state lets initializeToState choose again from MOUNTED, which gives a
      // shutdown IMMEDIATE.
      osm.setToState("");
      osm.initializeToState();
      assertEquals("shutdown IMMEDIATE", osm.getCurrentOperationStr().trim());
      assertTrue(osm.handleChangeState(), osm.getResult());
      assertEquals("SHUTDOWN", status(s));

      // A third run without re-initializing repeats the shutdown on an instance that is already
      // down. It fails and leaves the client's ORA-01034 in the result.
      assertFalse(osm.handleChangeState());
      assertTrue(osm.getResult().contains("ORA-01034"), osm.getResult());
    }
    finally
    {
      // The agent is stopped and the property restored even when an assertion fails.
      agent.stop();
      if (previous == null)
        System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, previous);
    }
  }

  private static String status(Statement s) throws Exception
  {
    try (ResultSet rs = s.executeQuery("SELECT status FROM v$instance WHERE instance_name = '+ASM'"))
    {
      // Assumes the +ASM row exists; without it, getString would fail on a result set with no
      // current row.
      rs.next();
      return rs.getString(1);
    }
  }
}

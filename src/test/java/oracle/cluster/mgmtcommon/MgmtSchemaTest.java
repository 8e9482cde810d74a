/*
 * Runs the repository's SQL scripts in the order a deployment needs them, against an H2 file
 * database that Mgmtjdbc is expected to reach through the oracle.standin.db.url property. The
 * order is: the sequence script, the root seed, the root parameters and the PDB name, then the PDB
 * seed, the cluster record, the PDB parameters, catpdb.sql, the migration registry and the
 * deployed mark. Each step relies on tables or rows that the steps before it created. After
 * disconnecting, MgmtPdbToCluMap reads back the mapping, the session count and the deployed flag
 * for the member cluster.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The management repository's schema scripts (crs/sql of the clusterware home) and parameter
 * files as mgmtca's createRepos and deploySchema run them: the root's schema and parameters, a
 * member cluster's pluggable database with its record, parameters and migration registry.
 */
class MgmtSchemaTest
{
  @TempDir
  Path dir;

  @AfterEach
  void release()
  {
    // Clearing the URL keeps later tests from connecting to this test's temporary database.
    System.clearProperty("oracle.standin.db.url");
  }

  @Test
  void aMemberClustersSchemaIsDeployedIntoTheRepository() throws Exception
  {
    // H2 keeps the database in a file under the temporary directory, and the MODE setting selects
    // H2's compatibility mode.
    String db = "jdbc:h2:" + dir.resolve("gimr") + ";MODE=Oracle";
    try (Connection c = DriverManager.getConnection(db); Statement st = c.createStatement())
    {
      // the database's own views of its pluggable databases and sessions
      st.execute("CREATE TABLE V$PDBS (CON_ID INT, NAME VARCHAR(128), OPEN_MODE VARCHAR(10), RESTRICTED VARCHAR(3))");
      st.execute("CREATE TABLE V$SESSION (CON_ID INT, TYPE VARCHAR(10))");
      // Sets up one READ WRITE pluggable database with container id 3 and two sessions on it.
      // getActiveSessions later reports "1" for these two rows, so the BACKGROUND session is not
      // counted.
      st.execute("INSERT INTO V$PDBS VALUES (3, 'GIMR_CLUREP_1', 'READ WRITE', 'NO')");
      st.execute("INSERT INTO V$SESSION VALUES (3, 'USER'), (3, 'BACKGROUND')");
    }
    // The property is set only after the tables exist and before connect is called.
    System.setProperty("oracle.standin.db.url", db);
    // The scripts directory is located on the class path through catpdb.sql, and its path goes
    // beside every script into runSql.
    File sql = new File(getClass().getResource("/crs/sql/catpdb.sql").toURI()).getParentFile();

    Mgmtjdbc jdbc = new Mgmtjdbc();
    Connection conn = jdbc.connect();
    try
    {
      // The sequence script and the root seed must run before populateRootParams.
      // getPDBNameFromSeq then returns GIMR_CLUREP_1, the name inserted into V$PDBS above.
      jdbc.runSql(conn, new File(sql, "pdbnewseq.sql"), sql.getPath(), null);
      jdbc.runSql(conn, new File(sql, "catseedroot.sql"), sql.getPath(), null);
      MgmtMigrateOperation.populateRootParams(jdbc);
      assertEquals(1, jdbc.getResourceScaleFactor());
      String pdb = jdbc.getPDBNameFromSeq(false);
      assertEquals("GIMR_CLUREP_1", pdb);

      jdbc.runSql(conn, new File(sql, "catseedpdb.sql"), sql.getPath(), null);
      // The record ties the PDB to the cluster name member1 and the GUID m1guid. MgmtPdbToCluMap
      // later looks it up by member1, and markClusterDeployed finds it by m1guid.
      jdbc.insertCluRepPropsRecord(pdb, "member1", "m1guid", "23.0.0.0.0");
      MgmtMigrateOperation.populatePdbParams(jdbc, true);
      assertEquals(0, jdbc.getTablespaceCreationFailureCount());
      jdbc.runSql(conn, new File(sql, "catpdb.sql"), sql.getPath(), null);
      // The migration registry is absent after catpdb.sql and exists only once initMigration has
      // run.
      assertFalse(jdbc.migrateRegistryExists());
      jdbc.initMigration("23.0.0.0.0");
      assertTrue(jdbc.migrateRegistryExists());
      jdbc.markClusterDeployed("m1guid");
      // After the parameter steps, GIMR_PARAMS must hold the GI user's database user name under
      // GHSUSERSCHEMANAME.
      try (Statement st = conn.createStatement();
           ResultSet rs = st.executeQuery("SELECT VALUE FROM GIMR_PARAMS WHERE NAME = 'GHSUSERSCHEMANAME'"))
      {
        assertTrue(rs.next());
        assertEquals(MgmtUser.GI_USER.getDatabaseUsername(), rs.getString(1));
      }

      // A script that does not exist raises MgmtDBException with ID 1211 rather than being
      // skipped.
      assertEquals("1211", assertThrows(MgmtDBException.class,
          () -> jdbc.runSql(conn, new File(sql, "nosuch.sql"), sql.getPath(), null)).getID());
    }
    finally
    {
      // Disconnecting in finally releases the connection even when an assertion fails.
      jdbc.disconnect();
    }

    // The map is built without the jdbc object, after it disconnected. It still sees the PDB name,
    // one active session and the Y flag set by markClusterDeployed.
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    assertEquals("GIMR_CLUREP_1", map.getPdbName("member1"));
    assertEquals("1", map.getActiveSessions("member1"));
    assertEquals("Y", map.getDeployedFlag("member1"));
  }
}

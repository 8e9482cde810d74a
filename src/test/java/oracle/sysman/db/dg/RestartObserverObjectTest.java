/*
 * Builds and submits the observer-check job that serves as the corrective action of the 11g
 * observer metric for a primary target. It uses an in-memory H2 repository named by
 * oracle.standin.db.url and a Perl script written to a temp directory whose path is passed to
 * RestartObserverObject. The checks cover three things. First, calling createCA twice leaves
 * exactly one job, carrying the script text and the observer hosts as parameters and bound to the
 * metric. Second, submitJob starts one execution of that job. Third, once the script is gone
 * createCA fails and leaves the existing binding in place.
 */
package oracle.sysman.db.dg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The observer check of a standby configuration as a corrective action of the observer metric:
 * made with its parameters and the script as its large parameter, made again in place of the old
 * one; submitted once as a job; without the script nothing is made.
 */
class RestartObserverObjectTest
{
  /**
   * Returns the first column of the first row as a string, or null if the query yields no row.
   * Counts therefore come back as text such as "1".
   */
  private static String one(Statement st, String sql) throws Exception
  {
    try (ResultSet rs = st.executeQuery(sql))
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  @Test
  void theObserverCheckIsMadeAsCorrectiveActionAndJob(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections for the life of
    // the JVM, so the tables made here outlive any one connection.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:dgobserver;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // The script file is named dgutil_o.pl and sits in dir, which is passed to the constructor
    // below as the directory argument. Its exact text is compared later with the restartInput
    // parameter.
    Files.writeString(dir.resolve("dgutil_o.pl"), "sub check_observer { return 0; }\n");
    try (EMConnection conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "pw"))
    {
      Statement st = conn.createStatement();
      st.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64))");
      st.execute("INSERT INTO mgmt_targets VALUES ('G1', 'sales', 'oracle_database')");
      conn.commit();
      StandbyTargetInfo info = new StandbyTargetInfo("sales", "oracle_database", "G1");
      info.TNSAddress = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1521))(CONNECT_DATA=(SID=sales)))";
      // The two arrays pair observer hosts with homes by position. METRICNAME_11G selects the
      // observer_11g collection that the binding is checked against below.
      RestartObserverObject obs = new RestartObserverObject(conn, info, info, new String[] {"obs1", "obs2"},
                                                            new String[] {"/u01/oh1", "/u01/oh2"}, dir.toString(), "sysman",
                                                            "Restart the observer", RestartObserverObject.METRICNAME_11G);

      String first = obs.createCA(null, "sales", "oracle_database");
      // The second call replaces the job made by the first. The ids come back as hex text that is
      // spliced into X'' literals.
      String second = obs.createCA(null, "sales", "oracle_database");
      assertEquals("1", one(st, "SELECT COUNT(*) FROM mgmt_job WHERE job_name LIKE 'DGCHECKOBSERVER%'"));
      // Only the second job remains: the first id no longer has a job row.
      assertEquals("0", one(st, "SELECT COUNT(*) FROM mgmt_job WHERE job_id = X'" + first + "'"));
      assertEquals("DGCheckObserver SYSMAN", one(st, "SELECT job_type || ' ' || job_owner FROM mgmt_job WHERE job_id = X'" + second + "'"));
      // The metric binding for ob_status on target G1 points its corrective action at the job that
      // remains.
      assertEquals(second, one(st, "SELECT crit_action_job_id FROM mgmt_policy_assoc_cfg WHERE coll_name = 'observer_11g' "
                                   + "AND metric_column = 'ob_status' AND object_guid = 'G1'"));
      assertEquals("sub check_observer { return 0; }\n",
                   one(st, "SELECT scalar_value FROM mgmt_job_parameter WHERE parameter_name = 'restartInput' AND job_id = X'" + second + "'"));
      // The host array is stored as one vector value, with obs1 and obs2 joined by a newline.
      assertEquals("obs1\nobs2", one(st, "SELECT vector_value FROM mgmt_job_parameter WHERE parameter_name = 'obsHostArray' "
                                         + "AND job_id = X'" + second + "'"));
      // Creating the corrective action does not run it: there is no execution row until submitJob
      // is called.
      assertEquals("0", one(st, "SELECT COUNT(*) FROM mgmt_job_exec_summary WHERE job_id = X'" + second + "'"));

      // submitJob returns an execution id, and its summary row is looked up by that id.
      String exec = obs.submitJob(null, "sales", "oracle_database");
      assertEquals("1", one(st, "SELECT status FROM mgmt_job_exec_summary WHERE execution_id = X'" + exec + "'"));

      Files.delete(dir.resolve("dgutil_o.pl"));
      // Without the script, createCA fails with an IOException before any job is replaced, so the
      // binding still points at the second job.
      assertThrows(IOException.class, () -> obs.createCA(null, "sales", "oracle_database"));
      assertEquals(second, one(st, "SELECT crit_action_job_id FROM mgmt_policy_assoc_cfg WHERE object_guid = 'G1'"));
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

/*
 * Sets up an H2 repository with a host target and its agent target, a software-library directive
 * with three properties, and an agent listening locally with a temporary home. It then submits two
 * PAFDirective jobs and runs them through the job system. The first job overrides two properties,
 * one with a %emd_root% path. The test checks the properties file that job wrote in the agent's
 * staging area and the target_directory and directive_filename parameters it stored. The second
 * job names a property the directive lacks, and its execution must end with a different status
 * than the first.
 */
package oracle.sysman.pp.paf.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.impl.PAFDepot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.JobSystem;
import standin.ManagementAgent;

/**
 * A directive's job writes the directive's properties, with the values the job gives (their
 * %emd_root% the home of the host's agent), as a Directive.-prefixed file into a folder of the
 * job in the staging area of the host, and leaves the folder and the directive's file to the
 * job's next steps; a value for a property that the directive lacks fails the job.
 */
class DirectiveStepInitCommandTest
{
  @TempDir
  Path dir;

  /**
   * URN of the directive entity inserted below; every submitted job refers to it.
   */
  private static final String URN = "oracle:defaultService:em:provisioning:1:dir:Directives:KFOD:0.1";

  @Test
  void writesTheDirectivesPropertiesToTheHost() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    // The agent's home, which the OracleHome property below names and which %emd_root% must
    // become.
    Path home = Files.createDirectories(dir.resolve("agent"));
    // The user oracle and password hostpw match the username and password parameters each job is
    // given.
    ManagementAgent agent = new ManagementAgent(0, home.toFile(), "oracle", "hostpw");
    agent.start();
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        // Only these two target tables are created here; the software-library tables receive rows
        // without being created.
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                  + "emd_url VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        s.execute("INSERT INTO mgmt_targets VALUES ('G1', 'h1.example', 'host', '" + agent.getUrl() + "')");
        // The agent target shares the host's URL, and its OracleHome property below gives the home
        // to which %emd_root% resolves.
        s.execute("INSERT INTO mgmt_targets VALUES ('G2', 'h1.example:3872', 'oracle_emd', '" + agent.getUrl() + "')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('G2', 'OracleHome', '" + home + "')");
        s.execute("INSERT INTO mgmt_swlib_entities (urn, path, entity_type, filename) VALUES ('" + URN
                  + "', 'Directives/Run Kfod', 'DIRECTIVE', 'runKfod.pl')");
        s.execute("INSERT INTO mgmt_swlib_entity_props VALUES ('" + URN + "', 'NAME_Executor', 'STRING', 'perl')");
        // No stored value, so the job's value is the only one written for this property.
        s.execute("INSERT INTO mgmt_swlib_entity_props VALUES ('" + URN + "', 'NAME_CmdLineVars.DISK_STRING', 'STRING', null)");
        // Stored as 3 but given 4 by the first job, which the file must show.
        s.execute("INSERT INTO mgmt_swlib_entity_props VALUES ('" + URN + "', 'RETRIES', 'NUMERIC', '3')");
      }
      // Names and values pair up by index, each name carrying the Directive. prefix.
      String id = submit(conn, "kfod 1", new String[] {"Directive.NAME_CmdLineVars.DISK_STRING", "Directive.RETRIES"},
                         new String[] {"%emd_root%/disks", "4"});
      String wrong = submit(conn, "kfod 2", new String[] {"Directive.NO_SUCH"}, new String[] {"x"});
      // Commits so the job system, which opens its own connection from a URL, sees the jobs and
      // entities.
      conn.commit();

      // Each entry of the result pairs an execution id and its final status as id=status.
      List ran = new JobSystem("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman").runDue();
      assertEquals(2, ran.size());
      assertTrue(ran.contains(exec(conn, id) + "=5"), ran.toString());
      assertTrue(ran.contains(exec(conn, wrong) + "=4"), ran.toString());

      // The job folder is Job_<job id> under stage/PAF, within the staging area %emd_root%/stage.
      Path folder = home.resolve("stage/PAF/Job_" + id);
      String props = new String(Files.readAllBytes(folder.resolve("directive.properties")), StandardCharsets.UTF_8);
      // Keys come out sorted and prefixed, one per line ending in \n. NAME_Executor keeps its
      // stored value, and %emd_root% is replaced by the agent's home.
      assertEquals("Directive.NAME_CmdLineVars.DISK_STRING=" + home + "/disks\nDirective.NAME_Executor=perl\n"
                   + "Directive.RETRIES=4\n", props);
      assertEquals(folder.toString(), param(conn, id, "target_directory"));
      assertEquals("runKfod.pl", param(conn, id, "directive_filename"));
    }
    finally
    {
      agent.stop();
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Submits one job for host h1.example and returns the first id in the array submitJob gives
   * back.
   */
  private static String submit(Connection conn, String name, String[] names, String[] values) throws Exception
  {
    Parameter[] params = {
      new Parameter("directive_urn", URN), new Parameter("properties_filename", "directive.properties"),
      new Parameter("property_names", names), new Parameter("missing_property_values", values),
      new Parameter("staging_area", "%emd_root%/stage"), new Parameter("username", "oracle"),
      new Parameter("password", "hostpw"), new Parameter("run_as", "NORMAL")};
    return JobManager.instance().submitJob(conn, name, "PAFDirective", "Run Kfod", new Target[] {new Target("h1.example", "host")},
                                           params)[0];
  }

  /**
   * The execution id of the job's run, used to match the entries runDue returns.
   */
  private static String exec(Connection conn, String jobId) throws Exception
  {
    return query(conn, "SELECT execution_id FROM mgmt_job_exec_summary WHERE job_id = hextoraw('" + jobId + "')");
  }

  /**
   * A stored scalar parameter of the job, or null if it has none.
   */
  private static String param(Connection conn, String jobId, String name) throws Exception
  {
    return query(conn, "SELECT scalar_value FROM mgmt_job_parameter WHERE job_id = hextoraw('" + jobId + "') AND parameter_name = '"
                       + name + "'");
  }

  private static String query(Connection conn, String sql) throws Exception
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(sql))
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }
}

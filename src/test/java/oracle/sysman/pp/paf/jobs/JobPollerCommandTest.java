/*
 * Runs a one-step rolling procedure over two hosts whose jobs run a shell command on a locally
 * started agent. Each job appends the host's mark to a file and exits with the host's exit value.
 * Each runDue executes the due jobs and then, as the class comment says, the poller, which feeds
 * the outcome back to the instance. The first run takes h1's job, which succeeds and leaves the
 * instance running with h2's job submitted. The second takes h2's job, which exits 3 and fails the
 * instance. Both hosts' marks end up in the file, in order.
 */
package oracle.sysman.pp.paf.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.JobSystem;
import standin.ManagementAgent;

/**
 * A job step's job runs in the job system on the host's agent; the job poller, which the job
 * system runs after the jobs, tells the instance how the job ended: the phase goes on to the next
 * host when the job succeeded, and the instance fails when a job failed.
 */
class JobPollerCommandTest
{
  @TempDir
  Path dir;

  /**
   * A single job step inside a rolling phase over hosts. Its %mark% and %exit% come from each
   * target's properties, and %hostUser% and %hostPassword% from runtime data.
   */
  private static final String PROCEDURE =
    "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Run on hosts' type='RUN'>"
    + "<declarations><targetList name='hosts' type='host'/></declarations><steps>"
    + "<rollingPhase name='Run' guid='PHASE_RUN' targets='hosts'><steps>"
    + "<jobStep name='Mark' guid='STEP_MARK' jobType='PAFHostCommand'>"
    + "<binding name='command' value='/bin/sh'/><binding name='os_script' value='echo %mark% >> ran.txt; exit %exit%'/>"
    + "<binding name='username' value='%hostUser%'/><binding name='password' value='%hostPassword%'/>"
    + "</jobStep></steps></rollingPhase></steps></procedure>";

  @Test
  void theJobsOutcomeMovesTheInstanceOn() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("ORACLE_HOME", dir.toString());
    // The agent's home is the temporary folder, where the test later finds the ran.txt that the
    // relative path in the script writes.
    ManagementAgent agent = new ManagementAgent(0, dir.toFile(), "oracle", "hostpw");
    agent.start();
    try
    {
      String[] rep = {"rephost", "1521", "emrep", "sysman", "sysman"};
      DataAccessObject.setPAFContext(rep);
      try (Statement s = PAFDepot.instance().getRepoConnection().createStatement())
      {
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                  + "emd_url VARCHAR2(256))");
        s.execute("INSERT INTO mgmt_targets VALUES ('G1', 'h1.example', 'host', '" + agent.getUrl() + "')");
        s.execute("INSERT INTO mgmt_targets VALUES ('G2', 'h2.example', 'host', '" + agent.getUrl() + "')");
      }
      ProcedureImpl proc = new ProcedureImpl(PROCEDURE);
      PAFDataSource.instance().saveProcedure(proc);
      RuntimeDataImpl data = new RuntimeDataImpl();
      TargetListImpl hosts = new TargetListImpl();
      // h1 exits 0 and h2 exits 3, so only h2's job fails.
      String[][] values = { {"h1.example", "0"}, {"h2.example", "3"} };
      for (String[] v : values)
      {
        TargetImpl t = new TargetImpl(v[0], "host");
        t.set("mark", v[0]);
        t.set("exit", v[1]);
        hosts.add(t);
      }
      data.set("hosts", hosts);
      data.set("hostUser", "oracle");
      data.set("hostPassword", "hostpw");
      String guid = PAFDataSource.instance().getGUID();
      // The rolling phase submits only h1's job at first, so the next runDue has exactly one job
      // to run.
      new ProcedureInstance(guid, "run", proc, data).execute();

      JobSystem jobs = new JobSystem("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
      List ran = jobs.runDue();
      assertEquals(1, ran.size());
      assertEquals("5", ((String)ran.get(0)).split("=")[1]);
      // Sets the repository context again before reading the instance back after the job system
      // has run.
      DataAccessObject.setPAFContext(rep);
      assertEquals(StatusCode.RUNNING, PAFDataSource.instance().getInstance(guid).getStatus());

      // This run takes h2's job, submitted when the poller reported h1's success.
      ran = jobs.runDue();
      assertEquals("4", ((String)ran.get(0)).split("=")[1]);
      DataAccessObject.setPAFContext(rep);
      assertEquals(StatusCode.FAILED, PAFDataSource.instance().getInstance(guid).getStatus());
      // Each script appended its own mark with echo's newline, h1 before h2.
      assertEquals("h1.example\nh2.example\n", new String(Files.readAllBytes(dir.resolve("ran.txt")), StandardCharsets.UTF_8));
    }
    finally
    {
      agent.stop();
      PAFDepot.instance().setPAFContext(null);
      System.clearProperty("ORACLE_HOME");
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}

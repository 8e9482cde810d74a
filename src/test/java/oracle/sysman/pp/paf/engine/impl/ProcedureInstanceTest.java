/*
 * Runs procedures parsed from a test resource through ProcedureInstance, on a fresh H2 repository
 * for each test. The repository has a function class registered so the procedure's computation
 * step can call it. The first test drives one instance to the end, each time handing a
 * StatusChangedEvent to a copy read back from the repository. Execute runs the first host's
 * computation and submits its job. The first job's success moves to the second host, the second
 * job's success reaches a manual step, and the user's confirmation completes the instance. The
 * second test shows that a missing target list fails the instance at once.
 */
package oracle.sysman.pp.paf.engine.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.GetProcedureState;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A procedure instance runs a rolling phase over two hosts (a computation, then a host command
 * job, for each host), then waits for the user; its states are saved, and GetProcedureState reads
 * them back into the tree that runs on when a job succeeds.
 */
class ProcedureInstanceTest
{
  /**
   * A new folder for each test, so each test gets its own database file.
   */
  @TempDir
  Path dir;
  /**
   * Carries the URL property's earlier value from repository to restore.
   */
  private String m_oldUrl;

  /** The function of the procedure's computation step: records its argument for the current target. */
  public static class RecordTarget implements Function
  {
    /**
     * Stores args[1] as text under the key args[0] + "." + target name. With the arguments checked
     * and p123 that the assertions imply, running on h1.example gives checked.h1.example = p123.
     * It also returns args[1] unchanged.
     */
    public Object execute(ExecutionContext ctx, Object[] args)
    {
      ctx.getRuntimeData().set(args[0] + "." + ctx.getCurrentTarget().getName(), String.valueOf(args[1]));
      return args[1];
    }
  }

  @BeforeEach
  void repository() throws Exception
  {
    m_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("ORACLE_HOME", dir.toString());
    // Repository context in the order host, port, SID, user, password.
    DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
    try (Statement s = PAFDepot.instance().getRepoConnection().createStatement())
    {
      // Binds the name recordTarget to the nested class's binary name
      // (ProcedureInstanceTest$RecordTarget), which getName returns.
      s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('recordTarget', '" + RecordTarget.class.getName() + "')");
    }
  }

  @AfterEach
  void restore()
  {
    // Runs after each test, even a failed one, so the shared depot does not keep this test's
    // context.
    PAFDepot.instance().setPAFContext(null);
    System.clearProperty("ORACLE_HOME");
    if (m_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_oldUrl);
  }

  @Test
  void runsThePhaseTargetByTargetAndGoesOnWhenTheJobsSucceed() throws Exception
  {
    // The path is relative, so the test must run with the project root as working directory.
    ProcedureImpl proc = new ProcedureImpl(new String(Files.readAllBytes(Paths.get("src/test/resources/paf/patch-hosts.xml")),
                                                      StandardCharsets.UTF_8));
    PAFDataSource.instance().saveProcedure(proc);

    RuntimeDataImpl data = new RuntimeDataImpl();
    TargetListImpl hosts = new TargetListImpl();
    for (String h : new String[] {"h1.example", "h2.example"})
    {
      TargetImpl t = new TargetImpl(h, "host");
      t.set("ORACLE_HOME", "/u01/" + h);
      hosts.add(t);
    }
    data.set("hosts", hosts);
    data.set("patch", "p123");
    // Stored encrypted, but read back further down as the plain value secret.
    data.setEncrypted("hostPassword", "secret");

    String guid = PAFDataSource.instance().getGUID();
    // Runs the procedure as loaded back from the repository, not proc itself, so the saved form is
    // what executes.
    ProcedureInstance inst = new ProcedureInstance(guid, "patch run", PAFDataSource.instance().getProcedure(proc.getGUID()), data);
    inst.setCreatedBy("SYSMAN");
    // Execution stops at h1's job, which leaves the instance RUNNING.
    inst.execute();
    assertEquals(StatusCode.RUNNING, inst.getStatus());

    // The job of h1 runs: read the instance back from the repository.
    ProcedureInstance back = PAFDataSource.instance().getInstance(guid);
    Connection conn = PAFDepot.instance().getRepoConnection();
    // Rebuilds the state tree from the saved rows rather than using the running instance's own.
    ProcedureStateImpl ps = new GetProcedureState().getProcedureState(conn, back);
    assertEquals(StatusCode.RUNNING, ps.getStatus());
    // Child 0 of the procedure is the rolling phase; its target states follow the order of the
    // hosts list.
    RollingStateImpl phase = (RollingStateImpl)ps.getChildStates().get(0);
    assertEquals(2, phase.getTargetStates().size());
    TargetStateImpl h1 = (TargetStateImpl)phase.getTargetStates().get(0);
    assertEquals("h1.example", phase.getCurrentState().getTargetName());
    // h1's first child, the computation, has finished, and its second, the job, is still running.
    assertEquals(StatusCode.COMPLETED, ((BaseStateImpl)h1.getChildStates().get(0)).getStatus());
    JobProducerStateImpl job1 = (JobProducerStateImpl)h1.getChildStates().get(1);
    assertEquals(StatusCode.RUNNING, job1.getStatus());
    assertEquals("PAFHostCommand", job1.getJob().getJobType());
    // h2's computation has only been saved, not run, so checked.h2.example is still unset below.
    assertEquals(StatusCode.SAVED, ((BaseStateImpl)((TargetStateImpl)phase.getTargetStates().get(1)).getChildStates().get(0)).getStatus());
    assertEquals("p123", back.getRuntimeData().get("checked.h1.example"));
    assertNull(back.getRuntimeData().get("checked.h2.example"));
    assertEquals("secret", back.getRuntimeData().get("hostPassword"));
    // The script combines h1's ORACLE_HOME /u01/h1.example, the fixed /OPatch/opatch apply, and
    // the patch p123.
    assertEquals("/u01/h1.example/OPatch/opatch apply p123", value(conn,
      "SELECT scalar_value FROM mgmt_job_parameter WHERE parameter_name = 'os_script' AND job_id = hextoraw('" + job1.getJob().getJobID() + "')"));

    // h1's job succeeding moves the phase on to h2, whose computation runs and whose job is
    // submitted.
    back.receiveEvent(new StatusChangedEvent(guid, job1.getGUID(), ReasonCode.JOB_SUCCEEDED));
    ProcedureInstance third = PAFDataSource.instance().getInstance(guid);
    JobProducerStateImpl job2 = (JobProducerStateImpl)((TargetStateImpl)((RollingStateImpl)third.getProcedureState()
      .getChildStates().get(0)).getTargetStates().get(1)).getChildStates().get(1);
    assertEquals(StatusCode.RUNNING, job2.getStatus());
    assertEquals("p123", third.getRuntimeData().get("checked.h2.example"));

    third.receiveEvent(new StatusChangedEvent(guid, job2.getGUID(), ReasonCode.JOB_SUCCEEDED));
    ProcedureInstance fourth = PAFDataSource.instance().getInstance(guid);
    // Child 1 of the procedure is the group that follows the phase; its first child is the manual
    // step.
    GroupStateImpl finish = (GroupStateImpl)fourth.getProcedureState().getChildStates().get(1);
    ManualStepStateImpl confirm = (ManualStepStateImpl)finish.getChildStates().get(0);
    assertEquals(StatusCode.ACTION_REQUIRED, fourth.getStatus());
    assertEquals(StatusCode.ACTION_REQUIRED, confirm.getStatus());

    // Confirming the manual step ends the procedure's last step.
    fourth.receiveEvent(new StatusChangedEvent(guid, confirm.getGUID(), ReasonCode.USER_CONFIRMED));
    assertTrue(PAFDataSource.instance().getInstance(guid).isCompleted());
    assertEquals("6", value(conn, "SELECT status FROM mgmt_paf_states WHERE instance_guid = '" + guid + "' AND state_type = 0"));
  }

  @Test
  void aPhaseWithoutItsTargetListFailsTheInstance() throws Exception
  {
    ProcedureImpl proc = new ProcedureImpl(new String(Files.readAllBytes(Paths.get("src/test/resources/paf/patch-hosts.xml")),
                                                      StandardCharsets.UTF_8));
    PAFDataSource.instance().saveProcedure(proc);
    // Empty runtime data, so the phase finds no hosts list.
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "no hosts", proc, new RuntimeDataImpl());
    inst.execute();
    assertEquals(StatusCode.FAILED, inst.getStatus());
    // The failure reason names the missing list, with the text target list hosts.
    assertTrue(inst.getProcedureState().getReasonCode().getExceptionString().contains("target list hosts"));
  }

  /**
   * Returns the first column of the first row as text, or null when no row matches.
   */
  private static String value(Connection conn, String sql) throws Exception
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(sql))
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }
}

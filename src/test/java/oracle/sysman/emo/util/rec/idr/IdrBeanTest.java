/*
 * Before each test, seeds failure and repair-option rows into SYS tables of a file-backed H2
 * database, and restores the URL property afterwards. The tests exercise IdrBean in two ways. Its
 * command-line main lists failures, then asks for advice and repairs through a management agent
 * started for the test. Its API filters failures, changes their priority and closes them. Output
 * of main is captured by swapping System.out and checked by substring.
 */
package oracle.sysman.emo.util.rec.idr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/** The data recovery advisor: failures of the target database, their advise, repairs and checks. */
class IdrBeanTest
{
  @TempDir
  Path dir;

  /**
   * Previous value of the URL property, null when it was unset, in which case restore clears the
   * property.
   */
  private String m_url;

  @BeforeEach
  void failures() throws Exception
  {
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("orcl") + ";MODE=Oracle");
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:orcl", "sys", "pw");
         Statement s = c.createStatement())
    {
      // Failure 145 has parent 142, so it is listed nested under 142; failures 142 and 160 have
      // parent 0 and are top level.
      s.execute("INSERT INTO SYS.STANDIN$IR_FAILURE (FAILURE_ID, PARENT_ID, TIME_DETECTED, DESCRIPTION, PRIORITY, STATUS) "
                + "VALUES (142, 0, CURRENT_TIMESTAMP, 'Datafiles are missing', 'CRITICAL', 'OPEN'), "
                + "(145, 142, CURRENT_TIMESTAMP, 'Datafile 4 is missing', 'CRITICAL', 'OPEN'), "
                + "(160, 0, CURRENT_TIMESTAMP, 'Datafile 5 block 12 is corrupt', 'HIGH', 'OPEN')");
      // Repair options belong to failures 145 and 160; only the first has a manual check text,
      // which becomes the single ManualChecks entry.
      s.execute("INSERT INTO SYS.STANDIN$IR_REPAIR_OPTION VALUES (145, 1, 'Restore datafile 4', "
                + "'restore datafile 4;', 'NONE', 2, 'Check that file 4 was not moved'), "
                + "(160, 1, 'Recover block 12 of file 5', 'recover datafile 5 block 12;', 'NONE', 1, NULL)");
    }
  }

  @AfterEach
  void restore()
  {
    if (m_url == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_url);
  }

  @Test
  void listsAdvisesAndRepairsThroughTheTargetsAgent() throws Exception
  {
    // The URL handed to main comes from the running agent through getUrl; the agent is built with
    // host password hpw, while main below is given wrong.
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // An autoflush stream over a byte buffer; the real stream is put back in finally, before any
    // assertion runs.
    System.setOut(new PrintStream(buf, true));
    try
    {
      IdrBean.main(new String[] {"h:1:orcl", "sys", "pw", "SYSDBA", "oracle", "wrong", "orcl", "oracle_database",
                                 agent.getUrl()});
    }
    finally
    {
      System.setOut(out);
      // Stopped even when main throws.
      agent.stop();
    }
    String run = buf.toString();
    assertTrue(run.contains("Failures = [[142 CRITICAL OPEN Datafiles are missing [[145 CRITICAL OPEN Datafile 4 is missing]]], "
                            + "[160 HIGH OPEN Datafile 5 block 12 is corrupt]]"), run);
    // the agent refuses the host password: RMAN's advise and repair report its answer
    assertTrue(run.contains("Advise Output = Error from external process: 7"), run);
    assertTrue(run.contains("ManualChecks = [[1 Check that file 4 was not moved]]"), run);
    assertTrue(run.contains("Repairs = [[1 Restore datafile 4; Recover block 12 of file 5 (advise 1, rank 1, ADVISED)]]"), run);
    assertTrue(run.contains("repair output = Error from external process: 7"), run);
  }

  @Test
  void eightArgumentsLackTheAgentUrlAndShowTheUsage()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      // Eight arguments, one short of the nine with the agent URL, so main prints its usage text.
      IdrBean.main(new String[] {"h:1:orcl", "sys", "pw", "SYSDBA", "oracle", "hpw", "orcl", "oracle_database"});
    }
    finally
    {
      System.setOut(out);
    }
    assertTrue(buf.toString().startsWith("Usage: "), buf.toString());
  }

  @Test
  void filtersByPriorityAndReportsWhatTheDatabaseRefuses() throws Exception
  {
    IdrBean bean = new IdrBean("h:1:orcl", "sys", "pw", "SYSDBA", "oracle", "hpw", "orcl", "oracle_database",
                               "http://127.0.0.1:1/emd/main/", null, null, null, null);
    // Both filters apply together: high priority and open status leave only failure 160, since 142
    // and 145 are critical.
    IdrBean.FilterList high = new IdrBean.FilterList();
    high.add(IdrFilter.Priority.getPriority("high"));
    high.add(IdrFilter.STATUS_OPEN);
    IdrBean.FailureList failures = bean.listFailures(high);
    assertEquals(1, failures.size());
    assertEquals(160, ((IdrFailure)failures.get(0)).failure_id);

    IdrBean.FailureList all = bean.listFailures(null);
    // A non-zero return is an error handle that getErrors turns into newline-terminated messages.
    // The refusal of critical 142 does not stop the rest, so the second listed failure reads LOW
    // afterwards.
    int error = bean.changePriority(all, IdrBean.PRIORITY_LOW);
    assertNotEquals(0, error);
    assertEquals("the priority of critical failure 142 cannot be changed\n", bean.getErrors(error));
    assertEquals("LOW", ((IdrFailure)bean.listFailures(null).get(1)).priority);

    // Closing reports no error with 0, and getShowFailures is false afterwards.
    assertEquals(0, bean.closeFailures(all));
    assertTrue(!bean.getShowFailures());
  }
}

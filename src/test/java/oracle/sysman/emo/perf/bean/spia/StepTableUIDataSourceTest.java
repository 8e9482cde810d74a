/*
 * Puts two trial executions of task T1 into the advisor execution table and builds the checklist
 * of StepTableUIDataSource over a StepTwoDDataSource and an Analysis bean. The test then checks
 * the status, image and link of each step. Rows 1 to 3 are the trial before the change, the trial
 * after it and the comparison. Column 3 is the status and column 5 the run action.
 */
package oracle.sysman.emo.perf.bean.spia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The checklist of a SQL Performance Analyzer task: the trial before the change done, the one
 * after it failed. Only the failed step can be run again, its status links to its scheduler job,
 * and the comparison waits for it.
 */
class StepTableUIDataSourceTest
{
  @Test
  void onlyTheFailedTrialCanRunAgainAndLinksToItsJob() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:spiasteps;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // No comparison execution exists, so the third step is expected to stay INITIAL.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (OWNER, TASK_NAME, EXECUTION_NAME, EXECUTION_TYPE, EXECUTION_START, STATUS) VALUES "
                + "('SYSTEM', 'T1', 'BEFORE', 'TEST EXECUTE', TIMESTAMP '2026-12-17 09:00:00', 'COMPLETED'), "
                + "('SYSTEM', 'T1', 'AFTER', 'TEST EXECUTE', TIMESTAMP '2026-12-17 10:00:00', 'FATAL ERROR')");
      Analysis analysis = new Analysis();
      analysis.setConnection(conn);
      analysis.setLocale(Locale.ENGLISH);
      analysis.setContextPath("/em");
      analysis.setTargetName("orcl");
      analysis.setTargetType("oracle_database");
      // The name and owner are given in lower case, but the rows are stored upper-cased. The job
      // link below comes out as T1 and SYSTEM.
      analysis.setTaskName("t1");
      analysis.setTaskOwner("system");
      analysis.setFullStsName("SYSTEM.STS1");
      // The request answers only getRemoteUser, returning SYSTEM; every other call returns null.
      analysis.setServletRequest((HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
          new Class[] {HttpServletRequest.class}, (p, m, a) -> "getRemoteUser".equals(m.getName()) ? "SYSTEM" : null));

      StepTableUIDataSource steps = new StepTableUIDataSource(new StepTwoDDataSource(analysis));
      assertEquals("FATAL ERROR", steps.getDataAt(2, 3));
      assertEquals("INITIAL", steps.getDataAt(3, 3));
      assertEquals("/em/images/error.gif", steps.getImageAt(2, 3));
      // A completed step cannot run again: it has no link and shows the disabled image.
      assertNull(steps.getUrlAt(1, 5));
      assertEquals("/em/images/executeDisabled.gif", steps.getImageAt(1, 5));
      // The comparison also has no run link while the failed trial stands.
      assertNull(steps.getUrlAt(3, 5));
      String run = steps.getUrlAt(2, 5);
      assertTrue(run.startsWith("/em/console/database/instance/SPIAChecklist?"), run);
      assertTrue(run.contains("event=collectPerfAfterChange") && run.contains("beforeChange=false")
                 && run.contains("SPIATaskOwner=SYSTEM"), run);
      // Only the failed trial's status links to its scheduler job, T1_2 owned by SYSTEM. The
      // completed step's status below has no link.
      String job = steps.getUrlAt(2, 3);
      assertTrue(job.startsWith("/em/console/database/instance/schr/job?"), job);
      assertTrue(job.contains("oname=T1_2") && job.contains("sname=SYSTEM"), job);
      assertNull(steps.getUrlAt(1, 3));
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

/*
 * Runs CheckerManager end to end against an in-memory H2 database in Oracle mode. A connection
 * opened through ConnectionHelper is stored in a session by RootController, and a session context
 * is built from it. The checker list, runs, findings, summary and report are then read through
 * that context. The request, session and servlet context are JDK dynamic proxies, and only the
 * session's attribute map holds state. The runs must be made before they are listed, and the one
 * finding supplies the run id used to fetch the report.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.dbTarget.swb.console.hm.RunDetailRunPageView;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The health checks of a database through the support workbench's checker manager and the
 * database driver, with the user logged in to the database in the console's session.
 */
class CheckerManagerTest
{
  private static String s_oldUrl;

  @BeforeAll
  static void useOwnDatabase()
  {
    // Points the property at this class's own in-memory database, hmchecks, after saving the old
    // value for restore.
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:hmchecks;MODE=Oracle;DB_CLOSE_DELAY=-1");
  }

  @AfterAll
  static void restore()
  {
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  /** A request of a console session: its attributes are kept, as the servlet container keeps them. */
  private static HttpServletRequest request()
  {
    // Backs getAttribute and setAttribute of the one session that every getSession call returns;
    // all other calls on the three proxies answer null.
    Map<String, Object> attrs = new HashMap<String, Object>();
    ServletContext ctx = (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
      new Class<?>[] {ServletContext.class}, (p, m, a) -> null);
    HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
      new Class<?>[] {HttpSession.class}, (p, m, a) ->
        m.getName().equals("getAttribute") ? attrs.get(a[0])
        : m.getName().equals("setAttribute") ? attrs.put((String) a[0], a[1])
        : m.getName().equals("getServletContext") ? ctx : null);
    return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class<?>[] {HttpServletRequest.class}, (p, m, a) ->
        m.getName().equals("getSession") ? session : null);
  }

  @Test
  void runsTheDictionaryCheckAndReadsItsRunAndFindings() throws Exception
  {
    // The result is cast to EMConnection further down, so ConnectionHelper must return one for
    // this URL.
    Connection db = ConnectionHelper.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "system", "manager");
    db.createStatement().execute("CREATE TABLE HR_JOBS (JOB_ID VARCHAR(10))");
    // FORCE creates the view although HR_GONE does not exist, which gives the dictionary check
    // exactly one object it cannot read.
    db.createStatement().execute("CREATE FORCE VIEW HR_JOBS_V AS SELECT JOB_ID FROM HR_GONE");
    HttpServletRequest req = request();
    // Stores the connection in the session under orcl and oracle_database, the same name and type
    // passed to createSessionContext.
    RootController.setEMConnection(req, "orcl", "oracle_database", (EMConnection) db);

    CheckerManager cm = CheckerManager.getInstance();
    IDiagContext ctx = cm.createSessionContext(req, "oracle_database", "orcl");
    List<Checker> checkers = cm.getCheckerList(ctx);
    assertEquals(1, checkers.size());
    assertEquals("Dictionary Integrity Check", checkers.get(0).getName());
    assertEquals("TABLE_NAME", checkers.get(0).getCheckerParameters().get(0).getName());

    Map<String, String> params = new HashMap<String, String>();
    params.put("TABLE_NAME", "HR_JOBS");
    // The first run has a time limit of 60 and a TABLE_NAME. The second passes -1 and no
    // parameters, yet is recorded with TABLE_NAME set to ALL_CORE_TABLES.
    cm.runChecker(ctx, "Dictionary Integrity Check", "hr_jobs_run", 60, params);
    cm.runChecker(ctx, "Dictionary Integrity Check", "all_run", -1, null);

    List<CheckerRun> runs = cm.getCheckerRuns(ctx);
    assertEquals(2, runs.size());
    for (CheckerRun run : runs)
    {
      assertEquals(IDiagCheckerRun.CHECKER_RUN_STATUS_COMPLETED, run.getStatus());
      assertEquals(IDiagCheckerRun.CHECKER_RUN_TYPE_MANUAL, run.getRunType());
      Map<CheckerParam, String> given = run.getParameters();
      assertEquals(1, given.size());
      CheckerParam p = given.keySet().iterator().next();
      assertEquals("TABLE_NAME", p.getName());
      assertEquals(run.getName().equals("hr_jobs_run") ? "HR_JOBS" : "ALL_CORE_TABLES", given.get(p), run.getName());
    }
    // the run's details as the health monitor's run page shows them
    int hrRun = runs.get(0).getName().equals("hr_jobs_run") ? 0 : 1;
    // hrRun is the index of hr_jobs_run, looked up because the order of the run list is not relied
    // on; the view reads that run's type, status and parameters.
    RunDetailRunPageView detail = new RunDetailRunPageView(Locale.ENGLISH, runs, hrRun, null, null);
    assertEquals("Manual", detail.getRunType());
    assertEquals("Completed", detail.getRunningStatus());
    DataObject param = detail.getRunParamData().getItem(0);
    assertEquals("HR_JOBS", param.selectValue(null, "paramValue"));

    List<Finding> findings = cm.getFindings(ctx);
    assertEquals(1, findings.size(), "only the view over a dropped table cannot be read");
    assertTrue(findings.get(0).getDescription().contains("HR_JOBS_V"), findings.get(0).getDescription());
    // The summary maps a finding category to its count, and the one finding falls under
    // DICTIONARY.
    assertEquals(Integer.valueOf(1), cm.getFindingSummary(ctx).get("DICTIONARY"));

    // The single finding comes from all_run, as the report check shows, so its run id fetches that
    // run's report.
    long allRun = findings.get(0).getRunId();
    String report = cm.getRunReport(ctx, allRun);
    assertTrue(report.contains("all_run") && report.contains("HR_JOBS_V"), report);

    DiagException unknown = assertThrows(DiagException.class,
      () -> cm.runChecker(ctx, "Redo Integrity Check", null, -1, null));
    // A checker the database lacks surfaces as a DiagException with the SQL_EXCEPTION code, and
    // its message carries the database's "not found".
    assertEquals(DiagErrCode.SQL_EXCEPTION, unknown.getErrCode());
    assertTrue(unknown.getMessage().contains("not found"), unknown.getMessage());
    db.close();
  }
}

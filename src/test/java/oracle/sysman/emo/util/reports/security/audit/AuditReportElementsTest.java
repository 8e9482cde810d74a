/*
 * Prepares the audit report render beans the way the report framework would. It supplies a
 * ConnectionService connection to a named in-memory H2 database in Oracle mode, a session and a
 * request built as dynamic proxies over plain maps, a login bean with the target's credentials,
 * and a time-period parameter. Each bean's prepareData reads the audit trail and parameter tables.
 * Its errors and warnings land in request attributes named after the bean's ref id plus '.error',
 * which the tests read from the map. Parameters are upserted with MERGE, and every object is
 * dropped after each test so the next one starts empty.
 */
package oracle.sysman.emo.util.reports.security.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.eml.ip.render.elem.RenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The audit reports' elements as the report framework prepares them for a database target: read
 * over the target's connection while its preferred credentials are set, warning of audit settings
 * that leave the report out of date.
 */
class AuditReportElementsTest
{
  /**
   * A single database target; the session keys below join its name and type, orcl and
   * oracle_database.
   */
  private static final IPTarget[] TARGETS = {new IPTarget("G1", "orcl", "oracle_database")};
  private static final String CONN_KEY = RootController.TARGET_CONN_ATTR + "orcloracle_database";

  /**
   * Kept open for seeding rows, setting parameters and the final DROP ALL OBJECTS.
   */
  private EMConnection m_conn;
  private Statement m_stmt;
  /**
   * Backing stores for the proxy session and request, so the test can see what the beans stored or
   * removed.
   */
  private final Map m_session = new HashMap();
  private final Map m_attributes = new HashMap();
  private HttpServletRequest m_request;
  /**
   * Report parameters passed to prepareData; they hold the time period.
   */
  private final HashMap m_params = new HashMap();

  @BeforeEach
  void loggedInWithPreferredCredentials() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections; dropAll
    // empties it instead.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:auditreports;MODE=Oracle;DB_CLOSE_DELAY=-1");
    m_conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
    m_stmt = m_conn.createStatement();
    // Only getAttribute, setAttribute and removeAttribute are backed by m_session. Any other call
    // returns null, which for a method with a primitive return type would make the proxy throw a
    // NullPointerException.
    HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class[] {HttpSession.class},
        (p, m, args) -> m.getName().equals("getAttribute") ? m_session.get(args[0])
                        : m.getName().equals("setAttribute") ? m_session.put(args[0], args[1])
                        : m.getName().equals("removeAttribute") ? m_session.remove(args[0]) : null);
    // getSession returns the same proxy session whatever its argument; request attributes go to
    // m_attributes, where the beans' messages are read back.
    m_request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> {
          switch (m.getName())
          {
            case "getSession": return session;
            case "getLocale": return Locale.ENGLISH;
            case "setAttribute": return m_attributes.put(args[0], args[1]);
            case "getAttribute": return m_attributes.get(args[0]);
            default: return null;
          }
        });
    // The login bean stored under the target's login key holds the preferred credentials;
    // resetting it in a test makes them missing.
    LoginBean login = new LoginBean("orcl", "oracle_database");
    login.setUsername("system");
    login.setPassword("pw");
    m_session.put(LoginController.LOGIN_BEAN_ATTR + "orcloracle_database", login);
    // The target's connection is preset in the session under CONN_KEY, so the test can check
    // whether a bean removes it.
    m_session.put(CONN_KEY, m_conn);
    // The period is written as '3:<start millis>:<end millis>' and spans one day; rows outside it
    // are not reported.
    m_params.put(RenderBean.TIME_PERIOD_PARAM, "3:" + Timestamp.valueOf("2026-12-17 00:00:00").getTime()
                 + ":" + Timestamp.valueOf("2026-12-18 00:00:00").getTime());
    // Two SYSDBA operations fall inside the period. The SYSOPER connect is a month earlier and
    // SCOTT's row is a standard audit, so the sys-operation reports leave both out.
    m_stmt.execute("INSERT INTO SYS.STANDIN$COMMON_AUDIT_TRAIL (DB_USER, OS_USER, OS_PRIVILEGE, SQL_TEXT, AUDIT_TYPE, "
                   + "EXTENDED_TIMESTAMP) VALUES "
                   + "('SYS', 'oracle', 'SYSDBA', 'SHUTDOWN', 'Mandatory XML Audit', TIMESTAMP '2026-12-17 09:30:00'), "
                   + "('SYS', 'oracle', 'SYSDBA', 'STARTUP', 'Mandatory XML Audit', TIMESTAMP '2026-12-17 09:40:00'), "
                   + "('SYS', 'oracle', 'SYSOPER', 'CONNECT', 'Mandatory XML Audit', TIMESTAMP '2026-11-01 09:00:00'), "
                   + "('SCOTT', 'scott', 'NONE', 'select 1 from dual', 'Standard Audit', TIMESTAMP '2026-12-17 10:00:00')");
  }

  @AfterEach
  void dropAll() throws Exception
  {
    // Drops everything so the next BeforeEach inserts into an empty schema; closing the connection
    // alone would keep the data, given DB_CLOSE_DELAY=-1.
    m_stmt.execute("DROP ALL OBJECTS");
    m_conn.close();
  }

  private void setParameter(String name, String value) throws Exception
  {
    // Upsert keyed by NAME, so a second call for the same parameter replaces its value instead of
    // adding a row. The values are spliced into the SQL text, so they must contain no quote.
    m_stmt.execute("MERGE INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) KEY (NAME) VALUES ('" + name + "', '" + value + "')");
  }

  @Test
  void sysOperationsOfThePeriod() throws Exception
  {
    AuditSysOpTableRenderBean bean = new AuditSysOpTableRenderBean("sysop");
    // Only the two operations inside the period come back, SHUTDOWN first; column 5 is the
    // timestamp formatted as medium date and time in the request's English locale.
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    assertNull(m_attributes.get("sysop.error"));
    assertEquals(2, bean.getRowCount());
    assertEquals("SYS|oracle|SYSDBA|SHUTDOWN", bean.getDataAt(0, 0) + "|" + bean.getDataAt(0, 1) + "|"
                 + bean.getDataAt(0, 2) + "|" + bean.getDataAt(0, 3));
    assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.ENGLISH)
                 .format(Timestamp.valueOf("2026-12-17 09:30:00")), bean.getDataAt(0, 5));

    // no preferred credentials: refused, and the target's login forgotten
    ((LoginBean)m_session.get(LoginController.LOGIN_BEAN_ATTR + "orcloracle_database")).reset();
    // A fresh connection goes under CONN_KEY so the test can see the bean remove it when the
    // credentials are missing.
    m_session.put(CONN_KEY, new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true));
    bean = new AuditSysOpTableRenderBean("sysop");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    // The message is prefixed 'info: ' and stored under the bean's ref id plus '.error'.
    assertEquals("info: The preferred credentials of the target are not set.", m_attributes.get("sysop.error"));
    assertNull(m_session.get(CONN_KEY));
  }

  @Test
  void sysOperationsCountedWhileAuditedToXml() throws Exception
  {
    // With audit_trail DB the summary only gives an info message. Further down, XML with
    // audit_sys_operations FALSE is refused as well.
    setParameter("audit_trail", "DB");
    AuditSysOpSummaryTableRenderBean bean = new AuditSysOpSummaryTableRenderBean("summary");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    assertEquals(true, ((String)m_attributes.get("summary.error")).startsWith("info: The current audit setting of the database is DB;"));

    setParameter("audit_trail", "XML, EXTENDED");
    setParameter("audit_sys_operations", "FALSE");
    bean = new AuditSysOpSummaryTableRenderBean("summary");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    assertEquals(true, ((String)m_attributes.get("summary.error")).startsWith("info: The audit_sys_operations option"));

    setParameter("audit_sys_operations", "TRUE");
    // Cleared so a message left by the earlier beans cannot decide the null check.
    m_attributes.clear();
    bean = new AuditSysOpSummaryTableRenderBean("summary");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    assertNull(m_attributes.get("summary.error"));
    // the setting, the startups, shutdowns and connections of the period
    assertEquals("XML, EXTENDED|1|1|0", bean.getDataAt(0, 0) + "|" + bean.getDataAt(0, 1) + "|" + bean.getDataAt(0, 2)
                 + "|" + bean.getDataAt(0, 3));
  }

  @Test
  void failedLoginsOfTheTopUsersByDay() throws Exception
  {
    setParameter("audit_trail", "XML");
    // Failures are counted for return codes 1017 and 28000 but not for code 0, so HR has one; OE's
    // single failure falls before the period.
    m_stmt.execute("INSERT INTO SYS.STANDIN$COMMON_AUDIT_TRAIL (DB_USER, ACTION, RETURNCODE, EXTENDED_TIMESTAMP) VALUES "
                   + "('SCOTT', 100, 1017, TIMESTAMP '2026-12-16 08:00:00'), ('SCOTT', 100, 1017, TIMESTAMP '2026-12-16 09:00:00'), "
                   + "('SCOTT', 100, 1017, TIMESTAMP '2026-12-17 08:00:00'), ('HR', 100, 28000, TIMESTAMP '2026-12-17 09:00:00'), "
                   + "('HR', 100, 0, TIMESTAMP '2026-12-17 10:00:00'), ('OE', 100, 1017, TIMESTAMP '2026-12-01 10:00:00')");
    // Widened to three days so that failures on two of them fall inside.
    m_params.put(RenderBean.TIME_PERIOD_PARAM, "3:" + Timestamp.valueOf("2026-12-15 00:00:00").getTime()
                 + ":" + Timestamp.valueOf("2026-12-18 00:00:00").getTime());
    AuditLoginFailedChartRenderBean chart = new AuditLoginFailedChartRenderBean(m_request);
    chart.prepareData(null, m_request, TARGETS, m_params, false);
    assertNull(m_attributes.get(chart.getRefID() + ".error"));
    // a series for each user, most failures first; a point for each day
    assertEquals("|SCOTT|HR", String.join("|", chart.getColumnNames()));
    DateFormat day = DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH);
    // One row per day. On the first row, SCOTT has 2 and HR gets a filled-in 0. The period's first
    // day has no failure at all and gives no row.
    assertEquals(day.format(Timestamp.valueOf("2026-12-16 00:00:00")) + "|2|0", chart.getDataAt(0, 0) + "|"
                 + chart.getDataAt(0, 1) + "|" + chart.getDataAt(0, 2));
    assertEquals(day.format(Timestamp.valueOf("2026-12-17 00:00:00")) + "|1|1", chart.getDataAt(1, 0) + "|"
                 + chart.getDataAt(1, 1) + "|" + chart.getDataAt(1, 2));
  }

  @Test
  void failedLoginsAcrossTheYearEndInDayOrder() throws Exception
  {
    setParameter("audit_trail", "XML");
    m_stmt.execute("INSERT INTO SYS.STANDIN$COMMON_AUDIT_TRAIL (DB_USER, ACTION, RETURNCODE, EXTENDED_TIMESTAMP) VALUES "
                   + "('SCOTT', 100, 1017, TIMESTAMP '2026-12-31 08:00:00'), ('SCOTT', 100, 1017, TIMESTAMP '2027-01-01 08:00:00')");
    m_params.put(RenderBean.TIME_PERIOD_PARAM, "3:" + Timestamp.valueOf("2026-12-30 00:00:00").getTime()
                 + ":" + Timestamp.valueOf("2027-01-02 00:00:00").getTime());
    AuditLoginFailedChartRenderBean chart = new AuditLoginFailedChartRenderBean(m_request);
    chart.prepareData(null, m_request, TARGETS, m_params, false);
    DateFormat day = DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH);
    assertEquals(day.format(Timestamp.valueOf("2026-12-31 00:00:00")) + "|" + day.format(Timestamp.valueOf("2027-01-01 00:00:00")),
                 chart.getDataAt(0, 0) + "|" + chart.getDataAt(1, 0));
  }

  @Test
  void warnsOfSettingsThatLeaveLoginsUnaudited() throws Exception
  {
    // With NONE, the warning names DB, DB_EXTENDED or XML as settings to choose, and hasWarning
    // turns true.
    setParameter("audit_trail", "NONE");
    AuditSettingWarningTableRenderBean bean = new AuditSettingWarningTableRenderBean("warning");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    // a release from 10.2 on names XML too
    assertEquals(true, ((String)m_attributes.get("warning.error")).startsWith("info: The current audit setting of the database is NONE;"));
    assertEquals(true, ((String)m_attributes.get("warning.error")).contains("DB, DB_EXTENDED or XML"));
    assertEquals(true, bean.hasWarning());

    // DB alone still warns, because sessions are not audited until a CREATE SESSION privilege
    // audit option exists.
    setParameter("audit_trail", "DB");
    bean = new AuditSettingWarningTableRenderBean("warning");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    assertEquals(true, ((String)m_attributes.get("warning.error")).startsWith("info: Sessions are not audited"));

    // Adding the CREATE SESSION option clears the warning; m_attributes is emptied first so the
    // old message cannot linger.
    m_stmt.execute("INSERT INTO SYS.STANDIN$PRIV_AUDIT_OPTS (PRIVILEGE) VALUES ('CREATE SESSION')");
    m_attributes.clear();
    bean = new AuditSettingWarningTableRenderBean("warning");
    bean.prepareData(null, m_request, TARGETS, m_params, false);
    assertFalse(bean.hasWarning());
    assertNull(m_attributes.get("warning.error"));
  }
}

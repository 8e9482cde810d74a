/*
 * Builds an in-memory H2 repository, chosen through the oracle.standin.db.url property, holding a
 * scope spec that names SCOTT, two baselines at version 1, seven tables with deflated metadata
 * XML, and a comparison of the two baselines. It then runs ComparisonJob through standin.JobSystem
 * and checks each object's state, the version row and EMP's inflated difference XML. The same
 * database backs a ConsoleServer whose pages are fetched over HTTP with one session cookie. The
 * property is set before any connection opens and is restored once all tests end.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ComparisonJob;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A comparison of two baselines of a schema, run as the comparison job of the job system against the
 * stand-in repository: objects on one side only, the same and different definitions, an object of a
 * schema out of the scope; then its findings in the console's pages (the object list, a comment on a
 * finding in the differences page).
 */
class CMCompareProcessorTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory tables after the last connection closes, so the job and
   * the server, which open their own connections, still see the committed rows.
   */
  private static final String URL = "jdbc:h2:mem:cmcompare;MODE=Oracle;DB_CLOSE_DELAY=-1";
  private static final String SS = "11111111111111111111111111111111";
  private static final String LEFT = "22222222222222222222222222222222";
  private static final String RIGHT = "33333333333333333333333333333333";
  private static final String COMP = "44444444444444444444444444444444";
  private static String s_oldUrl;

  @BeforeAll
  static void useOwnDatabase()
  {
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", URL);
  }

  @AfterAll
  static void restore()
  {
    // System.setProperty rejects a null value, so a property that was unset is cleared instead.
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  /**
   * cols holds triples of column name, precision and not-null flag, so its length must be a
   * multiple of three or the loop reads past its end. For example ("EMPNO", "6", "1", "SAL", "7",
   * "0") gives EMPNO with precision 6, not null, and SAL with precision 7, nullable, both with
   * scale 0.
   */
  private static String table(String schema, String name, String... cols)
  {
    StringBuilder sb = new StringBuilder("<?xml version='1.0'?><ROWSET><ROW><TABLE_T><SCHEMA_OBJ><OWNER_NAME>")
      .append(schema).append("</OWNER_NAME><NAME>").append(name).append("</NAME></SCHEMA_OBJ><COL_LIST>");
    for (int i = 0; i < cols.length; i += 3)
      sb.append("<COL_LIST_ITEM><NAME>").append(cols[i]).append("</NAME><TYPE_NUM>2</TYPE_NUM><PRECISION_NUM>")
        .append(cols[i + 1]).append("</PRECISION_NUM><SCALE>0</SCALE><NOT_NULL>").append(cols[i + 2])
        .append("</NOT_NULL></COL_LIST_ITEM>");
    return sb.append("</COL_LIST><TS_NAME>USERS</TS_NAME></TABLE_T></ROW></ROWSET>").toString();
  }

  private static byte[] deflate(String text) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (DeflaterOutputStream z = new DeflaterOutputStream(out))
    {
      z.write(text.getBytes(StandardCharsets.UTF_8));
    }
    // The bytes are taken only after the try block has closed the stream, which finishes the
    // deflater and writes its trailer; reading them earlier would give truncated data.
    return out.toByteArray();
  }

  /**
   * Inserts one object of type 0 that lives in version 1 only, since first_version and
   * last_version are both 1, with the given hash key and the deflated definition.
   */
  private static void object(Connection c, String baseline, String schema, String name, String key, String xml)
    throws Exception
  {
    PreparedStatement ps = c.prepareStatement("INSERT INTO mgmt_cm_baseline_objects (baseline_guid, object_type, "
      + "object_schema, object_name, first_version, last_version, hash_key, definition) VALUES (hextoraw(?), 0, ?, ?, 1, 1, ?, ?)");
    ps.setString(1, baseline);
    ps.setString(2, schema);
    ps.setString(3, name);
    ps.setString(4, key);
    ps.setBytes(5, deflate(xml));
    ps.executeUpdate();
    ps.close();
  }

  @Test
  void comparesTwoBaselinesOfTheScope() throws Exception
  {
    Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sysman", "sysman");
    // With auto-commit off, all setup rows go in as one transaction, and the commit before the job
    // runs makes them visible to the connections the job opens.
    c.setAutoCommit(false);
    c.createStatement().execute("INSERT INTO mgmt_cm_scopespecs (ss_guid, object_types, flags) VALUES (hextoraw('" + SS + "'), 1, 0)");
    // SCOTT is the scope's only name, so HR.JOBS, inserted below, lies outside it and must get no
    // comparison row.
    c.createStatement().execute("INSERT INTO mgmt_cm_scopespec_names (ss_guid, match_types, name) VALUES (hextoraw('" + SS + "'), -2, 'SCOTT')");
    for (String bl : new String[] {LEFT, RIGHT})
    {
      // The name is BL plus the GUID's first character, so LEFT becomes BL2 and RIGHT becomes BL3,
      // the names the comparison row and the pages expect.
      c.createStatement().execute("INSERT INTO mgmt_cm_baselines (baseline_guid, baseline_name, source_name, source_id) VALUES "
                                  + "(hextoraw('" + bl + "'), 'BL" + bl.charAt(0) + "', 'orcl', hextoraw('" + bl + "'))");
      c.createStatement().execute("INSERT INTO mgmt_cm_baseline_versions (baseline_guid, baseline_version, version_status, "
                                  + "db_version) VALUES (hextoraw('" + bl + "'), 1, 'OK', '10.2.0.1.0')");
    }
    // Expected states: EMP differs (keys K1 and K2, precision 4 against 6, SAL only on the right),
    // giving 4; DEPT has key K3 and the same XML on both sides, giving 3; BONUS is left only,
    // giving 1; SALGRADE is right only, giving 2.
    object(c, LEFT, "SCOTT", "EMP", "K1", table("SCOTT", "EMP", "EMPNO", "4", "1"));
    object(c, RIGHT, "SCOTT", "EMP", "K2", table("SCOTT", "EMP", "EMPNO", "6", "1", "SAL", "7", "0"));
    object(c, LEFT, "SCOTT", "DEPT", "K3", table("SCOTT", "DEPT", "DEPTNO", "2", "1"));
    object(c, RIGHT, "SCOTT", "DEPT", "K3", table("SCOTT", "DEPT", "DEPTNO", "2", "1"));
    object(c, LEFT, "SCOTT", "BONUS", "K4", table("SCOTT", "BONUS", "ENAME", "2", "0"));
    object(c, RIGHT, "SCOTT", "SALGRADE", "K5", table("SCOTT", "SALGRADE", "GRADE", "2", "0"));
    object(c, RIGHT, "HR", "JOBS", "K6", table("HR", "JOBS", "JOB_ID", "2", "1"));
    c.createStatement().execute("INSERT INTO mgmt_cm_comparisons (comparison_guid, comparison_name, comparison_ss, left_type, left_id, "
                                + "left_name, left_version, right_type, right_id, right_name, right_version) VALUES (hextoraw('" + COMP
                                + "'), 'CMP1', hextoraw('" + SS + "'), 'B', hextoraw('" + LEFT + "'), 'BL2', 1, 'B', hextoraw('" + RIGHT
                                + "'), 'BL3', 1)");
    c.commit();

    // the comparison job, run by the job system as a step of an execution
    String execId = standin.JobSystem.newId();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The job's printed output is captured so that it becomes the failure message when the first
    // status value is not 5.
    int[] status = standin.JobSystem.run(ComparisonJob.class.getName(),
                                         Map.of("comparison_id", COMP, "comparison_flag", "NONE", "locale", "en_US"),
                                         execId, new java.io.PrintStream(out, true));
    assertEquals(5, status[0], out.toString());

    Map<String, Integer> states = new HashMap<>();
    byte[] empDiff = null;
    ResultSet rs = c.createStatement().executeQuery("SELECT object_schema, object_name, state, differences FROM "
                                                   + "mgmt_cm_comparison_objects WHERE first_version = 1");
    while (rs.next())
    {
      states.put(rs.getString(1) + "." + rs.getString(2), rs.getInt(3));
      if (rs.getString(2).equals("EMP"))
        empDiff = rs.getBytes(4);
    }
    // The map must match exactly, so a row for HR.JOBS fails the test; it also proves an EMP row
    // was read, so empDiff is set before it is inflated.
    assertEquals(Map.of("SCOTT.BONUS", 1, "SCOTT.SALGRADE", 2, "SCOTT.DEPT", 3, "SCOTT.EMP", 4), states);
    rs = c.createStatement().executeQuery("SELECT version_status, rawtohex(job_execution_id) FROM mgmt_cm_comparison_versions");
    assertTrue(rs.next());
    assertEquals("OK", rs.getString(1));
    // The execution id written by the job must be the one handed to JobSystem.run, compared
    // without regard to hex case.
    assertTrue(execId.equalsIgnoreCase(rs.getString(2)), rs.getString(2));
    String diff;
    try (InputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(empDiff)))
    {
      diff = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    // SAL carries DIFF="2", the marker CMDiffTest expects for a column present only on the right,
    // and EMPNO's new precision appears as NUMBER(6,0).
    assertTrue(diff.contains("COLUMN NAME=\"SAL\" DIFF=\"2\""), diff);
    assertTrue(diff.contains("NUMBER(6,0)"), diff);

    // IF NOT EXISTS lets the statement pass when the retained database already has these tables;
    // target A1 is given host, port and SID properties that match the connect string used above.
    c.createStatement().execute("CREATE TABLE IF NOT EXISTS mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                                + "target_type VARCHAR2(64), host_name VARCHAR2(256), emd_url VARCHAR2(256), timezone_region VARCHAR2(64))");
    c.createStatement().execute("CREATE TABLE IF NOT EXISTS mgmt_target_properties (target_guid VARCHAR2(32), "
                                + "property_name VARCHAR2(64), property_value VARCHAR2(256))");
    c.createStatement().execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type) VALUES ('A1', 'orcl', 'oracle_database')");
    c.createStatement().execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'MachineName', 'localhost'), "
                                + "('A1', 'Port', '1521'), ('A1', 'SID', 'orcl')");
    c.commit();
    File settings = File.createTempFile("emoms", ".properties");
    settings.deleteOnExit();
    try (FileWriter w = new FileWriter(settings))
    {
      w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\noracle.sysman.eml.mntr.emdRepUser=sysman\n");
    }
    ConsoleServer server = new ConsoleServer(0, settings.getPath(), new String[] {DBIntegration.class.getName()});
    server.start();
    try
    {
      String base = "http://127.0.0.1:" + server.getPort() + "/em/console/database/";
      String[] cookie = new String[1];
      get(base + "login?event=login&target=orcl&type=oracle_database&userName=system&password=manager", cookie);
      // the lists of the database's baselines and comparisons, with their versions
      String specs = "changemgr/specList?target=orcl&type=oracle_database&specType=";
      assertTrue(get(base + specs + "BASELINES", cookie).contains("<tr><td>BL2</td><td>orcl</td><td>null</td><td>1</td>"));
      assertTrue(get(base + specs + "COMPARISONS", cookie).contains("<tr><td>CMP1</td><td>BL2[1]</td><td>Baseline</td>"
                                                                    + "<td>BL3[1]</td><td>Baseline</td><td>1</td>"));
      String list = base + "changemgr/cmObjectList?guid=" + COMP + "&version=1&specType=COMPARISONS&target=orcl&type=oracle_database";
      assertTrue(get(list, cookie).contains("<td>SCOTT</td><td>EMP</td><td>Different</td>"));
      String page = get(base + "changemgr/diffViewer?guid=" + COMP + "&version=1&objectName=EMP&objectType=0&objectSchema=SCOTT"
                        + "&target=orcl&type=oracle_database&event=addOneComment&comment=SAL+added+on+purpose", cookie);
      assertTrue(page.contains("<td>SAL added on purpose</td>"), page);
      // Dropping the cookie and logging in again starts a new session, so the comment shown in the
      // list afterwards is not carried over from the old session.
      cookie[0] = null;
      get(base + "login?event=login&target=orcl&type=oracle_database&userName=system&password=manager", cookie);
      assertTrue(get(list, cookie).contains("<td>EMP</td><td>Different</td><td>TABLE</td><td>SAL added on purpose</td>"));
    }
    finally
    {
      server.stop();
    }
    c.close();
  }

  /** The page at the URL in the session of the cookie (kept in cookie[0]). */
  private static String get(String url, String[] cookie) throws Exception
  {
    HttpURLConnection h = (HttpURLConnection)new URL(url).openConnection();
    // Redirects are not followed, so the Set-Cookie header of the login response itself is seen.
    h.setInstanceFollowRedirects(false);
    if (cookie[0] != null)
      h.setRequestProperty("Cookie", cookie[0]);
    // Reading a header sends the request, so the Cookie must be set before this call. Only the
    // name=value part before the first ';' is kept, so the header must contain one.
    String set = h.getHeaderField("Set-Cookie");
    if (set != null)
      cookie[0] = set.substring(0, set.indexOf(';'));
    // For codes of 400 and above getInputStream throws, so the error stream is read instead;
    // getErrorStream may return null, which gives an empty page.
    try (InputStream in = h.getResponseCode() < 400 ? h.getInputStream() : h.getErrorStream())
    {
      return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}

/*
 * Points the oracle.standin.db.url property at a fresh H2 database in Oracle mode and connects
 * through the Oracle driver URL. Setup sets the instance version, registers a TIME dimension and a
 * SALES cube that uses it, and creates the build log tables. Jobs are created with
 * DBMS_SCHEDULER.CREATE_JOB wrapping DBMS_CUBE.BUILD, and then read back through the navigator's
 * report folders and the job viewers. One test schedules a job far in the future and reads it as
 * scheduled; the other starts a job at once, waits for it to leave user_scheduler_jobs, and reads
 * it as completed.
 */
package oracle.olap.awm.buildlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTable;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.query.LeafDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.DatabaseNode;
import oracle.olap.awm.util.UBuildLog112;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The build jobs' reports on the stand-in database, with jobs submitted as the build wizard submits them. */
class BuildJobsTest
{
  @TempDir
  Path dir;

  private String m_url;
  private Connection m_conn;

  @BeforeEach
  void connect() throws Exception
  {
    // The earlier value is saved so that close can restore or clear it, because system properties
    // are shared by the whole JVM.
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // Loads the driver class so that DriverManager can serve the jdbc:oracle:thin URL; the
    // property set just above names the database it reaches.
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
    Statement s = m_conn.createStatement();
    s.execute("update sys.standin$instance set version = '11.2.0.4.0'");
    // SALES lists TIME in its dimensions column, so a SALES build also brings in a TIME build.
    s.execute("insert into sys.standin$olap_objects (owner, name, object_type, aw_name, dimensions) values"
              + " ('SCOTT', 'TIME', 'DIMENSION', 'GLOBAL', null), ('SCOTT', 'SALES', 'CUBE', 'GLOBAL', 'TIME')");
    new UBuildLog112(m_conn).createAllBuildLogTables();
  }

  @AfterEach
  void close() throws Exception
  {
    m_conn.close();
    if (m_url == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_url);
  }

  private void submit(String job, String script, String start) throws Exception
  {
    // The job name appears both as the scheduler job's name and as the last argument of the build
    // call.
    String procedure = "BEGIN DBMS_CUBE.BUILD('" + script + "', NULL, false, 2, false, true, true, '" + job + "'); END;";
    // Single quotes inside the block are doubled because the block is embedded as a string
    // literal. For example, 'SALES USING (LOAD, SOLVE)' becomes ''SALES USING (LOAD, SOLVE)''. The
    // start value is inserted as is, so callers pass either a quoted timestamp literal or null.
    m_conn.createStatement().executeUpdate("begin DBMS_SCHEDULER.CREATE_JOB('" + job + "', 'plsql_block', '"
        + procedure.replaceAll("'", "''") + "', 0, " + start + ", null, null, 'DEFAULT_JOB_CLASS', true, true, 'SCOTT.GLOBAL'); end;");
  }

  @Test
  void scheduledJobIsListedAndItsViewerShowsAValidationOfItsBuild() throws Exception
  {
    // A start in the year 2999 keeps the job waiting, so it is listed under folder 1, the
    // scheduled builds.
    submit("NIGHTLY", "SALES USING (LOAD, SOLVE)", "'2999-01-01 02:00:00+00:00'");
    List leaves = report(1);
    assertEquals(1, leaves.size());
    LeafDO leaf = (LeafDO)((BaseNode)leaves.get(0)).getDataObject();
    assertEquals("NIGHTLY", leaf.getName());

    ScheduleJobViewer viewer = new ScheduleJobViewer();
    assertTrue(viewer.isViewerForType(m_conn, leaf.getType()));
    // The leaf's parameter map is copied before job_name is added, so the leaf's own map is left
    // unchanged.
    Map binds = new HashMap(leaf.getParamMap());
    binds.put("job_name", leaf.getName());
    JPanel panel = viewer.getPanel(m_conn, leaf.getName(), binds);
    ((UBuildStatusPanel)panel).setTimerOff();
    JTable table = find(panel);
    // the cube's dimension builds first (add_dimensions), then the cube with the job's commands
    assertEquals(6 + 6, table.getRowCount());
    // Going by these assertions, column 1 holds the status, column 2 the command and column 3 the
    // build object.
    assertEquals("TIME", table.getValueAt(0, 3));
    assertEquals("SOLVE", table.getValueAt(9, 2));
    assertEquals("COMPLETED", table.getValueAt(11, 1));
    // cleanup removes the job's rows from cube_build_log, as the count of 0 below confirms.
    viewer.cleanup(leaf.getName());
    ResultSet rs = m_conn.createStatement().executeQuery("select count(*) from cube_build_log");
    rs.next();
    assertEquals(0, rs.getInt(1));
  }

  @Test
  void jobThatRanIsACompletedBuildWithItsLog() throws Exception
  {
    // A null start makes the job run at once.
    submit("NOW", "TIME", "null");
    // Polls up to 100 times at 50 ms intervals, about five seconds, for the job to leave
    // user_scheduler_jobs. The assertion that follows fails if it never does.
    for (int i = 0; i < 100 && count("select count(*) from user_scheduler_jobs") > 0; i++)
      Thread.sleep(50);
    assertEquals(0, count("select count(*) from user_scheduler_jobs"));

    List leaves = report(2);
    assertEquals(1, leaves.size());
    LeafDO leaf = (LeafDO)((BaseNode)leaves.get(0)).getDataObject();
    // The completed viewer receives the leaf's own parameter map, without job_name added.
    JPanel panel = new CompletedJobViewer().getPanel(m_conn, leaf.getName(), leaf.getParamMap());
    ((UBuildStatusPanel)panel).setTimerOff();
    JTable table = find(panel);
    // Building TIME alone gives 6 log rows, half of the 12 for the SALES build that includes TIME.
    assertEquals(6, table.getRowCount());
    assertEquals("COMPILE", table.getValueAt(3, 2));
  }

  /** The entries of a report folder of the navigator (0 running, 1 scheduled, 2 completed builds). */
  private List report(int folder)
  {
    // Takes child 1 of the database node as the reports folder. A new node tree is built on each
    // call, so each call reads the jobs as they are at that time.
    BaseNode reports = (BaseNode)new DatabaseNode(new DatabaseDO(m_conn, "stand-in", "scott")).getChildren().get(1);
    return ((BaseNode)reports.getChildren().get(folder)).getChildren();
  }

  private int count(String sql) throws Exception
  {
    ResultSet rs = m_conn.createStatement().executeQuery(sql);
    rs.next();
    return rs.getInt(1);
  }

  private static JTable find(Container c)
  {
    // Depth-first search for the first JTable. A subtree that contains one is searched twice: once
    // to test and once to return it.
    for (Component child : c.getComponents())
    {
      if (child instanceof JTable)
        return (JTable)child;
      if (child instanceof Container && find((Container)child) != null)
        return find((Container)child);
    }
    // null when no JTable is found anywhere under c.
    return null;
  }
}

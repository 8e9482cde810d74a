/*
 * Covers two parts of the build log package on their own. CompletedJobViewer reads cube_build_log
 * rows from an in-memory H2 database in Oracle mode. DropJobPlugin decides whether to offer itself
 * based on the tree folder label, the TYPE parameter and the job name in its bind map.
 */
package oracle.olap.awm.buildlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;

import oracle.olap.awm.util.ResourceUtils;

import org.junit.jupiter.api.Test;

class BuildLogViewersTest
{
  @Test
  void completedJobViewerShowsTheLogOfTheNamedBuild() throws Exception
  {
    // A named in-memory H2 database lasts while a connection to it is open, so the close at the
    // end discards it.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:buildlog;MODE=Oracle");
    conn.createStatement().execute("create table cube_build_log(build_id number, build_name varchar2(30), status varchar2(10),"
        + " command varchar2(25), build_object varchar2(30), build_object_type varchar2(10), partition varchar2(50),"
        + " output clob, seq_number number, time timestamp)");
    // Two rows belong to build NIGHTLY and one to OTHER. A panel showing exactly two rows
    // therefore shows the viewer keeps only the named build.
    conn.createStatement().execute("insert into cube_build_log values (7, 'NIGHTLY', 'STARTED', 'BUILD', 'SALES', 'CUBE', null, null, 1, null),"
        + " (7, 'NIGHTLY', 'COMPLETED', 'BUILD', 'SALES', 'CUBE', null, null, 2, null),"
        + " (8, 'OTHER', 'STARTED', 'BUILD', 'TIME', 'DIMENSION', null, null, 1, null)");
    Map binds = new HashMap();
    binds.put("job_name", "NIGHTLY");

    UBuildStatusPanel panel = (UBuildStatusPanel)new CompletedJobViewer().getPanel(conn, "NIGHTLY", binds);
    // Stops the panel's timer before the connection is closed.
    panel.setTimerOff();
    JTable table = find(panel);
    assertEquals(2, table.getRowCount());
    // Column 1 is the status; the two rows appear as STARTED then COMPLETED, the order of their
    // seq_number values.
    assertEquals("STARTED", table.getValueAt(0, 1));
    assertEquals("COMPLETED", table.getValueAt(1, 1));
    conn.close();
  }

  @Test
  void dropJobPluginOffersItselfOnlyForJobsItCanDrop()
  {
    DropJobPlugin plugin = new DropJobPlugin();
    // Folder names are "awmtree_" plus the localized label from ResourceUtils, so the test builds
    // them the same way instead of using fixed text.
    String running = "awmtree_" + ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_RUNNING.LABEL");
    String scheduled = "awmtree_" + ResourceUtils.getString("NAVIGATOR.NODE.REPORTS.JOBS_SCHEDULED.LABEL");
    Map binds = new HashMap();
    // With a job name of a single space, the plug-in is offered for the scheduled folder but not
    // for the running one. Once a real name is set, the running folder is accepted too.
    binds.put("job_name", " ");
    Map params = new HashMap();
    params.put("BIND_MAP", binds);
    params.put("TYPE", "scheduled_job_name");
    assertTrue(plugin.isSupported(null, scheduled, null, null, params));
    assertFalse(plugin.isSupported(null, running, null, null, params));
    binds.put("job_name", "BUILD_1");
    assertTrue(plugin.isSupported(null, running, null, null, params));
    // Any other folder is refused, even when a job name is present.
    assertFalse(plugin.isSupported(null, "awmtree_Other", null, null, params));
    assertTrue(plugin.getMenu(null, running, null, null, params).startsWith("2,"));
  }

  private static JTable find(Container c)
  {
    for (Component child : c.getComponents())
    {
      // Depth-first search for the first JTable; a subtree that contains one is searched twice.
      if (child instanceof JTable)
        return (JTable)child;
      if (child instanceof Container && find((Container)child) != null)
        return find((Container)child);
    }
    return null;
  }
}

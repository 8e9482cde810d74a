/*
 * Builds a report folder tree over an in-memory H2 table and checks how folder nodes turn a
 * folder's query into child nodes. The root takes plug-in type AWMTREE_REPORT and a folder of type
 * T takes AWMTREE_REPORT_T. Each row the query returns becomes an AWMTREE_REPORT leaf, except rows
 * marked hidden. A leaf is labelled by its job_name column and carries a map of its row as plug-in
 * object.
 */
package oracle.olap.awm.navigator.node.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.query.FolderDO;

import org.junit.jupiter.api.Test;

class FolderNodeTest
{
  @Test
  void reportFolderListsItsRowsAndSkipsHiddenOnes() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:folders;MODE=Oracle");
    conn.createStatement().execute("create table jobs(job_name varchar(30), hide char(1))");
    conn.createStatement().execute("insert into jobs values ('BUILD_A', 'N'), ('BUILD_B', 'Y'), ('BUILD_C', null)");
    DatabaseDO db = new DatabaseDO(conn, "mem", "scott");
    FolderDO root = new FolderDO("Reports", null, null, null);
    // The query returns BUILD_A, BUILD_B and BUILD_C in name order; only BUILD_B has hide = 'Y',
    // so two leaves are expected, and a null hide counts as visible.
    root.addFolder(new FolderDO("Jobs", "T", "job_name", "select job_name, hide from jobs order by 1"));

    FolderNode top = new FolderNode(db, root, true);
    assertEquals("AWMTREE_REPORT", top.getPluginType());
    FolderNode jobs = (FolderNode)top.getChildren().get(0);
    assertEquals("AWMTREE_REPORT_T", jobs.getPluginType());
    Vector leaves = jobs.getChildren();
    assertEquals(2, leaves.size());
    // Index 1 is BUILD_C because the hidden BUILD_B is dropped from between A and C.
    FolderNode c = (FolderNode)leaves.get(1);
    assertEquals("BUILD_C", c.getLabel());
    assertEquals("AWMTREE_REPORT", c.getPluginType());
    assertEquals("BUILD_C", ((java.util.Map)c.getPluginObject()).get("job_name"));
    conn.close();
  }
}

package oracle.olap.awm.dataobject.dialog.aw.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPopupMenu;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.WorkspaceNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The OLAP DML programs of a workspace in the navigator: created, listed with their plug-ins' menus, and deleted. */
class DMLProgramPluginsTest
{
  @TempDir
  Path dir;

  private String m_url;
  private Connection m_conn;

  @BeforeEach
  void connect() throws Exception
  {
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
    ConnectionManager.getInstance().setUsername("scott");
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

  private static List<String> labels(BaseNode node)
  {
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < node.getChildCount(); i++)
      labels.add(((BaseNode)node.getChildAt(i)).getLabel());
    return labels;
  }

  private static List<String> menu(BaseNode node)
  {
    JPopupMenu popup = node.getPopupMenu(null);
    List<String> items = new ArrayList<String>();
    for (int i = 0; i < popup.getComponentCount(); i++)
      items.add(((javax.swing.JMenuItem)popup.getComponent(i)).getText());
    return items;
  }

  @Test
  void programsAreCreatedListedAndDeleted() throws Exception
  {
    DatabaseDO db = new DatabaseDO(m_conn, "stand-in", "scott");
    WorkspaceDO ws = new WorkspaceDO(db, "GLOBAL");
    ws.getUnifiedAW();
    ws.commitOLAPI();
    for (String[] p : new String[][] {{"helper", "show 'helper'"}, {"main", "call helper\nshow 'done'"}})
    {
      ProgramDO program = new ProgramDO();
      program.setWorkspaceDO(ws);
      program.setName(p[0]);
      program.setBody(p[1]);
      program.create(m_conn);
    }

    WorkspaceNode workspace = new WorkspaceNode(ws);
    workspace.getChildCount();
    BaseNode folder = (BaseNode)workspace.getChildAt(2);
    assertEquals("Programs", folder.getLabel());
    assertEquals("[Create Program..., Create Programs from Files...]", menu(folder).toString());
    assertEquals("[HELPER, MAIN]", labels(folder).toString());
    BaseNode helper = (BaseNode)folder.getChildAt(0);
    assertEquals("[Create Program..., Create Programs from Files..., Delete Program HELPER]", menu(helper).toString());

    Map params = new HashMap();
    params.put("BIND_MAP", helper.getPluginObject());
    new DMLProgramDeleteMenuPlugin().doDelete(m_conn, "", null, null, params);
    try (Connection other = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger"))
    {
      assertEquals("MAIN", DatabaseUtils.ExecuteSPL(other, "aw attach scott.global first;lmt name to obj(type) eq 'PROGRAM';show values(name)"));
    }
    // a program that is not there is an error of the engine, which the plug-in passes on
    SQLException e = assertThrows(SQLException.class, () -> new DMLProgramDeleteMenuPlugin().doDelete(m_conn, "", null, null, params));
    assertTrue(e.getMessage().contains("HELPER"), e.getMessage());
  }
}

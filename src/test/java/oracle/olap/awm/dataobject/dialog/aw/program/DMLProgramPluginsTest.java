/*
 * Creates OLAP DML programs in a workspace on an H2 database reached through the Oracle driver
 * URL, and checks them from a second connection with ExecuteSPL. One test drives the
 * create-from-files plug-in through a real file chooser, which a background thread answers. The
 * other creates programs with ProgramDO, reads the Programs folder's children and popup menus, and
 * deletes a program with the delete plug-in, including the error when the program is already gone.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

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
    // The earlier value is saved for close to restore, since system properties are shared by the
    // whole JVM.
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
    // ConnectionManager is reached through getInstance, so the user name set here is shared with
    // the code under test.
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

  /**
   * Labels of the node's children, in index order.
   */
  private static List<String> labels(BaseNode node)
  {
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < node.getChildCount(); i++)
      labels.add(((BaseNode)node.getChildAt(i)).getLabel());
    return labels;
  }

  /**
   * Texts of the node's popup menu items, taking every component of the popup to be a JMenuItem.
   */
  private static List<String> menu(BaseNode node)
  {
    JPopupMenu popup = node.getPopupMenu(null);
    List<String> items = new ArrayList<String>();
    for (int i = 0; i < popup.getComponentCount(); i++)
      items.add(((javax.swing.JMenuItem)popup.getComponent(i)).getText());
    return items;
  }

  /** Chooses the files in the file chooser that opens, and closes (and keeps the text of) any error shown after it. */
  private static Thread chooser(File[] files, List<String> errors)
  {
    // Polls every 50 ms for up to 20 seconds, looking at each JDialog that is showing.
    Thread t = new Thread(() -> {
      long end = System.currentTimeMillis() + 20000;
      // chosen ensures the file chooser is answered at most once. After that, any dialog holding a
      // JOptionPane is recorded as an error and closed.
      boolean chosen = false;
      while (System.currentTimeMillis() < end)
      {
        for (Window w : Window.getWindows())
        {
          if (!(w instanceof JDialog) || !w.isShowing())
            continue;
          JFileChooser fc = find(((JDialog)w).getContentPane(), JFileChooser.class);
          JOptionPane pane = find(((JDialog)w).getContentPane(), JOptionPane.class);
          try
          {
            if (fc != null && !chosen)
            {
              chosen = true;
              // Runs on the event dispatch thread through invokeAndWait. approveSelection accepts
              // the chosen files as an OK press would.
              SwingUtilities.invokeAndWait(() -> { fc.setSelectedFiles(files); fc.approveSelection(); });
            }
            else if (pane != null)
            {
              javax.swing.JTextArea text = find(pane, javax.swing.JTextArea.class);
              // The message is taken from a JTextArea inside the pane when there is one, and
              // otherwise from the pane's message object.
              errors.add(text != null ? text.getText() : String.valueOf(pane.getMessage()));
              // Disposing the dialog closes it, so the test thread's modal call can go on.
              SwingUtilities.invokeAndWait(w::dispose);
            }
          }
          catch (Exception e)
          {
            // A failed event-thread call is recorded, so the test's check for an empty list
            // catches it.
            errors.add(e.toString());
          }
        }
        // An interrupt from the test ends the thread once handle has returned.
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
      // still open after the time: closed, so that the test ends
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing())
        {
          errors.add("still open: " + ((JDialog)w).getTitle());
          // invokeLater is used so that this thread does not wait on the event thread while
          // closing dialogs.
          SwingUtilities.invokeLater(w::dispose);
        }
    });
    // A daemon thread cannot keep the JVM running if it is still polling when the tests end.
    t.setDaemon(true);
    t.start();
    return t;
  }

  /**
   * Depth-first search for the first component of the given type, searching each subtree once.
   */
  private static <T> T find(java.awt.Container c, Class<T> type)
  {
    for (java.awt.Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return type.cast(child);
      if (child instanceof java.awt.Container)
      {
        T found = find((java.awt.Container)child, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  @Test
  void programsAreCreatedFromEachChosenFileOnce() throws Exception
  {
    assumeFalse(java.awt.GraphicsEnvironment.isHeadless(), "the file chooser needs a display");
    WorkspaceDO ws = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "SALES");
    // The workspace is obtained and committed before any program is created in it.
    ws.getUnifiedAW();
    ws.commitOLAPI();
    Path first = Files.writeString(dir.resolve("first.dml"), "define first program\nprogram\nshow 'first'\nend\n");
    Path second = Files.writeString(dir.resolve("second.dml"), "define second program\nprogram\nshow 'second'\nend\n");
    Map bind = new HashMap();
    bind.put("aw_name", "SALES");
    Map params = new HashMap();
    params.put("BIND_MAP", bind);
    // A CopyOnWriteArrayList is used because the chooser thread adds to the list while the test
    // thread reads it afterwards.
    List<String> errors = new java.util.concurrent.CopyOnWriteArrayList<String>();
    Thread t = chooser(new File[] {first.toFile(), second.toFile()}, errors);
    // handle blocks while its dialogs are open; the chooser thread answers and closes them.
    new DMLProgramCreateFromFileMenuPlugin().handle(null, m_conn, "", null, null, params);
    t.interrupt();
    // Comparing against "[]" puts any recorded error text into the failure message.
    assertEquals("[]", errors.toString());
    // A second connection shows what the plug-in left in the database.
    try (Connection other = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger"))
    {
      // Expects exactly FIRST and SECOND, one per line, so each chosen file produced one program.
      assertEquals("FIRST\nSECOND", DatabaseUtils.ExecuteSPL(other, "aw attach scott.sales first;lmt name to obj(type) eq 'PROGRAM';show values(name)"));
    }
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
    // Child 2 of the workspace node is expected to be the Programs folder, which the next line
    // confirms by its label.
    BaseNode folder = (BaseNode)workspace.getChildAt(2);
    assertEquals("Programs", folder.getLabel());
    // The folder offers only the two create items; a program node adds a Delete item that names
    // the program.
    assertEquals("[Create Program..., Create Programs from Files...]", menu(folder).toString());
    assertEquals("[HELPER, MAIN]", labels(folder).toString());
    BaseNode helper = (BaseNode)folder.getChildAt(0);
    assertEquals("[Create Program..., Create Programs from Files..., Delete Program HELPER]", menu(helper).toString());

    Map params = new HashMap();
    // The delete plug-in takes the program node's plugin object as its bind map.
    params.put("BIND_MAP", helper.getPluginObject());
    new DMLProgramDeleteMenuPlugin().doDelete(m_conn, "", null, null, params);
    try (Connection other = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger"))
    {
      assertEquals("MAIN", DatabaseUtils.ExecuteSPL(other, "aw attach scott.global first;lmt name to obj(type) eq 'PROGRAM';show values(name)"));
    }
    // a program that is not there is an error of the engine, which the plug-in passes on
    SQLException e = assertThrows(SQLException.class, () -> new DMLProgramDeleteMenuPlugin().doDelete(m_conn, "", null, null, params));
    // The engine's error message names the program that was missing.
    assertTrue(e.getMessage().contains("HELPER"), e.getMessage());
  }
}

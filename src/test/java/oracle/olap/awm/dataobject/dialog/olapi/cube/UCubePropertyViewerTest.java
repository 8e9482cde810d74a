/*
 * Creates two dimensions and an unsaved SALES cube in workspace GLOBAL on an H2 database reached
 * through the Oracle driver URL. It opens the cube's create viewer, edits the order and sparsity
 * grid, and creates the cube from the viewer. Reading the workspace again shows PRODUCT first and
 * sparse, and a COMPRESSED organization. An edit viewer on the saved cube shows the same order,
 * with the up button disabled.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olapi.metadata.deployment.AWCubeOrganization;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A cube made in its property viewer: the order and sparsity of its dimensions from the implementation details. */
class UCubePropertyViewerTest
{
  @TempDir
  Path dir;

  private String m_url;
  private Connection m_conn;

  @BeforeEach
  void connect() throws Exception
  {
    // The earlier value is saved for close to restore or clear, since system properties are shared
    // by the whole JVM.
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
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
   * Returns a new WorkspaceDO on each call, so the later call reads the cube back from the
   * database.
   */
  private WorkspaceDO workspace()
  {
    return new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
  }

  @Test
  void aCubeTakesTheOrderAndSparsityOfItsImplementationDetails() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    for (String name : new String[] {"TIME", "PRODUCT"})
    {
      UDimensionDO dim = new UDimensionDO(ws, null);
      dim.setName(name);
      dim.create(m_conn);
      // Each dimension is created in the database and then added to the cube, TIME first and
      // PRODUCT second.
      cube.getDimensionDOs().add(new UDimensionPreSummarizationDO(ws, dim.getDimension()));
    }

    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UCubeDO.class, PropertyViewer.CREATE);
    viewer.initialise(cube);
    UDimensionOrderSparsityGridPanel grid = find(viewer, UDimensionOrderSparsityGridPanel.class);
    // Indices are column then row. Column 1 holds the dimension name and column 2 the sparse flag,
    // so (1, 0) is the first row's name, TIME.
    ArrayTwoDModel rows = grid.m_tableModel;
    assertEquals("TIME", rows.getData(1, 0).toString());
    // PRODUCT made sparse and moved first
    rows.setData(2, 1, Boolean.TRUE);
    // Row 1 is PRODUCT. Selecting it and pressing up moves it above TIME.
    grid.m_table.getGrid().getSelectionModel().setSelectionInterval(1, 1);
    upButton(grid).doClick();
    // validateFields returns null when the viewer's fields are accepted.
    assertEquals(null, viewer.validateFields());
    // Copies the grid's order and sparsity into cube before it is created.
    viewer.populateDataObject();
    cube.create(m_conn);

    UCubeDO sales = workspace().getCubeDOs().get(0);
    assertEquals("PRODUCT", sales.getDimensionDOs().get(0).getName());
    assertTrue(sales.getDimensionDOs().get(0).getSparse());
    assertFalse(sales.getDimensionDOs().get(1).getSparse());
    // With PRODUCT sparse, the saved cube's organization has the COMPRESSED sparse type.
    assertEquals("COMPRESSED", ((AWCubeOrganization)sales.getCube().getOrganization()).getSparseType());

    // an existing cube shows them, locked
    PropertyViewer edit = PropertyViewerFactory.getInstance().create(UCubeDO.class, PropertyViewer.EDIT);
    edit.initialise(sales);
    assertEquals("PRODUCT", find(edit, UDimensionOrderSparsityGridPanel.class).m_tableModel.getData(1, 0).toString());
    // In EDIT mode the up button is disabled, so the order of an existing cube cannot be changed
    // in this viewer.
    assertFalse(upButton(find(edit, UDimensionOrderSparsityGridPanel.class)).isEnabled());
  }

  /** The grid's up button, the first of the buttons beside it. */
  private static javax.swing.JButton upButton(UDimensionOrderSparsityGridPanel grid)
  {
    return (javax.swing.JButton)((java.awt.Container)grid.getComponent(1)).getComponent(0);
  }

  private static <T> T find(java.awt.Container c, Class<T> type)
  {
    // Depth-first search for the first component of the type; a subtree that contains one is
    // searched twice.
    for (java.awt.Component k : c.getComponents())
    {
      if (type.isInstance(k))
        return type.cast(k);
      if (k instanceof java.awt.Container && find((java.awt.Container)k, type) != null)
        return find((java.awt.Container)k, type);
    }
    return null;
  }
}

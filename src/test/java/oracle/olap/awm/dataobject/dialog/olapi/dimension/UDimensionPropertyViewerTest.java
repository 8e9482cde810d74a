/*
 * Tests the dimension property viewer in two ways. One test drives only the viewer's
 * implementation-details page for a new PRODUCT dimension, checking that the key checkbox is saved
 * and shown again. The other gives a dimension an ITEM level in MDM, builds its navigator node and
 * opens the viewer for the node's Mappings child. Both use the same per-test database setup and
 * read results through a fresh WorkspaceDO.
 */
package oracle.olap.awm.dataobject.dialog.olapi.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JCheckBox;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A dimension made in its property viewer takes the keys of its data source as its implementation details say. */
class UDimensionPropertyViewerTest
{
  /**
   * A new temporary directory for each test, holding its own H2 database file.
   */
  @TempDir
  Path dir;

  /**
   * Earlier value of the database URL property, or null if unset, restored by close.
   */
  private String m_url;
  private Connection m_conn;

  @BeforeEach
  void connect() throws Exception
  {
    m_url = System.getProperty("oracle.standin.db.url");
    // Set before the connection is opened, pointing at an H2 file in Oracle mode inside this
    // test's directory.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
  }

  /**
   * Closes the connection and restores the property; it is cleared rather than set when the saved
   * value is null, since setProperty rejects null.
   */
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
   * A new WorkspaceDO for GLOBAL on each call, used to read back what was committed.
   */
  private WorkspaceDO workspace()
  {
    return new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
  }

  @Test
  void aDimensionTakesTheKeysOfItsDataSource() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UDimensionDO dim = new UDimensionDO(ws, null);
    dim.setName("PRODUCT");

    // the viewer's pages show the dimension only in the main window (its materialized view page
    // reads the window's selected node): its implementation details page is given the dimension
    UDimensionPropertyViewer viewer = (UDimensionPropertyViewer)PropertyViewerFactory.getInstance()
      .create(UDimensionDO.class, PropertyViewer.CREATE);
    // The test works with this page alone; initialiseFieldsFast and populateDataObject take the
    // dimension directly.
    UPhysicalPropDimPanel page = viewer.getPhysicalPropDimPanel();
    page.initialiseFieldsFast(dim);
    // The first checkbox on the page is the key option, which starts unselected for a new
    // dimension.
    JCheckBox keys = find(page, JCheckBox.class);
    assertFalse(keys.isSelected());
    // doClick fires the button's listeners as a user click would, which setSelected does not.
    keys.doClick();
    page.populateDataObject(dim);
    dim.create(m_conn);

    UDimensionDO product = workspace().getDimensionDOs().get(0);
    assertEquals("PRODUCT", product.getName());
    assertTrue(product.isNativeKeyUnique());
    // Reinitialising the same page from the stored dimension must tick the box again, showing the
    // flag survived the round trip.
    page.initialiseFieldsFast(workspace().getDimensionDOs().get(0));
    assertTrue(keys.isSelected());
  }

  @Test
  void theMappingsNodeOfADimensionShowsItsMappingPage() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UDimensionDO dim = new UDimensionDO(ws, null);
    dim.setName("PRODUCT");
    dim.create(m_conn);
    WorkspaceDO ws2 = workspace();
    oracle.olapi.metadata.mdm.MdmPrimaryDimension product = ws2.getDimensionDOs().get(0).getDimension();
    product.findOrCreateLevelHierarchy("STANDARD").findOrCreateHierarchyLevel(product.findOrCreateDimensionLevel("ITEM"));
    ws2.commitOLAPI();

    // The Mappings node is expected to be the last child of the dimension node.
    java.util.Vector children = new oracle.olap.awm.navigator.node.olapi.UDimensionNode(workspace().getDimensionDOs().get(0)).getChildren();
    oracle.olap.awm.navigator.node.BaseNode mappings = (oracle.olap.awm.navigator.node.BaseNode)children.lastElement();
    assertEquals("Mappings", mappings.getLabel());
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(mappings.getDataObject().getClass(), PropertyViewer.EDIT);
    viewer.initialise(mappings.getDataObject());
    javax.swing.JTable links = find(viewer, javax.swing.JTable.class);
    // Row 0 names the ITEM level's member, and column 1, its mapped source, is still null because
    // nothing has been mapped.
    assertEquals("ITEM.Member", links.getValueAt(0, 0));
    assertEquals(null, links.getValueAt(0, 1));
  }

  /**
   * Depth-first search in component order for the first component of the type, checking a
   * component before its children, or null if none.
   */
  private static <T> T find(java.awt.Container c, Class<T> type)
  {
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

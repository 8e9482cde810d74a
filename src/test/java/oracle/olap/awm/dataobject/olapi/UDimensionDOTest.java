/*
 * Checks dimension data objects from several sides. Created dimensions must be visible to a new
 * session, shown in the navigator and built through dbms_cube, and a second dimension of an
 * existing name is refused. A hierarchy loaded from an edited template is made skip-level in its
 * viewer, level maps keep an attribute mapping and report a two-column join as the parent map, and
 * an attribute label edited in its viewer is saved. Tests open GLOBAL directly on the shared
 * connection and re-read through new WorkspaceDO objects.
 */
package oracle.olap.awm.dataobject.olapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.DatabaseNode;
import oracle.olapi.metadata.mdm.MdmTimeDimension;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Dimensions made in a workspace on the stand-in database, read back by another session and built. */
class UDimensionDOTest
{
  /**
   * A new temporary directory for each test, holding the H2 file and the XML template.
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
    // Set before the connection opens, to an H2 file in Oracle mode inside this test's directory.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
  }

  /**
   * Closes the connection, then clears or restores the property depending on whether it had a
   * value, since setProperty rejects null.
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

  @Test
  void createdDimensionsAreInTheCatalogForTheNextSessionAndBuild() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    // After the first commit the workspace is expected to be persistent, before any dimension is
    // made in it.
    assertTrue(workspace.isPersistent());
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.setLongName("Product");
    product.create(m_conn);
    UDimensionDO time = new UDimensionDO(workspace, null);
    time.setName("TIME");
    time.setIsTime(true);
    time.create(m_conn);

    // A new WorkspaceDO reads the two dimensions back, expected in creation order: PRODUCT, then
    // TIME.
    List<UDimensionDO> dims = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL").getDimensionDOs();
    assertEquals(2, dims.size());
    assertEquals("Product", dims.get(0).getLongName());
    assertFalse(dims.get(0).isTime());
    assertTrue(dims.get(1).isTime());
    // TIME is expected to have 4 attributes although none were added here.
    assertEquals(4, dims.get(1).getAttributeDOs().size());
    MdmTimeDimension timeDim = (MdmTimeDimension)dims.get(1).getDimension();
    assertEquals("DATE", timeDim.getEndDateAttribute().getSQLDataType().getSQLText());
    assertEquals("GLOBAL", dims.get(1).getAW().getName());

    // the navigator shows them under the workspace
    BaseNode workspaces = (BaseNode)new DatabaseNode(new DatabaseDO(m_conn, "stand-in", "scott")).getChildren().get(0);
    BaseNode global = (BaseNode)workspaces.getChildren().get(0);
    assertEquals("GLOBAL", global.getLabel());
    Vector dimensionNodes = ((BaseNode)global.getChildren().get(0)).getChildren();
    assertEquals("PRODUCT", ((BaseNode)dimensionNodes.get(0)).getLabel());
    assertEquals("TIME", ((BaseNode)dimensionNodes.get(1)).getLabel());

    m_conn.createStatement().execute("begin dbms_cube_log.table_create(dbms_cube_log.type_build); end;");
    // One build call for both dimensions; the query below expects two completed BUILD rows.
    m_conn.createStatement().execute("begin dbms_cube.build('PRODUCT, TIME USING (LOAD)'); end;");
    ResultSet rs = m_conn.createStatement().executeQuery(
        "select count(*) from cube_build_log where status = 'COMPLETED' and command = 'BUILD'");
    rs.next();
    assertEquals(2, rs.getInt(1));
  }

  /**
   * A second session's PRODUCT must report isDuplicate, and create must throw
   * DuplicateNameException.
   */
  @Test
  void aDimensionOfAnExistingNameIsNotMadeAgain() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.create(m_conn);

    WorkspaceDO again = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    UDimensionDO other = new UDimensionDO(again, null);
    other.setName("PRODUCT");
    assertTrue(other.isDuplicate());
    assertThrows(DuplicateNameException.class, () -> other.create(m_conn));
  }

  /**
   * Depth-first search for the first JCheckBox whose text equals text exactly, or null; text must
   * not be null since equals is called on it.
   */
  private static javax.swing.JCheckBox checkBox(java.awt.Container c, String text)
  {
    for (java.awt.Component k : c.getComponents())
    {
      if (k instanceof javax.swing.JCheckBox && text.equals(((javax.swing.JCheckBox)k).getText()))
        return (javax.swing.JCheckBox)k;
      if (k instanceof java.awt.Container && checkBox((java.awt.Container)k, text) != null)
        return checkBox((java.awt.Container)k, text);
    }
    return null;
  }

  @Test
  void aHierarchyFromATemplateIsMadeSkipLevelInItsPropertyViewer() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.create(m_conn);
    Path file = dir.resolve("product.xml");
    product.saveToXMLFile(file.toString());
    // The saved dimension has no levels, so FAMILY and ITEM levels and a STANDARD hierarchy
    // referring to them are inserted in place of the closing MdmStandardDimension tag, which the
    // string adds back at its end.
    String levels = "<MdmDimensionLevel Kind=\"DimensionLevel\" Name=\"FAMILY\"/><MdmDimensionLevel Kind=\"DimensionLevel\" Name=\"ITEM\"/>"
      + "<MdmLevelHierarchy Kind=\"Hierarchy\" Name=\"STANDARD\">"
      + "<MdmHierarchyLevel Kind=\"HierarchyLevel\" Name=\"FAMILY\"><Property Name=\"DimensionLevel\" Type=\"ref\">SCOTT.PRODUCT.FAMILY</Property></MdmHierarchyLevel>"
      + "<MdmHierarchyLevel Kind=\"HierarchyLevel\" Name=\"ITEM\"><Property Name=\"DimensionLevel\" Type=\"ref\">SCOTT.PRODUCT.ITEM</Property></MdmHierarchyLevel>"
      + "</MdmLevelHierarchy></MdmStandardDimension>";
    java.nio.file.Files.write(file, new String(java.nio.file.Files.readAllBytes(file), "UTF-8")
                              .replace("</MdmStandardDimension>", levels).getBytes("UTF-8"));
    WorkspaceDO again = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    UDimensionDO.CreateFromFile(again, file.toString(), null);
    again.commitOLAPI();

    UHierarchyDO standard = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL")
      .getDimensionDOs().get(0).getHierarchyDOs().get(0);
    // ITEM is the second hierarchy level, after FAMILY, matching the order in the template.
    assertEquals("ITEM", standard.getHierarchyLevelDOs().get(1).getLevelName());
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UHierarchyDO.class, PropertyViewer.EDIT);
    viewer.initialise(standard);
    // Found by its label, so the text must match the viewer's checkbox exactly.
    checkBox(viewer, "Skip-level hierarchy").setSelected(true);
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    standard.update(m_conn, standard);

    MdmLevelHierarchy read = (MdmLevelHierarchy)new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL")
      .getDimensionDOs().get(0).getHierarchyDOs().get(0).getHierarchy();
    assertTrue(read.isSkipLevel());
    // Only skip-level is set; ragged must stay off.
    assertFalse(read.isRagged());
  }

  @Test
  void anAttributeMappedOnALevelWithoutKeyIsKeptOnItsLevelMap() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.create(m_conn);
    oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = product.getDimension();
    oracle.olapi.metadata.mdm.MdmHierarchyLevel item =
      dim.findOrCreateLevelHierarchy("STANDARD").findOrCreateHierarchyLevel(dim.findOrCreateDimensionLevel("ITEM"));
    // a level map that has no key yet
    item.findOrCreateHierarchyLevelMap();

    // Built over product, whose MDM dimension was changed in place above without a commit.
    UDimensionMapDO mapping = new UDimensionMapDO(product);
    // The first level of the first hierarchy is ITEM, and its first attribute projection is
    // mapped.
    UHierarchyLevelMapDO level = mapping.getHierarchyDOs().get(0).getHierarchyLevelDOs().get(0);
    level.getAttributeProjectionDOs().get(0).setColumn("SCOTT.PRODUCTS.NAME");
    mapping.update(m_conn, mapping);

    // Read from ITEM's own level map: the update must put exactly one attribute map there.
    List maps = item.getHierarchyLevelMap().getAttributeMaps();
    assertEquals(1, maps.size());
    assertEquals("SCOTT.PRODUCTS.NAME",
                 ((oracle.olapi.metadata.mapping.AttributeMap)maps.get(0)).getExpression().toSyntax());
  }

  @Test
  void aLevelJoinedOnTwoColumnsShowsItsJoinConditionAsItsParentMap() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.create(m_conn);
    oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = product.getDimension();
    oracle.olapi.metadata.mdm.MdmHierarchyLevel item =
      dim.findOrCreateLevelHierarchy("STANDARD").findOrCreateHierarchyLevel(dim.findOrCreateDimensionLevel("ITEM"));
    oracle.olapi.metadata.mapping.HierarchyLevelMap map = item.findOrCreateHierarchyLevelMap();
    map.setKeyExpression((oracle.olapi.syntax.Expression)oracle.olapi.syntax.SyntaxObject.fromSyntax("SCOTT.ITEMS.ID", null));
    // a snowflake level joined to its parent on two columns
    String join = "SCOTT.ITEMS.FAMILY_ID = SCOTT.FAMILIES.ID AND SCOTT.ITEMS.REGION = SCOTT.FAMILIES.REGION";
    map.setJoinCondition((oracle.olapi.syntax.Condition)oracle.olapi.syntax.SyntaxObject.fromSyntax(join, null));

    // The parent map list is expected to hold one entry whose column is the whole join condition,
    // with both column pairs.
    UHierarchyLevelMapDO level = new UDimensionMapDO(product).getHierarchyDOs().get(0).getHierarchyLevelDOs().get(0);
    assertEquals(1, level.getDimensionParentMaps().size());
    assertEquals(join, level.getDimensionParentMaps().get(0).getColumn());
  }

  /**
   * Adds every JTextField under c to fields in depth-first component order; a JTextField's own
   * children are not searched.
   */
  private static void textFields(java.awt.Container c, List<javax.swing.JTextField> fields)
  {
    for (java.awt.Component k : c.getComponents())
    {
      if (k instanceof javax.swing.JTextField)
        fields.add((javax.swing.JTextField)k);
      else if (k instanceof java.awt.Container)
        textFields((java.awt.Container)k, fields);
    }
  }

  @Test
  void anAttributeRelabelledInItsPropertyViewerIsSaved() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.create(m_conn);

    UAttributeDO attribute = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL")
      .getDimensionDOs().get(0).getAttributeDOs().get(0);
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UAttributeDO.class, PropertyViewer.EDIT);
    viewer.initialise(attribute);
    // the general page's fields: name, short label, long label, description
    List<javax.swing.JTextField> fields = new java.util.ArrayList<javax.swing.JTextField>();
    // Panel 0 is the general page; field 1 in its list is the short label.
    textFields(viewer.getPanels().get(0), fields);
    fields.get(1).setText("Name");
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    attribute.update(m_conn, attribute);

    UAttributeDO read = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL")
      .getDimensionDOs().get(0).getAttributeDOs().get(0);
    // The short name read back by a new session must be the text typed into field 1.
    assertEquals("Name", read.getShortName());
  }
}

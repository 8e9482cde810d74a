/*
 * Exercises cube data objects against a per-test database. Cubes are made with chosen dimension
 * sparsity, then recreated from a saved XML template with measures inserted, and given a
 * load-and-clear script and a derived measure. The script is built through the OLAP API and the
 * build log is checked. Other tests cover the navigator's cube node and its Maintain Cube item
 * before and after mapping, renaming the default script, and removing a step in the script viewer.
 * Each test fetches and commits the unified workspace first and reads results through a fresh
 * workspace.
 */
package oracle.olap.awm.dataobject.olapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.WorkspaceNode;
import oracle.olap.awm.navigator.node.olapi.UCubeNode;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.Expression;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A cube made in a workspace, filled from a template with measures, given a script and a derived measure, and built. */
class UCubeDOTest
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

  /**
   * A new WorkspaceDO for GLOBAL on each call, used to read back committed state.
   */
  private WorkspaceDO workspace()
  {
    return new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
  }

  @Test
  void aCubeIsMadeScriptedAndBuilt() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    // PRODUCT then TIME; the sparsity checks below expect getDimensionDOs to return them in this
    // order.
    for (String name : new String[] {"PRODUCT", "TIME"})
    {
      UDimensionDO dim = new UDimensionDO(ws, null);
      dim.setName(name);
      dim.setIsTime(name.equals("TIME"));
      dim.create(m_conn);
    }
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    for (UDimensionDO dim : ws.getDimensionDOs())
    {
      UDimensionPreSummarizationDO d = new UDimensionPreSummarizationDO(ws, dim.getDimension());
      // Only PRODUCT is sparse, so the read-back expects dimension 0 sparse and dimension 1 dense.
      d.setSparse(dim.getName().equals("PRODUCT"));
      cube.getDimensionDOs().add(d);
    }
    cube.setSparse(true);
    cube.create(m_conn);

    // a template of the cube with two measures, made from the saved cube, creates it again
    Path file = dir.resolve("sales.xml");
    // The saved template has no measures, so two MdmBaseMeasure elements are inserted just before
    // the MdmDimensionality element.
    cube.saveToXMLFile(file.toString());
    String xml = new String(Files.readAllBytes(file), "UTF-8").replace("<MdmDimensionality",
        "<MdmBaseMeasure Kind=\"Measure\" Name=\"UNITS\"/><MdmBaseMeasure Kind=\"Measure\" Name=\"PRICE\"/><MdmDimensionality");
    Files.write(file, xml.getBytes("UTF-8"));
    WorkspaceDO ws2 = workspace();
    // The cube read back after this is expected to have both measures and the sparsity set before
    // saving.
    UCubeDO.CreateFromFile(ws2, file.toString(), null);
    ws2.commitOLAPI();

    UCubeDO sales = workspace().getCubeDOs().get(0);
    assertEquals("[UNITS, PRICE]", sales.getMeasureDOs().toString());
    assertTrue(sales.getSparse());
    assertTrue(sales.getDimensionDOs().get(0).getSparse());
    assertFalse(sales.getDimensionDOs().get(1).getSparse());
    AWCubeOrganization org = (AWCubeOrganization)sales.getCube().getOrganization();
    // The first build specification is the default script, whose second step is expected to be an
    // aggregation.
    UCubeScriptDO loadAndAggregate = new UCubeScriptDO(sales.getWorkspaceDO(), sales, (BuildSpecification)org.getBuildSpecifications().get(0));
    assertTrue(loadAndAggregate.isDefault());
    assertTrue(loadAndAggregate.getBuildCommandDOList().get(1) instanceof UAggregateStepDO);

    // a script that loads one measure and clears the aggregates of all
    UCubeScriptDO script = new UCubeScriptDO(sales.getWorkspaceDO(), sales, null);
    script.setName("LOAD_UNITS");
    ULoadStepDO load = new ULoadStepDO(sales.getWorkspaceDO(), sales);
    // The read-back below checks that the synchronised load flag is kept.
    load.setLoadSynch(true);
    load.addTargetMeasure(sales.getMeasureDOs().get(0));
    script.addBuildCommandDO(load);
    UClearDataStepDO clear = new UClearDataStepDO(sales.getWorkspaceDO(), sales);
    clear.setType("AGGREGATES");
    // The clear step targets every measure of the cube, UNITS and PRICE.
    for (UMeasureDO m : sales.getMeasureDOs())
      clear.addTargetMeasure(m);
    script.addBuildCommandDO(clear);
    // The specification is generated from the steps already added, so it is set only after every
    // addBuildCommandDO call.
    script.setBuildSpecification(script.createBuildSpecification());
    script.create(m_conn);
    UDerivedMeasureDO revenue = new UDerivedMeasureDO(sales.getWorkspaceDO(), sales, null);
    revenue.setName("REVENUE");
    revenue.setType("MULTIPLY");
    revenue.setCalcExpression(new Expression("SCOTT.SALES.UNITS * SCOTT.SALES.PRICE"));
    revenue.create(m_conn);

    // read back by another session
    UCubeDO again = workspace().getCubeDOs().get(0);
    assertEquals("REVENUE", again.getDerivedMeasureDOs().get(0).getName());
    assertEquals("SCOTT.SALES.UNITS * SCOTT.SALES.PRICE",
                 again.getDerivedMeasureDOs().get(0).getDerivedMeasure().getMeasureExpression().toSyntax());
    org = (AWCubeOrganization)again.getCube().getOrganization();
    // Index 1: the new script follows the default at index 0.
    UCubeScriptDO loadUnits = new UCubeScriptDO(again.getWorkspaceDO(), again, (BuildSpecification)org.getBuildSpecifications().get(1));
    assertFalse(loadUnits.isDefault());
    assertEquals("[UNITS]", ((ULoadStepDO)loadUnits.getBuildCommandDOList().get(0)).getTargetMeasures().toString());
    assertTrue(((ULoadStepDO)loadUnits.getBuildCommandDOList().get(0)).getLoadSynch());
    assertEquals("AGGREGATES", ((UClearDataStepDO)loadUnits.getBuildCommandDOList().get(1)).getType());

    // Creates the build log table before the build writes to it.
    m_conn.createStatement().execute("begin dbms_cube_log.table_create(dbms_cube_log.type_build); end;");
    List items = new ArrayList();
    items.add(new BuildItem(again.getCube(), loadUnits.getBuildSpecification()));
    BuildResult result = new BuildResult();
    // Builds only SALES with the LOAD_UNITS specification; the build ID left in result selects its
    // rows in the log.
    again.getWorkspaceDO().getMetadataProvider().getDataProvider().executeBuild(new BuildProcess(items), 0, result);
    ResultSet rs = m_conn.createStatement().executeQuery(
        "select command, command_depth from cube_build_log where build_id = " + result.getBuildID()
        + " and build_object = 'SALES' and status = 'COMPLETED' order by seq_number");
    StringBuffer commands = new StringBuffer();
    // Each row adds the command, its depth and a space; for example LOAD at depth 2 gives "LOAD2
    // ".
    while (rs.next())
      commands.append(rs.getString(1)).append(rs.getInt(2)).append(' ');
    // the group of the one measure loads it, then the aggregates are cleared
    assertEquals("LOAD2 GROUP1 CLEAR1 BUILD0 ", commands.toString());
  }

  /**
   * Returns the first item whose text starts with prefix, or null; only direct children of the
   * popup are looked at, not items inside submenus.
   */
  private static JMenuItem item(JPopupMenu menu, String prefix)
  {
    for (java.awt.Component c : menu.getComponents())
    {
      if (c instanceof JMenuItem && ((JMenuItem)c).getText().startsWith(prefix))
        return (JMenuItem)c;
    }
    return null;
  }

  @Test
  void theNavigatorShowsTheCubeWhichCanBeMaintainedOnceMapped() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UDimensionDO product = new UDimensionDO(ws, null);
    product.setName("PRODUCT");
    product.create(m_conn);
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.getDimensionDOs().add(new UDimensionPreSummarizationDO(ws, product.getDimension()));
    cube.create(m_conn);
    Path file = dir.resolve("sales.xml");
    cube.saveToXMLFile(file.toString());
    Files.write(file, new String(Files.readAllBytes(file), "UTF-8")
                .replace("<MdmDimensionality", "<MdmBaseMeasure Kind=\"Measure\" Name=\"UNITS\"/><MdmDimensionality").getBytes("UTF-8"));
    WorkspaceDO ws2 = workspace();
    UCubeDO.CreateFromFile(ws2, file.toString(), null);
    ws2.commitOLAPI();

    // Child 1 of the workspace node is expected to be the cubes folder, whose first child is the
    // SALES node.
    UCubeNode cubeNode = (UCubeNode)((BaseNode)((BaseNode)new WorkspaceNode(workspace()).getChildren().get(1)).getChildren().get(0));
    assertEquals("SALES", cubeNode.getLabel());
    Vector children = cubeNode.getChildren();
    // Child 0 of the cube node holds the measures and child 4 the scripts, each with one entry
    // here.
    assertEquals("UNITS", ((BaseNode)((BaseNode)children.get(0)).getChildren().get(0)).getLabel());
    assertEquals("Load_and_Aggregate", ((BaseNode)((BaseNode)children.get(4)).getChildren().get(0)).getLabel());
    // not mapped: the cube cannot be maintained
    assertFalse(item(cubeNode.getPopupMenu(null), "Maintain Cube").isEnabled());

    UCubeMapDO map = ((UCubeDO)cubeNode.getDataObject()).getCubeMapDO();
    // Mapping UNITS to a source column and saving the map is what the second menu check expects to
    // enable Maintain Cube.
    map.getMeasureDOs().get(0).setColumn("SCOTT.SALES_FACT.UNITS");
    map.update(m_conn, map);
    // A new node over freshly read data, so its menu reflects the stored mapping.
    UCubeNode again = new UCubeNode(workspace().getCubeDOs().get(0));
    assertTrue(item(again.getPopupMenu(null), "Maintain Cube").isEnabled());
    UCubeMapDO mapped = ((UCubeDO)again.getDataObject()).getCubeMapDO();
    assertEquals("SCOTT.SALES_FACT.UNITS", mapped.getMeasureMaps(mapped.getMeasureDOs().get(0)).get(0).getColumn());
  }

  /**
   * Renaming the default script through update must keep it as the cube's default build
   * specification.
   */
  @Test
  void theDefaultCubeScriptRenamedStaysTheDefault() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.create(m_conn);

    UCubeScriptDO script = workspace().getCubeDOs().get(0).getCubeScriptDOs().get(0);
    // The clone carries the new name, and update is called on the original with the clone as the
    // new state.
    UCubeScriptDO edited = (UCubeScriptDO)script.clone();
    edited.setName("LOAD_ONLY");
    script.update(m_conn, edited);

    AWCubeOrganization org = (AWCubeOrganization)workspace().getCubeDOs().get(0).getCube().getOrganization();
    assertEquals("LOAD_ONLY", org.getDefaultBuildSpecification().getName());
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

  /**
   * Opens the default script in an EDIT viewer, removes its last step from the grid, and checks
   * that the saved specification keeps only the other steps.
   */
  @Test
  void aCubeScriptEditedInItsPropertyViewerIsSavedWithItsSteps() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.create(m_conn);

    UCubeDO sales = workspace().getCubeDOs().get(0);
    AWCubeOrganization org = (AWCubeOrganization)sales.getCube().getOrganization();
    UCubeScriptDO script = new UCubeScriptDO(sales.getWorkspaceDO(), sales, (BuildSpecification)org.getBuildSpecifications().get(0));
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UCubeScriptDO.class, PropertyViewer.EDIT);
    // The viewer edits a clone; script.update then receives the edited copy.
    UCubeScriptDO edited = (UCubeScriptDO)script.clone();
    viewer.initialise(edited);
    // the last step (ANALYZE) taken off the grid
    oracle.bali.ewt.model.ArrayTwoDModel steps =
      (oracle.bali.ewt.model.ArrayTwoDModel)find(viewer, oracle.bali.ewt.table.SpreadTable.class).getGrid().getModel();
    // The default script has three steps, so removing row 2 drops the last one.
    assertEquals(3, steps.getRowCount());
    steps.removeRows(2, 1);
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    script.update(m_conn, edited);

    UCubeDO again = workspace().getCubeDOs().get(0);
    org = (AWCubeOrganization)again.getCube().getOrganization();
    // The remaining LOAD NO SYNCH and SOLVE steps are expected in the saved default, and no other
    // specification is added.
    assertEquals("BUILD SPECIFICATION 'Load_and_Aggregate' USING (LOAD NO SYNCH, SOLVE)", org.getDefaultBuildSpecification().toSyntax());
    assertEquals(1, org.getBuildSpecifications().size());
  }
}

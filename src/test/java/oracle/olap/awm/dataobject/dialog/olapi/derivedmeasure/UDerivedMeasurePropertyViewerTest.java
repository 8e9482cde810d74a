/*
 * Drives the calculated-measure property viewer end to end against a per-test database. Each test
 * first builds a workspace, a cube and, where a calculation needs them, a time dimension and a
 * base measure. It then opens a viewer from PropertyViewerFactory and changes Swing controls
 * located by find. Next it calls validateFields, populateDataObject and create or update, in that
 * order. Results are read back through a fresh WorkspaceDO, so the checks see what was committed
 * rather than the objects the test still holds.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JTextArea;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olapi.syntax.Expression;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A calculated measure whose expression is edited in its property viewer. */
class UDerivedMeasurePropertyViewerTest
{
  /**
   * JUnit gives each test its own new temporary directory, which holds the H2 database file and
   * any XML templates, so tests share no stored data.
   */
  @TempDir
  Path dir;

  /**
   * Value the database URL property had before the test, or null when it was unset; close puts it
   * back so the JVM setting is unchanged after each test.
   */
  private String m_url;
  private Connection m_conn;

  /**
   * Runs before every test: saves the URL property, points it at a new H2 file, then opens the
   * connection that all the data objects below share.
   */
  @BeforeEach
  void connect() throws Exception
  {
    // Read before the next line overwrites the property, otherwise the old value would be lost.
    m_url = System.getProperty("oracle.standin.db.url");
    // An H2 URL in Oracle compatibility mode inside this test's temporary directory, so each test
    // gets a database file no other test uses.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // Loading the driver class registers it with DriverManager before getConnection asks for a
    // driver.
    Class.forName("oracle.jdbc.OracleDriver");
    m_conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/orcl", "scott", "tiger");
  }

  /**
   * Closes the connection, then restores the property: cleared when it had no earlier value, since
   * System.setProperty throws on a null value, otherwise reset to the saved one.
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
   * Returns a new WorkspaceDO for GLOBAL over the shared connection on each call; tests call it
   * again after a commit to read the stored catalog instead of reusing objects already in memory.
   */
  private WorkspaceDO workspace()
  {
    return new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
  }

  /**
   * Creates a MULTIPLY measure, changes its expression text in an EDIT viewer, and checks that the
   * update stored the new expression while keeping the calculation type held as the
   * AWMDescriptionType description.
   */
  @Test
  void theExpressionEditedInTheViewerIsSaved() throws Exception
  {
    WorkspaceDO ws = workspace();
    // The unified workspace is fetched and committed before any object is made in it; every test
    // in these files opens this way.
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.create(m_conn);
    UDerivedMeasureDO revenue = new UDerivedMeasureDO(ws, cube, null);
    revenue.setName("REVENUE");
    revenue.setType("MULTIPLY");
    revenue.setCalcExpression(new Expression("SCOTT.SALES.UNITS * SCOTT.SALES.PRICE"));
    revenue.create(m_conn);

    // Taken from a fresh workspace so the viewer starts from the stored measure; index 0 is
    // REVENUE because it is the cube's only derived measure.
    UDerivedMeasureDO saved = workspace().getCubeDOs().get(0).getDerivedMeasureDOs().get(0);
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UDerivedMeasureDO.class, PropertyViewer.EDIT);
    viewer.initialise(saved);
    // The expression area is the first JTextArea found that is not a MultiLineTextArea.
    JTextArea expression = find(viewer, JTextArea.class);
    assertEquals("SCOTT.SALES.UNITS * SCOTT.SALES.PRICE", expression.getText());
    expression.setText("SCOTT.SALES.UNITS * SCOTT.SALES.PRICE * 1.1");
    // The test expects null, the result for input the viewer accepts, before it lets
    // populateDataObject run.
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    // saved is passed as both arguments because the viewer was initialised with that same object.
    saved.update(m_conn, saved);

    oracle.olapi.metadata.mdm.MdmDerivedMeasure again = workspace().getCubeDOs().get(0).getDerivedMeasureDOs().get(0).getDerivedMeasure();
    assertEquals("SCOTT.SALES.UNITS * SCOTT.SALES.PRICE * 1.1", again.getMeasureExpression().toSyntax());
    // the type of calculation is kept
    assertEquals("MULTIPLY", again.getDescription(new oracle.olapi.metadata.mdm.MdmDescriptionType("AWMDescriptionType")));
  }

  /**
   * Builds a TIME dimension with a CALENDAR hierarchy and a UNITS base measure, creates a new
   * measure through the Calculated Measures folder node in a CREATE viewer, and checks that
   * choosing Prior period yields a LAG expression and the TIMESERIES_PRIOR PERIOD description.
   */
  @Test
  void aMeasureIsCreatedWithTheCalculationOfThePluginChosen() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    oracle.olap.awm.dataobject.olapi.UDimensionDO time = new oracle.olap.awm.dataobject.olapi.UDimensionDO(ws, null);
    time.setName("TIME");
    // Marked as a time dimension; the expected expression lags over TIME.CALENDAR.
    time.setIsTime(true);
    time.create(m_conn);
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    // The cube is dimensioned by TIME through a pre-summarization object wrapping its MDM
    // dimension.
    cube.getDimensionDOs().add(new oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO(ws, time.getDimension()));
    cube.create(m_conn);
    // A second workspace adds the MONTH level in a CALENDAR hierarchy and the UNITS measure
    // directly in MDM and commits them, giving the calculation a hierarchy and a measure to refer
    // to.
    WorkspaceDO ws2 = workspace();
    oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = ws2.getDimensionDOs().get(0).getDimension();
    dim.findOrCreateLevelHierarchy("CALENDAR").findOrCreateHierarchyLevel(dim.findOrCreateDimensionLevel("MONTH"));
    oracle.olapi.metadata.mdm.MdmCube sales = ws2.getCubeDOs().get(0).getCube();
    sales.addOwned("Measure", new oracle.olapi.metadata.mdm.MdmBaseMeasure("UNITS", sales));
    ws2.commitOLAPI();

    // the Calculated Measures folder's new measure, in its viewer in CREATE mode
    UDerivedMeasureDO measure = (UDerivedMeasureDO)new oracle.olap.awm.navigator.node.olapi.UDerivedMeasureFolderNode(
        workspace().getCubeDOs().get(0)).getNewDataObject(null);
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UDerivedMeasureDO.class, PropertyViewer.CREATE);
    viewer.initialise(measure);
    javax.swing.JComboBox types = find(viewer, javax.swing.JComboBox.class);
    // Twenty calculation types are listed with Addition first; selecting by display text, as the
    // next line does, depends on these labels.
    assertEquals(20, types.getItemCount());
    assertEquals("Addition", types.getItemAt(0));
    types.setSelectedItem("Prior period");
    // The first JTextField in the viewer is the measure name, stored as typed.
    find(viewer, javax.swing.JTextField.class).setText("UNITS_PRIOR");
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    measure.create(m_conn);

    oracle.olapi.metadata.mdm.MdmDerivedMeasure again = workspace().getCubeDOs().get(0).getDerivedMeasureDOs().get(0).getDerivedMeasure();
    assertEquals("UNITS_PRIOR", again.getName());
    // Prior period lags the measure by one member over the CALENDAR hierarchy.
    assertEquals("LAG(SCOTT.SALES_VIEW.UNITS, 1 OVER SCOTT.TIME.CALENDAR)", again.getMeasureExpression().toSyntax());
    assertEquals("TIMESERIES_PRIOR PERIOD", again.getDescription(new oracle.olapi.metadata.mdm.MdmDescriptionType("AWMDescriptionType")));
  }

  /**
   * Moving average takes its period count from the HyperLinkField2 control; typing 5 must give
   * BETWEEN 5 PRECEDING AND CURRENT MEMBER and the MOVING_AVERAGE description.
   */
  @Test
  void aMeasureIsCreatedFromACalculationTemplateWithTheValuesOfItsParameters() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    oracle.olap.awm.dataobject.olapi.UDimensionDO time = new oracle.olap.awm.dataobject.olapi.UDimensionDO(ws, null);
    time.setName("TIME");
    time.setIsTime(true);
    time.create(m_conn);
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.getDimensionDOs().add(new oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO(ws, time.getDimension()));
    cube.create(m_conn);
    WorkspaceDO ws2 = workspace();
    oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = ws2.getDimensionDOs().get(0).getDimension();
    dim.findOrCreateLevelHierarchy("CALENDAR").findOrCreateHierarchyLevel(dim.findOrCreateDimensionLevel("MONTH"));
    oracle.olapi.metadata.mdm.MdmCube sales = ws2.getCubeDOs().get(0).getCube();
    sales.addOwned("Measure", new oracle.olapi.metadata.mdm.MdmBaseMeasure("UNITS", sales));
    ws2.commitOLAPI();

    UDerivedMeasureDO measure = (UDerivedMeasureDO)new oracle.olap.awm.navigator.node.olapi.UDerivedMeasureFolderNode(
        workspace().getCubeDOs().get(0)).getNewDataObject(null);
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UDerivedMeasureDO.class, PropertyViewer.CREATE);
    viewer.initialise(measure);
    find(viewer, javax.swing.JComboBox.class).setSelectedItem("Moving average");
    find(viewer, javax.swing.JTextField.class).setText("UNITS_AVG");
    // The first HyperLinkField2 in the viewer holds the number of preceding periods.
    find(viewer, oracle.olap.awm.calcxml.HyperLinkField2.class).setText("5");
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    measure.create(m_conn);

    oracle.olapi.metadata.mdm.MdmDerivedMeasure again = workspace().getCubeDOs().get(0).getDerivedMeasureDOs().get(0).getDerivedMeasure();
    assertEquals("AVG(SALES.UNITS OVER TIME.CALENDAR BETWEEN 5 PRECEDING AND CURRENT MEMBER)", again.getMeasureExpression().toSyntax());
    assertEquals("MOVING_AVERAGE", again.getDescription(new oracle.olapi.metadata.mdm.MdmDescriptionType("AWMDescriptionType")));
  }

  /**
   * The period-to-date calculation wraps a year-to-date SUM over CALENDAR inside a LAG, and the
   * number typed into the NumberTextField becomes the LAG offset, so the 010 typed here must come
   * out as 10.
   */
  @Test
  void aNumberOfPeriodsAgoWithALeadingZeroIsReadAsDecimal() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    oracle.olap.awm.dataobject.olapi.UDimensionDO time = new oracle.olap.awm.dataobject.olapi.UDimensionDO(ws, null);
    time.setName("TIME");
    time.setIsTime(true);
    time.create(m_conn);
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.getDimensionDOs().add(new oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO(ws, time.getDimension()));
    cube.create(m_conn);
    WorkspaceDO ws2 = workspace();
    oracle.olapi.metadata.mdm.MdmPrimaryDimension dim = ws2.getDimensionDOs().get(0).getDimension();
    dim.findOrCreateLevelHierarchy("CALENDAR").findOrCreateHierarchyLevel(dim.findOrCreateDimensionLevel("MONTH"));
    oracle.olapi.metadata.mdm.MdmCube sales = ws2.getCubeDOs().get(0).getCube();
    sales.addOwned("Measure", new oracle.olapi.metadata.mdm.MdmBaseMeasure("UNITS", sales));
    ws2.commitOLAPI();

    UDerivedMeasureDO measure = (UDerivedMeasureDO)new oracle.olap.awm.navigator.node.olapi.UDerivedMeasureFolderNode(
        workspace().getCubeDOs().get(0)).getNewDataObject(null);
    PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UDerivedMeasureDO.class, PropertyViewer.CREATE);
    viewer.initialise(measure);
    find(viewer, javax.swing.JComboBox.class).setSelectedItem("Period to date, periods ago");
    find(viewer, javax.swing.JTextField.class).setText("UNITS_AGO");
    // "010" is ten periods, not eight (octal)
    find(viewer, oracle.bali.ewt.text.NumberTextField.class).setText("010");
    assertEquals(null, viewer.validateFields());
    viewer.populateDataObject();
    measure.create(m_conn);

    assertEquals("LAG(SUM(SCOTT.SALES_VIEW.UNITS OVER SCOTT.TIME.CALENDAR BETWEEN UNBOUNDED PRECEDING AND CURRENT MEMBER"
        + " WITHIN GREGORIAN YEAR), 10 OVER SCOTT.TIME.CALENDAR)",
        workspace().getCubeDOs().get(0).getDerivedMeasureDOs().get(0).getDerivedMeasure().getMeasureExpression().toSyntax());
  }

  /**
   * Creates measures M1 and M2, saves M1 to an XML template, renames it M3 in the file, and loads
   * the file again, expecting a third measure with the same expression.
   */
  @Test
  void aMeasureSavedToATemplateIsMadeAgainInItsCube() throws Exception
  {
    WorkspaceDO ws = workspace();
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.create(m_conn);
    for (String name : new String[] {"M1", "M2"})
    {
      UDerivedMeasureDO m = new UDerivedMeasureDO(ws, cube, null);
      m.setName(name);
      m.setType("ADDITION");
      m.setCalcExpression(new Expression("SCOTT.SALES.UNITS + 1"));
      m.create(m_conn);
    }
    java.nio.file.Path file = dir.resolve("M1.XML");
    workspace().getCubeDOs().get(0).getDerivedMeasureDOs().get(0).saveToXMLFile(file.toString());
    // Only the Name attribute is rewritten, so the reloaded measure gets a name not already used
    // in the cube.
    java.nio.file.Files.write(file, new String(java.nio.file.Files.readAllBytes(file), "UTF-8")
        .replace("Name=\"M1\"", "Name=\"M3\"").getBytes("UTF-8"));

    WorkspaceDO target = workspace();
    // The template is loaded into target, which is committed before a fresh workspace reads the
    // measures.
    oracle.olap.awm.dataobject.olapi.UModelDO.UCreateFromFile(target, file.toString(), null);
    target.commitOLAPI();

    java.util.List<UDerivedMeasureDO> measures = workspace().getCubeDOs().get(0).getDerivedMeasureDOs();
    assertEquals(3, measures.size());
    // Index 2: the loaded measure is expected after M1 and M2.
    assertEquals("M3", measures.get(2).getName());
    assertEquals("SCOTT.SALES.UNITS + 1", measures.get(2).getDerivedMeasure().getMeasureExpression().toSyntax());
  }

  /**
   * Depth-first search of the component tree in getComponents order, returning the first component
   * of the given type that is not a MultiLineTextArea, or null when none matches. A component is
   * tested before its own children, and a container holding a match is searched a second time to
   * return that match.
   */
  private static <T> T find(java.awt.Container c, Class<T> type)
  {
    for (java.awt.Component k : c.getComponents())
    {
      if (type.isInstance(k) && !(k instanceof oracle.olap.awm.ui.MultiLineTextArea))
        return type.cast(k);
      if (k instanceof java.awt.Container && find((java.awt.Container)k, type) != null)
        return find((java.awt.Container)k, type);
    }
    return null;
  }
}

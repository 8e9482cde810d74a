/*
 * Exercises a round trip through the division derived-measure panel. A cube SALES with base
 * measures UNITS and PRICE is created and committed through the workspace objects. The panel then
 * builds a division expression from two chosen measures, and a derived measure holding it is
 * loaded into a second panel, which must give back the same measure names and syntax. Before each
 * test a system property is set to an H2 file URL under the temp directory, and only then is the
 * Oracle driver loaded and the connection opened. After the test the property is restored, or
 * cleared if it was unset.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The division plug-in on a cube of the stand-in database. */
class DivisionPanelTest
{
  @TempDir
  Path dir;

  private String m_url;
  private Connection m_conn;

  @BeforeEach
  void connect() throws Exception
  {
    // Saved so close() can restore it; null means the property was unset, and then it must be
    // cleared rather than set.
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

  private WorkspaceDO workspace()
  {
    return new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
  }

  /**
   * Cube and workspace properties are set and getPanel builds the panel before init is given the
   * measure. With a null measure the panel starts empty and is filled by the setters; with a
   * derived measure, init reads its expression back into the first and second measure fields.
   */
  private DivisionPanel panel(UCubeDO cube, MdmDerivedMeasure measure) throws Exception
  {
    DivisionPanel panel = new DivisionPanel();
    panel.setProperty("CUBE", cube);
    panel.setProperty("WORKSPACE", cube.getWorkspaceDO());
    panel.getPanel(DivisionPanel.CALCNAME);
    panel.init(DivisionPanel.CALCNAME, m_conn, null, cube.getCube(), measure);
    return panel;
  }

  @Test
  void aDivisionMeasureLoadedIntoThePanelGivesItsExpressionAgain() throws Exception
  {
    WorkspaceDO ws = workspace();
    // Three separate WorkspaceDO objects are used: one creates the cube, a second reads the
    // workspace again to add the measures, and a third feeds the panel, each after the previous
    // commit.
    ws.getUnifiedAW();
    ws.commitOLAPI();
    UCubeDO cube = new UCubeDO(ws, null);
    cube.setName("SALES");
    cube.create(m_conn);
    WorkspaceDO ws2 = workspace();
    MdmCube sales = ws2.getCubeDOs().get(0).getCube();
    sales.addOwned("Measure", new MdmBaseMeasure("UNITS", sales));
    sales.addOwned("Measure", new MdmBaseMeasure("PRICE", sales));
    ws2.commitOLAPI();

    UCubeDO salesDO = workspace().getCubeDOs().get(0);
    DivisionPanel made = panel(salesDO, null);
    // Measures are named cube.measure; the built expression qualifies each with the SCOTT schema
    // and the SALES_VIEW view, as the expected syntax shows.
    made.setFirstMeasure("SALES.UNITS");
    made.setSecondMeasure("SALES.PRICE");
    MdmDerivedMeasure ratio = new MdmDerivedMeasure("RATIO", salesDO.getCube());
    ratio.setMeasureExpression(made.getExpression(DivisionPanel.CALCNAME));
    assertEquals("(SCOTT.SALES_VIEW.UNITS / SCOTT.SALES_VIEW.PRICE)", ratio.getMeasureExpression().toSyntax());

    // the measure read back into the panel keeps its cube and gives the same expression
    DivisionPanel loaded = panel(salesDO, ratio);
    assertEquals("SALES.UNITS", loaded.getFirstMeasure());
    assertEquals("SALES.PRICE", loaded.getSecondMeasure());
    assertEquals("(SCOTT.SALES_VIEW.UNITS / SCOTT.SALES_VIEW.PRICE)", loaded.getExpression(DivisionPanel.CALCNAME).toSyntax());
  }
}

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

  @Test
  void createdDimensionsAreInTheCatalogForTheNextSessionAndBuild() throws Exception
  {
    WorkspaceDO workspace = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL");
    workspace.getUnifiedAW();
    workspace.commitOLAPI();
    assertTrue(workspace.isPersistent());
    UDimensionDO product = new UDimensionDO(workspace, null);
    product.setName("PRODUCT");
    product.setLongName("Product");
    product.create(m_conn);
    UDimensionDO time = new UDimensionDO(workspace, null);
    time.setName("TIME");
    time.setIsTime(true);
    time.create(m_conn);

    List<UDimensionDO> dims = new WorkspaceDO(new DatabaseDO(m_conn, "stand-in", "scott"), "GLOBAL").getDimensionDOs();
    assertEquals(2, dims.size());
    assertEquals("Product", dims.get(0).getLongName());
    assertFalse(dims.get(0).isTime());
    assertTrue(dims.get(1).isTime());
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
    m_conn.createStatement().execute("begin dbms_cube.build('PRODUCT, TIME USING (LOAD)'); end;");
    ResultSet rs = m_conn.createStatement().executeQuery(
        "select count(*) from cube_build_log where status = 'COMPLETED' and command = 'BUILD'");
    rs.next();
    assertEquals(2, rs.getInt(1));
  }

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
}

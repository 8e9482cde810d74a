/*
 * Generates the DDL of version 2 of a baseline whose only object, HR.JOBS, spans versions 1 to 3,
 * in an in-memory H2 database chosen through oracle.standin.db.url. It then checks the status and
 * the inflated DDL that the processor writes back to the version row. The property is swapped in
 * before all tests and restored after them.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The DDL of a baseline's version, generated from its objects' definitions in the stand-in repository. */
class CMGenDDLProcessorTest
{
  private static final String BL = "55555555555555555555555555555555";
  private static String s_oldUrl;

  @BeforeAll
  static void useOwnDatabase()
  {
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    // A database name of its own keeps these rows apart from the other classes' databases, and
    // DB_CLOSE_DELAY=-1 keeps it alive while no connection is open.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:cmgenddl;MODE=Oracle;DB_CLOSE_DELAY=-1");
  }

  @AfterAll
  static void restore()
  {
    // System.setProperty rejects null, so a property that was unset is cleared instead.
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  @Test
  void generatesTheVersionsDDL() throws Exception
  {
    Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sysman", "sysman");
    // The version row starts with status OK and no DDL; the processor fills in ddl_status and ddl.
    c.createStatement().execute("INSERT INTO mgmt_cm_baseline_versions (baseline_guid, baseline_version, version_status) "
                                + "VALUES (hextoraw('" + BL + "'), 2, 'OK')");
    String xml = "<?xml version='1.0'?><ROWSET><ROW><TABLE_T><SCHEMA_OBJ><OWNER_NAME>HR</OWNER_NAME><NAME>JOBS</NAME>"
                 + "</SCHEMA_OBJ><COL_LIST><COL_LIST_ITEM><NAME>JOB_ID</NAME><TYPE_NUM>1</TYPE_NUM><LENGTH>10</LENGTH>"
                 + "<NOT_NULL>1</NOT_NULL></COL_LIST_ITEM></COL_LIST></TABLE_T></ROW></ROWSET>";
    ByteArrayOutputStream def = new ByteArrayOutputStream();
    try (DeflaterOutputStream z = new DeflaterOutputStream(def))
    {
      z.write(xml.getBytes(StandardCharsets.UTF_8));
    }
    // first_version 1 and last_version 3 place the object inside version 2, the version generated
    // below.
    PreparedStatement ps = c.prepareStatement("INSERT INTO mgmt_cm_baseline_objects (baseline_guid, object_type, "
      + "object_schema, object_name, first_version, last_version, definition) VALUES (hextoraw(?), 0, 'HR', 'JOBS', 1, 3, ?)");
    ps.setString(1, BL);
    ps.setBytes(2, def.toByteArray());
    ps.executeUpdate();

    CMGenDDLProcessor p = new CMGenDDLProcessor(BL, 2, null, c);
    // The stylesheets are read from the source tree relative to the working directory, so the test
    // must run from the project root.
    p.setXSLRoot(Paths.get("src/main/resources/em").toAbsolutePath().toString());
    p.process();

    ResultSet rs = c.createStatement().executeQuery("SELECT ddl_status, ddl FROM mgmt_cm_baseline_versions");
    assertTrue(rs.next());
    assertEquals(CMGenDDLProcessor.DDL_GENERATED, rs.getInt(1));
    // The DDL is stored deflated. It must start with the quoted table name, hold the column's type
    // and NOT NULL clause, and end with a semicolon.
    String ddl = new String(new InflaterInputStream(rs.getBinaryStream(2)).readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(ddl.startsWith("CREATE TABLE \"HR\".\"JOBS\""), ddl);
    assertTrue(ddl.contains("\"JOB_ID\" VARCHAR2(10) NOT NULL") && ddl.trim().endsWith(";"), ddl);
    c.close();
  }
}

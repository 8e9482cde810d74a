/*
 * Seeds the HTTPPING and HTTP test types into a file-based H2 repository in Oracle mode and
 * queries the seeded tables. HTTPPING is inserted twice to show that the seed can be repeated.
 * Enabling DNS, which is never seeded here, throws SQLException. After the commit, one reads the
 * first column of the first row of each query, so that display name, property groups, defaults,
 * choices, thresholds, metric columns, target types and query descriptors can each be compared
 * with a single string.
 */
package oracle.sysman.eml.gensvc.test.httpping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.eml.gensvc.test.http.SeedHTTP;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdk.Version;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The service tests' metadata seeded into the repository and read back. */
class SeedHTTPPINGTest
{
  /**
   * JUnit gives each run a fresh directory, so the H2 file "rep" starts out empty.
   */
  @TempDir
  Path dir;

  @Test
  void seedsTheTestTypesAndEnablesThemForTargetTypes() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try (OracleConnection conn = (OracleConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@x", "sysman", "pw"))
    {
      conn.setAutoCommit(false);
      SeedHTTPPING.insertTest(conn);
      // The second call must not throw; every count below is taken after both calls.
      SeedHTTPPING.insertTest(conn);
      TestMetadataUtil.enableTestForTarget("HTTPPING", "generic_service", new Version("1.0"), null, null, null, null, null, conn);
      SeedHTTP.insertTest(conn);
      SeedHTTP.addQueryDescriptor(conn);
      // DNS has no type rows here, so enabling it for a target type fails.
      assertThrows(SQLException.class, () -> TestMetadataUtil.enableTestForTarget(
        "DNS", "generic_service", new Version("1.0"), null, null, null, null, null, conn));
      conn.commit();

      Statement s = conn.createStatement();
      assertEquals("HTTP Ping|http_response|status", one(s, "SELECT DISPLAY_NAME || '|' || AVAIL_METRIC || '|' || AVAIL_METRIC_COLUMN "
                                                           + "FROM MGMT_TEST_TYPES WHERE TEST_TYPE = 'HTTPPING'"));
      assertEquals("5", one(s, "SELECT COUNT(*) FROM MGMT_TEST_PROP_GROUPS WHERE TEST_TYPE = 'HTTPPING'"));
      // http_method defaults to "H", and its choices are listed as HEAD and then GET by
      // CHOICE_ORDER.
      assertEquals("H", one(s, "SELECT DEFAULT_VALUE FROM MGMT_TEST_PROPERTIES WHERE TEST_TYPE = 'HTTPPING' AND PROPERTY_NAME = 'http_method'"));
      assertEquals("HEAD,GET", one(s, "SELECT LISTAGG(DISPLAY_NAME, ',') WITHIN GROUP (ORDER BY CHOICE_ORDER) FROM MGMT_TEST_PROP_CHOICES "
                                      + "WHERE TEST_TYPE = 'HTTPPING' AND PROPERTY_NAME = 'http_method'"));
      assertEquals("EQ 0 0", one(s, "SELECT OPERATOR || ' ' || WARNING_VALUE || ' ' || CRITICAL_VALUE FROM MGMT_TEST_THRESHOLDS "
                                    + "WHERE TEST_TYPE = 'HTTPPING' AND METRIC_COLUMN = 'status'"));
      assertEquals("9", one(s, "SELECT COUNT(*) FROM MGMT_TEST_METRIC_COLUMNS WHERE TEST_TYPE = 'HTTPPING'"));
      // The query has no filter, so one returns whichever row comes first.
      assertEquals("generic_service 1.0", one(s, "SELECT TARGET_TYPE || ' ' || TYPE_META_VER FROM MGMT_TEST_TARGET_TYPES"));
      assertEquals("4", one(s, "SELECT COUNT(DISTINCT METRIC_NAME) FROM MGMT_TEST_QUERY_DESCRIPTORS WHERE TARGET_TYPE = 'oracle_beacon'"));
    }
  }

  /**
   * Moves to the first row without checking what next returned, so an empty result makes getString
   * throw SQLException.
   */
  private static String one(Statement s, String sql) throws SQLException
  {
    try (ResultSet rs = s.executeQuery(sql))
    {
      rs.next();
      return rs.getString(1);
    }
  }
}

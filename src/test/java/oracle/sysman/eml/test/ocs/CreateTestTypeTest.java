/*
 * Seeds test types into an H2 file repository and reads them back. A temporary ORACLE_HOME gets
 * definitions for POP3, SMTP and FTP. FTP is seeded through SeedFTP; IMAP and POP3 are created
 * with CreateTestType, while the SMTP definition lacks availMetric and must fail. All of this runs
 * in one transaction. The checks then cover FTP's property metadata, the types listed in
 * MGMT_TEST_TARGET_TYPES and the optional and encrypt flags of POP3's query descriptors.
 */
package oracle.sysman.eml.test.ocs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.gensvc.test.ftp.SeedFTP;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The test types that SeedMetadata seeds from their definitions, read back from the repository. */
class CreateTestTypeTest
{
  @TempDir
  Path dir;

  @Test
  void seedsTestTypesFromTheirDefinitionsTheHomesFirst() throws Exception
  {
    // Repository connections go to an H2 file database in Oracle mode under the temporary
    // directory.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path home = dir.resolve("oh");
    Files.createDirectories(home.resolve("sysman/admin/testtypes"));
    // POP3's definition: a General group with host, which is required, and pwd, which is a
    // password; metric pop has columns status and timing.
    Files.write(home.resolve("sysman/admin/testtypes/pop.properties"),
                ("type=POP3\ndisplayName=POP3\navailMetric=pop\navailMetricColumn=status\ntargets=generic_service/1.0\n"
                 + "beacon=oracle_beacon/4.0\ngroups=G\ngroup.G=General|G\ngroup.G.properties=host pwd\n"
                 + "property.host=Host|H\nproperty.host.required=true\nproperty.pwd=Password|P\nproperty.pwd.password=true\n"
                 + "metrics=pop\nmetric.pop=TXN|status timing\n").getBytes("UTF-8"));
    // SMTP's definition has no availMetric, so creating it throws.
    Files.write(home.resolve("sysman/admin/testtypes/smtp.properties"), "type=SMTP\ndisplayName=SMTP\n".getBytes("UTF-8"));
    // a seed class's type is the shipped one: SeedMetadata hands the seed classes no home
    Files.write(home.resolve("sysman/admin/testtypes/ftp.properties"), "type=FTP\ndisplayName=FTP\n".getBytes("UTF-8"));
    try (OracleConnection conn = (OracleConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@x", "sysman", "pw"))
    {
      // With autocommit off, the commit after the failed SMTP attempt still keeps the rows of the
      // types created before it.
      conn.setAutoCommit(false);
      SeedFTP.insertTest(conn);
      SeedFTP.addQueryDescriptor(conn);
      // No imap.properties is written into this home, yet IMAP is expected among the created types
      // below.
      new CreateTestType(home.toString(), "imap.properties").createCompleteTest(conn);
      new CreateTestType(home.toString(), "pop.properties").createCompleteTest(conn);
      TestMetadataException e = assertThrows(TestMetadataException.class,
          () -> new CreateTestType(home.toString(), "smtp.properties").createCompleteTest(conn));
      // The message ends with the definition file's name and the missing key.
      assertTrue(e.getMessage().endsWith("smtp.properties: availMetric is not set"), e.getMessage());
      conn.commit();

      TestPropertyReader ftp = TestMetadataUtil.readProperties("FTP", conn);
      TestProperty mode = ftp.getPropertyByName("readWrite");
      // FTP's readWrite property defaults to R and offers three choices.
      assertEquals("R 3", mode.getDefaultValue() + " " + mode.getChoices().length);
      assertFalse(ftp.getPropertyByName("host").getIsOptional("TXN"));
      assertTrue(ftp.getPropertyByName("password").getIsPassword());

      Statement s = conn.createStatement();
      // LISTAGG with ORDER BY yields the types in a fixed order; only IMAP and POP3 appear.
      assertEquals("IMAP,POP3", one(s, "SELECT LISTAGG(TEST_TYPE, ',') WITHIN GROUP (ORDER BY TEST_TYPE) FROM MGMT_TEST_TARGET_TYPES"));
      // host is required and not a password, so 0 and 0; pwd is neither required nor plain text,
      // so 1 and 1.
      assertEquals("host 0 0,pwd 1 1", one(s, "SELECT LISTAGG(PROPERTY_NAME || ' ' || OPTIONAL || ' ' || ENCRYPT, ',') "
                                              + "WITHIN GROUP (ORDER BY PROPERTY_NAME) FROM MGMT_TEST_QUERY_DESCRIPTORS WHERE METRIC_NAME = 'pop'"));
    }
  }

  /**
   * Returns the first column of the first row; a query with no rows would make getString fail.
   */
  private static String one(Statement s, String sql) throws Exception
  {
    try (ResultSet rs = s.executeQuery(sql))
    {
      rs.next();
      return rs.getString(1);
    }
  }
}

package oracle.sysman.eml.gensvc.test.jdbc;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.test.ocs.CreateTestType;

/**
 * Seeds the metadata of the JDBC test type from its definition (jdbc.properties, beside
 * CreateTestType): property groups, properties, metrics and default thresholds; then the
 * properties that the beacon's metrics take (query descriptors).
 */
public class SeedJDBC
{
  public static void insertTest(OracleConnection conn) throws Exception
  {
    CreateTestType def = new CreateTestType(null, "jdbc.properties");
    def.insertTest(conn);
    System.out.println(def.getTestType() + " Test Inserted Successfully");
  }

  public static void addQueryDescriptor(OracleConnection conn) throws Exception
  {
    CreateTestType def = new CreateTestType(null, "jdbc.properties");
    def.addQueryDescriptors(conn);
    System.out.println("Successfully Added " + def.getTestType() + " Query Descriptors");
  }
}

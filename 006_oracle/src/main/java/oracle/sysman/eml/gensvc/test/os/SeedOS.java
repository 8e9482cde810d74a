package oracle.sysman.eml.gensvc.test.os;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.test.ocs.CreateTestType;

/**
 * Seeds the metadata of the OS test type from its definition (os.properties, beside
 * CreateTestType): property groups, properties, metrics and default thresholds; then the
 * properties that the beacon's metrics take (query descriptors).
 */
public class SeedOS
{
  public static void insertTest(OracleConnection conn) throws Exception
  {
    CreateTestType def = new CreateTestType(null, "os.properties");
    def.insertTest(conn);
    System.out.println(def.getTestType() + " Test Inserted Successfully");
  }

  public static void addQueryDescriptor(OracleConnection conn) throws Exception
  {
    CreateTestType def = new CreateTestType(null, "os.properties");
    def.addQueryDescriptors(conn);
    System.out.println("Successfully Added " + def.getTestType() + " Query Descriptors");
  }
}

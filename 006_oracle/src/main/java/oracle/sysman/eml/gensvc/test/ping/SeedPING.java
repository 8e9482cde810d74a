package oracle.sysman.eml.gensvc.test.ping;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.test.ocs.CreateTestType;

/**
 * Seeds the metadata of the PING test type from its definition (ping.properties, beside
 * CreateTestType): property groups, properties, metrics and default thresholds; then the
 * properties that the beacon's metrics take (query descriptors).
 */
public class SeedPING
{
  public static void insertTest(OracleConnection conn) throws Exception
  {
    CreateTestType def = new CreateTestType(null, "ping.properties");
    def.insertTest(conn);
    System.out.println(def.getTestType() + " Test Inserted Successfully");
  }

  public static void addQueryDescriptor(OracleConnection conn) throws Exception
  {
    CreateTestType def = new CreateTestType(null, "ping.properties");
    def.addQueryDescriptors(conn);
    System.out.println("Successfully Added " + def.getTestType() + " Query Descriptors");
  }
}

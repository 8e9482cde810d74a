// Stand-in for the database maker's older driver class name: the same driver as oracle.jdbc.OracleDriver.
package oracle.jdbc.driver;

public class OracleDriver extends oracle.jdbc.OracleDriver
{
  /** When the driver was built: the time of its class file. */
  public static String getCompileTime()
  {
    try
    {
      long time = OracleDriver.class.getResource("OracleDriver.class").openConnection().getLastModified();
      return new java.sql.Timestamp(time).toString();
    }
    catch (java.io.IOException e)
    {
      return null;
    }
  }
}

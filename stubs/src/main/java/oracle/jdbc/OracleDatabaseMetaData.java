// Stand-in for the database maker's driver metadata: the name and version of this stand-in driver (see OracleDriver).
package oracle.jdbc;

/**
 * The static driver facts that tools ask for without a connection. The versions are those that
 * OracleDriver reports to DriverManager.
 */
public class OracleDatabaseMetaData
{
  public static String getDriverNameInfo()
  {
    return "JDBC driver of the database (stand-in over H2 " + org.h2.engine.Constants.VERSION + ")";
  }

  public static String getDriverVersionInfo()
  {
    return getDriverMajorVersionInfo() + "." + getDriverMinorVersionInfo() + ".0.0";
  }

  public static int getDriverMajorVersionInfo()
  {
    return new OracleDriver().getMajorVersion();
  }

  public static int getDriverMinorVersionInfo()
  {
    return new OracleDriver().getMinorVersion();
  }
}

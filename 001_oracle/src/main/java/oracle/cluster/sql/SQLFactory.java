package oracle.cluster.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.trace.Trace;

/**
 * Opens connections to a database given by its connect descriptor (a TNS descriptor or
 * host:port/service): through the thin driver, or through the OCI driver, which a local
 * (bequeath) descriptor needs. A role such as sysdba is asked for with the driver's
 * internal_logon property; with no user and password the login is the operating system's.
 */
public class SQLFactory
{
  private static final String THIN_URL_PREFIX = "jdbc:oracle:thin:@";
  private static final String OCI_URL_PREFIX = "jdbc:oracle:oci:@";

  /**
   * @return a connection through the thin driver as the given user
   * @throws DBConnectionException with the database's message (ORA-01017 for wrong credentials)
   */
  public static OracleConnection getDBConnection(String connectDescriptor, String user, String password)
    throws DBConnectionException
  {
    return (OracleConnection)getConnection(connectDescriptor, user, password, null, true);
  }

  /**
   * @param role the role to log in with (sysdba, sysasm, ...), or null for none
   * @param thin true for the thin driver, false for the OCI driver
   * @throws DBConnectionException with the database's message when the connection fails
   */
  public static Connection getConnection(String connectDescriptor, String user, String password, String role,
                                         boolean thin)
    throws DBConnectionException
  {
    try
    {
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      throw new DBConnectionException(e);
    }
    Properties props = new Properties();
    props.put("user", (user == null) ? "" : user);
    props.put("password", (password == null) ? "" : password);
    if (role != null)
    {
      props.put("internal_logon", role);
    }
    String url = (thin ? THIN_URL_PREFIX : OCI_URL_PREFIX) + connectDescriptor;
    Trace.out("Connecting to " + url + " as " + user + (role == null ? "" : " " + role));
    try
    {
      return DriverManager.getConnection(url, props);
    }
    catch (SQLException e)
    {
      Trace.out("Connection to " + url + " failed: " + e.getMessage());
      throw new DBConnectionException(e);
    }
  }

  /**
   * Connects with the connect descriptor, user and password given and prints the database's
   * version.
   */
  public static void main(String[] args) throws Exception
  {
    try (OracleConnection conn = getDBConnection(args[0], args[1], args[2]))
    {
      System.out.println("Connected to " + args[0] + ": "
                         + conn.getMetaData().getDatabaseProductVersion());
    }
  }
}

package oracle.jpub;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.SqlReflector;

/**
 *
 * Provides a wrapper for creating a new connection or using a given connection.
 */


public class 
Konnection
{ 
  private static Hashtable registeredDrivers = new Hashtable();

  private Connection m_conn;
  private boolean m_jdbc2 = false;
  
  /**
   * Static, so the connection made most recently decides geqOracle9() for every instance.
   */
  private static boolean m_geq9i = false;
  
  public Connection getConnection() { return this.m_conn; }

  /**
   * Null until resetRegisteredDrivers runs. All connections share it, and each getTheConnection
   * call overwrites its URL and properties.
   */
  private static OracleDataSource m_oracleDataSource;

  public 
  Konnection(Connection conn)
  { 
	this.m_conn = conn; 
    // A supplied connection is taken to support JDBC 2.0 and to be Oracle 9i or later. No metadata
    // is queried. This also sets the shared static flag.
    m_jdbc2 = (m_geq9i = true);
  }
  
  /**
   * Establishes the connection based on driver type
   * @param url - 
   * @param username
   * @param password
   * @param driverType
   * @throws SQLException
   */
  public 
  Konnection(String url, String username, String password, String driverType)
	throws SQLException
  {

    // Register the driver
    {
      try
      {
		m_oracleDataSource.setDriverType(driverType);
	  	registeredDrivers.put(driverType, Boolean.TRUE);
        m_conn = getTheConnection(url, username, password);
        
        // Statement caching needs an OracleConnection. A failed cast or call is ignored.
        try
        { ((OracleConnection)m_conn).setStatementCacheSize(20); }
        catch (Throwable t)
        {} 
        m_geq9i = SqlReflector.geqOracle9(m_conn);
        
      }
      catch (SQLException e)
      { 
        close();
        // Wraps the failure in a message that names the driver type.
        throw new SQLException(Messages.getMessages().regErr(e.getMessage(),
                                                          driverType));
      }
      catch (Exception e)
      { close(); throw new SQLException(Messages.getMessages().cannotReg(driverType)); }


      // Determine JDBC2.0 support
      m_jdbc2 = true;
      
      if (driverType.equals("oracle.jdbc.OracleDriver"))
      {
        try
        {
        DatabaseMetaData dmd = m_conn.getMetaData();
        // Packs the major and minor versions into one number. For example, 8.1 gives 8*32+1 = 257,
        // so anything below 257 comes before 8.1.
        int version = dmd.getDriverMajorVersion() * 32 + dmd.getDriverMinorVersion();
        if (version < 257)     { m_jdbc2 = false; }      
        else if (version == 257)
        { 
          // Same major/minor version: decide by the patch digit of the version string
          m_jdbc2 = ( Character.digit(dmd.getDriverVersion().charAt(4),10)) >= 6;
        }
        }
        catch (SQLException e) { close(); throw e; }
        catch (RuntimeException e) { close(); throw e; }
      }
      
      
      // Without java.sql.BatchUpdateException on the classpath, JDBC 2.0 is reported as
      // unsupported whatever the version check found.
      try
      { Class.forName("java.sql.BatchUpdateException"); }
      catch (Exception e) {	m_jdbc2 = false; }

    }
  }

  /** 
   * @param dburl
   * @param username
   * @param password
   * @return a connection from the shared data source
   * @throws SQLException
   */
  public static Connection 
  getTheConnection(String dburl, String username, String password) throws SQLException
  {
    
      Properties properties = new Properties();
	  if (username != null  && username.length() > 0 )
	  { properties.put("user", username); } 
	  if ( password != null && password.length() > 0 )
	  { properties.put("password", password); }
	  // SYS or INTERNAL logs on as sysdba. An empty user or password is left out of the properties
	  // rather than sent empty.
	  if ("SYS".equalsIgnoreCase(username) || "INTERNAL".equalsIgnoreCase(username)) 
	  { properties.put("internal_logon", "sysdba"); } 
	  properties.put("oracle.jdbc.J2EE13Compliant", "true" );
	  
	  m_oracleDataSource.setConnectionProperties(properties);
	  m_oracleDataSource.setURL(dburl);
	  return m_oracleDataSource.getConnection();
  }
  
  
  public 
  Konnection(String url, String username, String password)
	throws SQLException    
  { this(url, username, password, "oracle.jdbc.OracleDriver"); }

  /**
   * @return <code>true</code> if the driver supports JDBC 2.0. */ 
  public boolean supportsJdbc2()
  { return m_jdbc2; }
  
  /**
   * @return <code>true</code> if the database is Oracle 9i or later. */  
  public static boolean geqOracle9()
  { return m_geq9i; }

  

  public void
  close()
  {
	// Failures on close are ignored.
	try { if (m_conn != null) { m_conn.close(); } } catch (SQLException e) {}
  }

  /**
   * Clears the registered drivers and creates a new data source.
   */
  public static void resetRegisteredDrivers() throws SQLException
  {
	Konnection.registeredDrivers = new Hashtable();
    Konnection.m_oracleDataSource = new OracleDataSource();
  }

}

/*
 * Opens a JDBC connection to the repository and wraps it in a library context, which is then
 * handed to a newly created library service. The no-argument constructor reads its connection
 * settings from OmsProperties, while the other constructor takes them directly; both go through
 * init. A non-null connect descriptor takes precedence over host, port and SID. isLibrarySetup
 * reports whether the service returns any archive locations.
 */
package oracle.sysman.pp.paf.util;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.sysman.eml.swlib.LibraryContext;
import oracle.sysman.eml.swlib.LibraryService;
import oracle.sysman.eml.swlib.LibraryServiceFactory;
import oracle.sysman.eml.swlib.exception.LibraryException;

public class LibraryUtil
{
  LibraryService  m_svc;
  LibraryContext  m_ctx;

  public LibraryUtil() throws IOException
  {
    OmsProperties op = new OmsProperties();
    init( op.getRepServer(), op.getRepPort(), op.getRepSID(), op.getSysmanUser(), op.drowssaPnamsySteg(), op.getConnectString() );
  }

  public LibraryUtil( String dbHost,
                      String dbPort,
                      String dbSID,
                      String repos_user,
                      String repos_password,
                      String dbConnDesc ) throws IOException
  {
    init( dbHost, dbPort, dbSID, repos_user, repos_password, dbConnDesc );
  }
  
  private void init( String dbHost,
                     String dbPort,
                     String dbSID,
                     String repos_user,
                     String repos_password,
                     String dbConnDesc ) throws IOException
  {
    m_svc    = LibraryServiceFactory.createLibraryService();
    
    String dbString = "jdbc:oracle:thin:@";
    // For example, with no descriptor, host "h", port "1521" and SID "s" give
    // "jdbc:oracle:thin:@h:1521:s".
    if ( dbConnDesc != null )
    {
      dbString += dbConnDesc;      
    }
    else
    {
      dbString += dbHost + ":" + dbPort + ":" + dbSID;
    }
    m_ctx    = getContext(dbString, repos_user, repos_password);
    // The context holds the open connection, and the service receives it right after being
    // created.
    m_svc.setLibraryContext(m_ctx);
  }
  
  public boolean isLibrarySetup()
  {
    if ( m_svc != null )
    {
      try
      {
        String[] ar = m_svc.getArchiveLocations();
        // Returns true only for a non-null, non-empty array; any exception while querying also
        // gives false.
        return ar != null && ar.length > 0;
      }
      catch( Exception e )
      {
        return false;
      }
    }
    return false;
  }
  
  public LibraryContext getContext()
  {
    return m_ctx;
  }

  public LibraryService getService()
  {
    return m_svc;
  }
  
  //************** PRIVATE METHODS ************
  private LibraryContext getContext( String connectString, String user, String pwd ) throws IOException {
    try {
      // If the driver was already loaded, this is a no-op.
      Class.forName( "oracle.jdbc.OracleDriver" );
      Connection connection = DriverManager.getConnection(connectString, user, pwd);
 
      // Ensure that "autocommit" mode is turned on
      connection.setAutoCommit(true);
      
      return new LocalLibraryContext(connection, user);
    } catch (Exception e) {
      // Any failure, whether loading the driver or connecting, is rethrown as an IOException with
      // the original exception attached as its cause.
      IOException ioe = new IOException(e.toString());
      ioe.initCause(e);
      throw ioe;
    }
  }

  /**
   * Returns the same connection on every call and reports the repository user as the caller.
   */
  private class LocalLibraryContext implements LibraryContext {
    Connection m_conn;
    String     m_user;
    public LocalLibraryContext( Connection conn, String user ) {
      m_conn = conn;
      m_user = user;
    }
    public Connection getRepositoryConnection() throws LibraryException {
      return m_conn;
    }
    public String getCallerUsername() {
      return m_user;
    }
  }
}

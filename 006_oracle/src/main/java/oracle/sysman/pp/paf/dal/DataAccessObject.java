package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The base of the objects that read and write the framework's data in the repository.
 */
public abstract class DataAccessObject implements GetData
{
  /** Reads the data the argument describes; a data access object that reads none refuses. */
  public Object getData(Connection conn, Object arg) throws SQLException
  {
    throw new DALException(getClass().getName() + " reads no data by argument");
  }

  protected static void closeStatement(Statement stmt)
  {
    JDBCUtil.close(stmt);
  }

  protected static void closeResultSet(ResultSet rs)
  {
    JDBCUtil.close(rs);
  }

  /**
   * Gives the current thread the framework context of a program started outside the console:
   * the repository at host, port and SID (args[0], args[1], args[2]), as user args[3] with
   * password args[4]. The program's own arguments follow.
   */
  public static void setPAFContext(String[] args)
  {
    if (args == null || args.length < 5)
      throw new IllegalArgumentException("Arguments: <repository host> <port> <sid> <user> <password> ...");
    final String url = "jdbc:oracle:thin:@" + args[0] + ":" + args[1] + ":" + args[2];
    final String user = args[3];
    final String password = args[4];
    PAFDepot.instance().setPAFContext(new PAFContext()
    {
      private Connection m_conn;

      public Connection getRepositoryConnection() throws PAFException
      {
        try
        {
          if (m_conn == null || m_conn.isClosed())
          {
            m_conn = DriverManager.getConnection(url, user, password);
            m_conn.setAutoCommit(false);
          }
          return m_conn;
        }
        catch (SQLException e)
        {
          throw new PAFException("Cannot connect to the repository " + url + " as " + user, e);
        }
      }

      public String getUserName()
      {
        return user;
      }

      public CacheManager getCacheManager()
      {
        return null;
      }
    });
  }
}

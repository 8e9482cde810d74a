package oracle.sysman.emo.trb.adap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.CLOB;

/**
 * The reorganization engine's session with a database: its statements and queries, and the
 * reading of large text columns. Every database error comes back as a TRDBAccessException that
 * names the statement.
 */
public class TRDBAccess
{
  public TRDBAccess (Connection conn)
  {
    m_conn = conn;
  }

  public TRDBStatement createStatement (String sql)
    throws TRDBAccessException
  {
    try
    {
      PreparedStatement stmt = m_conn.prepareStatement (sql);
      return new TRDBStatement (stmt, sql);
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), sql, e);
    }
  }

  public TRDBResultSet executeQuery (TRDBStatement stmt)
    throws TRDBAccessException
  {
    try
    {
      return new TRDBResultSet (stmt.getStatement ().executeQuery (), stmt.getSQL ());
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), stmt.getSQL (), e);
    }
  }

  /** The whole text of a large text column; null for a null column. */
  public static String readClob (CLOB clob)
    throws TRDBAccessException
  {
    if (clob == null)
    {
      return null;
    }
    try
    {
      return clob.stringValue ();
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), null, e);
    }
  }

  private Connection m_conn;
}

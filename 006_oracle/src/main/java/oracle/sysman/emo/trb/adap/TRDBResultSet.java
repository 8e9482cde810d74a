/*
 * Wraps a JDBC result set together with the SQL text of the query that produced it. Each of next,
 * getInt, getString, getClob and close turns a SQLException into a TRDBAccessException carrying
 * the database's message, that SQL text and the original exception as cause.
 */
package oracle.sysman.emo.trb.adap;

import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.CLOB;

/**
 * The rows of a query of the reorganization engine. Columns are numbered from 1.
 */
public class TRDBResultSet
{
  /**
   * Package-private, so only this package creates one; TRDBAccess.executeQuery passes the
   * statement's own SQL text here.
   */
  TRDBResultSet (ResultSet rs, String sql)
  {
    m_rs = rs;
    m_sql = sql;
  }

  public boolean next ()
    throws TRDBAccessException
  {
    try
    {
      return m_rs.next ();
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), m_sql, e);
    }
  }

  public int getInt (int column)
    throws TRDBAccessException
  {
    try
    {
      return m_rs.getInt (column);
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), m_sql, e);
    }
  }

  public String getString (int column)
    throws TRDBAccessException
  {
    try
    {
      return m_rs.getString (column);
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), m_sql, e);
    }
  }

  /** The column's large text, or null where the column is null. */
  public CLOB getClob (int column)
    throws TRDBAccessException
  {
    try
    {
      Clob clob = m_rs.getClob (column);
      // A null column gives null instead of a wrapper, which TRDBAccess.readClob in turn returns
      // as null.
      return clob == null ? null : new CLOB (clob);
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), m_sql, e);
    }
  }

  public void close ()
    throws TRDBAccessException
  {
    try
    {
      m_rs.close ();
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), m_sql, e);
    }
  }

  private ResultSet m_rs;
  private String m_sql;
}

/*
 * Pairs a prepared statement with its SQL text; TRDBAccess.executeQuery reads both through the
 * package-private getters, to run the statement and to name it in any TRDBAccessException, and
 * close reports its failure the same way.
 */
package oracle.sysman.emo.trb.adap;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A statement of the reorganization engine's session, prepared from its SQL text.
 */
public class TRDBStatement
{
  TRDBStatement (PreparedStatement stmt, String sql)
  {
    m_stmt = stmt;
    m_sql = sql;
  }

  PreparedStatement getStatement ()
  {
    return m_stmt;
  }

  String getSQL ()
  {
    return m_sql;
  }

  public void close ()
    throws TRDBAccessException
  {
    try
    {
      m_stmt.close ();
    }
    catch (SQLException e)
    {
      throw new TRDBAccessException (e.getMessage (), m_sql, e);
    }
  }

  private PreparedStatement m_stmt;
  private String m_sql;
}

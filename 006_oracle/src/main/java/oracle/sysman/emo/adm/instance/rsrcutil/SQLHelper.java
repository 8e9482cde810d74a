package oracle.sysman.emo.adm.instance.rsrcutil;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Runs the resource manager pages' statements on a connection and keeps the error message of
 * the last one that failed, for the page to show.
 */
public class SQLHelper
{
  private static final Category s_log = Category.getInstance(SQLHelper.class);

  private final EMConnection m_conn;
  private String m_errorMessage = null;

  public SQLHelper(EMConnection conn)
  {
    m_conn = conn;
  }

  /**
   * Runs the statement with its bind values (none: null); true when it ran. A failure's
   * message is kept for getErrorMessage.
   */
  public boolean execute(String sql, Object[] binds)
  {
    m_errorMessage = null;
    PreparedStatement stmt = null;
    try
    {
      stmt = m_conn.prepareStatement(sql);
      for (int i = 0; binds != null && i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      stmt.execute();
      return true;
    }
    catch (SQLException e)
    {
      s_log.error("SQLHelper.execute(): " + sql + ": " + e.getMessage());
      m_errorMessage = e.getMessage();
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** The message of the last statement's failure; null when it ran. */
  public String getErrorMessage()
  {
    return m_errorMessage;
  }
}

package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The tablespaces of the database that a page offers to choose from (dba_tablespaces), shown
 * from the first visible row on.
 */
public class SelectTablespaceObject
{
  private static final String TABLESPACES_SQL = "SELECT tablespace_name FROM dba_tablespaces ORDER BY 1";

  private final EMConnection m_conn;
  private int m_firstVisibleRow;

  public SelectTablespaceObject(EMConnection conn)
  {
    m_conn = conn;
  }

  /** The names of the tablespaces. */
  public Vector getTablespaces() throws SQLException
  {
    Vector names = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(TABLESPACES_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
      return names;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public int getFirstVisibleRow()
  {
    return m_firstVisibleRow;
  }

  public void setFirstVisibleRow(int row)
  {
    m_firstVisibleRow = row;
  }
}

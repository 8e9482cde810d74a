/*
 * Runs one query for the replay client threads now connected and keeps its rows in memory, five
 * strings each. The table then reads those rows back by row and column. The column headers are
 * looked up in the workload message bundle for the data source's locale.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The replay clients' threads connected to the database that waits for them
 * (gv$workload_replay_thread): each one's session id, client host, OS process id, OS user and
 * program.
 */
public class ClientConnectionsDataSource extends AbstractTwoDDataSource
{
  /**
   * Resource keys of the column headers, in the same order as the fields of each row array. Its
   * length is the column count, so adding a column needs a key here and a value in every row built
   * by populate.
   */
  private static final String[] s_columnNames = { "SID", "HOST", "OS_PROCESS_ID", "OS_USER_NAME", "CLIENT_PROGRAM" };

  private final List<Object[]> m_rows = new ArrayList<Object[]>();

  /** Reads the clients connected over the page's connection (none: no rows). */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    // Cleared first, so a repeated populate never adds to the previous rows, and a missing
    // connection leaves the table empty rather than stale.
    m_rows.clear();
    EMConnection conn = RootController.getEMConnection(pageInfo.getServletRequest());
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(WorkloadSQLList.GET_CLIENT_CONNECTIONS);
      rs = stmt.executeQuery();
      // Each result row becomes one array holding the query's first five columns, read as strings
      // in query order.
      while (rs.next())
        m_rows.add(new Object[] {rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5)});
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public String[] getColumnNames()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    String[] names = new String[s_columnNames.length];
    for (int i = 0; i < names.length; i++)
      names[i] = bundle.getString(s_columnNames[i]);
    return names;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // There is no range check: a row outside 0 to getRowCount()-1, or a column outside 0 to 4,
    // throws.
    return m_rows.get(rowIndex)[columnIndex];
  }
}

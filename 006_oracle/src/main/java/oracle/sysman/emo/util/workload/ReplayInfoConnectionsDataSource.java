/*
 * Loads one replay's connection mappings as three-field rows held in memory, and only the replay
 * connect string column is writable. setId must come before populate. A negative id or no
 * connection gives an empty table. Edits change only the in-memory rows, and each populate
 * replaces them.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The connection mappings of a replay (dba_workload_connection_map, by the replay's id): each
 * connection's id, the connect string captured and the one the replay connects with (which may be
 * changed).
 */
public class ReplayInfoConnectionsDataSource extends AbstractTwoDDataSource
{
  /**
   * Indexes into each row array. The UI wrapper uses COLUMN_INDEX_REPLAY_CONN to fill in and
   * validate the replay connect strings.
   */
  public static final int COLUMN_INDEX_ID = 0;
  public static final int COLUMN_INDEX_CAPTURE_CONN = 1;
  public static final int COLUMN_INDEX_REPLAY_CONN = 2;

  /**
   * Stays -1 until setId is called. populate treats any negative id as no replay and reads
   * nothing.
   */
  private int m_id = -1;
  private final List<Object[]> m_rows = new ArrayList<Object[]>();

  public void setId(int id)
  {
    m_id = id;
  }

  /** Reads the replay's mappings over the page's connection (none: no rows). */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_rows.clear();
    EMConnection conn = RootController.getEMConnection(pageInfo.getServletRequest());
    if (conn == null || m_id < 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(WorkloadSQLList.GET_CONNECTION_MAPPINGS);
      stmt.setInt(1, m_id);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.add(new Object[] {String.valueOf(rs.getInt(1)), rs.getString(2), rs.getString(3)});
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public int getColumnCount()
  {
    return 3;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public String[] getColumnNames()
  {
    ResourceBundle replay = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
    ResourceBundle workload = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    // The first header is the literal ID, not a bundle lookup. The other two come from two
    // different message bundles.
    return new String[] {"ID", workload.getString("CAPTURE"), replay.getString("CONNECT_DESCRIPTOR")};
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return m_rows.get(rowIndex)[columnIndex];
  }

  /** Only the replay's connect string (column 2) is changed. */
  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    // A write to any other column is ignored without error, in line with isReadOnly. An
    // out-of-range row index throws.
    if (columnIndex == COLUMN_INDEX_REPLAY_CONN)
      m_rows.get(rowIndex)[columnIndex] = value;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return columnIndex != COLUMN_INDEX_REPLAY_CONN;
  }
}

/*
 * Lists the replays of one capture in ascending id order and keeps them as four-field rows: the id
 * as an Integer, the name and status as strings, and the start time already formatted. The capture
 * id must be set before populate. A negative id or no connection leaves the list empty.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The replays of a captured workload (dba_workload_replays): id, name, status and start time, by
 * id; the replay pages' history and their choice of a previous replay.
 */
public class ReplaysDataSource extends AbstractTwoDDataSource
{
  /**
   * The one parameter is the capture id. Because of ORDER BY id, row 0 holds the lowest id, and
   * that is the row the UI wrapper selects after each populate.
   */
  static final String REPLAYS =
    "SELECT id, name, status, start_time FROM dba_workload_replays WHERE capture_id = ? ORDER BY id";

  private static final String[] s_columnNames = { "ID", "NAME", "STATUS", "START_TIME" };

  private int m_captureId = -1;
  /**
   * Cleared at the start of each populate, so rows never pile up across reads.
   */
  private List<Object[]> m_rows = new ArrayList<Object[]>();

  public void setCaptureId(int captureId)
  {
    m_captureId = captureId;
  }

  /** Reads the capture's replays over the page's connection to the database (none: no rows). */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_rows.clear();
    EMConnection conn = LoginController.getEMConnection(pageInfo.getServletRequest());
    if (conn == null || m_captureId < 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(REPLAYS);
      stmt.setInt(1, m_captureId);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.add(new Object[] {Integer.valueOf(rs.getInt(1)), rs.getString(2), rs.getString(3),
                                 CaptureReplayBaseBean.formatDate(rs.getTimestamp(4), getLocale(),
                                                                  java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM)});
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
      names[i] = i == 0 ? s_columnNames[i] : bundle.getString(s_columnNames[i]);
    return names;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Column 0 returns the Integer id, which the UI wrapper appends to the link to the replay's
    // details.
    return m_rows.get(rowIndex)[columnIndex];
  }
}

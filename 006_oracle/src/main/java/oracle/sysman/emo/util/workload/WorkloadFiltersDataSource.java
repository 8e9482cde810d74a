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
 * The workload filters of a capture or a replay (dba_workload_filters of the type CAPTURE or
 * REPLAY and the capture's or replay's id): each filter's name, session attribute and value, and
 * the capture's or replay's default action.
 */
public class WorkloadFiltersDataSource extends AbstractTwoDDataSource
{
  private static final String[] s_columnNames = { "FILTER_NAME", "ATTRIBUTE", "VALUE" };

  private int m_id = -1;
  private String m_defaultAction = null;
  private final List<Object[]> m_rows = new ArrayList<Object[]>();

  public void setId(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  public void clear()
  {
    m_rows.clear();
    m_defaultAction = null;
  }

  /** INCLUDE or EXCLUDE, as read with the filters; null when there are none. */
  public String getDefaultAction()
  {
    return m_defaultAction;
  }

  /** Reads the filters of the type (CAPTURE or REPLAY) over the page's connection (none: no rows). */
  public void populate(PageInfo pageInfo, String type) throws SQLException
  {
    clear();
    EMConnection conn = RootController.getEMConnection(pageInfo.getServletRequest());
    if (conn == null || m_id < 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("CAPTURE".equals(type) ? WorkloadSQLList.GET_CAPTURE_WORKLOAD_FILTERS_BY_ID
                                   : WorkloadSQLList.GET_REPLAY_WORKLOAD_FILTERS_BY_ID);
      stmt.setInt(1, m_id);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        m_defaultAction = rs.getString(1);
        m_rows.add(new Object[] {rs.getString(2), rs.getString(3), rs.getString(4)});
      }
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
    return m_rows.get(rowIndex)[columnIndex];
  }
}

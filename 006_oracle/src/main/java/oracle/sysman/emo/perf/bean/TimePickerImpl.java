package oracle.sysman.emo.perf.bean;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The time picker of the performance pages: the database's AWR snapshots in the period of its
 * waits bean, of which a first and a last one are selected.
 */
public class TimePickerImpl
{
  private static final String SNAPSHOTS =
    "SELECT snap_id, end_interval_time FROM dba_hist_snapshot WHERE dbid = (SELECT dbid FROM v$database) "
    + "AND end_interval_time BETWEEN ? AND ? ORDER BY snap_id";

  private TimePickerWaitsBean m_waitsBean;
  private Locale m_locale = Locale.getDefault();
  private List m_snapshots = new ArrayList();
  private String m_beginSnapId;
  private String m_endSnapId;

  public TimePickerWaitsBean getWaitsBean()
  {
    return m_waitsBean;
  }

  public void setWaitsBean(TimePickerWaitsBean waitsBean)
  {
    m_waitsBean = waitsBean;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Reads the snapshots of the waits bean's period; the first and the last are selected. */
  public void init(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    m_snapshots = new ArrayList();
    try
    {
      stmt = conn.prepareStatement(SNAPSHOTS);
      stmt.setTimestamp(1, new Timestamp(m_waitsBean.getBeginTime().getTime()));
      stmt.setTimestamp(2, new Timestamp(m_waitsBean.getEndTime().getTime()));
      rs = stmt.executeQuery();
      while (rs.next())
        m_snapshots.add(new Object[] {rs.getString(1), rs.getTimestamp(2)});
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    selectAll();
  }

  /** The snapshots, each {snap_id, end of its interval}. */
  public List getSnapshots()
  {
    return m_snapshots;
  }

  /** Selects the first and the last snapshot (none when there are none). */
  public void selectAll()
  {
    m_beginSnapId = m_snapshots.isEmpty() ? null : (String)((Object[])m_snapshots.get(0))[0];
    m_endSnapId = m_snapshots.isEmpty() ? null : (String)((Object[])m_snapshots.get(m_snapshots.size() - 1))[0];
  }

  public String getBeginSnapId()
  {
    return m_beginSnapId;
  }

  public void setBeginSnapId(String beginSnapId)
  {
    m_beginSnapId = beginSnapId;
  }

  public String getEndSnapId()
  {
    return m_endSnapId;
  }

  public void setEndSnapId(String endSnapId)
  {
    m_endSnapId = endSnapId;
  }
}

/*
 * Reads one AWR baseline, by name, from dba_hist_baseline into a bean that holds every value as
 * text, for the baseline details page. BaselineBean's initializer calls read with the baseline's
 * name and the page's locale. Each getter then returns a field that read filled once. A bean is
 * made only by read, and only when a row is found.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the baseline details page shows of an AWR baseline (dba_hist_baseline of the database):
 * its snapshots, their times, its type and when it was made.
 */
public class BaselineDetailsBean
{
  /**
   * The dbid subquery keeps only rows of the database the connection is open on. The times come
   * back as text to the minute.
   */
  private static final String DETAILS =
    "SELECT baseline_id, start_snap_id, end_snap_id, TO_CHAR(start_snap_time, 'YYYY-MM-DD HH24:MI'), "
    + "TO_CHAR(end_snap_time, 'YYYY-MM-DD HH24:MI'), baseline_type, TO_CHAR(creation_time, 'YYYY-MM-DD HH24:MI') "
    + "FROM dba_hist_baseline WHERE dbid = (SELECT dbid FROM v$database) AND baseline_name = ?";

  /**
   * Each field stays null in a bean that was not made by read.
   */
  private String m_name, m_header, m_id, m_startSnapId, m_endSnapId, m_startTime, m_endTime, m_type, m_created;

  /** Reads the baseline of the name; one that does not exist is refused. */
  static BaselineDetailsBean read(EMConnection conn, String name, Locale locale) throws AdminObjectException
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(DETAILS);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      // Only the first matching row is used. When no row matches, the error message names the
      // baseline through BSLN_NOT_FOUND.
      if (!rs.next())
        throw new AdminObjectException(MessageFormat.format(rb.getString("BSLN_NOT_FOUND"), new Object[] {name}));
      BaselineDetailsBean details = new BaselineDetailsBean();
      details.m_name = name;
      details.m_header = MessageFormat.format(rb.getString("AWR_BASELINE_DETAILS"), new Object[] {name});
      // Columns are read by their position in the select list: 1 is the id, 2 and 3 the snapshots,
      // 4 and 5 their times, 6 the type and 7 the creation time.
      details.m_id = rs.getString(1);
      details.m_startSnapId = rs.getString(2);
      details.m_endSnapId = rs.getString(3);
      details.m_startTime = rs.getString(4);
      details.m_endTime = rs.getString(5);
      details.m_type = rs.getString(6);
      details.m_created = rs.getString(7);
      return details;
    }
    catch (SQLException e)
    {
      // A database failure becomes an AdminObjectException that keeps the SQLException as its
      // cause.
      throw new AdminObjectException(e.getMessage(), e);
    }
    finally
    {
      // This runs on every path, including the not-found throw.
      JDBCUtil.close(stmt, rs);
    }
  }

  public String getName()
  {
    return m_name;
  }

  public String getHeader()
  {
    return m_header;
  }

  public String getBaselineId()
  {
    return m_id;
  }

  public String getStartSnapId()
  {
    return m_startSnapId;
  }

  public String getEndSnapId()
  {
    return m_endSnapId;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public String getEndTime()
  {
    return m_endTime;
  }

  public String getBaselineType()
  {
    return m_type;
  }

  public String getCreationTime()
  {
    return m_created;
  }
}

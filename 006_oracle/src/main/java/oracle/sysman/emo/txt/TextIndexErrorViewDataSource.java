package oracle.sysman.emo.txt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The indexing errors of a Text index (CTXSYS.CTX_INDEX_ERRORS): each row the error's time, the
 * key (rowid) of the document and the error's text. The errors are purged all, those selected
 * (setRowsToBePurged), or those of a period: from the start date (the locale's short form), hour
 * (1 to 12) and time (AM or PM) to the end's.
 */
public class TextIndexErrorViewDataSource extends UIXDataSource
{
  private EMConnection m_conn;
  private String m_indexName;
  private String m_indexOwner;
  private String m_partitionName;
  private String m_purgeMode;
  private int[] m_rowsToBePurged = new int[0];
  private String m_startDate, m_startHour, m_startTime, m_endDate, m_endHour, m_endTime;

  public TextIndexErrorViewDataSource(Locale locale, EMConnection conn, String indexName, String partitionName)
  {
    super(3);
    setLocale(locale);
    m_conn = conn;
    m_indexName = indexName;
    m_partitionName = partitionName;
  }

  public String getIndexName() { return m_indexName; }
  public String getIndexOwner() { return m_indexOwner; }
  public void setIndexOwner(String indexOwner) { m_indexOwner = indexOwner; }
  public String getPartitionName() { return m_partitionName; }
  public String getPurgeMode() { return m_purgeMode; }
  public void setPurgeMode(String purgeMode) { m_purgeMode = purgeMode; }
  public void setRowsToBePurged(int[] rows) { m_rowsToBePurged = rows; }
  public String getStartDate() { return m_startDate; }
  public void setStartDate(String startDate) { m_startDate = startDate; }
  public String getStartHour() { return m_startHour; }
  public void setStartHour(String startHour) { m_startHour = startHour; }
  public String getStartTime() { return m_startTime; }
  public void setStartTime(String startTime) { m_startTime = startTime; }
  public String getEndDate() { return m_endDate; }
  public void setEndDate(String endDate) { m_endDate = endDate; }
  public String getEndHour() { return m_endHour; }
  public void setEndHour(String endHour) { m_endHour = endHour; }
  public String getEndTime() { return m_endTime; }
  public void setEndTime(String endTime) { m_endTime = endTime; }

  /** The start of the period to purge, or null when its date, hour or time is missing or wrong. */
  public Calendar getStartDateCal() { return calendar(m_startDate, m_startHour, m_startTime); }

  /** The end of the period to purge, or null when its date, hour or time is missing or wrong. */
  public Calendar getEndDateCal() { return calendar(m_endDate, m_endHour, m_endTime); }

  private Calendar calendar(String date, String hour, String time)
  {
    if (date == null || hour == null || time == null)
      return null;
    try
    {
      Calendar cal = Calendar.getInstance(getLocale());
      cal.setTime(DateFormat.getDateInstance(DateFormat.SHORT, getLocale()).parse(date.trim()));
      int h = Integer.parseInt(hour.trim());
      if (h < 1 || h > 12)
        return null;
      cal.set(Calendar.HOUR_OF_DAY, h % 12 + ("PM".equalsIgnoreCase(time) ? 12 : 0));
      return cal;
    }
    catch (ParseException e)
    {
      return null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /** Reads the index's errors, the latest first; those of a partitioned index are the index's too. */
  public void populateIndexErrors(boolean partitioned) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = m_conn.prepareStatement("SELECT ERR_TIMESTAMP, ERR_TEXTKEY, ERR_TEXT FROM CTXSYS.CTX_INDEX_ERRORS"
                                   + " WHERE ERR_INDEX_OWNER = ? AND ERR_INDEX_NAME = ? ORDER BY ERR_TIMESTAMP DESC");
      ps.setString(1, m_indexOwner);
      ps.setString(2, m_indexName);
      rs = ps.executeQuery();
      reset();
      for (int r = 0; rs.next(); r++)
      {
        addRows(1);
        setDataAt(r, 0, rs.getTimestamp(1));
        setDataAt(r, 1, rs.getString(2));
        setDataAt(r, 2, rs.getString(3));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** Purges all the index's errors. */
  public void purgeAllErrors() throws SQLException
  {
    purge("", new Object[0]);
  }

  /** Purges the errors of the rows selected. */
  public void purgeSelectedErrors() throws SQLException
  {
    for (int i = 0; i < m_rowsToBePurged.length; i++)
      purge(" AND ERR_TIMESTAMP = ? AND ERR_TEXTKEY = ?",
            new Object[] {getDataAt(m_rowsToBePurged[i], 0), getDataAt(m_rowsToBePurged[i], 1)});
  }

  /** Purges the errors of the period. */
  public void purgeErrorsInDateRange() throws SQLException
  {
    purge(" AND ERR_TIMESTAMP BETWEEN ? AND ?", new Object[] {new Timestamp(getStartDateCal().getTimeInMillis()),
                                                             new Timestamp(getEndDateCal().getTimeInMillis())});
  }

  private void purge(String condition, Object[] values) throws SQLException
  {
    PreparedStatement ps = null;
    try
    {
      ps = m_conn.prepareStatement("DELETE FROM CTXSYS.CTX_INDEX_ERRORS WHERE ERR_INDEX_OWNER = ? AND ERR_INDEX_NAME = ?" + condition);
      ps.setString(1, m_indexOwner);
      ps.setString(2, m_indexName);
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 3, values[i]);
      ps.executeUpdate();
      if (!m_conn.getAutoCommit())
        m_conn.commit();
    }
    finally
    {
      JDBCUtil.close(ps);
    }
  }
}

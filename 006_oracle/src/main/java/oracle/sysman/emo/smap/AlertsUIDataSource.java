package oracle.sysman.emo.smap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The table of a home page's current alerts, as the repository's query of them (DBInstanceSQLList
 * getAlertEntries or getListenerAlertEntries) gives them, highest severity first: each row its
 * severity's icon, the target, the metric, the message in the user's language and the time of the
 * alert. The icon and the message are made for the page's request (setServletRequest).
 */
public class AlertsUIDataSource extends UIXDataSource
{
  /** The columns shown; each row also keeps the message's id and parameters after them. */
  private static final String[] COLUMN_NAMES = {"severity", "target", "metric", "message", "time"};
  private static final int COL_SEVERITY = 0;
  private static final int COL_MESSAGE = 3;
  private static final int COL_MESSAGE_NLSID = 5;
  private static final int COL_MESSAGE_PARAMS = 6;

  /** The type of the alerts' targets, whose bundle holds the messages' texts. */
  private String m_targetType;
  private HttpServletRequest m_request;

  public AlertsUIDataSource(String targetType, Locale locale)
  {
    super(COLUMN_NAMES.length + 2);
    m_targetType = targetType;
    setLocale(locale);
  }

  /** Reads the alerts anew: the query (getAlertEntries or getListenerAlertEntries) with the values bound in order. */
  void populate(Connection conn, String query, String[] binds) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(query);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      rs = stmt.executeQuery();
      reset();
      for (int r = 0; rs.next(); r++)
      {
        String label = rs.getString(DBInstanceSQLList.COLUMN_COLUMN_LABEL);
        Object[] row = {new Integer(rs.getInt(DBInstanceSQLList.COLUMN_SEVERITY)),
                        rs.getString(DBInstanceSQLList.COLUMN_TARGET_NAME),
                        label == null || label.trim().length() == 0 ? rs.getString(DBInstanceSQLList.COLUMN_METRIC_LABEL) : label,
                        rs.getString(DBInstanceSQLList.COLUMN_MESSAGE),
                        rs.getTimestamp(DBInstanceSQLList.COLUMN_TIMESTAMP),
                        rs.getString(DBInstanceSQLList.COLUMN_MESSAGE_NLSID),
                        rs.getString(DBInstanceSQLList.COLUMN_MESSAGE_PARAMS)};
        addRows(1);
        for (int c = 0; c < row.length; c++)
          setDataAt(r, c, row[c]);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The page's request: its context path leads the icons, its language the messages. */
  public void setServletRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES;
  }

  /** The columns shown, without the message's id and parameters. */
  public int getColumnCount()
  {
    return COLUMN_NAMES.length;
  }

  /** A cell as the page shows it: the severity as its icon, the message in the user's language. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = super.getDataAt(rowIndex, columnIndex);
    if (columnIndex == COL_SEVERITY)
    {
      String image = DBInstance.getSeverityImage(((Integer)value).intValue());
      return m_request == null ? image : m_request.getContextPath() + "/" + image;
    }
    if (columnIndex == COL_MESSAGE && m_request != null)
      return TargetMetricUtil.getLocalizedSeverityMessage(m_request, m_targetType, (String)value,
                                                          (String)super.getDataAt(rowIndex, COL_MESSAGE_NLSID),
                                                          (String)super.getDataAt(rowIndex, COL_MESSAGE_PARAMS));
    return value;
  }

  /** Reads the alerts anew (see populate), for a page of another package. */
  public void load(Connection conn, String query, String[] binds) throws SQLException
  {
    populate(conn, query, binds);
  }

  /** How many of the alerts are of the severity (25 critical, 20 warning). */
  public int getSeverityCount(int severity)
  {
    int count = 0;
    for (int i = 0; i < getRowCount(); i++)
      if (((Integer)super.getDataAt(i, COL_SEVERITY)).intValue() == severity)
        count++;
    return count;
  }

  private javax.servlet.ServletContext m_context;

  /** The page's application. */
  public void setServletContext(javax.servlet.ServletContext context)
  {
    m_context = context;
  }

  public javax.servlet.ServletContext getServletContext()
  {
    return m_context;
  }

  /** The table shows its rows from this one on. */
  public void setIndexOfFirstVisibleRow(int index)
  {
    setStartIndex(index);
  }
}

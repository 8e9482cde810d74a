package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.streams.AQMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of a database's queue propagation schedules that have an error (the queue
 * propagation errors that the Streams overview counts): queue, its owner, destination, number of
 * failures, time and message of the last error. At most MAX_ROWS rows are read; isExcessRows
 * tells when the database has more.
 */
public class PropagationErrorsList extends UIXDataSource
{
  public final static int QUEUE_NAME_INDEX = 0;
  public final static int QUEUE_OWNER_INDEX = 1;
  public final static int DESTINATION_INDEX = 2;
  public final static int FAILURES_INDEX = 3;
  public final static int LAST_ERROR_TIME_INDEX = 4;
  public final static int LAST_ERROR_MSG_INDEX = 5;

  /** The most rows the table reads. */
  public final static int MAX_ROWS = 2000;

  private static final String PROPAGATION_ERRORS =
    "SELECT QNAME, SCHEMA, DESTINATION, FAILURES, LAST_ERROR_DATE, LAST_ERROR_MSG FROM DBA_QUEUE_SCHEDULES "
    + "WHERE LAST_ERROR_MSG IS NOT NULL ORDER BY SCHEMA, QNAME, DESTINATION";

  private EMConnection m_conn;
  private String m_targetName;
  private boolean m_excessRows = false;

  /** The list of the database target (name, type) over its connection. */
  public PropagationErrorsList(EMConnection conn, String targetName, String targetType)
  {
    super(6);
    m_conn = conn;
    m_targetName = targetName;
  }

  /** Reads the schedules in error into the table (after those read before). */
  public void populate() throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement(PROPAGATION_ERRORS);
    try
    {
      ResultSet rs = stmt.executeQuery();
      int row = getRowCount();
      m_excessRows = false;
      while (rs.next())
      {
        if (row == MAX_ROWS)
        {
          m_excessRows = true;
          break;
        }
        addRows(1);
        setDataAt(row, QUEUE_NAME_INDEX, rs.getString(1));
        setDataAt(row, QUEUE_OWNER_INDEX, rs.getString(2));
        setDataAt(row, DESTINATION_INDEX, rs.getString(3));
        setDataAt(row, FAILURES_INDEX, Long.valueOf(rs.getLong(4)));
        setDataAt(row, LAST_ERROR_TIME_INDEX, rs.getTimestamp(5));
        setDataAt(row, LAST_ERROR_MSG_INDEX, rs.getString(6));
        row++;
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
  }

  /** Whether the database has more schedules in error than the table holds. */
  public boolean isExcessRows()
  {
    return m_excessRows;
  }

  /** The page's header: the list's title and the database's name. */
  public String getHeader(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(AQMsg.class.getName(), locale);
    return rb.getString("QUEUE_PROPAGATION_ERRORS") + ": " + m_targetName;
  }
}

package oracle.sysman.emo.perf.bean.advfrwk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The advisor tasks of a database, read from dba_advisor_tasks, one row per task. Columns 0 to 8
 * are shown: advisory type, task name, instance (the task's INSTANCE parameter, UNUSED where it
 * has none), description, owner, status, execution start, duration in seconds and the days until
 * the task expires. Columns 9 to 16 are kept for the links: task id, owner, task name, execution
 * end, created, last modified, how created and the DAYS_TO_EXPIRE parameter (UNLIMITED for tasks
 * that do not expire).
 */
public class AdvisorTasksDataSource extends AbstractTwoDDataSource
{
  static final String TASKS_QUERY =
    "SELECT t.advisor_name, t.task_name, " +
    "  NVL((SELECT p.parameter_value FROM dba_advisor_parameters p " +
    "       WHERE p.task_id = t.task_id AND p.parameter_name = 'INSTANCE'), 'UNUSED'), " +
    "  t.description, t.owner, t.status, t.execution_start, t.execution_end, " +
    "  NVL((SELECT p.parameter_value FROM dba_advisor_parameters p " +
    "       WHERE p.task_id = t.task_id AND p.parameter_name = 'DAYS_TO_EXPIRE'), 'UNLIMITED'), " +
    "  t.task_id, t.created, t.last_modified, t.how_created, SYSDATE " +
    "FROM dba_advisor_tasks t " +
    "WHERE (? IS NULL OR t.advisor_name = ?) " +
    "ORDER BY t.created DESC";

  static final int COLUMN_COUNT = 17;
  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
  private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  static final int TASK_ID = 9;
  static final int TASK_USER = 10;
  static final int TASK_NAME = 11;
  static final int DAYS_TO_EXPIRE = 16;

  private static final String[] m_columnNameIDs = {
    "ADVISORY_TYPE", "NAME", "INST_NAME", "DESCRIPTION", "USER", "STATUS", "START_TIME",
    "DURATION", "EXPIRES_IN" };

  /**
   * Reads the tasks of one advisory type (all types for null) of the target.
   * instNames maps an instance number to its instance's name (null where there is no map).
   */
  public AdvisorTasksDataSource(EMConnection conn, Locale locale, String targetName,
                                String targetType, String parentName, String parentType,
                                boolean showInst, Map instNames, String advisoryType)
    throws SQLException
  {
    setLocale(locale);
    m_targetType = targetType;
    m_parentName = parentName;
    m_parentType = parentType;
    m_showInst = showInst;
    m_instNames = instNames;
    m_rows = readTasks(conn, advisoryType);
  }

  private static List readTasks(EMConnection conn, String advisoryType)
    throws SQLException
  {
    List rows = new ArrayList();
    SimpleDateFormat timeFormat = (SimpleDateFormat)TIME_FORMAT.clone();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TASKS_QUERY);
      stmt.setString(1, advisoryType);
      stmt.setString(2, advisoryType);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String[] row = new String[COLUMN_COUNT];
        for (int i = 0; i < 6; i++)
          row[i] = rs.getString(i + 1);
        Timestamp start = rs.getTimestamp(7);
        Timestamp end = rs.getTimestamp(8);
        String daysToExpire = rs.getString(9);
        Timestamp lastModified = rs.getTimestamp(12);
        Timestamp now = rs.getTimestamp(14);
        row[6] = start == null ? null : timeFormat.format(start);
        // Duration in seconds, of the executions that have ended.
        row[7] = (start == null || end == null)
          ? null : Long.toString((end.getTime() - start.getTime()) / 1000);
        // Days left: the days a task is kept after its last change, less the whole days since
        // then (below 0 once expired); 0 for the tasks kept for good (the UI shows UNLIMITED).
        row[8] = "UNLIMITED".equals(daysToExpire) ? "0"
          : Long.toString(Long.parseLong(daysToExpire)
                          - (now.getTime() - lastModified.getTime()) / DAY_MILLIS);
        row[TASK_ID] = rs.getString(10);
        row[TASK_USER] = row[4];
        row[TASK_NAME] = row[1];
        row[12] = end == null ? null : timeFormat.format(end);
        row[13] = timeFormat.format(rs.getTimestamp(11));
        row[14] = timeFormat.format(lastModified);
        row[15] = rs.getString(13);
        row[DAYS_TO_EXPIRE] = daysToExpire;
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = getResourceBundle();
    String[] names = new String[COLUMN_COUNT];
    for (int i = 0; i < COLUMN_COUNT; i++)
      names[i] = i < m_columnNameIDs.length ? rb.getString(m_columnNameIDs[i]) : "";
    return names;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[])m_rows.get(rowIndex))[columnIndex];
  }

  public String getAdvisoryType(int rowIndex)
  {
    return (String)getDataAt(rowIndex, 0);
  }

  public String getTaskStatus(int rowIndex)
  {
    return (String)getDataAt(rowIndex, 5);
  }

  public String getTaskID(int rowIndex)
  {
    return (String)getDataAt(rowIndex, TASK_ID);
  }

  public String getTaskUser(int rowIndex)
  {
    return (String)getDataAt(rowIndex, TASK_USER);
  }

  public String getTaskName(int rowIndex)
  {
    return (String)getDataAt(rowIndex, TASK_NAME);
  }

  public Map getInstNames()
  {
    return m_instNames;
  }

  public boolean showInst()
  {
    return m_showInst;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getParentName()
  {
    return m_parentName;
  }

  public String getParentType()
  {
    return m_parentType;
  }

  public ResourceBundle getResourceBundle()
  {
    return ResourceBundle.getBundle(AdvisorTasksMsg.class.getName(), getLocale());
  }

  private String m_targetType;
  private String m_parentName;
  private String m_parentType;
  private boolean m_showInst;
  private Map m_instNames;
  private List m_rows;
}

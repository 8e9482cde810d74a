package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.Clob;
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
 * The results of a SQL tuning task on one of its statements (the advisor's object): the actions of
 * the recommendations made for it, each with its recommendation's benefit and the finding it
 * answers, read from the advisor's views (TuningSQL.getActions). A statement that the advisor
 * could not tune has ERROR findings instead: reload gives them as a SQLTuningException.
 */
public class StatementResults
{
  /** The columns of an action (getActions): rec_id, action_id, command, attr1 to attr5, message, benefit, finding. */
  public static final int REC_ID = 0, COMMAND = 2, ATTR1 = 3, ATTR3 = 5, ATTR4 = 6, ATTR5 = 7, MESSAGE = 8, BENEFIT = 9,
    FINDING = 10;

  private EMConnection m_conn = null;
  private Locale m_locale = Locale.getDefault();
  private String m_planURL = null;
  private int m_taskId = -1;
  private int m_objectId = -1;
  private String m_signature = null;
  private String m_sqlText = null;
  private Clob m_sqlClob = null;
  private Timestamp m_executionStart = null;
  private Timestamp m_executionEnd = null;
  private String m_planHashValue = null;
  private String m_taskName = null;
  private String m_taskOwner = null;
  private List<Object[]> m_actions = null;

  public void initialize(EMConnection conn) throws SQLException
  {
    if (conn == null)
      throw new SQLException("no connection to the database");
    m_conn = conn;
  }

  public EMConnection getEMConnection()      { return m_conn; }
  public void setLocale(Locale locale)       { m_locale = locale; }
  public void setPlanURL(String url)         { m_planURL = url; }
  public void setTaskId(int taskId)          { m_taskId = taskId; }
  public void setAdvisorObjectId(int id)     { m_objectId = id; }
  public void setSignature(String sqlId)     { m_signature = sqlId; }
  public String getSignature()               { return m_signature; }
  public void setSQLText(String text)        { m_sqlText = text; }
  public void setSQLClob(Clob clob)          { m_sqlClob = clob; }
  public void setExecutionStartTimestamp(Timestamp start) { m_executionStart = start; }
  public void setTaskName(String name)       { m_taskName = name; }
  public void setTaskOwner(String owner)     { m_taskOwner = owner; }
  public void setExecutionEndTimestamp(Timestamp end) { m_executionEnd = end; }
  public void setPlanHashValue(String value) { m_planHashValue = value; }
  public String getTaskName()                { return m_taskName; }
  public String getTaskOwner()               { return m_taskOwner; }
  public int getTaskId()                     { return m_taskId; }
  public int getObjectId()                   { return m_objectId; }
  public String getPlanHashValue()           { return m_planHashValue; }
  public Timestamp getExecutionStartTimestamp() { return m_executionStart; }
  public Timestamp getExecutionEndTimestamp()   { return m_executionEnd; }

  /** The actions read by the last reload (null before it). */
  public List<Object[]> getActions()
  {
    return m_actions;
  }

  /** Reads the statement's recommendations; the advisor's errors on it are a SQLTuningException. */
  public void reload() throws SQLException, SQLTuningException
  {
    List<Object[]> actions = new ArrayList<Object[]>();
    StringBuffer errors = new StringBuffer();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(TuningSQL.getErrors);
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_objectId);
      rs = stmt.executeQuery();
      while (rs.next())
        errors.append(errors.length() > 0 ? "\n" : "").append(rs.getString(1));
      JDBCUtil.close(stmt, rs);

      stmt = m_conn.prepareStatement(TuningSQL.getActions);
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_objectId);
      stmt.setInt(3, m_objectId);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Object[] action = new Object[FINDING + 1];
        for (int i = 0; i < action.length; i++)
          action[i] = rs.getObject(i + 1);
        actions.add(action);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_actions = actions;
    if (errors.length() > 0)
      throw new SQLTuningException(errors.toString());
  }

  /** The statements that create the indexes recommended (CREATE INDEX actions). */
  public List<String> getIndexCreateCommands()
  {
    List<String> commands = new ArrayList<String>();
    for (int i = 0; m_actions != null && i < m_actions.size(); i++)
    {
      Object[] a = m_actions.get(i);
      if ("CREATE INDEX".equals(a[COMMAND]))
        commands.add(TuningSQL.getIndexCreateCommand(new Action((String)a[ATTR1], (String)a[ATTR3], (String)a[ATTR4],
                                                                (String)a[ATTR5])));
    }
    return commands;
  }

  /** The messages of the actions of a command (such as GATHER TABLE STATISTICS). */
  public List<String> getActionMessages(String command)
  {
    List<String> messages = new ArrayList<String>();
    for (int i = 0; m_actions != null && i < m_actions.size(); i++)
      if (command.equals(m_actions.get(i)[COMMAND]))
        messages.add((String)m_actions.get(i)[MESSAGE]);
    return messages;
  }
}

/*
 * Lists sessions with their activity, session, user id, program and instance. Rows are keyed on
 * session id, serial number, user id, program and instance id together. Because the instance is
 * part of the key, one session id seen on two instances yields two different keys.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import java.util.Arrays;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;

/**
 * The sessions of a cluster database's wait page: activity, session (id, serial number), user id,
 * program and instance.
 */
public class ClusterWaitDetailsSessionTable extends ClusterWaitDetailsTable
{
  public ClusterWaitDetailsSessionTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected Object getRowKey(AshData data)
  {
    AshSessionClassData d = (AshSessionClassData)data;
    // A five-element list in the same order as the displayed key columns.
    return Arrays.asList(new Object[] {new Long(d.getSessionId()), new Long(d.getSessionSerialNumber()),
                                       new Long(d.getUserId()), d.getProgram(), d.getInstId()});
  }

  protected String getKeyText(AshData data, int columnIndex)
  {
    AshSessionClassData d = (AshSessionClassData)data;
    // Index 1 falls to the default branch and joins id and serial with a comma; for example, id 42
    // with serial 7 shows "42,7". Index 4 turns the instance id into its name.
    switch (columnIndex)
    {
      case 2:
        return String.valueOf(d.getUserId());
      case 3:
        return d.getProgram();
      case 4:
        return getInstName(d.getInstId());
      default:
        return d.getSessionId() + "," + d.getSessionSerialNumber();
    }
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("SESSION_ID");
  }

  public String[] getColumnNames()
  {
    // Cached after the first call. The order must match the indexes getKeyText handles and the
    // five entries of getColumnTypes.
    if (m_columnNames == null)
      m_columnNames = new String[] {getBundle().getString("ACTIVITY_PER"), getColumnNameForKey(),
                                    getBundle().getString("USER_ID"), getBundle().getString("PROGRAM"),
                                    getInstColumnName()};
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] {103, 100, 0, 0, 100};
    return m_columnTypes;
  }
}

/*
 * A two-column table of activity and instance. Each entry is keyed on its instance id and shown
 * with the instance name the parent table looked up, or with the id itself when no name is known.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceClassData;

/**
 * The instances of a cluster database's wait page: activity and instance.
 */
public class ClusterWaitDetailsInstanceTable extends ClusterWaitDetailsTable
{
  public ClusterWaitDetailsInstanceTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected Object getRowKey(AshData data)
  {
    // Rows group on the instance id string that each AshInstanceClassData carries.
    return ((AshInstanceClassData)data).getInstId();
  }

  protected String getKeyText(AshData data, int columnIndex)
  {
    // The instance is the only key column, so the index is ignored. A null id gives an empty
    // string.
    return getInstName(((AshInstanceClassData)data).getInstId());
  }

  protected String getColumnNameForKey()
  {
    return getInstColumnName();
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
      m_columnNames = new String[] {getBundle().getString("ACTIVITY_PER"), getColumnNameForKey()};
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] {103, 100};
    return m_columnTypes;
  }
}

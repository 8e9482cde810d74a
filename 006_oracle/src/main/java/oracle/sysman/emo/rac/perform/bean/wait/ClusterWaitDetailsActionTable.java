/*
 * Extends the module table with an action column. Rows are keyed on service hash, module and
 * action together and shown as activity, action, module and service.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import java.util.Arrays;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSmaClassData;

/**
 * The actions of a cluster database's wait page: activity, action, module and service (hidden on
 * a service's page).
 */
public class ClusterWaitDetailsActionTable extends ClusterWaitDetailsModuleTable
{
  public ClusterWaitDetailsActionTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected Object getRowKey(AshData data)
  {
    AshSmaClassData d = (AshSmaClassData)data;
    // The key is a list of the three values; such lists compare equal element by element, so
    // entries that share service, module and action get equal keys.
    return Arrays.asList(new Object[] {new Long(d.getService()), d.getModule(), d.getAction()});
  }

  protected String getKeyText(AshData data, int columnIndex)
  {
    AshSmaClassData d = (AshSmaClassData)data;
    // Column 1 gives the action and column 2 the module. Every other index falls to the service
    // name, which is the hash as text when the name cannot be resolved.
    switch (columnIndex)
    {
      case 1:
        return d.getAction();
      case 2:
        return d.getModule();
      default:
        return getServiceName(d.getService());
    }
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("ACTION");
  }

  public String[] getColumnNames()
  {
    // Built on the first call and cached. The service stays in the last place, which is the column
    // the inherited isColumnHidden hides.
    if (m_columnNames == null)
      m_columnNames = new String[] {getBundle().getString("ACTIVITY_PER"), getColumnNameForKey(),
                                    getBundle().getString("MODULE"), getBundle().getString("SERVICE")};
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] {103, 0, 0, 0};
    return m_columnTypes;
  }
}

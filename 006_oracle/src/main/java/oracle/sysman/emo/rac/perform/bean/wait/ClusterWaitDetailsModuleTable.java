package oracle.sysman.emo.rac.perform.bean.wait;

import java.util.Arrays;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSmaClassData;
import oracle.sysman.emo.util.ValueResolver;

/**
 * The modules of a cluster database's wait page: activity, module and service (hidden on a
 * service's page).
 */
public class ClusterWaitDetailsModuleTable extends ClusterWaitDetailsTable
{
  private boolean m_hideServiceColumn = false;

  public ClusterWaitDetailsModuleTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public void setHideServiceColumn(boolean hide)
  {
    m_hideServiceColumn = hide;
  }

  /** The service column (the last) is hidden on a service's page. */
  public boolean isColumnHidden(int columnIndex)
  {
    return m_hideServiceColumn && columnIndex == getColumnCount() - 1;
  }

  protected Object getRowKey(AshData data)
  {
    AshSmaClassData d = (AshSmaClassData)data;
    return Arrays.asList(new Object[] {new Long(d.getService()), d.getModule()});
  }

  protected String getKeyText(AshData data, int columnIndex)
  {
    AshSmaClassData d = (AshSmaClassData)data;
    return columnIndex == 1 ? d.getModule() : getServiceName(d.getService());
  }

  /** The service's name (its hash when the database does not know it). */
  protected String getServiceName(long serviceHash)
  {
    try
    {
      String name = ValueResolver.getValueResolver(m_parentBean.getConnection()).getServiceName(serviceHash);
      return name != null ? name : String.valueOf(serviceHash);
    }
    catch (Exception e)
    {
      return String.valueOf(serviceHash);
    }
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("MODULE");
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
      m_columnNames = new String[] {getBundle().getString("ACTIVITY_PER"), getColumnNameForKey(),
                                    getBundle().getString("SERVICE")};
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] {103, 0, 0};
    return m_columnTypes;
  }
}

package oracle.sysman.emSDK.emd.dtd;

import java.util.ArrayList;
import java.util.List;

/**
 * A named collection that the agent runs for one of its targets (a CollectionItem of the target's
 * collection file), every interval minutes: its metrics' collections. One to remove names the
 * collection that the agent is to drop.
 */
public class CollectionItem
{
  private final String m_targetType;
  private final String m_targetName;
  private final String m_name;
  private Integer m_interval;
  private boolean m_remove;
  private final List<MetricColl> m_metricColls = new ArrayList<MetricColl>();

  public CollectionItem(String targetType, String targetName, String name)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_name = name;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getName()
  {
    return m_name;
  }

  /** Minutes between collections (null: the agent's default). */
  public Integer getInterval()
  {
    return m_interval;
  }

  public void setInterval(Integer minutes)
  {
    m_interval = minutes;
  }

  public boolean getRemove()
  {
    return m_remove;
  }

  public void setRemove(boolean remove)
  {
    m_remove = remove;
  }

  public void addMetricColl(MetricColl metricColl)
  {
    m_metricColls.add(metricColl);
  }

  public List<MetricColl> getMetricColls()
  {
    return m_metricColls;
  }
}

package oracle.sysman.emSDK.emd.dtd;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection of a metric in the agent's collection of a target (a MetricColl of its
 * collection file): the metric, the properties it is collected with and its thresholds; a
 * transient one's values are not kept (uploaded) by the agent.
 */
public class MetricColl
{
  private final String m_name;
  private boolean m_transient;
  private final List<ItemProperty> m_properties = new ArrayList<ItemProperty>();
  private final List<Condition> m_conditions = new ArrayList<Condition>();

  public MetricColl(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean getTransient()
  {
    return m_transient;
  }

  public void setTransient(boolean isTransient)
  {
    m_transient = isTransient;
  }

  public void addItemProperty(ItemProperty property)
  {
    m_properties.add(property);
  }

  public List<ItemProperty> getItemProperties()
  {
    return m_properties;
  }

  public void addCondition(Condition condition)
  {
    m_conditions.add(condition);
  }

  public List<Condition> getConditions()
  {
    return m_conditions;
  }
}

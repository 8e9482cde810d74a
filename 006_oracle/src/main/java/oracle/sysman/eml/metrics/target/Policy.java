package oracle.sysman.eml.metrics.target;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.eml.mntr.metrics.MetricColumnMetadata;

/**
 * The thresholds of a metric column (and collection) of a target or template: the settings of each
 * monitored object by key value (PolicyConfig; " " all other objects), the comparison operator, the
 * metric's value type (0 number, 1 string) and key columns (those the user names an object by have
 * a render part of 1), whether the policy is to be deleted, and the corrective actions created and
 * modified for it since it was read.
 */
public class Policy
{
  private final String m_policyGuid;
  private final MetricColumnMetadata m_metadata;
  private final String m_collName;
  private final int m_conditionOperator;
  private final Map m_policyConfigs = new LinkedHashMap();
  private int m_numKeyValues;
  private int m_toDelete;
  private Map m_createdCAs = new HashMap();
  private Map m_modifiedCAs = new HashMap();

  public Policy(String policyGuid, MetricColumnMetadata metadata, String collName, int conditionOperator)
  {
    m_policyGuid = policyGuid;
    m_metadata = metadata;
    m_collName = collName;
    m_conditionOperator = conditionOperator;
  }

  /** A copy whose objects and thresholds can be changed without changing this one's. */
  public Policy copy()
  {
    Policy p = new Policy(m_policyGuid, m_metadata, m_collName, m_conditionOperator);
    for (Iterator it = m_policyConfigs.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      p.setPolicyConfig((String)e.getKey(), ((PolicyConfig)e.getValue()).copy());
    }
    p.m_numKeyValues = m_numKeyValues;
    p.m_toDelete = m_toDelete;
    p.m_createdCAs = new HashMap(m_createdCAs);
    p.m_modifiedCAs = new HashMap(m_modifiedCAs);
    return p;
  }

  public String getPolicyGuid()
  {
    return m_policyGuid;
  }

  public String getMetricColumnGuid()
  {
    return m_metadata.getGuid();
  }

  public String getMetricName()
  {
    return m_metadata.getMetricName();
  }

  public String getCollName()
  {
    return m_collName;
  }

  public int getMetricType()
  {
    return m_metadata.getValueType();
  }

  public int getIsTransposed()
  {
    return m_metadata.isTransposed() ? 1 : 0;
  }

  public int getNumKeyColumns()
  {
    return m_metadata.getKeyColumnLabels().length;
  }

  public String[] getKeyColumnLabels()
  {
    return m_metadata.getKeyColumnLabels();
  }

  /**
   * For each key column, 1 when the user names objects by it; a transposed user-defined metric's
   * later key columns are its collection's, not named by the user (0).
   */
  public int[] getKeyColumnRenderPart()
  {
    int[] render = new int[5];
    for (int i = 0; i < getNumKeyColumns(); i++)
      render[i] = i > 0 && getIsTransposed() == 1 && getMetricName().indexOf("UDM") >= 0 ? 0 : 1;
    return render;
  }

  public int getConditionOperator()
  {
    return m_conditionOperator;
  }

  public PolicyConfig getPolicyConfig(String keyValue)
  {
    return (PolicyConfig)m_policyConfigs.get(keyValue);
  }

  public void setPolicyConfig(String keyValue, PolicyConfig policyConfig)
  {
    m_policyConfigs.put(keyValue, policyConfig);
  }

  public void removePolicyConfig(String keyValue)
  {
    m_policyConfigs.remove(keyValue);
  }

  /** The settings of the objects by key value. */
  public Map getPolicyConfigMap()
  {
    return m_policyConfigs;
  }

  /** The number of objects named by a key (all but the " " of all others). */
  public int getNumKeyValues()
  {
    return m_numKeyValues;
  }

  public void setNumKeyValues(int numKeyValues)
  {
    m_numKeyValues = numKeyValues;
  }

  public int getToDelete()
  {
    return m_toDelete;
  }

  /** 1 when the policy is to be deleted when the settings are saved. */
  public void setToDelete(int toDelete)
  {
    m_toDelete = toDelete;
  }

  public Map getCreatedCAs()
  {
    return m_createdCAs;
  }

  public Map getModifiedCAs()
  {
    return m_modifiedCAs;
  }

  /** The corrective actions created and modified since the settings were read. */
  public void updateCorrectiveActionMaps(Map createdCAs, Map modifiedCAs)
  {
    m_createdCAs = new HashMap(createdCAs);
    m_modifiedCAs = new HashMap(modifiedCAs);
  }
}

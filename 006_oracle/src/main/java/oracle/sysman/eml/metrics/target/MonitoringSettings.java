package oracle.sysman.eml.metrics.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import oracle.sysman.eml.mntr.metrics.MetricColumnMetadata;
import oracle.sysman.eml.mntr.metrics.MetricDetailUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The monitoring settings of a target or a template, as the user edits them before saving: the
 * policy (thresholds) of each metric column and collection by policy guid, and the corrective
 * actions created and modified.
 */
public class MonitoringSettings
{
  private final Map m_policies = new LinkedHashMap();
  private final Map m_createdCAs = new HashMap();
  private final Map m_modifiedCAs = new HashMap();

  /**
   * The settings of the repository (MGMT_METRIC_THRESHOLDS) of the target, or with a template name
   * of the template, of the target type: a policy for each metric column and collection, its
   * objects in their evaluation order.
   *
   * @param isPush 1 when changes of the settings go to the target's agent
   */
  public static MonitoringSettings load(Connection conn, String targetName, String templateName, String targetType,
                                        int isPush)
    throws SQLException
  {
    MonitoringSettings settings = new MonitoringSettings();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT METRIC_NAME, METRIC_COLUMN, COLL_NAME, KEY_VALUE, KEY_PART1, KEY_PART2, KEY_PART3, "
                                 + "KEY_PART4, KEY_PART5, KEY_OPERATOR, EVAL_ORDER, CONDITION_OPERATOR, WARNING_THRESHOLD, "
                                 + "CRITICAL_THRESHOLD, NUM_OCCURRENCES, FIXIT_JOB FROM MGMT_METRIC_THRESHOLDS "
                                 + "WHERE TARGET_TYPE = ? AND (TARGET_NAME = ? OR TARGET_NAME IS NULL AND ? IS NULL) "
                                 + "AND (TEMPLATE_NAME = ? OR TEMPLATE_NAME IS NULL AND ? IS NULL) "
                                 + "ORDER BY METRIC_NAME, METRIC_COLUMN, COLL_NAME, EVAL_ORDER");
      ps.setString(1, targetType);
      ps.setString(2, targetName);
      ps.setString(3, targetName);
      ps.setString(4, templateName);
      ps.setString(5, templateName);
      rs = ps.executeQuery();
      Map byColumn = new HashMap();
      while (rs.next())
      {
        String metricName = rs.getString(1);
        String collName = rs.getString(3);
        String column = metricName + "/" + rs.getString(2) + "/" + collName;
        Policy policy = (Policy)byColumn.get(column);
        if (policy == null)
        {
          MetricColumnMetadata metadata = MetricDetailUtil.getMetricColumnMetadata(conn, null, targetType, metricName,
                                                                                   rs.getString(2));
          if (metadata == null)
            throw new SQLException("no metric " + metricName + "/" + rs.getString(2) + " of " + targetType);
          policy = new Policy(UUID.randomUUID().toString().replace("-", "").toUpperCase(), metadata, collName,
                              rs.getInt(12));
          byColumn.put(column, policy);
          settings.m_policies.put(policy.getPolicyGuid(), policy);
        }
        String keyValue = rs.getString(4);
        String[] keyValuePart = new String[5];
        for (int i = 0; i < 5; i++)
          keyValuePart[i] = rs.getString(5 + i) != null ? rs.getString(5 + i) : " ";
        PolicyConfig config = new PolicyConfig(keyValue, keyValuePart, rs.getInt(10), rs.getInt(11), 0, isPush,
                                               rs.getString(16), null, null, null, rs.getInt(15), 0, 1, 0, 0,
                                               rs.getInt(12), null, null, null, null);
        config.setPolicyConfigParam(" ", new PolicyConfigParam(rs.getString(13), rs.getString(14)));
        policy.setPolicyConfig(keyValue, config);
        if (!" ".equals(keyValue))
          policy.setNumKeyValues(policy.getNumKeyValues() + 1);
      }
      return settings;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** The policy of the metric column and collection, or null when it has none. */
  public Policy getPolicy(String metricColumnGuid, String collName)
  {
    for (Iterator it = m_policies.values().iterator(); it.hasNext();)
    {
      Policy p = (Policy)it.next();
      if (p.getMetricColumnGuid().equals(metricColumnGuid)
          && (collName == null ? p.getCollName() == null : collName.equals(p.getCollName())))
        return p;
    }
    return null;
  }

  /** Sets the policy of the metric column and collection, in place of the one it had. */
  public void setPolicy(String metricColumnGuid, String collName, Policy policy)
  {
    Policy old = getPolicy(metricColumnGuid, collName);
    if (old != null)
      m_policies.remove(old.getPolicyGuid());
    m_policies.put(policy.getPolicyGuid(), policy);
  }

  public void removePolicy(String policyGuid)
  {
    m_policies.remove(policyGuid);
  }

  /** Adds the corrective actions created and modified by the user to the settings'. */
  public void updateCorrectiveActionMaps(Map createdCAs, Map modifiedCAs)
  {
    m_createdCAs.putAll(createdCAs);
    m_modifiedCAs.putAll(modifiedCAs);
  }
}

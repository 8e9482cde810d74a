package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Decides how the plan of a statement is had, from what the settings name: a cursor in the
 * shared pool (Address and HashValue, and ChildNumber where given) has its plan read from
 * v$sql_plan; a statement known only by its text (SqlText, parsed as ParsingSchema) is explained
 * into a plan table.
 */
public class FeatureDeterminant implements PlanConstants
{
  private Properties m_settings;
  private Connection m_cxn;
  private PlanFactory m_factory;

  public FeatureDeterminant(Properties settings, Connection cxn)
  {
    m_settings = settings == null ? new Properties() : settings;
    m_cxn = cxn;
  }

  public Connection getConnection()
  {
    return m_cxn;
  }

  /** The named setting, or null when it is not given or empty. */
  public String getSetting(String name)
  {
    String value = m_settings.getProperty(name);
    return value == null || value.length() == 0 ? null : value;
  }

  /** True when the statement is a cursor of the shared pool. */
  public boolean isCursor()
  {
    return getSetting(ADDRESS) != null && getSetting(HASH_VALUE) != null;
  }

  /** The factory that gets this statement's plan. */
  public PlanFactory getPlanFactory()
  {
    if (m_factory == null)
      m_factory = isCursor() ? (PlanFactory)new CursorPlanFactory(this) : new ExplainPlanFactory(this);
    return m_factory;
  }

  /**
   * The select of the plans of several cursors, each given by its address, hash value and child
   * number (bound in that order); each row is followed by the three, and the rows come grouped by
   * cursor.
   */
  public String getPlansSelectCommand(ArrayList schemaAndHashValues)
  {
    StringBuffer sql = new StringBuffer("SELECT ").append(PLAN_COLUMNS)
      .append(", ADDRESS, HASH_VALUE, CHILD_NUMBER FROM V$SQL_PLAN WHERE ");
    for (int i = 0; i < schemaAndHashValues.size(); i++)
    {
      if (i > 0)
        sql.append(" OR ");
      sql.append("(ADDRESS = ? AND HASH_VALUE = ? AND CHILD_NUMBER = ?)");
    }
    return sql.append(" ORDER BY ADDRESS, HASH_VALUE, CHILD_NUMBER, ID").toString();
  }

  /** Releases what the plan's factory holds. */
  public void dispose()
  {
    if (m_factory != null)
      m_factory.dispose();
    m_factory = null;
  }
}

package oracle.sysman.emo.perf.metric.eng;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A target whose metrics the console collects itself, by a MetricCollectorThread a metric.
 */
public class MetricCollectorTarget
{
  private final MetricCollectorTargetFactory m_factory;
  private final String m_targetName;
  private final String m_targetType;

  public MetricCollectorTarget(MetricCollectorTargetFactory factory, String targetName, String targetType)
  {
    m_factory = factory;
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public MetricCollectorTargetFactory getTargetFactory()
  {
    return m_factory;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /** A new connection to the target's database; a target without one refuses. */
  public Connection getConnection() throws SQLException
  {
    throw new SQLException(m_targetType + " " + m_targetName + " has no database");
  }

  /** The time on the target now (milliseconds since 1970): the console's clock. */
  public long getTargetTime()
  {
    return System.currentTimeMillis();
  }
}

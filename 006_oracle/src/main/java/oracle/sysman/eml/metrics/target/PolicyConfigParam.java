package oracle.sysman.eml.metrics.target;

/**
 * The thresholds of one monitored object of a metric column for one parameter of its policy (" "
 * when the metric has none): the values past which the object is at warning or critical.
 */
public class PolicyConfigParam
{
  private String m_warnThreshold;
  private String m_critThreshold;

  public PolicyConfigParam()
  {
  }

  public PolicyConfigParam(String warnThreshold, String critThreshold)
  {
    m_warnThreshold = warnThreshold;
    m_critThreshold = critThreshold;
  }

  public String getWarnThreshold()
  {
    return m_warnThreshold;
  }

  public void setWarnThreshold(String warnThreshold)
  {
    m_warnThreshold = warnThreshold;
  }

  public String getCritThreshold()
  {
    return m_critThreshold;
  }

  public void setCritThreshold(String critThreshold)
  {
    m_critThreshold = critThreshold;
  }
}

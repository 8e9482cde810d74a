package oracle.sysman.eml.ecm.policy.trend;

/**
 * The filter of a policy trend overview page: the target, the policy category (null: all), and the
 * period: a number of days back from now ("1", "7", "31", ...) or "custom", from the start date to
 * the end date (milliseconds since 1970).
 */
public class PolicyTrendOverviewFilterInfo
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_categoryName;
  private final String m_timePeriod;
  private final long m_startDate;
  private final long m_endDate;

  public PolicyTrendOverviewFilterInfo(String targetName, String targetType, String categoryName, String timePeriod,
                                       long startDate, long endDate)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_categoryName = categoryName;
    m_timePeriod = timePeriod;
    m_startDate = startDate;
    m_endDate = endDate;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getCategoryName()
  {
    return m_categoryName;
  }

  public String getTimePeriod()
  {
    return m_timePeriod;
  }

  public long getStartDate()
  {
    return m_startDate;
  }

  public long getEndDate()
  {
    return m_endDate;
  }
}

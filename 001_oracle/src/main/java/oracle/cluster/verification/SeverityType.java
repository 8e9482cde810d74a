package oracle.cluster.verification;

public enum SeverityType
{
  CRITICAL(2), IGNORABLE(1), INFORMATION(0), FATAL(3);

  private final int m_weight;

  private SeverityType(int weight)
  {
    m_weight = weight;
  }

  /**
   * @return how grave the severity is: information, ignorable, critical, fatal in rising order
   */
  public int getWeight()
  {
    return m_weight;
  }
}

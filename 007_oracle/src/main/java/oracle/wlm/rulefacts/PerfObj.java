package oracle.wlm.rulefacts;

/**
 * The performance objective of a performance class in the policy in force: its
 * kind, its goal (for an average response time, in the unit of the metrics'
 * response times) and its rank.
 */
public class PerfObj extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_pcName;
  private final PoType m_poType;
  private final double m_value;
  private Rank m_poRank;

  public PerfObj(String pcName, PoType poType, double value, Rank poRank)
  {
    m_pcName = pcName;
    m_poType = poType;
    m_value = value;
    m_poRank = poRank;
  }

  public String getPcName()
  {
    return m_pcName;
  }

  public PoType getPoType()
  {
    return m_poType;
  }

  /**
   * @return the goal
   */
  public double getValue()
  {
    return m_value;
  }

  public Rank getPoRank()
  {
    return m_poRank;
  }

  public void setPoRank(Rank poRank)
  {
    m_poRank = poRank;
  }

  @Override
  public String toString()
  {
    return "PerfObj [pc=" + m_pcName + ", type=" + m_poType + ", value=" + m_value +
           ", rank=" + m_poRank + "]";
  }
}

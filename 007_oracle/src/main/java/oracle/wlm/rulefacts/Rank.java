package oracle.wlm.rulefacts;

/**
 * The rank of a performance objective (the policy set's rank values); a
 * higher rank counts more when the workload manager weighs the classes.
 */
public enum Rank
{
  Lowest(1),
  Low(2),
  Medium(3),
  High(4),
  Highest(5);

  private final int m_numericRank;

  private Rank(int numericRank)
  {
    m_numericRank = numericRank;
  }

  /**
   * @return the rank as the policy set writes it
   */
  public String getRank()
  {
    return name();
  }

  /**
   * @return 1 for Lowest up to 5 for Highest
   */
  public int getNumericRank()
  {
    return m_numericRank;
  }
}

package oracle.cluster.common;

/**
 * The mode of the cluster synchronization services of a node, as their library numbers it:
 * local (a single node, the high availability configuration), a standard cluster, or a flex cluster, whose nodes
 * may have the hub or leaf role ("big cluster").
 */
public enum CSSMode
{
  cssBCLOCAL(0),
  cssBCSTANDARD(1),
  cssBCCLUSTERED(2);

  private final int m_value;

  private CSSMode(int value)
  {
    m_value = value;
  }

  public int getValue()
  {
    return m_value;
  }

  /**
   * @param value the number of a mode
   * @return the mode of that number
   * @throws EnumConstantNotPresentException if no mode has that number
   */
  public static CSSMode getEnumMember(int value)
  {
    for (CSSMode m : values())
    {
      if (m.m_value == value)
      {
        return m;
      }
    }
    throw new EnumConstantNotPresentException(CSSMode.class, String.valueOf(value));
  }
}

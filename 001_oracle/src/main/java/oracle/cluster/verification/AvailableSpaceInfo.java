package oracle.cluster.verification;

/**
 * The space available at a location of a node.
 */
public class AvailableSpaceInfo
{
  private String m_node;
  private String m_location;
  private StorageSize m_available;

  public AvailableSpaceInfo(String node, String location, StorageSize available)
  {
    m_node = node;
    m_location = location;
    m_available = available;
  }

  /**
   * @return the space available, in the unit
   */
  public Double getAvailableSpace(StorageUnit unit)
  {
    return m_available.sizeIn(unit);
  }

  public String toString()
  {
    return m_node + ":" + m_location + " " + m_available;
  }
}

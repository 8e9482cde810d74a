/*
 * Names a network interface; equality and hash use only the trimmed name.
 */
package oracle.cluster.impl.network;

import oracle.cluster.network.NetworkAdapter;

/**
 * A network interface by its name.
 */
public class NetworkAdapterImpl implements NetworkAdapter
{
  private final String m_name;

  public NetworkAdapterImpl(String name)
  {
    m_name = name.trim();
  }

  public String getAdapterName()
  {
    return m_name;
  }

  @Override
  public boolean equals(Object o)
  {
    // Matches any NetworkAdapter of the same name, not just this class, in line with the
    // name-based hashCode.
    return (o instanceof NetworkAdapter) && m_name.equals(((NetworkAdapter) o).getAdapterName());
  }

  @Override
  public int hashCode()
  {
    return m_name.hashCode();
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}

// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): a sample of a view, the nodes it covers and its tables.
package oracle.evc.client;

import java.util.Collections;
import java.util.Set;

public class IPDOSView
{
  /** The kinds of view the collector serves. */
  public enum ViewKind
  {
    MemoryMetrics
  }

  private final long m_time;
  private final ViewKind m_kind;
  private final String m_name;
  private final Set<String> m_nodes;
  private final Set<IPDOSTable> m_tables;

  /**
   * @param time when the sample was taken (milliseconds since the epoch), 0 for none
   */
  public IPDOSView(long time, ViewKind kind, String name, Set<String> nodes, Set<IPDOSTable> tables)
  {
    m_time = time;
    m_kind = kind;
    m_name = name;
    m_nodes = Collections.unmodifiableSet(nodes);
    m_tables = Collections.unmodifiableSet(tables);
  }

  public long getTime()
  {
    return m_time;
  }

  public ViewKind getKind()
  {
    return m_kind;
  }

  public Set<String> getNodes()
  {
    return m_nodes;
  }

  public Set<IPDOSTable> getTables()
  {
    return m_tables;
  }

  @Override
  public String toString()
  {
    return m_name + " (" + m_kind + ", time " + m_time + ", nodes " + m_nodes + "): " + m_tables;
  }
}

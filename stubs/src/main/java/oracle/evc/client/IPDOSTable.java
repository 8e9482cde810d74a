// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): a table of a view, one row a node.
package oracle.evc.client;

import java.util.Collections;
import java.util.List;

public class IPDOSTable
{
  private final String m_name;
  private final List<IPDOSRow> m_rows;

  public IPDOSTable(String name, List<IPDOSRow> rows)
  {
    m_name = name;
    m_rows = Collections.unmodifiableList(rows);
  }

  public String getName()
  {
    return m_name;
  }

  public List<IPDOSRow> getRows()
  {
    return m_rows;
  }

  @Override
  public String toString()
  {
    return m_name + m_rows;
  }
}

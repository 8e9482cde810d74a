// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): a row of a view's table, its values by column name.
package oracle.evc.client;

import java.util.Collections;
import java.util.Map;

public class IPDOSRow
{
  private final Map<String, Object> m_values;

  public IPDOSRow(Map<String, Object> values)
  {
    m_values = Collections.unmodifiableMap(values);
  }

  /**
   * @return the value of the column, null when the row has none
   */
  public Object getValue(String column)
  {
    return m_values.get(column);
  }

  @Override
  public String toString()
  {
    return m_values.toString();
  }
}

package oracle.jpub.sqlrefl.viewcache;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows a query of a view returned, with the query's conditions (column names and values, a
 * column named twice in a row meaning either value).
 */
public class RowsCacheEntry implements Serializable
{
  private String m_view;
  private String[] m_keys;
  private Object[] m_values;
  private ArrayList m_rows;

  public RowsCacheEntry(String view, String[] keys, Object[] values, ArrayList rows)
  {
    m_view = view;
    m_keys = keys;
    m_values = values;
    m_rows = rows;
  }

  public String getView()
  {
    return m_view;
  }

  public String[] getKeys()
  {
    return m_keys;
  }

  public Object[] getValues()
  {
    return m_values;
  }

  public ArrayList getRows()
  {
    return m_rows;
  }

  /**
   * When these rows hold all that the query asks for (the same view, and each of these conditions
   * one of the query's), the query's conditions over these rows; else null.
   */
  public RowsCacheEntry compare(RowsCacheEntry query)
  {
    if (m_rows == null || !m_view.equals(query.m_view))
      return null;
    for (int i = 0; i < m_keys.length; i++)
    {
      boolean found = false;
      for (int j = 0; !found && j < query.m_keys.length; j++)
        found = m_keys[i].equals(query.m_keys[j]) && String.valueOf(m_values[i]).equals(String.valueOf(query.m_values[j]));
      if (!found)
        return null;
    }
    return new RowsCacheEntry(m_view, query.m_keys, query.m_values, m_rows);
  }

  public String printSummary()
  {
    StringBuffer sb = new StringBuffer(m_view).append('(');
    for (int i = 0; i < m_keys.length; i++)
      sb.append(m_keys[i]).append(':').append(m_values[i]).append(", ");
    sb.append("): ").append(m_rows == null ? 0 : m_rows.size()).append(" rows\n");
    return sb.toString();
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): a DataObject kept in a map.
package oracle.cabo.ui.data;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject whose values are kept in a map.
 */
public class DictionaryData implements MutableDataObject
{
  private final Map m_values = new HashMap();

  public DictionaryData()
  {
  }

  /** A DictionaryData holding one value. */
  public DictionaryData(Object key, Object value)
  {
    put(key, value);
  }

  public void put(Object key, Object value)
  {
    m_values.put(key, value);
  }

  public Object get(Object key)
  {
    return m_values.get(key);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return m_values.get(select);
  }

  public void updateValue(RenderingContext context, Object select, Object value)
  {
    put(select, value);
  }

  public String toString()
  {
    return m_values.toString();
  }
}

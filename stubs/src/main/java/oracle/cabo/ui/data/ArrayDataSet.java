// Stand-in for the maker's UI kit (oracle.cabo): a DataObjectList over an array.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObjectList over an array: item i holds the array's element i under the key given.
 */
public class ArrayDataSet implements DataObjectList
{
  private final Object[] m_values;
  private final Object m_key;

  public ArrayDataSet(Object[] values, Object key)
  {
    m_values = values != null ? values : new Object[0];
    m_key = key;
  }

  public int getLength()
  {
    return m_values.length;
  }

  public DataObject getItem(final int index)
  {
    return new DataObject()
    {
      public Object selectValue(RenderingContext context, Object select)
      {
        return m_key == null ? null : m_key.equals(select) ? m_values[index] : null;
      }
    };
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): a DataObjectList kept in a list.
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataObjectList whose items are kept in a list.
 */
public class ListDataObjectList implements DataObjectList
{
  private final List m_items = new ArrayList();

  public ListDataObjectList()
  {
  }

  public void addItem(DataObject item)
  {
    m_items.add(item);
  }

  public void clear()
  {
    m_items.clear();
  }

  public int getLength()
  {
    return m_items.size();
  }

  public DataObject getItem(int index)
  {
    return (DataObject)m_items.get(index);
  }

  public String toString()
  {
    return m_items.toString();
  }
}

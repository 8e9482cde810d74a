// Stand-in for the maker's UI kit (oracle.cabo): a row of a tree table, its values by key and its child rows.
package oracle.cabo.ui.data.tree;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

public class SimpleTreeData extends DictionaryData
{
  private final List<DataObject> m_children = new ArrayList<DataObject>();
  private String m_expandable;

  public void addChild(DataObject child)
  {
    m_children.add(child);
  }

  public List<DataObject> getChildren()
  {
    return m_children;
  }

  /** The row's text, its value under the key "text". */
  public void setText(String text)
  {
    put("text", text);
  }

  /** Whether the row shows as expandable: "expanded", "collapsed" or "no". */
  public void setExpandable(String expandable)
  {
    m_expandable = expandable;
  }

  public String getExpandable()
  {
    return m_expandable;
  }
}

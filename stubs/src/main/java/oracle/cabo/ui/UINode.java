// Stand-in for the maker's UI kit (oracle.cabo): a node of a page's user interface tree; only what the console's code calls.
package oracle.cabo.ui;

/**
 * A node of a page: its attributes and its children, written as HTML by render.
 */
public interface UINode
{
  /** The value of an attribute (see UIConstants), or null. */
  public Object getAttributeValue(String attrName);

  public int getIndexedChildCount();

  public UINode getIndexedChild(int childIndex);

  /** Writes the node and its children as HTML. */
  public void render(StringBuffer out);
}

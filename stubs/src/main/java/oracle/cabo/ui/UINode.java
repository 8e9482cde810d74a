// Stand-in for the maker's UI kit (oracle.cabo): a node of a page's tree, which writes itself as HTML.
package oracle.cabo.ui;

import java.io.IOException;
import java.io.Writer;

public interface UINode
{
  /** Writes the node as HTML. */
  public void render(RenderingContext context, Writer out) throws IOException;

  /** The number of the node's children (none, unless the node holds children). */
  public default int getIndexedChildCount()
  {
    return 0;
  }

  /** The node's child at the index. */
  public default UINode getIndexedChild(int childIndex)
  {
    throw new IndexOutOfBoundsException(String.valueOf(childIndex));
  }
}

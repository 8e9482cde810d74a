// Stand-in for the maker's UI kit (oracle.cabo): a node of a page's tree, which writes itself as HTML.
package oracle.cabo.ui;

import java.io.IOException;
import java.io.Writer;

public interface UINode
{
  /** Writes the node as HTML. */
  public void render(RenderingContext context, Writer out) throws IOException;
}

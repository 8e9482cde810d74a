// Stand-in for the maker's UI kit (oracle.cabo): lays its children out one below the other.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class StackLayoutBean extends BaseMutableUINode
{
  public void render(StringBuffer out)
  {
    out.append("<div>");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      out.append("<div>");
      renderChild(i, out);
      out.append("</div>");
    }
    out.append("</div>");
  }
}

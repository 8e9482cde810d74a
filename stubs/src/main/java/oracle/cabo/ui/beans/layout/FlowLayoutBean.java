// Stand-in for the maker's UI kit (oracle.cabo): lays its children out one after the other on a line.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class FlowLayoutBean extends BaseMutableUINode
{
  public void render(StringBuffer out)
  {
    out.append("<span>");
    renderChildren(out);
    out.append("</span>");
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): a layout table; its children are its rows.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class TableLayoutBean extends BaseMutableUINode
{
  public void setCellSpacing(int spacing)
  {
    setAttributeValue("cellSpacing", Integer.valueOf(spacing));
  }

  public void setWidth(String width)
  {
    setAttributeValue("width", width);
  }

  public void render(StringBuffer out)
  {
    Object spacing = getAttributeValue("cellSpacing");
    out.append("<table").append(spacing != null ? " cellspacing=\"" + spacing + "\"" : "")
       .append(getAttributeValue("width") != null ? " width=\"" + escape(getAttributeValue("width")) + "\"" : "").append(">");
    renderChildren(out);
    out.append("</table>");
  }
}

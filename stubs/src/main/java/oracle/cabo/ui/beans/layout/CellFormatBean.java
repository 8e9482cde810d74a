// Stand-in for the maker's UI kit (oracle.cabo): a cell of a layout table row, with its alignment.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;

public class CellFormatBean extends BaseMutableUINode
{
  public CellFormatBean()
  {
  }

  CellFormatBean(UINode child)
  {
    addIndexedChild(child);
  }

  public void setVAlign(String vAlign)
  {
    setAttributeValue("vAlign", vAlign);
  }

  public void setHAlign(String hAlign)
  {
    setAttributeValue("hAlign", hAlign);
  }

  /**
   * Writes fixed HTML, where the real kit renders through look-and-feel renderers.
   */
  public void render(StringBuffer out)
  {
    out.append("<td");
    if (getAttributeValue("vAlign") != null)
      out.append(" valign=\"").append(escape(getAttributeValue("vAlign"))).append("\"");
    if (getAttributeValue("hAlign") != null)
      out.append(" align=\"").append(escape(getAttributeValue("hAlign"))).append("\"");
    out.append(">");
    renderChildren(out);
    out.append("</td>");
  }
}

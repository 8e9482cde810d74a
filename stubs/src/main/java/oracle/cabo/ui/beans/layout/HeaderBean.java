// Stand-in for the maker's UI kit (oracle.cabo): a section of a page under a header text.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class HeaderBean extends BaseMutableUINode
{
  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /** The id by which an action re-renders the section. */
  public void setID(String id)
  {
    setAttributeValue("id", id);
  }

  public String getID()
  {
    return (String)getAttributeValue("id");
  }

  public void render(StringBuffer out)
  {
    out.append("<div").append(getID() != null ? " id=\"" + escape(getID()) + "\"" : "").append("><h2>")
       .append(escape(getText())).append("</h2>");
    renderChildren(out);
    out.append("</div>");
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): text in a style class of the page's style sheet.
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class StyledTextBean extends BaseMutableUINode
{
  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }

  public void setStyleClass(String styleClass)
  {
    setAttributeValue("styleClass", styleClass);
  }

  public String getStyleClass()
  {
    return (String)getAttributeValue("styleClass");
  }

  /** The text's description for tool tips and screen readers. */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue("shortDesc", shortDesc);
  }

  public String getShortDesc()
  {
    return (String)getAttributeValue("shortDesc");
  }

  public void render(StringBuffer out)
  {
    out.append("<span class=\"").append(escape(getStyleClass()));
    if (getShortDesc() != null)
      out.append("\" title=\"").append(escape(getShortDesc()));
    out.append("\">").append(escape(getText())).append("</span>");
  }

  public StyledTextBean()
  {
  }

  /** Text in a style class. */
  public StyledTextBean(String text, String styleClass)
  {
    setText(text);
    setStyleClass(styleClass);
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): one choice of a choice list, its text and the value it submits.
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class OptionBean extends BaseMutableUINode
{
  public OptionBean(String text, String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }

  public String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }

  public String getValue()
  {
    return (String)getAttributeValue(UIConstants.VALUE_ATTR);
  }

  /** The option's description for tool tips and screen readers. */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue("shortDesc", shortDesc);
  }

  public void render(StringBuffer out)
  {
    out.append("<option value=\"").append(escape(getValue())).append("\">").append(escape(getText())).append("</option>");
  }
}

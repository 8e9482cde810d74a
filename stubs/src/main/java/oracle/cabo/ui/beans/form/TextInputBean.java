// Stand-in for the maker's UI kit (oracle.cabo): a text field of a form, submitted under its name, with the check run when it loses focus.
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.validate.ClientValidater;

public class TextInputBean extends BaseMutableUINode
{
  private ClientValidater m_onBlurValidater;

  public void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  public String getName()
  {
    return (String)getAttributeValue(UIConstants.NAME_ATTR);
  }

  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /** The field's width in characters. */
  public void setColumns(int columns)
  {
    setAttributeValue("columns", Integer.valueOf(columns));
  }

  /** The most characters the field takes. */
  public void setMaximumLength(int maximumLength)
  {
    setAttributeValue("maximumLength", Integer.valueOf(maximumLength));
  }

  /** The field's description for tool tips and screen readers. */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue("shortDesc", shortDesc);
  }

  /** The check run when the field loses focus; null for none. */
  public void setOnBlurValidater(ClientValidater validater)
  {
    m_onBlurValidater = validater;
  }

  public ClientValidater getOnBlurValidater()
  {
    return m_onBlurValidater;
  }

  public void render(StringBuffer out)
  {
    out.append("<input type=\"text\" name=\"").append(escape(getName())).append("\" value=\"").append(escape(getText()));
    if (getAttributeValue("columns") != null)
      out.append("\" size=\"").append(getAttributeValue("columns"));
    if (getAttributeValue("maximumLength") != null)
      out.append("\" maxlength=\"").append(getAttributeValue("maximumLength"));
    if (getAttributeValue("shortDesc") != null)
      out.append("\" title=\"").append(escape(getAttributeValue("shortDesc")));
    out.append("\">");
  }
}

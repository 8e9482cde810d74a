// Stand-in for the maker's UI kit (oracle.cabo): a text field of a form with its prompt; read only, it shows its text.
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class MessageTextInputBean extends BaseMutableUINode
{
  public MessageTextInputBean()
  {
  }

  public MessageTextInputBean(String name)
  {
    setName(name);
  }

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

  public void setPrompt(String prompt)
  {
    setAttributeValue("prompt", prompt);
  }

  public String getPrompt()
  {
    return (String)getAttributeValue("prompt");
  }

  /** "yes" or "no". */
  public void setRequired(String required)
  {
    setAttributeValue("required", required);
  }

  public String getRequired()
  {
    return (String)getAttributeValue("required");
  }

  public void setReadOnly(boolean readOnly)
  {
    setAttributeValue("readOnly", Boolean.valueOf(readOnly));
  }

  public boolean isReadOnly()
  {
    return Boolean.TRUE.equals(getAttributeValue("readOnly"));
  }

  /** Whether the text is hidden as it is typed (a password). */
  public void setSecret(boolean secret)
  {
    setAttributeValue("secret", Boolean.valueOf(secret));
  }

  public boolean isSecret()
  {
    return Boolean.TRUE.equals(getAttributeValue("secret"));
  }

  public void setNoAutoComplete(boolean noAutoComplete)
  {
    setAttributeValue("noAutoComplete", Boolean.valueOf(noAutoComplete));
  }

  public void setColumns(int columns)
  {
    setAttributeValue("columns", Integer.valueOf(columns));
  }

  public void setRows(int rows)
  {
    setAttributeValue("rows", Integer.valueOf(rows));
  }

  public void setStyleClass(String styleClass)
  {
    setAttributeValue("styleClass", styleClass);
  }

  /**
   * Writes fixed HTML, where the real kit renders through look-and-feel renderers. In this stub,
   * the style class reaches only read-only text, and a required field shows as an asterisk before
   * its prompt.
   */
  public void render(StringBuffer out)
  {
    out.append("<label>").append("yes".equals(getRequired()) ? "* " : "").append(escape(getPrompt())).append(" ");
    if (isReadOnly())
      out.append("<span class=\"").append(escape(getAttributeValue("styleClass"))).append("\">")
         .append(escape(getText())).append("</span>");
    else
    {
      Object rows = getAttributeValue("rows");
      Object cols = getAttributeValue("columns");
      if (rows != null && ((Integer)rows).intValue() > 1)
        out.append("<textarea name=\"").append(escape(getName())).append("\" rows=\"").append(rows)
           .append(cols != null ? "\" cols=\"" + cols : "").append("\">").append(escape(getText())).append("</textarea>");
      else
        out.append("<input type=\"").append(isSecret() ? "password" : "text").append("\" name=\"").append(escape(getName()))
           .append("\" value=\"").append(escape(getText())).append(cols != null ? "\" size=\"" + cols : "")
           .append(Boolean.TRUE.equals(getAttributeValue("noAutoComplete")) ? "\" autocomplete=\"off" : "").append("\">");
    }
    out.append("</label>");
  }
}

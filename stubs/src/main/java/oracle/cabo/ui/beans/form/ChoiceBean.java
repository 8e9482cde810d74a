// Stand-in for the maker's UI kit (oracle.cabo): a choice list of a form, submitted under its name; its children are the options.
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class ChoiceBean extends BaseMutableUINode
{
  public ChoiceBean()
  {
  }

  public ChoiceBean(String name)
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

  /** Whether the user may not change the choice. */
  public void setDisabled(boolean disabled)
  {
    setAttributeValue("disabled", Boolean.valueOf(disabled));
  }

  public boolean isDisabled()
  {
    return Boolean.TRUE.equals(getAttributeValue("disabled")) || Boolean.TRUE.equals(getAttributeValue("readOnly"));
  }

  /** Whether the choice is shown but not changed by the user. */
  public void setReadOnly(boolean readOnly)
  {
    setAttributeValue("readOnly", Boolean.valueOf(readOnly));
  }

  /** Adds an option whose text is its value. */
  public void addOption(String value)
  {
    addIndexedChild(new OptionBean(value, value));
  }

  /** The choice's description for tool tips and screen readers. */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue("shortDesc", shortDesc);
  }

  public String getShortDesc()
  {
    return (String)getAttributeValue("shortDesc");
  }

  /** The value of the option chosen when the page shows. */
  public void setSelectedValue(String value)
  {
    setAttributeValue("selectedValue", value);
  }

  public String getSelectedValue()
  {
    return (String)getAttributeValue("selectedValue");
  }

  public void render(StringBuffer out)
  {
    out.append("<select name=\"").append(escape(getName()));
    if (getShortDesc() != null)
      out.append("\" title=\"").append(escape(getShortDesc()));
    out.append(isDisabled() ? "\" disabled>" : "\">");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      OptionBean option = (OptionBean)getIndexedChild(i);
      boolean selected = option.getValue() != null && option.getValue().equals(getSelectedValue());
      out.append("<option value=\"").append(escape(option.getValue())).append(selected ? "\" selected>" : "\">")
        .append(escape(option.getText())).append("</option>");
    }
    out.append("</select>");
  }
}

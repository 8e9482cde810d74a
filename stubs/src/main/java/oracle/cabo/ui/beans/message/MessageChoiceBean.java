// Stand-in for the maker's UI kit (oracle.cabo): a choice list of a form with its prompt and whether a choice is required.
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;

public class MessageChoiceBean extends ChoiceBean
{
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

  public void addOption(String text, String value)
  {
    addIndexedChild(new OptionBean(text, value));
  }

  public void render(StringBuffer out)
  {
    out.append("<label>").append("yes".equals(getRequired()) ? "* " : "").append(escape(getPrompt())).append(" ");
    super.render(out);
    out.append("</label>");
  }
}

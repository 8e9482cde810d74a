// Stand-in for the maker's UI kit (oracle.cabo): form fields in two columns, each field's prompt beside it.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class LabeledFieldLayoutBean extends BaseMutableUINode
{
  public void setLabelWidth(String width)
  {
    setAttributeValue("labelWidth", width);
  }

  public void setFieldWidth(String width)
  {
    setAttributeValue("fieldWidth", width);
  }

  public void render(StringBuffer out)
  {
    out.append("<table>");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      out.append("<tr><td>");
      renderChild(i, out);
      out.append("</td></tr>");
    }
    out.append("</table>");
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): a section under a header that the user may close (its content is then not shown).
package oracle.cabo.ui.beans.layout;

public class HideShowHeaderBean extends HeaderBean
{
  public void setDisclosed(boolean disclosed)
  {
    setAttributeValue("disclosed", Boolean.valueOf(disclosed));
  }

  public boolean isDisclosed()
  {
    return !Boolean.FALSE.equals(getAttributeValue("disclosed"));
  }

  /** "self": opening or closing re-renders only the section. */
  public void setPartialRenderMode(String mode)
  {
    setAttributeValue("partialRenderMode", mode);
  }

  /** Whether opening or closing submits the page's form. */
  public void setFormSubmitted(boolean submitted)
  {
    setAttributeValue("formSubmitted", Boolean.valueOf(submitted));
  }

  /** Whether the form is submitted without checking its fields. */
  public void setUnvalidated(boolean unvalidated)
  {
    setAttributeValue("unvalidated", Boolean.valueOf(unvalidated));
  }

  public void render(StringBuffer out)
  {
    out.append("<div").append(getID() != null ? " id=\"" + escape(getID()) + "\"" : "").append("><h2>")
       .append(isDisclosed() ? "&#9660; " : "&#9654; ").append(escape(getText())).append("</h2>");
    if (isDisclosed())
      renderChildren(out);
    out.append("</div>");
  }
}

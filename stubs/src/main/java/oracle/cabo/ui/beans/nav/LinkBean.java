// Stand-in for the maker's UI kit (oracle.cabo): a link with its text and destination.
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class LinkBean extends BaseMutableUINode
{
  public LinkBean()
  {
  }

  public LinkBean(String text, String destination)
  {
    setText(text);
    setDestination(destination);
  }

  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }

  public void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  public String getDestination()
  {
    return (String)getAttributeValue(UIConstants.DESTINATION_ATTR);
  }

  /**
   * Writes a bare anchor, where the real kit renders through look-and-feel renderers.
   */
  public void render(StringBuffer out)
  {
    out.append("<a href=\"").append(escape(getDestination())).append("\">").append(escape(getText())).append("</a>");
  }
}

// Stand-in for the maker's UI kit (oracle.cabo): an image of a page, its source, size and description.
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

public class ImageBean extends BaseMutableUINode
{
  public ImageBean()
  {
  }

  public ImageBean(String source)
  {
    setSource(source);
  }

  public void setSource(String source)
  {
    setAttributeValue("source", source);
  }

  public void setWidth(String width)
  {
    setAttributeValue("width", width);
  }

  public void setHeight(String height)
  {
    setAttributeValue("height", height);
  }

  /** The image's text for tool tips and screen readers. */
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
    out.append("<img src=\"").append(escape(getAttributeValue("source"))).append("\"");
    if (getAttributeValue("width") != null)
      out.append(" width=\"").append(escape(getAttributeValue("width"))).append("\"");
    if (getAttributeValue("height") != null)
      out.append(" height=\"").append(escape(getAttributeValue("height"))).append("\"");
    out.append(" alt=\"").append(escape(getShortDesc())).append("\">");
  }
}

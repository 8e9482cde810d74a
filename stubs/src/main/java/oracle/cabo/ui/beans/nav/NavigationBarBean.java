// Stand-in for the maker's UI kit (oracle.cabo): the bar that pages through a range of rows (previous, next, the block shown) by links to a destination.
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class NavigationBarBean extends BaseMutableUINode
{
  private int m_blockSize;
  private int m_value;
  private int m_minValue;
  private int m_maxValue;
  private String m_destination;

  /**
   * A bar named name over the rows minValue..maxValue, showing blockSize of them from value; its
   * links lead to the destination with the new first row (value=N&source=name).
   */
  public NavigationBarBean(String name, int blockSize, int value, int minValue, int maxValue, String destination)
  {
    setAttributeValue("name", name);
    m_blockSize = blockSize;
    m_value = value;
    m_minValue = minValue;
    m_maxValue = maxValue;
    m_destination = destination;
  }

  public void setValue(int value)
  {
    m_value = value;
  }

  public int getValue()
  {
    return m_value;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public int getMaxValue()
  {
    return m_maxValue;
  }

  private String link(int value, String text)
  {
    String sep = m_destination != null && m_destination.indexOf('?') >= 0 ? "&" : "?";
    return "<a href=\"" + escape(m_destination + sep + "event=goto&source=" + getAttributeValue("name") + "&value=" + value)
           + "\">" + escape(text) + "</a>";
  }

  public void render(StringBuffer out)
  {
    int last = Math.min(m_value + m_blockSize - 1, m_maxValue);
    out.append("<span class=\"navigationBar\">");
    if (m_value > m_minValue)
      out.append(link(Math.max(m_minValue, m_value - m_blockSize), "Previous")).append(' ');
    out.append(m_value).append('-').append(last).append(" of ").append(m_maxValue);
    if (last < m_maxValue)
      out.append(' ').append(link(last + 1, "Next"));
    out.append("</span>");
  }
}

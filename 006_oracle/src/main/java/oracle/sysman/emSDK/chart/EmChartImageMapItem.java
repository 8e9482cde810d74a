package oracle.sysman.emSDK.chart;

/**
 * What a part of a chart shows when pointed at (its tool tip) and the page it leads to.
 */
public class EmChartImageMapItem
{
  private String m_toolTip;
  private final String m_destination;

  public EmChartImageMapItem(String toolTip, String destination)
  {
    m_toolTip = toolTip;
    m_destination = destination;
  }

  public String getToolTip() { return m_toolTip; }
  /** Describes the part anew: what it shows when pointed at. */
  public void setDescription(String description) { m_toolTip = description; }
  public String getDestination() { return m_destination; }
}

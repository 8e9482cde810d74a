package oracle.sysman.emSDK.chart;

/**
 * An entry of a chart's legend: its text, and the color and the page it links to (null: the
 * chart's own color for its place, no link).
 */
public class ChartLegendEntry
{
  private final String m_text;
  private final String m_color;
  private final String m_destination;

  public ChartLegendEntry(String text, String color, String destination)
  {
    m_text = text;
    m_color = color;
    m_destination = destination;
  }

  public String getText() { return m_text; }
  public String getColor() { return m_color; }
  public String getDestination() { return m_destination; }
}

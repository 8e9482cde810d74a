package oracle.sysman.db.rac.util;

/**
 * A chart of a tile chart layout: its title (an instance), the page it links to, and the class and
 * static method that give its data (method(RenderingContext, EmChartBean), the chart titled).
 */
public class TileChartLayoutItem
{
  private final String m_title;
  private final String m_destination;
  private final String m_dataClass;
  private final String m_dataMethod;
  /** The chart's data, when given as made (RacGenericChart or SimpleChartDataSource). */
  private Object m_chart = null;

  public TileChartLayoutItem(String title, String destination, String dataClass, String dataMethod)
  {
    m_title = title;
    m_destination = destination;
    m_dataClass = dataClass;
    m_dataMethod = dataMethod;
  }

  public String getTitle()
  {
    return m_title;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public String getDataClass()
  {
    return m_dataClass;
  }

  public String getDataMethod()
  {
    return m_dataMethod;
  }

  /** A chart whose data is given as made: a RacGenericChart (SVG) or a SimpleChartDataSource. */
  public TileChartLayoutItem(String title, String destination, Object chart)
  {
    this(title, destination, null, null);
    m_chart = chart;
  }

  public Object getChart()
  {
    return m_chart;
  }
}

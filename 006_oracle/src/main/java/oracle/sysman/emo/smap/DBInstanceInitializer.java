package oracle.sysman.emo.smap;

/**
 * What the home page's and the historical performance page's charts share: their names (the
 * request attributes that carry their keys) and their margins, so that the charts stacked on a
 * page line up: the left one holds the y axis' labels, the right one the gap before the legend.
 */
public class DBInstanceInitializer
{
  /** The host's CPU (or load) chart. */
  public static final String CHART_NAME_CPU = "cpuChart";
  /** The I/O chart in MB per second. */
  public static final String CHART_NAME_IO_THROUGHPUT = "ioThroughputChart";

  /** The width of the y axis' labels of the real-time charts. */
  static final int CHART_WIDTH_RT = 40;
  /** The width of the y axis' labels of the historical charts, whose values are averages with a fraction. */
  static final int CHART_WIDTH_HISTORIC = 50;
  /** The right margin of a chart. */
  static final int CHART_RIGHT_MARGIN = 10;
  /** The right margin of a cluster instance's real-time chart, whose legend names the Cluster class too. */
  static final int CHART_RIGHT_MARGIN_RAC = 20;

  private DBInstanceInitializer()
  {
  }

  public static int getChartWidthRT(DBInstance instance)
  {
    return CHART_WIDTH_RT;
  }

  public static int getChartRightMarginRT(DBInstance instance)
  {
    return instance.m_isRacInstance ? CHART_RIGHT_MARGIN_RAC : CHART_RIGHT_MARGIN;
  }

  public static int getChartWidthHistoric(HistPerfPageBean bean)
  {
    return CHART_WIDTH_HISTORIC;
  }

  public static int getChartRightMarginHistoric(HistPerfPageBean bean)
  {
    return CHART_RIGHT_MARGIN;
  }
}

package oracle.sysman.emSDK.chart;

/**
 * The bands that a time chart draws over its data.
 */
public class EmChartTimebandDataSource
{
  private EmChartTimebandItem[] m_items = new EmChartTimebandItem[0];

  public void setDataItems(EmChartTimebandItem[] items)
  {
    m_items = items;
  }
}

package oracle.sysman.emSDK.chart;

/**
 * What the parts of a chart show when pointed at and where they lead (one item per row and
 * series of the chart's data), and its legend's items (one per series).
 */
public class EmChartImageMapDataSource
{
  private EmChartImageMapItem[][] m_items;
  private EmChartImageMapItem[] m_legendItems;

  /** A chart whose parts lead nowhere. */
  public EmChartImageMapDataSource()
  {
    this(new EmChartImageMapItem[0][0]);
  }

  public EmChartImageMapDataSource(EmChartImageMapItem[][] items)
  {
    m_items = items;
  }

  /**
   * The items of the chart's points (none: the points lead nowhere) and of its legend; the
   * markers' items have no place in this kit.
   */
  public EmChartImageMapDataSource(EmChartImageMapItem[][] items, EmChartImageMapItem[] legendItems,
                                   EmChartImageMapItem[] markerItems)
  {
    this(items == null ? new EmChartImageMapItem[0][0] : items);
    m_legendItems = legendItems;
  }

  /** The item of a row's series; null where there is none. */
  public EmChartImageMapItem getItem(int row, int series)
  {
    if (row >= m_items.length || m_items[row] == null || series >= m_items[row].length)
      return null;
    return m_items[row][series];
  }

  /** The items of the chart's points: row, then series. */
  public void setDataItems(EmChartImageMapItem[][] items)
  {
    m_items = items;
  }

  public void setLegendItems(EmChartImageMapItem[] legendItems)
  {
    m_legendItems = legendItems;
  }

  /** The legend's items, one per series; null when not set. */
  public EmChartImageMapItem[] getLegendItems()
  {
    return m_legendItems;
  }
}

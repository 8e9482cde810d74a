/*
 * Serves the replay statistics comparison table to the UI by wrapping a
 * ReplayStatisticsComparisonDataSource, which it hands to the superclass and also keeps for
 * forwarding. Cell items, row names, initialization and chart sources all come from that one
 * wrapped object, while column alignment and item types are decided here.
 */
package oracle.sysman.emo.util.workload;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ReplayStatisticsComparisonUIDataSource extends SimpleTableUIDataSource
{

  public final static String SOURCE_NAME = "replayStatisticsComparisonUIDataSource";

  private ReplayStatisticsComparisonDataSource m_dataSource = null;


  /*--------------------------------------------------------------------------
    Constructor
    ------------------------------------------------------------------------*/


  public ReplayStatisticsComparisonUIDataSource(ReplayStatisticsComparisonDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }


  /*--------------------------------------------------------------------------
    public accessors/mutators
    ------------------------------------------------------------------------*/


  public ReplayStatisticsComparisonUIDataSource getReplayStatisticsComparisonUIDataSource()
  {
    return this;
  }


  /*--------------------------------------------------------------------------
    SimpleTableUIDataSource method support
    ------------------------------------------------------------------------*/


  public int getColumnAlignment(int column)
  {
    // The capture percent column gets a different alignment code from the two value columns.
    if (column == ReplayStatisticsComparisonDataSource.COLUMN_INDEX_CAPTURE_PERCENT)
    {
      return 201;
    }
    else
    {
      return 200;
    }
  }

  public int getItemType(int col, int itemIndex)
  {
    // Item 0 is the percent cigar and item 1 its formatted number; the wrapped data source returns
    // null for any other item.
    if (itemIndex == 0)
    {
      // Cigar is the first item and always rendered.
      return 108;
    } // if (itemIndex == 0)

    else
    {
      return 0;
    }
  }

  public Object getDataAt(int row, int col, int itemIndex)
  {
    // For columns other than capture percent, getPercentAt yields null, so item 0 comes back as an
    // empty FlowLayoutBean and item 1 as the not-applicable text.
    return m_dataSource.getDataAt(row, col, itemIndex);
  }

  public void initialize(CapturedWorkloadBean capturedWorkloadBean, ReplayedWorkloadBean replayedWorkloadBean)
  {
    // The beans are stored on the wrapped data source, so later table and chart calls all read the
    // same capture and replay.
    m_dataSource.initialize(capturedWorkloadBean, replayedWorkloadBean);
  }

  public DataObjectList getRowNames()
  {
    return m_dataSource.getRowNames();
  }

  public String getChartTimeUnitLabel()
  {
    return m_dataSource.getChartTimeUnitLabel();
  }

  public SimpleChartDataSource getChartDataSource()
  {
    // Building the chart data also sets the hours flag, so call this before getChartTimeUnitLabel
    // to get a matching unit label.
    return m_dataSource.getChartDataSource();
  }

  public EmChartImageMapDataSource getChartImageMapDataSource()
  {
    return m_dataSource.getChartImageMapDataSource();
  }

}

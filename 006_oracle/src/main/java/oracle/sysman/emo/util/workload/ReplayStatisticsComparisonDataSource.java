package oracle.sysman.emo.util.workload;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Provides data, row headers, column headers and cigar chart segment descriptors
 * for the replay statistics comparison table.
 */
public class ReplayStatisticsComparisonDataSource extends AbstractTwoDDataSource
{

  /**
   * These sizes must match the index constants below, the length of s_columnNames and
   * s_columnTypes, and the four entries built in getRowNames.
   */
  public static final int COLUMN_SIZE = 3;
  public static final int ROW_SIZE = 4;

  public static final int COLUMN_INDEX_CAPTURE_VALUE = 0;
  public static final int COLUMN_INDEX_REPLAY_VALUE = 1;
  public static final int COLUMN_INDEX_CAPTURE_PERCENT = 2;

  /**
   * Row indices follow the order in which getRowNames adds its labels.
   */
  public static final int ROW_INDEX_DURATION = 0;
  public static final int ROW_INDEX_DBTIME = 1;
  public static final int ROW_INDEX_AVG_LOAD = 2;
  public static final int ROW_INDEX_USER_CALLS = 3;

  public static final Color PERCENT_COLOR = new Color(0, 0, 255);
  /**
   * Durations are compared in seconds; above this the chart switches from minutes to hours.
   */
  public static final long MAX_SECONDS_DISPLAYED = 7200L; // 120 mins

  // Array of arrays representing the segment descriptors for each of the cigar segments
  private EmChartImageMapItem[][] m_chartImageMapDataItems = new EmChartImageMapItem[2][3];
  /**
   * Built over m_chartImageMapDataItems. getChartDataSource sets descriptions on those entries in
   * place and never replaces the array. Row 0 is the replay bar and row 1 the capture bar. Entry j
   * describes chart data column j + 1.
   */
  private EmChartImageMapDataSource m_chartImageMapDataSource = new EmChartImageMapDataSource(m_chartImageMapDataItems);
  private boolean m_useHoursInChart = false;

  private static final String[] s_columnNames =
  {
    "CAPTURE", "REPLAY", "CAPTURE_PERCENT"
  };
  /**
   * Types are matched to s_columnNames by index.
   */
  private static final int[] s_columnTypes =
  {
    1, 1, 103
  };

  private CapturedWorkloadBean m_capturedWorkloadBean;
  private ReplayedWorkloadBean m_replayedWorkloadBean;


  /*-------------------------------------------------------------------------
    AbstractTwoDDataSource interface methods.
    -----------------------------------------------------------------------*/

  public int getColumnCount()
  {
    return COLUMN_SIZE;
  }

  public int getColumnType(int columnIndex)
  {
    if ((columnIndex >= 0) && (columnIndex < s_columnTypes.length))
    {
      return s_columnTypes[columnIndex];
    }
    else
    {
      return super.getColumnType(columnIndex);
    }
  }

  public String[] getColumnNames()
  {
    // Get the resource bundle
    ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

    String[] columnNames = new String[s_columnNames.length];
    for (int i = 0; i < columnNames.length; i++)
    {
      if (s_columnNames[i] == null)
      {
        columnNames[i] = "";
      }
      else
      {
        columnNames[i] = resourceBundle.getString(s_columnNames[i]);
      }
    }

    return columnNames;
  }


  public DataObjectList getRowNames()
  {
    // Get the resource bundles
    ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    ResourceBundle dbMsgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());   

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column;

    column = new DictionaryData();
    column.put("text", workloadBundle.getString("DURATION"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", workloadBundle.getString("DATABASE_TIME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", dbMsgBundle.getString("AVERAGE_ACTIVE_SESSIONS"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", workloadBundle.getString("USER_CALLS"));
    list.addItem(column);

    return list;
  }

  public int getRowCount()
  {
    return ROW_SIZE;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if ((columnIndex < 0) || (columnIndex >= COLUMN_SIZE) ||
        (rowIndex < 0) || (rowIndex >= ROW_SIZE))
    {
      return null;
    }

    // The percent column falls through to null here; its cell content comes from the
    // three-argument getDataAt.
    if (columnIndex == COLUMN_INDEX_CAPTURE_VALUE)
    {
      if (m_capturedWorkloadBean == null)
      {
        return null;

      }
      switch (rowIndex)
      {
        case ROW_INDEX_DURATION:
          return m_capturedWorkloadBean.getDurationFormatted();

        case ROW_INDEX_DBTIME:
          return m_capturedWorkloadBean.getDbTimeFormatted();

        case ROW_INDEX_AVG_LOAD:
          return m_capturedWorkloadBean.getAverageLoadFormatted();

        case ROW_INDEX_USER_CALLS:
          return m_capturedWorkloadBean.getUserCallsFormatted();
      } // switch (rowIndex)

    } // if (columnIndex == COLUMN_INDEX_CAPTURE_VALUE)

    else if (columnIndex == COLUMN_INDEX_REPLAY_VALUE)
    {
      if (m_replayedWorkloadBean == null)
      {
        return null;
      }

      switch (rowIndex)
      {
        case ROW_INDEX_DURATION:
          return m_replayedWorkloadBean.getDurationFormatted();

        case ROW_INDEX_DBTIME:
          return m_replayedWorkloadBean.getDbTimeFormatted();

        case ROW_INDEX_AVG_LOAD:
          return m_replayedWorkloadBean.getAverageLoadFormatted();

        case ROW_INDEX_USER_CALLS:
          return m_replayedWorkloadBean.getUserCallsFormatted();
      } // switch (rowIndex)
    }

    // As a safety measure, it shouldn't hurt to return null rather than
    // falling to end of list.
    return null;

  } // getDataAt(int, int)

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Null for every column except the percent column, so capture and replay cells get the
    // placeholder or the not-applicable text.
    Double percent = getPercentAt(rowIndex, columnIndex);

    if (itemIndex == 0)
    {
      if (percent == null)
      {
        // Must not return null when a cell rendered with CHARTIMAGE
        // return an empty object.
        return new FlowLayoutBean();
      }

      // Define data (value) of cigar
      double[] cigarData =
      { percent.doubleValue() * 100d };

      // Define cigar
      ArrayList<double[]> cigarDataList = new ArrayList<double[]>(1);
      cigarDataList.add(cigarData);

      // Define color of cigar
      String[] colorChips = new String[cigarData.length];
      colorChips[0] = ChartColorTable.getDefault().getColorChip(PERCENT_COLOR);

      // Define descriptors of cigar segments
      EmChartImageMapItem[][] segmentDescriptors = new EmChartImageMapItem[1][cigarData.length];
      // formatPercent takes the plain ratio, whereas item 1 multiplies by 100 before formatNumber.
      segmentDescriptors[0][0] = new EmChartImageMapItem(CaptureReplayBaseBean.formatPercent(percent.doubleValue(), 2, 2, getLocale()), null);

      // Define the width of the cigar column
      int columnWidth = Math.min((int) (150 * percent.doubleValue()), 200);

      // Width grows by 150 per unit of ratio and is capped at 200: a ratio of 0.5 gives 75, 1.5
      // gives 225, which is capped to 200. The cigar value is the ratio times 100, so 0.85 plots
      // as 85.
      StackedCigar cigar = new StackedCigar(cigarDataList);
      cigar.setSegmentColorChips(colorChips);
      cigar.setColumnWidth(columnWidth);
      cigar.setSegmentDescriptors(segmentDescriptors);
      return cigar.getCigar(0);
    }
    else if (itemIndex == 1)
    {
      if (percent == null)
      {
        return getUnavailableValue();
      }

      // Return the % for display.
      return CaptureReplayBaseBean.formatNumber(percent.doubleValue() * 100d, 2, 2, getLocale());
    }

    // Other items are not supported
    return null;
  }


  /*--------------------------------------------------------------------------
    Utility methods.
    ------------------------------------------------------------------------*/

  /**
   * Returns the percent for the given cell. This is defined as replay / capture.
   * For the average load row, no percent is returned when either average
   * load is under .005.
   *
   * @return <code>null</code> when percent is UNDEFINED or zero.
   * Otherwise, returns non-null of type <code>Double</code>.
   */
  public Double getPercentAt(int rowIndex, int columnIndex)
  {
    // A ratio exists only for the percent column and only when both beans are set.
    if (columnIndex != COLUMN_INDEX_CAPTURE_PERCENT ||
        rowIndex < 0 || rowIndex >= ROW_SIZE ||
        m_capturedWorkloadBean == null || m_replayedWorkloadBean == null)
    {
      return null;
    }

    double percent = 0.0D;
    switch(rowIndex)
    {
    case ROW_INDEX_DURATION:
      // The capture value is the divisor, so it must be positive. A replay value of 0 passes here
      // but gives a ratio of 0, which is returned as null below.
      if (m_capturedWorkloadBean.getDuration() <= 0 ||
          m_replayedWorkloadBean.getDuration() < 0)
      {
        return null;
      }
      percent = (double) m_replayedWorkloadBean.getDuration() / 
                (double) m_capturedWorkloadBean.getDuration();
      break;

    case ROW_INDEX_DBTIME:
      if (m_capturedWorkloadBean.getDbTimeSecs() <= 0 ||
          m_replayedWorkloadBean.getDbTimeSecs() < 0)
      {
        return null;
      }
      percent = (double) m_replayedWorkloadBean.getDbTimeSecs() /
                (double) m_capturedWorkloadBean.getDbTimeSecs();
      break;

    case ROW_INDEX_AVG_LOAD:
      // Both durations and both DB times must be at least 1 before the averages are computed.
      if (m_capturedWorkloadBean.getDuration() < 1 ||
          m_capturedWorkloadBean.getDbTimeSecs() < 1 ||
          m_replayedWorkloadBean.getDuration() < 1 ||
          m_replayedWorkloadBean.getDbTimeSecs() < 1)
      {
        return null;
      }

      double captureAverageLoad =
        (double) m_capturedWorkloadBean.getDbTimeSecs() /
        (double) m_capturedWorkloadBean.getDuration();

      // For example, a DB time of 10 over a duration of 3600 gives about 0.0028, which is below
      // 0.005, so no percent is shown.
      if (captureAverageLoad < 0.005d)
      {
        return null;
      }

      double replayAverageLoad =
        (double) m_replayedWorkloadBean.getDbTimeSecs() /
        (double) m_replayedWorkloadBean.getDuration();

      if (replayAverageLoad < 0.005d)
      {
        return null;
      }

      // This is a ratio of averages: a capture load of 2.0 and a replay load of 3.0 give 1.5.
      percent = replayAverageLoad / captureAverageLoad;
      break;

    case ROW_INDEX_USER_CALLS:
      if (m_capturedWorkloadBean.getUserCalls() <= 0 ||
          m_replayedWorkloadBean.getUserCalls() < 0)
      {
        return null;
      }
      // Calculate the percent for this cell.
      percent = (double) m_replayedWorkloadBean.getUserCalls() /
                (double) m_capturedWorkloadBean.getUserCalls();

      break;
    }

    // A zero ratio, such as a replay with no user calls, is reported the same way as an undefined
    // one.
    if (percent != 0d)
    {
      return new Double(percent);
    }
    else
    {
      return null;
    }
  }

  /**
   * Gets the chart data source object required for rendering the comparison chart.
   * @return <code>SimpleChartDataSource</code> object with one row for the replay
   * and one for the capture; the first column holds the label, the remaining
   * columns hold durations in minutes or hours.
   */
  public SimpleChartDataSource getChartDataSource()
  {
    // Row 0 is the replay bar and row 1 the capture bar; column 0 holds the label. Replay uses
    // column 1, and capture uses columns 2 and 3, so the capture bar can split into a replayed and
    // a remaining segment.
    Object[][] data = new Object[2][4];

    // Create defaults for everything, including first column which will
    // not be overwritten.
    for (int i = 0; i < m_chartImageMapDataItems.length; i++)
    {
      for (int j = 0; j < m_chartImageMapDataItems[i].length; j++)
      {
        if (m_chartImageMapDataItems[i][j] == null)
        {
          m_chartImageMapDataItems[i][j] = new EmChartImageMapItem(null, null);
        }
      }
    }


    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

    // Add labels for each value.
    data[0][0] = bundle.getString("REPLAY");
    data[1][0] = bundle.getString("CAPTURE");

    // Without both beans only the labels are set, the other cells stay null, and the hours flag
    // keeps its previous value.
    if (m_capturedWorkloadBean != null && m_replayedWorkloadBean != null)
    {
      double captureDuration = (double)m_capturedWorkloadBean.getDuration();
      double replayDuration = (double)m_replayedWorkloadBean.getDuration();

      // Use minutes or hours?
      int scale = 60;
      // For example, capture 9000 s and replay 6000 s: the larger value exceeds 7200, so the scale
      // becomes 3600 and the bars are 2.5 and about 1.67 hours.
      if (Math.max(captureDuration, replayDuration) > MAX_SECONDS_DISPLAYED)
      {
        scale *= 60;
      }
      // getChartTimeUnitLabel reads this flag, so it reflects the chart only after this method has
      // run.
      setUseHoursInChart(scale > 60);

      // Scale to get easy to work with numbers
      captureDuration /= scale;

      // captureDuration is now in chart units, so computedDurationReplayed below is too.
      // replayDuration is scaled only where it is used.
      boolean showReplayBar = true;

      // A completed replay draws the capture as a single segment; column 3 is zero-filled below.
      if ("COMPLETED".equals(m_replayedWorkloadBean.getStatus()))
      {
        // The replay completed. Just show the capture duration
        data[1][2] = new Double(captureDuration);

        // Show capture duration for the capture bar
        m_chartImageMapDataItems[1][1].setDescription(m_capturedWorkloadBean.getDurationFormatted());
      }
      else
      {
        double percentReplayed = 0d;
        double computedDurationReplayed = 0d;

        // Without user calls for both capture and replay, the replay bar
        // is not shown.
        if (m_capturedWorkloadBean.getUserCalls() > 0 && m_replayedWorkloadBean.getUserCalls() > 0)
        {
          // Capped at 1 so the remaining segment and the not-yet-replayed fraction never go
          // negative when the replay has more calls than the capture. For example, 1000 capture
          // calls, 250 replayed, and a 60-minute capture give 15 minutes replayed, 45 remaining,
          // and fractions 0.25 and 0.75.
          percentReplayed = Math.min(
                        (double)m_replayedWorkloadBean.getUserCalls() / (double)m_capturedWorkloadBean.getUserCalls(), 1);
          computedDurationReplayed = captureDuration * percentReplayed;
        }
        else
        {
          // percentReplayed stays 0, so the whole capture bar is the remaining segment, described
          // with fractions 0 and 1.
          showReplayBar = false;
        }
        // Divide replay calls by capture calls to get percent done of capture
        // Multiply by captureDuration to get how much of capture was done.
        data[1][2] = new Double(computedDurationReplayed);

        // Remaining portion of the capture not yet replayed.
        data[1][3] = new Double(captureDuration - computedDurationReplayed);

        // Simple % replayed.
        String percentReplayedString = CaptureReplayBaseBean.formatPercent(percentReplayed, 2, 2, getLocale());
        String percentNotYetReplayedString = CaptureReplayBaseBean.formatPercent(1 - percentReplayed, 2, 2, getLocale());

        // Descriptor entries 1 and 2 of row 1 describe data columns 2 and 3.
        m_chartImageMapDataItems[1][1].setDescription(percentReplayedString);
        m_chartImageMapDataItems[1][2].setDescription(percentNotYetReplayedString);
      }

      if (showReplayBar)
      {
        // The replay bar sits in data column 1, which is described by descriptor entry 0.
        data[0][1] = new Double(replayDuration / scale);

        // Show replay duration
        m_chartImageMapDataItems[0][0].setDescription(m_replayedWorkloadBean.getDurationFormatted());
      }

      // Just make sure nothing is null.
      for (int i = 0; i < data.length; i++)
      {
        // j = 0 is the labels
        for (int j = 1; j < data[i].length; j++)
        {
          if (data[i][j] == null)
          {
            data[i][j] = new Double(0);
          }
        }
      }
    }

    return new SimpleChartDataSource(data);
  }


  /**
   * Gets the chart summary image map data source used for generating the map.
   *
   * @return EmChartImageMapDataSource which returns descriptions for
   * each selectable segment in the chart.
   */
  public EmChartImageMapDataSource getChartImageMapDataSource()
  {
    return m_chartImageMapDataSource;
  }

  /**
   * Gets the chart time unit label to display above the chart.
   * @return <code>String</code> time unit label in minutes or hours.
   */
  public String getChartTimeUnitLabel()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    if (isUseHoursInChart())
    {
      return MessageFormat.format(bundle.getString("ELAPSED_TIME_UNIT"), bundle.getString("HOURS"));
    }
    else
    {
      return MessageFormat.format(bundle.getString("ELAPSED_TIME_UNIT"), bundle.getString("MINUTES"));
    }
  }

  /**
   * Initializes this data source with capture and replay workload beans.
   *
   * @param capturedWorkloadBean
   * @param replayedWorkloadBean
   */
  public void initialize(CapturedWorkloadBean capturedWorkloadBean, ReplayedWorkloadBean replayedWorkloadBean)
  {
    m_capturedWorkloadBean = capturedWorkloadBean;
    m_replayedWorkloadBean = replayedWorkloadBean;
  }

  /**
   * Sets the flag deciding whether to use hours in the chart.
   * @param useHoursInChart true if hours are to be used, false for minutes.
   */
  public void setUseHoursInChart(boolean useHoursInChart)
  {
    m_useHoursInChart = useHoursInChart;
  }

  public boolean isUseHoursInChart()
  {
    return m_useHoursInChart;
  }

  private String getUnavailableValue()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    return bundle.getString("NOT_APPLICABLE");
  }


}

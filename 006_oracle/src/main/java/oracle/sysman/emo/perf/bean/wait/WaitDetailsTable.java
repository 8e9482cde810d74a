package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshKeyAndData;

/**
 * A table of a wait page's dimension (its statements, sessions, modules...): a row per key (the
 * key's entries of the active session history, one a wait class), the busiest first. Column 0 is
 * the row's activity: its share of the samples (item 1) and a bar of its wait classes (item 0);
 * column 1 the key, linked (getUrlForKey); the further columns the subclass's.
 */
public abstract class WaitDetailsTable extends AbstractTwoDDataSource implements TableUIDataSource
{
  /** The page's bean (a WaitDetails). */
  protected DBMonitoringObject m_parentBean;
  /** The rows. */
  protected AshDataList m_ashDataList = new AshDataList();
  /** The samples the rows were counted from. */
  protected int m_sampleCount = 0;
  protected String[] m_columnNames = null;
  protected int[] m_columnTypes = null;

  private int m_firstVisibleRow = 0;
  private int m_selectedIndex = -1;

  protected WaitDetailsTable(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
  }

  /** The row's key (entries of one key make one row). */
  protected abstract Object getRowKey(AshData data);

  /** The text of a column of the row's key (column 1 and those of the subclass). */
  protected abstract String getKeyText(AshData data, int columnIndex);

  /** The header of the key column. */
  protected abstract String getColumnNameForKey();

  /** The entries (a wait class of a key each) and the samples they were counted from. */
  public void setData(AshData[] ashData, int sampleCount)
  {
    m_sampleCount = sampleCount;
    m_ashDataList = new AshDataList();
    HashMap rows = new HashMap();
    for (int i = 0; i < ashData.length; i++)
    {
      Object key = getRowKey(ashData[i]);
      AshKeyAndData row = (AshKeyAndData)rows.get(key);
      if (row == null)
      {
        row = new AshKeyAndData(key);
        rows.put(key, row);
        m_ashDataList.m_rows.add(row);
      }
      row.add(ashData[i]);
    }
    sort(0, false);
  }

  protected ResourceBundle getBundle()
  {
    return NLSUtil.getBundle(DBMsg.class.getName(), m_parentBean.getServletRequest());
  }

  /** Whether the page shows the wait class CPU. */
  protected boolean _isCpu()
  {
    return AshHelper.CPU.equals(((WaitDetails)m_parentBean).getWaitClass());
  }

  /** Whether the page shows all wait classes (the overview). */
  protected boolean _isOverview()
  {
    return AshHelper.OVERVIEW.equals(((WaitDetails)m_parentBean).getWaitClass());
  }

  /** Two places after the decimal point. */
  protected static String _formatData(double val)
  {
    return new DecimalFormat("0.00").format(val);
  }

  public int getRowCount()
  {
    return m_ashDataList.m_rows.size();
  }

  public int getColumnCount()
  {
    return getColumnNames().length;
  }

  public abstract int[] getColumnTypes();

  public int getColumnType(int columnIndex)
  {
    return getColumnTypes()[columnIndex];
  }

  /** Column 0: the row's share of the samples; the others the key's. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 0)
      return getDataAt(rowIndex, 0, 1);
    return getKeyText(m_ashDataList.getAshData(rowIndex), columnIndex);
  }

  /** The activity column's items: 1 the share of the samples, 0 the bar of the row's wait classes. */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getDataAt(rowIndex, columnIndex, itemIndex, null);
  }

  /**
   * As getDataAt(row, column, item); the bar in the one color given (null: each wait class in
   * its own color).
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex, Color color)
  {
    if (itemIndex == 1)
      return m_sampleCount > 0 ? _formatData((100.0 * m_ashDataList.getCount(rowIndex)) / m_sampleCount) : "0.0";
    ArrayList entries = m_ashDataList.getAshDataList(rowIndex);
    double[] segments = new double[entries.size()];
    ArrayList columns = new ArrayList();
    String[] chips = new String[segments.length];
    EmChartImageMapItem[][] descriptors = new EmChartImageMapItem[1][segments.length];
    ArrayList waitColors = oracle.sysman.emo.perf.metric.rt.PerfColorUtil.getWaitColorsList(true);
    for (int i = 0; i < segments.length; i++)
    {
      AshData data = (AshData)entries.get(i);
      int state = data instanceof oracle.sysman.emo.perf.metric.ash.AshClassData
        ? ((oracle.sysman.emo.perf.metric.ash.AshClassData)data).getWaitStateIdx() : AshHelper.OTHER_IDX;
      String name = AshHelper.getClassForWaitStateIndex(state);
      segments[i] = data.getCount();
      columns.add(new ChartLegendEntry(name, null, null));
      chips[i] = ChartColorTable.getDefault().getColorChip(color != null ? color : (Color)waitColors.get(state));
      descriptors[0][i] = new EmChartImageMapItem(name + " (" + _formatData((100.0 * data.getCount()) / m_sampleCount) + "%)", null);
    }
    ArrayList rows = new ArrayList();
    rows.add(segments);
    StackedCigar cigar = new StackedCigar(rows);
    cigar.setColumns(columns);
    cigar.setSegmentColorChips(chips);
    cigar.setColumnWidth((80 * m_ashDataList.getCount(rowIndex)) / m_ashDataList.getMaximumCount());
    cigar.setSegmentDescriptors(descriptors);
    return cigar.getCigar(0);
  }

  /** The link of the row's key; none by default. */
  protected String getUrlForKey(int rowIndex)
  {
    return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return columnIndex == 1 ? getUrlForKey(rowIndex) : null;
  }

  /** Sorts the rows: by activity (column 0), else by the column's key text. */
  public void sort(final int columnIndex, final boolean ascending)
  {
    Collections.sort(m_ashDataList.m_rows, new Comparator()
      {
        public int compare(Object e1, Object e2)
        {
          return _compareEvents(e1, e2, ascending, columnIndex);
        }
      });
  }

  /** Compares two rows (AshKeyAndData) on the column. */
  protected int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex)
  {
    AshKeyAndData a1 = (AshKeyAndData)e1;
    AshKeyAndData a2 = (AshKeyAndData)e2;
    if (columnIndex == 0)
      return ascending ? a1.getCount() - a2.getCount() : a2.getCount() - a1.getCount();
    AshData d1 = a1.getFirstAshData();
    AshData d2 = a2.getFirstAshData();
    String s1 = String.valueOf(getKeyText(d1, columnIndex));
    String s2 = String.valueOf(getKeyText(d2, columnIndex));
    return ascending ? s1.compareTo(s2) : s2.compareTo(s1);
  }

  /** Compares two rows' keys (the key column's text). */
  protected int compareKeys(AshData obj1, AshData obj2, boolean ascending)
  {
    String s1 = String.valueOf(getKeyText(obj1, 1));
    String s2 = String.valueOf(getKeyText(obj2, 1));
    return ascending ? s1.compareTo(s2) : s2.compareTo(s1);
  }

  public int getColumnAlignment(int columnIndex)
  {
    return 0;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  public String getFormValueName(int columnIndex)
  {
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_firstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_firstVisibleRow = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  /** The table's rows. */
  public static class AshDataList
  {
    ArrayList m_rows = new ArrayList();

    /** The row's samples. */
    public int getCount(int rowIndex)
    {
      return ((AshKeyAndData)m_rows.get(rowIndex)).getCount();
    }

    /** The row's entries. */
    public ArrayList getAshDataList(int rowIndex)
    {
      return ((AshKeyAndData)m_rows.get(rowIndex)).getAshDataList();
    }

    /** The row's first entry (it holds the row's key). */
    public AshData getAshData(int rowIndex)
    {
      return ((AshKeyAndData)m_rows.get(rowIndex)).getFirstAshData();
    }

    /** The samples of the busiest row (1 when there is none). */
    public int getMaximumCount()
    {
      int max = 1;
      for (int i = 0; i < m_rows.size(); i++)
        max = Math.max(max, getCount(i));
      return max;
    }
  }
}

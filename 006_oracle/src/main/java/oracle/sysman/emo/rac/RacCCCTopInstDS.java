package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * The instances of a cluster wait drill-down's chart: a row each, Object[] {name, current value,
 * maximum, sum, number of values, link to the instance's page}; the table shows the name (linked),
 * the current value, the maximum, the average (the sum by the number of values) and the number of
 * values.
 */
public class RacCCCTopInstDS extends RacBaseDataSource
{
  private static final String[] COLUMN_KEYS = {"INSTANCE_NAME", "CURRENT_VALUE", "MAX_VALUE", "AVERAGE_VALUE", "SAMPLES"};
  private static final int SUM_COL = 3;
  private static final int CNT_COL = 4;
  private static final int URL_COL = 5;

  private final int[] m_sortingStatus = {1, 1, 1, 1, 1};

  public RacCCCTopInstDS(ArrayList rows)
  {
    super(rows);
  }

  public String[] myGetColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    String[] names = new String[COLUMN_KEYS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = rb.getString(COLUMN_KEYS[i]);
    return names;
  }

  public int[] myGetColumnTypes()
  {
    return new int[] {0, 0, 0, 0, 0};
  }

  public int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }

  /**
   * The cells as the table shows them: the name, then the values as text (the average: the sum by
   * the number of values; none: no value).
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = columnIndex == SUM_COL ? getColDataForSort((Object[])getObjects().get(rowIndex), SUM_COL)
      : super.getDataAt(rowIndex, columnIndex);
    return columnIndex == 0 || value == null ? value : String.valueOf(value);
  }

  protected Object getColDataForSort(Object[] row, int colInd)
  {
    if (colInd != SUM_COL || row[SUM_COL] == null || row[CNT_COL] == null)
      return super.getColDataForSort(row, colInd);
    return new Float(((Float)row[SUM_COL]).floatValue() / ((Float)row[CNT_COL]).floatValue());
  }

  /** The instance's name links to its page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return columnIndex == 0 ? (String)((Object[])getObjects().get(rowIndex))[URL_COL] : null;
  }
}

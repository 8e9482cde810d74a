package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * The instances to pick for a cluster wait page's top chart: a row each, Object[] {name, current
 * value, maximum, average, link to the instance's page}.
 */
public class RacTopChartInstsDS extends RacBaseDataSource
{
  private static final String[] COLUMN_KEYS = {"INSTANCE_NAME", "CURRENT_VALUE", "MAX_VALUE", "AVERAGE_VALUE"};
  private static final int URL_COL = 4;
  private final int[] m_sortingStatus = {1, 1, 1, 1};

  public RacTopChartInstsDS(ArrayList rows)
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
    return new int[] {0, 0, 0, 0};
  }

  public int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }

  /** The instance's name links to its page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return columnIndex == 0 ? (String)((Object[])getObjects().get(rowIndex))[URL_COL] : null;
  }
}

package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * The cluster's top events (or instances) of a wait chart: a row each, its name, its current
 * value (the chart's last), its average and its maximum over the chart's times.
 */
public class RacTopNInstsDS extends RacBaseDataSource
{
  private static final String[] COLUMN_KEYS = {"NAME", "CURRENT_VALUE", "AVERAGE_VALUE", "MAX_VALUE"};

  private final int[] m_sortingStatus = {1, 1, 1, 1};

  /** The rows: Object[] {name, current, average, max, ...}. */
  public RacTopNInstsDS(ArrayList rows)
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
}

package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * The instances to pick for a cluster wait page's tile charts, in the order the user gives them
 * (moved up or down): a row each, Object[] {name, move up icon, move down icon, current value,
 * maximum, average, link to the instance's page, move up link, move down link, instance id}.
 */
public class RacTileChartInstsDS extends RacBaseDataSource
{
  private static final String[] COLUMN_KEYS = {"INSTANCE_NAME", "MOVE_UP", "MOVE_DOWN", "CURRENT_VALUE", "MAX_VALUE",
                                               "AVERAGE_VALUE"};
  private static final int URL_COL = 6;
  private final int[] m_sortingStatus = {1, 1, 1, 1, 1, 1};

  public RacTileChartInstsDS(ArrayList rows)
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
    return new int[] {0, 0, 0, 0, 0, 0};
  }

  public int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }

  /** The name links to the instance's page, the icons move the row (columns 7, 8: their links). */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    Object[] row = (Object[])getObjects().get(rowIndex);
    return columnIndex == 0 ? (String)row[URL_COL] : columnIndex == 1 || columnIndex == 2 ? (String)row[columnIndex + 6]
      : null;
  }

  /** Moves the instance's row one up ("customizeTileChartMoveUp") or down ("...MoveDown"), within the table. */
  public void reorder(String instance, String event)
  {
    ArrayList rows = getObjects();
    for (int i = 0; i < rows.size(); i++)
    {
      if (!instance.equals(((Object[])rows.get(i))[0]))
        continue;
      int to = event.endsWith("MoveUp") ? i - 1 : i + 1;
      if (to >= 0 && to < rows.size())
        rows.add(to, rows.remove(i));
      return;
    }
  }
}

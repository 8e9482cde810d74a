package oracle.sysman.emo.util;

import java.util.Comparator;

/**
 * Compares rows of a UIXDataSource (Object[]) on a column as numbers (Long or text of a
 * number); empty cells and cells that are no number come first.
 */
public class UIXDataSourceComparatorLong implements Comparator
{
  private final int m_column;

  public UIXDataSourceComparatorLong(int column)
  {
    m_column = column;
  }

  public int compare(Object row1, Object row2)
  {
    Long a = toLong(((Object[])row1)[m_column]);
    Long b = toLong(((Object[])row2)[m_column]);
    if (a == null || b == null)
      return a == null ? (b == null ? 0 : -1) : 1;
    return a.compareTo(b);
  }

  private static Long toLong(Object cell)
  {
    if (cell instanceof Number)
      return new Long(((Number)cell).longValue());
    try
    {
      return cell == null ? null : new Long(cell.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}

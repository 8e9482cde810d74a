package oracle.sysman.emo.util;

import java.text.Collator;
import java.util.Comparator;

/**
 * Compares rows of a UIXDataSource (Object[]) on a column as text, by the default locale's
 * collation; empty cells come first.
 */
public class UIXDataSourceComparatorString implements Comparator
{
  private final int m_column;
  private final Collator m_collator = Collator.getInstance();

  public UIXDataSourceComparatorString(int column)
  {
    m_column = column;
  }

  public int compare(Object row1, Object row2)
  {
    Object a = ((Object[])row1)[m_column];
    Object b = ((Object[])row2)[m_column];
    if (a == null || b == null)
      return a == null ? (b == null ? 0 : -1) : 1;
    return m_collator.compare(a.toString(), b.toString());
  }
}

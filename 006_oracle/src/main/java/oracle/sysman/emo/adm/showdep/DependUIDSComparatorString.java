package oracle.sysman.emo.adm.showdep;

import java.util.Comparator;

/**
 * Orders the rows of a DependUIDS by the text of one column, a row without text first.
 */
public class DependUIDSComparatorString implements Comparator
{
  private int m_columnIndex;

  public DependUIDSComparatorString(int columnIndex)
  {
    m_columnIndex = columnIndex;
  }

  public int compare(Object row1, Object row2)
  {
    String s1 = (String)((Object[])row1)[m_columnIndex];
    String s2 = (String)((Object[])row2)[m_columnIndex];
    if (s1 == null)
      return s2 == null ? 0 : -1;
    if (s2 == null)
      return 1;
    return s1.compareTo(s2);
  }
}

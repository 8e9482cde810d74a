package oracle.sysman.db.rprt;

import java.util.Comparator;

/**
 * Orders the rows of a report table (each row a String[] of its cells) by the text of one
 * column, ascending or descending; an empty cell (null) comes before any text.
 */
public class StringComparator implements Comparator
{
  private int m_columnIndex;
  private boolean m_ascending;

  public StringComparator(int columnIndex, boolean ascending)
  {
    m_columnIndex = columnIndex;
    m_ascending = ascending;
  }

  public int compare(Object o1, Object o2)
  {
    String value1 = ((String[])o1)[m_columnIndex];
    String value2 = ((String[])o2)[m_columnIndex];
    if (value1 == null)
      value1 = "";
    if (value2 == null)
      value2 = "";
    return m_ascending ? value1.compareTo(value2) : value2.compareTo(value1);
  }
}

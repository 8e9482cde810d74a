package oracle.sysman.db.util;

import java.util.Comparator;

/**
 * A column of a GenDataObjectList's table: its header text, the comparator that orders the rows
 * by it, and whether the user may sort by it.
 */
public class ColumnInfo
{
  private String m_text;
  private Comparator m_comparator;
  private boolean m_sortable;

  public ColumnInfo(String text, Comparator comparator, boolean sortable)
  {
    m_text = text;
    m_comparator = comparator;
    m_sortable = sortable;
  }

  public String getText()
  {
    return m_text;
  }

  public Comparator getComparator()
  {
    return m_comparator;
  }

  public boolean isSortable()
  {
    return m_sortable && m_comparator != null;
  }
}

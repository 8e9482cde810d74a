package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.Comparator;
import java.util.List;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a table by one of its columns: a row of values (Object[] or List) by the
 * value at the column's index, a row of named values (DataObject) by the value of the column's
 * key (setKey). Empty values come first; descending (setAscending(false)) turns the order round.
 */
public abstract class ColumnComparator implements Comparator
{
  private final int m_column;
  private String m_key;
  private boolean m_ascending = true;

  protected ColumnComparator(int column)
  {
    m_column = column;
  }

  public int getColumn()
  {
    return m_column;
  }

  public void setKey(String key)
  {
    m_key = key;
  }

  public String getKey()
  {
    return m_key;
  }

  public void setAscending(boolean ascending)
  {
    m_ascending = ascending;
  }

  public boolean isAscending()
  {
    return m_ascending;
  }

  public int compare(Object row1, Object row2)
  {
    Object v1 = valueOf(row1);
    Object v2 = valueOf(row2);
    int c;
    if (v1 == null || v2 == null)
      c = v1 == null ? (v2 == null ? 0 : -1) : 1;
    else
      c = compareValues(v1, v2);
    return m_ascending ? c : -c;
  }

  /** The column's value of the row. */
  protected Object valueOf(Object row)
  {
    if (row instanceof Object[])
    {
      Object[] values = (Object[])row;
      return m_column < values.length ? values[m_column] : null;
    }
    if (row instanceof List)
    {
      List values = (List)row;
      return m_column < values.size() ? values.get(m_column) : null;
    }
    if (row instanceof DataObject)
      return m_key == null ? null : ((DataObject)row).selectValue(null, m_key);
    return row;
  }

  /** Compares two values of the column, neither null. */
  protected abstract int compareValues(Object v1, Object v2);
}

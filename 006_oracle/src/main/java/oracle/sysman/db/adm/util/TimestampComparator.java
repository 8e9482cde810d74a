package oracle.sysman.db.adm.util;

import java.util.Comparator;
import java.util.Date;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a table (DataObjects) by the time one of their values holds (a Date, e.g. a
 * Timestamp); rows without a time come first.
 */
public class TimestampComparator implements Comparator
{
  private final String m_name;

  /** @param name the key of the value the rows are ordered by */
  public TimestampComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object a, Object b)
  {
    Object va = ((DataObject)a).selectValue(null, m_name);
    Object vb = ((DataObject)b).selectValue(null, m_name);
    if (!(va instanceof Date) || !(vb instanceof Date))
      return va instanceof Date ? 1 : (vb instanceof Date ? -1 : 0);
    return ((Date)va).compareTo((Date)vb);
  }
}

package oracle.sysman.db.adm.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a table (DataObjects) by the text of one of their values, ignoring case;
 * rows without the value come first.
 */
public class NamedStringComparator implements Comparator
{
  private final String m_name;

  /** @param name the key of the value the rows are ordered by */
  public NamedStringComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object a, Object b)
  {
    Object va = ((DataObject)a).selectValue(null, m_name);
    Object vb = ((DataObject)b).selectValue(null, m_name);
    if (va == null || vb == null)
      return va == null ? (vb == null ? 0 : -1) : 1;
    return va.toString().compareToIgnoreCase(vb.toString());
  }
}

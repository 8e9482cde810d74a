package oracle.sysman.db.adm.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a table (DataObjects) by the number one of their values holds (a Number or
 * its text); rows without a number come first.
 */
public class DoubleComparator implements Comparator
{
  private final String m_name;

  /** @param name the key of the value the rows are ordered by */
  public DoubleComparator(String name)
  {
    m_name = name;
  }

  private Double value(Object row)
  {
    Object v = ((DataObject)row).selectValue(null, m_name);
    if (v instanceof Number)
      return Double.valueOf(((Number)v).doubleValue());
    if (v == null)
      return null;
    try
    {
      return Double.valueOf(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public int compare(Object a, Object b)
  {
    Double va = value(a), vb = value(b);
    if (va == null || vb == null)
      return va == null ? (vb == null ? 0 : -1) : 1;
    return va.compareTo(vb);
  }
}

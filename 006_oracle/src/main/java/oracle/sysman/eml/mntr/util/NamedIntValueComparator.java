package oracle.sysman.eml.mntr.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders table rows by the number one of their named values holds (an Integer or other Number,
 * or its text); rows without a number come first.
 */
public class NamedIntValueComparator implements Comparator
{
  private final String m_name;

  public NamedIntValueComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object a, Object b)
  {
    Long va = number(((DataObject)a).selectValue(null, m_name));
    Long vb = number(((DataObject)b).selectValue(null, m_name));
    if (va == null || vb == null)
      return va == null ? (vb == null ? 0 : -1) : 1;
    return va.compareTo(vb);
  }

  private static Long number(Object value)
  {
    if (value instanceof Number)
      return Long.valueOf(((Number)value).longValue());
    try
    {
      return value == null ? null : Long.valueOf(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}

package oracle.sysman.eml.webapp.e2e.data;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of a trace table (DataObjects) by a time under one of their keys, as a number;
 * a row without a number there comes first.
 */
public class ResponseTimeComparator implements Comparator
{
  private String key;

  public ResponseTimeComparator(String key)
  {
    this.key = key;
  }

  /** The key of the rows' time. */
  public String getKey()
  {
    return key;
  }

  public int compare(Object a, Object b)
  {
    return Double.compare(time(a), time(b));
  }

  private double time(Object row)
  {
    Object v = ((DataObject)row).selectValue(null, key);
    if (v instanceof Number)
      return ((Number)v).doubleValue();
    try
    {
      return v == null ? Double.NEGATIVE_INFINITY : Double.parseDouble(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return Double.NEGATIVE_INFINITY;
    }
  }
}

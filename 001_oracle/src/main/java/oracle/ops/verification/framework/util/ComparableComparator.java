package oracle.ops.verification.framework.util;

import java.util.Comparator;

/**
 * Compares a collected value with its expected value by their natural order.
 */
public class ComparableComparator implements Comparator<Object>
{
  @SuppressWarnings("unchecked")
  public int compare(Object value, Object expected)
  {
    if (value == expected)
      return 0;
    if (value == null)
      return -1;
    if (expected == null)
      return 1;
    return ((Comparable<Object>) value).compareTo(expected);
  }
}

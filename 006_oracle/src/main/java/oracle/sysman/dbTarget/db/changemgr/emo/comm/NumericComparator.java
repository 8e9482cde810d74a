package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.math.BigDecimal;

/**
 * Orders rows by the number of a column, which the rows may hold as text ("10" after "9"); a
 * value that is no number comes after the numbers, ordered by its text.
 */
public class NumericComparator extends ColumnComparator
{
  public NumericComparator(int column)
  {
    super(column);
  }

  protected int compareValues(Object v1, Object v2)
  {
    BigDecimal n1 = toNumber(v1);
    BigDecimal n2 = toNumber(v2);
    if (n1 != null && n2 != null)
      return n1.compareTo(n2);
    if (n1 != null || n2 != null)
      return n1 != null ? -1 : 1;
    return v1.toString().compareTo(v2.toString());
  }

  private static BigDecimal toNumber(Object v)
  {
    if (v instanceof BigDecimal)
      return (BigDecimal)v;
    try
    {
      return new BigDecimal(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}

package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.cluster.verification.StorageSize;

/**
 * The values a check accepts: the comparisons it includes (all must hold) and those it excludes
 * (none may hold), each an operator and a value, compared as the range's type says (text,
 * numbers or versions; a storage size compares with sizes).
 */
public class RangeOfValue
{
  private static class Bound
  {
    final RangeOperator m_op;
    final String m_value;

    Bound(RangeOperator op, String value)
    {
      m_op = op;
      m_value = value;
    }

    public boolean equals(Object o)
    {
      return (o instanceof Bound) && ((Bound) o).m_op == m_op && ((Bound) o).m_value.equals(m_value);
    }

    public int hashCode()
    {
      return m_op.hashCode() * 31 + m_value.hashCode();
    }

    public String toString()
    {
      return m_op.getSymbol() + " " + m_value;
    }
  }

  private final RangeType m_type;
  private final List<Bound> m_included = new ArrayList<Bound>();
  private final List<Bound> m_excluded = new ArrayList<Bound>();

  public RangeOfValue(RangeType type)
  {
    m_type = (type == null) ? RangeType.STRING : type;
  }

  public RangeType getType()
  {
    return m_type;
  }

  private Bound bound(RangeOperator op, String value) throws InvalidRangeManipulationException
  {
    if (op == null || value == null)
    {
      throw new InvalidRangeManipulationException("A range needs an operator and a value");
    }
    if (m_type == RangeType.FLOAT && op != RangeOperator.RE && op != RangeOperator.EQ_NO_CASE
        && !isSize(value))
    {
      throw new InvalidRangeManipulationException("\"" + value + "\" is not a number");
    }
    if (op == RangeOperator.RE)
    {
      try
      {
        Pattern.compile(value);
      }
      catch (PatternSyntaxException e)
      {
        throw new InvalidRangeManipulationException("\"" + value + "\" is not a pattern", e);
      }
    }
    return new Bound(op, value.trim());
  }

  public void include(RangeOperator op, String value) throws InvalidRangeManipulationException
  {
    m_included.add(bound(op, value));
  }

  public void include(RangeOperator op1, String value1, RangeOperator op2, String value2)
    throws InvalidRangeManipulationException
  {
    Bound first = bound(op1, value1);
    Bound second = bound(op2, value2);
    m_included.add(first);
    m_included.add(second);
  }

  public void exclude(RangeOperator op, String value) throws InvalidRangeManipulationException
  {
    m_excluded.add(bound(op, value));
  }

  public void exclude(RangeOperator op1, String value1, RangeOperator op2, String value2)
    throws InvalidRangeManipulationException
  {
    Bound first = bound(op1, value1);
    Bound second = bound(op2, value2);
    m_excluded.add(first);
    m_excluded.add(second);
  }

  private static boolean isSize(String value)
  {
    try
    {
      StorageSize.parseStorageSize(value);
      return true;
    }
    catch (oracle.cluster.verification.VerificationException e)
    {
      return false;
    }
  }

  /**
   * @return how the value compares with the bound's value (negative, 0, positive)
   */
  private int compare(Object value, String boundValue) throws InvalidRangeManipulationException
  {
    if (value instanceof StorageSize)
    {
      StorageSize size;
      try
      {
        size = StorageSize.parseStorageSize(boundValue);
      }
      catch (oracle.cluster.verification.VerificationException e)
      {
        throw new InvalidRangeManipulationException("\"" + boundValue + "\" is not a size");
      }
      return ((StorageSize) value).compareTo(size);
    }
    String text = String.valueOf(value).trim();
    switch (m_type)
    {
      case FLOAT:
        try
        {
          return Double.compare(Double.parseDouble(text), Double.parseDouble(boundValue));
        }
        catch (NumberFormatException e)
        {
          throw new InvalidRangeManipulationException("\"" + text + "\" is not a number", e);
        }
      case VERSION:
        return VerificationUtil.compareVersions(text, boundValue, ".");
      default:
        return text.compareTo(boundValue);
    }
  }

  private boolean holds(Bound bound, Object value) throws InvalidRangeManipulationException
  {
    switch (bound.m_op)
    {
      case EQ_NO_CASE:
        return String.valueOf(value).trim().equalsIgnoreCase(bound.m_value);
      case RE:
        return Pattern.matches(bound.m_value, String.valueOf(value).trim());
      case EQ:
        return compare(value, bound.m_value) == 0;
      case NE:
        return compare(value, bound.m_value) != 0;
      case GE:
        return compare(value, bound.m_value) >= 0;
      case GT:
        return compare(value, bound.m_value) > 0;
      case LE:
        return compare(value, bound.m_value) <= 0;
      default:
        return compare(value, bound.m_value) < 0;
    }
  }

  /**
   * @return true when the value meets every included comparison and no excluded one
   * @throws InvalidRangeManipulationException when the value cannot be compared as the range's
   *         type says
   */
  public boolean contains(Object value) throws InvalidRangeManipulationException
  {
    if (value == null)
    {
      return false;
    }
    for (Bound bound : m_included)
    {
      if (!holds(bound, value))
      {
        return false;
      }
    }
    for (Bound bound : m_excluded)
    {
      if (holds(bound, value))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * @return true when each value the other range names (its bounds) lies in this range
   */
  public boolean contains(RangeOfValue other) throws InvalidRangeManipulationException
  {
    for (Bound bound : other.m_included)
    {
      if (bound.m_op != RangeOperator.NE && bound.m_op != RangeOperator.RE && !contains(bound.m_value))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * @return the lowest value the range includes (its =, &gt;= or &gt; value); null when it has none
   */
  public String getMinValue()
  {
    for (Bound bound : m_included)
    {
      if (bound.m_op == RangeOperator.EQ || bound.m_op == RangeOperator.GE
          || bound.m_op == RangeOperator.GT || bound.m_op == RangeOperator.EQ_NO_CASE)
      {
        return bound.m_value;
      }
    }
    return null;
  }

  /**
   * @return the range as its comparisons, as "&gt;= 2 and &lt;= 5"
   */
  public String getBoundedRangeString()
  {
    StringBuilder s = new StringBuilder();
    for (Bound bound : m_included)
    {
      s.append(s.length() == 0 ? "" : " and ").append(bound);
    }
    for (Bound bound : m_excluded)
    {
      s.append(s.length() == 0 ? "" : " and ").append("not ").append(bound);
    }
    return s.toString();
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof RangeOfValue))
    {
      return false;
    }
    RangeOfValue other = (RangeOfValue) o;
    return m_type == other.m_type && m_included.equals(other.m_included)
      && m_excluded.equals(other.m_excluded);
  }

  /**
   * @return true when the other range has the same bounds
   * @throws InvalidRangeManipulationException when the ranges are of different types (the text,
   *         numbers, versions or sizes they hold cannot be compared)
   */
  public boolean equals(RangeOfValue other) throws InvalidRangeManipulationException
  {
    if (other != null && m_type != other.m_type)
    {
      throw new InvalidRangeManipulationException("A range of " + m_type + " cannot be compared with one of "
                                                  + other.m_type);
    }
    return equals((Object) other);
  }

  public int hashCode()
  {
    return m_type.hashCode() * 31 + m_included.hashCode();
  }

  public String toString()
  {
    return getBoundedRangeString();
  }
}

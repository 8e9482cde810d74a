package oracle.ops.verification.framework.util;

/**
 * The comparisons a range is made of.
 */
public enum RangeOperator
{
  EQ("="), EQ_NO_CASE("=="), NE("!="), RE("~"), GE(">="), GT(">"), LE("<="), LT("<");

  private final String m_symbol;

  RangeOperator(String symbol)
  {
    m_symbol = symbol;
  }

  public String getSymbol()
  {
    return m_symbol;
  }
}

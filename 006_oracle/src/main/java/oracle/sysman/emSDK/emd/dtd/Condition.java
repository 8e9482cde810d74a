package oracle.sysman.emSDK.emd.dtd;

/**
 * A threshold of a metric's collection (a Condition of the agent's collection file): the column
 * it watches, the operator it compares the column's value with (GT, EQ, ...), and the values that
 * raise a warning and a critical alert.
 */
public class Condition
{
  /** The operators by the repository's code: 0 GT, 1 EQ, 2 LT, 3 LE, 4 GE, 5 CONTAINS, 6 NE, 7 MATCH. */
  public static final String[] OPERATORS = {"GT", "EQ", "LT", "LE", "GE", "CONTAINS", "NE", "MATCH"};

  private final String m_column;
  private final String m_operator;
  private final String m_warning;
  private final String m_critical;

  public Condition(String column, String operator, String warning, String critical)
  {
    m_column = column;
    m_operator = operator;
    m_warning = warning;
    m_critical = critical;
  }

  public String getColumn()
  {
    return m_column;
  }

  public String getOperator()
  {
    return m_operator;
  }

  public String getWarning()
  {
    return m_warning;
  }

  public String getCritical()
  {
    return m_critical;
  }
}

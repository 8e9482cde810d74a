package oracle.cluster.impl.crs;

/**
 * A condition on the attributes of clusterware entities, made in the clusterware's native layer
 * and known there by its reference. Its text is the clusterware's filter syntax, e.g.
 * "((NAME = ora.db.db) AND (TYPE = ora.database.type))".
 */
public interface Filter
{
  /**
   * The comparisons of an attribute with a value, with their code in the native layer and their
   * operator in the filter syntax.
   */
  public enum Comparator
  {
    EQ(0, "="), NOT_EQ(1, "!="), GT(2, ">"), LT(3, "<"), GE(4, ">="), LE(5, "<="),
    EQI(6, "eqi"), COI(7, "coi"), CONTAINS(8, "co"), NC(9, "nc"),
    STARTS_WITH(10, "st"), ENDS_WITH(11, "en");

    private final int m_value;
    private final String m_op;

    private Comparator(int value, String op)
    {
      m_value = value;
      m_op = op;
    }

    public int getValue()
    {
      return m_value;
    }

    @Override
    public String toString()
    {
      return m_op;
    }
  }

  /**
   * The joins of two filters.
   */
  public enum Operator
  {
    AND(0), OR(1);

    private final int m_value;

    private Operator(int value)
    {
      m_value = value;
    }

    public int getValue()
    {
      return m_value;
    }
  }

  /**
   * @return the reference of the filter in the native layer
   */
  public long getRef();
}

// Stand-in for the maker's BPEL process manager (its client API): a condition on the instances of a domain (the store's cube_instance columns), with their order; only what the console's code calls.
package com.oracle.bpel.client.util;

public class WhereCondition
{
  private final String m_clause;
  private String m_orderBy;

  public WhereCondition(String clause)
  {
    m_clause = clause;
  }

  public String getClause()
  {
    return m_clause;
  }

  /** Orders the instances by the column (and direction), after the orders given before. */
  public void appendOrderBy(String orderBy)
  {
    m_orderBy = m_orderBy == null ? orderBy : m_orderBy + ", " + orderBy;
  }

  public String getOrderBy()
  {
    return m_orderBy;
  }
}

/*
 * Combines two filters under an AND or OR operator into one native expression filter and keeps the
 * handle that getRef returns. The constructor passes both children's handles to the native layer,
 * so each child must already hold its own handle when this one is built. toString nests the
 * children's text in parentheses, e.g. ((NAME = x) AND (STATE = y)).
 */
package oracle.cluster.impl.crs.cops;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.resources.PrCrMsgID;

/**
 * Two filters joined by AND or OR, e.g. "((NAME = ora.db.db) AND (STATE = ONLINE))".
 */
public class ExpressionFilter implements Filter
{
  private final Operator m_operator;
  private final Filter m_left;
  private final Filter m_right;
  private final long m_ref;

  public ExpressionFilter(Operator operator, Filter left, Filter right) throws CRSException
  {
    m_operator = operator;
    m_left = left;
    m_right = right;
    // The fields are set before the native call so that toString, used in the failure message, can
    // already print the whole expression.
    try
    {
      m_ref = CRSNative.createExpFilter(new CRSNativeResult(), operator.getValue(),
                                        left.getRef(), right.getRef());
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.CRS_JNI_FILTER_IS_NULL, e, toString());
    }
  }

  public Operator getOperator()
  {
    return m_operator;
  }

  public Filter getLeft()
  {
    return m_left;
  }

  public Filter getRight()
  {
    return m_right;
  }

  @Override
  public long getRef()
  {
    return m_ref;
  }

  @Override
  public String toString()
  {
    return "(" + m_left + " " + m_operator + " " + m_right + ")";
  }
}

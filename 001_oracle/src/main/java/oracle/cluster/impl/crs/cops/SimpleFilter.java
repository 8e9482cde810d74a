/*
 * Builds a native comparison filter from a comparator, an attribute name and a value, and keeps
 * the returned handle that getRef exposes. Because it is a Filter, it can be one side of an
 * ExpressionFilter. toString renders it as (name op value).
 */
package oracle.cluster.impl.crs.cops;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.resources.PrCrMsgID;

/**
 * A filter that compares one attribute with a value, e.g. "(NAME = ora.db.db)".
 */
public class SimpleFilter implements Filter
{
  private final Comparator m_comparator;
  private final String m_attrName;
  private final String m_attrValue;
  private final long m_ref;

  public SimpleFilter(Comparator comparator, String attrName, String attrValue)
    throws CRSException
  {
    m_comparator = comparator;
    m_attrName = attrName;
    m_attrValue = attrValue;
    // The fields are assigned first so that toString can describe the filter in the CRSException
    // if the native call fails; the name and value reach the native layer exactly as given.
    try
    {
      m_ref = CRSNative.createCompFilter(new CRSNativeResult(), comparator.getValue(),
                                         attrName, attrValue);
    }
    catch (CRSNativeException e)
    {
      throw new CRSException(PrCrMsgID.CRS_JNI_FILTER_IS_NULL, e, toString());
    }
  }

  public Comparator getComparator()
  {
    return m_comparator;
  }

  public String getAttrName()
  {
    return m_attrName;
  }

  public String getAttrValue()
  {
    return m_attrValue;
  }

  @Override
  public long getRef()
  {
    return m_ref;
  }

  @Override
  public String toString()
  {
    return "(" + m_attrName + " " + m_comparator + " " + m_attrValue + ")";
  }
}

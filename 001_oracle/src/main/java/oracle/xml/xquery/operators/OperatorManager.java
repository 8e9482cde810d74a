package oracle.xml.xquery.operators;

import oracle.xml.xquery.runtime.util.OperatorMap;
import oracle.xml.xquery.types.XQueryType;

/**
 * The engine's operators: the comparisons by kind and type. eq is defined on strings, numbers
 * (decimal, double, float), booleans, durations and QNames; gt on strings, numbers, booleans and the
 * two ordered durations, and cluster-only on xs:duration and xs:QName.
 */
public final class OperatorManager
{
  private static final OperatorMap CMP_MAP = new OperatorMap();

  static
  {
    for (XQueryType t : new XQueryType[] {XQueryType.STRING, XQueryType.DECIMAL, XQueryType.DOUBLE, XQueryType.FLOAT,
                                          XQueryType.BOOLEAN, XQueryType.DURATION, XQueryType.QNAME})
      CMP_MAP.add(new BaseOperator(BaseOperator.OperationKind.EQ, t, false));
    for (XQueryType t : new XQueryType[] {XQueryType.STRING, XQueryType.DECIMAL, XQueryType.DOUBLE, XQueryType.FLOAT,
                                          XQueryType.BOOLEAN, XQueryType.DAYTIMEDURATION, XQueryType.YEARMONTHDURATION})
      CMP_MAP.add(new BaseOperator(BaseOperator.OperationKind.GT, t, false));
    CMP_MAP.add(new BaseOperator(BaseOperator.OperationKind.GT, XQueryType.DURATION, true));
    CMP_MAP.add(new BaseOperator(BaseOperator.OperationKind.GT, XQueryType.QNAME, true));
  }

  private OperatorManager()
  {
  }

  public static OperatorMap getCmpMap()
  {
    return CMP_MAP;
  }
}

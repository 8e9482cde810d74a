// Stand-in for the XQuery engine's base operators: the value comparisons (eq) by type, each also in the form that is false on an empty operand.
package oracle.xml.xquery.context;

import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.types.XQueryType;

/**
 * The eq comparisons of the engine's types: each gives the empty sequence for an empty operand
 * (xs:boolean?); its _FALSE_ON_EMPTY form gives false instead (xs:boolean).
 */
public class BaseContextOperators
{
  public static final Operator STRING_EQ = eq("xs:string", false);
  public static final Operator STRING_EQ_FALSE_ON_EMPTY = eq("xs:string", true);
  public static final Operator DOUBLE_EQ = eq("xs:double", false);
  public static final Operator DOUBLE_EQ_FALSE_ON_EMPTY = eq("xs:double", true);
  public static final Operator FLOAT_EQ = eq("xs:float", false);
  public static final Operator FLOAT_EQ_FALSE_ON_EMPTY = eq("xs:float", true);
  public static final Operator INTEGER_EQ = eq("xs:integer", false);
  public static final Operator INTEGER_EQ_FALSE_ON_EMPTY = eq("xs:integer", true);
  public static final Operator DECIMAL_EQ = eq("xs:decimal", false);
  public static final Operator DECIMAL_EQ_FALSE_ON_EMPTY = eq("xs:decimal", true);
  public static final Operator TIME_EQ = eq("xs:time", false);
  public static final Operator TIME_EQ_FALSE_ON_EMPTY = eq("xs:time", true);
  public static final Operator DATE_EQ = eq("xs:date", false);
  public static final Operator DATE_EQ_FALSE_ON_EMPTY = eq("xs:date", true);
  public static final Operator DATETIME_EQ = eq("xs:dateTime", false);
  public static final Operator DATETIME_EQ_FALSE_ON_EMPTY = eq("xs:dateTime", true);

  private static Operator eq(String type, boolean falseOnEmpty)
  {
    return new Operator("op:" + type + "-eq" + (falseOnEmpty ? "-false-on-empty" : ""),
                        falseOnEmpty ? XQueryType.BOOLEAN : XQueryType.BOOLEAN_QUES, true, true, false);
  }
}

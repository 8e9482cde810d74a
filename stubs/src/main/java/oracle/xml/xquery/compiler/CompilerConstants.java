// Stand-in for the XQuery compiler's constants: the operators its rewriting rules look for.
package oracle.xml.xquery.compiler;

import oracle.xml.xquery.context.BaseContextOperators;
import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.types.XQueryType;

public interface CompilerConstants
{
  /** A field of a tuple, by position. */
  Operator GET_FIELD_VALUE = new Operator("get-field-value", XQueryType.ANYATOMICTYPE, true, true, false);
  /** The fields of a tuple from a position on. */
  Operator SUBTUPLE = new Operator("subtuple", XQueryType.ANYATOMICTYPE, true, true, false);
  /** The sequence of its arguments' items (none: the empty sequence). */
  Operator CONCATENATE = new Operator("op:concatenate", XQueryType.ANYATOMICTYPE, true, true, false);
  Operator CONTAINS = new Operator("fn:contains", XQueryType.BOOLEAN, true, true, false);
  Operator STARTS_WITH = new Operator("fn:starts-with", XQueryType.BOOLEAN, true, true, false);
  Operator ENDS_WITH = new Operator("fn:ends-with", XQueryType.BOOLEAN, true, true, false);
  /** The effective boolean value of its argument. */
  Operator BOOLEFFVALUE = new Operator("fn:boolean", XQueryType.BOOLEAN, true, true, false);
  Operator AND = new Operator("op:and", XQueryType.BOOLEAN, true, true, false);
  Operator OR = new Operator("op:or", XQueryType.BOOLEAN, true, true, false);
  Operator STRING_EQ_FALSE_ON_EMPTY = BaseContextOperators.STRING_EQ_FALSE_ON_EMPTY;
}

// Stand-in for the XQuery compiler's type checker: the static type of an expression.
package oracle.xml.xquery.compiler;

import oracle.xml.xquery.types.XQueryType;

public class TypeChecker
{
  public XQueryType returnType(Expression expr)
  {
    return expr.computeType();
  }
}

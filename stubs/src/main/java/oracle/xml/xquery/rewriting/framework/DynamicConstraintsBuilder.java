// Stand-in for the XQuery optimizer: registers the non-deterministic expressions of a request as dynamic constraints.
package oracle.xml.xquery.rewriting.framework;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;

public class DynamicConstraintsBuilder
{
  private final List<FirstOrderExpression> m_constraints = new ArrayList<FirstOrderExpression>();

  /** Registers the expression; it stays in the request, where its value is put once known. */
  public Expression addConstraint(FirstOrderExpression expr)
  {
    m_constraints.add(expr);
    return expr;
  }
}

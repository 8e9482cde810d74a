// Stand-in for the XQuery optimizer's dynamic constraints: expressions of a request with the values they had.
package oracle.xml.xquery.rewriting.framework;

import java.util.IdentityHashMap;
import java.util.Map;

import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;

public class DynamicConstraints
{
  private final Map<FirstOrderExpression, Expression> m_values;

  /** The values of the expressions registered by an earlier run. */
  public DynamicConstraints(Map<FirstOrderExpression, Expression> values)
  {
    m_values = new IdentityHashMap<FirstOrderExpression, Expression>(values);
  }

  /** The value known for the expression; the expression itself where none is. */
  public Expression findConstraintValue(FirstOrderExpression expr)
  {
    Expression value = m_values.get(expr);
    return value != null ? value : expr;
  }
}

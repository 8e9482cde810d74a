// Stand-in for the XQuery compiler's helpers over types and expression trees.
package oracle.xml.xquery.compiler;

import java.util.List;

import oracle.xml.xquery.types.XQueryType;

public class CompilerTools
{
  /** Whether a value of the type may be the empty sequence. */
  public static boolean canBeEmpty(XQueryType type)
  {
    return type.quantifier() == XQueryType.QUANTIFIER_QUES || type.quantifier() == XQueryType.QUANTIFIER_STAR;
  }

  public static boolean isEveryExpressionOfKind(List<Expression> exprs, char kind)
  {
    for (Expression e : exprs)
      if (e.getExpressionKind() != kind)
        return false;
    return true;
  }

  /** Whether an operator of the expression or of its sub-expressions is expensive. */
  public static boolean containsExpensiveFunctions(Expression expr)
  {
    if (expr.getExpressionKind() == '\u0002' && ((FirstOrderExpression)expr).getOperator().isExpensive())
      return true;
    for (Expression child : expr.getChildren())
      if (containsExpensiveFunctions(child))
        return true;
    return false;
  }

  /** Whether it is the empty sequence: a concatenation of nothing. */
  public static boolean isEmptyExpr(Expression expr)
  {
    return expr.getExpressionKind() == '\u0002' && ((FirstOrderExpression)expr).getOperator() == CompilerConstants.CONCATENATE
        && ((FirstOrderExpression)expr).getArguments().isEmpty();
  }
}

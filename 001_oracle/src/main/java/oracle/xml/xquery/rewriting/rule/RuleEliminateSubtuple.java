package oracle.xml.xquery.rewriting.rule;

import oracle.xml.xquery.compiler.CompilerConstants;
import oracle.xml.xquery.compiler.ConstantExpression;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;
import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.tokens.IntegerToken;

/**
 * This rule eliminates nested subtuple operations.
 */
public class RuleEliminateSubtuple extends AbstractTopDownRule
{

  public Expression rewritePre(OptimizerData optData, Expression expr)
  {
    if (expr.getExpressionKind() != '\u0002')
    {
      return fail(0);
    }

    FirstOrderExpression posExpr = (FirstOrderExpression) expr;
    Operator op = posExpr.getOperator();
    if (op != CompilerConstants.GET_FIELD_VALUE && op != CompilerConstants.SUBTUPLE)
    {
      // only field access and subtuple operations are handled
      return fail(1);
    }

    Expression arg = posExpr.getArguments().get(0);
    if (arg.getExpressionKind() == '\u0002'
        && ((FirstOrderExpression) arg).getOperator() == CompilerConstants.SUBTUPLE)
    {
      FirstOrderExpression subtuple = (FirstOrderExpression) arg;
      IntegerToken t1 = (IntegerToken) ((ConstantExpression) posExpr
          .getArguments().get(1)).getValue();
      IntegerToken t2 = (IntegerToken) ((ConstantExpression) subtuple
          .getArguments().get(1)).getValue();

      long offset = t1.longValue() + t2.longValue();
      posExpr.getArguments().set(
          1,
          new ConstantExpression(posExpr.getContext(), posExpr.getContext()
              .getTokenFactory().createInteger(offset)));
      posExpr.getArguments().set(0, subtuple.getArguments().get(0));

      return pass(0, posExpr);
    }

    return fail(2);
  }
}

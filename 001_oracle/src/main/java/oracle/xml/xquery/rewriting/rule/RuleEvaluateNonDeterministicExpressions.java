package oracle.xml.xquery.rewriting.rule;

import oracle.xml.xquery.compiler.CompilerTools;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.rewriting.framework.OptimizerOptions;

/**
 * This rules replaces non-deterministic expressions in the request with
 * placeholders. In dynamic constraints mode such expressions are either
 * registered as new constraints or replaced by their known constraint values.
 */
public class RuleEvaluateNonDeterministicExpressions extends AbstractTopDownRule
{
  @Override
  public Expression rewritePre(OptimizerData optData, Expression expr)
      throws XQueryException
  {
    OptimizerOptions options = optData.getOptions();
    if (!options.isDynamicConstraintsMode())
      return fail(0);

    if (expr.getExpressionKind() != '\u0002')
      return fail(1);
    FirstOrderExpression firstOrder = (FirstOrderExpression) expr;
    Operator op = firstOrder.getOperator();
    if (op.isFunction(optData.getTempSet()))
      return fail(2);
    if (!op.isStaticallyComputable())
      return fail(3);

    boolean arguments = CompilerTools.isEveryExpressionOfKind(
        firstOrder.getArguments(), '\u0001')
        && firstOrder.getFreeVariables().isEmpty();
    if (!arguments)
      return fail(4);

    Expression rv = options.getDynamicConstraints() == null ? optData
        .getDynamicConstraintsBuilder().addConstraint(firstOrder) : options
        .getDynamicConstraints().findConstraintValue(firstOrder);
    return pass(0, rv);
  }

}

package oracle.xml.xquery.rewriting.rule;

import oracle.xml.xquery.compiler.CompilerConstants;
import oracle.xml.xquery.compiler.ConvertSimpleOperandExpression;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;
import oracle.xml.xquery.compiler.TypeMatchExpression;
import oracle.xml.xquery.context.BaseContextOperators;
import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.types.XQueryType;

/**
 * Eliminates BOOLEFFVALUE expressions that can be folded into their arguments.
 */
public class RuleEliminateSuperfluousBooleanEffectiveValue extends AbstractTopDownRule
{

  public Expression rewritePre(OptimizerData optData, Expression expr)
  {
    if (expr.getExpressionKind() != '\u0002')
      return fail(0);
    FirstOrderExpression op = (FirstOrderExpression) expr;
    if (op.getOperator() != CompilerConstants.BOOLEFFVALUE)
      return fail(1);
    Expression child = op.getArguments().get(0);
    XQueryType childType = optData.getTypeChecker().returnType(child);

    if (childType.isSubtypeOf(XQueryType.BOOLEAN))
    {
      return pass(0, op.getArguments().get(0));
    }
    else if (child.getExpressionKind() != '\u0002')
    {
      return fail(2);
    }
    
    FirstOrderExpression firstOrder = (FirstOrderExpression)child;
    Operator mapped = mapToBooleanOnly(firstOrder.getOperator());
    if (mapped == null)
      return fail(3);
    
    firstOrder.setOperator(mapped);
    tryRemoveTypeMatch(optData, firstOrder, 0);
    tryRemoveTypeMatch(optData, firstOrder, 1);
    if (mapped == CompilerConstants.STRING_EQ_FALSE_ON_EMPTY)
    {
      tryRemoveCSO(optData, firstOrder, 0);
      tryRemoveCSO(optData, firstOrder, 1);        
    }
    return pass(1, firstOrder);    
  }
  
  private void tryRemoveCSO(
      OptimizerData optData, FirstOrderExpression firstOrder, int argPos)
  {
    Expression arg = firstOrder.getArguments().get(argPos);
    if (arg.getExpressionKind() != '\u0017')
    {
      return;
    }
    ConvertSimpleOperandExpression convert = (ConvertSimpleOperandExpression)arg;
    if (convert.getTargetType() != XQueryType.STRING)
      return;
    firstOrder.setArgument(argPos, convert.getChild());      
  }

  private void tryRemoveTypeMatch(OptimizerData optData, FirstOrderExpression firstOrder, int argPos)
  {
    Expression arg = firstOrder.getArguments().get(argPos);
    if (arg.getExpressionKind() != '\u0019')
      return;
    TypeMatchExpression tme = (TypeMatchExpression)arg;
    Expression tmec = tme.getChild();
    XQueryType argType = optData.getTypeChecker().returnType(tmec);
    XQueryType matchType = tme.getExpectedType();
    if (argType.primeType().isSubtypeOf(matchType.primeType()) &&
        matchType.quantifier() == 2)
    {
      firstOrder.setArgument(argPos, tmec);
    }
  }
  
  private Operator mapToBooleanOnly(Operator op)
  {
    if (op == BaseContextOperators.STRING_EQ)
    {
      return BaseContextOperators.STRING_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.DOUBLE_EQ)
    {
      return BaseContextOperators.DOUBLE_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.FLOAT_EQ)
    {
      return BaseContextOperators.FLOAT_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.INTEGER_EQ)
    {
      return BaseContextOperators.INTEGER_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.DECIMAL_EQ)
    {
      return BaseContextOperators.DECIMAL_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.TIME_EQ)
    {
      return BaseContextOperators.TIME_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.DATE_EQ)
    {
      return BaseContextOperators.DATE_EQ_FALSE_ON_EMPTY;
    }
    else if (op == BaseContextOperators.DATETIME_EQ)
    {
      return BaseContextOperators.DATETIME_EQ_FALSE_ON_EMPTY;
    }
    return null;
  }
}

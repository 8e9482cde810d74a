package oracle.xml.xquery.rewriting.rule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.xml.xquery.compiler.CompilerConstants;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.types.XQueryType;

/**
 * Minimizes BOOLEFFVALUE expressions if possible.
 */
public class RuleMinimizeBooleanEffectiveValue extends AbstractTopDownRule
{

  public Expression rewritePre(OptimizerData optData, Expression expr)
  {
    if (expr.getExpressionKind() != '\u0002')
      return fail(0);
    FirstOrderExpression op = (FirstOrderExpression) expr;
    if (op.getOperator() == CompilerConstants.BOOLEFFVALUE)
    {
      Expression arg0 = op.getArguments().get(0);
      boolean removed[] = new boolean[1];
      Expression removedExp = removeBooleanEffectiveValues(optData, arg0,
          removed);
      if (removed[0])
      {
        op.replaceChild(arg0, removedExp);
        return pass(0, op);
      }
    }
    else if (op.getOperator() == CompilerConstants.AND
        || op.getOperator() == CompilerConstants.OR)
    {
      Iterator iter = op.getArguments().iterator();
      List list = new ArrayList();
      while (iter.hasNext())
      {
        Expression arg = (Expression) iter.next();
        if (!isRemovableBooleanEffectiveValue(optData, arg))
        {
          return fail(1);
        }
        list.add(((FirstOrderExpression) arg).getArguments().get(0));
      }
      op.setArguments(list);
      op.resetType();
      List<Expression> boolArgs = new ArrayList<Expression>();
      boolArgs.add(op);
      return pass(1, new FirstOrderExpression(expr.getContext(),
          CompilerConstants.BOOLEFFVALUE, boolArgs));
    }
    return fail(2);
  }

  private Expression removeBooleanEffectiveValues(OptimizerData optData,
      Expression arg, boolean[] removed)
  {
    if (arg.getExpressionKind() == '\u0002')
    {
      FirstOrderExpression fOrderArg = (FirstOrderExpression) arg;
      if (isRemovableBooleanEffectiveValue(optData, fOrderArg))
      {
        removed[0] = true;
        return removeBooleanEffectiveValues(optData, fOrderArg
            .getArguments().get(0), removed);
      }
      else if (fOrderArg.getOperator() == CompilerConstants.AND
          || fOrderArg.getOperator() == CompilerConstants.OR)
      {
        for (Expression child: fOrderArg.getChildren())
        {
          fOrderArg.replaceChild(child, removeBooleanEffectiveValues(optData,
              child, removed));
          fOrderArg.resetType();
        }
        return fOrderArg;
      }
    }
    return arg;
  }

  private boolean isRemovableBooleanEffectiveValue(OptimizerData optData,
      Expression arg)
  {
    if (arg.getExpressionKind() == '\u0002')
    {
      FirstOrderExpression fOrderArg = (FirstOrderExpression) arg;
      if (fOrderArg.getOperator() == CompilerConstants.BOOLEFFVALUE)
      {
        Expression childArg = fOrderArg.getArguments().get(0);
        XQueryType childReturnType = optData.getTypeChecker().returnType(
            childArg);
        if (childReturnType.isSubtypeOf(XQueryType.BOOLEAN_QUES))
          return true;
      }
    }
    return false;
  }

}

package oracle.xml.xquery.rewriting.rule;

import java.util.List;

import oracle.xml.xquery.compiler.CodeGenData;
import oracle.xml.xquery.compiler.CompilerConstants;
import oracle.xml.xquery.compiler.CompilerTools;
import oracle.xml.xquery.compiler.ComplexConstantExpression;
import oracle.xml.xquery.compiler.ConstantExpression;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;
import oracle.xml.xquery.context.XQRL;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.operators.Operator;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.runtime.util.TokenBuffer;
import oracle.xml.xquery.tokens.BooleanToken;
import oracle.xml.xquery.tokens.StringToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public class RuleEvaluateConstantExpressions extends AbstractTopDownRule
{

  @Override
  public Expression rewritePre(OptimizerData optData, Expression expr)
      throws XQueryException
  {
    switch (expr.getExpressionKind())
    {
    case '\u0002':
      FirstOrderExpression fOrder = (FirstOrderExpression) expr;
      Operator op = fOrder.getOperator();
      if (op == CompilerConstants.CONCATENATE)
      {
        if (fOrder.getArguments().isEmpty())
        {
          return fail(0);
        }
      }
      else if (op == CompilerConstants.CONTAINS
          || op == CompilerConstants.STARTS_WITH
          || op == CompilerConstants.ENDS_WITH)
      {
        ConstantExpression result = tryEvaluateConstantContainsStartsEndsWith(fOrder);
        if (result != null)
          return pass(1, result);
      }
      break;
    case '\b':
      return fail(1);
    case '\f':
    case '\u0017':
    case '\u0018':
    case '\u0019':
    case '!':
    {
      char kind = expr.getChildren().get(0).getExpressionKind();
      if (kind != '\u0001' && kind != '\u000e')
        return fail(2);
    }
      break;
    default:
      return fail(3);
    }

    if (!expr.isFunction(optData.getTempSet())
        || expr.getFreeVariables().size() != 0)
      return fail(4);
    TokenIterator tokens;
    try
    {
      tokens = expr.codeGen(new CodeGenData(expr.getContext()));
    }
    catch (XQueryException e1)
    {
      return fail(5);
    }
    catch (RuntimeException e1)
    {
      return fail(6);
    }
    TokenBuffer cache = new TokenBuffer();
    try
    {
      tokens.open();
      try
      {
        while (tokens.hasNext())
        {
          cache.add(tokens.next());
          if (cache.size() > XQRL.MAXIUM_CONSTANT_EVALUATION_TOKENS)
            return fail(7);
        }
      }
      finally
      {
        tokens.close();
      }
    }
    catch (XQueryException e)
    {
      return fail(8);
    }
    catch (RuntimeException e)
    {
      return fail(9);
    }
    if (!cache.isEmpty())
    {
      Expression constant;
      if (cache.size() == 1 && Token.Kind.isSimple(cache.getLast()))
      {
        constant = new ConstantExpression(expr.getContext(), cache.getLast());
      }
      else
      {
        constant = new ComplexConstantExpression(expr.getContext(), cache,
            optData.getTypeChecker().returnType(expr));
      }
      constant.setSourceLocation(expr.getSourceLocation());
      return pass(0, constant);
    }
    return fail(10);
  }

  private ConstantExpression tryEvaluateConstantContainsStartsEndsWith(
      FirstOrderExpression fOrder)
  {
    List<Expression> args = fOrder.getArguments();
    Expression arg1 = args.get(1);
    boolean resultFound = false;
    if (CompilerTools.isEmptyExpr(arg1))
    {
      resultFound = true;
    }
    else if (arg1.getExpressionKind() == '\u0001')
    {
      StringToken string = (StringToken) ((ConstantExpression) arg1).getValue();
      if (string.getStringValue().length() == 0)
      {
        resultFound = true;
      }
    }
    if (resultFound)
    {
      Context ctx = fOrder.getContext();
      BooleanToken token = ctx.getTokenFactory().createBoolean(true);
      return new ConstantExpression(ctx, token);
    }
    else
    {
      return null;
    }
  }
}

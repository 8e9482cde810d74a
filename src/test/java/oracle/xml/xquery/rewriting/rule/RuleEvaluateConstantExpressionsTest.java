package oracle.xml.xquery.rewriting.rule;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.xml.xquery.compiler.CodeGenData;
import oracle.xml.xquery.compiler.CompilerConstants;
import oracle.xml.xquery.compiler.ConstantExpression;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.FirstOrderExpression;
import oracle.xml.xquery.compiler.Substitution;
import oracle.xml.xquery.context.NamespaceContext;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.tokens.StringToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

import org.junit.jupiter.api.Test;

/**
 * Constant folding: fn:contains and the like with an empty first argument are folded only where
 * the second one is known, and the items of an expression that gives too many are not kept.
 */
class RuleEvaluateConstantExpressionsTest
{
  private final Context ctx = new Context(new NamespaceContext());
  private final OptimizerData data = new OptimizerData(null, new HashSet<Object>());
  private final RuleEvaluateConstantExpressions rule = new RuleEvaluateConstantExpressions();

  @Test
  void anEmptyFirstArgumentIsNotFoldedWhileTheSecondIsUnknown() throws Exception
  {
    Expression unknown = new Unknown('\u0005', Collections.<Expression>emptyList());
    assertNull(rule.rewritePre(data, new FirstOrderExpression(ctx, CompilerConstants.CONTAINS,
      Arrays.asList(string(""), unknown))));
  }

  @Test
  void theTokensOfAnExpressionThatGivesTooManyAreClosed() throws Exception
  {
    final boolean[] closed = {false};
    Expression many = new Unknown('\f', Collections.<Expression>singletonList(string("a")))
    {
      public TokenIterator codeGen(CodeGenData codeGenData)
      {
        return new TokenIterator()
        {
          public boolean hasNext()
          {
            return true;
          }

          public Token next()
          {
            return new StringToken("a");
          }

          public void close()
          {
            closed[0] = true;
          }
        };
      }
    };
    assertNull(rule.rewritePre(data, many));
    assertTrue(closed[0]);
  }

  private ConstantExpression string(String value)
  {
    return new ConstantExpression(ctx, new StringToken(value));
  }

  /** An expression whose value is not known before it is run. */
  private class Unknown extends Expression
  {
    private final char kind;
    private final List<Expression> children;

    Unknown(char kind, List<Expression> children)
    {
      super(ctx);
      this.kind = kind;
      this.children = children;
    }

    public char getExpressionKind()
    {
      return kind;
    }

    public List<Expression> getChildren()
    {
      return children;
    }

    public boolean isFunction(Set tempSet)
    {
      return !children.isEmpty();
    }

    protected XQueryType computeType()
    {
      return XQueryType.STRING;
    }

    public Expression copy(Substitution substitution)
    {
      return this;
    }
  }
}

package oracle.xml.xquery.rewriting.rule;

import oracle.xml.xquery.compiler.CompilerTools;
import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.compiler.MatchExpression;
import oracle.xml.xquery.compiler.NodeTest;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.rewriting.framework.AbstractTopDownRule;
import oracle.xml.xquery.rewriting.framework.OptimizerData;
import oracle.xml.xquery.types.XQueryType;

/**
 * This rule eliminates the 'match' expression that often is introduced after
 * the expression normalization. The match expression is sufficient filter out
 * by type (instance of).
 */
public final class RuleEliminateMatch extends AbstractTopDownRule
{
  /**
   * This method performs a speculative rewriting on the input expression.
   * 
   * @param optData optimizer data - contains compiler contexts
   * @param expr input expression
   * @return rewritten or not rewritten expression
   * @throws XQueryException
   */
  @Override
  public Expression rewritePre(OptimizerData optData, Expression expr)
      throws XQueryException
  {
    // consider MatchExpression only
    if (expr.getExpressionKind() != '\u0007')
    {
      return fail(0);
    }
    MatchExpression match = (MatchExpression) expr;
    NodeTest test = match.getNodeTest();
    
    // subject to elimination only the nondiscriminating node test type = "node()"
    if (!NodeTest.NODE_TEST.equals(test))
    {
      return fail(10);
    }
    Expression child = match.getItem();
    XQueryType type = optData.getTypeChecker().returnType(child);
    
    // checking if the return type can be empty
    // if returns primitive type of a child subsumes node then we are ok
    if (CompilerTools.canBeEmpty(type)
        || !type.primeType().isSubtypeOf(XQueryType.NODE))
    {
      return fail(1);
    }
    // at this point, we are safe to substitute
    // match expression with a child expression    
    return pass(1, child);
  }
}

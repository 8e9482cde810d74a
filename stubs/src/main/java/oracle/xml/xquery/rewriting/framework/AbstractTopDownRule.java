// Stand-in for the XQuery optimizer's rule framework: a rewriting rule applied to each expression of a tree from the top down.
package oracle.xml.xquery.rewriting.framework;

import oracle.xml.xquery.compiler.Expression;
import oracle.xml.xquery.exceptions.XQueryException;

/**
 * A rule gives, for an expression, the expression rewritten (pass, with the number of the case that
 * applied) or null where it does not apply (fail, with the number of the check that failed).
 */
public abstract class AbstractTopDownRule
{
  public abstract Expression rewritePre(OptimizerData optData, Expression expr) throws XQueryException;

  protected Expression fail(int check)
  {
    return null;
  }

  protected Expression pass(int rewriteCase, Expression rewritten)
  {
    return rewritten;
  }
}

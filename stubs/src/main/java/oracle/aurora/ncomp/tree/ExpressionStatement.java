// Stand-in for the native compiler's syntax tree (which the first commit lacks): an expression as a statement.
package oracle.aurora.ncomp.tree;

public class ExpressionStatement extends Statement
{
  final Expression expr;

  public ExpressionStatement(long where, Expression expr)
  {
    super(where);
    this.expr = expr;
  }
}

// Stand-in for the native compiler's syntax tree (which the first commit lacks): a return.
package oracle.aurora.ncomp.tree;

public class ReturnStatement extends Statement
{
  final Expression expr;

  public ReturnStatement(long where, Expression expr)
  {
    super(where);
    this.expr = expr;
  }
}

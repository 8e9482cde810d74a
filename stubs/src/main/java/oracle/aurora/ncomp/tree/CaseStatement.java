// Stand-in for the native compiler's syntax tree (which the first commit lacks): a case label (default when it has no expression).
package oracle.aurora.ncomp.tree;

public class CaseStatement extends Statement
{
  final Expression expr;

  public CaseStatement(long where, Expression expr)
  {
    super(where);
    this.expr = expr;
  }
}

// Stand-in for the native compiler's syntax tree (which the first commit lacks): an assignment.
package oracle.aurora.ncomp.tree;

public class AssignExpression extends Expression
{
  final Expression left;
  final Expression right;

  public AssignExpression(long where, Expression left, Expression right)
  {
    super(where);
    this.left = left;
    this.right = right;
  }
}

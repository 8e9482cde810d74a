// Stand-in for the native compiler's syntax tree (which the first commit lacks): an int literal.
package oracle.aurora.ncomp.tree;

public class IntExpression extends Expression
{
  final int value;

  public IntExpression(long where, int value)
  {
    super(where);
    this.value = value;
  }
}

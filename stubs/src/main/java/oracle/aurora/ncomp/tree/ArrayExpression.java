// Stand-in for the native compiler's syntax tree (which the first commit lacks): an array initializer.
package oracle.aurora.ncomp.tree;

public class ArrayExpression extends Expression
{
  final Expression[] elements;

  public ArrayExpression(long where, Expression[] elements)
  {
    super(where);
    this.elements = elements;
  }
}

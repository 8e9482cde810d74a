// Stand-in for the native compiler's syntax tree (which the first commit lacks): a cast of a value to a type.
package oracle.aurora.ncomp.tree;

public class CastExpression extends Expression
{
  final Expression type;
  final Expression value;

  public CastExpression(long where, Expression type, Expression value)
  {
    super(where);
    this.type = type;
    this.value = value;
  }
}

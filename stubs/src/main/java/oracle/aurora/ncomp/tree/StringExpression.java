// Stand-in for the native compiler's syntax tree (which the first commit lacks): a string literal.
package oracle.aurora.ncomp.tree;

public class StringExpression extends Expression
{
  final String value;

  public StringExpression(long where, String value)
  {
    super(where);
    this.value = value;
  }
}

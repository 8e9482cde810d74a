// Stand-in for the native compiler's syntax tree (which the first commit lacks): literals made from values.
package oracle.aurora.ncomp.tree;

public class Syntax
{
  public static Expression make(int value)
  {
    return new IntExpression(0, value);
  }

  public static Expression make(String value)
  {
    return new StringExpression(0, value);
  }
}

// Stand-in for the native compiler's syntax tree (which the first commit lacks): a name.
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Identifier;

public class IdentifierExpression extends Expression
{
  final Identifier id;

  public IdentifierExpression(long where, Identifier id)
  {
    super(where);
    this.id = id;
  }
}

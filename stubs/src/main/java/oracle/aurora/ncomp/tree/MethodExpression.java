// Stand-in for the native compiler's syntax tree (which the first commit lacks): a call of a method or function.
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Identifier;

public class MethodExpression extends Expression
{
  final Expression object;
  final Identifier id;
  final Expression[] args;

  public MethodExpression(long where, Expression object, Identifier id, Expression[] args)
  {
    super(where);
    this.object = object;
    this.id = id;
    this.args = args;
  }
}

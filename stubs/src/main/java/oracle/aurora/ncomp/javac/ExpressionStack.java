// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a growing list of Expressions, pushed in order and given as an array.
package oracle.aurora.ncomp.javac;

import java.util.Vector;

import oracle.aurora.ncomp.tree.Expression;

public class ExpressionStack
{
  private final Vector elements;

  public ExpressionStack(int capacity)
  {
    elements = new Vector(capacity);
  }

  public ExpressionStack push(Expression element)
  {
    elements.addElement(element);
    return this;
  }

  public Expression[] toArray()
  {
    Expression[] array = new Expression[elements.size()];
    elements.copyInto(array);
    return array;
  }
}

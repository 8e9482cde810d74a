// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a growing list of Statements, pushed in order and given as an array.
package oracle.aurora.ncomp.javac;

import java.util.Vector;

import oracle.aurora.ncomp.tree.Statement;

public class StatementStack
{
  private final Vector elements;

  public StatementStack(int capacity)
  {
    elements = new Vector(capacity);
  }

  public StatementStack push(Statement element)
  {
    elements.addElement(element);
    return this;
  }

  public Statement[] toArray()
  {
    Statement[] array = new Statement[elements.size()];
    elements.copyInto(array);
    return array;
  }
}

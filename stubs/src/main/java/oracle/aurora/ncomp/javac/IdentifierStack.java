// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a growing list of Identifiers, pushed in order and given as an array.
package oracle.aurora.ncomp.javac;

import java.util.Vector;

import oracle.aurora.ncomp.java.Identifier;

public class IdentifierStack
{
  private final Vector elements;

  public IdentifierStack(int capacity)
  {
    elements = new Vector(capacity);
  }

  public IdentifierStack push(Identifier element)
  {
    elements.addElement(element);
    return this;
  }

  public Identifier[] toArray()
  {
    Identifier[] array = new Identifier[elements.size()];
    elements.copyInto(array);
    return array;
  }
}

// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a growing list of Types, pushed in order and given as an array.
package oracle.aurora.ncomp.javac;

import java.util.Vector;

import oracle.aurora.ncomp.java.Type;

public class TypeStack
{
  private final Vector elements;

  public TypeStack(int capacity)
  {
    elements = new Vector(capacity);
  }

  public TypeStack push(Type element)
  {
    elements.addElement(element);
    return this;
  }

  public Type[] toArray()
  {
    Type[] array = new Type[elements.size()];
    elements.copyInto(array);
    return array;
  }
}

// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a field (or method) of a class.
package oracle.aurora.ncomp.java;

public class FieldDefinition
{
  private final ClassDefinition clazz;
  private final Identifier name;

  public FieldDefinition(ClassDefinition clazz, Identifier name)
  {
    this.clazz = clazz;
    this.name = name;
  }

  public ClassDefinition getClassDefinition()
  {
    return clazz;
  }

  public ClassDeclaration getClassDeclaration()
  {
    return clazz.getClassDeclaration();
  }

  public String toString()
  {
    return clazz + "." + name;
  }
}

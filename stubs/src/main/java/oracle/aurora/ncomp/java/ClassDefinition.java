// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): the definition of a class.
package oracle.aurora.ncomp.java;

public class ClassDefinition
{
  private final ClassDeclaration declaration;

  public ClassDefinition(ClassDeclaration declaration)
  {
    this.declaration = declaration;
    declaration.setDefinition(this);
  }

  public ClassDeclaration getClassDeclaration()
  {
    return declaration;
  }

  public String toString()
  {
    return declaration.toString();
  }
}

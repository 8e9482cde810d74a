// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): the declaration of a class by name, with its definition once known.
package oracle.aurora.ncomp.java;

public class ClassDeclaration
{
  private final Identifier name;
  private ClassDefinition definition;

  public ClassDeclaration(Identifier name)
  {
    this.name = name;
  }

  public ClassDefinition getClassDefinition()
  {
    return definition;
  }

  public void setDefinition(ClassDefinition definition)
  {
    this.definition = definition;
  }

  public String toString()
  {
    return name.toString();
  }
}

// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a type: a named class type or a method type (result and arguments).
package oracle.aurora.ncomp.java;

public class Type
{
  private final Identifier name;
  private final Type returnType;
  private final Type[] argumentTypes;

  private Type(Identifier name, Type returnType, Type[] argumentTypes)
  {
    this.name = name;
    this.returnType = returnType;
    this.argumentTypes = argumentTypes;
  }

  public static Type tType(Identifier name)
  {
    return new Type(name, null, null);
  }

  public static Type tMethod(Type returnType, Type[] argumentTypes)
  {
    return new Type(null, returnType, argumentTypes);
  }

  public String toString()
  {
    if (name != null)
      return name.toString();
    StringBuffer b = new StringBuffer(returnType + "(");
    for (int i = 0; i < argumentTypes.length; i++)
      b.append(i == 0 ? "" : ", ").append(argumentTypes[i]);
    return b.append(")").toString();
  }
}

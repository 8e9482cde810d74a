package oracle.jpub.reflect;

/**
 * The client side of calls to Java classes in the database through generated proxies: a method
 * is named by its class, its name and the signature of its parameters.
 */
public class Client
{
  /**
   * The signature of the parameter types, in the class file's descriptor form: int and String[]
   * give "(I[Ljava/lang/String;)".
   */
  public static String getSignature(Class[] parameterTypes)
  {
    StringBuffer sb = new StringBuffer("(");
    for (int i = 0; i < parameterTypes.length; i++)
      sb.append(descriptor(parameterTypes[i].getName()));
    return sb.append(")").toString();
  }

  /**
   * The signature of the parameter types named in Java (int, java.lang.String[]) or as
   * Class.getName gives them ([I, [Ljava.lang.String;).
   */
  public static String getSignature(String[] parameterTypeNames)
  {
    StringBuffer sb = new StringBuffer("(");
    for (int i = 0; parameterTypeNames != null && i < parameterTypeNames.length; i++)
      sb.append(descriptor(parameterTypeNames[i]));
    return sb.append(")").toString();
  }

  private static String descriptor(String name)
  {
    if (name.startsWith("["))
      return name.replace('.', '/');
    String dims = "";
    while (name.endsWith("[]"))
    {
      dims += "[";
      name = name.substring(0, name.length() - 2);
    }
    String[] primitives = { "boolean", "Z", "byte", "B", "char", "C", "short", "S",
                            "int", "I", "long", "J", "float", "F", "double", "D", "void", "V" };
    for (int i = 0; i < primitives.length; i += 2)
      if (primitives[i].equals(name))
        return dims + primitives[i + 1];
    return dims + "L" + name.replace('.', '/') + ";";
  }
}

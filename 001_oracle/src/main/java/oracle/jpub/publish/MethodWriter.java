package oracle.jpub.publish;

import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.Name;

/**
 * Writes the Java declarations of the methods of a published type or package: in the generated
 * class, and in the user class (-style subclassing).
 */
public interface MethodWriter
{
  public String methodDeclarations(Name friendlyClass, Method[] methods,
                                   boolean selfAllowed, Map map, String[] prototypes);

  public String userMethodDeclarations(Name friendlyClass, Method[] methods,
                                       boolean selfAllowed, Map map, String[] prototypes);
}

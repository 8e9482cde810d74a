// Stand-in for the members that the database's own JDK adds to jdk.internal.reflect.Reflection (the caller class by frame depth, filters taking name arrays); hands on to the JDK's StackWalker and Reflection.
package compat.jdk.internal.reflect;

import java.util.Set;

public class Reflection
{
  private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

  /**
   * The class of the method at the given depth of the calling thread's stack: 0 is this class, 1
   * the class that calls this method, 2 its caller, and so on; null past the bottom of the stack.
   */
  public static Class<?> getCallerClass(int depth)
  {
    return WALKER.walk(frames -> frames.skip(depth).findFirst())
                 .map(StackWalker.StackFrame::getDeclaringClass).orElse(null);
  }

  /** Hides the named fields of the class from reflection. */
  public static void registerFieldsToFilter(Class<?> containingClass, String[] fieldNames)
  {
    jdk.internal.reflect.Reflection.registerFieldsToFilter(containingClass, Set.of(fieldNames));
  }

  /** Hides the named methods of the class from reflection. */
  public static void registerMethodsToFilter(Class<?> containingClass, String[] methodNames)
  {
    jdk.internal.reflect.Reflection.registerMethodsToFilter(containingClass, Set.of(methodNames));
  }
}

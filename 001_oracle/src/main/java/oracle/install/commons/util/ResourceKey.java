package oracle.install.commons.util;

/**
 * Keys of resource bundle entries. The text of an object (an error code, an enum constant, a
 * string) is kept under value(object); the cause and the action of an error code under
 * cause(code) and action(code).
 */
public final class ResourceKey
{
  private ResourceKey()
  {
  }

  /**
   * An enum constant's key is its class name and its name ("a.b.CommonErrorCode.X"); any other
   * object's key is its string form.
   */
  public static String value(Object object)
  {
    if (object instanceof Enum)
    {
      Enum<?> e = (Enum<?>)object;
      return e.getDeclaringClass().getName() + "." + e.name();
    }
    return String.valueOf(object);
  }

  public static String cause(Object object)
  {
    return value(object) + ".cause";
  }

  public static String action(Object object)
  {
    return value(object) + ".action";
  }
}

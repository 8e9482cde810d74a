package oracle.install.commons.bean;

import java.lang.reflect.Method;

/**
 * Turns the text of a setting (an attribute of a definition file) into a value of the given
 * type: an enum constant by its name (in any case), a String, or a value of a type with a static
 * valueOf(String) (numbers, Boolean).
 */
public final class TypeTranslator
{
  private TypeTranslator()
  {
  }

  @SuppressWarnings("unchecked")
  public static <T> T translate(String text, Class<T> type)
  {
    if (text == null)
      return null;
    String value = text.trim();
    if (type == String.class)
      return (T)value;
    if (type.isEnum())
    {
      for (T constant : type.getEnumConstants())
      {
        if (((Enum<?>)constant).name().equalsIgnoreCase(value))
          return constant;
      }
      throw new IllegalArgumentException("No " + type.getName() + " named " + value);
    }
    try
    {
      Method valueOf = type.getMethod("valueOf", String.class);
      return (T)valueOf.invoke(null, value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("Cannot make a " + type.getName() + " of " + value, e);
    }
  }
}

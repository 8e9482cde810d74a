package oracle.jpub.sqlrefl;

/**
 * The extra flags use the top three bits, so they share one int with the standard modifiers
 * (java.lang.reflect.Modifier's, which this class can no longer extend: the JDK made its
 * constructor private). MAP is the sign bit, so test it with isMap rather than a sign check.
 */
public class Modifier
{
  public static boolean isStatic(int mod)
  {
    return java.lang.reflect.Modifier.isStatic(mod);
  }

  public final static int MAP = 0x80000000;

  public static boolean isMap(int mod)
  {
    return (mod & MAP) != 0;
  }

  public final static int ORDER = 0x40000000;

  public static boolean isOrder(int mod)
  {
    return (mod & ORDER) != 0;
  }

  /**
   * Marks an "incomplete" method or attribute.
   */
  public final static int INCOMPLETE = 0x20000000;

  public static boolean isIncomplete(int mod)
  {
    return (mod & INCOMPLETE) != 0;
  }
}

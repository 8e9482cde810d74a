package oracle.jpub.sqlrefl;

/**
 * A procedure or function of a PL/SQL package or object type (or one jpub generates to publish a
 * Java method to PL/SQL), with its overload number within the package.
 */
public class PlsqlMethod extends Method
{
  protected String m_overload;

  /**
   * @param overload the procedure's overload number (ALL_ARGUMENTS.OVERLOAD), null when it has none
   * @param paramCount how many of the parameters given are the procedure's
   */
  public PlsqlMethod(String name, String overload, int modifiers, Type returnType,
                     Type[] paramTypes, String[] paramNames, int[] paramModes,
                     boolean[] paramDefaults, int paramCount)
  {
    super(name, modifiers, returnType, first(paramTypes, paramCount), first(paramNames, paramCount),
          first(paramModes, paramCount), first(paramDefaults, paramCount), null);
    m_overload = overload;
  }

  public String getOverload()
  {
    return m_overload;
  }

  private static Type[] first(Type[] a, int n)
  {
    if (a == null || a.length == n)
      return a;
    Type[] r = new Type[n];
    System.arraycopy(a, 0, r, 0, n);
    return r;
  }

  private static String[] first(String[] a, int n)
  {
    if (a == null || a.length == n)
      return a;
    String[] r = new String[n];
    System.arraycopy(a, 0, r, 0, n);
    return r;
  }

  private static int[] first(int[] a, int n)
  {
    if (a == null || a.length == n)
      return a;
    int[] r = new int[n];
    System.arraycopy(a, 0, r, 0, n);
    return r;
  }

  private static boolean[] first(boolean[] a, int n)
  {
    if (a == null || a.length == n)
      return a;
    boolean[] r = new boolean[n];
    System.arraycopy(a, 0, r, 0, n);
    return r;
  }
}

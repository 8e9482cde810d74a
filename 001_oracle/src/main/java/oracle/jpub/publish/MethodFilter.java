package oracle.jpub.publish;

import oracle.jpub.sqlrefl.Method;

/**
 * Decides which methods of a type or package are published (-methods, -methodparams,
 * -usertypes). A filter that names one method only lets the reflector read the dictionary for that
 * method alone.
 */
public abstract class MethodFilter
{
  /**
   * Returns true if the method is published.
   * @param method The method to check
   * @param strict true for the strict match, false for the retry of a failed one
   */
  public abstract boolean acceptMethod(Method method, boolean strict);

  /**
   * The method names the filter matches, or null when it does not filter by name.
   */
  public String[] getMethodNames()
  {
    return null;
  }

  public boolean isSingleMethod()
  {
    return false;
  }

  public String getSingleMethodName()
  {
    return null;
  }
}

package oracle.ops.verification.framework.util;

import java.util.Hashtable;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * The variables of a verification session (names in CVUVariableConstants). A variable holds the
 * value set for it in this session; one that was never set takes the value of the environment
 * variable of the same name, if there is one.
 */
public class CVUVariables
{
  private static Map<String, String> s_values = new Hashtable<String, String>();

  public static String getValue(String name)
  {
    if (name == null)
    {
      return null;
    }
    String value = s_values.get(name);
    if (value == null)
    {
      value = System.getenv(name);
    }
    return value;
  }

  public static String getValue(CVUVariableConstants name)
  {
    return (name == null) ? null : getValue(name.name());
  }

  public static void setValue(CVUVariableConstants name, String value)
  {
    if (name != null)
    {
      setValue(name.name(), value);
    }
  }

  /**
   * Sets the variable; a null value removes it.
   */
  public static void setValue(String name, String value)
  {
    if (name == null)
    {
      return;
    }
    Trace.out(5, "CVU variable " + name + " = " + value);
    if (value == null)
    {
      s_values.remove(name);
    }
    else
    {
      s_values.put(name, value);
    }
  }

  /**
   * Forgets the values set in this session.
   */
  public static void clear()
  {
    Trace.out(5, "CVU variables cleared");
    s_values.clear();
  }
}

package oracle.sysman.assistants.util.asm;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * The initialization parameters of an ASM instance, as its v$parameter lists them.
 */
public class ASMParameters extends InitParamAttributes
{
  private final Map<String, String> m_values = new LinkedHashMap<String, String>();

  /** the parameter's value given by the instance (names in any case) */
  void setValue(String name, String value)
  {
    m_values.put(name.toLowerCase(Locale.ROOT), value);
  }

  /**
   * @return the parameter of that name (any case); one the instance does not list has no value
   */
  public DBParameter getDBParameter(String name)
  {
    return new DBParameter(name, m_values.get(name.toLowerCase(Locale.ROOT)));
  }

  /**
   * @return a parameter's list of values (a,b) as the value of an ALTER SYSTEM SET or of a
   *         parameter file: each value in single quotes ('a','b'), one already quoted kept as it is
   */
  public static String parseParameter(String value)
  {
    StringBuilder parsed = new StringBuilder();
    for (String item : value.split(","))
    {
      String v = item.trim();
      if (v.length() == 0)
      {
        continue;
      }
      if (parsed.length() > 0)
      {
        parsed.append(",");
      }
      if (v.length() > 1 && v.startsWith("'") && v.endsWith("'"))
      {
        parsed.append(v);
      }
      else
      {
        parsed.append("'").append(v.replace("'", "''")).append("'");
      }
    }
    return parsed.toString();
  }
}

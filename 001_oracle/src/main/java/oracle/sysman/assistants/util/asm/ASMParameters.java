package oracle.sysman.assistants.util.asm;

import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * The initialization parameters of an ASM instance, as its v$parameter lists them.
 */
public class ASMParameters extends InitParamAttributes
{
  /** the parameter's value given by the instance (names in any case) */
  protected void setValue(String name, String value)
  {
    super.setValue(name, value);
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

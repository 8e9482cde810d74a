package oracle.sysman.eml.webapp.tmpl.data;

/**
 * Reads the variables of a test template in a property value: a variable is written
 * {VARIABLE_NAME}, its name made of letters, digits and underscores, starting with a letter.
 */
public class VariableParser
{
  /** Whether the value is one variable and nothing else, e.g. "{LOGIN_PASSWORD}". */
  public static boolean definesOneVariable(String value)
  {
    if (value == null)
      return false;
    String v = value.trim();
    if (v.length() < 3 || v.charAt(0) != '{' || v.charAt(v.length() - 1) != '}')
      return false;
    return isVariableName(v.substring(1, v.length() - 1));
  }

  /** Whether the text can name a variable. */
  public static boolean isVariableName(String name)
  {
    if (name == null || name.length() == 0 || !Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_')
        return false;
    }
    return true;
  }
}

package oracle.install.driver.oui;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.install.commons.util.Application;

/**
 * What the installer's driver tells its pages and libraries about the session: whether the
 * cluster verification utility is used (unless -Doracle.install.cvu.disabled=true) and each of
 * its operations (unless its own property, such as
 * -Doracle.install.cvu.checkSpaceAvailability=false, turns it off), and the values of the session
 * variables given on the command line as NAME=value; transform renames a driver's settings to the
 * install session's variables.
 */
public class DriverHelper
{
  public static final String CVU_DISABLED_PROPERTY = "oracle.install.cvu.disabled";

  private DriverHelper()
  {
  }

  public static boolean isCVUEnabled()
  {
    return !Boolean.getBoolean(CVU_DISABLED_PROPERTY);
  }

  public static boolean isCVUOperationEnabled(String operation)
  {
    String value = System.getProperty(operation);
    return isCVUEnabled() && (value == null || Boolean.parseBoolean(value));
  }

  /**
   * The value of the session variable given on the command line as NAME=value, null when it is
   * not given.
   */
  public static String getValue(String name)
  {
    List<String> args = Application.getInstance().getArguments();
    if (args != null)
    {
      for (String arg : args)
      {
        if (arg != null && arg.startsWith(name + "="))
          return arg.substring(name.length() + 1);
      }
    }
    return null;
  }

  /**
   * The settings under the names of the install session: each name that the mapping file (a
   * property file on the class path, SETTING=VARIABLE) names is renamed, the others stay.
   *
   * @throws IOException when the mapping file cannot be read
   */
  public static HashMap<String, Object> transform(HashMap<String, Object> source, String mappingFile) throws IOException
  {
    Properties mapping = new Properties();
    try (InputStream in = DriverHelper.class.getResourceAsStream(mappingFile))
    {
      if (in == null)
        throw new java.io.FileNotFoundException("Variable mapping file not found: " + mappingFile);
      mapping.load(in);
    }
    HashMap<String, Object> result = new HashMap<String, Object>();
    for (Map.Entry<String, Object> entry : source.entrySet())
      result.put(mapping.getProperty(entry.getKey(), entry.getKey()), entry.getValue());
    return result;
  }
}

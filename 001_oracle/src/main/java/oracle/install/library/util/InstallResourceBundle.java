package oracle.install.library.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads a text of a named resource bundle in the default locale. A key the bundle lacks (or a
 * bundle that cannot be found) gives the key itself, so that a message still names what failed.
 */
public class InstallResourceBundle
{
  public static String getString(String bundleName, String key)
  {
    try
    {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault(),
                                                       InstallResourceBundle.class.getClassLoader());
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}

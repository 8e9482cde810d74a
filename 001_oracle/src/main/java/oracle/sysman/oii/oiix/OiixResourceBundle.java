package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The installer's messages: the text of a key in a named resource bundle, with its arguments
 * ({0}, {1}, ...) put in. A key that the bundle lacks is returned as it is.
 */
public class OiixResourceBundle
{
  public static String getString(String bundleName, String key)
  {
    return getString(bundleName, key, null);
  }

  public static String getString(String bundleName, String key, Object[] args)
  {
    String text;
    try
    {
      text = ResourceBundle.getBundle(bundleName).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
    return (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
  }
}

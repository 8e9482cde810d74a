package oracle.sysman.ccr.configCCR.resource;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the texts of the CCR configuration messages (CcrResourceBundle), with their arguments put
 * in. A key that the bundle lacks is given as the key itself.
 */
public class ResourceBundleManager
{
  private ResourceBundleManager()
  {
  }

  public static String getString(String key)
  {
    ResourceBundle bundle = CcrResourceBundle.getResBundle();
    if (bundle == null)
    {
      return key;
    }
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException mre)
    {
      return key;
    }
  }

  public static String getString(String key, Object[] args)
  {
    String text = getString(key);
    if (args == null || args.length == 0)
    {
      return text;
    }
    return MessageFormat.format(text, args);
  }
}

package oracle.sysman.assistants.rconfig.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;

/**
 * rconfig's messages (bundle MessageList of this package, in the default locale), with their
 * arguments put in. A key the bundle lacks is given as the key itself.
 */
public class RConfigResource
{
  private static final String BUNDLE = "oracle.sysman.assistants.rconfig.util.MessageList";

  private static ResourceBundle s_bundle = null;

  private static synchronized ResourceBundle getBundle()
  {
    if (s_bundle == null)
    {
      s_bundle = ResourceBundle.getBundle(BUNDLE);
    }
    return s_bundle;
  }

  public static String getString(String key)
  {
    try
    {
      return getBundle().getString(key);
    }
    catch (MissingResourceException mre)
    {
      Trace.out("no rconfig message " + key);
      return key;
    }
  }

  public static String getString(String key, Object[] args)
  {
    return MessageFormat.format(getString(key), args);
  }
}

package oracle.sysman.pp.paf.ui.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers of the provisioning framework's pages.
 */
public class PAUtil
{
  /** The framework's resource bundle. */
  public static final String PA_RESOURCE_BUNDLE = "oracle.sysman.pp.paf.ui.resource.PAResourceBundle";

  /** The text of the key in the bundle, in the request's locale; the key itself when the bundle has none. */
  public static String translate(HttpServletRequest request, String bundleClass, String key)
  {
    if (bundleClass == null || key == null)
      return key;
    Locale locale = request == null ? Locale.getDefault() : request.getLocale();
    try
    {
      return ResourceBundle.getBundle(bundleClass, locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  /** The text of the key in the framework's resource bundle. */
  public static String getPAResourceString(HttpServletRequest request, String key)
  {
    return translate(request, PA_RESOURCE_BUNDLE, key);
  }
}

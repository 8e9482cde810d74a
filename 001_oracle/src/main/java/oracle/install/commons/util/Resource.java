package oracle.install.commons.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The texts of one resource bundle, by key, with the arguments put into their {n} places. A text
 * set with setProperty stands in front of the bundle's own.
 */
public class Resource
{
  private static final Logger logger = Logger.getLogger(Resource.class.getName());

  private String bundleName;
  private ResourceBundle bundle;
  private boolean loaded;
  private Map<String, String> properties = new HashMap<String, String>();

  public Resource(String bundleName)
  {
    this.bundleName = bundleName;
  }

  public String getName()
  {
    return bundleName;
  }

  private synchronized ResourceBundle getBundle()
  {
    if (!loaded)
    {
      loaded = true;
      try
      {
        bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault(), Resource.class.getClassLoader());
      }
      catch (MissingResourceException e)
      {
        logger.log(Level.FINE, "Resource bundle not found: " + bundleName);
      }
    }
    return bundle;
  }

  /**
   * The text under key, or defaultValue (which may be null) when the bundle has none; the
   * arguments fill its {n} places.
   */
  public String getString(String key, String defaultValue, Object... args)
  {
    String text = properties.get(key);
    if (text == null)
    {
      ResourceBundle b = getBundle();
      if (b != null && key != null && b.containsKey(key))
      {
        Object value = b.getObject(key);
        text = (value == null) ? null : value.toString();
      }
    }
    if (text == null)
      text = defaultValue;
    if (text == null || args == null || args.length == 0)
      return text;
    try
    {
      return MessageFormat.format(text, args);
    }
    catch (IllegalArgumentException e)
    {
      return text;
    }
  }

  public String getString(String key)
  {
    return getString(key, null);
  }

  /**
   * The text of an enum constant (under ResourceKey.value(constant)), else its name.
   */
  public String getString(Enum<?> constant)
  {
    return getString(ResourceKey.value(constant), constant.name());
  }

  /**
   * The object under key (a text or any other value the bundle keeps), or null.
   */
  public Object getObject(String key)
  {
    if (properties.containsKey(key))
      return properties.get(key);
    ResourceBundle b = getBundle();
    return (b != null && b.containsKey(key)) ? b.getObject(key) : null;
  }

  public boolean containsKey(String key)
  {
    ResourceBundle b = getBundle();
    return properties.containsKey(key) || (b != null && b.containsKey(key));
  }

  public void setProperty(String key, String value)
  {
    properties.put(key, value);
  }
}

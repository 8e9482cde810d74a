// Stand-in for the maker's UI kit (oracle.cabo): whether pages are rendered for screen readers.
package oracle.cabo.share.config;

/**
 * The accessibility mode of a configuration, its setting "accessibilityMode": "default",
 * "screenReader" or "inaccessible".
 */
public class AccessibilityMode
{
  public static final String KEY = "accessibilityMode";
  public static final String INACCESSIBLE = "inaccessible";

  public static boolean isInaccessibleMode(Configuration config)
  {
    return config != null && INACCESSIBLE.equals(config.getProperty(KEY));
  }
}

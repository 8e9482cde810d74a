package oracle.install.commons.util;

/**
 * The address of a text in a named resource bundle: "bundle#key". Application.getString reads the
 * text from it.
 */
public final class ResourceURL
{
  public static final char SEPARATOR = '#';

  private String bundleName;
  private String key;

  public ResourceURL(String bundleName, String key)
  {
    this.bundleName = bundleName;
    this.key = key;
  }

  public static String resURL(String bundleName, String key)
  {
    return bundleName + SEPARATOR + key;
  }

  /**
   * The URL of the text of an object (an error code: its message) in the bundle.
   */
  public static String resURL(String bundleName, Object object)
  {
    return resURL(bundleName, ResourceKey.value(object));
  }

  /**
   * The bundle and key of a "bundle#key" string; null when it names no bundle.
   */
  public static ResourceURL parse(String url)
  {
    int pos = (url == null) ? -1 : url.indexOf(SEPARATOR);
    if (pos <= 0)
      return null;
    return new ResourceURL(url.substring(0, pos), url.substring(pos + 1));
  }

  public String getBundleName()
  {
    return bundleName;
  }

  public String getKey()
  {
    return key;
  }

  public String toString()
  {
    return resURL(bundleName, key);
  }
}

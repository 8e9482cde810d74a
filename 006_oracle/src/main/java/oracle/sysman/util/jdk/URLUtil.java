package oracle.sysman.util.jdk;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The console's URLs (oracle.sysman.emSDK.util.jdk.URLUtil: page destinations with their
 * parameters), and the parsed form of a URL.
 */
public class URLUtil extends oracle.sysman.emSDK.util.jdk.URLUtil
{
  /** The URL of the text; a MalformedURLException when it is none. */
  public static URL getURL(String url) throws MalformedURLException
  {
    return new URL(url);
  }
}

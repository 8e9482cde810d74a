// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): the cookies that servers set, kept for the process and sent back with later requests.
package HTTPClient;

import java.net.CookieManager;
import java.net.CookiePolicy;

public class CookieModule
{
  private static CookiePolicyHandler s_handler;

  static final CookieManager s_cookies = new CookieManager(null, new CookiePolicy()
    {
      public boolean shouldAccept(java.net.URI uri, java.net.HttpCookie cookie)
      {
        CookiePolicyHandler h = s_handler;
        return h == null || h.acceptCookie(cookie);
      }
    });

  /** Sets the handler asked before a cookie is kept (null: every cookie is kept); returns the one before. */
  public static synchronized CookiePolicyHandler setCookiePolicyHandler(CookiePolicyHandler handler)
  {
    CookiePolicyHandler old = s_handler;
    s_handler = handler;
    return old;
  }
}

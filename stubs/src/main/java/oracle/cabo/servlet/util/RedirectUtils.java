// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): the page of the page flow that sends the browser on; only what the console's code calls.
package oracle.cabo.servlet.util;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Redirects of the page flow.
 */
public class RedirectUtils
{
  /** The page property that holds where a redirect page sends the browser. */
  public static final String REDIRECT_URL = "redirectURL";

  /** A page that sends the browser to the URL. */
  public static Page getRedirectPage(BajaContext context, String url)
  {
    Page page = new Page("redirect");
    page.setProperty(REDIRECT_URL, url);
    return page;
  }
}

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

  /**
   * A page that sends the browser to the page: the address of the page flow's servlet of the
   * request, the page's name and its properties as "$name=value" parts.
   */
  public static Page getRedirectPage(BajaContext context, Page page)
  {
    StringBuilder url = new StringBuilder(context.getServletRequest().getContextPath())
      .append(context.getServletRequest().getServletPath()).append('/').append(page.getName());
    for (java.util.Map.Entry<String, String> e : page.getProperties().entrySet())
      url.append('$').append(encode(e.getKey())).append('=').append(encode(e.getValue()));
    return getRedirectPage(context, url.toString());
  }

  private static String encode(String s)
  {
    return java.net.URLEncoder.encode(s == null ? "" : s, java.nio.charset.StandardCharsets.UTF_8);
  }
}

package oracle.sysman.emSDK.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Builds the console's URLs. A page's URL is its path, then its properties as "$name=value"
 * segments, then its query parameters as "?name=value&amp;name=value"; for example
 * "/em/console/database/instance/sitemap$target=orcl$type=oracle_database?event=doLoad". The
 * console servlet gives a page's properties to its handler as request parameters too.
 */
public class URLUtil
{
  public static final String ENCODING = "UTF-8";

  /** URL-encodes a value in UTF-8. */
  public static String encode(String value)
  {
    return encode(value, ENCODING);
  }

  /** URL-encodes a value in the given character set. */
  public static String encode(String value, String charset)
  {
    if (value == null)
      return null;
    try
    {
      return URLEncoder.encode(value, charset);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalArgumentException(charset, e);
    }
  }

  /** Decodes a URL-encoded UTF-8 value. */
  public static String decode(String value)
  {
    if (value == null)
      return null;
    try
    {
      return URLDecoder.decode(value, ENCODING);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalArgumentException(ENCODING, e);
    }
  }

  /**
   * The URL of a page with the given parameters as its query ("?name=value&amp;name=value"), to
   * which more "&amp;name=value" may be appended.
   */
  public static String getURL(String path, Map params)
  {
    return getURL(path, null, params, true);
  }

  /** The URL of a page with the given properties and query parameters. */
  public static String getURL(String path, Map properties, Map queryParams)
  {
    return getURL(path, properties, queryParams, true);
  }

  /**
   * The URL of a page with the given properties and query parameters.
   *
   * @param encode whether names and values are URL-encoded
   */
  public static String getURL(String path, Map properties, Map queryParams, boolean encode)
  {
    StringBuffer url = new StringBuffer(path == null ? "" : path);
    append(url, properties, "$", "$", encode);
    if (queryParams != null && !queryParams.isEmpty())
      append(url, queryParams, url.indexOf("?") < 0 ? "?" : "&", "&", encode);
    return url.toString();
  }

  /** The destination of a link to a page with the given properties. */
  public static String getDestination(String path, Map properties)
  {
    return getURL(path, properties, null, true);
  }

  /** Appends query parameters to a URL that may already hold some. */
  public static String appendQueryParams(String url, Map queryParams)
  {
    return getURL(url, null, queryParams, true);
  }

  /**
   * The URL of a page of the console's servlet: its path from the root of the web application
   * (the console's path included), else its name under the console's servlet.
   */
  public static String getUixURL(HttpServletRequest request, HttpServletResponse response,
                                 ServletContext context, String page, Map properties, Map queryParams)
  {
    String path = page.startsWith(request.getContextPath() + "/") ? page
      : request.getContextPath() + request.getServletPath() + "/" + page;
    String url = getURL(path, properties, queryParams, true);
    return response == null ? url : response.encodeURL(url);
  }

  /** The URL of a page of the UI kit's page flow, with its properties. */
  public static String getUixURL(oracle.cabo.servlet.BajaContext context, oracle.cabo.servlet.Page page)
  {
    return getUixURL(context.getServletRequest(), context.getServletResponse(),
                     context.getServletRequest().getServletContext(), page.getName(), page.getProperties(), null);
  }

  private static void append(StringBuffer url, Map params, String first, String between,
                             boolean encode)
  {
    if (params == null)
      return;
    String sep = first;
    for (Iterator it = params.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      Object value = e.getValue();
      if (value instanceof String[])
      {
        String[] values = (String[])value;
        value = values.length > 0 ? values[0] : null;
      }
      String name = String.valueOf(e.getKey());
      String v = value == null ? "" : value.toString();
      url.append(sep).append(encode ? encode(name) : name).append('=').append(encode ? encode(v) : v);
      sep = between;
    }
  }
}

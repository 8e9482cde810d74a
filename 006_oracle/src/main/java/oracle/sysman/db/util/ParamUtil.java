package oracle.sysman.db.util;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Carries request parameters on to the URLs of the database pages, so that the next page knows
 * the target (e.g. "target,type") and whatever else the current page was given.
 */
public class ParamUtil
{
  /**
   * Appends the request's values of the named parameters (names separated by commas) to the
   * URL as query parameters; parameters the request lacks are left out.
   */
  public static String appendParams(String url, String names, HttpServletRequest request)
  {
    StringBuffer buf = new StringBuffer(url);
    StringTokenizer st = new StringTokenizer(names, ",");
    while (st.hasMoreTokens())
    {
      String name = st.nextToken().trim();
      String value = request.getParameter(name);
      if (value != null)
        append(buf, name, value);
    }
    return buf.toString();
  }

  /** Appends the page's request values of the named parameters to the URL. */
  public static String appendParams(String url, String names, PageInfo pageInfo)
  {
    return appendParams(url, names, pageInfo.getServletRequest());
  }

  /** Appends each name and value of the map to the URL as query parameters. */
  public static String appendParams(String url, Map params)
  {
    StringBuffer buf = new StringBuffer(url);
    if (params != null)
      for (Iterator it = params.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        if (e.getValue() != null)
          append(buf, String.valueOf(e.getKey()), String.valueOf(e.getValue()));
      }
    return buf.toString();
  }

  private static void append(StringBuffer buf, String name, String value)
  {
    buf.append(buf.indexOf("?") < 0 ? '?' : '&');
    buf.append(URLUtil.encode(name)).append('=').append(URLUtil.encode(value));
  }
}

package oracle.sysman.emSDK.util.http;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * Request helpers of the console's pages for handheld browsers (em2go). Such a browser submits
 * a form's button without script, so a button that sets a parameter comes as a parameter named
 * "name:value" rather than "name=value".
 */
public class Em2goUtil
{
  /**
   * The value of the request parameter: as submitted, else from a submitted button named
   * "name:value"; null when the request has neither.
   */
  public static String getParameterFromRequest(HttpServletRequest request, String name)
  {
    String value = request.getParameter(name);
    if (value != null)
      return value;
    String prefix = name + ":";
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();)
    {
      String param = (String)e.nextElement();
      if (param.startsWith(prefix))
        return param.substring(prefix.length());
    }
    return null;
  }

  /**
   * The path of a page's form for handheld browsers: the em2go folder under the path's first
   * segment ("/database/instance/sitemap" gives "/database/em2go/instance/sitemap"); a path in
   * that form already, or of one segment, stays as it is.
   */
  public static String getEm2goPathForLink(String path)
  {
    if (path == null)
      return null;
    int start = path.startsWith("/") ? 1 : 0;
    int slash = path.indexOf('/', start);
    if (slash < 0 || path.startsWith("em2go/", slash + 1))
      return path;
    return path.substring(0, slash) + "/em2go" + path.substring(slash);
  }
}

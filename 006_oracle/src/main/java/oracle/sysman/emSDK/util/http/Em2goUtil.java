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
}

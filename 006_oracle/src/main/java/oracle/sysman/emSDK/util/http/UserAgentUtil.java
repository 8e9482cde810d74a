package oracle.sysman.emSDK.util.http;

import javax.servlet.http.HttpServletRequest;

/**
 * What the browser that sent a request is, from its User-Agent header.
 */
public class UserAgentUtil
{
  /** Whether the browser runs on Windows CE (a handheld device). */
  public static boolean isUserAgentWindowsCE(HttpServletRequest request)
  {
    String agent = request == null ? null : request.getHeader("User-Agent");
    return agent != null && agent.indexOf("Windows CE") >= 0;
  }
}

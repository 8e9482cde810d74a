package oracle.sysman.emSDK.sec.auth;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Who is using the console. The user is the one the servlet container authenticated, else the
 * one who logged in through the console's own login page (in database control, the database
 * user), kept in the session.
 */
public class LoginUtil
{
  /** The session attribute that holds the user who logged in through the console. */
  public static final String USER_ATTR = LoginUtil.class.getName() + ".user";

  /** The user of the request's session, or null when nobody has logged in. */
  public static String getUserName(HttpServletRequest request)
  {
    if (request == null)
      return null;
    String user = request.getRemoteUser();
    if (user != null)
      return user;
    HttpSession session = request.getSession(false);
    return session == null ? null : (String)session.getAttribute(USER_ATTR);
  }

  /** Records the user who logged in through the console for the rest of the session. */
  public static void setUserName(HttpServletRequest request, String user)
  {
    request.getSession(true).setAttribute(USER_ATTR, user);
  }
}

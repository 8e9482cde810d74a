package oracle.sysman.db.adm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryConstants;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryUtility;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The login to a monitored database. A database page that needs a connection and has none
 * (redirectIfNotLoggedIn) sends the user to the login page, LOGIN_PAGE, remembering where the
 * user was going; the login page (this controller) takes the user name, password and role,
 * opens the connection through the target's LoginBean, keeps it for the session and sends the
 * user back to that page.
 */
public class LoginController extends RootController
{
  /** The login page of a database (target and type as query parameters). */
  public static final String LOGIN_PAGE = "database/login";

  /** The cache key, in the compartment of DBController, of the page to return to after login. */
  public static final String LOGIN_REFERER_ATTR = "loginReferer";

  /** The cache key, in the compartment of DBController, of the page (PageInfo) to return to. */
  public static final String LOGIN_REFERER_PAGE_ATTR = "loginRefererPage";

  /**
   * The session attribute of the page (PageInfo) that the page of passwords about to expire
   * returns to.
   */
  public static final String PWD_SCREEN_RETURN_ATTR = "AFTER_PWD_SCREEN_RETURN_URL_CACHED";

  /** The session attribute, followed by target name and type, that holds the target's LoginBean. */
  public static final String LOGIN_BEAN_ATTR = "loginBean";

  private static final Category s_log = Category.getInstance(LoginController.class);

  /**
   * The login bean of the named database in the request's session, made when there is none.
   */
  public static Object getLoginBean(PageInfo pageInfo, String targetName, String targetType)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    String key = LOGIN_BEAN_ATTR + targetName + targetType;
    synchronized (session)
    {
      LoginBean bean = (LoginBean)session.getAttribute(key);
      if (bean == null)
      {
        bean = new LoginBean(targetName, targetType);
        session.setAttribute(key, bean);
      }
      return bean;
    }
  }

  /**
   * Logs the session out of the named database: closes its connection and forgets the
   * credentials.
   */
  public static void resetLoginState(HttpServletRequest request, String targetName, String targetType)
  {
    HttpSession session = request.getSession(false);
    if (session == null)
      return;
    EMConnection conn = (EMConnection)session.getAttribute(TARGET_CONN_ATTR + targetName + targetType);
    session.removeAttribute(TARGET_CONN_ATTR + targetName + targetType);
    JDBCUtil.close(conn);
    LoginBean bean = (LoginBean)session.getAttribute(LOGIN_BEAN_ATTR + targetName + targetType);
    if (bean != null)
      bean.reset();
  }

  /** Whether the page needs a connection to its database; the login page itself does not. */
  protected boolean isLoginRequired(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Null when the page's database has a connection in this session (or the page needs none, or
   * the request asks to ignore a lost one: ignoreRelogin);
   * else remembers the page's URL for after the login and returns the forward to the login
   * page.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // the return from a progress page that restarted the database (ignoreRelogin=true): its
    // connection is gone, the page connects again on its own
    if (!isLoginRequired(pageInfo) || getEMConnection(pageInfo) != null
        || "true".equals(request.getParameter("ignoreRelogin")))
      return null;
    StringBuffer url = request.getRequestURL();
    if (request.getQueryString() != null)
      url.append('?').append(request.getQueryString());
    setPostLoginRedirect(pageInfo, url.toString());
    setCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_PAGE_ATTR,
                    new PageInfo(pageInfo.getPath(), pageInfo.getProperties(), pageInfo.getQueryParams(), null, null, null));
    s_log.debug("not logged in to " + request.getParameter("target") + ", login for " + url);
    return new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/" + LOGIN_PAGE, "target,type", request), true);
  }

  /** Makes the login page send the user to the URL once logged in. */
  protected void setPostLoginRedirect(PageInfo pageInfo, String url)
  {
    setCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_ATTR, url);
  }

  /** The URL the login page sends the user to once logged in, or null. */
  protected String getPostLoginRedirect(PageInfo pageInfo)
  {
    return (String)getCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_ATTR);
  }

  /** The request's target and type, as query parameters of a page. */
  private static Map singleValues(HttpServletRequest request)
  {
    Map params = new HashMap();
    params.put("target", request.getParameter("target"));
    params.put("type", request.getParameter("type"));
    return params;
  }

  /**
   * The login page: event "login" logs in to the database of the request's target and type
   * with the form's userName, password and role, and goes on to the page the user came from
   * (first to the page of the database's passwords about to expire, when there are such);
   * event "logout" logs out. Errors and the form are shown on the login page.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    pageInfo.setFileName("/" + LOGIN_PAGE);
    if (target == null || type == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("LOGIN_ERROR"));
      errors.put("mainText", rb.getString("LOGIN_NO_TARGET_GIVEN"));
      request.setAttribute("errors", errors);
      return null;
    }
    LoginBean bean = (LoginBean)getLoginBean(pageInfo, target, type);
    if ("logout".equals(event))
    {
      resetLoginState(request, target, type);
    }
    else if ("login".equals(event))
    {
      Hashtable errors = new Hashtable();
      EMConnection conn = bean.login(errors, pageInfo, false);
      if (conn == null)
      {
        request.setAttribute("errors", errors);
      }
      else
      {
        resetLoginState(request, target, type);
        bean.setUsername(conn.getUsername());
        bean.setPassword(conn.getPassword());
        bean.setRole(conn.getConnectingRole());
        setEMConnection(request, target, type, conn);
        LoginUtil.setUserName(request, conn.getUsername());
        String referer = getPostLoginRedirect(pageInfo);
        PageInfo refererPage = (PageInfo)getCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_PAGE_ATTR);
        removeCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_ATTR);
        removeCachedObject(pageInfo, DBController.class.getName(), LOGIN_REFERER_PAGE_ATTR);
        if (UserPwdExpiryUtility.getCountOfUsersWithPwdAbtToExpire(conn))
        {
          // some passwords expire soon: their page first, then the page the user wanted
          if (refererPage == null)
            refererPage = new PageInfo(LOGIN_PAGE, new HashMap(), singleValues(request), null, null, null);
          request.getSession().setAttribute(PWD_SCREEN_RETURN_ATTR, refererPage);
          return new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console" + UserPwdExpiryConstants.USER_PWD_EXPIRY_PAGE_URL
                                 + "?event=" + UserPwdExpiryConstants.MODIFY_USERS_PWD_LIST_USERS_EVENT, "target,type", request), true);
        }
        if (referer != null)
          return new PageForward(referer, true);
        request.setAttribute("loggedIn", conn.getUsername() + "@" + target);
      }
    }
    request.setAttribute("target", target);
    request.setAttribute("type", type);
    request.setAttribute(LoginBean.USERNAME_PARAM, bean.getUsername());
    request.setAttribute(LoginBean.ROLE_PARAM, bean.getRole());
    return null;
  }
}

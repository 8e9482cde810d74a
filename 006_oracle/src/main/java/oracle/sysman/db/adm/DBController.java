package oracle.sysman.db.adm;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;

import org.apache.log4j.Category;

/**
 * The controller of a page of one monitored database (the request's target and type). Each
 * request goes through handleEvent: a page without a connection to its database is sent to the
 * login page; then the request's "event" parameter is handled ("cancel" by onCancel, "sort" by
 * handleSort, "goto" by handleGoto, "apply" by handleApply, "revert" by onRevert, any other by
 * onEvent), which names the page to render or sets
 * a forward (setPageForward); last the page's request attributes are set (setRequestAttributes).
 * The page's bean (getBean, by default the main bean) is cached for the database's later
 * requests.
 */
public abstract class DBController extends LoginController
{
  /** The cache key of the page's main bean. */
  protected static final String MAIN_BEAN_KEY = "defaultBean";

  /** The cache key of a message kept for the page's next request (see setCachedError). */
  protected static final String ERROR_KEY = "cachedError";

  private static final Category s_log = Category.getInstance(DBController.class);

  /*------------------------------------------------------------------------------------------
   * REQUEST
   *-----------------------------------------------------------------------------------------*/

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    request.getSession(true);

    PageForward login = redirectIfNotLoggedIn(pageInfo);
    if (login != null)
      return login;

    String newPage;
    if ("cancel".equals(event))
      newPage = onCancel(pageInfo);
    else if ("sort".equals(event))
      newPage = handleSort(pageInfo);
    else if ("goto".equals(event))
      newPage = handleGoto(pageInfo);
    else if ("apply".equals(event))
      newPage = handleApply(pageInfo);
    else if (event == null || "start".equals(event))
      newPage = handleStart(pageInfo);
    else if ("revert".equals(event))
      newPage = handleRevert(pageInfo);
    else
      newPage = onEvent(event, pageInfo);

    PageForward forward = getPageForward(pageInfo);
    if (forward != null)
      return forward;

    if (newPage == null)
      newPage = getNewPage(pageInfo);
    if (newPage == null)
      newPage = pageInfo.getFileName();

    if (!validateFileNameState(newPage, pageInfo))
      return new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/sessionTimeout",
                                                    "target,type", request), true);

    pageInfo.setFileName(newPage);
    setRequestAttributes(pageInfo);
    String topic = getHelpTopic(pageInfo);
    if (topic != null)
      Help.setHelpTopic(request, topic);
    return null;
  }

  /**
   * Whether the request came in a session that has ended, so that the cache manager has dropped
   * what the page kept (its beans); then the page forwards to the session timeout page (for the
   * object type otype, when given) and the request needs no more handling.
   */
  protected boolean handleCacheMgrTimeout(PageInfo pageInfo, String otype)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request.getRequestedSessionId() == null || request.isRequestedSessionIdValid())
      return false;
    String url = ParamUtil.appendParams(request.getContextPath() + "/console/database/sessionTimeout", "target,type",
                                        request);
    if (otype != null)
      url = appendURLParam(url, "otype", otype);
    setPageForward(pageInfo, new PageForward(url, true));
    return true;
  }

  /**
   * Handles an event of the page; returns the page to render, or null for the page that
   * getNewPage names (or for the forward set with setPageForward).
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * Handles the page's first request (no event, or the event start); by default as its other
   * events.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    return onEvent(pageInfo.getServletRequest().getParameter("event"), pageInfo);
  }

  /** The page this controller shows first; by default getDefaultPage(). */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /** The page this controller shows first, whatever the request; none by default. */
  protected String getDefaultPage()
  {
    return null;
  }

  /** The page to render when the event named none; by default the default page. */
  protected String getNewPage(PageInfo pageInfo)
  {
    return getDefaultPage(pageInfo);
  }

  /** Whether the page can be rendered from what is cached; false leads to the timeout page. */
  protected boolean validateFileNameState(String page, PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Sets the request attributes the page shows: the page's bean under "bean", the user, the
   * target, and a message kept from the previous request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    setLoggedInUserNameInRequest(pageInfo);
    request.setAttribute("target", request.getParameter("target"));
    request.setAttribute("type", request.getParameter("type"));
    Object bean = getBean(pageInfo);
    if (bean != null)
      request.setAttribute("bean", bean);
    Object error = getCachedError(pageInfo);
    if (error != null)
    {
      request.setAttribute(getErrorKey(pageInfo), error);
      removeCachedObject(pageInfo, getErrorKey(pageInfo));
    }
  }

  /** Sets the request attribute "userName" to the user who is logged in. */
  protected void setLoggedInUserNameInRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("userName", LoginUtil.getUserName(request));
  }

  /** The page's objects are cached per controller and database. */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return super.getCompartmentKey(pageInfo) + "@" + request.getParameter("target") + "@" + request.getParameter("type");
  }

  /*------------------------------------------------------------------------------------------
   * BEAN
   *-----------------------------------------------------------------------------------------*/

  /** The bean the page shows; by default the main bean. */
  protected Object getBean(PageInfo pageInfo)
  {
    return getMainBean(pageInfo);
  }

  /** The bean of the database object the page is about, as cached by setBean, or null. */
  protected Object getMainBean(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, MAIN_BEAN_KEY);
  }

  /** Caches the page's main bean. */
  protected void setBean(PageInfo pageInfo, Object bean)
  {
    setCachedObject(pageInfo, MAIN_BEAN_KEY, bean);
  }

  /** Drops the cached main bean, so that the next request builds it anew. */
  protected void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, MAIN_BEAN_KEY);
  }

  /**
   * The name of the database object a bean is about: what its getName() returns, or null
   * when it has none.
   */
  public static String getMainBeanName(Object bean)
  {
    if (bean == null)
      return null;
    try
    {
      Method m = bean.getClass().getMethod("getName", new Class[0]);
      Object name = m.invoke(bean, new Object[0]);
      return name == null ? null : name.toString();
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
    catch (Exception e)
    {
      s_log.warn("cannot read the name of " + bean, e);
      return null;
    }
  }

  /**
   * The object a request's "source" names: a property of the page's bean, or a path of
   * properties separated by dots (e.g. "tablespaces.datafiles").
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    return BeanUtil.readBeanProperty(getBean(pageInfo), source);
  }

  /**
   * Copies the submitted form into the page's bean; returns the errors of fields whose values
   * did not fit, keyed by field.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    return onSubmitForm(pageInfo, null);
  }

  /**
   * As onSubmitForm(PageInfo); a page whose form has checkboxes names them (checkboxNames), or
   * null.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
  {
    Hashtable errors = new Hashtable();
    Object bean = getBean(pageInfo);
    if (bean != null && checkboxNames != null)
      BeanUtils.setPropertiesFromRequest(bean, pageInfo.getServletRequest(), errors, checkboxNames);
    else if (bean != null)
      BeanUtils.setPropertiesFromRequest(bean, pageInfo.getServletRequest(), errors);
    return errors;
  }

  /*------------------------------------------------------------------------------------------
   * APPLY, REVERT
   *-----------------------------------------------------------------------------------------*/

  /**
   * The "apply" event: applies the page's changes (onApply); its errors go to the request
   * attribute "errors", else a message that they were applied to "info". Returns the page the
   * request came from.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onApply(pageInfo);
    if (errors != null && !errors.isEmpty())
      request.setAttribute("errors", errors);
    else
    {
      Hashtable info = new Hashtable();
      info.put("titleText", getString("INFORMATION", pageInfo));
      info.put("mainText", getString("CHANGES_APPLIED", pageInfo));
      request.setAttribute("info", info);
    }
    return getCurrentPage(pageInfo);
  }

  /**
   * Applies the page's changes: the submitted form goes into the page's bean (onSubmitForm) and,
   * when it fits, the object to apply (getApplyBean), an object of the database, checks its
   * attributes and runs its statements; returns the errors (empty when the changes were applied).
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors == null)
      errors = new Hashtable();
    if (!errors.isEmpty())
      return errors;
    Object bean = getApplyBean(pageInfo);
    if (bean instanceof DBObject)
    {
      ((DBObject)bean).validate(errors);
      if (!errors.isEmpty())
        return errors;
      try
      {
        ((DBObject)bean).apply();
      }
      catch (SQLException e)
      {
        s_log.warn("apply failed", e);
        errors.put("titleText", getString("SQL_ERROR", pageInfo));
        errors.put("mainText", e.getMessage());
      }
    }
    return errors;
  }

  /** The object whose changes apply runs; by default the page's bean. */
  protected Object getApplyBean(PageInfo pageInfo)
  {
    return getBean(pageInfo);
  }

  /** The "revert" event: the page's bean is read again. */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    resetBean(pageInfo);
  }

  /** The "revert" event: takes back the page's changes (onRevert); returns the page the request came from. */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    onRevert(pageInfo);
    return getCurrentPage(pageInfo);
  }

  /**
   * What an object's operation told the user that is no failure (AdminObjectInfoException), as
   * the page shows it: its title ("titleText") and text ("mainText").
   */
  protected Hashtable catchAdminObjectInfoException(AdminObjectInfoException e, PageInfo pageInfo)
  {
    Hashtable info = new Hashtable();
    info.put("titleText", getString("INFORMATION", pageInfo));
    info.put("mainText", e.getMessage());
    return info;
  }

  /*------------------------------------------------------------------------------------------
   * TABLE EVENTS
   *-----------------------------------------------------------------------------------------*/

  /** The page the request came from ("pageName"), or the new page. */
  private String getCurrentPage(PageInfo pageInfo)
  {
    String page = pageInfo.getServletRequest().getParameter("pageName");
    return page != null && page.length() > 0 ? page : getNewPage(pageInfo);
  }

  /** The "sort" event of a table: sorts the table named by "source". */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    return handleUIXTableSort(pageInfo, pageInfo.getServletRequest().getParameter("source"));
  }

  /** The "sort" event of a table of rows (TwoDDataSource) named by "source". */
  protected String onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    return handleUIXTableSort(pageInfo, pageInfo.getServletRequest().getParameter("source"));
  }

  /**
   * Sorts the table named by the source on the column "value"; "state" is the column's order
   * so far, so an ascending column turns descending.
   */
  protected String handleUIXTableSort(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object obj = getSource(pageInfo, source);
    String value = request.getParameter("value");
    if (obj instanceof TwoDDataSource && value != null && value.length() > 0)
    {
      TwoDDataSource ds = (TwoDDataSource)obj;
      String state = request.getParameter("state");
      ds.sort(Integer.parseInt(value), state == null || !state.equals("ascending"));
      if (ds instanceof TableUIDataSource)
        ((TableUIDataSource)ds).setIndexOfFirstVisibleRow(0);
    }
    return getCurrentPage(pageInfo);
  }

  /** The "goto" event of a table: shows the range of rows the table "source" asks for. */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    handleUIXTableNavigate(pageInfo, pageInfo.getServletRequest().getParameter("source"));
    return getCurrentPage(pageInfo);
  }

  /** Makes the row "value" (counted from 1) the first visible row of the table "source". */
  protected void handleUIXTableNavigate(PageInfo pageInfo, String source)
  {
    Object obj = getSource(pageInfo, source);
    String value = pageInfo.getServletRequest().getParameter("value");
    if (obj instanceof TableUIDataSource && value != null && value.length() > 0)
      ((TableUIDataSource)obj).setIndexOfFirstVisibleRow(Math.max(0, Integer.parseInt(value) - 1));
  }

  private Object getSource(PageInfo pageInfo, String source)
  {
    if (source == null || source.length() == 0)
      return null;
    try
    {
      return getSourceObject(pageInfo, source);
    }
    catch (Exception e)
    {
      s_log.warn("no table " + source, e);
      return null;
    }
  }

  /*------------------------------------------------------------------------------------------
   * CANCEL
   *-----------------------------------------------------------------------------------------*/

  /** The "cancel" event: drops the page's bean and sends the user to the cancel URL. */
  protected String onCancel(PageInfo pageInfo) throws ServletException, IOException
  {
    String url = getCancelURL(pageInfo);
    resetBean(pageInfo);
    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }

  /** Where cancel leads: the request's "cancelURL", the one cached, or the default one. */
  protected String getCancelURL(PageInfo pageInfo)
  {
    String url = pageInfo.getServletRequest().getParameter("cancelURL");
    if (url == null || url.length() == 0)
      url = (String)getCachedObject(pageInfo, "cancelURL");
    if (url != null && (!url.startsWith("/") || url.startsWith("//") || url.startsWith("/\\")
                        || url.indexOf('\t') >= 0 || url.indexOf('\n') >= 0 || url.indexOf('\r') >= 0))
      url = null;
    if (url == null || url.length() == 0)
      url = getDefaultCancelURL(pageInfo);
    return url;
  }

  /** The database objects' search page shown again (the search the request's object came from). */
  protected String getSearchRedisplayUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(request.getContextPath() + DBObjectDescriptor.SEARCH_PG_REDISPLAY,
                                  DBObjectDescriptor.SEARCH_PG_PARAMS, request);
  }

  /** The home page of the page's database. */
  protected String getDefaultCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/sitemap", "target,type", request);
  }

  /** Appends a query parameter to a URL. */
  protected String appendURLParam(String url, String name, String value)
  {
    Hashtable p = new Hashtable();
    p.put(name, value);
    return ParamUtil.appendParams(url, p);
  }

  /**
   * The URL of a console page (e.g. "/database/instance/rsrcpln") with the request's target
   * and type.
   */
  protected String resolveURLPrefix(PageInfo pageInfo, String page)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(request.getContextPath() + "/console" + page, "target,type", request);
  }

  /*------------------------------------------------------------------------------------------
   * MESSAGES AND HELP
   *-----------------------------------------------------------------------------------------*/

  /** The cache key of the message kept for the next request. */
  protected String getErrorKey(PageInfo pageInfo)
  {
    return ERROR_KEY;
  }

  /** Keeps a message for the page's next request (e.g. after a redirect). */
  protected void setCachedError(PageInfo pageInfo, Object message)
  {
    setCachedObject(pageInfo, getErrorKey(pageInfo), message);
  }

  /** Keeps a message under its own key for the page's next request. */
  protected void setCachedError(PageInfo pageInfo, String key, Object message)
  {
    setCachedObject(pageInfo, key, message);
  }

  /** The message kept for this request, or null. */
  protected Object getCachedError(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, getErrorKey(pageInfo));
  }

  /** A message of the database pages (DBObjectMsg) in the client's language. */
  protected String getString(String key, PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    return rb.getString(key);
  }

  /** The help topic of the page, or null. */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }

  /** The key of the page's help, or null. */
  protected Object getHelpKey(PageInfo pageInfo)
  {
    return getHelpTopic(pageInfo);
  }
}

package oracle.sysman.eml.gensvc.admin.ctrl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.chronos.admin.MetaDataException;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.GenSvcLinkFactory;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.eml.gensvc.GenSvcPageSegmentTypes;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.ui.GeneralPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.PageData;
import oracle.sysman.eml.gensvc.admin.data.ui.PageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.PerfPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.SystemAssocPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestGenUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.UsagePageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.WizardNavigationData;
import oracle.sysman.resources.eml.gensvc.GensvcResourceBundle;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the service pages: numbers in the user's format, translated texts, and the errors a
 * page shows (kept in the request as "errors": "titleText" and "mainText"); the page's target
 * (request parameters target and type), its repository connection and the user's privileges on
 * the target, the service being set up (kept in the session), and the pages a service page sends
 * the browser to (the page it returns to, the confirmation and error pages).
 */
public class GenSvcUtil
{
  private static final Category s_log = Category.getInstance(GenSvcUtil.class);

  /** The request attribute with the errors the page shows. */
  public static final String ERRORS_ATTR = "errors";

  /** The integer as the locale writes it, with or without grouping. */
  public static String formatInteger(Locale locale, Number value, boolean grouping)
  {
    if (value == null)
      return "";
    NumberFormat nf = NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault());
    nf.setGroupingUsed(grouping);
    return nf.format(value.longValue());
  }

  /** The number as the locale writes it, with or without grouping. */
  public static String formatNumber(Locale locale, Number value, boolean grouping)
  {
    if (value == null)
      return "";
    NumberFormat nf = NumberFormat.getNumberInstance(locale != null ? locale : Locale.getDefault());
    nf.setGroupingUsed(grouping);
    nf.setMaximumFractionDigits(15);
    return nf.format(value.doubleValue());
  }

  /** The integer written in the locale's format; the whole text must be one. */
  public static Integer parseInteger(Locale locale, String text) throws ParseException
  {
    if (text == null)
      throw new ParseException("no number", 0);
    String t = text.trim();
    NumberFormat nf = NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault());
    nf.setParseIntegerOnly(true);
    ParsePosition pos = new ParsePosition(0);
    Number n = nf.parse(t, pos);
    if (n == null || pos.getIndex() != t.length() || t.length() == 0)
      throw new ParseException("not an integer: " + text, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
    if (n.longValue() > Integer.MAX_VALUE || n.longValue() < Integer.MIN_VALUE)
      throw new ParseException("out of range: " + text, 0);
    return Integer.valueOf(n.intValue());
  }

  /** The text of the id in the bundle, in the user's language; the default when there is none. */
  public static String getLocalizedString(HttpServletRequest request, String nlsId, String bundle, String defaultText)
  {
    if (nlsId == null || bundle == null)
      return defaultText;
    try
    {
      return NLSUtil.getBundle(bundle, request).getString(nlsId);
    }
    catch (MissingResourceException e)
    {
      return defaultText;
    }
  }

  /** Logs the error about the repository's data and shows its message on the page. */
  public static void handleException(HttpServletRequest request, MetaDataException e)
  {
    handleException(request, new GenSvcException(e));
  }

  /** Logs the error and shows its message on the page. */
  public static void handleException(HttpServletRequest request, GenSvcException e)
  {
    s_log.error("service page error", e);
    showError(request, e.getMessage(NLSUtil.getClientLocale(request)));
  }

  /** Shows the message as the page's error (the first error of a request stays). */
  public static void showError(HttpServletRequest request, String message)
  {
    if (hasError(request))
      return;
    java.util.Hashtable errors = new java.util.Hashtable();
    errors.put("titleText", "Error");
    errors.put("mainText", message != null ? message : "");
    request.setAttribute(ERRORS_ATTR, errors);
  }

  /** Whether the page has an error to show. */
  public static boolean hasError(HttpServletRequest request)
  {
    return request.getAttribute(ERRORS_ATTR) != null;
  }

  /**
   * Whether the request asks for the form to be built anew from the server rather than read:
   * a change of the test type, after which the posted fields belong to the old type.
   */
  public static boolean updateFormRequired(HttpServletRequest request)
  {
    return "testTypeChangedEvent".equals(request.getParameter("event"));
  }

  /** Puts the target and target type of the request (its parameters target and type) into the page properties. */
  public static void prepareDefaultProperties(HttpServletRequest request, Map props)
  {
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
  }

  /** Puts the target and target type of the request into the link's properties. */
  public static void prepareDefaultProperties(HttpServletRequest request, Link link)
  {
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null)
      link.setProperty("target", target);
    if (type != null)
      link.setProperty("type", type);
  }

  /** Hands the target and target type of the request on to the page forwarded to, as its properties. */
  public static void prepareDefaultProperties(HttpServletRequest request, PageForward forward)
  {
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null)
      forward.setForwardProperty("target", target);
    if (type != null)
      forward.setForwardProperty("type", type);
  }

  /** The name of the page's target (the request parameter target). */
  public static String getTargetName(HttpServletRequest request)
  {
    return request.getParameter("target");
  }

  /** The type of the page's target (the request parameter type). */
  public static String getTargetType(HttpServletRequest request)
  {
    return request.getParameter("type");
  }

  /**
   * Puts into the properties the page to return to: the console page of the request (its path
   * with its properties).
   */
  public static void prepareReturnURL(HttpServletRequest request, Map props)
  {
    props.put("returnUrl", getPagePath(request));
  }

  /** A repository connection of the request's user, the caller's to close. */
  public static OracleConnection getConnection(HttpServletRequest request) throws GenSvcException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(request.getSession().getServletContext(),
                                                                          ConnectionService.class.getName());
    try
    {
      return (OracleConnection)connSrv.getPrivateConnection(request);
    }
    catch (SQLException e)
    {
      throw new GenSvcException(e);
    }
  }

  /**
   * Checks that the request's user may do the function on the target: viewing (6) needs the
   * VIEW_TARGET privilege, every other function (creating 3, editing 4 a test) OPERATOR_TARGET.
   *
   * @return the message to show when the user may not, null when the user may
   */
  public static String checkUserPrivs(HttpServletRequest request, String targetName, String targetType,
                                      int function, OracleConnection conn)
    throws MetaDataException
  {
    String priv = function == 6 ? "VIEW_TARGET" : "OPERATOR_TARGET";
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT mgmt_user.has_priv(?, ?, ?, ?) FROM DUAL");
      ps.setString(1, LoginUtil.getUserName(request));
      ps.setString(2, priv);
      ps.setString(3, targetName);
      ps.setString(4, targetType);
      rs = ps.executeQuery();
      if (rs.next() && rs.getInt(1) == 1)
        return null;
      return getLocalizedString(request, "INSUFFICIENT_PRIVILEGES_ERR", GensvcResourceBundle.class.getName(),
                                "insufficient privileges");
    }
    catch (SQLException e)
    {
      throw new MetaDataException("cannot read the privileges on " + targetName + " (" + targetType + ")", e);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /**
   * The service of the request's target being set up or edited, kept in the session; with
   * create, a new one when the session has none.
   */
  public static GenServiceTargetConfigData getServiceData(HttpServletRequest request, boolean create)
  {
    String targetName = getTargetName(request);
    String targetType = getTargetType(request);
    String key = CacheHelper.getCachedObjectKey(targetName, targetType, GenServiceTargetConfigData.class);
    GenServiceTargetConfigData data = (GenServiceTargetConfigData)CacheHelper.getCachedObject(
        request.getSession().getServletContext(), request, key);
    if (data == null && create)
    {
      data = new GenServiceTargetConfigData(targetName, targetType, null);
      CacheHelper.setCachedObject(request.getSession().getServletContext(), request, key, data);
    }
    return data;
  }

  /**
   * The confirmation page that asks the question (text, then postText) and, on the user's answer,
   * sends the events confirmationYes or confirmationNo back to the page of the request, which reads
   * the object back (ConfirmationPageData.getObject).
   */
  public static PageForward getConfirmationPage(PageInfo pageInfo, String text, String postText, Object object)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConfirmationPageData data = new ConfirmationPageData();
    data.setQuestionText(text);
    data.setPostQuestionText(postText);
    data.setReturnURL(ServletUtil.getServletContextPath(request, getPagePath(request)));
    data.setObject(object);
    return ConfirmationPageUtils.getPageForward(request, data);
  }

  /** Whether the request's event asks the page to show a message another page left for it. */
  public static boolean isShowMessageEvent(HttpServletRequest request)
  {
    String event = request.getParameter("event");
    return "showConfirmation".equals(event) || "showInfo".equals(event) || "showWarning".equals(event);
  }

  /**
   * The address (page and query, within the console) of the home page of the transaction (test)
   * of the request's target.
   */
  public static String getTxnHomePageUrl(HttpServletRequest request, String txnName, String txnId)
  {
    Map props = new java.util.HashMap();
    prepareDefaultProperties(request, props);
    Map query = new java.util.HashMap();
    if (txnName != null)
      query.put("txnName", txnName);
    if (txnId != null)
      query.put("txnId", txnId);
    return URLUtil.getURL(GenSvcLinkFactory.TXN_HOME_PAGE, props, query);
  }

  /**
   * The page that tells of an error (the message, else the error the request's page shows) with
   * the way back to the page of returnUrl.
   */
  public static PageForward getErrorPage(HttpServletRequest request, String returnUrl, String message)
  {
    if (message == null && hasError(request))
      message = (String)((Hashtable)request.getAttribute(ERRORS_ATTR)).get("mainText");
    ConfirmationPageData data = new ConfirmationPageData();
    data.setQuestionText(getLocalizedString(request, "ERROR", GensvcResourceBundle.class.getName(), "Error"));
    data.setPostQuestionText(message);
    data.setReturnURL(ServletUtil.getServletContextPath(request, returnUrl));
    return ConfirmationPageUtils.getPageForward(request, data);
  }

  /**
   * The page that tells that the data of the page were lost with the user's session, with the way
   * back to the page (of the request's target).
   */
  public static PageForward getCacheExpiredPage(HttpServletRequest request, String page)
  {
    Map props = new java.util.HashMap();
    prepareDefaultProperties(request, props);
    String returnUrl = URLUtil.getURL(page, props, null);
    return getErrorPage(request, returnUrl, getLocalizedString(request, "SESSION_EXPIRED_ERR",
                                                               GensvcResourceBundle.class.getName(),
                                                               "session expired"));
  }

  /** Sends the browser back to the console page of returnUrl. */
  public static PageForward getReturnPage(HttpServletRequest request, String returnUrl)
  {
    return new PageForward(ServletUtil.getServletContextPath(request, returnUrl), true);
  }

  /**
   * Sends the browser back to the console page of returnUrl, with the message (if any) as the
   * query parameter of the given name, which the page shows.
   */
  public static PageForward getReturnPage(HttpServletRequest request, String paramName, String message,
                                          String returnUrl)
  {
    String url = ServletUtil.getServletContextPath(request, returnUrl);
    if (message != null)
      url += (url.indexOf('?') >= 0 ? "&" : "?") + paramName + "=" + URLUtil.encode(message);
    return new PageForward(url, true);
  }

  /** The console page of the request: its path with its properties. */
  private static String getPagePath(HttpServletRequest request)
  {
    String info = request.getPathInfo();
    return info == null ? "" : info.startsWith("/") ? info.substring(1) : info;
  }

  /** The URL of the console page (a path below the console's servlet) with its properties and query parameters. */
  public static String getURL(HttpServletRequest request, String page, Map props, Map query)
  {
    return URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + page, props, query);
  }

  /**
   * Where a handler sends the browser: the console page with the properties and query
   * parameters, or, with redirect, the URL (e.g. one from getURL).
   */
  public static PageForward getPageForward(HttpServletRequest request, String page, Map props, Map query,
                                           boolean redirect)
  {
    PageForward forward = new PageForward(page, redirect);
    forward.setForwardProperties(props);
    forward.setForwardQueryParams(query);
    return forward;
  }

  /** The session's value of the name for the request's target type (the wizard of that type), null when none. */
  public static Object getPropertyFromSession(HttpServletRequest request, String name)
  {
    return CacheHelper.getCachedObject(request.getSession().getServletContext(), request,
                                       name + "_" + getTargetType(request));
  }

  /** Keeps the value under the name for the request's target type in the session. */
  public static void setPropertyFromSession(HttpServletRequest request, String name, Object value)
  {
    CacheHelper.setCachedObject(request.getSession().getServletContext(), request, name + "_" + getTargetType(request),
                                value);
  }

  public static void clearPropertyFromSession(HttpServletRequest request, String name)
  {
    CacheHelper.cleanCache(request.getSession().getServletContext(), request, name + "_" + getTargetType(request));
  }

  /** Drops the service of the request's target kept in the session (getServiceData). */
  public static void clearServiceData(HttpServletRequest request)
  {
    CacheHelper.cleanCache(request.getSession().getServletContext(), request,
                           CacheHelper.getCachedObjectKey(getTargetName(request), getTargetType(request),
                                                          GenServiceTargetConfigData.class));
  }

  /** The type of the page's context (the request parameter ctxType), handed on to the next page. */
  public static String getCtxType(HttpServletRequest request)
  {
    return request.getParameter("ctxType");
  }

  /** Puts the page of the request into its properties as the page to return to. */
  public static void prepareReturnURL(PageInfo pageInfo)
  {
    prepareReturnURL(pageInfo.getServletRequest(), pageInfo.getProperties());
  }

  /** Logs the error and shows its message on the page. */
  public static void handleException(HttpServletRequest request, Exception e)
  {
    handleException(request, new GenSvcException(e));
  }

  /**
   * The service creation wizard of the request's target type: the service's general page, its
   * availability (test or system), its test, beacons, performance and usage pages, and the review;
   * the test types enabled for the target type; the page to return to (request parameter returnUrl,
   * else the targets page).
   */
  public static WizardNavigationData createWizardNavigationData(HttpServletRequest request)
  {
    String targetType = getTargetType(request);
    GenServiceTargetConfigData service = new GenServiceTargetConfigData(null, targetType, null);
    String bundle = GensvcResourceBundle.class.getName();
    String wizard = "gensvc/admin/wizard/";
    PageData[] pages = {
      new PageData("GENERAL_PAGE", "GENERAL", bundle, wizard + "general",
                   new String[] {GenSvcPageSegmentTypes.GENERIC_SERVICE_GENERAL}),
      new PageData("AVAIL_SELECT_PAGE", "AVAILABILITY", bundle, wizard + "availability",
                   new String[] {GenSvcPageSegmentTypes.GENERIC_SERVICE_AVAILABILITY,
                                 GenSvcPageSegmentTypes.GENERIC_SERVICE_SYSTEM_ASSOCIATION}),
      new PageData("TEST_PAGE", "SERVICE_TEST", bundle, wizard + "test",
                   new String[] {GenSvcPageSegmentTypes.GENSVC_TEST_GENERAL, GenSvcPageSegmentTypes.GENSVC_TEST_PROPS}),
      new PageData("BEACONS_PAGE", "BEACONS", bundle, wizard + "beacons",
                   new String[] {GenSvcPageSegmentTypes.GENERIC_SERVICE_BEACONS}),
      new PageData("PERF_PAGE", "PERFORMANCE", bundle, wizard + "performance",
                   new String[] {GenSvcPageSegmentTypes.GENERIC_SERVICE_PERF}),
      new PageData("USAGE_PAGE", "USAGE", bundle, wizard + "usage",
                   new String[] {GenSvcPageSegmentTypes.GENERIC_SERVICE_USAGE}),
      new PageData("REVIEW_PAGE", "REVIEW", bundle, wizard + "review",
                   new String[] {GenSvcPageSegmentTypes.GENERIC_SERVICE_GENERAL,
                                 GenSvcPageSegmentTypes.GENERIC_SERVICE_SYSTEM_ASSOCIATION,
                                 GenSvcPageSegmentTypes.GENSVC_TEST_GENERAL, GenSvcPageSegmentTypes.GENERIC_SERVICE_PERF,
                                 GenSvcPageSegmentTypes.GENERIC_SERVICE_USAGE})};
    PageViewBean[][] beans = {
      {new GeneralPageViewBean(service)}, {null, new SystemAssocPageViewBean(service)},
      {new TestGenUIBean(service), null}, {null}, {new PerfPageViewBean()}, {new UsagePageViewBean()},
      new PageViewBean[5]};
    String returnUrl = request.getParameter("returnUrl");
    return new WizardNavigationData(pages, beans, service, readTestTypes(request, targetType),
                                    returnUrl != null ? returnUrl : "targets");
  }

  /** The test types enabled for the target type; none (with the page's error) when they cannot be read. */
  private static TestMetadata[] readTestTypes(HttpServletRequest request, String targetType)
  {
    try
    {
      return TestMetadataUtil.readTestList(targetType, null, null, null, null, null, null,
                                           request.getSession().getServletContext(), request);
    }
    catch (SQLException e)
    {
      handleException(request, e);
    }
    catch (TestMetadataException e)
    {
      handleException(request, e);
    }
    return new TestMetadata[0];
  }

  /**
   * After the wizard's general page: the test types of the service's target type, which the test page
   * offers, read again.
   */
  public static void updateWizardNavigationData(HttpServletRequest request, WizardNavigationData wizard)
  {
    wizard.setTestMetadatas(readTestTypes(request, wizard.getServiceData().getTargetType()));
  }

  /**
   * The URL of the request's page (its path without its properties) with the properties given, for
   * a page that returns to it.
   */
  public static String getReturnURL(HttpServletRequest request, Map props)
  {
    String page = getPagePath(request);
    int dollar = page.indexOf('$');
    return getURL(request, dollar >= 0 ? page.substring(0, dollar) : page, props, null);
  }

  /** The row chosen in the table's single selection column (table:selected), counted on the page shown; -1 if none. */
  public static int getSingleSelectionIndex(HttpServletRequest request, String tableName)
  {
    String selected = request.getParameter(tableName + ":selected");
    try
    {
      return selected == null ? -1 : Integer.parseInt(selected.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /** Whether the request's event is one of the table's own (a range shown or a sort, its source the table). */
  public static boolean isTableEvent(HttpServletRequest request, String tableName)
  {
    String event = request.getParameter("event");
    return tableName.equals(request.getParameter("source")) && ("goto".equals(event) || "sort".equals(event));
  }

  /**
   * Tells the page whether it shows as a step of the service creation wizard (wizardMode "true"):
   * then with the wizard's train, the nodes and step the wizard kept in the session.
   */
  public static void prepareCreateWizardTrain(HttpServletRequest request, String wizardMode)
  {
    request.setAttribute("wizardMode", wizardMode);
    if ("true".equals(wizardMode))
      prepareWizardTrain(request);
  }

  /** Shows the page as a step of the wizard that applies a template, with the train the wizard kept. */
  public static void prepareApplyWizardTrain(HttpServletRequest request)
  {
    request.setAttribute("wizardMode", "true");
    prepareWizardTrain(request);
  }

  private static void prepareWizardTrain(HttpServletRequest request)
  {
    Object nodes = getPropertyFromSession(request, "wizardNodes");
    if (nodes != null)
    {
      request.setAttribute("wizardNodes", nodes);
      request.setAttribute("wizardState", getPropertyFromSession(request, "wizardState"));
    }
  }
}

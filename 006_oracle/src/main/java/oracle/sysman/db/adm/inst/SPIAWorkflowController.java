/*
 * Shared base for SPIA workflow controllers. It caches a ScheduleBean per EM connection, validates
 * start dates and builds the error tables that pages read from the "errors" request attribute. It
 * also queues confirmation or error message boxes for the next page and forwards after a submit.
 * SPIAUpgradeController's submit calls acceptScheduleOptions, then the table-taking
 * setValidationError and validateStartDate, then sendConfirmation and redirectToSqlReplayHomePage.
 * The overloads without a table replace the errors attribute rather than add to it.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.rsc.sqla.SqlAccessMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public abstract class SPIAWorkflowController extends BaseController
{

  /**
   * These keys hold the heading and the body text inside an errors table; the other keys in such a
   * table are form component names.
   */
  public final static String ERROR_TITLE = "titleText";
  public final static String ERROR_TEXT = "mainText";
  public final static String ERRORS = "errors";
  public final static String INFO = "info";

  /**
   * A "now" schedule passes without its start date being checked. Otherwise a start strictly
   * before the current time fails. For example, with a start one minute in the past, before(now)
   * is true, the errors attribute becomes a single INVALID_START_DATE message, and false is
   * returned.
   */
  protected boolean validateStartDate(ScheduleBean a_schedule, PageInfo a_pageInfo)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();

    // A null schedule type would throw here, since equals is called on it.
    if (a_schedule.getScheduleTypeSB().equals("now"))
      return true;

    Calendar startDate = a_schedule.getStartDate();
    Calendar now = Calendar.getInstance();

    if (startDate.before(now))
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setValidationError(rb.getString("INVALID_START_DATE"), a_pageInfo);
      return false;
    }
    return true;
  }

  protected String getSummaryURL(PageInfo a_pageInfo)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    String url;

    url = request.getContextPath() + "/console/database/instance/SPIASummary?event=" + "refresh";
    url = ParamUtil.appendParams(url, "target,type", request);

    return url;

  }

  /**
   * Replaces the errors attribute with a new table whose text is looked up by a_msgId in SPIAMsg,
   * under the generic SDK error heading.
   */
  protected void setValidationError(PageInfo a_pageInfo, String a_msgId)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle emsdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    errors.put(ERROR_TITLE, emsdkrb.getString("ERROR"));
    errors.put(ERROR_TEXT, rb.getString(a_msgId));
    request.setAttribute(ERRORS, errors);
  }

  /**
   * Takes text that is already localized, and uses the VALIDATION_ERROR heading.
   */
  protected void setValidationError(String a_msg, PageInfo a_pageInfo)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = a_pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put(ERROR_TITLE, rb.getString("VALIDATION_ERROR"));
    info.put(ERROR_TEXT, a_msg);
    request.setAttribute(ERRORS, info);

  }

  /**
   * Owner and name are concatenated as given. For example, owner OWNER1 and job J1 give
   * .../schr/job?event=view&fromPage=scheduled&sname=OWNER1&oname=J1, followed by target and type.
   */
  protected String getSchedulerJobLink(PageInfo a_pageInfo, String a_jobName, String a_jobOwner)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();

    String jobURL = request.getContextPath() + "/console/database/instance/schr/job" + "?event=view" + "&fromPage=scheduled"
        + "&sname=" + a_jobOwner + "&oname=" + a_jobName;
    jobURL = ParamUtil.appendParams(jobURL, "target,type", request);
    return jobURL;

  }

  /**
   * A cached bean is reused only while its connection is the same object as the current EM
   * connection. Otherwise a new one is built with the client locale and the locale date format,
   * initialized to "now" and "oneTimeOnly", and cached under the same key.
   */
  protected ScheduleBean getScheduleBean(PageInfo a_pageInfo)
  {
    ScheduleBean schedule = (ScheduleBean) getCachedObject(a_pageInfo, "scheduleBean");
    if (schedule != null && schedule.getConnection() != getEMConnection(a_pageInfo))
      schedule = null;

    if (schedule != null)
      return schedule;

    HttpServletRequest request = a_pageInfo.getServletRequest();
    schedule = new ScheduleBean();
    schedule.setLocale(NLSUtil.getClientLocale(request));
    schedule.setUseLocaleDateFormat(true);
    schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);

    schedule.setConnection(getEMConnection(a_pageInfo));
    setCachedObject(a_pageInfo, "scheduleBean", schedule);
    return schedule;
  }

  /**
   * Re-initializes the cached bean to the defaults before binding request parameters, so values
   * from an earlier post do not carry over.
   */
  protected ScheduleBean acceptScheduleOptions(PageInfo a_pageInfo, Hashtable a_errors)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    ScheduleBean schedule = getScheduleBean(a_pageInfo);
    schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);
    BeanUtil.setPropertiesFromRequest(schedule, request, a_errors);
    return schedule;
  }

  protected void sendErrorMessage(String a_msg, PageInfo a_pageInfo)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    PageMsgBoxData msgData;

    msgData = new PageMsgBoxData();
    msgData.setMessageType("error");
    msgData.setSummaryMessageText(a_msg);
    MessageUtil.setDestinationPageMsgBoxData(request, msgData);

  }

  /**
   * The message box carries one item, labelled VIEW_JOB_DETAILS, that links to the job's scheduler
   * page.
   */
  protected void sendConfirmation(String a_jobName, String a_jobOwner, String a_msg, PageInfo a_pageInfo)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    PageMsgBoxData msgData = new PageMsgBoxData();
    msgData.setMessageType("confirmation");
    msgData.setSummaryMessageText(a_msg);

    PageMsgBoxItem msgItem = new PageMsgBoxItem();
    ResourceBundle rb = NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);
    msgItem.setLabel(rb.getString("VIEW_JOB_DETAILS"));
    msgItem.setDestination(getSchedulerJobLink(a_pageInfo, a_jobName, a_jobOwner));
    msgData.addItem(msgItem);

    MessageUtil.setDestinationPageMsgBoxData(request, msgData);
  }

  protected void redirectToSqlReplayHomePage(PageInfo a_pageInfo)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();

    // If backURL is missing or isLocalURL rejects it, the forward goes to the summary page.
    String backUrl = request.getParameter("backURL");

    if (backUrl == null || !isLocalURL(backUrl))
      backUrl = getSummaryURL(a_pageInfo);

    setPageForward(a_pageInfo, new PageForward(backUrl, true));
  }

  /**
   * Accepts only relative URLs. Empty input, a leading space or control character, a tab or line
   * break anywhere, a "//", "/\" or "\" prefix, and any ':' before the first '/', '?' or '#' all
   * fail. For example "http:x" fails at ':', while "page?a=b:c" passes because the scan stops at
   * '?'.
   */
  private static boolean isLocalURL(String a_url)
  {
    if (a_url.length() == 0 || a_url.charAt(0) <= ' ')
      return false;
    if (a_url.indexOf('\t') >= 0 || a_url.indexOf('\n') >= 0 || a_url.indexOf('\r') >= 0)
      return false;
    if (a_url.startsWith("//") || a_url.startsWith("/\\") || a_url.startsWith("\\"))
      return false;
    for (int i = 0; i < a_url.length(); i++)
    {
      char c = a_url.charAt(i);
      if (c == ':')
        return false;
      if (c == '/' || c == '?' || c == '#')
        break;
    }
    return true;
  }

  /**
   * changeSqlTimeLimitSelection binds the posted form before redisplaying it; any other event
   * redisplays without binding.
   */
  protected String onEvent(String a_event, PageInfo a_pageInfo) throws ServletException, IOException
  {
    if ("changeSqlTimeLimitSelection".equals(a_event))
    {
      onSubmitForm(a_pageInfo);
      return getDefaultPage(a_pageInfo);
    }
    return getDefaultPage(a_pageInfo);
  }

  /**
   * Adds the message under the component's key, sets the heading and body, and stores the same
   * table as the errors attribute. Repeated calls with one table therefore collect every message.
   */
  protected void setValidationError(PageInfo a_pageInfo, String a_componentName, String a_msg, Hashtable a_errors)
  {
    a_errors.put(a_componentName, a_msg);
    addErrorTitleAndText(a_pageInfo, a_errors);
    a_pageInfo.getServletRequest().setAttribute("errors", a_errors);
  }

  /**
   * Does nothing for an empty table, so such a table never gets a heading or body.
   */
  protected void addErrorTitleAndText(PageInfo a_pageInfo, Hashtable a_errors)
  {
    if (!a_errors.isEmpty())
    {
      HttpServletRequest request = a_pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      a_errors.put(ERROR_TITLE, rb.getString("VALIDATION_ERROR"));
      a_errors.put(ERROR_TEXT, rb.getString("EXAMINE_AND_CORRECT"));
    }
  }

  /**
   * Same check as the two-argument version, but a past start is added to a_errors under
   * startDateSB instead of replacing the attribute.
   */
  protected boolean validateStartDate(ScheduleBean a_schedule, PageInfo a_pageInfo, Hashtable a_errors)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();

    if (a_schedule.getScheduleTypeSB().equals("now"))
      return true;

    Calendar startDate = a_schedule.getStartDate();
    Calendar now = Calendar.getInstance();

    if (startDate.before(now))
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setValidationError(a_pageInfo, "startDateSB", rb.getString("INVALID_START_DATE"), a_errors);
      return false;
    }
    return true;
  }
}

/*
 * Runs the upgrade form backed by a SpiaUpgrade bean. Rendering puts the bean, the cached schedule
 * bean and navigation URLs on the request. A "submit" event checks the task name, the STS name and
 * owner, the optimizer versions and the start date in one shared errors table, and returns to the
 * form if any check fails. Otherwise it asks the bean to create a scheduled job, queues a
 * confirmation, and forwards to backURL or the summary page.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.spia.SpiaUpgrade;

public class SPIAUpgradeController extends SPIAWorkflowController
{
  public static final String         UPGRADE_JSP    = "/database/instance/spia/upgrade";
  public static final String         UPGRADE_EVENT  = "upgrade";
  /**
   * Exposed to the page as the destController request attribute in setRequestAttributes.
   */
  public static String               DEST_CONTROLLER = "/console/database/instance/SPIAUpgrade";
  public static final String         UPGRADE_BEAN   = "upgradeBean";

  public SPIAUpgradeController()
  {

  }

  public String getDefaultPage(PageInfo a_pageInfo)
  {
    return UPGRADE_JSP;
  }

  protected String getDefaultBeanName(PageInfo a_pageInfo)
  {
    return UPGRADE_BEAN;
  }

  public Class getBeanClass(PageInfo a_pageInfo)
  {
    return SpiaUpgrade.class;
  }

  /**
   * Looked up per request locale, this text is also the label of the last breadcrumb link.
   */
  protected String getPageHeader(PageInfo a_pageInfo)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    return rb.getString("UPGRADE_TITLE");
  }

  /**
   * Only "submit" is handled here; every other event, including changeSqlTimeLimitSelection, goes
   * to the parent handler.
   */
  protected String onEvent(String a_event, PageInfo a_pageInfo) throws ServletException, IOException
  {
    if ("submit".equals(a_event))
      return onSubmit(a_pageInfo);
    return super.onEvent(a_event, a_pageInfo);
  }

  /**
   * Parent attributes are set first, then the help topic, a cancel URL to the summary page, the
   * cached schedule bean, this controller's path, the JSP name and the upgrade bean.
   */
  protected void setRequestAttributes(PageInfo a_pageInfo)
  {
    super.setRequestAttributes(a_pageInfo);

    HttpServletRequest request = a_pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_sql_analyzer_upgrade_page");
    request.setAttribute("cancelURL", getSummaryURL(a_pageInfo));
    request.setAttribute("scheduleBean", getScheduleBean(a_pageInfo));
    request.setAttribute("destController", DEST_CONTROLLER);
    request.setAttribute("pageName", UPGRADE_JSP);

    request.setAttribute(UPGRADE_BEAN, getBean(a_pageInfo));
  }

  /**
   * Breadcrumb order is the target links, Advisor Central, the summary page, then this page;
   * copyInto keeps that insertion order.
   */
  public Link[] getNavigatorPath(PageInfo a_pageInfo)
  {
    Vector links = new Vector();
    Link link;

    HttpServletRequest request = a_pageInfo.getServletRequest();

    //First add link the DB home page.
    DBMonitoringLinkFactory.addTargetLinks(a_pageInfo, links, 1);

    //Add link to Advisor Central
    link = new Link();
    link.setName("advisoryCentral");
    String url = request.getContextPath() + "/console/database/instance/advisorTasks?event=reload";
    url = ParamUtil.appendParams(url, "target,type", request);
    link.setDestination(url);
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    link.setText(rb.getString("ADVISORY_CENTRAL"));
    links.addElement(link);

    //Add link to SPIASummary page
    link = new Link();
    link.setName("SPIASummary");
    url = request.getContextPath() + "/console/database/instance/SPIASummary?event=" + "refresh";
    url = ParamUtil.appendParams(url, "target,type", request);
    link.setDestination(url);
    rb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    link.setText(rb.getString("SPIA"));
    links.addElement(link);

    //Add link to this page
    link = new Link();
    link.setName(UPGRADE_EVENT);
    link.setDestination(getURL(a_pageInfo, "reload"));
    link.setText(getPageHeader(a_pageInfo));
    links.addElement(link);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  } // End of getNavigatorPath method

  /**
   * Points at the current request URI with the given event, then appends target, type,
   * SPIATaskName and SPIATaskOwner from the request.
   */
  private String getURL(PageInfo a_pageInfo, String a_event)
  {
    HttpServletRequest request = a_pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", a_event);
    String url = URLUtil.getURL(request.getRequestURI(), props);
    url = ParamUtil.appendParams(url, "target,type,SPIATaskName,SPIATaskOwner", request);
    return url;
  }

  /**
   * Binds the posted form into the bean first, so the checks below read the submitted values.
   */
  private String onSubmit(PageInfo a_pageInfo)
  {
    onSubmitForm(a_pageInfo);
    HttpServletRequest request = a_pageInfo.getServletRequest();
    SpiaUpgrade upgrade = (SpiaUpgrade) getBean(a_pageInfo);
    Hashtable errors = new Hashtable();

    // Resets the schedule bean to its defaults and binds request values into it, handing it the
    // same errors table the checks use.
    ScheduleBean schedule = acceptScheduleOptions(a_pageInfo, errors);

    String name = upgrade.getTaskName();

    ResourceBundle rb1 = NLSUtil.getBundle(DBMsg.class.getName(), request);
    ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    if (name == null || name.length() == 0)
    {
      setValidationError(a_pageInfo, "taskName", rb.getString("ENTER_VALID_TASK_NAME"), errors);
    }

    // The STS needs both a name and an owner; if either is missing, one error is recorded under
    // fullStsName.
    if (upgrade.getStsName() == null || upgrade.getStsName().length() == 0 || upgrade.getStsOwner() == null || upgrade.getStsOwner().length() == 0)
    {
      setValidationError(a_pageInfo, "fullStsName", rb.getString("SELECT_STS_ERROR"), errors);
    }
    if (!upgrade.isVersion2Higher())
      setValidationError(a_pageInfo, "baseValue", rb.getString("SELECT_VALID_OPTIMIZER_VERSIONS"), errors);

    // Skipped for a "now" schedule; a start earlier than the current time adds an error under
    // startDateSB.
    validateStartDate(schedule, a_pageInfo, errors);

    // An entry in the table from any source returns to the form without creating a job.
    if (!errors.isEmpty())
      return getDefaultPage(a_pageInfo);

    String jobName = null;

    try
    {
      jobName = upgrade.createWorkflowJob(schedule);
    }
    catch (SQLException e)
    {
      // A database failure replaces the table with just a title and the driver's message, and
      // returns to the form with no confirmation or forward.
      errors = new Hashtable();
      errors.put(ERROR_TITLE, rb1.getString("SQL_ERROR"));
      errors.put(ERROR_TEXT, e.getMessage());
      request.setAttribute(ERRORS, errors);
      return getDefaultPage(a_pageInfo);
    }

    if (errors.isEmpty())
    {
      // The job name fills {0} and the task name fills {1} of the confirmation text.
      Object args[] =
      { jobName, name };
      String msg = MessageFormat.format(rb.getString("CREATE_UPGRADE_CONFIRM"), args);
      // The logged-in user is passed as job owner, which becomes sname in the job details link.
      sendConfirmation(jobName, getLoggedInUserName(a_pageInfo), msg, a_pageInfo);
    }
    // Queues a forward to a local backURL or the summary page; the default page name is still
    // returned.
    redirectToSqlReplayHomePage(a_pageInfo);
    return getDefaultPage(a_pageInfo);

  }
}

package oracle.sysman.dbTarget.swb.console.db;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIManager;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.console.swbhome.CreateURPView;
import oracle.sysman.dbTarget.swb.console.swbhome.IsMultiTarget;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.ManualIncidentType;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * The workbench's UI provider of databases (oracle_database, rac_database): the user logs in to
 * the database of the page (the database pages' login), whose session connection gives the user,
 * the database's state and its release; the issues a user reports lead to the database's
 * advisors.
 */
public class DBUIProvider implements ISwbUIProvider
{
  private static Logger s_logger = Logger.getLogger(DBUIProvider.class);

  protected String        m_targetType;
  protected ISwbUIManager m_uiManager;

  /** The issue types a user reports on a database, with the advisor each leads to. */
  private static final CreateURPView.IssueType[] s_issueTypes =
  {
    new CreateURPView.IssueType(ManualIncidentType.SYS_PERF, "CREATE_URP_SYS_PERF", "CREATE_URP_SYS_PERF_DESC",
                                "ADDM", "/console/database/instance/hdm?event=launchHDM"),
    new CreateURPView.IssueType(ManualIncidentType.QUERY_PERF, "CREATE_URP_QUERY_PERF", "CREATE_URP_QUERY_PERF_DESC",
                                "SQL Advisor", "/console/database/instance/sqltune?event=start"),
    new CreateURPView.IssueType(ManualIncidentType.WRONG_RESULT, "CREATE_URP_WRONG_RESULT",
                                "CREATE_URP_WRONG_RESULT_DESC", "SQL Repair Advisor",
                                "/console/database/instance/sqldiag?event=acstart"),
    new CreateURPView.IssueType(ManualIncidentType.RESOURCE_USAGE, "CREATE_URP_RES_USAGE", "CREATE_URP_RES_USAGE_DESC",
                                "Memory Advisor", "/console/database/instance/memory"),
    new CreateURPView.IssueType(ManualIncidentType.INSTALL_CONFIG, "CREATE_URP_INSTALL", "CREATE_URP_INSTALL_DESC", "", ""),
    new CreateURPView.IssueType(ManualIncidentType.OTHER, "CREATE_URP_OTHER", "CREATE_URP_OTHER_DESC", "", "")
  };

  /** The database pages' login: a page of a database not logged in to goes to its login first. */
  static class Login extends LoginController
  {
    PageForward redirect(PageInfo pageInfo) throws ServletException, IOException
    {
      return redirectIfNotLoggedIn(pageInfo);
    }
  }

  public void setTargetType(String targetType, ISwbUIManager uiManager)
  {
    m_targetType = targetType;
    m_uiManager = uiManager;
  }

  /** The database's pages have no events of its own beyond the workbench's. */
  public PageForward handleEvent(PageInfo pageInfo, SwbUrlFactory.PageID eventId, String event, ISwbPageModel model,
                                 ISwbPageView page) throws DiagException
  {
    return null;
  }

  private static EMConnection getConnection(PageInfo pageInfo)
  {
    return RootController.getEMConnection(pageInfo.getServletRequest(), SwbUrlFactory.getTargetName(pageInfo),
                                          SwbUrlFactory.getTargetType(pageInfo));
  }

  /** The database is up: the session's connection to it answers. */
  public boolean isTargetRepUp(PageInfo pageInfo) throws DiagException
  {
    return DBUtil.isTargetAvailable(pageInfo);
  }

  /** The home of the console's host (ORACLE_HOME), where the configuration manager is; null unknown. */
  public String getOCMInstallRoot(PageInfo pageInfo)
  {
    return System.getenv("ORACLE_HOME");
  }

  /** The database's release, as its session connection read it; null before the login. */
  public String getTargetVersion(PageInfo pageInfo)
  {
    EMConnection conn = getConnection(pageInfo);
    return conn == null ? null : conn.getDBVersion();
  }

  private static LoginBean getLoginBean(PageInfo pageInfo)
  {
    return (LoginBean)LoginController.getLoginBean(pageInfo, SwbUrlFactory.getTargetName(pageInfo),
                                                   SwbUrlFactory.getTargetType(pageInfo));
  }

  /** The user logged in to the page's database and the password; a DiagException before the login. */
  public String[] getLoggedInUser(PageInfo pageInfo) throws DiagException
  {
    LoginBean bean = getLoginBean(pageInfo);
    if (getConnection(pageInfo) == null || bean.getUsername() == null)
      throw new DiagException(DiagErrCode.INVALID_PARAMETER, "not logged in to " + SwbUrlFactory.getTargetName(pageInfo));
    return new String[] { bean.getUsername(), bean.getPassword() };
  }

  public String getLoginAsLabel(PageInfo pageInfo) throws DiagException
  {
    LoginBean bean = getLoginBean(pageInfo);
    String label = "Logged in as " + getLoggedInUser(pageInfo)[0];
    return bean.getRole() == null || bean.getRole().length() == 0 || "NORMAL".equalsIgnoreCase(bean.getRole()) ? label
      : label + " (" + bean.getRole() + ")";
  }

  /** The database's advisor central page and the workbench's settings page. */
  public Link[] getRelatedLinks(PageInfo pageInfo, SwbUrlFactory.PageID page, String returnUrl) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Link advisors = new Link("Advisor Central", oracle.sysman.db.adm.inst.AdvisorTasksController
      .getAdvisoryUrl(pageInfo, "/console/database/instance/advisorTasks"));
    Map<String, String> args = new HashMap<String, String>();
    if (returnUrl != null)
      args.put("returnUrl", returnUrl);
    Link settings = new Link(ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale())
      .getString("IPSCONFIG_TITLE"), SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.IPS_CONFIG, args));
    return new Link[] { advisors, settings };
  }

  public CreateURPView.IssueType[] getURPIssueTypes(PageInfo info)
  {
    return s_issueTypes;
  }

  public PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
  {
    try
    {
      return new Login().redirect(pageInfo);
    }
    catch (ServletException e)
    {
      s_logger.error(e);
      return null;
    }
    catch (IOException e)
    {
      s_logger.error(e);
      return null;
    }
  }

  /** The database's home page. */
  public void setTargetBreadCrumb(PageInfo pageInfo, Vector<Link> links)
  {
    links.add(new SelectionLink("databaseHome"));
    Link target = new Link();
    target.setText("Database Instance: " + SwbUrlFactory.getTargetName(pageInfo));
    links.add(target);
  }

  /** The incidents' states (their numbers) by their texts' resources. */
  private static final String[] s_incidentStates =
  {
    "INCD_STATE_EMPTY", "INCD_STATE_INFLIGHT", "INCD_STATE_READY", "INCD_STATE_TRACKING", "INCD_STATE_CLOSED",
    "INCD_STATE_DATAREMOVED", "INCD_STATE_PURGED", "INCD_STATE_INCOMPLETE"
  };

  /** The text of the incident's state, the number when it is no known state. */
  public String getIncidentStatusStr(PageInfo pageInfo, int status)
  {
    if (status < 0 || status >= s_incidentStates.length)
      return Integer.toString(status);
    return ResourceBundle.getBundle(SwbMsg.class.getName(), pageInfo.getServletRequest().getLocale())
      .getString(s_incidentStates[status]);
  }

  /** No SQL of an incident is known to the console without its diagnostic dump. */
  public String[] getSqlIncidentInfo(PageInfo pageInfo, long problemId) throws DiagException
  {
    return null;
  }

  public void getTabTitles(PageInfo pageInfo, IDiagSummary problemSummary, String[] labels) throws DiagException
  {
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    String[] ids = { "PD_TAB_DAMAGE_ASSESSMENT", "PD_TAB_DIAGNOSIS", "PD_TAB_RESOLVE", "PD_TAB_WORKING_WITH_ORACLE",
                     "PD_TAB_PROBLEM_CLOSURE" };
    for (int i = 0; i < labels.length && i < ids.length; i++)
      labels[i] = rsc.getString(ids[i]);
  }

  /** The target's numbers of problems and packages (first section), linked to the home page. */
  public boolean setHomeSummary(PageInfo pageInfo, IDiagSummary problemSummary, SummarySection[] summary,
                                String nonEMTabArtifacts) throws DiagException
  {
    String home = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.HOME, null);
    summary[0].addItem(pageInfo, home, "SWB_SUM_PROBLEMS", "SWB_SUM_PROBLEMS_DESC",
                       String.valueOf(problemSummary.getNoKnownProblems()));
    summary[0].addItem(pageInfo, home, "SWB_SUM_PACKAGES", "SWB_SUM_PACKAGES_DESC",
                       String.valueOf(problemSummary.getNoTotalPkgs()));
    return true;
  }

  /** The database's home page has no chart of the workbench here. */
  public ISwbHomeChart getHomeChart(PageInfo pageInfo) throws DiagException
  {
    return null;
  }

  /**
   * The problem's key (first section) and its last incident, linked to its page (second section).
   */
  public void setProblemSummary(PageInfo pageInfo, ProblemModel problemModel, SummarySection[] summary,
                                String nonEMTabArtifacts) throws DiagException
  {
    Problem problem = problemModel.getProblem();
    if (problem == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    summary[0].addItem(rsc, "PD_PROBLEM_KEY", problem.getProblemKey());
    long incident = problem.getLastIncidentID();
    summary[1].addLink(rsc, "PD_LAST_INCIDENT", "PD_LAST_INCIDENT_DESC", Long.toString(incident),
                       SwbUrlFactory.getUrlID(request, SwbUrlFactory.INCIDENT_DETAIL, Long.valueOf(incident)));
  }

  /** The incident's creation time, impact and execution context id. */
  public void setIncidentSummary(PageInfo pageInfo, IncidentModel incidentModel, SummarySection[] summary,
                                 String nonEMTabArtifacts) throws DiagException
  {
    Incident incident = incidentModel.getIncident();
    if (incident == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    Date created = incident.getCreationTime();
    summary[0].addItem(rsc, "INCD_SUM_CREATED", created == null ? ""
      : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, request.getLocale()).format(created));
    summary[0].addItem(rsc, "INCD_SUM_IMPACT", incident.getImpactStr());
    summary[0].addItem(rsc, "INCD_SUM_ECID", incident.getECID());
  }

  /**
   * The problem page's task links by task (ISwbUIProvider's DAMAGE_ASSESSMENT .. PROBLEM_CLOSURE),
   * given the problem (PID), its last incident (LAST_IID) and its last package (PKGID).
   */
  private static final SwbUrlFactory.TaskLink[] s_taskLinks =
  {
    new SwbUrlFactory.TaskLink(DAMAGE_ASSESSMENT, "PD_VIEW_ASSESSMENT", SwbUrlFactory.PageID.PRB_VIEW_ASSESSMENTS,
                               "problemId,PID", "TARGETUP"),
    new SwbUrlFactory.TaskLink(DAMAGE_ASSESSMENT, "PD_RUN_FURTHER_ASSESS",
                               SwbUrlFactory.PageID.PRB_RUN_FURTHER_ASSESSMENT, "problemId,PID", "TARGETUP"),
    new SwbUrlFactory.TaskLink(DAMAGE_ASSESSMENT, "PD_DATABASE_HEALTH", SwbUrlFactory.PageID.DATABASE_HEALTH, null,
                               "TARGETUP"),
    new SwbUrlFactory.TaskLink(DIAGNOSIS, "PD_VIEW_ALERT_LOG", SwbUrlFactory.PageID.VIEW_ALERT_LOG, null),
    new SwbUrlFactory.TaskLink(DIAGNOSIS, "PD_VIEW_RELATED_PROBLEMS", SwbUrlFactory.PageID.PRB_RELATED_PROBLEMS,
                               "id,PID"),
    new SwbUrlFactory.TaskLink(DIAGNOSIS, "PD_VIEW_DIAGNOSTIC_DUMPS", SwbUrlFactory.PageID.INC_TAB_DUMPS, "id,LAST_IID"),
    new SwbUrlFactory.TaskLink(WORKING_WITH_ORACLE, "PD_ADDITIONAL_DUMPS", SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS,
                               "id,PID"),
    new SwbUrlFactory.TaskLink(WORKING_WITH_ORACLE, "PD_PACKAGE_PROBLEM", SwbUrlFactory.PageID.PRB_QUICK_PACKAGE,
                               "id,PID"),
    new SwbUrlFactory.TaskLink(WORKING_WITH_ORACLE, "PD_UPLOAD_PACKAGE", SwbUrlFactory.PageID.PKG_PHYSICAL_FILES,
                               "id,PKGID", "PKGID"),
    new SwbUrlFactory.TaskLink(PROBLEM_CLOSURE, "PD_CLOSE_PROBLEM", SwbUrlFactory.PageID.PRB_CLOSE,
                               "src,SRC,id,PID"),
  };

  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo, SwbPageViewBase pageView,
                                                  ProblemModel problemModel, String nonEMTabArtifacts)
    throws DiagException
  {
    Map<String, String> values = new HashMap<String, String>();
    Problem problem = problemModel.getProblem();
    if (problem != null)
    {
      values.put("PID", Long.toString(problem.getID()));
      values.put("LAST_IID", Long.toString(problem.getLastIncidentID()));
      values.put("SRC", "problem");
      long lastPackage = -1;
      for (oracle.sysman.dbTarget.swb.objmanager.Package pkg : problem.getPackages())
        lastPackage = pkg.getID();
      if (lastPackage > 0)
        values.put("PKGID", Long.toString(lastPackage));
    }
    return SwbUrlFactory.TaskLink.prepare(pageView, pageInfo, s_taskLinks, TASKS_END, values);
  }

  public void preparePage(PageInfo pageInfo, SwbUrlFactory.PageID pageType) throws DiagException
  {
  }

  /** The file through the console's file viewer page of the package. */
  public String getFileViewer(PageInfo pageInfo, long pkgId, String file, String fromCtx) throws DiagException
  {
    Map<String, String> args = new HashMap<String, String>();
    args.put(SwbUrlFactory.ID_PARAM, Long.toString(pkgId));
    args.put("file", file);
    args.put("ctx", fromCtx);
    return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PACKAGE_DETAIL, args);
  }

  /** A database is composite when it is a cluster database of instances. */
  public ICondition getCompositeTargetCondition()
  {
    return new IsMultiTarget();
  }
}

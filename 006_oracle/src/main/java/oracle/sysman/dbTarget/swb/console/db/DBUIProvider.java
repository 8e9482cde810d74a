package oracle.sysman.dbTarget.swb.console.db;

import java.io.IOException;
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
  private static class Login extends LoginController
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
    EMConnection conn = getConnection(pageInfo);
    try
    {
      return conn != null && conn.isValid(10);
    }
    catch (java.sql.SQLException e)
    {
      s_logger.error(e);
      return false;
    }
  }

  /** The Oracle home of the console's host (ORACLE_HOME), where the configuration manager is; null unknown. */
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

  /** The text of the incident's state (INC_STATUS_<n> of SwbMsg), the number when it has none. */
  public String getIncidentStatusStr(PageInfo pageInfo, int status)
  {
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    return rsc.containsKey("INC_STATUS_" + status) ? rsc.getString("INC_STATUS_" + status) : Integer.toString(status);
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

  public boolean setHomeSummary(PageInfo pageInfo, IDiagSummary problemSummary, SummarySection[] summary,
                                String nonEMTabArtifacts) throws DiagException
  {
    return false;
  }

  /** The database's home page has no chart of the workbench here. */
  public ISwbHomeChart getHomeChart(PageInfo pageInfo) throws DiagException
  {
    return null;
  }

  public void setProblemSummary(PageInfo pageInfo, ProblemModel problemModel, SummarySection[] summary,
                                String nonEMTabArtifacts) throws DiagException
  {
  }

  public void setIncidentSummary(PageInfo pageInfo, IncidentModel incidentModel, SummarySection[] summary,
                                 String nonEMTabArtifacts) throws DiagException
  {
  }

  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo, SwbPageViewBase pageView,
                                                  ProblemModel problemModel, String nonEMTabArtifacts)
    throws DiagException
  {
    return null;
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

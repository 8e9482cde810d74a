/*
 * Answers every ISwbUIProvider query with fixed values rather than querying a target: login,
 * version and availability checks return constants, and summaries and tab titles are filled with
 * set strings and counts. setTargetType stores the target type and UI manager in protected fields
 * for subclasses, and nothing in this class reads them afterward. Most summary methods write into
 * arrays of SummarySection or titles supplied by the caller, so the caller must size those arrays
 * first. Status strings, issue types and task links come from static lookup tables keyed by
 * resource names.
 */
package oracle.sysman.dbTarget.swb.console.mockup;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIManager;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.TaskLink;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.db.DBUtil;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerController;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.console.swbhome.CreateURPView;
import oracle.sysman.dbTarget.swb.console.swbhome.CreateURPView.IssueType;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.ManualIncidentType;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Logger;

public class MockupUIProvider implements ISwbUIProvider
{
  private static Logger s_logger = Logger.getLogger(SwbUIManager.class);
  
  protected String m_targetType;
  protected ISwbUIManager m_uiManager; 

  /**
   * Keeps the type and manager for subclasses; no method in this class consults them.
   */
  public void setTargetType(String targetType, ISwbUIManager uiManager)
  {
    m_targetType = targetType;
    m_uiManager = uiManager;
  }

  /**
   * Returning null means no page forward is produced for any event.
   */
  public PageForward handleEvent(
    PageInfo pageInfo,
    PageID pid,
    String evt,
    ISwbPageModel model,
    ISwbPageView view)
    throws DiagException
  {
      return null;
  }
  /**
   * Always reports the repository as up, whatever the request.
   */
  public boolean isTargetRepUp(PageInfo pageInfo) throws DiagException
  {
    return true;
  }
  public String getOCMInstallRoot(PageInfo pageInfo)
  {
    return null;
  }
  public String getTargetVersion(PageInfo pageInfo)
  {
    // Fixed version string, independent of the page or request.
    return "11.1.0.0.0";
  }
  public String[] getLoggedInUser(PageInfo pageInfo) throws DiagException
  {
    // A new two-element array is built on each call, with both entries set to "test".
    String[] res = new String[2];
    res[0] = "test";
    res[1] = "test";
    return res;
  }
  public String getLoginAsLabel(PageInfo pageInfo) throws DiagException
  {
    return "Logged in as TEST";
  }

  /**
   * Builds the related links in order: the first link goes to advisor central and the second to
   * alert log contents, both with no extra URL arguments; the third goes to the packaging settings
   * with the return URL.
   */
  public Link[] getRelatedLinks(PageInfo pageInfo, PageID pageID, String returnUrl) throws DiagException
  {
    Vector<Link> links = new Vector<Link>();
    Link link = null;
    
    link = new Link();
    link.setText("Test Advisor");
    link.setDestination( SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.ADVISOR_CENTRAL, 
        (HashMap<String, String>) null) ) ;
    links.add(link);
    
    link = new Link();
    link.setText("Test Log");
    link.setDestination( SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.ALERT_LOG_CONTENTS, 
        (HashMap<String, String>) null) ) ;
    links.add(link);
    
    link = new Link();
    link.setText("Test Settings");
    HashMap<String, String> ipsConfigArgs = new HashMap<String, String>();
    ipsConfigArgs.put( "returnurl", returnUrl );
    link.setDestination( SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.IPS_CONFIG, ipsConfigArgs) ) ;
    links.add(link);
    
    Link []path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Six issue types, each pairing a manual incident type with resource keys for its label and
   * description, plus an advisor name and console path; the last two carry empty advisor and path
   * strings.
   */
  private static IssueType[] s_issueTypes = 
  {
    new IssueType( ManualIncidentType.SYS_PERF, 
                   "CREATE_URP_SYS_PERF", 
                   "CREATE_URP_SYS_PERF_DESC",
                   "ADDM", 
                   "/console/database/instance/hdm?event=launchHDM"),
    new IssueType( ManualIncidentType.QUERY_PERF, 
                   "CREATE_URP_QUERY_PERF", 
                   "CREATE_URP_QUERY_PERF_DESC",
                   "SQL Advisor", 
                   "/console/database/instance/sqltune?event=start"),
    new IssueType( ManualIncidentType.WRONG_RESULT, 
                   "CREATE_URP_WRONG_RESULT", 
                   "CREATE_URP_WRONG_RESULT_DESC",
                   "SQL Repair Advisor", 
                   "/console/database/instance/sqldiag?event=acstart"),
    new IssueType( ManualIncidentType.RESOURCE_USAGE, 
                   "CREATE_URP_RES_USAGE", 
                   "CREATE_URP_RES_USAGE_DESC",
                   "Memory Advisor", "/console/database/instance/memory"),
    new IssueType( ManualIncidentType.INSTALL_CONFIG, 
                   "CREATE_URP_INSTALL", 
                   "CREATE_URP_INSTALL_DESC",
                   "", ""),
    new IssueType( ManualIncidentType.OTHER, 
                   "CREATE_URP_OTHER", 
                   "CREATE_URP_OTHER_DESC",
                   "", "")
   };
  public CreateURPView.IssueType[] getURPIssueTypes(PageInfo pageInfo)
  {
    // The static array itself is returned, so a caller that writes into it changes what every
    // later call sees.
    return s_issueTypes;
  }
  public PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
  {
    return null;
  }
  
  public void setTargetBreadCrumb(PageInfo pageInfo, Vector<Link> links)
  {
    // Target name and type come straight from the "target" and "type" request parameters.
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    // Three selection links come first, then a text link reading "type: name"; a missing parameter
    // shows as the text "null" through string concatenation.
    links.add(new SelectionLink("/"));
    links.add(new SelectionLink("targets"));
    links.add(new SelectionLink("databaseHome"));
    Link targetLink = new Link();
    targetLink.setText(targetType+ ": " + targetName);
    links.addElement(targetLink);
  } 




  /**
   * Pairs an incident state number with the resource key of its label.
   */
  private static class StateDef
  {
    public int m_state;
    public String m_msgId;
    public StateDef(int state, String mid)
    {
      m_state = state;
      m_msgId = mid;
    }
    /**
     * An overload taking an int, not an override of Object.equals, so it compares only the state
     * number.
     */
    boolean equals(int val)
    {
      return val == m_state;
    }
  }
    
  private static StateDef[] s_stateDefs = 
  { 
    new StateDef( 0, 
                  "INCD_STATE_EMPTY"),
    new StateDef( 1, 
        "INCD_STATE_INFLIGHT"),
    new StateDef( 2, 
        "INCD_STATE_READY"),
    new StateDef( 3, 
        "INCD_STATE_TRACKING"),
    new StateDef( 4, 
        "INCD_STATE_CLOSED"),
    new StateDef( 5, 
        "INCD_STATE_DATAREMOVED"),
    new StateDef( 6, 
        "INCD_STATE_PURGED"),
    new StateDef( 7, 
        "INCD_STATE_INCOMPLETE")
  };
  /**
   * Scans s_stateDefs in order; for example, state 3 matches the fourth entry and returns the
   * localized text for INCD_STATE_TRACKING, while any state outside 0 to 7 falls through to null.
   */
  public String getIncidentStatusStr(PageInfo pageInfo, int state)
  {
    for (StateDef sd : s_stateDefs)
    {
      if (sd.equals(state))
        return SwbUtil.getRscString(pageInfo, sd.m_msgId);
    }
    return null;
  }
  
  public String[] getSqlIncidentInfo(PageInfo pageInfo, long incId) throws DiagException
  {
    return null;
  }  
  public void getTabTitles(PageInfo pageInfo, 
                           IDiagSummary summary, 
                           String[] titles)
                           throws DiagException
  {
    // The titles array needs at least three slots: index 0 gets the problem count, 1 the checkers
    // count and 2 the package total.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(),
                                           request);
    String problems = rsc.getString("PROBLEMS");
    titles[0] = MessageFormat.format(problems, summary.getNoKnownProblems());
    // When the target is unavailable, titles[1] keeps whatever the caller put there; otherwise the
    // checkers title is formatted with a count of 1.
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);
    if (targetUp)
    {
      String checkers = rsc.getString("CHECKERS");
      titles[1] = MessageFormat.format(checkers, (Integer) 1);
    } 
    String packages = rsc.getString("PACKAGES");
    titles[2] = MessageFormat.format(packages, summary.getNoTotalPkgs());
  }
  public boolean setHomeSummary(PageInfo pageInfo, 
                                IDiagSummary summary, 
                                SummarySection[] summaries,
                                String curUrl) throws DiagException
  {
    // Only the first section is used; both items link to the problems tab with a count of 1, and
    // the method always returns true.
    SummarySection ss = summaries[0];
    PageID tab = PageID.HOME_TAB_PROBLEMS;
      
    String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), tab, (HashMap<String, String>)null);
    int val = 1;
    ss.addItem(pageInfo, url, "NEW_PROBLEMS24", "NEW_PROBLEMS24_DESC", Integer.toString(val));
    
    
    val = 1;
    ss.addItem(pageInfo, url, "NEW_INCIDENTSS24", "NEW_INCIDENTSS24_DESC", Integer.toString(val));
    return true;
  }


  public ISwbHomeChart getHomeChart(PageInfo pageInfo) throws DiagException
  {
    return null;
  }
  public void setProblemSummary(PageInfo pageInfo, 
                                ProblemModel problemModel,
                                SummarySection[] summaries,
                                String curUrl)
                                throws DiagException
  {
    // summaries needs at least two sections: the first gets the problem key row, and the second a
    // link labelled "incident 1" to the detail page for incident ID 1.
    SummarySection ss = summaries[0];
    SummarySection lastIncss = summaries[1];
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(),
                                           request);
    String val = "Problem Key";
    ss.addItem(rsc, "PD_PROBLEM_KEY", val);
    long incid = 1;
    val ="incident 1";
    String l = SwbUrlFactory.getUrlID( pageInfo.getServletRequest(), SwbUrlFactory.INCIDENT_DETAIL, incid );
    lastIncss.addLink(rsc, "PD_LAST_INCIDENT", "PD_LAST_INCIDENT_DESC", val, l);
  }
  public void setIncidentSummary(PageInfo pageInfo, 
                                 IncidentModel incModel, 
                                 SummarySection[] ss,
                                 String curUrl)
                                 throws DiagException
  {
    // Three fixed rows (created time, impact and ECID) are added to ss[0] only; the model and
    // current URL are not read.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(),
                                           request);

    String val = "Time";
    ss[0].addItem(rsc, "INCD_SUM_CREATED", val);
    val = "Impact";
    ss[0].addItem(rsc, "INCD_SUM_IMPACT", val);
    val = "ecid";
    ss[0].addItem(rsc, "INCD_SUM_ECID", val); 
  }

  /**
   * Each entry gives a group number, a resource key, a target page and optional arguments; the
   * names after commas, such as PID, LAST_IID, SRC and PKGID, are the keys getProblemTaskLinks
   * puts in its values map, and group 2 has no entries.
   */
  private static TaskLink[] s_taskLinks =
  {
    // first task group
    new TaskLink(0, "PD_VIEW_ASSESSMENT", PageID.PRB_VIEW_ASSESSMENTS, "problemId,PID", "TARGETUP"),
    new TaskLink(0, "PD_RUN_FURTHER_ASSESS", PageID.PRB_RUN_FURTHER_ASSESSMENT, "problemId,PID", "TARGETUP"),
    new TaskLink(0, "PD_DATABASE_HEALTH", PageID.DATABASE_HEALTH, null, "TARGETUP"),
    // second task group
    new TaskLink(1, "PD_VIEW_ALERT_LOG", PageID.VIEW_ALERT_LOG, null),
    new TaskLink(1, "PD_VIEW_RELATED_PROBLEMS", PageID.PRB_RELATED_PROBLEMS, null),
    new TaskLink(1, "PD_VIEW_DIAGNOSTIC_DUMPS", PageID.INC_TAB_DUMPS, "id,LAST_IID"),
    new TaskLink(1, "PD_METALINK", PageID.METALINK, null),
    // third task group
    new TaskLink(3, "PD_ASSOCIATE_ADVISOR", PageID.PRB_ASSOCIATE_ADVISOR, "problemId,PID"),
    new TaskLink(3, "PD_ADDITIONAL_DUMPS", PageID.PRB_ADDITIONAL_DUMPS, null),
    new TaskLink(3, "PD_PACKAGE_PROBLEM", PageID.PRB_PACKAGE, null),
    new TaskLink(3, "PD_UPLOAD_PACKAGE", PageID.PKG_PHYSICAL_FILES, "id,PKGID", "PKGID"),
    new TaskLink(3, "PD_CREATE_SR", PageID.METALINK, null),
    new TaskLink(3, "PD_RECORD_SR", PageID.PRB_RECORD_SR, "@javascript:onEditSr()"),
    // fourth task group
    new TaskLink(4, "PD_CHECK_SR", PageID.METALINK, null),
    new TaskLink(4, "PD_CLOSE_PROBLEM", PageID.PRB_CLOSE, "src,SRC"),
  };

  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo, 
                                                  SwbPageViewBase view, 
                                                  ProblemModel model,
                                                  String curUrl) throws DiagException
  {
    // Collects, from the model's problem, the values that the task-link table refers to by name.
    HashMap<String, String> values = new HashMap<String, String>(); 
    try
    {
      Problem p = model.getProblem();
      long pid = p.getID();
      values.put("PID", Long.toString(pid));
      Incident lastInc = p.getLastIncident();
      long incid = lastInc.getID();
      values.put("LAST_IID", Long.toString(incid)) ;
      values.put("SRC", "problem");
      
      // -1 marks that no package has been seen yet.
      long lastpkgId = -1;
      List<oracle.sysman.dbTarget.swb.objmanager.Package> packages = p.getPackages();
      // keep the ID of the last package in the list
      synchronized(packages)
      {
        // The loop runs while holding the list's monitor, so code that also locks this list cannot
        // change it mid-iteration; afterwards lastpkgId holds the ID of the final element, so
        // packages with IDs 4 then 9 leave 9.
        for (oracle.sysman.dbTarget.swb.objmanager.Package pkg : packages)
        {
          lastpkgId = pkg.getID();                
        }
      }
      // An empty list leaves -1, and a zero or negative ID is also skipped, so PKGID is then
      // absent from the map.
      if (lastpkgId > 0)
        values.put("PKGID", Long.toString(lastpkgId));
    } catch (DiagException e)
    {
      // A DiagException is logged, and the links are still prepared from whatever values were put
      // before it was thrown.
      s_logger.error(e);
    }
    return SwbUrlFactory.TaskLink.prepare(view, pageInfo, s_taskLinks, 5, values);
  }
  
  
  /**
   * Does nothing for any page.
   */
  public void preparePage(PageInfo pageInfo, PageID pid) throws DiagException
  {
        
  }
  public String getFileViewer(PageInfo pageInfo, long incId,
                              String fullPath, 
                              String returnUrl) throws DiagException 
  {
    // Delegates to the trace viewer with "incident" as the source label, passing the incident ID
    // and return URL through.
    return TraceViewerController.getTraceViwerUrl(pageInfo, fullPath, "incident", incId, returnUrl);
  }
  public ICondition getCompositeTargetCondition()
  {
    // Always yields the condition manager's FALSE condition.
    return ConditionManager.getInstance().FALSE();
  }
  
}

package oracle.sysman.dbTarget.swb.console;

import java.util.Vector;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.console.swbhome.CreateURPView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/** 
 * An interface implemented by the provider of context specific data (e.g., product specific).
 */
public interface ISwbUIProvider
{

  /**
   * Consecutive task indices starting at 0. Code that keeps one slot per task can use these values
   * as array positions, so the numbering has no gaps.
   */
  public static final int   DAMAGE_ASSESSMENT    = 0;

  public static final int   DIAGNOSIS            = 1;

  public static final int   RESOLVE              = 2;

  public static final int   WORKING_WITH_ORACLE  = 3;

  public static final int   PROBLEM_CLOSURE      = 4;

  /**
   * One past the last task index. It equals the number of tasks above and serves as an exclusive
   * loop bound or array length. A new task must go before it, and this value must then be raised
   * by one.
   */
  public static final int   TASKS_END            = 5;

  /**
   * Initialize information specific to the target and type.
   * @param targetName is the target name
   * @param m_uiMgr is the ui manager
   */
  void setTargetType(String targetName, ISwbUIManager m_uiMgr);

  /**
   * User visible application health page event handler.
   * 
   * @param pageInfo is the current page info
   * @param eventId is the event channel
   * @param event is the event name
   * @param model is the page model that can be used to manage data required by the view.
   * @param page is the page view that can be used to manage the view.
   * @return a PageForward instance that represents the new view to which forwarding must be performed. A null should
   * be returned if no forwarding is to be performed.
   * @exception DiagException DiagException
   */
  PageForward handleEvent(PageInfo pageInfo, SwbUrlFactory.PageID eventId, String event, ISwbPageModel model,
                ISwbPageView page) throws DiagException;

  /**
   * Check whether the depositerserver is up and running
   */
  boolean isTargetRepUp(PageInfo pageInfo) throws DiagException;

  /**
   * Return the installation root path where ocm package will be installed.
   * The path will be passed to ocm command during new SR creation
   */
  String getOCMInstallRoot(PageInfo pageInfo);

  /**
   * Return the version label of the target
   * @param pageInfo is the current page info
   */
  String getTargetVersion(PageInfo pageInfo);

  /**
   * Get the administrator user name for the target host and database if any.
   * 
   * @param pageInfo is the current page info
   * @return an array of two strings, user and password
   * @exception DiagException DiagException
   */
  String[] getLoggedInUser(PageInfo pageInfo) throws DiagException;

  /**
   * Get the special oracle account label to be shots in the top bar
   * @param pageInfo is page info
   * @return html string representing the label
   * @throws DiagException
   */
  String getLoginAsLabel(PageInfo pageInfo) throws DiagException;

  /**
   * Get the related link information
   * @param pageInfo is user page information
   * @return an array of the relatedLinks
   * @throws DiagException
   */
  Link[] getRelatedLinks(PageInfo pageInfo, SwbUrlFactory.PageID page, String parameter) throws DiagException;

  /**
   * Return the types of is that can be handled by the current provider
   */
  CreateURPView.IssueType[] getURPIssueTypes(PageInfo info);

  /**
   * If user is not logged in, return the URL of login page for redirect so 
   * the user credential could be entered accordingly
   */
  PageForward redirectIfNotLoggedIn(PageInfo pageInfo);

  /**
   * Append the link from the link list to the target breadcrumb
   */
  void setTargetBreadCrumb(PageInfo pageInfo, Vector<Link> link_list);

  /**
   * Get the text label corresponding to the status code
   */
  String getIncidentStatusStr(PageInfo pageInfo, int status);

  /**
   * Get information for diagnostic package registration. 
   * The first entry of the return array is used to check if the diagnostic package has already been registered 
   * The second entry of the return array is the label will be shown in the UI for the package registration
   * The third entry of the return array is the configuration tool the user needs to use for the package registration
   */
  String[] getSqlIncidentInfo(PageInfo pageInfo, long problemId) throws DiagException;

  /**
   * Get the label for the 6 tabs: damage Assessment, Diagnosis, Repair, Working with Oracle Support, Addtional Info, 
   * and Problem Closure
   * @param pageInfo is user page information
   * @param labels is a string array of 6 elements that will return labels for the 6 tabs
   */
  void getTabTitles(PageInfo pageInfo, IDiagSummary problemSummary, String[] labels) throws DiagException;

  /**
   * Prepare homepage model data for rendering
   * @param pageInfo is page information
   * @return true if successful, otherwise false
   * @throws DiagException
   */
  boolean setHomeSummary(PageInfo pageInfo, IDiagSummary problemSummary, SummarySection[] summary,
                String nonEMTabArtifacts) throws DiagException;

  /**
   * Prepare homepage chart for rendering
   * @param pageInfo is page information
   * @throws DiagException
   */
  ISwbHomeChart getHomeChart(PageInfo pageInfo) throws DiagException;

  /**
   * Prepare problem detail model data for rendering
   * @param pageInfo is page information
   * @param problemModel is the problem detail model
   * @param summary is the summary of the model to be updated
   * @throws DiagException
   */
  void setProblemSummary(PageInfo pageInfo, ProblemModel problemModel, SummarySection[] summary, String nonEMTabArtifacts)
                throws DiagException;

  /**
   * Prepare incident detail model data for rendering
   * @param pageInfo is page information
   * @param incidentModel is the incident detail model
   * @param summary is the summary of the model to be updated
   * @throws DiagException
   */
  void setIncidentSummary(PageInfo pageInfo, IncidentModel incidentModel, SummarySection[] summary,
                String nonEMTabArtifacts) throws DiagException;

  /**
   * Add product specific information to problem detail credential dialog
   * @param pageInfo is current page info
   * @param pageView is the page view
   * @param problemModel is the problem detail model
   * @returns is a array of two ListDataObjectList
   * <b>the first one</b> of the array is to return the configurable labels with names within [TASK_0, TASK_LEN) only
   * <b>the second one</b> of the array is to return the links and link icons with names within [LINK_0, LINK_LEN) only
   * @throws DiagException
   */
  ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo, SwbPageViewBase pageView, ProblemModel problemModel, String nonEMTabArtifacts)
                throws DiagException;

  /**
   * Perform pre-processing for the supported UI page type redering
   * @param pageInfo is the page information
   * @param pageType is the page type
   * @throws DiagException
   */
  void preparePage(PageInfo pageInfo, SwbUrlFactory.PageID pageType) throws DiagException;

  /**
   * Get the console viewer for the displaying the file content. 
   * The viewer link is to be used launching floating viewer to show the file content. 
   * @param pageInfo is the page info 
   * @param pkgId is the problem package id
   * @param file is the file path information
   * @param fromCtx is the text type information running in. For example, "swb.host" for code
   * 	running in the host diagnostic console. 
   * @return the viewer link script
   * @throws DiagException
   */
  String getFileViewer(PageInfo pageInfo, long pkgId, String file, String fromCtx) throws DiagException;

  /**
   * Get the condition used to check compositeServiceFailed case
   */
  ICondition getCompositeTargetCondition();
}

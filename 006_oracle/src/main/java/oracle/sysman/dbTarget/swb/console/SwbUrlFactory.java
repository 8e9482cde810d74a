package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The support workbench's pages and their URLs: each page of a target carries the target's name
 * and type (target, type), and a page may name the one to return to (returnUrl).
 */
public class SwbUrlFactory
{
  /** The workbench's pages, by their console paths. */
  public enum PageID
  {
    HOME_TAB_PROBLEMS("swb/homeProblems"),
    ADV_SEARCH("swb/advSearch"),
    IPS_CONFIG("swb/ipsConfig"),
    EDIT_IPS_CONFIG("swb/editIpsConfig"),
    CREATE_USER_REPORTED_PROBLEM("swb/createUserReportedProblem"),
    PROBLEM_DETAIL("swb/problemDetail"),
    PRB_TAB_INCIDENTS("swb/problemIncidents"),
    PRB_ADDITIONAL_DUMPS("swb/problemUserActions"),
    PRB_ADV_PACKAGE("swb/problemAdvPackage"),
    PRB_QUICK_PACKAGE("swb/problemQuickPackage"),
    INCIDENT_DETAIL("swb/incidentDetail"),
    PACKAGE_DETAIL("swb/packageDetail"),
    PKG_TAB_INCIDENTS("swb/packageIncidents"),
    PKG_TAB_DUMPS("swb/packageDumps"),
    PKG_TAB_ACTLOGS("swb/packageActivityLogs"),
    PKG_ADDITIONAL_DUMPS("swb/packageUserActions"),
    PKG_ADD_INCIDENTS("swb/packageAddIncidents"),
    PKG_ADD_DUMPS("swb/packageAddDumps"),
    PKG_GENERATE("swb/packageGenerate"),
    PKG_PHYSICAL_FILES("swb/packagePhysicalFiles"),
    PKG_REMOTE_PACKAGES("swb/packageRemotePackages"),
    PKG_UPLOAD("swb/packageUpload"),
    RUN_USER_ACTION("swb/runUserAction"),
    PKG_ADD_PROBLEMS("swb/packageAddProblems"),
    PKG_REMOVE_PROBLEMS("swb/packageRemoveProblems"),
    PKG_ADD_EXTFILE("swb/packageAddExternalFiles"),
    PKG_COPYOUT("swb/packageCopyOut"),
    PKG_COPYIN("swb/packageCopyIn"),
    PKG_MANIFEST("swb/packageManifest"),
    PKG_FINALIZE("swb/packageFinalize"),
    PRB_CLOSE("swb/close"),
    PRB_RELATED_PROBLEMS("swb/problemRelated"),
    PRB_VIEW_ASSESSMENTS("swb/problemAssessments"),
    PRB_RUN_FURTHER_ASSESSMENT("swb/problemFurtherAssessment"),
    PRB_ASSOCIATE_ADVISOR("swb/problemAssociateAdvisor"),
    PRB_PACKAGE("swb/problemPackage"),
    PRB_RECORD_SR("swb/problemRecordSR"),
    INC_TAB_DUMPS("swb/incidentDumps"),
    TRACE_VIEWER("swb/traceViewer"),
    DATABASE_HEALTH("swb/hm/checkerCentral"),
    ADVISOR_CENTRAL("database/instance/advisorTasks"),
    ALERT_LOG_CONTENTS("database/instance/alertLogContents"),
    VIEW_ALERT_LOG("swb/alertLog"),
    METALINK("swb/supportSite"),
    UA_ICON_KEY("swb/userActionIcons"),
    INTERNAL_ERROR("swb/internalError");

    private final String m_path;

    PageID(String path)
    {
      m_path = path;
    }

    public String getPath()
    {
      return m_path;
    }
  }

  /** The workbench's home page. */
  public static final PageID HOME = PageID.HOME_TAB_PROBLEMS;

  public static final PageID PROBLEM_DETAIL = PageID.PROBLEM_DETAIL;

  public static final PageID INCIDENT_DETAIL = PageID.INCIDENT_DETAIL;

  public static final PageID PACKAGE_DETAIL = PageID.PACKAGE_DETAIL;

  /**
   * The pages run in the console (false), not in the designer's preview, where a page's view takes
   * its input from the request itself.
   */
  public static final boolean JDEV_UI = false;

  /** The parameter that names the page's object (problem, incident, package). */
  public static final String ID_PARAM = "id";

  /** The page's object's id (parameter id); -1 when the request names none or no number. */
  public static long getIDParam(PageInfo pageInfo)
  {
    List<Long> ids = getIDParams(pageInfo);
    return ids == null || ids.isEmpty() ? -1 : ids.get(0).longValue();
  }

  /**
   * The ids the request names (parameter id, repeated or separated by commas), in order; empty
   * when it names none; null when one is no number.
   */
  public static List<Long> getIDParams(PageInfo pageInfo)
  {
    List<Long> ids = new ArrayList<Long>();
    String[] values = pageInfo.getServletRequest().getParameterValues(ID_PARAM);
    if (values == null)
      return ids;
    try
    {
      for (String value : values)
      {
        for (String id : value.split(","))
        {
          if (id.trim().length() > 0)
            ids.add(Long.valueOf(id.trim()));
        }
      }
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    return ids;
  }

  /** The URL of the page of the object with the id, for the request's target. */
  public static String getUrlID(HttpServletRequest request, PageID page, Long id)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put(ID_PARAM, String.valueOf(id));
    return getUrl(request, page, params);
  }

  /** The URL with the parameters added to its query. */
  public static String appendParams(String url, Map params)
  {
    return ParamUtil.appendParams(url, params);
  }

  /**
   * Copies the request's values of the named parameters into the map; a parameter the request
   * lacks is put as an empty value when keepEmpty is true, else left out.
   */
  public static void copyParams(HttpServletRequest request, String[] names, Map<String, String> params,
                                boolean keepEmpty)
  {
    for (String name : names)
    {
      String value = request.getParameter(name);
      if (value != null)
        params.put(name, value);
      else if (keepEmpty)
        params.put(name, "");
    }
  }

  /**
   * The page to return to, told to refresh its data: the URL with parameter refresh, the number of
   * the table to refresh (-1 all of them).
   */
  public static String appendRefreshTarget(String url, int table)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("refresh", Integer.toString(table));
    return appendParams(url, params);
  }

  public static String getTargetName(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("target");
  }

  public static String getTargetType(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("type");
  }

  /** The diagnosability context of the page's target (target, type) for the request's session. */
  public static IDiagContext getSessionContext(PageInfo pageInfo) throws DiagException
  {
    return ProblemManager.getInstance().createSessionContext(pageInfo.getServletRequest(), getTargetType(pageInfo),
                                                             getTargetName(pageInfo));
  }

  /** The page to return to that the request names; null when it names none. */
  public static String getReturnUrl(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("returnUrl");
  }

  /** The URL of the page for the request's target, with the parameters (none: null). */
  public static String getUrl(HttpServletRequest request, PageID page, Map params)
  {
    String url = ParamUtil.appendParams(request.getContextPath() + "/console/" + page.getPath(), "target,type", request);
    if (params != null && !params.isEmpty())
      url = ParamUtil.appendParams(url, params);
    return url;
  }

  /** The forward to the page for the request's target, with the parameters (none: null). */
  public static PageForward getPageForward(PageInfo pageInfo, PageID page, Map params)
  {
    return new PageForward(getUrl(pageInfo.getServletRequest(), page, params), true);
  }

  /**
   * A task link of a page: its group (the list it is shown in), its text (a resource of SwbMsg), the
   * page it leads to and that page's arguments, "name,KEY,..." (the value of KEY among the page's
   * values; "!..." the page itself with those arguments; "@..." a destination as it stands), shown
   * only when its condition holds (an ICondition over the page's view, or a key: TARGETUP the
   * target is up, else a key the values have), disabled when the value of its disabling key is
   * "true".
   */
  public static class TaskLink
  {
    public static final String TEXT = "text";
    public static final String DESTINATION = "destination";
    public static final String DISABLED = "disabled";

    private int m_group;
    private String m_rscID;
    private PageID m_page;
    private String m_args;
    private ICondition m_condition;
    private String m_conditionKey;
    private String m_disableKey;

    public TaskLink(int group, String rscID, PageID page, String args)
    {
      this(group, rscID, page, args, (ICondition)null, null);
    }

    public TaskLink(int group, String rscID, PageID page, String args, String conditionKey)
    {
      this(group, rscID, page, args, (ICondition)null, null);
      m_conditionKey = conditionKey;
    }

    public TaskLink(int group, String rscID, PageID page, String args, ICondition condition)
    {
      this(group, rscID, page, args, condition, null);
    }

    public TaskLink(int group, String rscID, PageID page, String args, ICondition condition, String disableKey)
    {
      m_group = group;
      m_rscID = rscID;
      m_page = page;
      m_args = args;
      m_condition = condition;
      m_disableKey = disableKey;
    }

    private boolean isShown(SwbPageViewBase view, PageInfo pageInfo, Map<String, String> values)
      throws DiagException
    {
      if (m_condition != null)
        return m_condition.isSatisfied(pageInfo, view.getModel());
      if (m_conditionKey == null)
        return true;
      if ("TARGETUP".equals(m_conditionKey))
        return SwbUIManager.isTargetRepUp(pageInfo);
      return values.get(m_conditionKey) != null;
    }

    private String getDestination(SwbPageViewBase view, PageInfo pageInfo, Map<String, String> values)
    {
      String args = m_args == null ? "" : m_args;
      if (args.startsWith("@"))
        return args.substring(1);
      boolean self = args.startsWith("!");
      Map<String, String> params = new HashMap<String, String>();
      String[] pairs = (self ? args.substring(1) : args).split(",");
      for (int i = 0; i + 1 < pairs.length; i += 2)
      {
        if (values.get(pairs[i + 1]) != null)
          params.put(pairs[i], values.get(pairs[i + 1]));
      }
      if (self)
        return appendParams(view.getTarget(pageInfo), params);
      return getUrl(pageInfo.getServletRequest(), m_page, params);
    }

    /**
     * The lists of the page's task links, one for each group (of groups), each link shown (its
     * text, destination and whether it is disabled).
     */
    public static ListDataObjectList[] prepare(SwbPageViewBase view, PageInfo pageInfo, TaskLink[] links, int groups,
                                               Map<String, String> values) throws DiagException
    {
      ListDataObjectList[] lists = new ListDataObjectList[groups];
      for (int i = 0; i < groups; i++)
        lists[i] = new ListDataObjectList();
      for (TaskLink link : links)
      {
        if (link.m_group >= groups || !link.isShown(view, pageInfo, values))
          continue;
        DictionaryData item = new DictionaryData();
        item.put(TEXT, SwbUtil.getRscString(pageInfo, link.m_rscID));
        item.put(DESTINATION, link.getDestination(view, pageInfo, values));
        item.put(DISABLED, Boolean.valueOf(link.m_disableKey != null && "true".equals(values.get(link.m_disableKey))));
        lists[link.m_group].addItem(item);
      }
      return lists;
    }
  }
}

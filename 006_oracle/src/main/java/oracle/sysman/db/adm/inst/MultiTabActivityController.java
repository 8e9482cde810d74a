package oracle.sysman.db.adm.inst;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emo.perf.bean.ActivityDetails;

import org.apache.log4j.Category;

/**
 * The base of the activity pages of a part of the database's load (a service, a module...): the
 * chart of its active sessions, in real time (the refresh choice RT_..., the default) or from the
 * workload repository's history (HIST_...), each with a bean of its own (getRTBean, getHistBean),
 * and the tabs of the detail period selected on the chart (leftEdge, rightEdge in milliseconds):
 * the tab tabName (by default topSql) shows the bean's table of that name. The details are read
 * again at each showing of the page, but for a sort or a move in a table (the subclass turns the
 * bean's details update mode off). A chart's data method finds the page's bean from the chart's
 * rendering or dynamic update (getPageInfo(RenderingContext, EmChartBean)).
 */
public abstract class MultiTabActivityController extends BaseController
{
  protected static final Category s_log = Category.getInstance(MultiTabActivityController.class);

  /** The prefixes of the refresh choices and of the cache keys of the historical and real-time beans. */
  public static final String HIST = "HIST";
  public static final String RT = "RT";

  /** The tab shown when the request names none: the detail period's top statements. */
  public static final String DEFAULT_TAB = "topSql";

  /** The page's real-time bean, made and cached on its first use. */
  public abstract Object getRTBean(PageInfo pageInfo);

  /** The page's historical bean, made and cached on its first use. */
  public abstract Object getHistBean(PageInfo pageInfo);

  /** The URL of this page as it is now (its tab, refresh choice and detail period). */
  protected abstract String getBackURL(PageInfo pageInfo);

  /** The URL of this page over the statements' own data source. */
  protected abstract String getSwitchToSQLURL(HttpServletRequest request);

  /** Whether the request's refresh choice is a historical one. */
  protected static boolean _isHistorical(PageInfo pageInfo)
  {
    return isHistoricalChoice(pageInfo.getServletRequest().getParameter("refreshChoice"));
  }

  /** Whether the refresh choice of the parameters (names to values) is a historical one. */
  protected static boolean _isHistorical(Map params)
  {
    return isHistoricalChoice((String)params.get("refreshChoice"));
  }

  private static boolean isHistoricalChoice(String refreshChoice)
  {
    return refreshChoice != null && refreshChoice.startsWith(HIST);
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return _isHistorical(pageInfo) ? getHistBean(pageInfo) : getRTBean(pageInfo);
  }

  /**
   * The object that the page of the controller (its class name) cached under the key for the
   * request's database: the pages' objects are cached per controller and database (as
   * DBController.getCompartmentKey keys them).
   */
  public static Object getCachedObject(PageInfo pageInfo, String controller, String key)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return RootController.getCachedObject(pageInfo, controller + "@" + request.getParameter("target") + "@"
                                          + request.getParameter("type"), key);
  }

  /**
   * As getCachedObject(PageInfo, String, String), for the database that the parameters (a chart's
   * dynamic update's) name.
   */
  public static Object getCachedObject(PageInfo pageInfo, Map params, String controller, String key)
  {
    return RootController.getCachedObject(pageInfo, controller + "@" + params.get("target") + "@" + params.get("type"),
                                          key);
  }

  /**
   * Sets the page's tab and its table, the links back to the page and to its statements' data
   * source, and reads the details of the period selected (the request's edges, else the bean's)
   * unless the bean's details update mode is off, which it is again only for the next sort or move.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ActivityDetails bean = (ActivityDetails)getBean(pageInfo);
    if (bean == null)
      return;
    String leftEdge = request.getParameter("leftEdge");
    String rightEdge = request.getParameter("rightEdge");
    try
    {
      if (bean.isUpdateDetailsMode())
      {
        if (leftEdge != null && rightEdge != null)
        {
          long start = Long.parseLong(leftEdge);
          bean.setDetailPeriod(start, Long.parseLong(rightEdge) - start);
        }
        bean.updateDetails();
      }
      String tab = request.getParameter("tabName");
      if (tab == null || tab.length() == 0)
        tab = DEFAULT_TAB;
      request.setAttribute("tabName", tab);
      request.setAttribute("detailTable", BeanUtil.readBeanProperty(bean, tab));
    }
    catch (Exception e)
    {
      s_log.error("cannot read the details of " + bean.getTargetName(), e);
      java.util.Hashtable errors = new java.util.Hashtable();
      errors.put("titleText", getString("SQL_ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
    bean.setUpdateDetailsMode(true);
    request.setAttribute("historical", Boolean.valueOf(_isHistorical(pageInfo)));
    request.setAttribute("backURL", getBackURL(pageInfo));
    request.setAttribute("switchToSQLURL", getSwitchToSQLURL(request));
    request.setAttribute("showAshReportLink", Boolean.TRUE);
  }
}

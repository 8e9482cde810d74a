package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The home page of a database instance (the sitemap): its state, its latest ADDM run and its
 * current alerts (DBInstance, read anew on each load), on the tab pageNum asks for (1 the home, 2
 * the performance); an instance whose database is not open shows the health page instead.
 */
public class SitemapController extends BaseController
{
  /** The refresh choice of the page's charts when the request names none: every 15 seconds. */
  private static final String DEFAULT_REFRESH_CHOICE = "RT_15";

  public String getDefaultPage(PageInfo pageInfo)
  {
    DBInstance s = getInstanceBean(pageInfo);
    if (s != null && !s.getShowNormal())
      return getHealthPage();
    return "2".equals(pageInfo.getServletRequest().getParameter("pageNum")) ? "/database/instance/sitemap/perform"
      : "/database/instance/sitemap/home";
  }

  /** The page of an instance that is not open (started or mounted only). */
  public String getHealthPage()
  {
    return "/database/instance/sitemap/health";
  }

  /** The load event reads the instance anew. */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    return "doLoad".equals(event) ? onDoLoad(pageInfo) : null;
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    return super.onDoLoad(pageInfo);
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getInstanceBean(pageInfo);
  }

  /**
   * The instance of the request's target, as cached, else read over its connection and the
   * repository's; null, with the request's "errors" telling why, when it cannot be read.
   */
  protected DBInstance getInstanceBean(PageInfo pageInfo)
  {
    DBInstance s = (DBInstance)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if (s != null)
      return s;
    HttpServletRequest request = pageInfo.getServletRequest();
    s = new DBInstance(request.getParameter("target"), request.getParameter("type"), NLSUtil.getClientLocale(request));
    s.setCredentials(new Object[] {pageInfo.getServletContext(), request, null});
    try
    {
      s.initialize(getEMConnection(pageInfo), getRepositoryConnection(pageInfo));
    }
    catch (SQLException e)
    {
      logException(e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
    setCachedObject(pageInfo, getDefaultBeanName(pageInfo), s);
    return s;
  }

  /** Whether the instance's database is of release 10 or later. */
  protected boolean isVersion10iOrHigher(PageInfo pageInfo, DBInstance instance)
  {
    EMConnection conn = getEMConnection(pageInfo.getServletRequest(), instance.getTargetName(), instance.getTargetType());
    return conn != null && conn.isFeatureEnabled(EMConnection.FEATURE_10I);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    setupRefreshChoices(pageInfo);
  }

  /**
   * The refresh choice of the page's charts: the request's "refreshChoice", else every 15
   * seconds; "manualSelected" whether it is the manual one (RT_MAN).
   */
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String choice = request.getParameter("refreshChoice");
    if (choice == null)
      choice = DEFAULT_REFRESH_CHOICE;
    request.setAttribute("refreshChoiceSelected", choice);
    request.setAttribute("manualSelected", String.valueOf("RT_MAN".equals(choice)));
  }
}

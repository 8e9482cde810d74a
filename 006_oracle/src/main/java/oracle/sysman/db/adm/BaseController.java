package oracle.sysman.db.adm;

import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;

import org.apache.log4j.Category;

/**
 * The controller of a monitoring page of a database (performance, advisors, the workload
 * repository): the page's bean, of the class getBeanClass names, is made for the request's
 * database (getNewBean; a DBMonitoringObject gets its target, locale, context path and request
 * from setBeanProperties and reads its data over the database's connection) and cached under
 * getDefaultBeanName.
 */
public abstract class BaseController extends DBController
{
  private static final Category s_log = Category.getInstance(BaseController.class);

  /** The cache key of the page's bean. */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return MAIN_BEAN_KEY;
  }

  /** The class of the page's bean; none by default. */
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return null;
  }

  /** The page's bean: the one cached, else a new one (getNewBean for the request's event), cached. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if (bean == null)
    {
      bean = getNewBean(pageInfo, pageInfo.getServletRequest().getParameter("event"));
      if (bean != null)
        setCachedObject(pageInfo, getDefaultBeanName(pageInfo), bean);
    }
    return bean;
  }

  /** Drops the page's bean, so that the next request makes it anew. */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
  }

  /**
   * A new bean of the page's class; a monitoring bean gets the page's properties and reads its
   * data over the database's connection. When it cannot be made or read, the request attribute
   * "errors" tells why and there is no bean (null).
   */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    Class beanClass = getBeanClass(pageInfo);
    if (beanClass == null)
      return null;
    try
    {
      Object bean = beanClass.newInstance();
      if (bean instanceof DBMonitoringObject)
      {
        setBeanProperties(pageInfo, (DBMonitoringObject)bean);
        ((DBMonitoringObject)bean).initialize(getEMConnection(pageInfo));
      }
      return bean;
    }
    catch (Exception e)
    {
      s_log.warn("cannot make the page's bean " + beanClass.getName(), e);
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
  }

  /** The doLoad event: the page's bean (the one cached, else a new one) on the page's default page. */
  protected String onDoLoad(PageInfo pageInfo)
  {
    getBean(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** Gives a monitoring bean the request's target, the client's locale, the context path and the request. */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    dbObject.setTargetName(request.getParameter("target"));
    dbObject.setTargetType(request.getParameter("type"));
    dbObject.setLocale(NLSUtil.getClientLocale(request));
    dbObject.setContextPath(request.getContextPath());
    dbObject.setServletRequest(request);
  }

  /**
   * The "apply" event goes to the page's own events (onEvent) first; a page that does not handle
   * it (no page to show) has its bean applied as by any database page.
   */
  protected String handleApply(PageInfo pageInfo) throws javax.servlet.ServletException, java.io.IOException
  {
    String page = onEvent("apply", pageInfo);
    return page != null ? page : super.handleApply(pageInfo);
  }

  /**
   * The show SQL page's Execute: the page's changes are applied as its "apply" event applies
   * them; returns the page to show next.
   */
  protected String onLaunchExecuteSQL(PageInfo pageInfo) throws javax.servlet.ServletException, java.io.IOException
  {
    return handleApply(pageInfo);
  }

  /** The user logged in to the request's database. */
  protected String getLoggedInUserName(PageInfo pageInfo)
  {
    return LoginUtil.getUserName(pageInfo.getServletRequest());
  }

  /** The instance of a cluster database that the page is about (the request's "instance"), or null. */
  public static String getInstance(PageInfo pageInfo)
  {
    return getInstance(pageInfo.getServletRequest());
  }

  /** As getInstance(PageInfo). */
  public static String getInstance(HttpServletRequest request)
  {
    String instance = request.getParameter("instance");
    return instance == null || instance.length() == 0 ? null : instance;
  }

  /**
   * The page a chart's data is asked for: the request of the page's rendering (ctx) or, with no
   * rendering (the chart's dynamic update), the page that asks for the update; null when neither.
   */
  public static PageInfo getPageInfo(RenderingContext ctx, EmChartBean chart)
  {
    BajaContext baja = ctx == null ? null : BajaRenderingContext.getBajaContext(ctx);
    if (baja != null)
    {
      HttpServletRequest request = baja.getServletRequest();
      return new PageInfo(null, null, null, request.getSession().getServletContext(), request,
                          baja.getServletResponse());
    }
    return chart == null ? null : chart.getPageInfo();
  }

  /**
   * The object cached under the key in the compartment for a chart's dynamic update (its request's
   * query parameters): a monitoring bean only when it is about the parameters' target; else null.
   */
  public static Object getCachedObject(PageInfo pageInfo, Map queryParams, String compartment, String key)
  {
    Object cached = getCachedObject(pageInfo, compartment, key);
    if (cached instanceof DBMonitoringObject
        && !String.valueOf(queryParams.get("target")).equals(((DBMonitoringObject)cached).getTargetName()))
      return null;
    return cached;
  }
}

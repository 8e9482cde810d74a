/*
 * Serves the activity page for one service and module pair, picking a real-time or a historical
 * bean class for each request. Cache keys join a real-time or historical prefix with the service
 * and module parameters, so each pair gets its own cached bean. On a cache miss a bean is created,
 * given the request's module, service and service hash, initialized with the EM connection and
 * cached. setRequestAttributes gives the page the bean and its links. The static updateChartData
 * finds the same cached bean during a chart refresh and chooses between a plain axis update and a
 * client callback that reloads the page.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.activity.HistSMActivityBean;
import oracle.sysman.emo.perf.bean.activity.RTSMActivityBean;
import oracle.sysman.emo.perf.bean.activity.SMActivityDetails;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

public class SMActivityController
  extends MultiTabActivityController
{

  public SMActivityController()
  {
  }

  //Parameters
  
  /** The SM activity bean stored in the jsp page*/
  private static String SM_ACTIVITY_BEAN = "SMActivityBean";
  
  /** The module name, passed as a parameter to this page*/
  private static String MODULE_PARAM = "module";
  
  /** The service name, passed as a parameter to this page*/
  private static String SERVICE_PARAM = "service";
  
  
  /**
   * Gets the default page for this controller. Also, it will set the
   * the help topic for this page.
   * @param pageInfo <code>PageInfo</code> object.
   * @return String - The default page for this controller.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    // The request is needed only to record the help topic for this page.
    HttpServletRequest request = pageInfo.getServletRequest();
    
    // Set each time the default page is resolved, so handleSort and handleGoto, which return
    // through here, set it again as well.
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_modules_detail_activity_page");
    return "/database/instance/consumer/SMActivity";
  }
  
  /**
   * Name of bean to put in the cache.
   *
   * @param       pageInfo - pageInfo to generate dynamic bean names.
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    // Delegates to the static builder so that static chart callbacks, which have no controller
    // instance, compute the identical key.
    return getStaticDefaultBeanName(pageInfo);
  }
  
  /**
   * Name of bean to put in the cache.
   *
   * @param       pageInfo - pageInfo to generate dynamic bean names.  
   */
  public static String getStaticDefaultBeanName(PageInfo pageInfo)
  {
    // Reads the two parameters that, with the mode prefix, make each service and module pair's
    // cache entry distinct.
    HttpServletRequest request = pageInfo.getServletRequest();
    String service = request.getParameter(SERVICE_PARAM);
    String module = request.getParameter(MODULE_PARAM);
    // A missing parameter becomes an empty string, so an absent and an empty parameter map to the
    // same cache key.
    if(service == null)
      service = "";
    
    if(module == null)
      module = "";
    
    // Example: historical mode, service "S1", no module gives the HIST prefix followed by
    // "SMActivityBean@@S1@@".
    return (new StringBuffer((_isHistorical(pageInfo) ? HIST : RT))
                               .append(SM_ACTIVITY_BEAN + 
                                       "@@" + service +
                                       "@@" + module)).toString();
  }
  
  /**
   * Name of bean to put in the cache.
   *
   * @param       params - parameter map used to generate dynamic bean names.
   */
  public static String getDefaultBeanName(Map params)
  {
    // Used when only the chart's stored query parameters are available; it must build exactly the
    // same string as the PageInfo overload, or a chart refresh will not find the bean the page
    // cached.
    String service = (String)params.get(SERVICE_PARAM);
    String module = (String)params.get(MODULE_PARAM);
    if(service == null)
    {
      service = "";
    }
    if(module == null)
    {
      module = "";
    }
    
    // The mode prefix here comes from the parameter map rather than from a request.
    return (new StringBuffer((_isHistorical(params) ? HIST : RT))
             .append(SM_ACTIVITY_BEAN + "@@" + service + "@@" +
                      module)).toString();
  }
  
  public Class getBeanClass(PageInfo pageInfo)
  {
    // This choice decides which of getRTBean or getHistBean can cast the new instance for the
    // current request.
    return (_isHistorical(pageInfo) ? HistSMActivityBean.class : RTSMActivityBean.class);
  }

  public RTSMActivityBean getRTBean(PageInfo pageInfo)
  {
    HttpServletRequest  request             = pageInfo.getServletRequest();
    // Looked up under the per-service, per-module key, so a different pair never reuses this bean.
    RTSMActivityBean rtReportBean = (RTSMActivityBean)
        super.getCachedObject(pageInfo,
          getDefaultBeanName(pageInfo));

    // Creation, property setup and initialization happen only on a cache miss; a cached bean is
    // returned as is, without being refreshed.
    if ( rtReportBean == null )
    {
      try
      {
        // The client's locale is applied to the bean so its text is rendered for that user.
        Locale              locale              = NLSUtil.getClientLocale(request);

        // The cast assumes getBeanClass returns the real-time class for this request. If the cast
        // fails, the exception is logged before assignment and null is returned.
        rtReportBean = (RTSMActivityBean) getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo, rtReportBean);
        // Locale and connection are applied only when the instance is a DBMonitoringObject.
        if ( rtReportBean instanceof DBMonitoringObject )
        {
          rtReportBean.setLocale(locale);
          rtReportBean.initialize(getEMConnection(pageInfo));
        }
      }
      catch (Exception exception)
      {
        // logged; the bean is cached only if it could be created and initialized
        s_log.error(exception, exception);
        return rtReportBean;
      }
      // An instance whose creation or initialization threw is returned for this request only and
      // not cached.
      if ( rtReportBean != null )
      {
        // Stored under the same key used for the lookup, so later requests for this pair reuse the
        // initialized bean.
        super.setCachedObject(pageInfo,
          getDefaultBeanName(pageInfo), rtReportBean);
      }
    }
    return rtReportBean;
  }

  public HistSMActivityBean getHistBean(PageInfo pageInfo)
  {
    HttpServletRequest  request             = pageInfo.getServletRequest();
    // Follows the same lookup, create, initialize and cache sequence as getRTBean, with the
    // historical bean class.
    HistSMActivityBean rtOrAwrReportBean = (HistSMActivityBean)
      super.getCachedObject(pageInfo,
          getDefaultBeanName(pageInfo));

    if ( rtOrAwrReportBean == null )
    {
      try
      {
        Locale              locale              = NLSUtil.getClientLocale(request);

        // The cast assumes getBeanClass returns the historical class for this request. If the cast
        // fails, the exception is logged before assignment and null is returned.
        rtOrAwrReportBean = (HistSMActivityBean) getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo, rtOrAwrReportBean);
        if ( rtOrAwrReportBean instanceof DBMonitoringObject )
        {
          rtOrAwrReportBean.setLocale(locale);

          rtOrAwrReportBean.initialize(getEMConnection(pageInfo));
        }
      }
      catch (Exception exception)
      {
        // logged; the bean is cached only if it could be created and initialized
        s_log.error(exception, exception);
        return rtOrAwrReportBean;
      }
      // Reached only when no exception was thrown, so only a fully set up bean is cached.
      if ( rtOrAwrReportBean != null )
      {
        super.setCachedObject(pageInfo,
          getDefaultBeanName(pageInfo), rtOrAwrReportBean);
      }
    }
    return rtOrAwrReportBean;
  }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    // The inherited setup runs first; the module, service and service hash are then set on top of
    // it.
    super.setBeanProperties(pageInfo, dbObject);
    EMConnection  m_jdbcConn  = getEMConnection(pageInfo);
    SMActivityDetails   m_smActivityBean = (SMActivityDetails) dbObject;
    // Unlike the key builders, null parameters are passed to the bean as null here, not turned
    // into empty strings.
    String                m_Module    = 
        pageInfo.getServletRequest().getParameter(MODULE_PARAM);
    String                m_Service =
        pageInfo.getServletRequest().getParameter(SERVICE_PARAM);
    
    m_smActivityBean.setModule(m_Module);
    m_smActivityBean.setService(m_Service);
    // The hash is resolved from the service name through the database connection, so this step
    // needs a usable connection.
    m_smActivityBean.setServiceHash(ValueResolver.getServiceHash(m_Service,m_jdbcConn));
  }
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    // The bean for this request, as chosen by the controller's mode.
    SMActivityDetails smActivityBean = (SMActivityDetails) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Exposed under the same name that forms the base of the cache key.
    request.setAttribute(SM_ACTIVITY_BEAN, smActivityBean);
    String SMActivityDest = getActivityURL(pageInfo, smActivityBean);
    request.setAttribute("SMActivityDest", SMActivityDest);
    // The ASH report link always points at the bean's current detail window and is filtered by
    // module.
    request.setAttribute("ashReportLink", 
                         LinkingUtil.getAshReportURL(request.getContextPath(), 
                                                     smActivityBean.getTargetName(), 
                                                     smActivityBean.getTargetType(), 
                                                     smActivityBean.getDetailStartLong(),
                                                     smActivityBean.getDetailIntervalLength(), 
                                                     "MODULE", 
                                                     smActivityBean.getModule()));
    // The link attribute is still set; only the show flag is turned off, and only when the module
    // is null or empty.
    if(smActivityBean.getModule() == null || smActivityBean.getModule().equals(""))
    {
      //If there is no module selected, dont show ashReportLink
      request.setAttribute("showAshReportLink", Boolean.FALSE);
    }
  }

  protected String getSwitchToSQLURL(HttpServletRequest request)
  {
    // Built from raw request parameters with the SQL data source appended, so switching keeps the
    // same target, service and module.
    return LinkingUtil.getSMActivityURL(request.getContextPath(),
                                                  request.getParameter("target"),
                                                  request.getParameter("type"), 
                                                  request.getParameter(SERVICE_PARAM),
                                                  request.getParameter(MODULE_PARAM))
                                                  + "&datasource=SQL";
  }
  
  private static SMActivityDetails _getCachedActivityBean(RenderingContext ctx,
                                                       EmChartBean chart)
  {
    // Resolves the page context either from the rendering context or from the chart itself.
    PageInfo pageInfo = getPageInfo(ctx, chart);
    SMActivityDetails smActivityBean = null;
    
    // Without a rendering context (a dynamic chart update), the key is rebuilt from the chart's
    // stored query parameters through the Map overload.
    if(ctx == null)
    {
      smActivityBean = (SMActivityDetails)
                 getCachedObject(pageInfo,
                                 chart.getDynamicUpdateCtxQueryParams(),
                            SMActivityController.class.getName(),
                       getDefaultBeanName(chart.getDynamicUpdateCtxQueryParams()));

    }
    else
    {
      // With a rendering context, the key comes from the live request, as on a normal page render.
      smActivityBean = (SMActivityDetails)
                 getCachedObject(pageInfo, 
                            SMActivityController.class.getName(),
                       getStaticDefaultBeanName(pageInfo));
    }
    return smActivityBean;
  }
  
  public static String getActivityURL(PageInfo pageInfo, 
                                     SMActivityDetails smActivityBean)
  {
    String url = null;
    HttpServletRequest request = pageInfo.getServletRequest();

      // Target, service and module come from the bean, not the request, so the link matches the
      // bean being shown.
      url = LinkingUtil.getSMActivityURL(pageInfo.getServletRequest().getContextPath(),
                        smActivityBean.getTargetName(),
                        smActivityBean.getTargetType(),
                        smActivityBean.getService(),
                        smActivityBean.getModule());
      
      // Keeps SGA mode when the user follows the link.
      if(SgaMetricCollectorTarget.isSGAMode(request))
      {
        url += "&datasource=SGA";
      }
      
    
    return url;
  }
  
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest          request      = pageInfo.getServletRequest();
    String                      backURL      = null;
    // Service and module come from the bean; tab, refresh choice and slider edges come from the
    // request so the user returns to the same view.
    SMActivityDetails           bean =  (SMActivityDetails) getBean(pageInfo);

      backURL = LinkingUtil.getSMActivityURL(request.getContextPath(),
                                        request.getParameter("target"),
                                        request.getParameter("type"), 
                                        bean.getService(),
                                        bean.getModule(),
                                        request.getParameter("tabName"),
                                        request.getParameter("refreshChoice"),
                                        request.getParameter("leftEdge"),
                                        request.getParameter("rightEdge"));

    
    return backURL;
  }
  
  public static Vector updateChartData(RenderingContext ctx, EmChartBean chart)
  {
    PageInfo pageInfo = getPageInfo(ctx, chart);
    SMActivityDetails smActivityBean;
    // Stays empty if there is no page context or if any step below throws.
    Vector result = new Vector();
    
    if (pageInfo != null)
    {
        try
        {
          // If no bean is cached for this key, the exception that follows is caught and logged
          // below.
          smActivityBean = _getCachedActivityBean(ctx, chart);
          
          WaitEventAreaChart waitEventAreaChart =   smActivityBean.getWaitAreaChart();

          // Reloads the wait-event data before it is copied into the chart's data source.
          waitEventAreaChart.populate(null,pageInfo.getServletRequest());
          
          result = waitEventAreaChart.getChartTagDataSource();
          
            // Registers the client callback with the activity URL; it only runs when the call flag
            // is set to true below.
            chart.setDynamicUpdateMethod("function sliderOffLeft(loc){ \n" +
                    "  parent.sliderOffLeft(loc); }",
                    "sliderOffLeft",
                    getActivityURL(pageInfo,smActivityBean));
          
          //the chart should be updated only if some sliding to left has happened.
            if ((waitEventAreaChart.getSliderLeft() == null) ||
              ((waitEventAreaChart.getBeginDate().getTime()<=waitEventAreaChart.getSliderLeft())))
          {
            // No slider, or a slider at or right of the window's start: the axes are updated in
            // place. Example: begin 1000 ms, slider 1200 gives an axis update; slider 800 turns on
            // the callback.
            chart.setCallDynamicUpdateMethod(false);
            chart.setDynamicUpdateProperty(EmChartBean.XAXISMIN_ATTR,
                                           waitEventAreaChart.getBeginDate());
            chart.setDynamicUpdateProperty(EmChartBean.XAXISMAX_ATTR,
                                           waitEventAreaChart.getEndDate());
            chart.setDynamicUpdateProperty(EmChartBean.AXISMAX_ATTR,
                    waitEventAreaChart.getActualMaxValue());
          }
          
          else
          {
            // The slider moved left of the current window, so the client calls sliderOffLeft to
            // reload.
            chart.setCallDynamicUpdateMethod(true);
          }
          
          if(waitEventAreaChart.checkEventCountChanged())
          {
            //just pass the center of the current time window
            long midTime = (waitEventAreaChart.getBeginDate().getTime() + waitEventAreaChart.getEndDate().getTime())/2;
            // Example: begin 1000 ms, end 3000 ms gives midTime 2000, so the callback URL gets
            // "&timeClick=2000".
            chart.setDynamicUpdateMethod("function sliderOffLeft(loc){ \n" +
                    "  parent.sliderOffLeft(loc); }",
                    "sliderOffLeft",
                    getActivityURL(pageInfo,smActivityBean) +
                    "&timeClick="+String.valueOf(midTime));//pass midtime for navigating to an activity page with automatic sliding
            // Forces the callback even when the axis-update branch turned it off.
            chart.setCallDynamicUpdateMethod(true);
          }
          
        }
        catch (Exception ex)
        {
          // The error is logged, not raised, so the chart gets whatever result was set before the
          // failure.
          s_log.error(ex, ex);
        }
    }
    return result;
  }
  
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException 
  {
    // Inherited sorting runs first, then detail updating is switched off before the same page is
    // shown again.
    super.handleSort(pageInfo);
    
    ActivityDetails bean = (ActivityDetails) getBean(pageInfo);
    bean.setUpdateDetailsMode(false);
    return getDefaultPage(pageInfo);
  }
  
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException 
  {
    // Same order as handleSort: inherited navigation, then detail updating is turned off, then the
    // default page.
    super.handleGoto(pageInfo);
    
    ActivityDetails bean = (ActivityDetails) getBean(pageInfo);
    bean.setUpdateDetailsMode(false);
    return getDefaultPage(pageInfo);
  }
  
  
  
}

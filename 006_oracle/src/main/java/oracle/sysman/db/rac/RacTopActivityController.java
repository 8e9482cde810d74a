/*
 * Serves the RAC top activity page by filling request attributes, the navigator path and the page
 * header, and by turning an aggregation-choice event into a saved customization plus a redirect.
 * Its static chart callbacks find a cached RacConsumerActivity bean by a name built from the
 * waitClass and service parameters, populate the bean's wait-event chart and set the chart's
 * dynamic-update script, URL and axis properties. The same name rule is used when the bean is
 * cached per request and when a chart refresh looks it up, which ties the two paths together. The
 * static legendNames field holds the most recently read chart legend.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.WaitDetailsController;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerWaitEventChart;

import org.apache.log4j.Category;

public class RacTopActivityController extends WaitDetailsController 
{
  private static Category s_log = Category.getInstance("db.rac");

  public String getDefaultPage(PageInfo pageInfo) {
    return "/rac/perform/topActivity";
  }

  public Class getBeanClass(PageInfo pageInfo) {
      return RacConsumerActivity.class;
  }

  /**
   * This method sets the following attributes in ServletRequest:
   *  refreshDest
   *  waitDetailsDest
   *  racMsgBundle
   *  tabIndex - if "topinst" is passed in as the tabName param, then
   *             tabIndex is set to 10
   *  aggregationChoiceSelected
   * @param pageInfo
   */
  protected void setRequestAttributes(PageInfo pageInfo) {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      // The refresh URL is built from the request's target, type and refreshChoice parameters, so
      // a missing refreshChoice falls back to RT_15 in the URL.
      request.setAttribute("refreshDest", getRefreshDest(pageInfo));
      request.setAttribute("waitDetailsDest", getRefreshDest(pageInfo));
      // Wraps the RacCommonMsg bundle resolved for this request's locale so page templates can
      // read RAC messages as a data object.
      request.setAttribute("racMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));


   String tabName =  request.getParameter("tabName");
   if ("topinst".equals(tabName))
   {
      request.setAttribute("tabIndex", new Integer(10));
   }

   RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
   // The aggregation choice comes from the saved RacCustomization, not from a request parameter,
   // so it survives across page loads.
   request.setAttribute("aggregationChoiceSelected", customizationObj.getAggregationChoice());
  }

  //This method is used to populate chart data for Top Activity page
  public static Vector updateChartData(RenderingContext ctx, EmChartBean chart)
  {
    // Uses the bean's own aggregation choice; updateChartData2 is the variant that forces
    // wait-class aggregation.
    return updateChartData( ctx, chart, false );
  }
  public static Vector updateChartData(RenderingContext ctx, EmChartBean chart, boolean waitClassAgg)
  {
    Vector result = new Vector();
    // Without page info no bean can be found, so an empty vector is returned to the chart.
    PageInfo pageInfo = RacTopActivityController.getPageInfo(ctx, chart); //Get PageInfomation to find out servlet request url
    if(pageInfo == null)
      return result;
    RacConsumerActivity consumerActivityBean = null;
    //When ctx is NULL means this method is called from dynamic update or dynamic refresh
    if (ctx == null)
      consumerActivityBean = (RacConsumerActivity) getCachedObject(pageInfo,
                                  chart.getDynamicUpdateCtxQueryParams(),
                                  RacTopActivityController.class.getName(),
                                  getDefaultBeanName(chart.getDynamicUpdateCtxQueryParams()));
    else
      consumerActivityBean = (RacConsumerActivity) getCachedObject(pageInfo,
                                  RacTopActivityController.class.getName(),
                                  getStaticDefaultBeanName(pageInfo));
    if (consumerActivityBean == null) {
      return result;
    }
    // The bean is cached and shared, so its aggregation choice is saved here and restored after
    // populating, keeping a forced wait-class choice from leaking into later renders.
    String currAggChoice = consumerActivityBean.getAggregationChoice();
    if ( waitClassAgg )
    {
      consumerActivityBean.setAggregationChoice(RacCustomization.AGGREGATION_BY_WAITS);
    }
    String targetName = consumerActivityBean.getTargetName();
    String targetType = consumerActivityBean.getTargetType();
    String refreshChoice = consumerActivityBean.getRefreshChoice();

    RacConsumerWaitEventChart consumerWaitEventChart = (RacConsumerWaitEventChart) consumerActivityBean.getWaitAreaChart();
    // Written on every call that gets this far, before populate runs, and kept in the static field
    // shared by all requests.
    legendNames = consumerWaitEventChart.getChartLegend();
    String tempStr;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      consumerWaitEventChart.populate(pageInfo.getServletContext(), request); //Get data for waiteventchart part!
      // If populate throws, result stays the empty vector made above and the exception is only
      // logged.
      result = consumerWaitEventChart.getChartTagDataSource();
      consumerActivityBean.setAggregationChoice(currAggChoice);

      // In SGA mode the datasource=SGA parameter is added so a refresh reads from the same source.
      tempStr =RacTopActivityController.getRefreshDest(pageInfo, targetName, targetType, refreshChoice);
      if(SgaMetricCollectorTarget.isSGAMode(request)) {
          tempStr += "&datasource=SGA";
      }
      // Installs a script function that forwards the slider position to the parent frame's
      // sliderOffLeft, using tempStr as the refresh URL.
      chart.setDynamicUpdateMethod("function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }",  "sliderOffLeft", tempStr);

      // When the chart's begin time is later than the slider's left position, the client is told
      // to call the update method and fetch data for the new interval; otherwise the axis limits
      // are set from the data just loaded.
      if (consumerWaitEventChart.getSliderLeft() != null && consumerWaitEventChart.getBeginDate().getTime() > consumerWaitEventChart.getSliderLeft()) {
        //Refind data for the new time interval
        chart.setCallDynamicUpdateMethod(true);
      }
      else {
        chart.setCallDynamicUpdateMethod(false);
        //set xaxis Min and xaxismax jscript attributes
        chart.setDynamicUpdateProperty(chart.XAXISMIN_ATTR, consumerWaitEventChart.getBeginDate());
        chart.setDynamicUpdateProperty(chart.XAXISMAX_ATTR, consumerWaitEventChart.getEndDate());
        chart.setDynamicUpdateProperty(chart.AXISMAX_ATTR, consumerWaitEventChart.getActualMaxValue());
      }

      // When the event count changed, the update URL is reset to the middle of the shown window
      // and the update call is forced, overriding the choice made above.
      if (consumerWaitEventChart.checkEventCountChanged()) { //In this case, let Active Sessionhistory part keep same with waiteventchart part

        // For example, a begin time of 1000 ms and an end time of 3000 ms give a centerTime of
        // 2000.
        long centerTime = (consumerWaitEventChart.getBeginDate().getTime() + consumerWaitEventChart.getEndDate().getTime()) /2;

        tempStr =RacTopActivityController.getRefreshDest(pageInfo, targetName, targetType, refreshChoice);
        tempStr += "&timeClick="+String.valueOf(centerTime);
        if(SgaMetricCollectorTarget.isSGAMode(request)) {
          tempStr += "&datasource=SGA";
        }


        chart.setDynamicUpdateMethod("function sliderOffLeft(loc){ \n  parent.sliderOffLeft(loc); }",  "sliderOffLeft", tempStr);
        chart.setCallDynamicUpdateMethod(true);
      }
    }
    catch (Exception e)
    {
    s_log.error(e, e);
    }
    finally
    {
      // Runs even on failure, so the cached bean always gets back its original aggregation choice.
      consumerActivityBean.setAggregationChoice(currAggChoice);
    }
    return result;
  }
  //This method is used to populate chart Wait Class Data
  public static Vector updateChartData2(RenderingContext ctx, EmChartBean chart)
  {
    // Same flow as updateChartData but with aggregation forced to AGGREGATION_BY_WAITS for this
    // call only.
    return updateChartData( ctx, chart, true );
  }

  protected static String getRefreshDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return getRefreshDest(pageInfo, request.getParameter("target"),
                      request.getParameter("type"), request.getParameter("refreshChoice"));
  }

  protected static String getRefreshDest(PageInfo pageInfo, String targetName, String targetType, String refreshChoice)
  {
    Hashtable params = new Hashtable();
    //Construct destination url
    params.put("target", targetName);
    params.put("type", targetType);
    // add waitClass "Overview" to params :
    params.put("waitClass", "Overview");
    params.put("event", "doLoad");
    // A null or empty refreshChoice is replaced by RT_15.
    if(refreshChoice != null && !refreshChoice.equals("")) {
      params.put("refreshChoice", refreshChoice);
    }
    else {
      params.put("refreshChoice", "RT_15");
    }
    return URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/rac/racTopActivity", params);
  }
  public Link [] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    // The cluster name is looked up from the target's ClusterName property so the breadcrumb can
    // start at the cluster.
    String clusterName = RacTargetUtil.getPropValue(pageInfo, targetName, targetType, "ClusterName");//get cluster name
    Vector links = new Vector();
    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), request, clusterName, targetName, 2, links);
    Link tmpLink = new Link();
    tmpLink.setName("topActivity");
    tmpLink.setDestination("");
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    tmpLink.setText(rb.getString("ACTIVITY_DETAILS"));
    // The final crumb has an empty destination and the localized ACTIVITY_DETAILS text.
    links.addElement(tmpLink);
    Link [] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected String onDoLoad(PageInfo pageInfo) {
    // The parent's load handling runs first, then the top activity page is shown.
    super.onDoLoad(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** 
   * Handles sorting, then returns the default page
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
      super.handleSort(pageInfo);
      return getDefaultPage(pageInfo);
  }

  protected String onEvent(String event, PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Saves the chosen aggregation in the user's customization, then redirects to a doLoad of this
    // page so the new choice is read when the bean is set up.
    if("updateAggregationChoice".equals(event)) {

      String choice = request.getParameter("aggregationChoice");
      RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
      customizationObj.setAggregationChoice(choice);
      RacCustomization.saveObject(pageInfo, customizationObj);
      Hashtable params = new Hashtable();
      //Construct destination url
      params.put("target", request.getParameter("target"));
      params.put("type", request.getParameter("type"));

      String refreshChoice = request.getParameter("refreshChoice");
      // Same RT_15 default as getRefreshDest, so the redirect keeps the refresh mode or falls back
      // to it.
      if(refreshChoice != null && !refreshChoice.equals("")) {
        params.put("refreshChoice", refreshChoice);
      }
      else {
        params.put("refreshChoice", "RT_15");
      }

      params.put("event", "doLoad");
      params.put("waitClass", "Overview");
      String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/rac/racTopActivity", params);
      setPageForward(pageInfo, new PageForward(url, true));
      // Returning null leaves the page forward set above to drive the response.
      return null;
    }  else {
      return super.onEvent(event, pageInfo);
    }
  }

  //Make sure to set up the RacConsumerActivity bean
  protected Object getBean(PageInfo pageInfo) {
      pageInfo.getServletRequest();
      // The parent returns the bean, then the current page info, saved aggregation choice and
      // number of chart items are copied onto it, so each request's bean follows the stored
      // preferences.
      RacConsumerActivity bean = (RacConsumerActivity)super.getBean(pageInfo);

      bean.setPageInfo(pageInfo);

      RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
      bean.setAggregationChoice(customizationObj.getAggregationChoice());
      bean.setInstNum(customizationObj.getNumItemsInChart());

      return bean;

  }

  public String getPageHeader(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    return rb.getString("ACTIVITY_DETAILS");
  }

  public String getBackURL(PageInfo pageInfo) {
    return getRefreshDest(pageInfo);
  }

  // This method is to set a racChartDS in racConsumerActivity bean 
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject consumerActivityBean) {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (consumerActivityBean instanceof RacConsumerActivity) {
      // The RAC chart data source is built from the request's target and type and attached before
      // the parent applies its own properties.
      RacChartDataSource racChartDS = new RacChartDataSource(request.getParameter("target"), request.getParameter("type"), pageInfo);
      ((RacConsumerActivity)consumerActivityBean).setRacChartDS(racChartDS);
    }
    super.setBeanProperties(pageInfo, consumerActivityBean);
  }

  //Define default bean name for RacConsumerActivity bean
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return getStaticDefaultBeanName(pageInfo);
  }
  //Define default bean name for RacConsumerActivity bean
  public static String getStaticDefaultBeanName(PageInfo pageInfo)
  {
    String waitClass = null;
    String serviceName="";
    try {
      waitClass = pageInfo.getServletRequest().getParameter("waitClass");
      serviceName = pageInfo.getServletRequest().getParameter("service");
    } catch (Exception x) {

    } finally {
      // The finally block makes waitClass non-null even if reading the parameter throws, so the
      // name always starts with a wait class or an empty string.
      if (waitClass == null) {
        waitClass = "";
      }
    }
    // For example, waitClass Overview and service svc give
    // Overview.current.racConsumerActivitysvc; a null service parameter is appended by
    // StringBuffer as the text null.
    return new StringBuffer(waitClass).
               append('.').
               append("current.").
               append("racConsumerActivity").
               append(serviceName).
               toString();
  }
  //Define default bean name for RacConsumerActivity bean
  public static String getDefaultBeanName(Map parameterMap)
  {
    // Mirrors getStaticDefaultBeanName using the chart's dynamic-update query parameters, so a
    // refresh finds the bean cached under the same name as the page render.
    String waitClass = null;
    String serviceName="";
    try {
      waitClass = (String)(parameterMap.get("waitClass"));
      serviceName = (String)(parameterMap.get("service"));
    } catch (Exception x) {

    } finally {
      if (waitClass == null) {
        waitClass = "";
      }
    }
    //service name is used as part of the beanname for dynamic update and dynamic refresh.
    String refreshChoice = (String)parameterMap.get("refreshChoice");
    if (!"HIST_CUST".equals(refreshChoice))
      return new StringBuffer(waitClass).
               append('.').
               append("current.").
               append("racConsumerActivity").
               append(serviceName).
               toString();
   else return new StringBuffer(waitClass).
               append('.').
               append("current.").
               append("racConsumerActivity").
               append(serviceName).
               toString();


  } 

  /**
   * Holds the legend of the last populated wait-event chart; being static, it is shared by all
   * requests and overwritten by each chart update.
   */
  public static ArrayList legendNames = null;
}

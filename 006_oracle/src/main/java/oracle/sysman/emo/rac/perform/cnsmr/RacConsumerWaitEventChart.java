/*
 * Builds the clickable legend for a RAC consumer wait-event chart, one link per curve, and picks
 * the drilldown page by the current aggregation: wait class, instance or service. The aggregation
 * comes from the request parameter "aggregationChoice" and falls back to the parent
 * RacConsumerActivity bean. getWaitClassLegends sets the parent bean's choice to wait aggregation,
 * builds the links and then puts the earlier choice back, so this class and the parent bean share
 * that state. The color table and the wait-class legend flag also depend on the parent's
 * aggregation choice.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

public class RacConsumerWaitEventChart
  extends ClusterWaitEventChart
{
  /**
   * The bean must be a RacConsumerActivityChart, or the cast throws ClassCastException; it is kept
   * so later calls can read the target, the parent bean and the chart update.
   */
  public RacConsumerWaitEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
    m_activityChart = (RacConsumerActivityChart) chartBean;
  }

  /**
   * Builds one image-map item per curve, where index i matches getCurveLegend(i); each item has an
   * empty label and only a destination URL.
   */
  public EmChartImageMapDataSource getLegendLinks()
  {
    String target = m_activityChart.getTargetName();
    String targetType = m_activityChart.getTargetType();

    RacConsumerActivity racConsumerActivity = (RacConsumerActivity) m_activityChart.getParentBean();
    PageInfo pageInfo = racConsumerActivity.getPageInfo();
    String contextPath = racConsumerActivity.getContextPath();

    HttpServletRequest servletRequest = pageInfo.getServletRequest();

    // A non-empty request parameter takes precedence over the choice stored in the bean, and an
    // empty string counts as absent.
    String aggregation = servletRequest.getParameter("aggregationChoice");

    if(aggregation == null || aggregation.length() == 0)
    {
      aggregation = racConsumerActivity.getAggregationChoice();
    }

    // Updates the activity chart with the current servlet context and request before the curves
    // are counted and labelled below.
    m_activityChart._updateOverviewAreaChart10i(pageInfo.getServletContext(), servletRequest);

    String sRefreshChoice = null;
    // The service starts as an empty string but takes the request's "service" parameter, which may
    // be null; the wait-class URL adds a service only when it is non-null.
    String serviceName = "";

    if(pageInfo != null)
    {
      sRefreshChoice = (String) pageInfo.getServletRequest().getAttribute("refreshChoice");
      serviceName = pageInfo.getServletRequest().getParameter("service");
    }

    EmChartImageMapItem[] items = new EmChartImageMapItem[getCurveCount()];
    for(int i = 0; i < getCurveCount(); i++)
    {
      String destinationUrl;

      // Any aggregation value other than the three known ones falls back to the same wait-class
      // drilldown as AGGREGATION_BY_WAITS.
      if(aggregation.equals(RacCustomization.AGGREGATION_BY_WAITS))
      {
        destinationUrl = getWaitClassDrilldownURL(target, targetType, getCurveLegend(i), contextPath, serviceName, true);
      }
      else if(aggregation.equals(RacCustomization.AGGREGATION_BY_INSTANCES))
      {
        // Under instance aggregation the curve legend is the instance name, which the helper turns
        // into a full instance target.
        destinationUrl = getInstanceDrilldownURL(pageInfo, target, getCurveLegend(i), contextPath, sRefreshChoice);
      }
      else if(aggregation.equals(RacCustomization.AGGREGATION_BY_SERVICES))
      {
        destinationUrl = getServiceDrilldownURL(target, targetType, getCurveLegend(i), contextPath, sRefreshChoice);
      }
      else
      {
        destinationUrl = getWaitClassDrilldownURL(target, targetType, getCurveLegend(i), contextPath, serviceName, true);
      }

      items[i] = new EmChartImageMapItem("", destinationUrl);
    }

    EmChartImageMapDataSource curveLegends = new EmChartImageMapDataSource();
    curveLegends.setLegendItems(items);

    return curveLegends;
  }

  /**
   * Same as the full overload, but with no service parameter.
   */
  public static String getWaitClassDrilldownURL(String target, String type, String waitClassName, String contextPath)
  {
    return getWaitClassDrilldownURL(target, type, waitClassName, contextPath, null, true);
  }

  /**
   * Links to racTopActivityDrill with drillDown=wait and event=doLoad fixed. Hashtable rejects
   * null values, so target, type and wait class must be non-null. An empty service string is still
   * added, and isRouteFwd is not read.
   */
  public static String getWaitClassDrilldownURL(String target, String type, String waitClassName,
                                                String contextPath, String serviceName, boolean isRouteFwd)
  {
    Hashtable params = new Hashtable();
    params.put("target", target);
    params.put("type", type);
    params.put("wait", waitClassName);
    params.put("drillDown", "wait");
    params.put("event", "doLoad");

    if(serviceName != null)
    {
      params.put("service", serviceName);
    }

    return URLUtil.getURL(contextPath + "/console/rac/racTopActivityDrill", params);
  }

  public static String getInstanceDrilldownURL(PageInfo pageInfo, String target, String instance, String contextPath, String refreshChoice)
  {
    return getInstanceDrilldownURL(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, instance, contextPath, refreshChoice);
  }

  /**
   * The instance name is built as target + "_[INST]" + instance, so target "rac1" and instance
   * "rac11" give "rac1_[INST]rac11" before RacTargetUtil resolves it to an oracle_database target
   * name.
   */
  public static String getInstanceDrilldownURL(ServletContext servletContext, HttpServletRequest servletRequest, String target, String instance, String contextPath, String refreshChoice)
  {
    instance = target + "_[INST]" + instance;

    instance = RacTargetUtil.getRacInstTargetName(servletContext, servletRequest, instance, "oracle_database");

    // A null, empty or "15" refresh choice becomes "RT_15"; any other value is passed on
    // unchanged.
    if(refreshChoice == null || refreshChoice.length() == 0)
      refreshChoice = "RT_15";
    else
    {
      if(refreshChoice.equals("15"))
        refreshChoice = "RT_15";
    }

    HashMap refreshParams = new HashMap();
    refreshParams.put("refreshchoice", refreshChoice);

    // Opens the wait details page in its "Overview" view, then appends refreshchoice as a query
    // parameter.
    String instanceURL = LinkingUtil.getWaitDetailsURL(contextPath, instance, "oracle_database", "Overview");

    instanceURL = URLUtil.appendQueryParams(instanceURL, refreshParams);

    return instanceURL;
  }

  /**
   * Unlike the instance link, the default refresh choice here is "15", not "RT_15"; the other
   * arguments to RacLinkingUtil are fixed.
   */
  public static String getServiceDrilldownURL(String target, String type, String service, String contextPath, String refreshChoice)
  {
    if(refreshChoice == null || refreshChoice.length() == 0)
      refreshChoice = "15";

    return RacLinkingUtil.getConsumerDetailsActivityURL(4, contextPath,
                                                        "doLoad", target, type, "2", refreshChoice, service, "", "", "");
  }

  /**
   * Under wait aggregation this returns the inherited wait-class colors and caches them in
   * m_WaitLegends; under any other aggregation it returns the top-activity colors.
   */
  public ArrayList getWaitColorsTable()
  {
    String aggregation = ((RacConsumerActivity) m_chartBean.getParentBean()).getAggregationChoice();

    if(aggregation.equals(RacCustomization.AGGREGATION_BY_WAITS))
    {
      m_WaitLegends = super.getWaitColorsTable();
      return m_WaitLegends;
    }
    else
    {
      return PerfColorUtil.getTopActivityColors();
    }
  }

  /**
   * Returns the wait-class colors whatever the aggregation.
   */
  public ArrayList getWaitClassColors()
  {
    return super.getWaitColorsTable();
  }

  /**
   * The forced wait aggregation only takes effect when the request has no non-empty
   * aggregationChoice parameter, because getLegendLinks prefers the request value.
   */
  public EmChartImageMapDataSource getWaitClassLegends()
  {
    String currAggChoice = ((RacConsumerActivity) m_chartBean.getParentBean()).getAggregationChoice();
    ((RacConsumerActivity) m_chartBean.getParentBean()).setAggregationChoice(RacCustomization.AGGREGATION_BY_WAITS);
    EmChartImageMapDataSource curveLegends = getLegendLinks();
    ((RacConsumerActivity) m_chartBean.getParentBean()).setAggregationChoice(currAggChoice);
    return curveLegends;
  }

  /**
   * The result is a "true" or "false" string, not a boolean; it is "true" only under wait
   * aggregation.
   */
  public String getShowWCLegend()
  {
    String aggregation = ((RacConsumerActivity) m_chartBean.getParentBean()).getAggregationChoice();

    if(aggregation.equals(RacCustomization.AGGREGATION_BY_WAITS))
      return "true";
    else
      return "false";
  }

  /**
   * Set only by getWaitColorsTable under wait aggregation.
   */
  private ArrayList m_WaitLegends = null;
  private RacConsumerActivityChart m_activityChart = null;
}

/*
 * Serves the cluster database drill-down page that charts active sessions per instance for one
 * wait class. It also serves a customization page that chooses which instances appear and how they
 * are laid out, either as one top chart or as a grid of tile charts. getDefaultPage picks the page
 * from the drillDown parameter. setRequestAttributes fills the request for either page, and
 * onEvent routes the posted events to handlers that validate input, save the RacCustomization
 * object and redirect. The static chart callbacks rebuild series from the wait details bean cached
 * under this class's name. The customization object, saved through RacCustomization.saveObject,
 * carries chart type, selection, counts and the return URL between requests.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.TileChartLayout;
import oracle.sysman.db.rac.util.TileChartLayoutItem;
import oracle.sysman.db.rsc.impexp.LoadMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.emo.rac.RacCCCTopInstDS;
import oracle.sysman.emo.rac.RacTileChartInstsDS;
import oracle.sysman.emo.rac.RacTileChartInstsDSWoMove;
import oracle.sysman.emo.rac.RacTopChartInstsDS;
import oracle.sysman.emo.rac.perform.RacTopActivityDrillBean;

import org.apache.log4j.Category;

/**
 * Builds on RacClusterWaitController by overriding its page, bean, breadcrumb, attribute, sort and
 * event hooks. Everything else is left to the inherited controller.
 */
public class RacTopActivityDrillController extends RacClusterWaitController
{

 
  
  // ///////////////// RacClusterWaitController Methods ///////////////////
  // //////////////////////////////////////////////////////////////////////
  public String getDefaultPage(PageInfo pageInfo)
  {
    // Only the exact drillDown value "customizeDetails" selects the customization page; any other
    // value, including a missing parameter, gives the drill page. The event handlers below return
    // this value to show the current view again after a validation error.
    HttpServletRequest request = pageInfo.getServletRequest();
    String perfType = request.getParameter("drillDown");

    if("customizeDetails".equals(perfType))
    {
      return "/rac/customizeDetails";
    }
    else
    {
      return "/rac/topActivityDrill";
    }

  }

  /**
   * Every getBean call in this class casts the result to this bean type. A few casts go to
   * WaitDetailsJspBean or DBMonitoringObject, and those casts rely on this class being assignable
   * to those types.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacTopActivityDrillBean.class;
  }

  /**
   * Builds the breadcrumb in insertion order: cluster and database target links from
   * RacLinkFactory, then an activity details link back to the top activity page, then a throughput
   * link. The throughput link's text is the localized active-sessions-by-instance label followed
   * directly by the wait parameter. The Vector is copied into an array, so the order of the
   * addElement calls is the order shown.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    // get main ResourceBundle
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
        request);
    RacTopActivityDrillBean obj = (RacTopActivityDrillBean)getBean(pageInfo);
    String clusterName = null;
    String dbName = obj.getTargetName();

    if (clusterName == null)
    {
      // The cluster name is read as the "ClusterName" property of the bean's target name and type.
      clusterName = RacTargetUtil.getPropValue(pageInfo, obj.getTargetName(),
          obj.getTargetType(), "ClusterName");
    }
    // A null target name becomes the empty string before it is handed to the link factory.
    if (dbName == null)
    {
      dbName = "";
    }
    //Add: SingleDb to Cluster Db drill link
    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo
        .getServletRequest(), clusterName, dbName, 2,
        links);

    ResourceBundle dBMsg = NLSUtil.getBundle(DBMsg.class.getName(),
        request);

    // The activity details entry points at getTopActivityDest, so it always opens the overview of
    // the whole cluster database rather than this wait class.
    Link tmpLink = new Link();
    tmpLink.setName("ACTIVITY_DETAILS");
    String topActPath = getTopActivityDest(pageInfo);
    tmpLink.setDestination(topActPath);
    tmpLink.setText(dBMsg.getString("ACTIVITY_DETAILS"));
    links.addElement(tmpLink);

    String perfType = request.getParameter("drillDown");
    if (perfType == null)
    {
      perfType = "wait";

    }

    String wait = request.getParameter("wait");
    RacLinkFactory.addThruputLink(pageInfo, dbName, links, racrb
        .getString("ACTIVE_SESSIONS_BY_INST")
        + wait);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The inherited attributes are set first; the attributes below are added on top and can
    // replace any that share a name.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
        request);
    EmChartImageMapDataSource legendDS = null;  
    // This parse sits outside the try block further down, so a non-numeric instNum makes
    // Integer.valueOf throw NumberFormatException out of this method. A missing instNum keeps
    // RacConstants.DEFAULT_NUM.
    String instNumParam = request.getParameter("instNum");
    int instNum = RacConstants.DEFAULT_NUM;
    if(instNumParam != null)
    {
      instNum = (Integer.valueOf(instNumParam)).intValue();
    }
    
    // The SVG and non-SVG branches differ only in the useSVG flag, the fill option and the tooltip
    // text; the header text is the same in both.
    if (usingSVG(pageInfo))
    {
      request.setAttribute("useSVG", "true");
      request.setAttribute("svgchartFillOption", "false");
      
      request.setAttribute("topChartHdr", racrb.getString("TOP_CHART_HDR"));
      request.setAttribute("topChartTip", racrb
          .getString("WAITCLASS_WITH_SVG"));
    }
    else
    {
      request.setAttribute("useSVG", "false");
      request.setAttribute("svgchartFillOption", "none");
      
      
      
      request.setAttribute("topChartHdr", racrb.getString("TOP_CHART_HDR"));
      request.setAttribute("topChartTip", racrb.getString("WAITCLASS_WITHOUT_SVG"));
    }
    
    // The chart type is read from the customization object, which onSwitchChartType and
    // onUpdateCustomizeDetails write back through RacCustomization.saveObject. It is compared
    // below against TOP_CHART and TILE_CHART.
    RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
    String chartType = customizationObj.getChartType(); 
    request.setAttribute("chartType", chartType);
    
    request
        .setAttribute("minMaxAvgHdr", racrb.getString("MIN_MAX_AVG_HDR"));
    request
        .setAttribute("minMaxAvgTip", racrb.getString("MIN_MAX_AVG_THROUGHPUT_TIP"));
    
    String perfType = request.getParameter("drillDown");
    
    // The customization page needs only its selection table. It therefore returns before the help
    // topic, wait-class dropdown, title and refresh URL are set.
    if("customizeDetails".equals(perfType))
    {
      if (chartType.equals(RacCustomization.TOP_CHART))
        setRequestAttrCustomizeTopChart(pageInfo);
      else
        setRequestAttrCustomizeTileChart(pageInfo);
      return;
    }

    // The top chart selection is refreshed before the try block. Tile chart data is built later,
    // inside it, through getTileChartUINode.
    if (chartType.equals(RacCustomization.TOP_CHART))
      setRequestAttrTopChart(pageInfo);

    try
    {
      // Everything from here on is inside one try block. Any exception is logged, and attributes
      // set before the failure stay on the request.
      Help.setHelpTopic (request, "rac_cs_wait_classes_instances_page");
      
      // wait class name passed through wait parameter.
      m_waitEvent = request.getParameter("wait");
      // Bean holding the wait details.
      WaitDetailsJspBean waitDetails = (WaitDetailsJspBean) getBean(pageInfo);
      
      // detailsMetric will be the metric/event/wait whichever the user sees in the breadcrumb and tablePageHeader. 
      request.setAttribute ("detailsMetric", m_waitEvent);
      
      // Prepare data for the details metrics drop down menu
      int numberWaitClasses = 13;
      // The number of classes is fixed at 13, so indexes 0 to 12 are each mapped to a class name
      // by AshHelper. Each entry uses that name as both display text and value, so the dropdown
      // submits the class name itself as detailsMetric.
      ArrayList wcList = new ArrayList();
      for (int classIdx= 0; classIdx < numberWaitClasses; ++classIdx)
      {
        String className = AshHelper.getClassForWaitStateIndex(classIdx);
        HashMap item = new HashMap(2);
        item.put ("text", className);
        item.put ("value", className);
        wcList.add (item);
      }
      request.setAttribute("detailsMetrics", wcList);
      
      // Put the label for the wait dropdown
      request.setAttribute("detailsMetricsLabel", rb.getString("WAIT_CLASS"));
            
      // Always display the wait classes drop-down menu in details pages.
      request.setAttribute ("renderDetailsMetricsDropdown", Boolean.TRUE);
      
      // set attributes for the String based on wait class name
      String waitTitle = racrb.getString("CCC_DRILL_TITLE") + " : " + m_waitEvent;
      request.setAttribute("waitTitle", waitTitle);

      // The refresh URL reloads this drill page with drillDown "wait" and event "doLoad" and the
      // current wait class. refreshChoice and instNum are added only when they came in the
      // request, so an automatic refresh keeps the interval and instance count. For example, a
      // request with refreshChoice but no instNum yields target, type, drillDown, wait, event and
      // refreshChoice.
      Hashtable params = new Hashtable();
      // use inst/js target passed in
      params.put("target", waitDetails.getTargetName());
      params.put("type", waitDetails.getTargetType());
      params.put("drillDown", "wait");
      params.put("wait", m_waitEvent);
      // Pass the event
      params.put("event", "doLoad");
      
      // next line will retain the selection made for interval.
      String choice = request.getParameter("refreshChoice");
      if (choice != null)
      {
        params.put("refreshChoice", choice);
      }
      if (instNumParam != null)
      {
        // instNum is written back from the parsed int rather than the raw parameter, so a value
        // such as "007" is sent on as "7".
        params.put("instNum", String.valueOf(instNum));
      }

      String url = URLUtil.getURL("/em/console/rac/racTopActivityDrill",
          params);

      request.setAttribute("refreshDest", url);
      
      // The details page refreshes automatically.
      request.setAttribute("needRefresh", "true");
      // Only the tile chart needs a prebuilt UI node. Building it refreshes the bean's data again
      // through updateForCustomize.
      if (chartType.equals(RacCustomization.TILE_CHART))
      {
        request.setAttribute("tileChartUINode", getTileChartUINode(pageInfo));
        request.setAttribute("checkSVGFlag", "false");
      }
      
    }

    catch (Exception e)
    {
      // The exception is logged with its stack trace and swallowed, so a failure here still lets
      // the page render.
      RacTargetUtil.logStackTrace(s_log,
          "RacTopActivityDrillController:Can't set request attributes " + e.toString(), e);
    }


  }

  /**
   * Before the inherited sort runs, the checkbox state posted with the sort request is copied into
   * the bean's working selection. This keeps those checks in the bean when the table is re-sorted.
   * For the tile chart, the working lists with and without move controls both receive the same
   * Vector.
   */
  protected String handleSort(PageInfo pageInfo) 
      throws ServletException, IOException
  {
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    RacCustomization       customizationObj = RacCustomization.getObject(pageInfo);
    String                 chartType        = customizationObj.getChartType();
    if (chartType.equals(RacCustomization.TOP_CHART))
    {
      Vector selectedTargets = getSelectedTopChartTargets(pageInfo);
      bean.setTopChartSelInstsWork(selectedTargets);
    } else
    {
      Vector selectedTargets = getSelectedTileChartTargets(pageInfo);
      bean.setTileChartSelInstsWork(selectedTargets);
      bean.setTileChartSelInstsWorkWoMove(selectedTargets);
    }
    return super.handleSort(pageInfo);
  }

  /**
   * Decides which instances the top chart shows. In automatic mode it takes the first N rows of
   * the bean's top-N data source, where N is the configured item count. In manual mode it copies
   * the saved selection. Either way the names go into the bean, followed by updateForCustomize. In
   * manual mode with no saved selection, the bean is left as it was.
   */
  private void setRequestAttrTopChart(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);

    RacCustomization customizationObj = RacCustomization
        .getObject(pageInfo);

    if (customizationObj.getSelectionOption().equals(RacCustomization.SELECTION_AUTOMATIC))
    {
      int instNum = customizationObj.getNumItemsInChart();
      RacCCCTopInstDS cccTopInstsDS = bean.getRacTopNInstsDS();
      boolean            sortedOnUserPref = false;
      // The first five sorting-status entries are inspected. Any value other than 0 or 1 counts as
      // a sort chosen by the user, and that sort is then kept instead of the default.
      int []             statusArray      = cccTopInstsDS.myGetSortingStatus();
      for(int i = 0 ; i < 5 ; i++)
      {
	if(statusArray[i] != 0 && statusArray[i] != 1)
        {
          sortedOnUserPref = true;
          break;
        }
      }
      // The default order is column 2 descending, which puts the most active instances first.
      if(! sortedOnUserPref)
      {
        // Show most active first
        cccTopInstsDS.sort(2, false);
      }

      ArrayList selInstsNames = new ArrayList();
      // The displayed count is the smaller of the configured count and the row count. For example,
      // 5 configured with 3 rows shows 3 instances; 5 configured with 8 rows shows the top 5.
      int numInstancesToDisplay = cccTopInstsDS.getRowCount();
      if (instNum < cccTopInstsDS.getRowCount())
        numInstancesToDisplay = instNum;
      for (int i = 0; i < numInstancesToDisplay; ++i)
      {
        String instance = (String)cccTopInstsDS.getDataAt(i, 0);
        selInstsNames.add(instance);
      }
      bean.setSelInstNames(selInstsNames);
      bean.updateForCustomize(context, request);
    }
    else
    {
      // The names are copied one by one into an ArrayList because the bean takes an ArrayList
      // while the customization object returns a Vector.
      Vector selectedInstances = customizationObj.getSelectedInstancesWithoutHosts();
      if(selectedInstances != null)
      {
        ArrayList selInstsNames = new ArrayList();
        for(int i = 0 ; i < selectedInstances.size() ; i++)
        {
          selInstsNames.add(selectedInstances.get(i));
        }
        bean.setSelInstNames(selInstsNames);
        bean.updateForCustomize(context, request);
      }
    }
  }

  /**
   * Static chart callback with no controller instance, so it finds the WaitDetailsJspBean in the
   * cache stored under this class's name. With a null rendering context, which is the automatic
   * dynamic reload, the cache key comes from the chart's dynamic-update query parameters;
   * otherwise it comes from the page info. After repopulating the area chart, it sets the x axis
   * from the begin and end dates and the y maximum from the actual maximum. On any failure it logs
   * and returns an empty Vector; it never returns null.
   */
  public static Vector updateChartData(RenderingContext ctx, EmChartBean chart)
  {
    PageInfo pageInfo = getPageInfo(ctx, chart); 
    Vector result = null;
    if (pageInfo != null)
    {
      try
      {
        WaitDetailsJspBean waitDetails = null;
        if (ctx == null) // Auto dynamic reload
        {
          waitDetails = (WaitDetailsJspBean) getCachedObject( pageInfo,
                                                              chart.getDynamicUpdateCtxQueryParams(),
                                                              RacTopActivityDrillController.class.getName(),
                                                              getDefaultBeanName(chart.getDynamicUpdateCtxQueryParams()) );
        }
        else
        {
          waitDetails = (WaitDetailsJspBean) getCachedObject( pageInfo,
                                                              RacTopActivityDrillController.class.getName(),
                                                              getStaticDefaultBeanName( pageInfo ) );
        }
        if (waitDetails != null)
        {
          WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();
          waitEventAreaChart.populate(pageInfo.getServletContext(), pageInfo.getServletRequest());
          result = waitEventAreaChart.getChartTagDataSource();
          // Dynamic-update calls are switched off for this chart once its data and axis bounds
          // have been supplied.
          chart.setCallDynamicUpdateMethod(false);
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMIN_ATTR, waitEventAreaChart.getBeginDate());
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMAX_ATTR, waitEventAreaChart.getEndDate());
          chart.setDynamicUpdateProperty(EmChartBean.AXISMAX_ATTR, waitEventAreaChart.getActualMaxValue());
        }
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }
    
    if (result == null)
    {
      result = new Vector();
    }
    return result;
  }

  /**
   * Loads the cached wait details bean and returns the min/max/avg chart data.
   * Updates Chart startDate and EndDate attributes as well.
   */
  public static Vector updateMinMaxAvgChart(RenderingContext ctx, EmChartBean chart)
  {
    PageInfo pageInfo = getPageInfo(ctx, chart); 
    Vector result = null;
    if (pageInfo != null)
    {
      try
      {
        WaitDetailsJspBean waitDetails = null;
        if (ctx == null) // Auto dynamic reload
        {
          waitDetails = (WaitDetailsJspBean) getCachedObject( pageInfo,
                                                              chart.getDynamicUpdateCtxQueryParams(),
                                                              RacTopActivityDrillController.class.getName(),
                                                              getDefaultBeanName(chart.getDynamicUpdateCtxQueryParams()) );
        }
        else
        {
          waitDetails = (WaitDetailsJspBean) getCachedObject( pageInfo,
                                                              RacTopActivityDrillController.class.getName(),
                                                              getStaticDefaultBeanName( pageInfo ) );
        }
        if (waitDetails != null)
        {
          WaitEventAreaChart waitEventAreaChart = waitDetails.getWaitAreaChart();
          // Unlike updateChartData, this does not repopulate the area chart and leaves the y-axis
          // maximum alone. The series comes from the area chart's current state.
          result = waitEventAreaChart.updateMinMaxAvgChart();
          chart.setCallDynamicUpdateMethod(false);
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMIN_ATTR, waitEventAreaChart.getBeginDate());
          chart.setDynamicUpdateProperty(EmChartBean.XAXISMAX_ATTR, waitEventAreaChart.getEndDate());
        }
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }
    
    if (result == null)
    {
      result = new Vector();
    }
    return result;
  }

  /**
   * Redirects to the return URL that was stored when the customize page was rendered. The stored
   * URL is cleared and the object saved before the redirect, so a later cancel cannot reuse it.
   * Like the other redirecting handlers here, it returns null after setting the page forward.
   * onUpdateCustomizeDetails also ends here after a successful save.
   */
  private String onCancelCustomizeDetails(PageInfo pageInfo)
  {
    RacCustomization customizationObj = RacCustomization
      .getObject(pageInfo);
    String url = customizationObj.getCancelUrl();
    customizationObj.setCancelUrl(null);
    RacCustomization.saveObject(pageInfo, customizationObj);

    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }
 
  /**
   * Reads the checkbox state posted for the racTopChartInstsDSWork table. The row count comes from
   * the ":length" parameter, and row i counts as selected when a ":selected:i" parameter exists,
   * whatever its value. A missing or non-numeric length gives 0 and so an empty Vector. Names are
   * taken from column 0 of the bean's working data source, so row indexes must follow the order in
   * which that table was rendered.
   */
  private Vector getSelectedTopChartTargets(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    RacTopChartInstsDS        racTopChartInstsDS   = bean.getRacTopChartInstsDSWork();
    Vector                    selectedTargets      = new Vector();
    int length;
    try
    {  
      length   = Integer.parseInt(request.getParameter("racTopChartInstsDSWork:length"));
    }
    catch (Exception ex) {length = 0;}

    for (int i = 0; i < length; i++)
    {
      String strRowNum = request.getParameter ( "racTopChartInstsDSWork:selected:" + i ) ;
      if (strRowNum != null)
        selectedTargets.add((String)racTopChartInstsDS.getDataAt( i, 0));
    }
    return selectedTargets;
  }
  
  /**
   * Validates and saves the customize page. Each failed check sets an error message box and
   * showWarning, then returns the default page without saving anything. On success the
   * customization object is saved and the user is redirected through onCancelCustomizeDetails to
   * the stored return URL.
   */
  private String onUpdateCustomizeDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    RacCustomization       customizationObj = RacCustomization.getObject(pageInfo);
    String                 chartType        = customizationObj.getChartType();
    if (chartType.equals(RacCustomization.TOP_CHART))
    {
      // The posted selection goes into the bean's working list before any check. If a check fails
      // and the page is shown again, the user's checks are still there.
      Vector selectedTargets = getSelectedTopChartTargets(pageInfo);  
      bean.setTopChartSelInstsWork(selectedTargets);
      
      String selectionOption = request.getParameter("topChartSelectionOption");
      
      // A missing or blank selection option is treated as automatic.
      if(selectionOption == null || selectionOption.trim().equals(""))
      selectionOption = RacCustomization.SELECTION_AUTOMATIC;

      if (selectionOption.equals(RacCustomization.SELECTION_AUTOMATIC))
      {
        String strNumItemsInChart = request.getParameter ("topChartNumItemsInChart");
        
        // A missing count falls back to RacConstants.DEFAULT_NUM. Surrounding whitespace is
        // trimmed, and text that does not parse, such as "" or "abc", becomes 0 and fails the
        // check below.
        if (strNumItemsInChart == null)
          strNumItemsInChart = String.valueOf(RacConstants.DEFAULT_NUM);
        int intNumItemsInChart;
        try {intNumItemsInChart = Integer.parseInt(strNumItemsInChart.trim());}
        catch (Exception ex){intNumItemsInChart = 0;}

        // Zero and negative counts are rejected; for example, "0" or "-3" both show the
        // greater-than-zero message.
        if(intNumItemsInChart < 1)
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
              request);
          ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
              .getName(), request);
          ResourceBundle loadrb = NLSUtil.getBundle(LoadMsg.class
              .getName(), request);
          
          String msgType = "error";
          String msgTitle = sdkrb.getString("ERROR");
          String msgText = loadrb.getString("SPECIFY_INTEGER_GREATER_THAN_ZERO");
          Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
          request.setAttribute("showWarning", "true");
          request.setAttribute("msgBox", errors);
          
          return getDefaultPage(pageInfo);
        }
        customizationObj.setNumItemsInChart(intNumItemsInChart);
      }
      else
      {
        // A manual selection must name between 1 and 8 instances. The limit 8 is also passed into
        // the message format, so the text shows the same number.
        if (selectedTargets.size() == 0)
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
              request);
          ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
              .getName(), request);
          
          String msgType = "error";
          String msgTitle = sdkrb.getString("ERROR");
          String msgText = racrb.getString("TOP_CHART_NO_INSTANCES");
          Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
          request.setAttribute("showWarning", "true");
          request.setAttribute("msgBox", errors);
          
          return getDefaultPage(pageInfo);
        }
        if (selectedTargets.size() > 8)
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
              request);
          ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
              .getName(), request);
          
          String msgType = "error";
          String msgTitle = sdkrb.getString("ERROR");
          String msgText = MessageFormat.format(racrb.getString("TOP_CHART_MAX_INSTANCES"), new Integer(8));
          Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
          request.setAttribute("showWarning", "true");
          request.setAttribute("msgBox", errors);
          
          return getDefaultPage(pageInfo);
        }
        customizationObj.setSelectedItems(selectedTargets);
      }
      // The selection option is stored only after its branch has passed validation.
      customizationObj.setSelectionOption(selectionOption);
    }
    else
    {
      // In the tile chart branch the working lists are updated before validation, as in the top
      // chart branch.
      Vector selectedTargets = getSelectedTileChartTargets(pageInfo);  
      bean.setTileChartSelInstsWork(selectedTargets);
      bean.setTileChartSelInstsWorkWoMove(selectedTargets);
      if (selectedTargets == null || selectedTargets.size() == 0)
      {
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
            request);
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
            .getName(), request);
        
        String msgType = "error";
        String msgTitle = sdkrb.getString("ERROR");
        String msgText = racrb.getString("TILE_CHART_NO_INSTANCES");
        Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
        request.setAttribute("showWarning", "true");
        request.setAttribute("msgBox", errors);
        
        return getDefaultPage(pageInfo);
      }
      
      // The 16-tile limit applies only when SVG charts are in use; without SVG, any non-empty
      // selection passes this check.
      if(usingSVG(pageInfo) && selectedTargets.size() > 16)
      {
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
            request);
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
            .getName(), request);
        
        String msgType = "error";
        String msgTitle = sdkrb.getString("ERROR");
        String msgText = MessageFormat.format(racrb.getString("TILE_CHART_MAX_INSTANCES"), new Integer(16));
        Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
        request.setAttribute("showWarning", "true");
        request.setAttribute("msgBox", errors);
        return getDefaultPage(pageInfo);
      }
      
      String strNumChartsPerRow = request.getParameter ("tileChartNumChartsPerRow");
      
      // A missing per-row value defaults to 4; text that does not parse becomes 0 and fails the
      // next check.
      if(strNumChartsPerRow == null)
        strNumChartsPerRow = String.valueOf(4);
      int intNumChartsPerRow;
      try {intNumChartsPerRow = Integer.parseInt(strNumChartsPerRow.trim());}
      catch (Exception ex){intNumChartsPerRow = 0;}

      // The message depends on SVG mode because the allowed per-row range differs between the two
      // modes.
      if (intNumChartsPerRow < 1)
      {
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
            request);
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
            .getName(), request);
        
        String msgType = "error";
        String msgTitle = sdkrb.getString("ERROR");
        String msgText = null;
        if (usingSVG(pageInfo))
        {
          msgText = racrb.getString("TILE_CHART_INV_PER_ROW_WITH_SVG");
        } else
        {
          msgText = racrb.getString("TILE_CHART_INV_PER_ROW_WITHOUT_SVG");
        }
        Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
        request.setAttribute("showWarning", "true");
        request.setAttribute("msgBox", errors);
        
        return getDefaultPage(pageInfo);
      }

      // With SVG the per-row count must be 1 to 4; without SVG any value of 1 or more is accepted.
      // For example, "5" is rejected under SVG but saved without it.
      if(usingSVG(pageInfo) && intNumChartsPerRow > 4)
      {
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
            request);
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class
            .getName(), request);
        
        String msgType = "error";
        String msgTitle = sdkrb.getString("ERROR");
        String msgText = racrb.getString("TILE_CHART_INV_PER_ROW_WITH_SVG");
        Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
        request.setAttribute("showWarning", "true");
        request.setAttribute("msgBox", errors);
        return getDefaultPage(pageInfo);
      }
      
      customizationObj.setNumChartsPerRow(intNumChartsPerRow);
      
      customizationObj.setSelectedItems(selectedTargets);

      // A missing or blank order option falls back to ordering by average value.
      String orderOption = request.getParameter ("tileChartOrderOption");
      if (orderOption == null || orderOption.trim().equals("")) 
        orderOption = RacCustomization.ORDER_BY_AVG_VALUE;

      customizationObj.setOrderOption(orderOption);
    }
    // The save happens only here, after all checks for the chosen chart type have passed.
    RacCustomization.saveObject(pageInfo, customizationObj);
    return onCancelCustomizeDetails(pageInfo);
  }

  /**
   * Routes the page events to their handlers. The move up and move down events need no work here,
   * because setRequestAttrCustomizeTileChart reorders the row while the page renders. A
   * refresh-choice change updates the bean and repopulates its area chart. Any unknown event goes
   * to the inherited handler.
   */
  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (event.equals("customizeInsts"))
      return onCustomizeInsts(pageInfo);
    else if (event.equals("switchChartType"))
    {
      // The new chart type is saved first, so setRequestAttributes reads it when the default page
      // renders.
      onSwitchChartType(pageInfo);
      return getDefaultPage(pageInfo);
    }
    else if(event.equals("switchDetailsMetric"))
      return onSwitchDetailsMetric(pageInfo);
    else if (event == null || event.equals(""))
    {
      return getDefaultPage(pageInfo);
    }
    else if (event.equals("customizeDetails"))
    {
      return onCustomizeCharts(pageInfo);
    }
    else if (event.equals("updateCustomizeDetails"))
    {
      return onUpdateCustomizeDetails(pageInfo);
    }
    else if (event.equals("cancelCustomizeDetails"))
    {
      return onCancelCustomizeDetails(pageInfo);
    }
    else if (event.equals ("customizeTileChartMoveUp")          ||
             event.equals ("customizeTileChartMoveDown"))
      return getDefaultPage(pageInfo);
    else
    {
      // Errors while repopulating the area chart are logged, and the page is rendered anyway.
      if(CHANGE_REF_CHOICE_EVENT.equals(event))
      {
        try
        {
          String refChoice = request.getParameter("refreshChoice");
          WaitDetailsJspBean waitDetails = (WaitDetailsJspBean)getBean(pageInfo);
          waitDetails.setRefreshChoice(refChoice);
          WaitEventAreaChart areaChart = waitDetails.getWaitAreaChart();
          areaChart.populate(pageInfo.getServletContext(), request);
          
        }
        catch (Exception e)
        {
          s_log.error(e, e);
        }
        return getDefaultPage(pageInfo);
      }
      return super.onEvent(event, pageInfo);
    }
  }

  /**
   * Redirects to this controller with drillDown "customizeDetails" and the common parameters, so
   * the customize page opens for the same target, wait class, refresh choice and instance count.
   */
  private String onCustomizeCharts(PageInfo pageInfo)
  {
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    Hashtable params = new Hashtable();

    // target name and type must always be present, set attributes
    // for the bean.
    params.put("drillDown", "customizeDetails");
    putCommonControllerParams(pageInfo, bean, params);

    String url = URLUtil.getURL(getControllerPath(pageInfo), params);

    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }

  private String getControllerPath(PageInfo pageInfo)
  {
    // The path is built from the console servlet path of the current context, and is used for the
    // customize links, the return URL and the move links.
    return EMServletUtil.getConsoleServletPath( pageInfo.getServletContext() )+"/rac/racTopActivityDrill" ;
  }

  /**
   * Target name and type are always added. wait, refreshChoice and instNum are added only when
   * present in the request, because Hashtable.put rejects null values.
   */
  private void putCommonControllerParams(PageInfo pageInfo, DBMonitoringObject bean,
                                         Hashtable params)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    params.put("target", bean.getTargetName());
    params.put("type", bean.getTargetType());

    String waitAttr = request.getParameter("wait");
    if (waitAttr != null)
    {
      params.put("wait", waitAttr);
    }

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null)
    {
      params.put("refreshChoice", refreshChoice);
    }

    String instNum = request.getParameter("instNum");
    if (instNum != null)
    {
      params.put("instNum", instNum);
    }
  }

  /**
   * Builds the return address for the customize page: this drill page with drillDown "wait", event
   * "doLoad" and the common parameters. It is saved into the customization object and used by both
   * cancel and a successful update.
   */
  private String getCustomizeCancelUrl(PageInfo pageInfo, DBMonitoringObject bean)
  {
    Hashtable params = new Hashtable();
    params.put("drillDown", "wait");
    params.put("event", "doLoad");
    
    putCommonControllerParams(pageInfo, bean, params);

    return URLUtil.getURL(getControllerPath(pageInfo), params);
  }

  /**
   * Prepares the tile chart customize page: stores the return URL, exposes the controller path and
   * bean, and shows per-row count and order option. The tables then depend on the event parameter.
   * With no event they are rebuilt from fresh data. With switchChartOrderMechanism the posted
   * checks are kept and the no-move table is sorted again. With a move event one row of the
   * working table is reordered.
   */
  private void setRequestAttrCustomizeTileChart(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
        request);
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);

    RacCustomization customizationObj = RacCustomization
        .getObject(pageInfo);

    String event = request.getParameter("event");
     
    customizationObj.setCancelUrl(getCustomizeCancelUrl(pageInfo, bean));
    RacCustomization.saveObject(pageInfo, customizationObj);

    request.setAttribute ("customizeDetailsController", getControllerPath (pageInfo));
    request.setAttribute("customizeDetailsBean", bean);
    
    request.setAttribute("tileChartCustomizeTip", racrb.getString("TILE_CHART_CSTMZ_TIP_INSTANCES"));

    request.setAttribute("tileChartOrderByNameText", racrb.getString("INSTANCE_ID"));

    // Values from the request take precedence over saved ones, so a page shown again after a
    // validation error keeps what the user typed.
    String strNumOfCharts = request.getParameter("tileChartNumChartsPerRow");
    if(strNumOfCharts == null)
    {
      int intNumChartsPerRow = customizationObj.getNumChartsPerRow();
      strNumOfCharts = Integer.toString(intNumChartsPerRow);
    }
    request.setAttribute("tileChartNumChartsPerRow", strNumOfCharts);

    String orderOption = request.getParameter("tileChartOrderOption");
    if(orderOption == null)
      orderOption = customizationObj.getOrderOption();
    
    request.setAttribute("tileChartOrderOption", orderOption);

    // sets the instances currently checked according to the ones previously selected
    if (event == null)
    {
      // Two parallel tables are built from the same top-N rows. The ten-column table holds the
      // name, up and down icons, the three values, the instance URL, the move-up and move-down
      // URLs and the instance ID. The six-column table holds the name, the three values, the URL
      // and the ID, without move controls.
      Hashtable instancesWithIDs = RacChartDataSource.getInstancesWithIDs(getEMConnection( pageInfo ));
      bean.updateForCustomize(context, request);
      RacCCCTopInstDS cccTopInstsDS = bean.getRacTopNInstsDS();

      Vector selectedInstances1 = customizationObj.getSelectedInstancesWithoutHosts();
      if(selectedInstances1 == null)
        selectedInstances1 = new Vector();
      
      ArrayList tileChartInstsArray         =
        new ArrayList(cccTopInstsDS.getRowCount());
      ArrayList tileChartInstsArrayWoMove =
          new ArrayList(cccTopInstsDS.getRowCount());

      Vector    selectedInstances2      = new Vector();
      String moveUpIcon = request.getContextPath() + "/" + "sdk/images/moveup_enabled.gif" ;
      String moveDownIcon = request.getContextPath() + "/" + "sdk/images/movedown_enabled.gif" ;
      for (int i = 0; i < cccTopInstsDS.getRowCount(); ++i)
      {
        String instance = (String)cccTopInstsDS.getDataAt(i, 0);
        Object [] tileChartInstsRow = new Object[10];
        tileChartInstsRow[0] = instance;

        tileChartInstsRow[6] = getInstanceUrl(pageInfo, instance);
        tileChartInstsRow[9] = RacChartDataSource.getIDForInstance (instance, instancesWithIDs);

        // Columns 1 to 3 of the top-N data source hold strings that are converted with new Float;
        // a value that is not numeric throws NumberFormatException.
        tileChartInstsRow[3] = new Float((String)cccTopInstsDS.getDataAt(i,1));
        tileChartInstsRow[4] = new Float((String)cccTopInstsDS.getDataAt(i,2));
        tileChartInstsRow[5] = new Float((String)cccTopInstsDS.getDataAt(i,3));

        tileChartInstsRow[1] = moveUpIcon;
        tileChartInstsRow[2] = moveDownIcon;

        // One params table is reused for both move links, so the two URLs differ only in the event
        // value, which the second put overwrites. Both links set the order option to
        // ORDER_USING_TABLE.
        Hashtable params = new Hashtable();
        params.put("drillDown", "customizeDetails");
        params.put("value", instance);
        params.put("tileChartNumChartsPerRow", strNumOfCharts);
        params.put("tileChartOrderOption", 
            RacCustomization.ORDER_USING_TABLE);
        
        putCommonControllerParams(pageInfo, bean, params);

        params.put("event", "customizeTileChartMoveUp");
        tileChartInstsRow[7] = URLUtil.getURL(getControllerPath (pageInfo), params);

        params.put("event", "customizeTileChartMoveDown");
        tileChartInstsRow[8] = URLUtil.getURL(getControllerPath (pageInfo), params);

        tileChartInstsArray.add(tileChartInstsRow);
        
        // same as previous info
        Object [] tileChartInstsRowWoMove = new Object[6];
        tileChartInstsRowWoMove[0] = instance;
        tileChartInstsRowWoMove[4] = getInstanceUrl(pageInfo, instance);
        tileChartInstsRowWoMove[5] = RacChartDataSource.getIDForInstance (instance, instancesWithIDs);
        tileChartInstsRowWoMove[1] = new Float((String)cccTopInstsDS.getDataAt(i,1));
        tileChartInstsRowWoMove[2] = new Float((String)cccTopInstsDS.getDataAt(i,2));
        tileChartInstsRowWoMove[3] = new Float((String)cccTopInstsDS.getDataAt(i,3));
        tileChartInstsArrayWoMove.add(tileChartInstsRowWoMove);
        
        // An empty saved selection checks every instance; otherwise only saved instances still
        // present in the data are checked. For example, with rows a, b, c, a saved selection of a
        // and c checks those two, and an empty one checks all three.
        if(selectedInstances1.size() == 0 ||
            selectedInstances1.contains(instance))
          selectedInstances2.add(instance);
      }

      // The original table and selection are kept, and the page edits a working copy made from
      // them. The same is then done for the no-move table.
      bean.initRacTileChartInstsDSOrig(tileChartInstsArray);
      bean.setTileChartSelInstsOrig(selectedInstances2);
      bean.copyRacTileChartInstsDSOrigToWork();
      
      // Initialize WoMove stuff
      bean.initRacTileChartInstsDSOrigWoMove (tileChartInstsArrayWoMove);
      bean.setTileChartSelInstsOrigWoMove (selectedInstances2);
      bean.copyRacTileChartInstsDSOrigToWorkWoMove(); 
      
      // Sort according to order option
      sortUsingOrderOption (orderOption, 
          bean.getRacTileChartInstsDSWorkWoMove());
    }
    else if(event.equals("switchChartOrderMechanism"))
    {
      // The posted checks are copied into both working lists, so changing the order option does
      // not reset the selection.
      Vector selectedTargets = getSelectedTileChartTargets(pageInfo);  
      bean.setTileChartSelInstsWork(selectedTargets);
      bean.setTileChartSelInstsWorkWoMove(selectedTargets);
      // Sort according to order option
      sortUsingOrderOption (orderOption, 
          bean.getRacTileChartInstsDSWorkWoMove());
    }
    else if(event.equals("customizeTileChartMoveUp") || 
        event.equals("customizeTileChartMoveDown"))
    {
      String target = request.getParameter("value");
      // A move event without an instance value changes nothing.
      if (target == null || target.equals("")) return;
      RacTileChartInstsDS racTileChartInstsDS = bean.getRacTileChartInstsDSWork();
      racTileChartInstsDS.reorder(target, event);
    }
  }
  
  /**
   * The tile chart customize page may render either table. The table with move controls is read
   * first, and when its ":length" parameter is missing or blank the posted state of the no-move
   * table is read instead. Both use column 0 for the instance name. A length that does not parse
   * gives an empty result, as for the top chart.
   */
  private Vector getSelectedTileChartTargets(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    RacBaseDataSource        racTileChartInstsDS   = bean.getRacTileChartInstsDSWork();
    int nameColumn = 0;
    String tableName = "racTileChartInstsDSWork";
    String tableLength = request.getParameter(tableName +":length");
    if(tableLength == null || tableLength.trim().equals(""))
    {
      tableName = "racTileChartInstsDSWorkWoMove";
      tableLength = request.getParameter(tableName +":length");
      racTileChartInstsDS = bean.getRacTileChartInstsDSWorkWoMove();
      nameColumn = 0;
    }
    Vector                   selectedTargets      = new Vector();
    int length;
    try
    {
      length   = Integer.parseInt(tableLength);
    }
    catch (Exception ex) {length = 0;}

    for (int i = 0; i < length; i++)
    {
      String strRowNum = request.getParameter (tableName + ":selected:" + i ) ;
      if (strRowNum != null)
        selectedTargets.add((String)racTileChartInstsDS.getDataAt (i, nameColumn));
    }
    return selectedTargets; 
  }
  
  /**
   * Only a RacTileChartInstsDSWoMove data source is sorted; any other data source, and the
   * ORDER_USING_TABLE option, leave the row order unchanged. The average and maximum options sort
   * descending on columns 2 and 3, and the name option sorts ascending on column 5.
   */
  private void sortUsingOrderOption (String orderOption, RacBaseDataSource ds)
  {
    if (ds instanceof RacTileChartInstsDSWoMove)
    {
      if(orderOption.equals(RacCustomization.ORDER_BY_AVG_VALUE))
        ds.sort (2, 
            false);
      else if (orderOption.equals(RacCustomization.ORDER_BY_MAX_VALUE))
        ds.sort (3, 
            false);
      else if (orderOption.equals(RacCustomization.ORDER_BY_NAME))
        ds.sort (5, 
            true);
    }
  }
  
  /**
   * Prepares the top chart customize page: saves the return URL, sets labels and tooltip flags,
   * and shows item count and selection option from the request or the saved customization. Only on
   * the first render, when no event parameter is present, does it refresh the bean and rebuild the
   * selection table. On later posts the bean's working table keeps the user's edits.
   */
  private void setRequestAttrCustomizeTopChart(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
        request);
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);

    RacCustomization customizationObj = RacCustomization
    .getObject(pageInfo);

    
    customizationObj.setCancelUrl(getCustomizeCancelUrl(pageInfo, bean));
    RacCustomization.saveObject(pageInfo, customizationObj);

    request.setAttribute ("customizeDetailsController", getControllerPath (pageInfo));
    request.setAttribute("customizeDetailsBean", bean);

    request.setAttribute("topChartNumItemsMsg", racrb.getString("SUMMARY_CHART_NUM_INSTS"));
    request.setAttribute("topChartNumItemsTip", racrb.getString("SUMMARY_CHART_NUM_INSTS_TIP2"));  
    request.setAttribute("topChartSelItemsMsg", racrb.getString("SUMMARY_CHART_SEL_INSTS"));
    request.setAttribute("topChartNumItemsTipRender", Boolean.TRUE);  
    request.setAttribute("topChartSelectTipRender", Boolean.FALSE);  

    String strNumItemsInChart = request.getParameter("topChartNumItemsInChart");
    // A missing or blank count is shown from the saved customization rather than as an empty
    // field.
    if (strNumItemsInChart == null || strNumItemsInChart.trim().equals(""))
    {
      int intNumItemsInChart = customizationObj.getNumItemsInChart();
      strNumItemsInChart = Integer.toString(intNumItemsInChart);
    }

    request.setAttribute("topChartNumItemsInChart", strNumItemsInChart);
    
    // The same count is also published as instNum for the page.
    request.setAttribute("instNum", strNumItemsInChart);
    
    String selectionOption = request.getParameter("topChartSelectionOption");
    if(selectionOption == null)
      selectionOption = customizationObj.getSelectionOption();
    
    request.setAttribute("topChartSelectionOption", selectionOption);

    String event = request.getParameter("event");
    if (event != null)
    {
    	return;
    }
     
    bean.updateForCustomize(context, request);
     
    RacCCCTopInstDS cccTopInstsDS = bean.getRacTopNInstsDS();
    Vector selectedInstances1 = customizationObj.getSelectedInstancesWithoutHosts();
    if(selectedInstances1 == null)
      selectedInstances1 = new Vector();
    
    // Each row holds the instance name, the three values from top-N columns 1 to 3 converted to
    // Float, and the link to the instance page. Checks follow the same rule as the tile table: no
    // saved selection checks everything.
    ArrayList topChartInstsArray = new ArrayList(cccTopInstsDS.getRowCount());
    Vector selectedInstances2 = new Vector();
    for (int i = 0; i < cccTopInstsDS.getRowCount(); ++i)
    {
      String      instance      = (String)cccTopInstsDS.getDataAt(i ,0);
      Object [] topChartInstsRow = new Object[5];
      topChartInstsRow[0] = instance;
      topChartInstsRow[1] = new Float((String)cccTopInstsDS.getDataAt(i, 1));
      topChartInstsRow[2] = new Float((String)cccTopInstsDS.getDataAt(i, 2));
      topChartInstsRow[3] = new Float((String)cccTopInstsDS.getDataAt(i, 3));
      topChartInstsRow[4] = getInstanceUrl(pageInfo, instance);

      topChartInstsArray.add(topChartInstsRow);
      if(selectedInstances1.size() == 0 ||
          selectedInstances1.contains(instance))
        selectedInstances2.add(instance);
    }
    // The original table and selection are kept, and the page edits a working copy made from them.
    bean.initRacTopChartInstsDSOrig(topChartInstsArray);
    bean.setTopChartSelInstsOrig(selectedInstances2);
    bean.copyRacTopChartInstsDSOrigToWork();
  }

  /**
   * Links an instance row to the single-instance wait histogram page. The instance target name is
   * resolved by RacTargetUtil from the cluster target name joined to the instance name with
   * "_[INST]", using type oracle_database. The wait parameter is passed on only when present.
   */
  private String getInstanceUrl(PageInfo pageInfo, String instance)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacTopActivityDrillBean obj = (RacTopActivityDrillBean)getBean(pageInfo);

    String target = RacTargetUtil.getRacInstTargetName(
        pageInfo.getServletContext(), 
        request, 
        obj.getTargetName()+"_[INST]"+instance, 
        "oracle_database");
    
    Hashtable params = new Hashtable();
    params.put("target", target);
    params.put("type","oracle_database");
    params.put("drillDown", "wait");
    String waitAttr = request.getParameter("wait");
    
    if(waitAttr != null)
    {
      params.put("wait", waitAttr);
    }
    params.put("event", "doLoad");
    String path = EMServletUtil.getConsoleServletPath( pageInfo.getServletContext() ) + "/database/instance/waitHistogram" ;

    return URLUtil.getURL(path, params);
  }
  
  /**
   * Handles the instance selection from the top-N table. The row count is parsed with no fallback,
   * so a missing or non-numeric ":length" throws NumberFormatException. Checked rows are mapped to
   * names through column 0 of the bean's table, and are skipped when the bean has no table. Zero
   * selections, or more than instNum, show a warning and keep the earlier selection; otherwise the
   * names replace the bean's selection.
   */
  protected String onCustomizeInsts(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    int length = Integer.parseInt(request.getParameter("racTopNInstsDS:length"));
    String sSelectedIndex;
    int i = 0, selected = 0 ;
    ArrayList selInstsNames = new ArrayList();
    RacCCCTopInstDS table = ((RacTopActivityDrillBean)getBean(pageInfo)).getTable();

    while(i<length)//all rows displayed.. on page... get selected ones
    {
       // See if there is a selected column at this row number
       sSelectedIndex = request.getParameter("racTopNInstsDS:selected:" + i) ;
       if (sSelectedIndex != null)
       {
          //This row selected, add instance name to list
          if(table != null)
          {
            String instName = (String)table.getDataAt (i, 0)  ;
            selInstsNames.add(instName) ;
            selected++;
          }
       }
       i++ ;
    }

    String instNumParam = request.getParameter("instNum");
    int instNum = RacConstants.DEFAULT_NUM;
    if(instNumParam != null)
    {
      instNum = (Integer.valueOf(instNumParam)).intValue();
    }
    
    if(selected == 0)
    {
      request.setAttribute("showWarning", "true");
      ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
          request);
     
      String msgType = "warning";
      String msgText = racrb.getString("NO_SELECTION_WARNING_TEXT");
      String msgTitle = racrb.getString("SCALABILITY_WARNING_TITLE");

      Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
      request.setAttribute("msgBox", errors);
      return getDefaultPage(pageInfo);
    }
    // For example, with instNum 4 and five rows checked, the warning is shown with 4 filled into
    // its text.
    if(selected>instNum)
    {
      request.setAttribute("showWarning", "true");
      ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
          request);

      String msgType = "warning";
      String msgText = MessageFormat.format(racrb.getString("SCALABILITY_WARNING_TEXT"),new Integer(instNum));
      String msgTitle = racrb.getString("SCALABILITY_WARNING_TITLE");
      
      Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
      request.setAttribute("msgBox", errors);
      return getDefaultPage(pageInfo);
    }
    
    request.setAttribute("showWarning", "false");
    ((RacTopActivityDrillBean)getBean(pageInfo)).setSelInstNames(selInstsNames);
    return getDefaultPage(pageInfo);
  }

  /**
   * Puts title and text into a new Hashtable and stores it, with the message type, under request
   * attributes that begin with the prefix. For example, the prefix "top" gives "topmessageType"
   * and "topmsgBox". The table is also returned to the caller.
   */
  public Hashtable setMessage(HttpServletRequest request, String type,
                              String title, String mainText, String prefix)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", mainText);
    request.setAttribute(prefix+"messageType", type);
    request.setAttribute(prefix+"msgBox", errors);
    
    return errors;
  }

  /**
   * Same as the prefixed form with no prefix. Callers in this class also store the returned table
   * as "msgBox" again, which writes the same object a second time.
   */
  public Hashtable setMessage(HttpServletRequest request, String type,
                              String title, String mainText)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", mainText);
    request.setAttribute("messageType", type);
    request.setAttribute("msgBox", errors);
    
    return errors;
  }
  
  /**
   * Stores the message in the session instead of the request, so it stays available across
   * requests until resetMessage clears it.
   */
  public Hashtable setMessage(HttpSession session, String type,
                              String title, String mainText)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", mainText);
    session.setAttribute("messageType", type);
    session.setAttribute("msgBox", errors);
    
    return errors;
  }
  /**
   * Blanks the session message type and sets msgBox to null, which under the servlet API removes
   * that attribute.
   */
  public void resetMessage(HttpSession session, String type,
      String title, String mainText)
  {
    session.setAttribute("messageType", "");
    session.setAttribute("msgBox", null);
  }

  /**
   * The posted chartType is saved as is; on the next render setRequestAttributes compares it with
   * TOP_CHART and TILE_CHART.
   */
  private void onSwitchChartType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
    customizationObj.setChartType(request.getParameter("chartType"));
    RacCustomization.saveObject(pageInfo, customizationObj);
  }
  
  /**
   * Redirects to the drill page for the wait class chosen in the dropdown, keeping target, type
   * and refresh choice. The cached "topChartNumTargetsInChart" entry is removed first, so the next
   * page does not find it in the cache.
   */
  private String onSwitchDetailsMetric(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();

    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    
    String detailsMetric = request.getParameter("detailsMetric");
    
    Hashtable params = new Hashtable();
    params.put("target", bean.getTargetName());
    params.put("type", bean.getTargetType());
    params.put("wait", detailsMetric);
    params.put("drillDown", "wait");
    params.put("event", "doLoad");
    removeCachedObject(pageInfo, "topChartNumTargetsInChart");

    String choice = request.getParameter("refreshChoice");
    if(choice != null)
      params.put("refreshChoice", choice);
    
    setPageForward(pageInfo, new PageForward(URLUtil.getURL(EMServletUtil.getConsoleServletPath( pageInfo.getServletContext() )+ "/rac/racTopActivityDrill", params), true));
    
    return null;
  }
  
  
  /**
   * SVG is used only when the SVG performance setting is on and accessibility mode is off. This
   * result drives the header tips, the fill option and the tile-count and per-row limits.
   */
  public static boolean usingSVG(PageInfo pageInfo)
  {
    return (SVGController.usingSVGPerf(pageInfo) && !isAccessibilityOn(pageInfo));
  }
  
  /**
   * Builds the tile chart shown on the drill page, one tile per instance. Rows come from the
   * refreshed top-N data source, filtered to the saved selection. With ORDER_USING_TABLE they
   * follow the order of the saved selection, which the move controls produced; otherwise the
   * no-move data source is sorted by the order option. Each tile links through getURL and loads
   * its data from updateChartDataWithFilter.
   */
  private UINode getTileChartUINode(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext     context = pageInfo.getServletContext();
    ResourceBundle     rb = NLSUtil.getBundle (DBMsg.class.getName(),request);
    String yAxisLabel = rb.getString("ACTIVE_SESSIONS");
    
    RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
    int intNumChartsPerRow = customizationObj.getNumChartsPerRow();
    String orderOption = customizationObj.getOrderOption();
    RacTopActivityDrillBean bean = (RacTopActivityDrillBean)getBean(pageInfo);
    
    
    bean.updateForCustomize(context, request);
    
    RacCCCTopInstDS cccTopInstsDS = bean.getRacTopNInstsDS();
    Vector selectedInstances = customizationObj.getSelectedInstancesWithoutHosts();
    Hashtable instancesWithIDs = RacChartDataSource.getInstancesWithIDs(getEMConnection( pageInfo ));
    ArrayList tileChartInstsArrayWoMove =
        new ArrayList(cccTopInstsDS.getRowCount());
    
    for (int i = 0; i < cccTopInstsDS.getRowCount(); ++i)
    {
      String instance = (String)cccTopInstsDS.getDataAt(i, 0);
      // A null saved selection keeps every instance. Unlike the customize tables, an empty Vector
      // keeps none, because contains is then false for every name.
      if(selectedInstances == null || selectedInstances.contains(instance))
      {
        Object [] tileChartInstsRowWoMove = new Object[6];
        tileChartInstsRowWoMove[0] = instance;
        tileChartInstsRowWoMove[4] = getInstanceUrl(pageInfo, instance);
        tileChartInstsRowWoMove[5] = RacChartDataSource.getIDForInstance (instance, instancesWithIDs);
        tileChartInstsRowWoMove[1] = new Float((String)cccTopInstsDS.getDataAt(i,1));
        tileChartInstsRowWoMove[2] = new Float((String)cccTopInstsDS.getDataAt(i,2));
        tileChartInstsRowWoMove[3] = new Float((String)cccTopInstsDS.getDataAt(i,3));
        tileChartInstsArrayWoMove.add(tileChartInstsRowWoMove);
      } 
    }
    
    // Saved names missing from the fresh data are skipped. For example, a saved order c, x, a with
    // rows a, b, c first keeps a and c, then orders them c, a.
    if (orderOption.equals(RacCustomization.ORDER_USING_TABLE) && selectedInstances != null)
    {
      ArrayList orderedInstsArray = new ArrayList();
      for (int i = 0; i < selectedInstances.size(); i++)
      {
        String selInst = (String)selectedInstances.get(i);
        for (int j = 0; j < tileChartInstsArrayWoMove.size(); j++)
        {
          Object[] row = (Object[])tileChartInstsArrayWoMove.get(j);
          String arrayInst = (String)row[0];
          if (selInst.equals(arrayInst))
          {
            orderedInstsArray.add(row);
            break;
          }
        }
      }
      tileChartInstsArrayWoMove = orderedInstsArray;
    }
    // The no-move original table is replaced with these rows and then sorted. The loop below reads
    // this original table, not the working copy.
    bean.initRacTileChartInstsDSOrigWoMove (tileChartInstsArrayWoMove);


    sortUsingOrderOption (orderOption,  
        bean.getRacTileChartInstsDSOrigWoMove());
    
    
    RacTileChartInstsDSWoMove instsDS = bean.getRacTileChartInstsDSOrigWoMove();
    int length = instsDS.getRowCount();
    Vector vecTileChart = new Vector();
    String choice = request.getParameter("refreshChoice");
    // When no refreshChoice is posted, the literal "15" is passed to the layout.
    if(choice == null)
      choice = "15";
    for(int i=0; i< length ; ++i)
    { 
      String instance = (String)instsDS.getDataAt(i,0);
      String dest = getURL(pageInfo, instance );
      // Each tile names its data callback by class and method name strings. These strings must
      // match this class and updateChartDataWithFilter for the tile to get data.
      TileChartLayoutItem item = new TileChartLayoutItem(instance, dest, "oracle.sysman.db.rac.RacTopActivityDrillController","updateChartDataWithFilter");
      vecTileChart.add(item);
    }
    
    return TileChartLayout.getTileChart(pageInfo, vecTileChart, intNumChartsPerRow, yAxisLabel, 2.0, choice);
  }
  
  /**
   * Builds the per-tile link to the single-instance wait details page. Unlike getInstanceUrl, it
   * passes the wait class under "waitClass" and uses the key "drilldown", with a path fixed under
   * "/em/console".
   */
  public String getURL(PageInfo pageInfo, String instance)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext     context = pageInfo.getServletContext();
    RacTopActivityDrillBean obj = (RacTopActivityDrillBean)getBean(pageInfo);
    String m_racTargetName = obj.getTargetName();
    String m_event = request.getParameter ("wait");
    String target = RacTargetUtil.getRacInstTargetName(context,request,
        m_racTargetName+"_[INST]"+instance,"oracle_database");
    
    String      url         = "";
    Hashtable   params      = new Hashtable();
    
    params.put( "target", target );
    params.put( "type", "oracle_database" );
    params.put( "waitClass", m_event);
    params.put( "drilldown", "wait");
    params.put( "event", "doLoad");
    
    url = URLUtil.getURL( "/em/console/database/instance/waitDetails", params );
    
    return url;
  }
  
  /**
   * Per-tile version of updateChartData. The chart title is compared with the first element of
   * each row, and only matching rows are kept. For example, rows for inst1, inst2 and inst1 with a
   * title of inst1 leave two rows. A chart without a title receives the full data.
   */
  public static Vector updateChartDataWithFilter(RenderingContext ctx, EmChartBean chart)
  {
    Vector result = updateChartData(ctx,chart);
    if(result != null && chart.getTitle() != null)
    {
      String instance = chart.getTitle();
      Vector newResult = new Vector();
      for(int i=0;i<result.size();i++)
      {
        Object [] row = (Object[])result.get(i); 
        String rowInstance = (String)row[0];
        if(rowInstance.equals(instance))
          newResult.add(row);
      }
      result = newResult;
    }
    
    if (result == null)
    {
      result = new Vector();
    }
    return result;
  }
  
  /**
   * Builds the breadcrumb's activity details link: the top activity page under the bean's context
   * path, with waitClass "Overview", event "doLoad" and refreshChoice "RT_15" fixed.
   */
  public String getTopActivityDest( PageInfo pageInfo )
  {
    RacTopActivityDrillBean obj = (RacTopActivityDrillBean)getBean(pageInfo);
    Hashtable params = new Hashtable();
    params.put("target", obj.getTargetName());
    params.put("type", obj.getTargetType());
    params.put("event", "doLoad");
    params.put("refreshChoice", "RT_15");
    params.put("waitClass","Overview");
    return URLUtil.getURL(obj.getContextPath()+RacTopActivityDrillController.TOP_ACTIVITY_PATH, params);
  }
  
  
  /** Top activity page path. */
  public static final String TOP_ACTIVITY_PATH = "/console/rac/racTopActivity";
  
  /**
   * Shared logger in category "db.rac", used by both the static chart callbacks and the instance
   * methods.
   */
  private static Category      s_log = Category.getInstance( "db.rac" );
  /**
   * Holds the wait class read in setRequestAttributes, which builds the page title and refresh URL
   * from it.
   */
  private String               m_waitEvent = "";              
  /**
   * Event name that onEvent handles by storing the posted refreshChoice in the bean and
   * repopulating its area chart.
   */
  private static final String  CHANGE_REF_CHOICE_EVENT = "updateRefreshChoice";

}

/*
 * Serves the cluster sitemap pages by mapping the pageNum request parameter (1 overview, 2
 * performance, 3 targets, 4 interconnects, 5 topology, 6 admin) to a page path. For each request
 * it loads a RacCluster bean, or reuses the cached one, under a key built from type and target,
 * and fills request and session attributes for the chosen page: navigation and refresh URLs, alert
 * counts, hierarchical grid proxies, performance charts and the topology summary. onEvent handles
 * user actions by changing the bean, cached entries or the saved RacCustomization and then either
 * forwarding or re-rendering. State is shared across requests through the bean cache, a companion
 * string of page numbers already refreshed, two grid proxy cache keys, a cached details metric and
 * session attributes that hold tile chart ordering while customizing.
 */
package oracle.sysman.db.rac.cluster;

import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rac.RacBaseController;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.TileChartLayout;
import oracle.sysman.db.rac.util.TileChartLayoutItem;
import oracle.sysman.db.rsc.impexp.LoadMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoManager;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.admin.rep.blackout.BlackoutUtil;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.rca.RcaServicesImpactedSegmentHandler;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.emo.rac.RacTileChartInstsDS;
import oracle.sysman.emo.rac.RacTopChartInstsDS;
import oracle.sysman.emo.rac.cluster.RacCluster;
import oracle.sysman.emo.rac.cluster.RacClusterDBDataSource;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class RacClusterSitemapController extends RacBaseController
{
  /**
   * Cache key for the proxy of the cluster interconnect grid. setHGridProxy also compares it with
   * the request's source parameter, so it must equal the grid id the page sends back.
   */
  private static final String CLUSTER_INTR_HGRID_ID    = "racClusterInterconnsHgrid";
  /**
   * Cache key for the database interconnect grid proxy. filterByType and resetBean clear it
   * together with the key above so that setHGridProxy builds fresh proxies.
   */
  private static final String CLUSTER_DB_INTR_HGRID_ID = "racClusterDBInterconnsHgrid";
  /**
   * Request attribute under which the topology branch stores the summary layout from
   * getSummaryUINode.
   */
  private static final String SUMMARY_LIST_ATTRIBUTE_NAME = "summaryList";
  private static final int MAX_RECORDS = 60;

  public RacClusterSitemapController()
  {
  }

  //----------------------------------------------------
  // Begin Public Interface
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
    if ( pagenum == null )
      pagenum = "1";
  
    if ( pagenum.equals("2") )
      return getPerformPage();
  
    if ( pagenum.equals("3") )
      return getTargetsPage();
  
    if ( pagenum.equals("4") )
      return getInterconnsPage();
  
    if ( pagenum.equals("5") )
      return getTopoPage();

    if ( pagenum.equals("6") )
      return getAdminPage();

    // drillDown=customizeDetails is the parameter that onCustomizeCharts puts in its forward URL,
    // so that forward lands here on the customize page.
    String drilldown = request.getParameter("drillDown");
    if ( "customizeDetails".equals(drilldown) )
      return getCustomizePage();

    return "/rac/cluster/overview";
  }

  public String getCompPage() 
  { 
    return "/rac/cluster/comp"; 
  }
  /**
   * setRequestAttributes compares each of these fixed paths with pageInfo.getFileName() to choose
   * the pageNum kept in the refresh URL, so changing a path here also changes that match.
   */
  public String getPerformPage() 
  { 
    return "/rac/cluster/perform"; 
  }
  public String getAdminPage() 
  { 
    return "/rac/cluster/admin"; 
  }
  public String getTargetsPage() 
  { 
    return "/rac/cluster/targets"; 
  }
  public String getInterconnsPage() 
  { 
    return "/rac/cluster/interconns"; 
  }
  public String getTopoPage() 
  { 
    return "/rac/cluster/topo"; 
  }
  /**
   * Unlike the other pages this path is outside the cluster folder. It is reached only through
   * drillDown and not through a pageNum value.
   */
  public String getCustomizePage() 
  { 
    return "/rac/customizeDetails";
  }

  /**
   * getBean creates the bean reflectively through newInstance, so this class must have an
   * accessible no-argument constructor.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacCluster.class;
  }
  protected String getDefaultBeanName(PageInfo pageInfo)
  { 
    return "racClusterBean"; 
  }
  /**
   * Request parameters take precedence over request attributes of the same name. With type=cluster
   * and target=c1 the key is "cluster:c1:racClusterBean". If either value is missing the plain
   * bean name is the key, so every such request uses that one shared entry. getSecondCacheName and
   * the chart cache keys are built from this value.
   */
  protected String getCacheName(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    if (target == null)
    {
      target = (String)request.getAttribute("target");
    }
    String type = request.getParameter("type");
    if (type == null) {
      type = (String) request.getAttribute("type");
    }
    
    // without both target and type, fall back to the default bean name
    if (target == null || type == null) {
      return getDefaultBeanName(pageInfo);
    }
    
    return type + ":" + target + ":" + this.getDefaultBeanName(pageInfo);
  }

  /**
   * Returns the cached bean as it is, with no re-initialization. Only when nothing is cached does
   * it delegate to getBean, which builds and caches a bean. The session is created first so that
   * the cache lookup has a session to work with.
   */
  protected Object getClusterBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    RacCluster object = (RacCluster)this.getCachedObject(pageInfo,getCacheName(pageInfo));

    if (object == null)
    {
      return (RacCluster)getBean(pageInfo);
    }
    else
    {
      return object;
    }
  }

  /**
   * Builds the URL of the state change page from the raw target and type parameters, not from the
   * bean. Hashtable rejects null values, so both parameters must be present or put throws
   * NullPointerException, which the try block in setRequestAttributes catches and logs.
   */
  private void setStateChangeURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable params = new Hashtable();
    params.put("target", request.getParameter("target"));
    params.put("type", request.getParameter("type"));
    params.put("event", "doLoad");
    String changeStateURL =  URLUtil.getURL(request.getContextPath() +"/console/has/stateChange", params);
    request.setAttribute("changeStateURL",changeStateURL);
    return;
  }
  /**
   * Chooses the label of the state change button from instance counts and status. It reads the
   * bean through getBean, so it follows getBean's rule on whether to re-initialize for the current
   * page.
   */
  private void setStateChangeButtonLabel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);    
    RacCluster racCluster = (RacCluster)getBean(pageInfo);
    int allInstCnt = racCluster.getTotalInstanceCount();
    int upInstCnt = racCluster.getUpInstCount();
    String changeStateButtonLabel ="";

    // In embedded console mode only the instance counts decide the label. With 3 instances: 0 up
    // gives STARTUP, 2 up gives CHANGE_STATE and 3 up gives SHUTDOWN.
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())){
    if(upInstCnt == 0){
         changeStateButtonLabel = rb.getString("STARTUP");
     }
      else 
     if(upInstCnt < allInstCnt){
         changeStateButtonLabel = rb.getString("CHANGE_STATE");
     }
     else
          changeStateButtonLabel = rb.getString("SHUTDOWN");
     }else{
         
    // In other modes the current status decides. A null status sets CHANGE_STATE and returns
    // early. "1" compares up and total counts as above, "0" gives STARTUP, and any other value
    // gives CHANGE_STATE.
    String currentStatus = racCluster.getCurrentStatus();    
    if(currentStatus == null) {
       request.setAttribute("changeStateButtonLabel", rb.getString("CHANGE_STATE"));
       return;
    }

    if(currentStatus.equals("1")){
       if(upInstCnt < allInstCnt){           
           changeStateButtonLabel = rb.getString("CHANGE_STATE");
       }
       else
           changeStateButtonLabel = rb.getString("SHUTDOWN");
    }
    else if(currentStatus.equals("0")){
        changeStateButtonLabel = rb.getString("STARTUP");
    }
    else {
        changeStateButtonLabel = rb.getString("CHANGE_STATE");
    }
     
    
    }
    request.setAttribute("changeStateButtonLabel", changeStateButtonLabel);    
        return;
  }

  /**
   * Runs the parent's setup first, then sets attributes every page needs, then the attributes of
   * the page picked by pageNum. The whole body is inside one try block: any exception is logged
   * and the rest of the attributes are skipped, so the page renders with whatever was set before
   * the failure.
   */
  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("racMsgBundle",   new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
      request.setAttribute("SDKBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));

      // The bean is reused across requests, so the current page info, servlet context and request
      // are attached to it and to its comp data source on every call, before any page branch reads
      // data through them.
      RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);   
      
      racCluster.setPageInfo(pageInfo);
      racCluster.getRacClusterCompDataSource().setServletContext(pageInfo.getServletContext());
      racCluster.getRacClusterCompDataSource().setServletRequest(request);
      request.setAttribute(getDefaultBeanName(pageInfo), racCluster);

    // Added for Customization
      RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
      String chartType = customizationObj.getChartType();
	request.setAttribute("chartType", chartType);
      String drilldown = request.getParameter("drillDown");
      if ( "customizeDetails".equals(drilldown) )
      {
        if ( chartType.equals(RacCustomization.TOP_CHART) )
          setRequestAttrCustomizeTopChart(pageInfo);
	  else
          setRequestAttrCustomizeTileChart(pageInfo);
      }
      // Added for Customization End

      request.setAttribute("jobParentBean", racCluster);
     
      // One Hashtable is reused for all navigation URLs, and each put overwrites pageNum, so order
      // matters. The sitemap, overview, performance, targets and interconnects URLs have no event.
      // event=doLoad is added before the topology URL and stays in the admin URL and in every URL
      // built from this map afterwards.
      Hashtable params =  new Hashtable();
      params.put("target", racCluster.getTargetName());
      params.put("type", racCluster.getTargetType());
      request.setAttribute("sitemapDest",  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params));

      // We will need this later
      params.put("pageNum", "1");
      String overviewDest =  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params);
      request.setAttribute("overviewDest",  overviewDest);

      // we will need this later
      params.put("pageNum", "2");
      request.setAttribute("performDest",  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params));
      // we will need this later
      params.put("pageNum", "3");
      request.setAttribute("targetsDest",  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params));
      // we will need this later
      params.put("pageNum", "4"); 
      request.setAttribute("interconnsDest",  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params));
      // we will need this later
      params.put("pageNum", "5"); 
      params.put("event", "doLoad");
      request.setAttribute("topologyDest",  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params));
      
      // we need this for the Admin link
      params.put("pageNum", "6");
      request.setAttribute("adminDest",URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap", params));
      
      // Sets pageNum for refreshDest to the page being rendered, matched by file name, so a
      // refresh returns to the same page. The interconnects page also keeps filterDB and
      // filterType. The filter type is stored on the bean only on a doLoad carrying filterType,
      // and is read back from the bean, so it persists across requests.
      String   fileName = pageInfo.getFileName();
      if (getPerformPage().equals(fileName))
        params.put("pageNum", "2");
      else if ( getTargetsPage().equals(fileName) )
        params.put("pageNum", "3");
      else if ( getInterconnsPage().equals(fileName) )
      {
        params.put("pageNum", "4");
        String tmp = request.getParameter("filterDB");
        if ( tmp != null)
          params.put("filterDB", tmp);
        if ("doLoad".equals(request.getParameter("event")) && request.getParameter("filterType") != null){
            racCluster.setFilterType(request.getParameter("filterType"));
        }
        if(racCluster.getFilterType() != null)
                params.put("filterType", racCluster.getFilterType());
      }
      else if ( getTopoPage().equals(fileName) )
        params.put("pageNum", "5");
      else if ( getAdminPage().equals(fileName) )
      {
        // The admin page puts the bean's CRS home into the session. It reads the bean through
        // getBean rather than the cached bean used above.
        params.put("pageNum", "6");
        RacCluster bean = (RacCluster)getBean(pageInfo);
        HttpSession sess = request.getSession(true);      
        sess.setAttribute("CRS_HOME", bean.getCRSHome());     
      }
      else
      {
        // Only the overview (the fallback branch) gets the state change button label and URL.
        params.put("pageNum", "1");   
        
        setStateChangeButtonLabel(pageInfo);
        setStateChangeURL(pageInfo);
      }

      // refreshDest now carries event=doLoad, the current page number and any interconnect
      // filters. refreshDest2 reuses the same map with pageNum forced to 2 and refreshChoice
      // added. On the interconnects page, for example, it still contains filterDB and filterType.
      params.put("event", "doLoad");
      String refreshDest =  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params);
      params.put("pageNum", "2");
      String choice = request.getParameter("refreshChoice");
      if (choice != null)
        params.put("refreshChoice", choice);
      String refreshDest2 =  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", params);
 
      // availability time line for Roll Up across Instances
      // URL of url param
      Hashtable props = new Hashtable();
      props.put("pageType", "byDay");
      props.put("type", racCluster.getTargetType());
      props.put("target", racCluster.getTargetName());
      // Hashtable of query string params
      Hashtable events = new Hashtable();
      events.put("event", "doLoad");
      String url = PageUtil.getDestination((request.getContextPath() + "/console/monitoring/availOverview"), props, events);
      request.setAttribute("availDest", url);
      
      // The database filter is set from the raw parameter on every page. When the parameter is
      // absent, null is passed.
      racCluster.setFilterRacDB(request.getParameter("filterDB"));

      // From here the page branches are chosen by the pageNum parameter, not by the file name
      // matched above. A missing value means the overview.
      String pagenum = request.getParameter("pageNum");

      if (pagenum == null)
        pagenum = "1";

      // The performance and topology branches call this again with their own refresh URLs.
      TimeUtil.setLatestFromTarget(request, racCluster.getLastUpdatedTime(), refreshDest);      

      //RAC Cluster Home Page
      if (pagenum.equals("1"))
      {     

	 // The alerts data source is cached with the bean, so it gets the current context and request
	 // before counts are read from it.
	 Help.setHelpTopic(request, "rac_cs_cluster_home_page");
        racCluster.getRacAlertsDataSource().setServletContext(pageInfo.getServletContext());
        racCluster.getRacAlertsDataSource().setServletRequest(request);

        // set up the blackout button based on the status
        RacClusterSitemapController.setupBlackoutButton(pageInfo, racCluster);
        // 25 = critical, 20 = warning severity
        int numCriticalAlerts = racCluster.getRacAlertsDataSource().getSeverityCount(25);
        int numWarningAlerts = racCluster.getRacAlertsDataSource().getSeverityCount(20);
        // set boolean flags for use in page
        request.setAttribute("hasAlertWarning", 0 != numWarningAlerts ? "true" : "false");
        request.setAttribute("hasAlertCritical", 0 != numCriticalAlerts ? "true" : "false");
        // set values for images
        request.setAttribute("warningImage", getImagePath(pageInfo, DBInstance.getSeverityImage(20)));
        request.setAttribute("criticalImage", getImagePath(pageInfo, DBInstance.getSeverityImage(25)));
        // set the values for the alert counts
        request.setAttribute("alertCriticalCount", String.valueOf(numCriticalAlerts));
        request.setAttribute("alertWarningCount", String.valueOf(numWarningAlerts));
        // set the destination for the alert links
        HashMap alertProps = new HashMap();
        alertProps.put("target", racCluster.getTargetName());
        alertProps.put("type", racCluster.getTargetType());
        alertProps.put("memberStatus", "true");
        alertProps.put("timePeriod", "current");
        alertProps.put("alertType", "critical");
        ServletContext context = pageInfo.getServletContext();
        request.setAttribute("alertCriticalLink", IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", alertProps));
        alertProps.put("alertType", "warning");
        request.setAttribute("alertWarningLink", IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", alertProps));
        //Value for the Clsdiscloseablealerts table
        
        Object discloseAlertsTable = getCachedObject(pageInfo,"ClsDiscloseHideShowAlerts");
        if(discloseAlertsTable==null)
        {
          discloseAlertsTable = Boolean.TRUE;
          setCachedObject(pageInfo,"ClsDiscloseHideShowAlerts", discloseAlertsTable);
        }
        request.setAttribute("ClsDiscloseHideShowAlerts",discloseAlertsTable);

     // Set up the destination for Interconnects section
        HashMap propMap = new HashMap();
        propMap.put("target", racCluster.getTargetName());
        propMap.put("type", "cluster");
        propMap.put("event", "doLoad");
        propMap.put("pageNum","4");
        request.setAttribute("interconnDest",  URLUtil.getURL(request.getContextPath() +"/console/rac/cluster/racClusterSitemap", propMap));

        // Set the flag for the Interconnects
        request.setAttribute("intrconnFlag", getImagePath(pageInfo, racCluster.getRacIntrconnSeverity()));  
        integrateSecuritySection(request, context);
          // Registering with ECM and obtaining the Patch. Start Here                 
        EcmInvBean bean = new EcmInvBean();
        bean.register("default");
        bean.setFormName("refForm");
        bean.setOracleHomeLocation(null);
        bean.setHostName(null);                       
        String targetName = racCluster.getTargetName();                
        HashMap newparams = new HashMap();
        newparams.put("category", "Configuration");
        newparams.put("event", "doSearch");
        newparams.put("target", targetName);
	String destUrl = URLUtil.getURL(ServletUtil.getServletContextPath(request,"ecm/policy/policyViolations"),newparams); 
        bean.createInventoryTable(pageInfo);
        UINode patchNode = bean.getGroupCPFData(pageInfo.getServletContext(),request,racCluster.getTargetName(),racCluster.getTargetType(),destUrl);                     
        request.setAttribute("EcmPatch",patchNode);      
    	//Code for registration ends here
        //Add Impacted Services section to the home page
        
        HashMap svcImpBean = RcaServicesImpactedSegmentHandler.getServicesImpacted(request, racCluster.getTargetName(), racCluster.getTargetType());               
        if(svcImpBean != null) 
        {
        request.setAttribute("svcImpBean", svcImpBean); 
        } 
     // set up Membership status graphic in Configuration Area
        int crsStatus = racCluster.getComputedCRSStatus();
        
        FlowLayoutBean hostsRow = RacTargetUtil.getCRSMembersRow(pageInfo, racCluster.getTargetName(), racCluster.getTargetType(), crsStatus,
            racCluster.getUpCrsCount(), racCluster.getDownCrsCount(), racCluster.getErrorCrsCount(), 
            racCluster.getUnreachableCrsCount(), racCluster.getBlackoutCrsCount(), racCluster.getAgentDownCrsCount(),
                                                                   racCluster.getUnknownCrsCount());
        
        request.setAttribute("CRSStatusUINode", hostsRow);
        
      // The overview page also sets up the interconnect grid proxies, so proxy and proxy2 are set
      // on this page as well.
      setHGridProxy(pageInfo);
      } // end RAC Cluster Home Page

      // RAC Cluster Targets Page
      if (pagenum.equals("3"))
      {
	Help.setHelpTopic(request, "rac_cs_cluster_targets_page");
      } // end RAC Cluster Targets Page

      // RAC Cluster Interconnects Page
      if (pagenum.equals("4"))
      {
         // The interconnects page refreshes every 60 seconds. Its refresh URL below carries the
         // same filters the request used.
         setHGridProxy(pageInfo);    

	Help.setHelpTopic(request, "rac_cs_cluster_interconnects_page");
       setRefreshRequest(request, "60", true);

      // set the destination for refresh requests   
      Hashtable pms = new Hashtable();
      pms.put("target", racCluster.getTargetName());
      pms.put("type", "cluster");
      pms.put("event", "doLoad");
      pms.put("pageNum","4");
      // refreshChoice is read here from a request attribute rather than the parameter. filterType
      // comes from the bean, so it persists after the request that set it.
      if (request.getAttribute("refreshChoice") != null)
        pms.put("refreshChoice", request.getAttribute("refreshChoice"));
      if ( request.getParameter("filterDB") != null)
        pms.put("filterDB", request.getParameter("filterDB"));
      if(racCluster.getFilterType() != null)
           pms.put("filterType", racCluster.getFilterType());
       
    String refreshURL = URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap", pms);
    request.setAttribute("ClusterIntrconnRefreshURL",refreshURL);

      } // end RAC Cluster Interconnects Page

    //RAC Cluster Performance Page
    if (pagenum.equals("2"))
    {
      // The performance page refreshes every 15 seconds and publishes pageNum as an attribute. Its
      // refresh and customize cancel URL is refreshDest2, which forces pageNum 2.
      Help.setHelpTopic(request, "rac_cs_cluster_performance_page");
      setRefreshRequest(request, "15");
      request.setAttribute("pageNum", "2");

      TimeUtil.setLatestFromTarget(request, racCluster.getLastUpdatedTime(), refreshDest2);      
      Connection conn = this.getRepConnection(pageInfo);
      setRequestAttrForChartType(pageInfo, chartType);
      racCluster.setCustomizeCancelURL( refreshDest2 );

      Vector hosts = RacTargetUtil.getComps(conn, racCluster.getTargetName(), racCluster.getTargetType());
      String instNumParam = request.getParameter("instNum");
      // The number of instances charted defaults to RacConstants.DEFAULT_NUM or the instNum
      // parameter. A non-numeric instNum throws NumberFormatException, which the outer catch logs.
      int instNum = RacConstants.DEFAULT_NUM;

      if (instNumParam != null)
        instNum = Integer.valueOf(instNumParam).intValue();
      // For top charts the customization wins. Automatic selection uses its item count with all
      // cluster hosts. Manual selection uses instNum 0 with the saved hosts, or with an empty
      // Vector when none are saved.
      if ( chartType.equals(RacCustomization.TOP_CHART) ) 
      {
        if ( customizationObj.getSelectionOption().equals(RacCustomization.SELECTION_AUTOMATIC) )
          instNum = customizationObj.getNumItemsInChart();
        else
        {
          instNum = 0;
          hosts = customizationObj.getSelectedItems();
          if ( hosts == null )
            hosts = new Vector();
        }
      }
      // The three metric keys are columns of the data source. getHostsSVGChartByMetric and
      // getHostsDataSourceByMetric below select them by the same names.
      String[] metricCols = { "cpuUtil", "memUsedPct", "totIO" };
      RacChartDataSource ds = 
        new RacChartDataSource( racCluster.getTargetName(), racCluster.getTargetType(), hosts, "Load", metricCols, pageInfo );
      ds.setLocale( NLSUtil.getClientLocale(request) );
      ds.setInstNum(instNum);

      ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

      if ( chartType.equals(RacCustomization.TOP_CHART) )
      {
        ServletContext context = pageInfo.getServletContext();
        // In SVG mode each chart is stored in the session under its own key, and the comma-joined
        // keys, such as "k1,k2,k3" in cpu, memory, io order, go into clusterPerformCharts for the
        // page to look up.
        if ( usingSVG(pageInfo) )
        {
          /* first hosts cpu SVG Chart */
          String chartKeys = "";
          RacHostsSVGChart cpuChart = ds.getHostsSVGChartByMetric( context, request, "cpuUtil" );
          cpuChart.setChartName("cpuChart");
          cpuChart.setChartHeader(racrb.getString("CPU_UTIL_HEADER"));
          cpuChart.setYAxisTitle(racrb.getString("CPU_UTIL_UNIT"));
          chartKeys = cpuChart.getKey();
          session.setAttribute(cpuChart.getKey(), cpuChart);
          /* second hosts memory SVG Chart */
          RacHostsSVGChart memChart = ds.getHostsSVGChartByMetric(context, request, "memUsedPct");
          memChart.setChartName("memoryChart");
          memChart.setChartHeader(racrb.getString("MEM_UTIL_HEADER"));
          memChart.setYAxisTitle(racrb.getString("MEM_UTIL_UNIT"));
          chartKeys = chartKeys + "," + memChart.getKey();
          session.setAttribute(memChart.getKey(), memChart);  
          /* third hosts io SVG chart */
          RacHostsSVGChart ioChart = ds.getHostsSVGChartByMetric(context, request, "totIO");
          ioChart.setChartName("ioChart");
          ioChart.setChartHeader(racrb.getString("IO_UTIL_HEADER"));
          ioChart.setYAxisTitle(racrb.getString("IO_UTIL_UNIT"));
          chartKeys = chartKeys + "," + ioChart.getKey();
          session.setAttribute(ioChart.getKey(), ioChart);
          request.setAttribute("clusterPerformCharts", chartKeys);

        }
	 else /*dhtml*/
        {
          // In DHTML mode each metric's data source is set first and the host image map is fetched
          // right after it, for cpu, memory and io in turn.
          request.setAttribute("cpuChart", ds.getHostsDataSourceByMetric(context, request, "cpuUtil"));
          request.setAttribute("cpuChartImageMap", ds.getHostImgMapDataSource(context, request));
          request.setAttribute("memChart", ds.getHostsDataSourceByMetric(context, request, "memUsedPct"));
          request.setAttribute("memChartImageMap", ds.getHostImgMapDataSource(context, request));
          request.setAttribute("ioChart", ds.getHostsDataSourceByMetric(context, request, "totIO"));
          request.setAttribute("ioChartImageMap", ds.getHostImgMapDataSource(context, request));
        }

         // The data source is cached under the cache name plus ":topChartRacChartDS".
         // onSwitchDetailsMetric removes this entry.
         setCachedObject(pageInfo, getCacheName(pageInfo) + ":topChartRacChartDS", ds );

	 request.setAttribute("renderCustomizeButton", Boolean.FALSE);

         request.setAttribute("needRefresh", Boolean.FALSE);
      }
      else /* TILE_CHART */
      {
        // The tile chart shows a customize button and sets needRefresh to TRUE, while the top
        // chart sets both to FALSE.
        request.setAttribute("tileChartUINode", getTileChartUINode(pageInfo));
	 request.setAttribute("renderCustomizeButton", Boolean.TRUE);
         // the tile chart, setting the needRefresh to true to show the new data point.
         request.setAttribute("needRefresh", Boolean.TRUE);
      }
    } // end RAC Cluster Performance Page

      //RAC Cluster Topology Page
      if (pagenum.equals("5"))
      { 
   Help.setHelpTopic(request, "rac_cs_cluster_topology_page");
   setRefreshRequest(request, "60", true);
   // The summary layout is built first. The database selector then lists column 0 of each row of
   // the cluster's database data source, followed by the literal "Cluster", which is also the
   // preselected value; switchRacDB in onEvent treats "Cluster" as staying on this page.
   UINode summaryList = getSummaryUINode(pageInfo); 
   request.setAttribute(SUMMARY_LIST_ATTRIBUTE_NAME, summaryList);
   Vector racdbTargets = new Vector();
   RacClusterDBDataSource ds = racCluster.getRacDBDataSource();

   for (int i = 0; i < ds.getRowCount(); i++)
   {
    String racdb = ((String)ds.getDataAt(i, 0));
    racdbTargets.addElement(racdb);
   }

   racdbTargets.addElement("Cluster");
   request.setAttribute("racdbList", racdbTargets);
   request.setAttribute("racdb", "Cluster");
   
   
   // The view choice is taken from the parameter, then from the bean, then defaults to "0". It is
   // saved on the bean so it persists. Any value other than "0" shows the hosts view.
   String viewChoice = request.getParameter("viewChoice");
   if (viewChoice == null)
    viewChoice = racCluster.getViewChoice();

   if (viewChoice == null)
    viewChoice = "0";

   racCluster.setViewChoice(viewChoice);
   request.setAttribute("viewChoice", viewChoice);
   request.setAttribute("showHostsView", viewChoice.equals("0")?new Boolean(false):new Boolean(true));

   request.setAttribute("contentChoice", racCluster.getContentChoice()); 

   // The refresh URL is assembled by hand with each value encoded. For target c1 and type cluster
   // it starts "/rac/cluster/racClusterSitemap?pageNum=5&target=c1&type=cluster&event=doLoad", and
   // then adds contentChoice, viewChoice and refreshChoice when those request attributes are set.
   StringBuffer refreshDestURL = new StringBuffer();
   refreshDestURL.append("/rac/cluster/racClusterSitemap?pageNum=");
   refreshDestURL.append(URLUtil.encode("5"));
   if (request.getParameter("target") != null)
   {
    refreshDestURL.append("&target=");
    refreshDestURL.append(URLUtil.encode(request.getParameter("target")));
   }
   if (request.getParameter("type") != null)
   {
    refreshDestURL.append("&type=");
    refreshDestURL.append(URLUtil.encode(request.getParameter("type")));
   }

   refreshDestURL.append("&event=");
   refreshDestURL.append(URLUtil.encode("doLoad"));
   if (request.getAttribute("contentChoice") != null)
   {
    refreshDestURL.append("&contentChoice=");
    refreshDestURL.append(URLUtil.encode(request.getAttribute("contentChoice").toString()));
   }

   if (request.getAttribute("viewChoice") != null)
   {
    refreshDestURL.append("&viewChoice=");
    refreshDestURL.append(URLUtil.encode(request.getAttribute("viewChoice").toString()));
   }
   if (request.getAttribute("refreshChoice") != null)
   {
    refreshDestURL.append("&refreshChoice=");
    refreshDestURL.append(URLUtil.encode(request.getAttribute("refreshChoice").toString()));
   }
   // url is reused here; its earlier value was already stored as availDest. The full topology URL
   // prefixes the context path and "/console".
   url = refreshDestURL.toString();
   String topoRefreshUrl = request.getContextPath() + "/console" + url;

   // The topology URL is also stored in the session as cancelURL.
   session.setAttribute("cancelURL", topoRefreshUrl);
   TimeUtil.setLatestFromTarget(request, racCluster.getLastUpdatedTime(), topoRefreshUrl);      
   request.setAttribute("ClusterTopoRefreshURL", topoRefreshUrl);
   
   String legendUrl = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
             + "/rac/racTopoLegend";
   request.setAttribute(RacClusterSitemapController.LEGEND_KEY, legendUrl);
      }
       // end RAC Cluster Topology Page
    } 
     catch(Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacClusterSitemapController.setRequestAttributes(): " + e.toString(), e);
    }

    return;
  }  

  /**
   * The companion cache entry holds a string of page digits, for example "12", listing pages whose
   * data was already refreshed into the cached bean. If the current page's digit is present the
   * cached bean is returned at once, skipping the updates at the end. Otherwise the bean is
   * refreshed, and its page is recorded.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    
    String pageNumParam = request.getParameter("pageNum");
    
    int pagenum = 1;

    // get the previously stored list of page numbers for which the data
    // has already been refreshed.
    String storedPageParam = (String) getCachedObject(pageInfo,getSecondCacheName(pageInfo));

    try
    {
      // A non-numeric pageNum is logged and leaves pagenum at 1.
      if (pageNumParam != null)
        pagenum = Integer.parseInt(pageNumParam);
    }
    catch(Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacClusterSitemapController.getBean(): " + e.toString(), e);
    }  

    EMConnection conn = this.getRepConnection( pageInfo );

    RacCluster object = (RacCluster)getCachedObject(pageInfo,getCacheName(pageInfo));
    // With no cached bean a new one is built, given its properties and initialized with true. This
    // path does not add its page to the digit string, so the next getBean for that page finds the
    // bean unrecorded, re-initializes it once with false and then records it.
    if(object==null)
    {
      try
      {
        object = (RacCluster)getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo,object);
        object.init(conn, pagenum, true);
      }
      catch (Exception e)
      {
          RacTargetUtil.logStackTrace(s_log, "ERROR in RacClusterSitemapController.getBean(): " + e.toString(), e);
      }
    }
    else
    {
       // A substring test on the digit string. Example: stored "12" and pageNum=2 returns the
       // cached bean unchanged, while pageNum=3 re-initializes it and stores "123".
       if( object != null && storedPageParam != null && storedPageParam.indexOf((new Integer(pagenum)).toString()) != -1 )
       {
          return object;
       }
       else
       {
        try
        {
            // refresh the cached bean with the current credentials
            setCredentials( pageInfo, object ); 

            object.init(conn, pagenum, false);
          
          // add this page number to the cached page numbers signifying refresh took place.
          if ( storedPageParam != null )
          {
             storedPageParam = storedPageParam + (new Integer(pagenum)).toString();
          } else {
             storedPageParam = (new Integer(pagenum)).toString();
          }
        }
        catch (Exception e)
        {
         RacTargetUtil.logStackTrace(s_log, "ERROR in RacClusterSitemapController.getBean(): " + e.toString(), e);
        }
       }
    }
    // If construction failed, object is still null, nothing is cached and null is returned. If
    // only init failed, the bean is still updated and cached. A proper focusDB parameter also
    // switches the services view, and enterprise mode turns on GC mode.
    if ( object != null )
    {
      object.setContextPath(request.getContextPath());
      String focusdb = request.getParameter("focusDB");
      if ( HASUtil.isProperString(focusdb) )
      {
          object.setFocusRacDB(focusdb);
          object.setDbServicesView("SERVICES_VIEW");
      }
      if( EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) )
      {
          object.setGCMode(true);
      }
      setCachedObject(pageInfo,getCacheName(pageInfo), object);
      // The digit string is cached only when non-null. On a first load with no recorded pages the
      // entry stays empty.
      if ( storedPageParam != null ) 
      {
         setCachedObject(pageInfo,getSecondCacheName(pageInfo), storedPageParam);
      }
    }
    return object;
  }


  /**
   * In enterprise mode the tab links are added to the path; in any other mode an empty array is
   * returned.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  { 
    Vector links = new Vector();

    if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) 
    {
      RacLinkFactory.addTabsInfo(pageInfo.getServletContext(),pageInfo.getServletRequest(), new Link(), links);
    }
    
    Link[] path = new Link[links.size()];    
    links.copyInto(path);
    
    return path;
  }

  /**
   * Each event first resolves the bean, from the cache or through getBean. Branches that return
   * null have set a page forward. Branches that return a page path render that page. Branches with
   * no return, such as filterByType, filterAlerts, changeDbServiceView, show/hide and
   * switchChartOrderMechanism, continue to super.onEvent.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
      HttpServletRequest request = pageInfo.getServletRequest();
    RacCluster bean = (RacCluster)getClusterBean(pageInfo);
    if("filterByType".equals(event)){
       // Both proxy caches are cleared so that setHGridProxy creates fresh proxies under the new
       // filter.
       setCachedObject(pageInfo, CLUSTER_DB_INTR_HGRID_ID, null); //reset DB interconn proxy
       setCachedObject(pageInfo, CLUSTER_INTR_HGRID_ID, null); //reset cluster interconn proxy
       bean.setFilterType(request.getParameter("filterType"));
    }else if (event.equals("switchRacDB"))
    {
      // "Cluster" forwards to topology page 5 of this controller with type cluster. Any other name
      // forwards to the database sitemap's page 5 with type rac_database. A missing racdbChoice
      // renders the default page.
      String target = request.getParameter("racdbChoice");
      if(target != null && target.equals("Cluster"))
      {
    Hashtable params = new Hashtable();
    params.put("target", bean.getTargetName());
    params.put("type", "cluster");
    params.put("event", "doLoad");
    params.put("pageNum", "5");

    String forwardURL = URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap", params);
        setPageForward(pageInfo,new PageForward(forwardURL, true));
        return null;      
      }
      else if(target != null)
      {
        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "rac_database");
        params.put("event", "doLoad");
        params.put("pageNum", "5");

      String forwardURL = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
      setPageForward(pageInfo,new PageForward(forwardURL, true));
      return null;            
      }

      return getDefaultPage(pageInfo);
    }
    else if (event.equals("switchContentChoice"))
    {
      RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
      // The Boolean is unboxed and negated, so the bean must return a non-null value. On the
      // topology page the graph is rebuilt to match.
      Boolean cfgView = racCluster.getContentChoice();
      racCluster.setContentChoice(!cfgView);
      String pagenum = request.getParameter("pageNum");
      if ((pagenum != null) && pagenum.equals("5"))
      {
        refreshGraph( pageInfo );
      }
      return getDefaultPage(pageInfo);
    }
    else if (event.equals("filterAlerts"))
    {
      RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
      // The first visible row is reset to 0 so that the filtered alert list starts at the top.
      racCluster.getRacAlertsDataSource().setIndexOfFirstVisibleRow(0);
      racCluster.setAlertsFilter(request.getParameter("alertsFilter"));
    }
    // change dbServices view type
    else if ("changeDbServiceView".equals(event))
    {
      RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
      String selectedView = request.getParameter("dbServicesView");
      if(HASUtil.isProperString(selectedView))
      {
        racCluster.setDbServicesView(selectedView);
      }
      
    }
    else if (event.equals("show") || event.equals("hide") )
    {
      // Only a show or hide coming from the alerts table header changes the cached disclosure
      // state read by the overview branch.
      String source = request.getParameter("source");

      // User can toggle to disclose/hide the alert table.
      if( source != null && source.equals("clshideShowAlertsTableHeader"))
      {
        setCachedObject(pageInfo,"ClsDiscloseHideShowAlerts",(event.equals("show"))?Boolean.TRUE:Boolean.FALSE);
      }
    }
    else if (event.equals("switchDetailsMetric"))
    {
      return onSwitchDetailsMetric(pageInfo);
    }
    else if (event.equals("switchChartType"))
    {
      return onSwitchChartType(pageInfo);
    }
    else if (event.equals("customizeDetails")) 
    {
      return onCustomizeCharts(pageInfo);
    }
    else if (event.equals("updateCustomizeDetails"))
    {
      return onUpdateCustomizeDetails(pageInfo);
    }
    else if (event.equals("switchChartOrderMechanism"))
    {
      onSwitchChartOrderMechanism(pageInfo);
    }
    else if (event.equals("cancelCustomizeDetails"))
    {
      // Drops the order option held during customizing and returns to the cancel URL that the
      // performance branch stored on the bean.
      HttpSession session = request.getSession();
      session.removeAttribute("sessionClustercustChartOrder");
      setPageForward(pageInfo,
                     new PageForward(((RacCluster)getClusterBean(pageInfo)).getCustomizeCancelURL(),true));
      return null;    
    }
    else if (event.equals("customizeTileChartMoveUp") || event.equals("customizeTileChartMoveDown"))
    {
      // Moves one host in the working tile chart list; value names the host. The reordered working
      // data is copied back to the original, and the default page is rendered. An empty or missing
      // value changes nothing.
      String target = request.getParameter("value");
      if ( target != null && !target.equals("") )
      {
        RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
        RacTileChartInstsDS racTileChartInstsDS =  racCluster.getRacTileChartInstsDSWork();
        racTileChartInstsDS.reorder(target, event);
        racCluster.copyRacTileChartInstsDSWorkToOrig();
      }
      return getDefaultPage(pageInfo);
    }  
             
     return super.onEvent(event, pageInfo);
  }

  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  } 
  
   /**
    * Uses the shareable compartment key, so cached objects are looked up in a compartment that is
    * not tied to this controller alone.
    */
   protected String getCompartmentKey(PageInfo pageInfo)
   {
      return getShareableCompartmentKey(pageInfo);
   }

   /**
    * Creates the PageSegmentContext objects for the current page. The home
    * page only uses the job activity segment.
    * 
    * @param  path         The page's path.
    * @param  request      The HttpServletRequest object for this HTTP
    *                      transaction.
    * @param  response     The HttpServletResponse object for this HTTP
    *                      transaction.
    * 
    * @return An array of PageSegmentContext objects.
    */
   protected PageSegmentContext[] instantiatePageSegmentContexts(String     path,
                                                                 HttpServletRequest  request,
                                                                 HttpServletResponse response)
   {
      PageSegmentContext[] pageSegmentContext = null;
      String pagenum = request.getParameter("pageNum");
      // A missing or empty pageNum counts as the home page, like "1", and gets only the job
      // activity segment. Other pages get the parent's segments.
      if (pagenum == null || pagenum.equals("") || pagenum.equals("1")) {
          pageSegmentContext = new PageSegmentContext[1];
          pageSegmentContext[0] = new PageSegmentContext(request, response, "JOB_ACTIVITY_SEGMENT",null);
      } else {
          pageSegmentContext = super.instantiatePageSegmentContexts(path, request, response);
      }
      return pageSegmentContext;
   }
   
    protected PageForward prepareData(PageInfo pageInfo)
       throws IOException,ServletException
    {
        // Adds related links after the parent's data preparation and returns null, so no forward
        // happens. Links are added in order: alert history, tasks, metric collection errors, and
        // the execute command link in enterprise mode only.
        super.prepareData( pageInfo );

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpServletResponse response = pageInfo.getServletResponse();
        request.getSession(true);
        ServletContext context = pageInfo.getServletContext();
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),request);

        addIntegratedRelatedLinks(pageInfo, "racCluster_homepage",
                                  true, new String[] {"ALERT_DETAILS"});
        
        RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
        String target = racCluster.getTargetName();
        String type = racCluster.getTargetType();
        
        // Add alert history link
        Link link = null;
        HashMap props = null;
        link = new Link();
        props = new HashMap();
        props.put("target", target);
        props.put("type", type);
        props.put("memberStatus", "true");
        props.put("timePeriod", "byDay");
        link.setText(sdkrb.getString("ALERT_HISTORY"));
        link.setDestination(IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", props));
        addRelatedLink(pageInfo, link);
    // Add ECM Jobs and Deployments link
        link = new Link();
        // The second map first holds target and type for the tasks link. For the metric errors
        // link timePeriod is removed and memberStatus is added, so that link carries target, type
        // and memberStatus.
        props = new HashMap();
        props.put("target", target);
        props.put("type", type);
        link.setText(sdkrb.getString("TASKS"));
        link.setDestination(IntegrationManager.getPageURL(context, request, "DEPLOYMENTS", props));
        addRelatedLink(pageInfo, link);
        // Add metric collection errors link
        link = new Link();
        String pageName = new StringBuilder().append(request.getContextPath()).append("/console/").append("target/targetMetricErrors").toString();
        props.remove("timePeriod");
        props.put("memberStatus", "true");
        link.setText(sdkrb.getString("METRIC_COLLECTION_ERRORS"));
        link.setDestination(URLUtil.getUixURL(request, response, context, pageName, props, null));
        addRelatedLink(pageInfo, link);
        // Add Execute Command link, only in Enterprise mode
        if(EMServletUtil.isEnterpriseMode(context)){
        
        ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
        Link linkExecuteCMD = new Link();
        linkExecuteCMD.setText(mtrb.getString("EXECUTE_CMD_CRUMB"));        
        linkExecuteCMD.setDestination(MultiTargetUtil.getExecuteHostCommandURL(pageInfo, 
            racCluster.getTargetName(), racCluster.getTargetType(), "Hosts"));
  
        addRelatedLink(pageInfo, linkExecuteCMD);
        }
        return null;
    }    

   /**
    * The header comes from the cached cluster bean, or from a newly loaded one if the cache is
    * empty.
    */
   public String getPageHeader(PageInfo pageInfo)
   {
     RacCluster rc = (RacCluster)getClusterBean(pageInfo);
     return rc.getHeader();
   }    

   /**
    * Clears the bean, its digit string and both grid proxies, so the next getBean builds and
    * initializes a new bean. On the topology page refreshGraph runs right away; its getClusterBean
    * call finds the cache empty and loads the new bean through getBean.
    */
   protected void resetBean(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
     
      setCachedObject(pageInfo,getCacheName(pageInfo),null);
      setCachedObject(pageInfo,getSecondCacheName(pageInfo),null);
      setCachedObject(pageInfo, CLUSTER_DB_INTR_HGRID_ID, null);
      setCachedObject(pageInfo, CLUSTER_INTR_HGRID_ID, null);

      // If we are in Topology Page, we should also reset the graph.
      String pagenum = request.getParameter("pageNum");
      if( pagenum!=null && pagenum.equals("5") ) {
        refreshGraph( pageInfo );
      }
   }

    // Get a second cache name that is used to store information from first cache
    protected  String getSecondCacheName(PageInfo pageInfo)
    {
         return( getCacheName(pageInfo) + "_pageNum" );
    }

    /**
     * The grid event decides how the new proxy is built: expand uses state, root and node; focus
     * uses state and root; expandAll and collapseAll use state, root and true or false; any other
     * event gives an empty proxy. The root parameter falls back to _root.
     */
    private void setHGridProxy(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // create client state proxies for hierarchical grids.
      String event = request.getParameter("event");
      String state = request.getParameter("state");
      String root = request.getParameter("root");
      String node = request.getParameter("node");  
      String source = request.getParameter("source");
      if( root == null )
      {
        root = request.getParameter("_root");
      }
      // assign a client state proxy based on the event type
      ClientStateHGridDataProxy proxy;

      if( "expand".equals(event) )
      {
        proxy = new ClientStateHGridDataProxy( state, root, node );
      } 
      else if( "focus".equals(event) )
      {
        proxy = new ClientStateHGridDataProxy( state, root );
      } 
      else if ("expandAll".equals(event))
      {
        proxy = new ClientStateHGridDataProxy( state, root, true );
      }    
      else if ("collapseAll".equals(event))
      {
        proxy = new ClientStateHGridDataProxy( state, root, false );
      }
      else 
      {
        proxy = new ClientStateHGridDataProxy();
      }
      proxy.setBreadCrumbsEnabled(false);
      // First cached object must be the "racClusterInterconnsHgrid".
      // second object is "racClusterDBInterconnsHgrid".
      // Otherwise input parameter of hierarchical grid bean(ID) doesnot match with
      // the one in the jsp file.
      ClientStateHGridDataProxy interconnsProxy = (ClientStateHGridDataProxy) getCachedObject(pageInfo, 
                                                                                          CLUSTER_INTR_HGRID_ID);
      // Both cached proxies are created, with breadcrumbs off, if missing, so proxy and proxy2 are
      // always non-null when set below.
      if( interconnsProxy == null )
      {
        interconnsProxy = new ClientStateHGridDataProxy();
        interconnsProxy.setBreadCrumbsEnabled(false);
        setCachedObject(pageInfo, CLUSTER_INTR_HGRID_ID, interconnsProxy);
      }

      ClientStateHGridDataProxy dbInterconnsProxy = (ClientStateHGridDataProxy) getCachedObject(pageInfo, 
                                                                                          CLUSTER_DB_INTR_HGRID_ID);
      if( dbInterconnsProxy == null )
      {
        dbInterconnsProxy = new ClientStateHGridDataProxy();
        dbInterconnsProxy.setBreadCrumbsEnabled(false);
        setCachedObject(pageInfo, CLUSTER_DB_INTR_HGRID_ID, dbInterconnsProxy);
      }
      // The source decides which grid gets the new proxy. The cluster interconnect id replaces the
      // cached cluster proxy. "clusterDatabases" stores it on the bean through getBean and leaves
      // both cached proxies unchanged. Any other source, including none, replaces the database
      // proxy, so a plain page load resets that grid while the cluster grid keeps its state.
      if (CLUSTER_INTR_HGRID_ID.equals(source))
      {
        // Update the interconnects proxy with the latest state/action.
        // Cluster Interconnect node is present in first Hierarchical grid
        // on interconnect page.
        interconnsProxy = proxy;
        setCachedObject(pageInfo, CLUSTER_INTR_HGRID_ID, interconnsProxy);

      } 
      else if ("clusterDatabases".equals(source)) //Second hgrid is of the cluster databases
      {
        // save the proxy in the bean since it will be used
        // by the hierarchical grid bean to populate the data
        // source.
        ( (RacCluster)getBean(pageInfo) ).setProxy(proxy);
      } 
      else 
      {
        // Update the db interconnects proxy with the latest state/action.
        // DB Interconnet is second hgrid on interconnects page.
        dbInterconnsProxy = proxy;
        setCachedObject(pageInfo, CLUSTER_DB_INTR_HGRID_ID, dbInterconnsProxy);

      }
      
      // Propagate the proper proxy to the view.

      request.setAttribute("proxy", interconnsProxy);
      request.setAttribute("proxy2", dbInterconnsProxy);
   }   

   /**
    * Resolves the view choice the same way as the topology branch: parameter, then bean, then "0".
    * View "0" uses the clusterTopoPageType controller, and any other view uses
    * clusterHostsTopoPageType.
    */
   public void refreshGraph(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);

      String topoPageType = "clusterTopoPageType";
      String viewChoice = request.getParameter("viewChoice");

      if (viewChoice == null)
         viewChoice = racCluster.getViewChoice();

      if (viewChoice == null)
         viewChoice = "0";

      racCluster.setViewChoice(viewChoice);
      request.setAttribute("viewChoice", viewChoice);
      request.setAttribute("showHostsView", viewChoice.equals("0")?new Boolean(false):new Boolean(true));

      if (viewChoice != null && !viewChoice.equals("0"))
         topoPageType = "clusterHostsTopoPageType";

      String contentChoice = request.getParameter("contentChoice");
      // "on" (a checkbox value) maps to TRUE. Any other value goes through the Boolean
      // constructor, which is true only for "true" in any letter case.
      if (contentChoice != null)
      {
         if (contentChoice.equals("on"))
            racCluster.setContentChoice(Boolean.TRUE);
         else
            racCluster.setContentChoice(new Boolean(contentChoice));
      }

      // get the graph and refresh it
      TopoManager topoManager = TopoManager.getInstance(pageInfo.getServletContext());
      TopoController tc = topoManager.getTopoController(topoPageType);
      Map keyParams = new HashMap();
      keyParams.put("target", racCluster.getTargetName());
      keyParams.put("type", racCluster.getTargetType());
      keyParams.put("topoPageType", topoPageType);
      // The graph id is derived from target, type and page type. An existing graph is destroyed
      // and initialized again. Nothing happens when the controller or graph is missing, and
      // exceptions are only printed.
      String graphID = topoManager.getGraphIDFromKeyParam(request, keyParams);
    
      if(tc!=null) {
        Graph currentGraph = tc.getGraph(request, graphID, false);
        try 
        {
          if (currentGraph != null)
          {
             currentGraph.destroy(request);
             currentGraph.init(request);
          }
        } catch(Exception e) {
          e.printStackTrace();
        }
      }
   }

   /**
    * Builds the topology summary as label and row pairs added in order: current status, host
    * components, clusterware status (only when the bean shows CRS status, which also widens the
    * labels to 70%) and alert counts. The rows link back to the overview through refreshDest.
    */
   protected UINode getSummaryUINode(PageInfo pageInfo) 
   {      
    HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();

    RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);

        String targetName = racCluster.getTargetName();
        String targetType = racCluster.getTargetType();

        Hashtable params =  new Hashtable();
        params.put("target", targetName); 
        params.put("type", targetType);
        params.put("event", "doLoad");
    params.put("pageNum", "1");
    String refreshDest =  URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap", params);

        ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

        LabeledFieldLayoutBean lfLayout = new LabeledFieldLayoutBean();

        StyledTextBean statusText = new StyledTextBean(rb.getString("CURRENT_STATUS"), "OraInstructionText");
       
        RowLayoutBean statusRow = RacTargetUtil.getOneRow(request, targetName, targetType, racCluster.getTrafficStatusStr(), refreshDest);
        lfLayout.addIndexedChild(statusText);
        lfLayout.addIndexedChild(statusRow);

        StyledTextBean instancesText = new StyledTextBean(rb.getString("HOST_COMPONENTS"), "OraInstructionText");
        
        RowLayoutBean instancesRow = RacTargetUtil.getMembersRow(pageInfo, targetName, targetType, refreshDest, racCluster.getTotalInstanceCount(),
            racCluster.getUpInstCount(), racCluster.getDownInstCount(), racCluster.getErrorInstCount(), 
            racCluster.getUnreachableInstCount(), racCluster.getBlackoutInstCount(), racCluster.getAgentDownInstCount(),
                                                                  racCluster.getUnknownInstCount());
        lfLayout.addIndexedChild(instancesText); 
        lfLayout.addIndexedChild(instancesRow);
        // The "CLUSTERWARE_STATUS" row is shown only when the CRS status is showing.
        if (racCluster.isCrsStatusShowing())
        {
           lfLayout.setLabelWidth("70%");
           StyledTextBean crsText = new StyledTextBean(rb.getString("CLUSTERWARE_STATUS"), "OraInstructionText");        
           int crsStatus = racCluster.getComputedCRSStatus();
          
           FlowLayoutBean crsRow = RacTargetUtil.getCRSMembersRow(pageInfo, racCluster.getTargetName(), racCluster.getTargetType(), crsStatus, 
	     racCluster.getUpCrsCount(), racCluster.getDownCrsCount(), racCluster.getErrorCrsCount(), 
	     racCluster.getUnreachableCrsCount(), racCluster.getBlackoutCrsCount(), racCluster.getAgentDownCrsCount(),
	     racCluster.getUnknownCrsCount());
           lfLayout.addIndexedChild(crsText);
           lfLayout.addIndexedChild(crsRow);
         }
         // 25 = critical, 20 = warning severity
         int critAlerts = racCluster.getRacAlertsDataSource().getSeverityCount(25);
        int warnAlerts = racCluster.getRacAlertsDataSource().getSeverityCount(20);

        StyledTextBean alertsText = new StyledTextBean(rb.getString("NUM_OF_ALERTS"), "OraInstructionText");
        // getAlertsRow takes the warning count before the critical count.
        RowLayoutBean alertsRow = RacTargetUtil.getAlertsRow(request, targetName, targetType, warnAlerts, critAlerts);
        lfLayout.addIndexedChild(alertsText);
        lfLayout.addIndexedChild(alertsRow);

      return lfLayout;
   }      
   // logger
   private static Category s_log = Category.getInstance("db.rac");

   /**
    * Request attribute under which the topology branch stores the legend page URL.
    */
   protected static final String LEGEND_KEY = "rac_legend_key";

   /*----------------------------------------------------------------------------
   Set up the create/stop blackout button and its destination for the target,
   depending on whether a blackout is active (status 5).
   ---------------------------------------------------------------------------*/
   protected static void setupBlackoutButton(PageInfo pageInfo, 
                                             RacCluster instance)
   {
      String targetName = instance.getTargetName();
      String targetType = instance.getTargetType();
      ServletContext servletContext = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
     
      HashMap propertiesHashMap = new HashMap();
      String strDestination = null;
      IntegrationManager im = 
                IntegrationManager.getInstance(servletContext);
      URLGenerator ug = null;
      if(Integer.parseInt(instance.getCurrentStatus()) == 5)
      {
         //blackout is active
         //show stop button
         request.setAttribute("isStopBlackout", Boolean.TRUE);
         request.setAttribute("isCreateBlackout", Boolean.FALSE);
         //get the blackout guid
         HashMap blackoutDetailsMap = 
               BlackoutUtil.getBlackoutForTarget(targetName, targetType, 
                                                 request, servletContext);
         // When no blackout is found for the target, the link opens the active blackouts list
         // filtered by this target with included targets shown. When one is found, its details
         // plus action stop and from homePage build a link that stops that single blackout, and
         // the blackout session properties are cleared.
         if(blackoutDetailsMap == null)
         {
            //cannot find the blackout on the target.
            //this is because the target is included in a blackout
            propertiesHashMap.put("selTargetType", targetType);
            propertiesHashMap.put("searchCriteria", targetName);
            propertiesHashMap.put("selView", "active");
            propertiesHashMap.put("showIncludedTargets", "true");
            ug =
                  im.getPageURLGenerator(servletContext, request, 
                                         "STOP_BLACKOUT", 
                                         propertiesHashMap);
            strDestination = 
                  ug.getURL(servletContext, request, propertiesHashMap);
            request.setAttribute("blackoutsLinkDest", strDestination);
         }

         else
         {
            //we cannot add/remove targets to an active blackout
            blackoutDetailsMap.put("action", "stop");
            blackoutDetailsMap.put("from", "homePage");
            ug =
                  im.getPageURLGenerator(servletContext, request, 
                                         "STOP_SINGLE_BLACKOUT", 
                                         blackoutDetailsMap);
            strDestination = 
                  ug.getURL(servletContext, request, blackoutDetailsMap);
            request.setAttribute("blackoutsLinkDest", strDestination);
            BlackoutUtil.clearSessionProperties(request.getSession(false));
         }


      }
      else
      {
         //blackout is not active
         //show create button
         request.setAttribute("isCreateBlackout", Boolean.TRUE);
         request.setAttribute("isStopBlackout", Boolean.FALSE);
         // With no active blackout the create link carries target, type and from homePage.
         propertiesHashMap.put("target", targetName);
         propertiesHashMap.put("type", targetType);
         propertiesHashMap.put("from", "homePage");
         ug =
               im.getPageURLGenerator(servletContext, request, 
                                      "CREATE_BLACKOUT", 
                                      propertiesHashMap);
         strDestination = 
               ug.getURL(servletContext, request, propertiesHashMap);
         request.setAttribute("blackoutsLinkDest", strDestination);
      }
   }

    // routines for Customize UI    
    
    // Set the request attributes for the Customize Details Chart UI 
    private void setRequestAttrCustomizeTopChart(PageInfo pageInfo)
    {
        RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        if ( racCluster == null ) return;
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("customizeDetailsController", getControllerPath(pageInfo));
        request.setAttribute("customizeDetailsBean", getClusterBean(pageInfo));
        
	 ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
        
	 request.setAttribute("topChartNumItemsMsg", racrb.getString("SUMMARY_CHART_NUM_HOSTS"));
        request.setAttribute("topChartNumItemsTip", racrb.getString("SUMMARY_CHART_NUM_HOSTS_TIP2"));
        request.setAttribute("topChartSelItemsMsg", racrb.getString("SUMMARY_CHART_SEL_HOSTS"));
        request.setAttribute("topChartNumItemsTipRender", Boolean.FALSE);
	 request.setAttribute("topChartSelectTipRender", Boolean.TRUE);
        String tip = 
            sdkrb.getString("METRIC") + ": " + sdkrb.getString("CPU_UTILIZATION");
        request.setAttribute("topChartSelectTip", tip);
                
        RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
        
	 String strNumItemsInChart = request.getParameter("topChartNumItemsInChart");
        if ( strNumItemsInChart == null || strNumItemsInChart.trim().equals("") )
        {
	   int intNumItemsInChart = customizationObj.getNumItemsInChart();
          strNumItemsInChart = Integer.toString(intNumItemsInChart);
	 }
        request.setAttribute("topChartNumItemsInChart", strNumItemsInChart);
        String selectionOption = request.getParameter("topChartSelectionOption");
        if ( selectionOption == null )
          selectionOption = customizationObj.getSelectionOption();
        request.setAttribute("topChartSelectionOption", selectionOption);

        String event = request.getParameter("event");
        // A sort event returns before the table is rebuilt, so the working data source keeps its
        // current order.
        if ( event != null && event.equals("sort") )
          return;

        Vector hosts = RacTargetUtil.getComps(getRepConnection(pageInfo), racCluster.getTargetName(), racCluster.getTargetType());
	 String metricKey = "cpuUtil";
        String[] metricColumn = { metricKey };
	 RacChartDataSource racChartDS =
            new RacChartDataSource(hosts, "Load", metricColumn, pageInfo);        
        racChartDS.setLocale( NLSUtil.getClientLocale(request) );
        ArrayList dataArray = racChartDS.getHostsDataByMetric(pageInfo, metricKey);
        
	 // Each row has 5 columns: the host name, three values copied from the metric data, and the
	 // host URL. Hosts with data come first and are removed from the host list. The rest are
	 // appended with zeros. For hosts A, B and C with data for A and C, the rows are A, C, then B.
	 ArrayList dsArray = new ArrayList(dataArray.size());
        for ( int i = 0; i < dataArray.size(); ++i )
        {
          Object[] hostRow = (Object[])dataArray.get(i);
          Object[] dsRow = new Object[5];
          dsRow[0] = hostRow[0];
          dsRow[1] = hostRow[1];
          dsRow[2] = hostRow[2];
          dsRow[3] = hostRow[3];
          dsRow[4] = getHostDestinationURL(pageInfo, (String)dsRow[0]);
          dsArray.add(dsRow);
          hosts.remove(dsRow[0]);
        }
        for ( int i = 0; i < hosts.size(); ++i )
        {
          Object[] dsRow = new Object[5];
          dsRow[0] = hosts.elementAt(i);
          dsRow[1] = new Float(0);
          dsRow[2] = new Float(0);
          dsRow[3] = new Float(0);
          dsRow[4] = getHostDestinationURL(pageInfo, (String)dsRow[0]);
          dsArray.add(dsRow);
        }
        // The rows become the original data source, the saved selection becomes the original
        // selection, and the original is then copied to the working copy the page edits.
        racCluster.initRacTopChartInstsDSOrig(dsArray);
       	 racCluster.setTopChartSelInstsOrig(customizationObj.getSelectedItems());
        racCluster.copyRacTopChartInstsDSOrigToWork();
    }    
    
    // Set the request attributes for the Customize Details Chart UI 
    private void setRequestAttrCustomizeTileChart(PageInfo pageInfo)
    {
        RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        if ( racCluster == null )
          return;
          
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession         session = request.getSession();
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        
	 request.setAttribute("customizeDetailsController", getControllerPath(pageInfo));
        request.setAttribute("customizeDetailsBean", racCluster);
        request.setAttribute("tileChartCustomizeTip", racrb.getString("TILE_CHART_CSTMZ_TIP_HOSTS"));
        request.setAttribute("tileChartOrderByNameText", racrb.getString("TILE_CHART_ORDER_BY_HOST_NAME"));
          
        RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
        
        String strNumOfCharts = request.getParameter("tileChartNumChartsPerRow");
        if ( strNumOfCharts == null || strNumOfCharts.trim().equals("") )
        {
          String event = request.getParameter("event");
          if ( event != null && 
            (event.equals("customizeTileChartMoveUp") || event.equals("customizeTileChartMoveDown")) )
            strNumOfCharts = (String)session.getAttribute("sesssionClustileChartNumChartsPerRow");
          else
          {
            int intNumChartsPerRow = customizationObj.getNumChartsPerRow();
            strNumOfCharts = Integer.toString(intNumChartsPerRow);
          }
        }
        request.setAttribute("tileChartNumChartsPerRow", strNumOfCharts);        
        session.setAttribute("sesssionClustileChartNumChartsPerRow", strNumOfCharts);
          
        // The order option falls back from the parameter to the session, then to the
        // customization, and then to ORDER_BY_AVG_VALUE. It is saved in the session until update
        // or cancel removes it.
        String orderOption = request.getParameter("custChartOrder");
        if ( orderOption == null )
        {
          // Restore the order option from the session attribute if it exists.
          // If it doesn't, use customizationObj's order option if available.
          // Otherwise use "ORDER_BY_AVG_VALUE".
          orderOption = (String)session.getAttribute("sessionClustercustChartOrder");
          if ( orderOption == null )
          {
	    orderOption = customizationObj.getOrderOption();
	    if (orderOption == null)
              orderOption = RacCustomization.ORDER_BY_AVG_VALUE;
          }
        }
        request.setAttribute("tileChartOrderOption", orderOption);
          
        session.setAttribute("sessionClustercustChartOrder", orderOption);
        
        String metric = (String)getCachedObject(pageInfo, getCacheName(pageInfo) + ":detailsMetric");
        if ( metric == null )
          metric = "CPU_UTIL_HEADER";
          
        // Table ordering uses the original data source with move columns; the other options use
        // the variant without move columns. Whichever one is needed and still null is built for
        // the current metric and copied to its working copy.
        if (( racCluster.getRacTileChartInstsDSOrig() == null   &&   
              orderOption.equals(RacCustomization.ORDER_USING_TABLE) ) ||
            ( racCluster.getRacTileChartInstsDSOrigWoMove() == null   &&    
              !orderOption.equals(RacCustomization.ORDER_USING_TABLE) ) )
        {
          if ( !orderOption.equals(RacCustomization.ORDER_USING_TABLE) )
          {
            // 1) Init orig-cache-woMove (initTileChartDS with orderOption)
            // 2) copy:                  orig-cache-woMove to work-cache-woMove
            initTileChartDS(pageInfo, metric, orderOption);
            racCluster.copyRacTileChartInstsDSOrigToWorkWoMove();
          }
          else
          {
	    // Init orig cache (initTileChartDS with null order option) and copy it to the work cache
            initTileChartDS(pageInfo, metric, null);
            racCluster.copyRacTileChartInstsDSOrigToWork();
          }
        }
        else
        {
          // Once built, move and sort events return here so the working copy keeps the user's
          // order. Other requests reapply the selection, taken from the request or else from the
          // customization, then sort (non-table options only) and copy to the working copy.
          String event = request.getParameter("event");
          if ( event != null && (event.equals("customizeTileChartMoveUp") 
                              || event.equals("customizeTileChartMoveDown")
                              || event.equals("sort") ) )
          return;
          Vector selectedTargets = getSelectedTileChartTargets(pageInfo);
          if ( selectedTargets == null )
            selectedTargets = customizationObj.getSelectedItems();

          if ( !orderOption.equals(RacCustomization.ORDER_USING_TABLE) )
          {
            racCluster.setTileChartSelInstsOrigWoMove( selectedTargets );
            sortBasedonOption(racCluster, orderOption);
            // copy the orig cache (without move) to the work cache.
            racCluster.copyRacTileChartInstsDSOrigToWorkWoMove();
          }
          else
          {
            racCluster.setTileChartSelInstsOrig( selectedTargets );
            // copy the orig cache to the work cache.
            racCluster.copyRacTileChartInstsDSOrigToWork();
          }    
       }
    }    
    
    // sorting the chart based on the option
    private void sortBasedonOption(RacCluster racCluster, String orderOption)
    {
      if ( orderOption.equals(RacCustomization.ORDER_BY_AVG_VALUE) )
        racCluster.getRacTileChartInstsDSOrigWoMove().sort(2, false);
      else if ( orderOption.equals(RacCustomization.ORDER_BY_MAX_VALUE) )
        racCluster.getRacTileChartInstsDSOrigWoMove().sort(3, false);
      else if ( orderOption.equals(RacCustomization.ORDER_BY_NAME) )
        racCluster.getRacTileChartInstsDSOrigWoMove().sort(0, true);
    }
                
    // Set the request attributes that are sensitive to the chart type
    private void setRequestAttrForChartType(PageInfo pageInfo, String chartType)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        if ( chartType.equals(RacCustomization.TOP_CHART) )
        {
          request.setAttribute("renderDetailsMetricsDropdown", Boolean.FALSE);
        }
        else
        {
          String metric = (String)getCachedObject(pageInfo, getCacheName(pageInfo) + ":detailsMetric");
          if ( metric == null || metric.trim().equals("") )
          {
            metric = "CPU_UTIL_HEADER";
          }
          
          ArrayList metrics = new ArrayList();
          HashMap item = new HashMap(2);
          item.put("text", racrb.getString("CPU_UTIL_HEADER"));
          item.put("value", "CPU_UTIL_HEADER");
          metrics.add(item);
          item = new HashMap(2);
          item.put("text", racrb.getString("MEM_UTIL_HEADER"));
          item.put("value", "MEM_UTIL_HEADER");
          metrics.add(item);
          item = new HashMap(2);
          item.put("text", racrb.getString("IO_UTIL_HEADER"));
          item.put("value", "IO_UTIL_HEADER");
          metrics.add(item);
          
          request.setAttribute("detailsMetric", metric);
          request.setAttribute("detailsMetrics", metrics);
          request.setAttribute("detailsMetricsLabel", racrb.getString("METRIC"));
          request.setAttribute("renderDetailsMetricsDropdown", Boolean.TRUE);
        }
    }
    
    // Handle the switchDetailsMetric event
    private String onSwitchDetailsMetric(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        
	String metric = request.getParameter("detailsMetric");
        
	if ( metric == null )
          metric = "CPU_UTIL_HEADER";
        
	setCachedObject(pageInfo, getCacheName(pageInfo) + ":detailsMetric", metric);
        
	Hashtable params = new Hashtable();
        params.put("target", racCluster.getTargetName());
        params.put("type", racCluster.getTargetType());
        params.put("pageNum", "2");
        removeCachedObject(pageInfo, getCacheName(pageInfo) + ":topChartRacChartDS");
        removeCachedObject(pageInfo, getCacheName(pageInfo) + ":topChartSelectedTargets");
        removeCachedObject(pageInfo, getCacheName(pageInfo) + ":topChartNumTargetsInChart");

        String choice = request.getParameter("refreshChoice");
        if(null != choice)
          params.put("refreshChoice",choice);
        setPageForward(pageInfo,
                       new PageForward(URLUtil.getURL(getControllerPath(pageInfo), params),true));
        
	return null;
    }
    
    // Handle the switchChartType event
    private String onSwitchChartType(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        
	RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
          
        customizationObj.setChartType( request.getParameter("chartType") );
        RacCustomization.saveObject(pageInfo, customizationObj);
        
	Hashtable params = new Hashtable();
        params.put("target", racCluster.getTargetName());
        params.put("type", racCluster.getTargetType());
        params.put("pageNum", "2");
        String choice = request.getParameter("refreshChoice");
        if(null != choice)
          params.put("refreshChoice",choice);
        setPageForward(pageInfo,
                       new PageForward(URLUtil.getURL(getControllerPath(pageInfo), params),true));
        return null;          
    }
    
    // Handle the customizeCharts event
    private String onCustomizeCharts(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        
	RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        
	HashMap params = new HashMap();
        params.put("target", racCluster.getTargetName());
        params.put("type", racCluster.getTargetType());
        params.put("drillDown", "customizeDetails");
        
	String choice = request.getParameter("refreshChoice");
        if(null != choice)
          params.put("refreshChoice",choice);
        // setup forward
        setPageForward(pageInfo,
                       new PageForward(URLUtil.getURL(getControllerPath(pageInfo), params),true));
        return null;
    }
    
    /**
     * The console servlet path plus this controller's path. The forwards, the move links and the
     * customize forms all target this URL.
     */
    protected String getControllerPath(PageInfo pageInfo)
    {
        return EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/rac/cluster/racClusterSitemap";
    }
    
    // Get UINode for tile charts
    private UINode getTileChartUINode(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        
	RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
        int intNumChartsPerRow = customizationObj.getNumChartsPerRow();
        
	String orderOption = customizationObj.getOrderOption();
                                
      String fillOption = null;
      if ( usingSVG(pageInfo) )
      {
        fillOption = "false";
      }
      else
      {
        fillOption = "none";
      }
      
        String metric = (String)getCachedObject(pageInfo, getCacheName(pageInfo) + ":detailsMetric");
        if ( metric == null )
          metric = "CPU_UTIL_HEADER";
          
        String yAxisLabel = null;
        String metricKey = null;
        String chartName = null;
        // Maps the metric to its axis label, data key and chart name. An unknown metric is treated
        // as CPU.
        if ( metric.equals("CPU_UTIL_HEADER") )
        {
          yAxisLabel = racrb.getString("CPU_UTIL_UNIT");
          metricKey = "cpuUtil";
          chartName = "cpuChart";
        }
        else if ( metric.equals("MEM_UTIL_HEADER") )
        {
          yAxisLabel = racrb.getString("MEM_UTIL_UNIT");
          metricKey = "memUsedPct";
          chartName = "memoryChart";
        }
        else if ( metric.equals("IO_UTIL_HEADER") )
        {
          yAxisLabel = racrb.getString("IO_UTIL_UNIT");
          metricKey = "totIO";
          chartName = "ioChart";
        }
        else
        {
          yAxisLabel = racrb.getString("CPU_UTIL_UNIT");
          metricKey = "cpuUtil";
          chartName = "cpuChart";
        }
          
        String[] metricColumn = { metricKey };
                
        // An empty saved selection is treated as no selection.
        Vector selectedTargets = customizationObj.getSelectedItems();
        if ( selectedTargets != null && selectedTargets.size() == 0 )
          selectedTargets = null;
          
        double yAxisMaxValue = getYAxisMaxValue( pageInfo, metric ); 
        
        Vector orderedHosts = null;
        // With table ordering and a saved selection, the charts follow the saved order exactly.
        // Otherwise the data source is sorted by the option: columns 4 and 5 hold average and
        // maximum in the 10-column rows, so they sit two columns further right than in
        // sortBasedonOption. The hosts are then taken in that order, all of them when nothing is
        // saved, or only the saved ones.
        if ( orderOption.equals(RacCustomization.ORDER_USING_TABLE) && 
             selectedTargets != null )
        {
          orderedHosts = selectedTargets;
          RacBaseDataSource ds = 
            initTileChartDS(pageInfo, metric, null );
          ds.sort(0, true);
        }
        else
        {
          RacBaseDataSource ds = initTileChartDS(
                        pageInfo, metric, null );
          if ( orderOption.equals(RacCustomization.ORDER_BY_NAME) )
            ds.sort(0, true);
          else if ( orderOption.equals(RacCustomization.ORDER_BY_AVG_VALUE) )
            ds.sort(4, false);
          else if ( orderOption.equals(RacCustomization.ORDER_BY_MAX_VALUE) )
            ds.sort(5, false);
          else
            ds.sort(0, true);
                
              if (selectedTargets == null)
                  {
                      // Select all. One time only when there are no saved preferences.
                      orderedHosts = new Vector();
                      for ( int i = 0; i < ds.getRowCount(); ++i )
                      {
                          orderedHosts.add(ds.getDataAt(i, 0));
                      }
                  }
              else
              {
                        // User has certain preferences
                  orderedHosts = new Vector();
                  for ( int i = 0; i < ds.getRowCount(); ++i )
                  {
                      String name = (String)ds.getDataAt(i, 0);
                      if (selectedTargets.contains(name))
                  orderedHosts.add(name);
                  }
              }
        }
        
        Vector vecTileChart = new Vector();
        for ( int i = 0; i < orderedHosts.size(); ++i )
        {
          try
          {
              String host = (String)orderedHosts.elementAt(i);
                Vector hostVec = new Vector();
                hostVec.add(host);
                RacChartDataSource racChartDS = new RacChartDataSource(hostVec, "Load", metricColumn, pageInfo);
                racChartDS.setLocale( NLSUtil.getClientLocale(request) );
                          
                // Only the first 16 hosts get charts in SVG mode and the first 8 otherwise. Each
                // SVG chart name joins chart, host and metric with "@", for example
                // "cpuChart@hostA@CPU_UTIL_HEADER". A host that throws is logged and skipped.
                if ( usingSVG(pageInfo) )
                {
                if ( i < 16 )
                    {
                        Hashtable charts = racChartDS.getHostsSVGChart(pageInfo.getServletContext(), request);
                      RacGenericChart chartDS = (RacHostsSVGChart)(charts.get(metricKey));
                      chartDS.setChartName(chartName + "@" + host + "@" + metric);
                      chartDS.setYAxisTitle(yAxisLabel);
                      TileChartLayoutItem item = new TileChartLayoutItem(host, null, chartDS);
                  vecTileChart.add(item);
                }
              }
              else
              {
                if ( i < 8 )
                    {
                        Hashtable charts = racChartDS.getHostsDataSource();
                      SimpleChartDataSource chartDS = (SimpleChartDataSource)(charts.get(metricKey));
                      String dest = getHostDestinationURL(pageInfo, host);
                      TileChartLayoutItem item = new TileChartLayoutItem(host, dest, chartDS);
                  vecTileChart.add(item);
                }
              }
          }           
          catch(Exception e)
          {
            RacTargetUtil.logStackTrace(s_log, "RacClusterSitemapController.getTileChartUINode() exception "+e.toString(), e);
          }
        }
        
        // Store the ordered hosts as the selected targets.
        racCluster.setTileChartSelInstsOrig( orderedHosts );

        customizationObj.setSelectedItems( orderedHosts );
        RacCustomization.saveObject(pageInfo, customizationObj);
          
        return TileChartLayout.getTileChart(pageInfo,
                                            vecTileChart, 
                                            intNumChartsPerRow, 
                                            yAxisLabel, 
                                            yAxisMaxValue, 
                                            usingSVG(pageInfo),
					    fillOption);
    }

    /**
     * Loads the customization and saves it unchanged. onEvent then continues to the parent's
     * handling.
     */
    private void onSwitchChartOrderMechanism(PageInfo pageInfo)
    {
      pageInfo.getServletRequest();
      RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
      RacCustomization.saveObject(pageInfo, customizationObj);
    }

  // Handle the updateCustomizeDetails event
    private String onUpdateCustomizeDetails(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession         session = request.getSession();
        
        RacCustomization customizationObj = RacCustomization.getObject(pageInfo);
        String chartType = customizationObj.getChartType();
        
      if ( chartType.equals(RacCustomization.TOP_CHART) )
        {
            String selectionOption = request.getParameter("topChartSelectionOption");
            if ( selectionOption == null || selectionOption.trim().equals("") )
              selectionOption = RacCustomization.SELECTION_AUTOMATIC;
          
        // Automatic selection parses the item count, defaulting to "4" when missing. Input that
        // does not parse becomes 0, and any value below 1 is rejected. " 3" is accepted here
        // because the text is trimmed first.
        if ( selectionOption.equals(RacCustomization.SELECTION_AUTOMATIC) )
        {
          String strNumItemsInChart = request.getParameter("topChartNumItemsInChart");
            if ( strNumItemsInChart == null )
              strNumItemsInChart = String.valueOf(4);
              
          int intNumItemsInChart = 0;
          try
          {
            intNumItemsInChart = Integer.parseInt(strNumItemsInChart.trim());
          }
          catch (Exception e)
          {
            intNumItemsInChart = 0;
          }
            if ( intNumItemsInChart < 1 )
            {
              ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
              NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            ResourceBundle loadrb = NLSUtil.getBundle(LoadMsg.class.getName(), request);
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
          else // Manual
          {
            // Manual selection needs between 1 and 8 checked hosts; 0 or 9 hosts are rejected.
            Vector selectedTargets = getSelectedTopChartTargets(pageInfo);
            if ( selectedTargets == null || selectedTargets.size() == 0 )
            {
              ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
              NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            String msgType = "error";
            String msgTitle = sdkrb.getString("ERROR");
            String msgText = "No hosts have been selected. Select at least one host for the summary chart.";
            Hashtable errors = setMessage(request, msgType, msgTitle, msgText);

            request.setAttribute("showWarning", "true");
            request.setAttribute("msgBox", errors);
            return getDefaultPage(pageInfo);
          }
          else if ( selectedTargets.size() > 8 )
          {
            ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
            NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            String msgType = "error";
            String msgTitle = sdkrb.getString("ERROR");
            String msgText = "More than 8 hosts have been selected. The summary chart can include up to 8 hosts only.";
            Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
            request.setAttribute("showWarning", "true");
            request.setAttribute("msgBox", errors);
            return getDefaultPage(pageInfo);
          }
                
          customizationObj.setSelectedItems(selectedTargets);
          }  
          customizationObj.setSelectionOption(selectionOption);
        }
        else
        {
          // Charts per row defaults to "4" but is not trimmed, so " 3" fails to parse, becomes 0
          // and is rejected. SVG mode also rejects more than 4 per row.
          String strNumChartsPerRow = request.getParameter("tileChartNumChartsPerRow");
            if ( strNumChartsPerRow == null )
              strNumChartsPerRow = String.valueOf(4);
              
          int intNumChartsPerRow = 0;
          try
          {
            intNumChartsPerRow = Integer.parseInt(strNumChartsPerRow);
          }
          catch (Exception e)
          {
            intNumChartsPerRow = 0;
          }
          
        if (intNumChartsPerRow < 1)
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
            ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            String msgType = "error";
            String msgTitle = sdkrb.getString("ERROR");
            String msgText;
          if ( usingSVG(pageInfo) )
              msgText = racrb.getString("TILE_CHART_INV_PER_ROW_WITH_SVG");
          else
              msgText = racrb.getString("TILE_CHART_INV_PER_ROW_WITHOUT_SVG");
            Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
            request.setAttribute("showWarning", "true");
            request.setAttribute("msgBox", errors);
          return getDefaultPage(pageInfo);
        }        
          
        if ( usingSVG(pageInfo) && intNumChartsPerRow > 4 )
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
          ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
          String msgType = "error";
          String msgTitle = sdkrb.getString("ERROR");
          String msgText = racrb.getString("TILE_CHART_INV_PER_ROW_WITH_SVG");
          Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
          request.setAttribute("showWarning", "true");
          request.setAttribute("msgBox", errors);
          return getDefaultPage(pageInfo);
        }
        
            // A blank order option becomes ORDER_BY_AVG_VALUE. A selection of none, or of more
            // than 16 hosts in SVG mode, is rejected.
            String orderOption = request.getParameter("tileChartOrderOption");
          
        if ( orderOption == null || orderOption.trim().equals("") )
        {
          orderOption = RacCustomization.ORDER_BY_AVG_VALUE;
        }
                
            Vector selectedTargets = getSelectedTileChartTargets(pageInfo);
            
        if ( selectedTargets == null || selectedTargets.size() == 0 )
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
          ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
          String msgType = "error";
          String msgTitle = sdkrb.getString("ERROR");
          String msgText = racrb.getString("TILE_CHART_NO_HOSTS");
          Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
          request.setAttribute("showWarning", "true");
          request.setAttribute("msgBox", errors);
          return getDefaultPage(pageInfo);
        }        
        
        if ( usingSVG(pageInfo) && selectedTargets.size() > 16 )
        {
          ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
          ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
          String msgType = "error";
          String msgTitle = sdkrb.getString("ERROR");
          String msgText = MessageFormat.format(racrb.getString("TILE_CHART_MAX_HOSTS"), 
                                  new Object[] {new Integer(16)});
          Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
          request.setAttribute("showWarning", "true");
          request.setAttribute("msgBox", errors);
          return getDefaultPage(pageInfo);
        }
          
            // Saves per-row count, order and selection, and drops the session order kept during
            // customizing. The selection is then applied to the bean's working copy, which is
            // copied to the original.
            customizationObj.setNumChartsPerRow(intNumChartsPerRow);
          customizationObj.setOrderOption(orderOption);
          customizationObj.setSelectedItems(selectedTargets);
            session.removeAttribute("sessionClustercustChartOrder");
          RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
          racCluster.setTileChartSelInstsWork(selectedTargets);
          racCluster.copyRacTileChartInstsDSWorkToOrig();          
        }
                
        RacCustomization.saveObject(pageInfo, customizationObj);
        setPageForward(pageInfo,
                       new PageForward(((RacCluster)getClusterBean(pageInfo)).getCustomizeCancelURL(),true));
        return null;  
      }
    
    // Get the selected top chart targets(host names)
    private Vector getSelectedTopChartTargets(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        RacTopChartInstsDS racTopChartInstsDS =  racCluster.getRacTopChartInstsDSWork();
        
        Vector selectedTargets = new Vector();
        int length  = Integer.parseInt(request.getParameter("racTopChartInstsDSWork:length"));
        for ( int i = 0; i < length; ++i )
        {
          String strRowNum = request.getParameter("racTopChartInstsDSWork:selected:" + i);
          if ( strRowNum != null )
          selectedTargets.add((String)racTopChartInstsDS.getDataAt(i, 0));
        }

        return selectedTargets;
    }
    
    // Get the selected tile chart targets(host names)
    private Vector getSelectedTileChartTargets(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String orderOption =  request.getParameter("tileChartOrderOption");
        if (orderOption == null)
          return null;
        RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
          
        String reqTag = null;
      String reqValue = null;
      RacBaseDataSource racTileChartInstsDS = null;
        String lengthStr = null;
        
      if (orderOption.equals(RacCustomization.ORDER_USING_TABLE))
      {  
        racTileChartInstsDS = racCluster.getRacTileChartInstsDSWork();
            reqValue = "racTileChartInstsDSWork";
            reqTag = reqValue + ":length";
            lengthStr = request.getParameter(reqTag);
            if (lengthStr == null || lengthStr.trim().equals(""))
            {
              reqValue = "racTileChartInstsDSWorkWoMove";
              reqTag = reqValue + ":length";
              racTileChartInstsDS = racCluster.getRacTileChartInstsDSWorkWoMove();
              lengthStr = request.getParameter(reqTag);
            }
          }
          else
          {
            racTileChartInstsDS = racCluster.getRacTileChartInstsDSWorkWoMove();
            reqValue = "racTileChartInstsDSWorkWoMove";
            reqTag = reqValue + ":length";
            lengthStr = request.getParameter(reqTag);

            if (lengthStr == null || lengthStr.trim().equals(""))
            {
              reqValue = "racTileChartInstsDSWork";
              reqTag = reqValue + ":length";
              racTileChartInstsDS = racCluster.getRacTileChartInstsDSWork();
              lengthStr = request.getParameter(reqTag);
            }
          }

          Vector selectedTargets = null;        
          // Also returns null when the chosen data source is null, the length is missing or the
          // length is the text "null". Selected rows are read the same way as for the top chart,
          // using the chosen prefix.
          if (racTileChartInstsDS != null && lengthStr != null && (!lengthStr.equals("null")))
          {
        int length  = Integer.parseInt(lengthStr);
        selectedTargets = new Vector();
            for (int i = 0; i < length; ++i)
        {
          String strRowNum = request.getParameter(reqValue + ":selected:" + i);
          if (strRowNum != null)
            selectedTargets.add((String)racTileChartInstsDS.getDataAt(i, 0));
        }
          }

        return selectedTargets;
    }
    
    // Initialize the tile chart data source held by the cluster bean
    private RacBaseDataSource initTileChartDS(PageInfo pageInfo, 
                                              String metric, 
                                              String orderOption)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacCluster racCluster = (RacCluster)getClusterBean( pageInfo );
        
      Vector hosts = RacTargetUtil.getComps(getRepConnection(pageInfo), racCluster.getTargetName(), racCluster.getTargetType());
        String metricKey = "cpuUtil";
        
      if ( metric.equals("CPU_UTIL_HEADER") )
        metricKey = "cpuUtil";
      else if ( metric.equals("MEM_UTIL_HEADER") )
        metricKey = "memUsedPct";
      else if ( metric.equals("IO_UTIL_HEADER") )
        metricKey = "totIO";
        
      String[] metricColumn = { metricKey };
      RacChartDataSource racChartDS =
            new RacChartDataSource(hosts, "Load", metricColumn, pageInfo);
      
      racChartDS.setLocale( NLSUtil.getClientLocale(request) );
      
      ArrayList dataArray = racChartDS.getHostsDataByMetric(pageInfo, metricKey);
        
      // Each row has 10 columns: 0 host, 1 and 2 move icons, 3 to 5 metric values, 6 host URL, 7
      // and 8 move up and move down URLs, 9 an Integer 0. Hosts with no data are appended with
      // zero values.
      if (orderOption == null)
      {
        String moveUpIcon = request.getContextPath() + "/" + "sdk/images/moveup_enabled.gif";
        String moveDownIcon = request.getContextPath() + "/" + "sdk/images/movedown_enabled.gif";
          ArrayList dsArray = new ArrayList(dataArray.size());
        for ( int i = 0; i < dataArray.size(); ++i )
        {
          Object[] hostRow = (Object[])dataArray.get(i);
          Object[] dsRow = new Object[10];
          dsRow[0] = hostRow[0];
          dsRow[3] = hostRow[1];
          dsRow[4] = hostRow[2];
          dsRow[5] = hostRow[3];
          dsRow[1] = moveUpIcon;
          dsRow[2] = moveDownIcon;            
          dsRow[6] = getHostDestinationURL(pageInfo, (String)dsRow[0]);
          dsRow[7] = getCustomizeChartsDestinationURL(pageInfo, racCluster, "customizeTileChartMoveUp", (String)dsRow[0]);
          dsRow[8] = getCustomizeChartsDestinationURL(pageInfo, racCluster, "customizeTileChartMoveDown", (String)dsRow[0]);
          dsRow[9] = new Integer(0);
          dsArray.add(dsRow);
          hosts.remove(dsRow[0]);
        }
        for ( int i = 0; i < hosts.size(); ++i )
        {
          Object[] dsRow = new Object[10];
          dsRow[0] = hosts.elementAt(i);
          dsRow[3] = new Float(0);
          dsRow[4] = new Float(0);
          dsRow[5] = new Float(0);
          dsRow[1] = moveUpIcon;
          dsRow[2] = moveDownIcon;            
          dsRow[6] = getHostDestinationURL(pageInfo, (String)dsRow[0]);
          dsRow[7] = getCustomizeChartsDestinationURL(pageInfo, racCluster, "customizeTileChartMoveUp", (String)dsRow[0]);
          dsRow[8] = getCustomizeChartsDestinationURL(pageInfo, racCluster, "customizeTileChartMoveDown", (String)dsRow[0]);
          dsRow[9] = new Integer(0);
          dsArray.add(dsRow);
        }
        
        racCluster.initRacTileChartInstsDSOrig(dsArray);
        return racCluster.getRacTileChartInstsDSOrig();
    }
      else
      {
        // Each row has 6 columns: 0 host, 1 to 3 values, 4 host URL, 5 an Integer 0. Rows are
        // sorted by the option. The selection comes from the request, or else is every host that
        // returned data: for hosts A, B and C with data for A and B, the default selection is A
        // and B, and C is listed unselected.
        ArrayList dsArray = new ArrayList(dataArray.size());
        Vector addSelectedTargets = new Vector(dataArray.size());
        for ( int i = 0; i < dataArray.size(); ++i )
        {
          Object[] hostRow = (Object[])dataArray.get(i);
          Object[] dsRow = new Object[6];
          dsRow[0] = hostRow[0];
          dsRow[1] = hostRow[1];
          dsRow[2] = hostRow[2];
          dsRow[3] = hostRow[3];
          dsRow[4] = getHostDestinationURL(pageInfo, (String)hostRow[0]);
          dsRow[5] = new Integer(0);
          dsArray.add(dsRow);
          hosts.remove(dsRow[0]);
          addSelectedTargets.add(dsRow[0]);
        }
        for ( int i = 0; i < hosts.size(); ++i )
        {
          Object[] dsRow = new Object[6];
          dsRow[0] = hosts.elementAt(i);
          dsRow[1] = new Float(0);
          dsRow[2] = new Float(0);
          dsRow[3] = new Float(0);
          dsRow[4] = getHostDestinationURL(pageInfo, (String)dsRow[0]);
          dsRow[5] = new Integer(0);
          dsArray.add(dsRow);
        }
        racCluster.initRacTileChartInstsDSOrigWoMove(dsArray);
        
        sortBasedonOption(racCluster, orderOption);
        
        Vector selectedTargets = getSelectedTileChartTargets(pageInfo);
        if ( selectedTargets == null )
        selectedTargets = addSelectedTargets;
          
        racCluster.setTileChartSelInstsOrigWoMove( selectedTargets );
	return racCluster.getRacTileChartInstsDSOrigWoMove();
    }
    }
    
    // Get the Y axis maximum value
    private double getYAxisMaxValue(PageInfo pageInfo, String metric)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacCluster racCluster = (RacCluster)getClusterBean(pageInfo);
        
      Vector hosts = RacTargetUtil.getComps(getRepConnection(pageInfo), 
                              racCluster.getTargetName(), 
                              racCluster.getTargetType());        
        String metricKey = "cpuUtil";
        if ( metric.equals("CPU_UTIL_HEADER") )
          metricKey = "cpuUtil";
        else if ( metric.equals("MEM_UTIL_HEADER") )
          metricKey = "memUsedPct";
        else if ( metric.equals("IO_UTIL_HEADER") )
          metricKey = "totIO";
              
        String[] metricColumn = { metricKey };
      RacChartDataSource racChartDS =
            new RacChartDataSource(hosts, "Load", metricColumn, pageInfo);
      
        racChartDS.setLocale( NLSUtil.getClientLocale(request) );
      
      racChartDS.getHostsDataByMetric(pageInfo, metricKey);        
      
        return racChartDS.getMaxValue();
    }
    
    /*
     * Builds the URL of this controller for a customize-charts event,
     * carrying the parameters in the query string.
     */
    protected String getCustomizeChartsDestinationURL(PageInfo pageInfo,
                                                    DBMonitoringObject  monitoringObj,
                                                    String              event,
                                                    String              target)
    {
        pageInfo.getServletRequest();
        
      Hashtable params = new Hashtable();
        params.put("target", monitoringObj.getTargetName());
        params.put("type", monitoringObj.getTargetType());
        params.put("drillDown", "customizeDetails"); 
        params.put("event", event);
        params.put("value", target);
        params.put("custChartOrder", RacCustomization.ORDER_USING_TABLE);

        return URLUtil.getURL(getControllerPath(pageInfo), params);
    }
    
}

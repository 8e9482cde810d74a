package oracle.sysman.dbTarget.swb.console.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Logger;

public class AlertDetailView  {

	private static Logger s_logger = Logger.getLogger(AlertDetailView.class);
	// Constants - the names of the well known alert metrics
	private final static String ALERT_INCIDENT_ERR = "adrAlertLogIncidentError";
	private final static String ALERT_OPERATION_ERR = "adrAlertLogOperationalError";
	
	// Target name and type of the repository database.
	private final static String REPOS_TARGET_NAME = "Oemrep_Database";
	private final static String REPOS_TARGET_TYPE = "oracle_database";
	
	private final static String GET_INCIDENT_ID =
        "SELECT msmh.string_value " + 
        "FROM mgmt_string_metric_history msmh, mgmt_targets mt, mgmt_metrics mm " +  
        "WHERE msmh.key_value = ? " + 
        "AND mt.target_name = ? " + 
        "AND mt.target_type = ? " + 
        "AND mm.metric_column = 'incidentId' " + 
        "AND mm.metric_name = 'adrAlertLogIncidentError' " +
        "AND msmh.target_guid = mt.target_guid " + 
        "AND msmh.metric_guid = mm.metric_guid " + 
        "AND mm.target_type = mt.target_type " + 
        "AND mm.type_meta_ver = mt.type_meta_ver " + 
        "AND (mm.category_prop_1 = mt.category_prop_1 OR mm.category_prop_1 = ' ') " + 
        "AND (mm.category_prop_2 = mt.category_prop_2 OR mm.category_prop_2 = ' ') " + 
        "AND (mm.category_prop_3 = mt.category_prop_3 OR mm.category_prop_3 = ' ') " +
        "AND (mm.category_prop_4 = mt.category_prop_4 OR mm.category_prop_4 = ' ') " +
        "AND (mm.category_prop_5 = mt.category_prop_5 OR mm.category_prop_5 = ' ')";
	
	/**
	 * Localized header info for the view.
	 */
	public String getHeader(RenderingContext context, Page page, String metricName, String metricColumnLabel) {
		
		// Get the servlet request from the context.
		BajaContext bajaContext = BajaRenderingContext.getBajaContext (context);		
		HttpServletRequest request = bajaContext.getServletRequest ();
		
		ResourceBundle swbrsc = 
			NLSUtil.getBundle (SwbMsg.class.getName (), request);	

		// Determine the message template to use.
		String fmt = swbrsc.getString(
				isIncidentAlert (metricName) ? 
						"ALERTDETAIL_INCIDENT_ERROR" :
							"ALERTDETAIL_OPERATION_ERROR");
		
		// Format using the column label of the metric column specifying alert level information
		return MessageFormat.format(fmt, metricColumnLabel);
	}

	/**
	 * True if the alert specified by the metricName is one of the DFW alerts, this includes
	 * both the alerts defined for "incident alerts" and "operational reports".
	 */
	public static boolean isDFWAlert (String metricName)
	{
		return isIncidentAlert (metricName) ||  isOperationAlert (metricName);
	}

	/**
	 * True if the alert specified by metricName is one of the DFW alerts for incident alerts.
	 */
	public static boolean isIncidentAlert (String metricName)
	{
		return ALERT_INCIDENT_ERR.equals(metricName);
	}
	
	/**
	 * True if the alert specified by the metricName is one of the DFW alerts for operational
	 * rules. 
	 */
	public static boolean isOperationAlert (String metricName)
	{
		return ALERT_OPERATION_ERR.equals(metricName);
	}
	
	/**
	 * Looks up the incident ID stored for the given alert key value.
	 * Returns the ID, 0 if none was found, or -1 on error.
	 */
	public static long getIncidentIdByKeyValue (ServletContext context, HttpServletRequest request, String target, String type, String keyValue)
	{
		long incidentId = -1;
		
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService (context, ConnectionService.class.getName ());
        if (connSrv == null)
        {
            s_logger.error ("Failed to get connection service.");
            return incidentId;
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        String incidentIdStr = null;
        try {
            conn = connSrv.getConnection (request);
            stmt = conn.prepareStatement(GET_INCIDENT_ID);
            stmt.setString(1, keyValue);
            stmt.setString(2, target);
            stmt.setString(3, type);
            result = stmt.executeQuery();
            
            if (result.next ())
            {
            	incidentIdStr = result.getString(1);
            }
            else
            {
            	incidentId = 0;
            }
        }
        catch (SQLException sqle)
        {
        	// On a SQL error return the "error" indicator of -1 rather than 0.
        	incidentId = -1;
        	s_logger.error (sqle.getMessage(), sqle);
        }
        // Close connection, statement, result set
        finally {
            JDBCUtil.close(conn, stmt, result);
        }
      
        if ( incidentIdStr != null )
        {
            try {
                incidentId = Long.parseLong(incidentIdStr);
            }
            catch (NumberFormatException nfe)
            {
            	incidentId = -1;
            	s_logger.error ("Invalid incident ID found: " + incidentIdStr);
            }
        }
         
        return incidentId;
	}
	
	/**
	 * Prepare data for the view.
	 */
	public void prepareData(RenderingContext context, 
			Page page, 
			String pageType,
			Date startTime, 
			Date endTime, 
			DictionaryData data ) 
	{
		String targetName = page.getProperty("target");
		String targetType = page.getProperty("type");
		String metricName = page.getProperty("metric");
		String keyValue		= page.getProperty("keyValue");
		
		// Get the servlet request from the context.
		BajaContext bajaContext = BajaRenderingContext.getBajaContext (context);		
		ServletContext servletContext = (ServletContext) bajaContext.getService (ServletContext.class, null);
		HttpServletRequest request = bajaContext.getServletRequest();
		
		ResourceBundle rsc = NLSUtil.getBundle (SwbMsg.class.getName (), request);

		// Find the page type based on the page.
		TimeRange tr = null;
		for (TimeRange t : s_pageTypes)
		{
			if (t.equals(pageType)) 
			{
				tr = t;
				break;
			}
		}
		
		// Unknown time range: log it and give up.
		if (tr == null) {
			s_logger.error ("Unknown page type : " + pageType);
			return;
		}
		
		long incidentID = 0; 
		
		if ( isIncidentAlert (metricName) ) {
			incidentID = getIncidentIdByKeyValue(servletContext, request, targetName, targetType, keyValue);
			
			// If there's no incidentID in embedded DB console mode, look again
			// w/the repository database information.
			if (incidentID == 0 && EMServletUtil.isEmbeddedDBConsoleMode (servletContext)) {
				incidentID = getIncidentIdByKeyValue (servletContext, request, REPOS_TARGET_NAME, REPOS_TARGET_TYPE, keyValue); 
			}
		}

		// Build the link to all problems
		HashMap<String, String> probUrlArgs = new HashMap<String, String>();
		probUrlArgs.put("target", targetName);
		probUrlArgs.put("type", targetType);

		String swbUrl = SwbUrlFactory.getUrl (request, 
				SwbUrlFactory.HOME,
				probUrlArgs);
		
		data.put("viewAllProblemsURL", swbUrl);

		// If we have a valid incidentID then populate as much as possible.
		if (incidentID > 0L) {

			// Get the SDK message resource.
			ResourceBundle sdkBundle = NLSUtil.getBundle (SDKUIMsg.class.getName (), request);	
			String notApplicable = sdkBundle.getString("NOT_APPLICABLE_SHORT");

			try {
				
				ProblemManager pm = ProblemManager.getInstance ();
				IDiagContext targetCtx = pm.createSessionContext (request, targetType, targetName);
				
				Incident inc = pm.getIncident(targetCtx, incidentID);
				if (inc == null)
				{
					throw new DiagException (DiagErrCode.I_UNKNOWN_INCIDENTID); 
				}

				// If our time interval is not custom then compute startTime and endTime
				// based on an interval based on minutes. To do this get the start time of the
				// incident and use that as the basis for the new time interval.
				Date incidentCreationTime = inc.getCreationTime();
				if (!tr.isCustom() && incidentCreationTime!= null)
				{
					int hour_offset = tr.getRange();
					if (tr.isDays())
					{
						// Convert day count to hours.
						hour_offset = hour_offset * 24;
					}
					
					// Half of the range in minutes, applied on each side of
					// the incident creation time.
					int minute_offset = hour_offset * 60 / 2;
					
					startTime = DateUtil.getTimeRangeInMinutes (incidentCreationTime, minute_offset);

					endTime = DateUtil.getTimeRangeInMinutes (incidentCreationTime, -minute_offset);  
				}

				// Get the problem associated with the incident (obtained above)
				long probID  = inc.getProblemID();
				Problem p = pm.getProblem  (targetCtx, probID);

				// === Problem Summary  section

				// Let's build the problem summary panel.
				LVList problemKeyList = new LVList(false);
				problemKeyList.addRow(rsc.getString("PD_PROBLEM_KEY"), 
						(p.getProblemKey()!=null && !("".equals(p.getProblemKey())))? p.getProblemKey() : notApplicable);
				problemKeyList.addRow(rsc.getString("PD_SRNO"), 
						(p.getSR()!=null && !("".equals(p.getSR()))) ? p.getSR() : notApplicable);
				problemKeyList.addRow(rsc.getString("PD_BUGNO"), 
						(p.getBugNo()!=null && !("".equals(p.getBugNo()))) ? p.getBugNo() : notApplicable);

				// The first incident time should only appear when the problem has more than 1
				// incident associated with it.
				if (p.getNoIncidents() > 1) {
					String firstIncidentTime = SwbUtil.dateToLocaleString (request, p.getFirstIncidentTime());
					problemKeyList.addRow(rsc.getString("PD_FIRST_INCIDENT_DESC"), 
							(firstIncidentTime!=null && !("".equals(firstIncidentTime))) ? firstIncidentTime : notApplicable);
				}
				
				String lastIncidentTime = SwbUtil.dateToLocaleString (request, p.getLastIncidentTime());				
				problemKeyList.addRow(rsc.getString("PD_LAST_INCIDENT_DESC"), 
						(lastIncidentTime!=null && !("".equals(lastIncidentTime))) ? lastIncidentTime : notApplicable);

				// Create the link to the problem details page
				probUrlArgs.put("id", Long.toString(probID));
				String detailsUrl = SwbUrlFactory.getUrl (request, 
						SwbUrlFactory.PROBLEM_DETAIL,
						probUrlArgs);
				data.put("viewProblemURL" , detailsUrl);				
				
				// Search the incidents of this problem in the time range computed above.
				IDiagPredicate predicate = pm.getPredicate (targetCtx);
				predicate.setRelation(1);

				String label = rsc.getString(tr.getRSCID());
				
				predicate.set (1,
						0,
						probID);

				predicate.beginAndCondition ();
				predicate.set (2,
						4,
						DateUtil.toADRString (startTime));
				predicate.and(2,
						5,
						DateUtil.toADRString (endTime));
				predicate.endCondition ();

				Result rs = pm.searchIncidents(targetCtx, predicate, 0, -1, false);
				if (rs != null) {
					List<Long> incidentIDs = rs.getIDs();
					int count = (incidentIDs == null ? 0 : incidentIDs.size ());
					problemKeyList.addRow(label, Integer.toString(count));
					data.put("problemKeyRow" , problemKeyList);
				}
				

				// === Incident Summary  section

				// Let's build the incident summary panel.
				LVList incidentKeyList = new LVList(false);

				String incidentCreationTimeString = SwbUtil.dateToLocaleString (request, incidentCreationTime);
				incidentKeyList.addRow(rsc.getString("INCD_SUM_CREATED"), 
						(incidentCreationTimeString!= null && !("".equals(incidentCreationTimeString))) ? 
								incidentCreationTimeString : notApplicable);
				incidentKeyList.addRow(rsc.getString("INCD_SUM_IMPACT")  , 
						(inc.getImpactStr()!= null && !("".equals(inc.getImpactStr()))) ? 
								inc.getImpactStr() : notApplicable);

				data.put("incidentKeyRow", incidentKeyList);

				// === Problem Id
				String phf = rsc.getString("ALERTDETAIL_PROBLEMINFO");
				String ph = MessageFormat.format(phf, Long.toString(probID));
				data.put("problemHeader" , ph);

				// Wrap the request so that the chart view sees this page's
				// target name and type.
				HttpRequestProxy proxyReq = new HttpRequestProxy(page, request);
				
 				m_chartView = new PerfChartView (incidentID);
				
				m_chartView.setShowChart(true);
				m_chartView.setTimeInterval(startTime, endTime);
				m_chartView.prepareDataForRendering(proxyReq, targetType,  targetName);
				
				// Get the chart; use a placeholder data source when
				// the chart has no data.
				try {
				
					PerfChartView.HDMChart chart = m_chartView.getChart();
					SimpleChartDataSource chartDataSource = chart.getChartDataSource();
					String legendVisible;
					
					if ( !(chartDataSource == null) )
					{
						Vector chartData = chartDataSource.getData();
						if ( !(chartData == null) && (chartData.size() >= 1) )
						{
							legendVisible = String.valueOf(true);
						}
						else
						{
							legendVisible = String.valueOf(false);
							Object[][] dataRows = new Object[1][3];
	                 	   	dataRows[0][0] = "";
	                 	   	dataRows[0][1] = startTime;
	                 	   	dataRows[0][2] = 0.0;
	                 	   	chartDataSource = new SimpleChartDataSource(dataRows);
						}
					}
					else
					{
						legendVisible = String.valueOf(false);
					}
					
					data.put("perfChart", chart);
					data.put("chartDataSource", chartDataSource);
					data.put("curIncTimebands", chart.getCurIncTimebands());
					data.put("incTimebands", chart.getIncTimebands());
					data.put("pceLegendVisible", legendVisible);
					data.put("pceChartMinX", chart.getPceChartMinX());
					data.put("pceChartMaxX", chart.getPceChartMaxX());
					data.put("pceChartMaxX", chart.getPceChartMaxX());
					
					data.put("nonStaticPickerColors", chart.getWaitsChart().getNonStaticPickerColors());
					data.put("maxValue", chart.getMaxValue());
					data.put("iconLegends", chart.getIconLegends());
				} catch (Exception e) {
					// Log it and keep going so the rest of the page
					// still renders.
					s_logger.error(e);
 					data.put("renderedPerfChart", "false");		 			
				}
			} 
			catch (DiagException e) {
				// For now just show the info we got from the alert and move on...
				s_logger.error (e);
				// Clear incidentID so we don't display the summary info and indicate
				// no incident info found...
				incidentID = -1;
			}
		}
		
		// Unable to get incident info (-1 or 0 for ID), display no incident info page.
		if (incidentID <= 0) {
			data.put("renderedProblemSummary" , "false");
			data.put("renderedPerfChart" , "false");
			data.put("renderedOpalertRecommendation" , "true");
		}
		else {
			data.put("renderedProblemSummary" , "true");
			data.put("renderedOpalertRecommendation" , "false");
		}
		
		return;
	}
	
	/**
	 * The time ranges allowed for alert detail browsing.
	 */
	private static class TimeRange {
		private String m_val;
		private int m_range;
		private String m_rscid;
		public TimeRange (String val, int range, String rscid) {
			m_val=val; 
			m_range=range;
			m_rscid = rscid;
		}
		public boolean equals(String val) {
			return m_val.equals(val); 
		}
		public boolean isHours() {
			return m_range < 0;   // hours are stored as negative values
		}
		public boolean isDays() {
			return m_range > 0;
		}
		public boolean isCustom() {
			return m_range == 0;
		}
		
		public int getRange() {
			return m_range > 0 ? m_range : -m_range;
		}
		public String getRSCID () {
			return m_rscid;
		}
	}
	
	/**
	 * Supported drill depths from alert incidents...
	 */
	private static TimeRange[] s_pageTypes = { 
		new TimeRange ("by1hr", -1,"INCIDENTS_BY_1HOUR"), 
		new TimeRange ("byDay", 1, "INCIDENTS_BY_24HOUR"), 
		new TimeRange ("byWeek", 7,"INCIDENTS_BY_7DAYS"), 
		new TimeRange ("byMonth", 31,"INCIDENTS_BY_31DAYS"),
		new TimeRange ("current",  -1,"INCIDENTS_BY_1HOUR"),
		new TimeRange ("byCustom",  0,"INCIDENTS_BY_RANGE"),
	};
	
	/**
	 * Proxy ServletRequest used for communication to the
	 * performance view to get target related info.
	 * @see PerfChartView
	 */
	private static class HttpRequestProxy extends HttpServletRequestWrapper {
		HttpServletRequest m_req;
		Hashtable m_parms = new Hashtable();
		
		public HttpRequestProxy (Page page, HttpServletRequest req) {
			super (req);
			m_req = req;			
			
			// Get the target name and type for this page.
			String targetName = page.getProperty("target");
			String targetType = page.getProperty("type");
			
			setParameter ("target", targetName);
			setParameter ("type", targetType);
			
		}
		public String getParameter (String name) {
			String param = (String)m_parms.get (name);
			if (param != null) {
				return param;
			}
			
			return m_req.getParameter(name);
		}
		
		public void setParameter (String name, String value) {
			m_parms.put (name, value);
		}
	}

	/**
	 * Returns a redirect to the login page if one is needed for an incident alert,
	 * otherwise null.
	 */
	public static Page redirectIfNotLoggedIn (BajaContext context, Page page)
	{
	        String metricName = page.getProperty ("metric");
	        // Only do this for the "incident alerts", not the 
	        // "operational reports".
	    	if (isIncidentAlert (metricName) == false) {
	    		return null;
	    	}
	    	
			HttpServletRequest request = context.getServletRequest ();
			HttpRequestProxy proxyReq = new HttpRequestProxy (page, request);
			
			HttpServletResponse resp = context.getServletResponse ();
			HttpSession session = request.getSession ();
			ServletContext ctx = session.getServletContext ();
	    	Map properties = ContextUtil.getContext(page);
	    	
	    	Map queryParams = new HashMap();
	    	Enumeration names = request.getParameterNames();
	    	if ( names != null) {
	    		while (names.hasMoreElements()) {
	    			String name = (String) names.nextElement();
	    			String[] values = request.getParameterValues(name);
	    			if ( (values != null) && (values.length != 0) ) {
	    				if ( values.length == 1 ) {
	    					queryParams.put(name, values[0]);
	    				}
	    				else {
	    					queryParams.put(name, values);
	    				}
	    			}
	    		}
	    	}
	    	
	    	String path = request.getRequestURI ();
	    	PageInfo pageInfo = new PageInfo(path,properties,queryParams,ctx,proxyReq, resp);
	    	
	    	try {			
	    		String redirect = 
	    				DBUtil.checkAndGetLoginUrl(pageInfo); 
	    		// No redirect needed.
	    		if (redirect == null)
	    		{
	    			return null;
	    		}
	    		
	    		redirect = URLUtil.getURL(
	    				ServletUtil.getServletContextPath(request, redirect), null);

	    		return RedirectUtils.getRedirectPage (context, redirect);
	    	} catch (Exception e) {
	    		s_logger.error(e);
	    	}
	    	
	    	return null;
	}
	
	/**
	 * LVList is a trivial list of label/value rows.
	 */
	private static class LVList extends GenDataObjectList {
		public LVList (boolean b) {
			super(b);
		}
		
		public void addRow (String label, String val)
		{
			DictionaryData oneRow = new DictionaryData ();
			oneRow.put("keyColumnLabel", label);
			oneRow.put("keyValue", val);
			addItem(oneRow);
		}
	}
	
	private PerfChartView m_chartView;
	
}

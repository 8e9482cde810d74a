package oracle.sysman.dbTarget.swb.console.db;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.SwbWaitsBean;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.PrbBktCount;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.chart.EmChartTimebandDataSource;
import oracle.sysman.emSDK.chart.EmChartTimebandItem;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * The PerfChartView class encapsulates a performance chart
 */
public class PerfChartView implements ISwbHomeChart
{
	 private static Logger	s_logger = Logger.getLogger (PerfChartView.class);

	private static final  String CHARTBEAN_KEY = "waitsBean";
	private static final  String CHART_MIN_X_KEY = "pceChartMinX";
	private static final  String CHART_MAX_X_KEY = "pceChartMaxX";
	private static final  String TIMEBANDS_KEY = "incTimebands";
	private static final  String CURTIMEBANDS_KEY = "curIncTimebands";
	private static final  String ICONLEGEND_KEY = "iconLegends";
	private static final  String SHOW_CHARTSECTION_KEY = "showChartSection";
	private static final  String SHOW_CHART_KEY = "showChart";
	private boolean m_showChartSection;
	private boolean m_showChart;
	private int m_timeIntInDays;
	private Date m_begin;
	private Date m_end;
	private long m_curIncidentID;
	private HDMChart  m_chart;
	
	
	public PerfChartView(long curincId)
	{
		m_curIncidentID = curincId;
		m_showChart = false;
		m_showChartSection = false;
		m_timeIntInDays = 1;
	}
	public void setShowChart(boolean b)
	{
		m_showChart = b;
	}	
	
	public Boolean getShowChart()
	{
		return m_showChart;
	}
	
	public void setTimeInterval (Date start, Date end)
	{
		m_begin = start;
		m_end = end;
	}	
	
	/**
	 * Set the values for the region to display itself
	 *
	 * @param request the HttpServletRequest
	 */
	 public void prepareDataForRendering(HttpServletRequest request, String targetType, String targetName) throws DiagException
	{
		request.setAttribute(CHART_MIN_X_KEY, m_begin);
		request.setAttribute(CHART_MAX_X_KEY, m_end);
		
		// The chart bounds are set in either mode, but availability and the chart bean are only
		// computed outside JDEV_UI.
		if (!SwbUrlFactory.JDEV_UI)
		{
			m_showChartSection = DBUtil.isTargetAvailable (request, targetName, targetType);
	        
			m_chart = null;
			if(m_showChart) {
				m_chart = getCreateWaitsBean(request, targetType, targetName, 
										m_begin, m_end);
			}
			// The flag then reflects whether a bean exists, so a failed build hides the chart even
			// when showing it was asked for.
			if(m_chart == null) {
				m_showChart = false;
			}
			else {
				m_showChart = true;
				request.setAttribute(CHARTBEAN_KEY, m_chart);
			}
			// Both flags are stored as the strings "true" or "false", not as Boolean objects.
			request.setAttribute(SHOW_CHARTSECTION_KEY, Boolean.toString(m_showChartSection));
			request.setAttribute(SHOW_CHART_KEY, Boolean.toString(m_showChart));
		}
	}

	public HDMChart getChart()
	{
		return m_chart;
	}

	/**
	 * Create the waits bean and cache it.
	 * If the waits bean is already cached then the cached bean is reused
	 *
	 * @param request the HttpServletRequest
	 * @param targetType the target type
	 * @param targetName the target name
	 * @param begin the begin date for the chart data
	 * @param end the end date for the chart data
	 * @return a waits bean
	 */
	protected HDMChart getCreateWaitsBean(HttpServletRequest request,
		String targetType, String targetName, Date begin, Date end)
	{
		HttpSession sesn = request.getSession();
		ServletContext ctxt = sesn.getServletContext();
		String ckey = null;
		boolean failed_default_interval = true;                 

		request.setAttribute("target", targetName);
		request.setAttribute("type", targetType);
		
		StringBuffer buf = new StringBuffer();
		buf.append(PerfChartView.class.getName());
		// The cache key joins the class name, type, name and both dates as rendered by
		// Date.toString(), so every distinct interval gets its own cached bean.
		buf.append("."+targetType+"."+targetName+begin+"."+end);
		ckey = buf.toString();
	
		// See if it is cached
		HDMChart object = null;
		// Under JDEV_UI the bean lives in the session. Otherwise the CacheManager service holds it
		// per session.
		if(SwbUrlFactory.JDEV_UI) {
			object = (HDMChart) sesn.getAttribute(ckey);
		}
		else {
			CacheManager cchMgr = (CacheManager)
			ServiceUtil.getService(ctxt, CacheManager.class.getName());
			object = (HDMChart) cchMgr.getCachedObject(sesn, ckey);
		}

		if(object == null) {
			Locale locale = request.getLocale();
			object = new HDMChart();
			SwbWaitsBean bean = object;
			EMConnection connection = null;
			boolean fetch_failed = false;
			bean.setLocale(locale);

			try
			{
				connection = LoginController.getEMConnection(request);
				// Returning here caches nothing, so the next request with the same key tries to
				// build the bean again.
				if (connection == null)
					return null;
				bean.init(connection);
				bean.setInstance (connection.getDBID(), connection.getInstanceNumber());
			}
			catch (Exception e)
			{
				fetch_failed = true;
				SwbUtil.logStackTrace(s_logger, e);
			}

			// The interval is tried before the data fetch; the flag is cleared only on success, so
			// a failure here is retried once after doGetData below.
			try {
				bean.initDefaultTimeInterval(begin.getTime(), end.getTime());
				failed_default_interval = false;
			}
			catch(InvalidIntervalException iie) {
				SwbUtil.logStackTrace(s_logger, iie);
			}
			catch(SQLException e) {
				SwbUtil.logStackTrace(s_logger, e);
			}
			catch(NoSuchInstanceException e) {
				SwbUtil.logStackTrace(s_logger, e);
			}
			catch(Exception e) {
				SwbUtil.logStackTrace(s_logger, e);
			}

			if (connection != null) 
			{
				try
				{
					bean.doGetData();
				}
				catch (Exception e)
				{
					fetch_failed = true;
					SwbUtil.logStackTrace(s_logger, e);
				}

				// Retry the default time interval after fetching the data
				if(failed_default_interval == true)
				{
					try 
					{
						bean.initDefaultTimeInterval(begin.getTime(), end.getTime());
						failed_default_interval = false;
					}
					catch (InvalidIntervalException iie) 
					{
						SwbUtil.logStackTrace(s_logger, iie);
					}
					catch (SQLException e) 
					{
						SwbUtil.logStackTrace(s_logger, e);
					}
					catch (NoSuchInstanceException e) 
					{
						SwbUtil.logStackTrace(s_logger, e);
					}

					catch (Exception e) 
					{
					SwbUtil.logStackTrace(s_logger, e);
					}
				}
			}	
			// The bean is stored only when the interval and data steps above succeeded; otherwise
			// the next request with the same key builds it again.
			if(!fetch_failed && !failed_default_interval) {
				if(SwbUrlFactory.JDEV_UI) {
					sesn.setAttribute(ckey, object);
				}
				else {
					CacheManager cchMgr = (CacheManager)
						ServiceUtil.getService(ctxt, CacheManager.class.getName());
					cchMgr.setCachedObject(sesn, ckey, object);
				}
			}
		}
		// This runs on cache hits too, so incident bands and their request attributes are rebuilt
		// on every request, while the chart data is fetched only once per key.
		if(object != null) {
			object.m_incidentID = m_curIncidentID;
			try {
				object.initIncidents(request, targetType, targetName,
							begin, end);
			}
			catch(DiagException e) {
				SwbUtil.logStackTrace(s_logger, e);
			}
		}
		return object;
	}

	public class HDMChart extends SwbWaitsBean
	{	
		List<PrbBktCount>            m_prbBktCounts = null;
		EmChartTimebandDataSource    m_timebandSource;
		EmChartTimebandDataSource    m_curTimebandSource;
		ListDataObjectList           m_iconLegends;
		Date                         m_begin;
		Date                         m_end;
		long                         m_incidentID;
		
		private static final int MAX_PROBLEM = 3;
		private static final int MAX_IMPACT = 3;

		private class ProblemIcon
		{
		    int            m_iconIndex;
			public int     m_nextImpact;
			HashMap<String, Integer> m_impacts; 

			/**
			 * ProblemIcon constructor.
			 *
			 * @param index icon index
			 */
			public ProblemIcon(int index)
			{
				m_iconIndex = index;
				m_nextImpact = -1;
				m_impacts = new HashMap<String, Integer>();
			}

			/**
			 * Gets the problem index
			 *
			 * @return problem index
			 */
			public int getProblemIndex()
			{
				return m_iconIndex;
			}

			/**
			 * Gets a set of all the impact strings.
			 *
			 * @return impact strings
			 */
			public Set<String> getImpacts()
			{
				return m_impacts.keySet();
			}

			/**
			 * Get's the impact index.
			 * Sequential indexes are returned for different impact strings.
			 * -1 is returned once the index exceeds MAX_IMPACT.
			 *
			 * @param impactStr the impact string
			 *
			 * @return impact index
			 */
			public int getImpactIndex(String impactStr)
			{
				// A string seen before keeps its stored index without consuming a new one. A new
				// string gets the next index starting at 0, and gets -1 once m_nextImpact passes
				// MAX_IMPACT.
				Integer impactIndex = m_impacts.get(impactStr);
				if (impactIndex == null)
				{
					m_nextImpact ++;
					if ( m_nextImpact > MAX_IMPACT)
						return -1;                   // all the impact indexes have been used up

					impactIndex = m_nextImpact;
					m_impacts.put(impactStr, impactIndex);
				}
				return impactIndex.intValue();
			}
		}

		// index of [problem] [impact number 0..2]
		private String[][]    s_icons = 
			{{"blueCircle.gif", "blueSquare.gif", "blueTriangle.gif"},
			{"greenCircle.gif", "greenSquare.gif", "greenTriangle.gif"},
			{"redCircle.gif", "redSquare.gif", "redTriangle.gif"},
			};

		private String    s_icon_current = "currentIncident.gif";

		/**
		 * Gets the icon legends object list
		 *
		 * @return legends object list
		 */
		public ListDataObjectList getIconLegends()
		{
			return m_iconLegends;
		} 

		/**
		 * Gets the current incident timebands
		 *
		 * @return current incident timebands
		 */
		public EmChartTimebandDataSource getCurIncTimebands()
		{
			return m_curTimebandSource;
		}

		/**
		 * Gets the timebands
		 *
		 * @return timebands
		 */
		public EmChartTimebandDataSource getIncTimebands()
		{
			return m_timebandSource;
		}

		/**
		 * Gets the chart min X
		 *
		 * @return min date
		 */
		public Date getPceChartMinX()
		{
			return m_begin;
		}

		/**
		 * Gets the chart max X
		 *
		 * @return max date
		 */
		public Date getPceChartMaxX()
		{
			return m_end;
		}

		/**
		 * Initializes the borders and the time bands
		 *
		 * @param request the HttpServletRequest
		 * @param targetType the target type
		 * @param targetName the user'friendly name of the target
		 * @param begin the begin date
		 * @param end the end date
		 *
		 * @throws DiagException - in case problem bucket counts cannot be read
		 */
		public void initIncidents(HttpServletRequest request, String targetType, String targetName,
			Date begin, Date end) throws DiagException
		{
			// Must be set before the search, because the predicate built there reads m_begin and
			// m_end.
			m_begin = begin;
			m_end = end;

			getProblemBucketCounts(request, targetType, targetName);
		}

		/**
		 * Gets the problem bucket counts
		 *
		 * @param request the HttpServletRequest
		 * @param targetType the target type
		 * @param targetName the user-friendly name of the target
		 *
		 * @throws DiagException - in case problem bucket counts cannot be read
		 */
		private void getProblemBucketCounts(HttpServletRequest request, 
			String targetType, String targetName) throws DiagException
		{

			m_prbBktCounts = null;
			// Early returns below leave m_timebandSource, m_curTimebandSource and m_iconLegends as
			// an earlier call on this cached bean set them.
			m_waitsChart.setIconURLs(null);

			ProblemManager pm = ProblemManager.getInstance();
			IDiagContext ctx  = pm.createSessionContext(request, targetType, 
					targetName);
			IDiagPredicate predicate = pm.getPredicate (ctx);
			predicate.setRelation (21);
			predicate.set(2, 4,
					DateUtil.toADRString(m_begin));
			predicate.and(3, 5,
					DateUtil.toADRString(m_end));
			
			Result rs = pm.searchDiagObjects(ctx, 21, 
					-1, predicate,
					-1, 2, 
					false);
			if (rs == null)
				return;
			
			m_prbBktCounts = rs.getPrbBktCounts();
			if(m_prbBktCounts == null) 
			{	
				// No problem bucket counts available
				return;			
			}
		
			Incident curInc = null;
			// Only a positive id is looked up; zero or a negative id from the constructor means
			// there is no current incident.
			if (m_incidentID > 0)
				curInc = pm.getIncident(ctx, m_incidentID);

			HttpSession session = request.getSession();
			ServletContext servletContext = session.getServletContext();

			// start times that already have a time band
			List<Date> times = new ArrayList<Date>();
			Map<Long, ProblemIcon> problems = new HashMap<Long, ProblemIcon> ();

			// Remember all the time bands
			List<EmChartTimebandItem> timeBandList = new ArrayList<EmChartTimebandItem>(m_prbBktCounts.size());
			// Band icons use this file system path, while the legend below uses the context URL of
			// the same folder.
			String iconPath = servletContext.getRealPath("/images/database/swb/");
			int nextProblem = -1;

			// Any exception from here on is logged and swallowed, and request attributes set
			// before it stay in place.
			try
			{					

			// First add marks for the corresponding incident
			if(curInc != null)
			{
				// The current incident's problem always takes row 0. If it has no buckets,
				// nextProblem stays -1 and the first other problem also gets row 0.
				String icon = iconPath + s_icons[0][0];
				long pid = curInc.getProblemID();

				for(PrbBktCount pbc: m_prbBktCounts)
				{
					if(pbc != null && pbc.getCount() > 0)
					{			
						// Always find problem key for current incident
						long bid = pbc.getProblemID();
						if(bid == pid) 
						{
							// Adding time band
							EmChartTimebandItem item =
								new EmChartTimebandItem(pbc.getStartTime(),
									pbc.getEndTime(), icon,false); 
							timeBandList.add(item);
							times.add(pbc.getStartTime());
						}
					}

				}
				if(timeBandList.size() > 0)
				{
					nextProblem++;
					ProblemIcon pidIndex = new ProblemIcon(nextProblem);
					// Registers the empty impact string first, so it maps to index 0 and the
					// current incident's problem matches the icon s_icons[0][0] used above.
					pidIndex.getImpactIndex("");
					problems.put(pid, pidIndex);
				}
			}

			// now let's add time bands for problems
			for(PrbBktCount pbc: m_prbBktCounts)
			{
				if(pbc.getCount() <= 0)
					continue;
				Date pbcStartTime = pbc.getStartTime();
				// Start times act as a dedup key: buckets from the current incident's problem were
				// added first, so any later bucket with the same start time is dropped, whatever
				// its problem.
				if (times.contains(pbcStartTime))
					continue;					// already there

				Date pbcEndTime = pbc.getEndTime();
				long pid = pbc.getProblemID();

				ProblemIcon pidIndex = problems.get(pid);
				if (pidIndex == null)
				{
					// new problem
					nextProblem ++;
					// Only MAX_PROBLEM icon rows exist. nextProblem still grows for each unseen
					// problem, so every later new problem is dropped, e.g. the fourth and fifth
					// both get no band.
					if (nextProblem >= MAX_PROBLEM)
						continue;			// running out of indexes for now

					pidIndex = new ProblemIcon(nextProblem);
					problems.put(pid, pidIndex);
				}
				
				String impactStr = "" ;
				int impactIndex = pidIndex.getImpactIndex(impactStr);
				if (impactIndex < 0)
					// cannot handle this one right now
					continue;				// so don't draw a timeband for it

				String iconname = s_icons [pidIndex.getProblemIndex()][impactIndex];
				String icon = iconPath+iconname;

				EmChartTimebandItem item =
					new EmChartTimebandItem(pbcStartTime, pbcEndTime, icon, false);
				timeBandList.add(item);
				times.add(pbcStartTime);

			}


			// save time bands
			m_timebandSource = new EmChartTimebandDataSource();
			EmChartTimebandItem[]timeBands = new EmChartTimebandItem[timeBandList.size()];

			int pos = 0;
			for(EmChartTimebandItem item : timeBandList)
				timeBands[pos++] = item;
			m_timebandSource.setDataItems(timeBands);
			request.setAttribute(TIMEBANDS_KEY, m_timebandSource);

			// now create the current incident bands
			if(curInc != null)
			{
				m_curTimebandSource = new EmChartTimebandDataSource();
				timeBands = new EmChartTimebandItem[1];

				Date inctime = curInc.getCreationTime();
				String icon = iconPath + s_icon_current;
				
				// Zero-width band that marks the creation instant of the current incident.
				timeBands[0] = new EmChartTimebandItem(inctime, inctime, icon, false);
				m_curTimebandSource.setDataItems(timeBands);

				request.setAttribute(CURTIMEBANDS_KEY, m_curTimebandSource);

			}

			m_iconLegends = new ListDataObjectList();

			String iconUrl = EMServletUtil.getContextPath(servletContext)
					+ "/images/database/swb/";

			Set<Long> pids = problems.keySet();
			for(Long pid : pids)
			{
				Problem p = pm.getProblem(ctx, pid);
				String pkey = p.getProblemKey();

				ProblemIcon picon = problems.get(pid);
				Set<String>impset = picon.getImpacts();
				int pididx = picon.getProblemIndex();
				for(String imp : impset)
				{
					// The string is already registered, so this returns its stored index and
					// allocates nothing.
					int impidx = picon.getImpactIndex(imp);
					String iconname = s_icons[pididx][impidx];

					DictionaryData litem = new DictionaryData();
					litem.put("icon", iconUrl + iconname);
					litem.put("problemKey", pkey);
					String url = SwbUrlFactory.getUrlID (request, SwbUrlFactory.PROBLEM_DETAIL, pid);
					litem.put("problemUrl", url);
					// Every legend row of a problem carries its whole impact set, not just its own
					// string.
					litem.put("impact", impset);
					m_iconLegends.addItem(litem);
				}
				
			}
			request.setAttribute(ICONLEGEND_KEY, m_iconLegends);
			} catch( Exception e){		SwbUtil.logStackTrace (s_logger, e); }

		}
	}
}

/*
 * Wraps one RAC line chart whose kind is set by the type code string, and answers the rendering
 * callbacks for it. getChart stores the servlet context and request, then asks the
 * RacChartDataSource in m_chartDS to build the concrete chart for that code. It copies onto that
 * chart the rate type, throughput mode or drill-down codes that the type uses. The built chart
 * then supplies margins, localized legends, drill-down link URLs, the Y axis title and an optional
 * maximum level line, each branching on m_type. The locale comes from the data source when set,
 * and otherwise from the client request kept in m_request.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacDB;

public class RacLinesSVGChart extends RacGenericChart
{
	/**
	 * Type codes held in m_type. Every getter compares m_type against these strings with equals,
	 * so a code outside this set reaches the final fallback branch of each method.
	 */
	public static final String		WAIT_RATIO_CHART= "0";
	public static final String		THRUPUT_CHART	= "1";
	public static final String		THRUPUT_DETAIL_CHART	= "2";
	public static final String		COHERENCY_CHART	= "3";
	public static final String		TRANSFER_CHART	= "4";
	public static final String		AVGTIME_CHART	= "5";
	public static final String		CCC_DETAIL_CHART= "6";
	public static final String		THRUPUT_DETAIL_MINMAXAVG_CHART	= "7";
	public static final String		CCC_DETAIL_MINMAXAVG_CHART = "8";
	
	/**
	 * Defaults used by the two-argument constructor. Rate "statPerSec" gives per-second Y titles,
	 * and "count" with "statPerSec" is one of the two pairings that give the throughput chart its
	 * header.
	 */
	String	m_rateType	= "statPerSec";
	String	m_throughputChart= "count";
	String	m_drillDown	= "CRRATIO";
	String	m_drillDown92	= "CRRATIO";
	/**
	 * With no bean, getChart's header rule treats the database the same as one below version 11.
	 */
	RacDB		m_racBean	= null;

	//Constructor
	public RacLinesSVGChart (RacChartDataSource ds, String type)
	{
		this.m_chartDS = ds;
		this.m_type = type;
	}

	public RacLinesSVGChart (RacChartDataSource ds, String type, String rateType, String throughputChart, RacDB racBean)
	{
		this.m_chartDS = ds;
		this.m_type = type;
		this.m_rateType = rateType;
		this.m_throughputChart = throughputChart;
		this.m_racBean = racBean;
	}
	
	/**
	 * getLeftMargin - read the chart left margin
	 * @return int the chart left margin
	 */
	public int getLeftMargin()
	{
		// Throughput charts keep the inherited margin. Coherency, transfer and average-time charts
		// all take the data source's maximum CCC margin, one value shared by the three types. Any
		// other type returns -1.
		if (m_type.equals(THRUPUT_CHART))
		{
			return super.getLeftMargin();
		}
		else if (m_type.equals(COHERENCY_CHART) || m_type.equals(TRANSFER_CHART) || m_type.equals(AVGTIME_CHART))
		{
			return m_chartDS.getMaxCCCLeftMargin();
		}
		else
		{
			return -1;
		}
	}

	/**
	 * getRightMargin - read the chart right margin
	 * @return int the chart right margin
	 */
	public int getRightMargin()
	{
		// Same type split as getLeftMargin, using the right-hand maximum.
		if (m_type.equals(THRUPUT_CHART))
		{
			return super.getRightMargin();
		}
		else if (m_type.equals(COHERENCY_CHART) || m_type.equals(TRANSFER_CHART) || m_type.equals(AVGTIME_CHART))
		{
			return m_chartDS.getMaxCCCRightMargin();
		}
		else
		{
			return -1;
		}
	}

	/**
	 * setThroughputChart - set the throughputChart
	 * @param throughput  for differetiation of block chart vs countchart
	 */
	public void setThroughputChart(String throughput)
	{
		m_throughputChart = throughput;
	}
	
	
	public void setRateType (String rateType)
	{
		m_rateType = rateType;
	}

        /**
         * setDrillDown - set the drilldown pages
         */
        public void setDrillDown (String drillDown, String drillDown92)
        {
		// getChart forwards both codes to detail charts. m_drillDown also selects the data of the
		// fallback coherency detail chart, and m_drillDown92 chooses the link kind in the last
		// branches of getCurveLegendURL.
		m_drillDown = drillDown;
		m_drillDown92 = drillDown92;

        }

	/**
	 * Kept from the last getChart call. getCurveLegendURL resolves instance target names only when
	 * both are non-null, and the locale lookups fall back to m_request.
	 */
	private ServletContext m_context;
	private HttpServletRequest m_request;

	/**
	 * getChart - return the Chart when its being passed the context/request
	 * @param context to be passed to getting the nls-enabled display names
	 * @param request used to get the client locale (if data source does not have locale set)
	 */
	public RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws Exception
	{
  	        m_context = context;
                m_request = request;

		// Each branch fetches a new chart object from the data source and configures it; the
		// method returns that object, not this wrapper.
		RacLinesSVGChart chart =null;
                String upInsts = "";

		if (m_type.equals(THRUPUT_CHART))
		{
			chart = m_chartDS.getThruputSVGChart(context, request, m_rateType, m_throughputChart, m_racBean);
			Locale locale = m_chartDS.getLocale();
			if (locale == null) {
				locale = NLSUtil.getClientLocale(this.m_request);
			}
			ResourceBundle racrb = ResourceBundle.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(),locale);

				// The localized DB_THROUGHPUT header is set only when there is no bean or it is
				// below 11, and the pairing is "block" with any rate other than "statPerSec" or
				// "count" with "statPerSec". For example, count/statPerSec gets the header, while
				// count with another rate does not.
				if ((m_racBean == null || m_racBean.getInstanceVersion_below11()) && ((m_throughputChart.equals("block") && !(m_rateType.equals("statPerSec"))) || ((m_throughputChart.equals("count") && (m_rateType.equals("statPerSec")))))) {
			                 chart.setChartHeader (racrb.getString("DB_THROUGHPUT"));
				}
			}
			else if (m_type.equals(THRUPUT_DETAIL_CHART))
			{
				// Detail throughput charts receive only the throughput mode; rate type and bean
				// are not passed on.
				chart = m_chartDS.getThruputDetailSVGChart();
				chart.setThroughputChart(m_throughputChart);
			} 
			else if (m_type.equals(THRUPUT_DETAIL_MINMAXAVG_CHART))
			{
				chart = m_chartDS.getThruputDetailMinMaxAvgSVGChart();
				chart.setThroughputChart(m_throughputChart);
			} 
			else if (m_type.equals(CCC_DETAIL_CHART))
			{
				// Coherency detail charts get both drill-down codes, which their getCurveLegendURL
				// reads in its last branches.
				chart = m_chartDS.getCoherencyDetailSVGChart();
				chart.setDrillDown(m_drillDown, m_drillDown92);
			}
			else if (m_type.equals(CCC_DETAIL_MINMAXAVG_CHART))
			{
				chart = m_chartDS.getCoherencyDetailMinMaxAvgSVGChart();
				chart.setDrillDown(m_drillDown, m_drillDown92);
			}
			else if (m_type.equals(COHERENCY_CHART))
			{
				// The three summary CCC charts come from one data source call, told apart by the
				// type code passed in.
				chart = m_chartDS.getCoherencySVGChart(context,request, COHERENCY_CHART);

			}
			else if (m_type.equals(TRANSFER_CHART))
			{
				chart = m_chartDS.getCoherencySVGChart(context,request, TRANSFER_CHART);

			}
			else if (m_type.equals(AVGTIME_CHART))
			{
				chart = m_chartDS.getCoherencySVGChart(context,request, AVGTIME_CHART);
				// Only on the sitemap does the average-time chart get the localized TIME_HEADER
				// header.
				if (m_chartDS.getOnSitemap()) {
				Locale locale = m_chartDS.getLocale();
				if (locale == null) {
					locale = NLSUtil.getClientLocale(this.m_request);
				}
				ResourceBundle racrb = ResourceBundle.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(),locale);
                                chart.setChartHeader (racrb.getString("TIME_HEADER"));
				}
			}
			else //any other type: coherency detail chart for the current drill-down
			{
				// Fallback for any unmatched code: the current m_drillDown, "CRRATIO" by default,
				// selects the coherency detail data.
				chart = m_chartDS.getCoherencyDetailSVGChart(context,request, m_drillDown);
				chart.setDrillDown(m_drillDown, m_drillDown92);
			}
			return chart;
		}

        /**
         * getCurveLegend - get the legend (curve name)
         * @param curveIndex  the curve index
         */
        public String getCurveLegend (int curveIndex)
        {
        	// With no curve names the legend is empty. Otherwise the name at curveIndex is mapped
        	// to localized RacCommonMsg text: throughput charts use the throughput lookup and
        	// every other type uses the CCC lookup.
        	if (this.m_cNames.size() == 0)
                {
                    return "";
                }
		else
		{
			Locale locale = m_chartDS.getLocale();
			if (locale == null) {
				locale = NLSUtil.getClientLocale(this.m_request);
			}
			ResourceBundle racrb = ResourceBundle.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(),locale);


			if (m_type.equals(THRUPUT_CHART))
			{
		 	   return RacTargetUtil.getNLSThroughput(racrb, (String)m_cNames.get(curveIndex));
			}
			else
			{
				return RacTargetUtil.getNLSCCC(racrb, (String)m_cNames.get(curveIndex));
			}
		}
        }


	/**
	 * getCurveLegendURL - get the curve (legend) URL
	 * @param curveIndex  the curve index
	 */
        public String getCurveLegendURL (int curveIndex)
        {
	   // curveIndex must lie within m_cNames, because get is called before any branch is chosen.
	   String targetName = (String)m_cNames.get(curveIndex);
	   String url = "";
	   Locale locale = m_chartDS.getLocale();
	   if (locale == null) {
			locale = NLSUtil.getClientLocale(this.m_request);
	   }
	   ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),locale);

           String allOthers = rb.getString("ALL_OTHERS");
	   // This check runs first, so a curve named with the localized ALL_OTHERS text gets a null
	   // link whatever the chart type.
	   if (targetName.equals(allOthers)) {
		url = null;
           } else if (m_type.equals(THRUPUT_CHART))
           {
		// A null rate defaults to "statPerSec" and is stored back on the field, so later calls see
		// that value too.
		if (this.m_rateType == null) this.m_rateType = "statPerSec";
		String metricName = (String)m_cNames.get(curveIndex);
                Hashtable params = new Hashtable();
                String target = m_chartDS.getRacTargetName();
                String type = m_chartDS.getRacTargetType();
                params.put("target",target);
                params.put("type",type);
                params.put("throughPut",metricName);
                params.put("drillDown","thruput");
                params.put("event","doLoad");
                params.put("rateType",this.m_rateType);
		url = URLUtil.getURL("/em/console/rac/racPerfDetails",params);
   	   }
	   else if (m_type.equals(THRUPUT_DETAIL_CHART))
	   {
		// Detail curves are named by instance. The instance target is the RAC target plus
		// "_[INST]" plus the curve name, e.g. "racdb" and "inst1" give "racdb_[INST]inst1".
		// RacTargetUtil resolves it only when a context and request were stored.
		String target = m_chartDS.getRacTargetName();
		if (m_context != null && m_request != null)
		{
			target = RacTargetUtil.getRacInstTargetName(m_context, m_request, target+"_[INST]"+targetName, "oracle_database");
		}
		else
		{
			target = target+"_[INST]"+targetName;
		}
		String contextPath = "/em";
		url = LinkingUtil.getTopSessionsViewBy(contextPath, target, "oracle_database", m_chartDS.getMetricName());
	   }
	   else if (m_type.equals(THRUPUT_DETAIL_MINMAXAVG_CHART) || m_type.equals(CCC_DETAIL_MINMAXAVG_CHART))
	   {
                // Min/max/avg charts have no curve links.
                url = null;
           }
	   else if (m_type.equals(COHERENCY_CHART) || m_type.equals(TRANSFER_CHART) || m_type.equals(AVGTIME_CHART))
	   {
               // The curve name becomes the drillDown value of the racDrillDowns link.
               Hashtable params = new Hashtable();
                String target = m_chartDS.getRacTargetName();
                String type = m_chartDS.getRacTargetType();
                String metricName = (String)m_cNames.get(curveIndex);
                params.put("target",target);
                params.put("type",type);
                params.put("drillDown",metricName);
                params.put("event","doLoad");
		url = URLUtil.getURL("/em/console/rac/racDrillDowns",params);
		// On the sitemap, average-time curves link instead to the cluster wait chart view,
		// replacing the URL just built.
		if (m_type.equals(AVGTIME_CHART) && m_chartDS.getOnSitemap())
		{
			params = new Hashtable();
                	params.put("target",target);
                	params.put("type",type);
			params.put("event","doLoad");
			params.put("viewChoice","CHART");
			params.put("waitClass","Cluster");
			url = URLUtil.getURL("/em/console/rac/racClusterWait",params);
		}
	   }
	   else if (m_drillDown92.equals("AVGCURTIME") || m_drillDown92.equals("AVGCRTIME"))
	   {
                Hashtable params = new Hashtable();
                String target = m_chartDS.getRacTargetName();
                String type = m_chartDS.getRacTargetType();
		String instName = (String)m_cNames.get(curveIndex);
                params.put("target",target);
                params.put("type",type);
                params.put("drillDown","cacheTransfer");
		params.put("localInstance", instName);
		params.put("transferType", this.m_drillDown92);
		url = URLUtil.getURL("/em/console/rac/racDrillDowns",params);
	   }
	   else
	   {
                // Any other code, including the default "CRRATIO", opens the segStats drill-down
                // filtered to the curve's instance, with the code as topBy.
                Hashtable params = new Hashtable();
                String target = m_chartDS.getRacTargetName();
                String type = m_chartDS.getRacTargetType();
		String instName = (String)m_cNames.get(curveIndex);
                params.put("target",target);
                params.put("type",type);
                params.put("drillDown","segStats");
		params.put("instanceFilter", instName);
		params.put("topBy", this.m_drillDown92);
		url = URLUtil.getURL("/em/console/rac/racDrillDowns",params);
	   }
	   return url;
        }

        /**
         * getCurveURL - get the curve URL (same as the legend URL)
         * @param curveIndex  the curve index
         */
        public String getCurveURL (int curveIndex)
        {
                return getCurveLegendURL (curveIndex);
        }

        /**
         * getYAxisTitle - get the YAxis title
         */
        public String getYAxisTitle ()
        {
                // When the title is shown, throughput types replace the inherited title with DBMsg
                // per-second or per-transaction text, depending on whether the rate equals
                // "statPerSec". Other types keep the inherited title.
                if (!showYAxisTitle())
                {
                        return null;
                }

        	m_yAxisTitle = super.getYAxisTitle();
        	if (m_type.equals(THRUPUT_CHART) || m_type.equals(THRUPUT_DETAIL_CHART) || m_type.equals(THRUPUT_DETAIL_MINMAXAVG_CHART))
        	{
			Locale locale = m_chartDS.getLocale();
			if (locale == null) {
				locale = NLSUtil.getClientLocale(this.m_request);
			}
			ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),locale);
			if (this.m_rateType.equals("statPerSec"))
			m_yAxisTitle = rb.getString("SP_PER_SECOND");
			else
			m_yAxisTitle = rb.getString("SP_PER_TRANSACTION");
        	}
		return m_yAxisTitle;
	}

	/**
	 * An inherited maximum level wins. Otherwise the average-time chart uses a fixed level of 20,
	 * and other types return null.
	 */
	public Object getMaxLevelValue() {
		if(super.getMaxLevelValue() != null) {
			return super.getMaxLevelValue();
		} else if(m_type.equals(RacLinesSVGChart.AVGTIME_CHART)) {
			return new Integer(20);
		} else {
			return null;
		}
	}

	public String getMaxLevelLabel() {
		// The average-time level line gets an empty label; every other type returns null.
		if(m_type.equals(RacLinesSVGChart.AVGTIME_CHART)) {
			return "";
		} else {
			return null;
		}
	}

	public Color getMaxLevelColor() {
		// The level line is red for every chart type.
		return Color.red;
	}
}

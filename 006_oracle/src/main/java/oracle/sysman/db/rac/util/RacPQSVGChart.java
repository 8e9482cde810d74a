/*
 * Wraps one parallel query chart chosen by a type code. getChart asks the data source for the
 * concrete chart, and that chart answers legend URLs, the Y axis title and the maximum level line.
 * The DBMsg bundle loaded in the constructor serves both for titles and for recognising charts by
 * their localized names, so chart names must use the same locale. Only the QC/slave chart carries
 * the parallel max servers value, which it draws as a labeled level line.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RacPQSVGChart extends RacGenericChart
{
	/**
	 * Type codes compared against m_type with equals.
	 */
	public static final String		PQ_SER_PAR_CHART= "0";
	public static final String		PQ_QC_SLAVE_CHART= "1";
	public static final String		PQ_DDL_DML_CHART= "2";
	public static final String		PQ_DOWNGRADES_CHART= "3";
	public static final String		PQ_DETAIL_CHART= "4";
	public static final String		PQ_DETAIL_MINMAXAVG_CHART="5";
	
	/**
	 * getChart copies this onto the QC/slave chart it builds, where it becomes that chart's level
	 * value.
	 */
	public Integer			m_parallelMaxServers = null;
	String	m_rateType	= null;
	String	m_drillDown	= null;
        ResourceBundle m_rb = null;

	//Constructor
	public RacPQSVGChart (RacChartDataSource ds, String type)
	{
		this.m_chartDS = ds;
		this.m_type = type;
		this.m_drillDown = "pq";
		// The bundle uses the data source's locale, or, when that is unset, whatever
		// NLSUtil.getClientLocale returns without a request.
		if (this.m_chartDS.getLocale() != null){
			this.m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),this.m_chartDS.getLocale());
		}
                else{
			this.m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),NLSUtil.getClientLocale(null));
                }
	}

	public int getLeftMargin()
	{
		return super.getLeftMargin();
	}

	public int getRightMargin()
	{
		return super.getRightMargin();
	}
	
	/**
	 * setRateType - set the rate type for this chart
	 */
	public void setRateType(String rateType)
	{
		m_rateType = rateType;
	}
	
	/**
	 * setDrillDown - set the drilldown page for this chart
	 */
	public void setDrillDown (String drillDown)
	{
		m_drillDown = drillDown;
	}

	private ServletContext m_context;
	private HttpServletRequest m_request;
	public RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws Exception
	{
        	// An unmatched type code leaves chart null, and null is returned as is.
        	RacPQSVGChart chart = null;

		m_context = context;
		m_request = request;

		if (m_type.equals(PQ_SER_PAR_CHART))
		{
			chart = m_chartDS.getPQSerialParallelSVGChart(context, request);
		}
		else if (m_type.equals(PQ_QC_SLAVE_CHART))
		{
			chart = m_chartDS.getPQQCSlaveSVGChart(context, request);
			// Only this type carries the max servers value, which getMaxLevelValue on the new
			// chart reads.
			chart.m_parallelMaxServers = this.m_parallelMaxServers;
		}
		else if (m_type.equals(PQ_DDL_DML_CHART))
		{
			chart = m_chartDS.getPQDdlDmlSVGChart(context, request);
		}
		else if (m_type.equals(PQ_DOWNGRADES_CHART))
		{
			chart = m_chartDS.getPQDowngradesSVGChart(context, request);
		}
		else if (m_type.equals(PQ_DETAIL_CHART))
		{
			chart = m_chartDS.getPQDetailSVGChart(context, request);
		}
		else if (m_type.equals(PQ_DETAIL_MINMAXAVG_CHART))
		{
			// The min/max/avg detail chart is built without the context or request.
			chart = m_chartDS.getPqDetailsMinMaxAvgSVGChart();
		}
			
		return chart;
	}


	public String getCurveLegendURL (int curveIndex)
	{
	   String targetName = (String)m_cNames.get(curveIndex);
	   String url = null;
	   // The four summary charts link to racPerfDetails, with the encoded curve name as pq and the
	   // current drill-down, "pq" by default. Detail and min/max/avg charts get null.
	   if (m_type.equals(PQ_SER_PAR_CHART) ||
	       m_type.equals(PQ_QC_SLAVE_CHART) ||
	       m_type.equals(PQ_DDL_DML_CHART) ||
	       m_type.equals(PQ_DOWNGRADES_CHART))
           {
		String metricName = (String)m_cNames.get(curveIndex);
                Hashtable params = new Hashtable();
                String target = m_chartDS.getRacTargetName();
                String type = m_chartDS.getRacTargetType();
                params.put("target",target);
                params.put("type",type);
                params.put("drillDown",m_drillDown);
		params.put("pq",URLUtil.encode(metricName));
                params.put("event","doLoad");
         	url = URLUtil.getURL("/em/console/rac/racPerfDetails",params);
	   }
	   else if (m_type.equals(PQ_DETAIL_MINMAXAVG_CHART))
	   {
		url = null;
	   }
	   return url;
        }

        public String getCurveURL (int curveIndex)
        {
		return getCurveLegendURL (curveIndex);
        }
	
        public String getYAxisTitle ()
	{
	    	if (!showYAxisTitle())
	    	{
			return null;
		}
                // Charts are told apart by their localized names: a name containing the LATENCY
                // text gets the milliseconds unit from RacCommonMsg.
                if(m_chartName != null && m_chartName.contains(m_rb.getString("LATENCY")) ) {
                    Locale locale = m_chartDS.getLocale();
                    if (locale == null) {
                      locale = NLSUtil.getClientLocale(this.m_request);
                    }
                    ResourceBundle racrb = ResourceBundle.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(),locale);
                    m_yAxisTitle = racrb.getString("MS_UNIT");
                }
                else {
                    m_yAxisTitle = super.getYAxisTitle();
                    // Serial/parallel and QC/slave types, or names containing any of the four
                    // session texts, are titled in sessions. All others are per second, so the
                    // inherited title read just before is always replaced.
                    if (m_type.equals(PQ_SER_PAR_CHART) || m_type.equals(PQ_QC_SLAVE_CHART)  ||
                               (m_chartName != null &&
                                 (m_chartName.contains(m_rb.getString("ACTIVE_PARALLEL_SESSIONS"))||
                                  m_chartName.contains(m_rb.getString("ACTIVE_SERIAL_SESSIONS")) ||
                                     m_chartName.contains(m_rb.getString("PARALLEL_QC")) ||
                                           m_chartName.contains(m_rb.getString("PARALLEL_SLAVES"))))) {
                        m_yAxisTitle = m_rb.getString("RC_SESSIONS");
                    }
                     else {
                        m_yAxisTitle = m_rb.getString("SP_PER_SECOND");
                     }
                }
	    return m_yAxisTitle;
	}

	public Object getMaxLevelValue() {
		// An inherited level wins. Otherwise only the chart named "pqQCSlaveChart" uses
		// m_parallelMaxServers, which may itself be null.
		if(super.getMaxLevelValue() != null) {
			return super.getMaxLevelValue();
		} else if("pqQCSlaveChart".equals(this.getChartName())) {
			return this.m_parallelMaxServers;
		} else {
			return null;
		}
	}

	public boolean hideMaxLevel() {
		// The level line is shown only for the chart named "pqQCSlaveChart", the same name that
		// getMaxLevelValue and getMaxLevelLabel check.
		if("pqQCSlaveChart".equals(this.getChartName())) {
			return false;
		} else {
			return true;
		}
	}

	public String getMaxLevelLabel() {
		if ("pqQCSlaveChart".equals(this.getChartName())) {
			// The label is the localized PARALLEL_MAX_SERVERS text; other charts return null.
			return this.m_rb.getString("PARALLEL_MAX_SERVERS");
		} else {
			return null;
		}
	}

	public Color getMaxLevelColor() {
		return Color.red;
	}
}

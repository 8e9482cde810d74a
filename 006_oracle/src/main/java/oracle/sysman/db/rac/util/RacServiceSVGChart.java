/*
 * Builds the service summary chart by passing its context and request to the data source, and
 * decorates the curves with links and a max-CPU level line. getChart fills the returned chart only
 * for the SERVICE_SUMMARY_CHART code. Any other type code gives null. Curve and legend links share
 * one method. The locale for labels comes from the data source when it has one, and otherwise from
 * the client.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class RacServiceSVGChart extends RacGenericChart {

  public RacServiceSVGChart(RacChartDataSource chartDS, String chartType) {
    super();
    m_chartDS = chartDS;
    m_type = chartType;
    m_drillDown = "serviceSummary";
    // The constructor has no request yet, so the fallback asks NLSUtil for the client locale with
    // null.
    if(m_chartDS.getLocale() != null)
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", m_chartDS.getLocale());
    else
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", 
                             NLSUtil.getClientLocale(null));
  }

  
  public int getLeftMargin()
  {
      return super.getLeftMargin();
  }

  public int getRightMargin()
  {
      return super.getRightMargin();    
  }

  public void setRateType(String rateType) {
    m_rateType = rateType;
  }

  public void setDrillDown(String drillDown) {
    m_drillDown = drillDown;
  }
  
  /**
   * getChart
   *
   * @return RacGenericChart
   */
  public RacGenericChart getChart(ServletContext context, 
      HttpServletRequest request) throws Exception {
    RacServiceSVGChart chart = null;
    m_context = context;
    m_request = request;
   // The context and request are stored before this branch so that getYAxisTitle can later resolve
   // the client locale from m_request. SERVICE_SUMMARY_DETAIL_CHART and any other code fall
   // through and return null.
   if (m_type.equals(SERVICE_SUMMARY_CHART)) {
      chart = m_chartDS.getServiceSummarySVGChart(
          context, request);
    }
   
    return chart;
  }

  /**
   * Each curve index maps to a service name in m_cNames. The aggregated "remaining services" curve
   * has no single service to open, so it gets no link, and neither does a chart of any other type.
   */
  public String getCurveLegendURL(int curveIndex) {
    String targetName = (String)m_cNames.get(curveIndex);
    String url = null;
    if (m_type.equals(SERVICE_SUMMARY_CHART)) {
      String metricName = (String)m_cNames.get(curveIndex);
      if(!metricName.equals(m_rb.getString("REMAINING_SERVICES"))){
		  String target = m_chartDS.getRacTargetName();
		  String type = m_chartDS.getRacTargetType();
		  url = RacLinkingUtil.getConsumerDetailsActivityURL(
			4, "/em", 
			"doLoad", target, type, 
			"2", "15", metricName, "", "", "");
	  }
    }
    return url;
  }
  
  
  public String getCurveURL(int curveIndex) {
    return getCurveLegendURL(curveIndex);
  }

  /**
   * getYAxisTitle
   *
   * @return String
   */
  public String getYAxisTitle() {
    // The label is always the localized ACTIVE_SESSIONS text. Its locale comes from the data
    // source, or else from the stored request, which getChart must have set for the client
    // fallback to use it.
    m_yAxisTitle = super.getYAxisTitle();
    
    //
    // Get resource bundle to produce title elements.
    //
    Locale locale = m_chartDS.getLocale();
    if(locale == null)
      locale = NLSUtil.getClientLocale(m_request);

    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", 
                                                 locale);
    ResourceBundle racrb = ResourceBundle.getBundle("oracle.sysman.db.rsc.rac.RacCommonMsg", 
                                                    locale);
    m_yAxisTitle = rb.getString("ACTIVE_SESSIONS");
    return m_yAxisTitle;          
  }
  
  
  /**
   * An explicit max level set on the superclass takes precedence. Otherwise the data source's max
   * CPU count is used, where -1 means unknown and yields null. For example, a max CPU of 8 gives
   * Integer 8.
   */
  public Object getMaxLevelValue() {
    if (super.getMaxLevelValue() != null)
      return super.getMaxLevelValue();

    if (m_chartDS.getMaxCpu() == -1)
      return null;
    else
      return new Integer(m_chartDS.getMaxCpu());
  }

  public String getMaxLevelLabel() {
    return m_rb.getString("MAX_CPU");
  }


  public Color getMaxLevelColor() {
    return Color.red;
  }

    private ServletContext m_context;
    private HttpServletRequest m_request;

  public static final String SERVICE_SUMMARY_CHART = "0";
  public static final String SERVICE_SUMMARY_DETAIL_CHART = "1";

  String m_rateType = null;
  String m_drillDown = null;
  ResourceBundle m_rb = null;
}

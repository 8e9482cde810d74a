/*
 * Builds the instance activity chart for a cluster database. getChart stores the context and
 * request and, only for the summary type "0", asks the data source for the filled chart, returning
 * null for any other type. Each instance curve's legend and curve link leads to that instance's
 * top sessions page, except for the "all others" curve and the detail type. The Y axis always
 * reads as active sessions. The maximum-level line shows the data source's CPU maximum, unless the
 * superclass already has a value or the source reports -1.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class RacInstanceSVGChart extends RacGenericChart
{
  // Instance activity chart types
  public static final String INSTANCE_SUMMARY_CHART = "0";
  public static final String INSTANCE_SUMMARY_DETAIL_CHART = "1";

  // drill down for ROLLUP detail, drill down type from drill down
  String m_rateType = null;
  String m_drillDown =  null;
  /**
   * Resolved once at construction from the data-source locale, or from the client locale when the
   * data source has none.
   */
  ResourceBundle m_rb = null;

  public RacInstanceSVGChart(RacChartDataSource ds, String type)
  {
    m_chartDS = ds;

    m_type = type;

    // Default drill-down until setDrillDown changes it.
    m_drillDown = "instanceSummary";
	if ( m_chartDS.getLocale() != null )
		m_rb=  ResourceBundle.getBundle( DBMsg.class.getName( ), m_chartDS.getLocale() );
	else
		m_rb=  ResourceBundle.getBundle( DBMsg.class.getName( ), NLSUtil.getClientLocale( null ) );
	  
  }


  public int getLeftMargin()
  {
    return super.getLeftMargin();
  }

  public int getRightMargin()
  {
    return super.getRightMargin();
  }


  public void setRateType(String rateType)
  {
    m_rateType = rateType;
  }

  public void setDrillDown(String drillDown)
  {
    m_drillDown = drillDown;
  }

  public RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacInstanceSVGChart chart = null;
    m_context=context;
    m_request=request;

    if (m_type.equals(INSTANCE_SUMMARY_CHART))
    {
      chart = m_chartDS.getInstanceSummarySVGChart(context, request);
    }
    
    return chart;
  }

  public String getCurveLegendURL(int curveIndex)
  {
    String targetName = (String) m_cNames.get(curveIndex);
    String url = null;
    
    // Only summary curve has URL
    if ( m_type.equals(INSTANCE_SUMMARY_CHART) && !targetName.equals(m_rb.getString("ALL_OTHERS")))
    {
      String target = m_chartDS.getRacTargetName();
      if ((m_context == null) || (m_request == null))
      {
        // Without servlet objects the target name is formed directly, e.g. cluster db1 and curve
        // db12 give db1_[INST]db12; with them that string is resolved to the registered instance
        // target.
        target += "_[INST]"+targetName;
      }
      else
      {
        target =  RacTargetUtil.getRacInstTargetName(m_context, m_request, 
                                                   target+"_[INST]"+targetName, 
                                                   "oracle_database");
      }            
      String metricGroup = "RT_15";

      // Use  the linking utility
      String contextPath = "/em";
      // The /em prefix is fixed here rather than taken from the request.
      url = LinkingUtil.getTopSessionsURL(contextPath, "doLoad", target, "oracle_database", metricGroup);
    }
    else if( m_type.equals(INSTANCE_SUMMARY_DETAIL_CHART))
    {
        url = null;
    }
    
    return url;
  }

  public String getCurveURL(int curveIndex)
  {
    return getCurveLegendURL(curveIndex);
  }

  public String getYAxisTitle()
  {
    m_yAxisTitle = super.getYAxisTitle();

    Locale locale = m_chartDS.getLocale();
    if( locale == null )
       locale = NLSUtil.getClientLocale( m_request );

    ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName( ), locale );
    ResourceBundle racrb = ResourceBundle.getBundle( RacCommonMsg.class.getName( ), locale );
 
    // The stored title is always replaced by the active-sessions text, whatever the superclass
    // returned.
    m_yAxisTitle = rb.getString("ACTIVE_SESSIONS");

    return m_yAxisTitle;
  }

  public Object getMaxLevelValue()
  {
     if ( super.getMaxLevelValue() !=null )
       return super.getMaxLevelValue();
     else
     {
       // -1 from the data source means no CPU maximum and yields no line; e.g. 8 gives a line at
       // 8.
       if ( m_chartDS.getMaxCpu() == -1 )
        return null;
     else
        return new Integer(m_chartDS.getMaxCpu());
     }
  }

  public String getMaxLevelLabel()
  {
    // The label is returned even when getMaxLevelValue yields null.
    return m_rb.getString("MAX_CPU");
  }

  public Color getMaxLevelColor()
  {
     return Color.red;
  }
  
  private ServletContext m_context;
  private HttpServletRequest m_request;
}

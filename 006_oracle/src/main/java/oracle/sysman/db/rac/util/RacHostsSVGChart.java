/*
 * Builds host-level charts for a cluster database, where getChart works as a factory. It saves the
 * servlet context and request on this instance, then asks the data source for a filled chart
 * chosen by the host chart type. It copies that type onto the returned chart and, for ROLLUP and
 * cpuLoad, gives it a localized Y-axis title. The returned chart then answers the renderer's
 * callbacks: curve legends, legend and curve links to either the performance drill-down page or
 * each host's summary page, and an optional maximum-level line. Each locale lookup falls back to
 * the client locale when the data source has none.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;

public class RacHostsSVGChart extends RacGenericChart
{
  
  /**
   * Used when the caller picks the host chart type, which is either one of the fixed keys
   * pgScanRate, cpuLoad and ROLLUP or a metric name passed on to the data source.
   */
  public RacHostsSVGChart(RacChartDataSource ds, String hostChartType)
  {
    m_chartDS = ds;


    m_hostChartType = hostChartType;    
  }

  /**
   * Leaves the type at its field default of cpuLoad.
   */
  public RacHostsSVGChart(RacChartDataSource ds)
  {
    m_chartDS = ds;
  }

  /**
   * Context and request are stored on this instance only, not on the returned chart, so the
   * returned chart's link building uses whatever context and request it already holds.
   */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws Exception
  {  
    m_context=context;
    m_request=request;

    RacHostsSVGChart chart = null;
    // special case for pgScanRate
    if (m_hostChartType.equals("pgScanRate") || m_hostChartType.equals("cpuLoad"))
    {
      // pgScanRate and cpuLoad come from one table of charts keyed by type, so the data source
      // must store RacHostsSVGChart instances under those exact keys or the cast fails.
      Hashtable charts = m_chartDS.getInstsSVGChart(context, request);
      chart = (RacHostsSVGChart) charts.get(m_hostChartType);
    }
    else if( m_hostChartType.equals("ROLLUP") )
    {
      Hashtable charts = m_chartDS.getRollUpInstsSVGChart(context, request);
      chart = (RacHostsSVGChart) charts.get(m_hostChartType);
    }
    else
    {
      // Any other type is treated as a metric name and resolved by the data source.
      chart = m_chartDS.getHostsSVGChartByMetric(context, request, m_hostChartType);
    }

    // The returned chart must carry the same type, because its legend, link and max-level
    // callbacks all branch on it.
    chart.setHostChartType(m_hostChartType);

    //set the YAxisTitle for the Host Rollups chart
    if ( m_hostChartType.equals("ROLLUP") || m_hostChartType.equals("cpuLoad") )
    {
       Locale locale = m_chartDS.getLocale();
       if( locale == null )
         locale = NLSUtil.getClientLocale( null );
       ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName( ), locale );
             
       // With load data the axis counts runnable processes, otherwise it shows a percentage.
       chart.setYAxisTitle(m_chartDS.hasLoad() ? rb.getString("RUNNABLE_PROCESSES") : rb.getString("PERCENT"));
    }

    return chart;
  }

  public String getCurveLegend( int curveIndex )
  {
    // An empty name list yields an empty legend; otherwise curveIndex must be within the list.
    if ( m_cNames.size() == 0 )
      return "";

    String targetName = (String )m_cNames.get( curveIndex );
    String legend = targetName;

    if ( m_hostChartType.equals("ROLLUP") )
    {
      Locale locale = m_chartDS.getLocale();
      if( locale == null )
      {
        locale = NLSUtil.getClientLocale( m_request );
      }
      ResourceBundle racrb = ResourceBundle.getBundle( RacCommonMsg.class.getName( ), locale );
      // ROLLUP curve names are turned into localized host labels through the RAC message bundle.
      legend = RacTargetUtil.getNLSHosts( racrb, ((String) m_cNames.get( curveIndex )) );
    }

    return legend;
  }

  public String getCurveLegendURL(int curveIndex)
  {
    String url = null;

    // Every ROLLUP curve links to the same drill-down page with drillDown=host, so curveIndex is
    // not used in this branch.
    if ( m_hostChartType.equals("ROLLUP") )
    {
      Hashtable params = new Hashtable();
      String target = m_chartDS.getRacTargetName();
      String type = m_chartDS.getRacTargetType();
      params.put("target", target);
      params.put("type", type);
      params.put("drillDown", "host");
      params.put("event", "doLoad");

      // The request's context path is used when present, otherwise the fixed /em prefix.
      if ( m_request != null )
        url = URLUtil.getURL(m_request.getContextPath()+"/console/rac/racPerfDetails", params);
      else
        url = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
    }
    else
    {
      String targetName = (String) m_cNames.get(curveIndex);
      Locale locale = m_chartDS.getLocale();
      if( locale == null )
      {
         locale = NLSUtil.getClientLocale( m_request ); 
      }
      ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName( ), locale );
      String allOthers = rb.getString("ALL_OTHERS");
      // The aggregated "all others" curve has no single host, so it gets no link.
      if( targetName.equals(allOthers) )
                return null;
      
      // Map the instance curve name to its host target
      if ((m_chartDS.getRacTargetType() != null) && 
           m_chartDS.getRacTargetType().equals("rac_database"))
      {  
        if ((m_context == null) || (m_request == null))
        {
          // Has to pull out the string for now
          targetName = RacTargetUtil.getOutBracket(targetName);
        }
        else
          targetName = RacTargetUtil.getHostTargetFromInstName(m_context, m_request, 
                                                             m_chartDS.getRacTargetName(), 
                                                             m_chartDS.getRacTargetType(), 
                                                             RacTargetUtil.getInBracket(targetName));
      }      
   
      String pageName = "monitoring/hostSummary";
      Hashtable properties = new Hashtable();
      Hashtable events = new Hashtable();
      properties.put("pageType","current");
      properties.put("target", targetName);
      properties.put("type","host");
      if ( m_request != null )
        url = PageUtil.getDestination(m_request.getContextPath()+"/console/"+pageName, properties, events);
      else
        url = PageUtil.getDestination("/em/console/"+pageName, properties, events);
    }

    return url;
  }

  public String getCurveURL( int curveIndex )
  {
    // The curve and its legend entry lead to the same page.
    return getCurveLegendURL( curveIndex );
  }

  public void setHostChartType(String hostChartType)
  {
    m_hostChartType = hostChartType;
  }

  public Format getYAxisLabelFormat()
  {
    // Two fixed decimals, so 3 is shown as 3.00 and 0.456 as 0.46.
    return (new DecimalFormat("0.00"));
  }

  /**
   * A value set on the superclass always wins. For ROLLUP with load, the line is the integer
   * average maxCpu / activeInsts, e.g. 16 / 3 = 5; with zero active instances it stays 1. Any
   * other case returns null.
   */
  public Object getMaxLevelValue()
  {
    int averageCpu = 1;
    if ( super.getMaxLevelValue() !=null )
      return super.getMaxLevelValue();
    if( m_hostChartType.equals("ROLLUP") )
    {    
      if(m_chartDS.hasLoad())
      {
          if(m_chartDS!=null && m_chartDS.getActiveInsts()!=0)
              averageCpu = m_chartDS.getMaxCpu() / m_chartDS.getActiveInsts();
          return new Integer(averageCpu);
      }
    }
    return null;
  }

  public String getMaxLevelLabel()
  {
    // Gives the label only under the same ROLLUP-with-load condition that getMaxLevelValue uses
    // for its computed line.
    if( m_hostChartType.equals("ROLLUP") )
    {
      if(m_chartDS.hasLoad())
      {
          Locale locale = m_chartDS.getLocale();
           if( locale == null )
             locale = NLSUtil.getClientLocale( null );        
          ResourceBundle racrb = ResourceBundle.getBundle( RacCommonMsg.class.getName( ), locale );
          return  racrb.getString("AVERAGE_CPU");
      }
    }
    return null;
  }

  public Color getMaxLevelColor()
  {
    return Color.red;
  }

  /**
   * Default used by the one-argument constructor.
   */
  private String m_hostChartType="cpuLoad";
 
  private ServletContext   m_context;
  private HttpServletRequest m_request;
}

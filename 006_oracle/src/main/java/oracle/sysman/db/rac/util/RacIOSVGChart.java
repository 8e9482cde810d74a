/*
 * Produces the cluster file I/O charts, choosing one of five chart kinds by a string type code.
 * getChart stores the context and request and asks the data source for the chart variant that
 * matches the type and rate type. It gives the summary charts a localized header. Legend and curve
 * links are drill-down URLs to the performance details page for the latency, throughput and rate
 * charts, and per-instance realtime I/O links for the detail chart. The min/max/avg chart has no
 * links. Rate type "0" switches curve colors to a fixed I/O function palette, and the I/O rate
 * type picks the Y-axis unit.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.rac.RacDB;

public class RacIOSVGChart extends RacGenericChart
{
  // Charts for file I/O, detailed chart inlcude following charts
  public static final String IO_LATENCY_CHART = "0";
  public static final String IO_THROUGHPUT_CHART = "1";
  public static final String IO_RATE_CHART = "2";
  public static final String IO_DETAIL_CHART = "3";
  public static final String IO_DETAIL_MINMAXAVG_CHART = "4";


  // drill down for ROLLUP detail, drill down type from drill down
  String m_rateType = null;
  /**
   * null means latency in milliseconds; THROUGHPUT and RATE choose MB/s and I/O/s titles and are
   * forwarded in drill-down links.
   */
  String m_ioRateType = null;
  String m_drillDown =  null;
  /**
   * Resolved once at construction from the data-source locale, or from the client locale with no
   * request when the data source has none.
   */
  ResourceBundle m_rb = null;


  public RacIOSVGChart(RacChartDataSource ds, String type, 
          String drillDown, String rateType, 
          String ioRateType)
  {
    m_chartDS = ds;
    
    m_type = type;

    m_drillDown = drillDown;
    m_rateType = rateType;
    m_ioRateType = ioRateType;
    if ( m_chartDS.getLocale() != null )
    m_rb=  ResourceBundle.getBundle( DBMsg.class.getName( ), m_chartDS.getLocale() );
    else
    m_rb=  ResourceBundle.getBundle( DBMsg.class.getName( ), NLSUtil.getClientLocale( null ) );
      
  }

  public int getLeftMargin() {
          int leftMargin = super.getLeftMargin();

          return leftMargin;
        }

  public int getRightMargin() {
          int rightMargin =  super.getRightMargin();
          return rightMargin;
        }

  /**
   * Returns null when the type or rate type matches no branch.
   */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacIOSVGChart chart = null;

    m_context=context;
    m_request=request;

    if (m_type.equals(IO_LATENCY_CHART))
    {      
      chart = m_chartDS.getIOLatencySVGChart(context, request, m_rateType);
            
      Locale locale = m_chartDS.getLocale();
      if( locale == null )
         locale = NLSUtil.getClientLocale( null );
      ResourceBundle rb = ResourceBundle.getBundle( RacCommonMsg.class.getName( ), locale );
      chart.setChartHeader(m_rb.getString("LATENCY_SINGLE_BLOCK_READS"));
      // The action icon URLs of this instance are copied onto the returned latency chart, so the
      // icon methods on that chart only report icons when this instance had URLs set.
      chart.setActionIconURLs(getActionIconURLs());
    }
    else if (m_type.equals(IO_THROUGHPUT_CHART))
    {
      if(m_rateType.equals("0"))
      {
          // The rate type string is also passed through so the data source can label or key the
          // chart with it.
          chart = m_chartDS.getIOFunctionThroughputSVGChart(context, request,m_rateType);
        chart.setChartHeader(m_rb.getString("IO_MB_PS_BY_FUNCTION"));
     }
      else if(m_rateType.equals("1"))
      {
          chart = m_chartDS.getIOTypeThroughputSVGChart(context, request,m_rateType);
        chart.setChartHeader(m_rb.getString("IO_MB_PS_BY_IOTYPE"));
     }
      else if(m_rateType.equals("2"))
      {
            chart = m_chartDS.getIOCGThroughputSVGChart(context, request,m_rateType);
        chart.setChartHeader(m_rb.getString("IO_MB_PS_BY_CG"));
 
     }      
    }
    else if (m_type.equals(IO_RATE_CHART))
    {
      if(m_rateType.equals("0"))
      {
          chart = m_chartDS.getIOFunctionRateSVGChart(context, request,m_rateType);
        chart.setChartHeader(m_rb.getString("IO_REQS_PS_BY_FUNCTION"));
 
     }
      else if(m_rateType.equals("1"))
      {
            chart = m_chartDS.getIOTypeRateSVGChart(context, request,m_rateType);
        chart.setChartHeader(m_rb.getString("IO_REQS_PS_BY_IOTYPE"));
 
     }
      else if(m_rateType.equals("2"))
      {
          chart = m_chartDS.getIOCGRateSVGChart(context, request,m_rateType);
        chart.setChartHeader(m_rb.getString("IO_REQS_PS_BY_CG"));
      }      

      
    }  
    else if (m_type.equals(IO_DETAIL_CHART))
    {
       // The detail charts keep whatever header the data source gave them.
       chart = m_chartDS.getIODetailSVGChart(context, request);
    } 
    else if (m_type.equals(IO_DETAIL_MINMAXAVG_CHART))
    {
      // Unlike the others, this chart is built without the context or request.
      chart = m_chartDS.getIoDetailsMinMaxAvgSVGChart();
    }
    
    

    return chart;
  }

  public String getCurveLegendURL(int curveIndex)
  {
    // The curve name doubles as the metric name for drill-down and as the instance name for detail
    // links.
    String targetName = (String) m_cNames.get(curveIndex);
    String url = null;
    
    Locale locale = m_chartDS.getLocale();
    if( locale == null )
        locale = NLSUtil.getClientLocale( m_request );

    ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName( ), locale );
    String allOthers = rb.getString("ALL_OTHERS");
    
    String latencyStr = rb.getString("LATENCY");
    // The aggregated "all others" curve has no single target, so it gets no link.
    if ( targetName.equals(allOthers))
      return null;
    
    // the URL is either for drill down or linking
    if (m_type.equals(IO_LATENCY_CHART) || m_type.equals(IO_THROUGHPUT_CHART) || m_type.equals(IO_RATE_CHART))
    {
      String metricName = (String) m_cNames.get(curveIndex);

      Hashtable params = new Hashtable();
      String target = m_chartDS.getRacTargetName();
      String type = m_chartDS.getRacTargetType();
      params.put("target", target);
      params.put("type", type);
      params.put("drillDown", m_drillDown);
      params.put("ioMetric", metricName);

      params.put("event", "doLoad");
      // for all type charts we need to pass down chart type and rate type if necessary
      if (m_rateType != null)
        params.put("rateType", m_rateType);
      if (m_ioRateType != null)
        params.put("ioRateType", m_ioRateType);          
      // The /em prefix is fixed here even when a request is available.
      url = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
    }
    // Detail chart, rate and latency cannot be in the same chart
    else if (m_type.equals(IO_DETAIL_CHART) )
    {
      // A detail chart showing latency gets no links, since the realtime drill-down is built for
      // rate metrics.
      if( m_chartDS.getMetricName().equals(latencyStr))
      {
             url = null;
      }
      else
      {
            String target = m_chartDS.getRacTargetName();
              
              if ((m_context == null) || (m_request == null))
              {
                // Without servlet objects the instance target name is formed directly, e.g.
                // cluster db1 and curve db12 give db1_[INST]db12; otherwise that string is
                // resolved through RacTargetUtil.
                target += "_[INST]"+targetName;
              }
              else
              {
                target =  RacTargetUtil.getRacInstTargetName(m_context, m_request, 
                                                          target+"_[INST]"+targetName, 
                                                          "oracle_database");
              }                                              
      
              String contextPath = "/em";		  
              url = oracle.sysman.db.adm.LinkingUtil.getIoDrilldownRealtimeURL(contextPath, target, 
                                                                      "oracle_database", m_chartDS.getMetricName(), 
                                                                      m_ioRateType);
      }
    }
    else if (m_type.equals(IO_DETAIL_MINMAXAVG_CHART))
    {
      //NO URL for this summary chart
      url = null;
    }
    
    

    return url;
  }

  public String getCurveURL(int curveIndex)
  {
    return getCurveLegendURL(curveIndex);
  }

  /**
   * With rate type "0" each curve index takes its color from the function palette, so the palette
   * must have at least as many entries as there are curves.
   */
  public Color getCurveColor(int curveIndex)
  {
    if ( m_rateType.equals("0") )
      return (Color)PerfColorUtil.getIoFunctionColors().get( curveIndex );
    else
    return super.getCurveColor( curveIndex );    
  }

  public ArrayList getIoColors()
  {
    if ( m_rateType.equals("0") )
      return PerfColorUtil.getIoFunctionColors();
    else
      return null;
  }
  /**
   * Returns null when the Y-axis title is hidden. Otherwise it overwrites the stored title, and an
   * unknown I/O rate type keeps the superclass title.
   */
  public String getYAxisTitle()
  {
	if( !showYAxisTitle() )
		return null;
    m_yAxisTitle = super.getYAxisTitle();

    Locale locale = m_chartDS.getLocale();
    if( locale == null )
       locale = NLSUtil.getClientLocale( m_request );

    ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName( ), locale );
    ResourceBundle racrb = ResourceBundle.getBundle( RacCommonMsg.class.getName( ), locale );
    
    if ( m_ioRateType == null)
    {
       m_yAxisTitle = racrb.getString("MS_UNIT");
    }
    else if ( m_ioRateType.equals("THROUGHPUT") )
    {
       m_yAxisTitle = rb.getString("MB_PER_SECOND");
    }
    else if ( m_ioRateType.equals("RATE") )
    {
       m_yAxisTitle = rb.getString("IO_PER_SECOND");
    }

    return m_yAxisTitle;
  }

  public Object getMaxLevelValue()
  {
    return super.getMaxLevelValue();
  }

  public String getMaxLevelLabel()
  {
    //not for this minmaxavg chart
    return null;
  }

  public Color getMaxLevelColor()
  {
     return Color.red;
  }

  /**
   * Icon URLs are only set by setActionIconURLs, including the copy made in getChart.
   */
  public String[] getActionIconURLs()
  {
    return m_iconsURLs;
  }

  public void setActionIconURLs( String[] urls )
  {
    m_iconsURLs = urls;
  }
  
  /**
   * Both icon-type arrays have one entry when URLs are set and are null otherwise.
   */
  public String[] getIconTypes( )
  {
    String[] iconTypes = null;
    
    if ( m_iconsURLs != null )
    {
      iconTypes = new String[ 1 ];
      iconTypes[ 0 ] = ICON_HDM_RUN;
    }
    
    return iconTypes;
  }
  
  public String[] getActionIconTypes( )
  {
    String[] actionIconTypes = null;
    
    if ( m_iconsURLs != null )
    {
      actionIconTypes = new String[ 1 ];
      actionIconTypes[ 0 ] = ICON_RUN_ADDM_NOW;
    }
    
    return actionIconTypes;
  }
  
  /**
   * Always returns a one-element array, whose single entry stays null when no icon URLs are set.
   */
  public String[] getActionIconTips( )
  {
    String[] actionIconTips = new String[ 1 ];

    if ( m_iconsURLs != null )
    {
      actionIconTips = new String[ 1 ];
      actionIconTips[ 0 ] = m_rb.getString("CALIBRATION");
    }
    
    return actionIconTips;
  }

  /**
   * Image path for the single action icon, relative to the application root.
   */
  public static String ICON_RUN_ADDM_NOW = "/images/runADDMNow.gif";
  String[] m_iconsURLs;
  
  private ServletContext m_context;
  private HttpServletRequest m_request;
  private RacDB m_racBean;
  
}

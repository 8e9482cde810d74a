/*
 * Drives four kinds of cluster wait charts, each chosen by a string code in m_type: the wait class
 * chart, per-instance wait details, min/max/avg details and the cluster cache drill-down. getChart
 * asks the data source for the matching chart, then sets its header and Y-axis title. Curve and
 * legend links point to RAC performance details, instance wait details or the wait histogram page.
 * Instance targets are named from the RAC target plus "_[INST]" plus the instance name. The
 * max-CPU line is resolved point by point through a nearest-time lookup. When built with a RacDB
 * bean, populate first adds ADDM icons, and the action icon methods offer ADDM and ASH report
 * links.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Title:        RacWaitsSVGChart
 * Description:  The RacWaitsSVGChart class provides cluster wait
 *               charting information.
 */

public class RacWaitsSVGChart extends RacGenericChart {
  public RacWaitsSVGChart() {
    super();
    if(m_chartDS.getLocale() != null)
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", m_chartDS.getLocale());
    else
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", 
                             NLSUtil.getClientLocale(null));
  }
  /**
   * RacWaitsSVGChart - constructor
   *
   * @param chartDS RacChartDataSource
   * @param chartType String
   */
  public RacWaitsSVGChart(RacChartDataSource chartDS, String chartType) {
    super();
    m_chartDS = chartDS;
    m_type = chartType;
    if(m_chartDS.getLocale() != null)
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", m_chartDS.getLocale());
    else
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", 
                             NLSUtil.getClientLocale(null));
  }

    public RacWaitsSVGChart(RacDB racBean, RacChartDataSource chartDS, String chartType) {
      super();
      m_chartDS = chartDS;
      m_racBean = racBean;
      m_type = chartType;
      if(m_chartDS.getLocale() != null)
        m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", m_chartDS.getLocale());
      else
        m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", 
                             NLSUtil.getClientLocale(null));        
    }
    
  
  /**
   * Only the wait class and drill-down charts keep the inherited margin. Each detail chart type
   * returns -1 instead.
   */
  public int getLeftMargin()
  {
      if(m_type.equals(WAIT_CHART) || m_type.equals(CCC_DRILL_DOWN))
        return super.getLeftMargin();
      
      return -1;                    
  }

  /**
   * getChart
   *
   * @return RacGenericChart
   */
  public RacGenericChart getChart(ServletContext context, 
      HttpServletRequest request) throws Exception {
    RacWaitsSVGChart chart = null;
    m_context = context;
    m_request = request;
    
  
    //
    // Get resource bundle to produce title elements.
    //
    Locale locale = m_chartDS.getLocale();
    if(locale == null)
      locale = NLSUtil.getClientLocale(null);

    ResourceBundle racrb = ResourceBundle.getBundle("oracle.sysman.db.rsc.rac.RacCommonMsg", 
                                                 locale);

    // Only the wait class chart and the drill-down chart get a header, each from a different
    // resource bundle. The two detail charts come back from the data source without one.
    if (m_type.equals(WAIT_CHART)) {
        chart = m_chartDS.getWaitsSVGChart(context, request, m_racBean);
        chart.setChartHeader(m_rb.getString("AVERAGE_ACTIVE_SESSIONS"));
    } else if (m_type.equals(WAIT_DETAIL_CHART)) {
      chart = m_chartDS.getWaitDetailsSVGChart();
    } else if(m_type.equals(CCC_DRILL_DOWN)) {
      chart = m_chartDS.getClusterDrillDownSVGChart(context, request);
      chart.setChartHeader(racrb.getString("TOP_CHART_HDR"));
    } else if (m_type.equals(WAIT_DETAIL_MINMAXAVG_CHART)) {
      chart = m_chartDS.getWaitDetailsMinMaxAvgSVGChart();
    }

    // m_showYAxisTitle is inherited. When it is false, the title is set to null so that the chart
    // draws none.
    if(m_showYAxisTitle)
      chart.setYAxisTitle(m_rb.getString("ACTIVE_SESSIONS"));
    else
      chart.setYAxisTitle(null);
    return chart;
  }

  public String getCurveURL(int curveIndex) {
    String target = m_chartDS.getRacTargetName();
    String type = m_chartDS.getRacTargetType();
    // Starts as an empty string, so a type code that matches none of the branches below returns ""
    // rather than null.
    String url = "";
    if (m_type.equals(WAIT_CHART)) {
      // On the wait class chart, curve names are wait class names. Each one links to the RAC
      // performance details page with drillDown=wait.
      String waitName = (String)m_cNames.get(curveIndex);

      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", type);
      params.put("wait", waitName);
      params.put("drillDown", "wait");
      params.put("event", "doLoad");

      url = URLUtil.getURL(
          "/em/console/rac/racPerfDetails", params);
    } else if (m_type.equals(WAIT_DETAIL_CHART)) {
      String waitClass = m_chartDS.getMetricName();
      String instName = (String)m_cNames.get(curveIndex);
      Locale locale = m_chartDS.getLocale();
      if(locale == null)
        locale = NLSUtil.getClientLocale(m_request);

      ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", 
                                                 locale);      
      String allOthers = rb.getString("ALL_OTHERS");
      // The aggregated "all others" curve stands for no single instance, so it gets no link.
      if(instName.equals(allOthers)) {
        return null;
            
      }
      else {
        // With no context and no request, the name is assembled directly. For RAC target "db" and
        // instance "db1", that gives "db_[INST]db1". Otherwise RacTargetUtil resolves the
        // assembled name as an oracle_database target.
        if(m_context == null && m_request == null)  
            target = target + "_[INST]" + instName;
        else
            target = RacTargetUtil.getRacInstTargetName(m_context, m_request,
                  target + "_[INST]" + instName, "oracle_database");

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "oracle_database");
        params.put("waitClass", waitClass);
        params.put("event", "doLoad");

        url = URLUtil.getURL(
            "/em/console/database/instance/waitDetails", params);
      }


    }
    else if (m_type.equals(WAIT_DETAIL_MINMAXAVG_CHART)) {
      // no URL here
      url = null;
    }
    else if (m_type.equals(CCC_DRILL_DOWN)) {
        // Drill-down curves are per instance as well. They link to that instance's wait histogram
        // for the data source's event, flagged with fromCCC=true.
        String m_metricName = m_chartDS.getMetricName();
        String m_event = m_chartDS.getEvent();
        String instName = (String)m_cNames.get(curveIndex);
        
        if(m_context == null && m_request == null)  
            target = target + "_[INST]" + instName;
        else
            target = RacTargetUtil.getRacInstTargetName(m_context, m_request,
                  target + "_[INST]" + instName, "oracle_database");

        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", "oracle_database");
        params.put("waitEvent", m_event);
        params.put("event", "doLoad");
        params.put("fromCCC","true");
        url = URLUtil.getURL(
            "/em/console/database/instance/waitHistogram", params);                        

    }
    return url;
  }

 public java.text.Format getYAxisLabelFormat(){
    // The detail charts show two decimals and the rest show one. For example, 1.234 is labelled
    // "1.23" on a detail chart and "1.2" elsewhere.
    if(m_type.equals(WAIT_DETAIL_CHART) || m_type.equals(WAIT_DETAIL_MINMAXAVG_CHART))
        return new DecimalFormat("#0.00");
    else
        return new DecimalFormat("#0.0");
 }
  
  public String getCurveLegendURL(int curveIndex) {
    return getCurveURL(curveIndex);
  }

  public Color getCurveColor(int curveIndex) {
    // Colors are assigned by position in the shared wait color list, so curve i always gets the
    // i-th wait color.
    return (Color)PerfColorUtil.getWaitColorsList(true).get(curveIndex);
  }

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

    /**
     * Gives the X value of a max-level point from the first curve's time list. It returns Long 0
     * when there are no curves or when pointIndex runs past that list.
     */
    public Object getMaxLevelPointX(int pointIndex)
    {
        Object obj = new Long(0);
        if (m_cNames.size() == 0)
            return obj;
        String name = (String)m_cNames.get(0);       // just fetching the first curve name assuming the api is called for *all* the points of a curve
        ArrayList times = (ArrayList)m_xTimes.get(name);
        if (pointIndex < times.size())
            obj = times.get(pointIndex);     
        return obj;
    }

    public Object getMaxLevelPointY(int curveIndex, int pointIndex)
    {
        // A fixed max level set on the superclass is drawn as a flat line, so no per-point Y value
        // is given.
        if (super.getMaxLevelValue() != null)
            return null;
        
        Object obj = this.getMaxLevelValue();
        // Non-wait-class chart types skip the lookup and use getMaxLevelValue for every point.
        if (m_type.equals(WAIT_CHART)) {
            if (m_cNames.size() == 0)
            return null;            
            String theName = "";  
            // Picks the first curve whose point count equals the chart's overall point count, so
            // that its time list covers every point index.
            for (int i = 0; i<getCurveCount(); i++) {
                if (getPointCount(i) == getPointCount()) {
                    theName = getCurveLegend(i);
                    break;
                }
            }
            TreeMap cpus = m_chartDS.getMaxCpus();
            ArrayList times = (ArrayList)m_xTimes.get(theName);
            if (pointIndex < times.size() && cpus != null)
            {
                // Looks up the max CPU at the exact time of the point, then at the next point's
                // time. Failing both, it takes the nearest time in the map. For example, with
                // times 100, 160 and 220 and a map of {90:4, 230:8}, point 1 (160) misses at 160
                // and at 220. Both 90 and 230 are 70 away, and the strict > keeps the first key
                // seen in ascending order, so the value is 4.
                obj = cpus.get(times.get(pointIndex));    
                if (obj == null)                    
                {
                    //try fetching the next point
                    if (pointIndex != times.size()-1)
                        obj = cpus.get(times.get(pointIndex+1));
                                    
                    // still null, take the value at the nearest time
                    if (obj == null)                
                    {
                        long minDiff = -1;
                        Long theTime = (Long)times.get(pointIndex);                        
                        Set keys = cpus.keySet();
                        for (Iterator it = keys.iterator(); it.hasNext();)
                        {
                            Long time = (Long)it.next();                    
                            long diff = Math.abs(theTime.longValue()-time.longValue());
                            if (minDiff == -1 || minDiff > diff)
                            {
                                minDiff = diff;
                                obj = cpus.get(time);
                            }
                        }
                    }
                }                          
            }            
        }    
        return obj;
    }

    public Color getDynamicMaxLevelColor(int curveIndex)
    {
        return getMaxLevelColor();
    }
        
    protected Long[] m_iconPositions = null;
    public String[] getIconURLs() {
        return m_iconsURLs;
    }

    public void setIconURLs(String[] iconURLs) {
        m_iconsURLs = iconURLs;
    }
    private String m_iconsURLs[];

    public Object[] getIconPositions() {
        return m_iconPositions;
    }
    public void setIconPositions(Long[] iconPositions) {
        m_iconPositions = iconPositions;
    }
    
    public String[] getIconTypes()
    {
        // Assigns one ICON_HDM_RUN type per icon position, so setIconPositions must have been
        // called first.
        String[] iconTypes = new String[m_iconPositions.length];
        for (int i=0; i < iconTypes.length; i++)
          iconTypes[i] = ICON_HDM_RUN;
        return iconTypes;
    }

    public String[] getActionIconURLs()
    {
      // Action icons appear only for a RacDB bean that reports isSvrMan. The ADDM and ASH entries
      // are added under the same conditions and in the same order as in getActionIconTypes and
      // getActionIconTips, so index i lines up across the three arrays.
      if (m_racBean == null) 
        return null;
      if (!m_racBean.isSvrMan())
        return null;

      ArrayList<String> actionIconURLs = new ArrayList<String>(2);
      if (m_racBean.getRunADDMSupported())
        actionIconURLs.add(RacLinkingUtil.getRunADDMNowURL(
                       m_racBean.getContextPath(),
                       m_racBean.getTargetName(),
                       m_racBean.getTargetType(),
                       true) );
      if (m_racBean.getInstanceVersion_gte10gR2())
        actionIconURLs.add(LinkingUtil.getAshReportURL(
                m_racBean.getContextPath(),
                m_racBean.getTargetName(),
                m_racBean.getTargetType()) );

      return actionIconURLs.toArray(new String[actionIconURLs.size()]);
    }
  
    public String[] getActionIconTypes()
    {
        if (m_racBean == null) 
            return null;
        if (!m_racBean.isSvrMan())
            return null;
          
        ArrayList<String> actionIconTypes = new ArrayList<String>(2);
        if (m_racBean.getRunADDMSupported())
          actionIconTypes.add(oracle.sysman.emo.smap.WaitsAreaChart.ICON_RUN_ADDM_NOW);
        if (m_racBean.getInstanceVersion_gte10gR2())
            actionIconTypes.add(oracle.sysman.emo.smap.WaitsAreaChart.ICON_RUN_ADDM_NOW);

        return actionIconTypes.toArray(new String[actionIconTypes.size()]);
    }    

    
    public void populate(ServletContext context, HttpServletRequest request) throws Exception
    {
          // ADDM icons are added over the runtime connection before the superclass populates the
          // chart data. This step runs only when the chart was built with a RacDB bean.
          if (m_racBean != null) {
            EMConnection RTConn = m_chartDS.getRTConnection(context, request,
                              m_racBean.getTargetName(),
                             m_racBean.getTargetType());
            DBInstanceInitializer.addAddmIcons(m_racBean, RTConn);
          }
        super.populate(context, request);
    }
    
    public String[] getActionIconTips()
    {
      if (m_racBean == null) 
        return null;
      if (!m_racBean.isSvrMan())
        return null;

      ArrayList<String> actionIconTips = new ArrayList<String>(2);
      if (m_racBean.getRunADDMSupported())
        actionIconTips.add(m_rb.getString("ADDM_REPORT"));
      if (m_racBean.getInstanceVersion_gte10gR2())
        actionIconTips.add(m_rb.getString("ASH_REPORT"));

      return actionIconTips.toArray(new String[actionIconTips.size()]);
    }  


  private static Category s_log = Category.getInstance("db.rac");
  
  /**
   * These are the chart type codes compared against m_type. The code for
   * SERVICE_SUMMARY_DETAIL_CHART in the service chart also shares the value "1" with WAIT_CHART,
   * so a code only has meaning within its own class.
   */
  public static final String WAIT_CHART = "1";
  final public static String WAIT_DETAIL_CHART = "2";
  
  public static final String CCC_DRILL_DOWN = "4";
  
  final public static String WAIT_DETAIL_MINMAXAVG_CHART = "3";
  private ServletContext m_context;
  private HttpServletRequest m_request;
  private ResourceBundle m_rb;
  private RacDB m_racBean;
}

/*
 * Historical counterpart of the real-time I/O chart, taking target, locale, rate type, time window
 * and margins from a HistPerfPageBean instead of a DBInstance. Its key is built from the bean, and
 * populate() does nothing, so the chart data must be filled through the setters before drawing.
 * Rate type selects header wording as in the real-time chart: 1 by I/O type, 2 by consumer group,
 * otherwise by function. Only rate type 0 gets drill-down links, which also carry the bean's start
 * and end times, and colors from the I/O function palette.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

public class IO11HistoricChart extends GenericChart {

  private HistPerfPageBean  m_bean;

  public IO11HistoricChart(HistPerfPageBean bean) {
    m_bean      = bean;
  }

  public String getKey() {
      // Same "@@" key format as the base class, but the target name and type come from the bean.
      return URLUtil.encode(m_bean.getTargetName() + "@@" + m_bean.getTargetType() + "@@" + getChartName());
  }

  private ResourceBundle m_rb;
  private ResourceBundle getBundle() {
    if(m_rb == null) 
      m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());

    return m_rb;
  }

  /**
   * Intentionally does no work: no credentials and no request attribute, unlike the base
   * populate().
   */
  public void populate(ServletContext ctx, HttpServletRequest request) throws Exception {
  }
  
  public Object getCurvePointY(int curveIndex, int pointIndex) {
    // Point-major layout: with 4 curves, curve 2 at point 5 is at index 5*4+2 = 22.
    return m_values.get(pointIndex * m_curveCount + curveIndex);
  }

  public Format getYAxisLabelFormat() {
    // Whole-number Y labels; this is also the format getMaxValueString() casts to NumberFormat.
    return  new DecimalFormat("#0");
  }

  public String getCurveURL(int curveIndex) {
    String url = null;
    // Rate types other than 0 return a null URL.
    if(m_bean.getRateType() == 0) 
    {
      String rateType = "RATE";
      if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
        rateType = "THROUGHPUT";
      // The drill-down covers the page's time window, passed as the millisecond values of the
      // start and end timestamps.
      url = LinkingUtil.getIoDrilldownHistoricalURL(m_bean.getContextPath(),
                                                    m_bean.getTargetName(),
                                                    m_bean.getTargetType(),
                                                    getCurveLegend(curveIndex),
                                                    rateType,
                                                    m_bean.m_startTimestamp.getTime(),
                                                    m_bean.m_endTimestamp.getTime());
    }

    return url;
  }

  public Color getCurveColor(int c) {

    // Curve index c is used directly in the function palette for rate type 0, with no bounds
    // check.
    if(m_bean.getRateType() == 0) 
    {
      return (Color)(PerfColorUtil.getIoFunctionColors().get(c));
    }
    return super.getCurveColor(c);
  }

  public ArrayList getIoColors() {

    if(m_bean.getRateType() == 0) 
    {
        return PerfColorUtil.getIoFunctionColors();
    }
    return null;
  }

  public int getLeftMargin() {
    // Margins come from the bean, with the same 5-pixel padding the base class adds for real-time
    // charts.
    return DBInstanceInitializer.getChartWidthHistoric(m_bean) + 5;
  }

  public int getRightMargin() {
    return DBInstanceInitializer.getChartRightMarginHistoric(m_bean);
  }


  public String getChartHeader() {
    if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
    {
      // Type 1 and type 2 have dedicated keys; any other rate type uses the by-function wording.
      if(m_bean.getRateType() == 1)
        return getBundle().getString("IO_MB_PS_BY_IOTYPE");
      else if(m_bean.getRateType() == 2)
        return getBundle().getString("IO_MB_PS_BY_CG"); 
      else
        return getBundle().getString("IO_MB_PS_BY_FUNCTION");
    }
    else
    {
      if(m_bean.getRateType() == 1)
        return getBundle().getString("IO_REQS_PS_BY_IOTYPE");
      else if(m_bean.getRateType() == 2)
        return getBundle().getString("IO_REQS_PS_BY_CG"); 
      else
        return getBundle().getString("IO_REQS_PS_BY_FUNCTION");
    }
  }

  public String getYAxisTitle() {
    if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
      return getBundle().getString("MB_PER_SECOND");
    else
      return getBundle().getString("IO_PER_SECOND");
  }

  public Object getMaxLevelValue() {
    // The scaling constant follows the chart name, and hideMaxLevel() returning true keeps the
    // line from being shown.
    if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
      return DBInstance.IO_SCALING_MBPS;
    else
      return DBInstance.IO_SCALING_IOPS;
  }

  public boolean hideMaxLevel() {
    return true;
  }
}

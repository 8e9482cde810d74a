/*
 * Real-time I/O chart bound to a DBInstance whose rate type picks the grouping of curves. Type 1
 * is by I/O type, type 2 by consumer group, and anything else by function. The chart name selects
 * throughput (MB/s) wording and scaling versus request-rate wording. Only rate type 0 gets
 * per-curve drill-down links and the I/O function palette.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

public class IO11Chart extends GenericChart {

  private ResourceBundle m_rb;

  public IO11Chart(DBInstance instance) {
    m_instance  = instance;
  }

  private ResourceBundle getBundle() {
    if(m_rb == null) 
      m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());

    return m_rb;
  }

  public String getChartHeader() {
    if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
    {
      // Type 1 and type 2 have their own keys; every other value, 0 included, falls back to the
      // by-function key.
      if(m_instance.getRateType() == 1)
        return getBundle().getString("IO_MB_PS_BY_IOTYPE");
      else if(m_instance.getRateType() == 2)
        return getBundle().getString("IO_MB_PS_BY_CG"); 
      else
        return getBundle().getString("IO_MB_PS_BY_FUNCTION");
    }
    else
    {
      if(m_instance.getRateType() == 1)
        return getBundle().getString("IO_REQS_PS_BY_IOTYPE");
      else if(m_instance.getRateType() == 2)
        return getBundle().getString("IO_REQS_PS_BY_CG"); 
      else
        return getBundle().getString("IO_REQS_PS_BY_FUNCTION");
    }
  }


  public String getCurveURL(int curveIndex) {
    String url = null;
    // Any rate type other than 0 leaves the URL null.
    if(m_instance.getRateType() == 0) 
    {
      String rateType = "RATE"; 
      // The drill-down kind is THROUGHPUT for the throughput chart and RATE for any other; the
      // curve's legend name identifies what to drill into.
      if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
        rateType = "THROUGHPUT";

      url = LinkingUtil.getIoDrilldownRealtimeURL(m_instance.getContextPath(), m_instance.getTargetName(), m_instance.getTargetType(), getCurveLegend(curveIndex), rateType); 
    }
    return url;
  }

  public Color getCurveColor(int curveIndex) {
    // For rate type 0 the color is read from the I/O function palette by curve index, with no
    // bounds check; other types use the base table.
    if(m_instance.getRateType() == 0) 
    {
      return (Color)(PerfColorUtil.getIoFunctionColors().get(curveIndex));
    }
    return super.getCurveColor(curveIndex);
  }

  public ArrayList getIoColors() {
    if(m_instance.getRateType() == 0) 
    {
      return PerfColorUtil.getIoFunctionColors();
    }
    return null;
  }

  public Object getCurvePointY(int curveIndex, int pointIndex) {
    // Same point-major layout as the base class: index = pointIndex * m_curveCount + curveIndex.
    return m_values.get(pointIndex * m_curveCount + curveIndex);
  }

  public String getYAxisTitle() {
    if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
      return getBundle().getString("MB_PER_SECOND");
    else
      return getBundle().getString("IO_PER_SECOND");
  }

  public Object getMaxLevelValue() {
    // The scaling constant depends on the chart: MB/s for throughput, I/O per second otherwise.
    // hideMaxLevel() returns true, keeping that line from being shown.
    if (DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT.equals(getChartName()))
      return DBInstance.IO_SCALING_MBPS;
    else
      return DBInstance.IO_SCALING_IOPS;
  }

  public boolean hideMaxLevel() {
    return true;
  }

}

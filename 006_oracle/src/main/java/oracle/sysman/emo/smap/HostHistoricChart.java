/*
 * Historical host chart that reads locale, host name, margins and the load flag from a
 * HistPerfPageBean. Its populate() is empty, so no credentials are set and no request attribute is
 * published.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;

public class HostHistoricChart extends GenericChart {

  private HistPerfPageBean  m_bean;

  public HostHistoricChart(HistPerfPageBean bean)
  {
    m_bean = bean;
  }

  private ResourceBundle m_rb;
  private ResourceBundle getBundle()
  {
    if(m_rb == null)
      m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());

    return m_rb;
  }

    public void populate(ServletContext ctx, HttpServletRequest request) throws Exception {
    }

    public int getLeftMargin() {
        return DBInstanceInitializer.getChartWidthHistoric(m_bean) + 5;
    }

    public int getRightMargin() {
        return DBInstanceInitializer.getChartRightMarginHistoric(m_bean);
    }
  

    public String getCurveURL(int curveIndex) {
      return new StringBuilder()
          .append(m_bean.getContextPath())
          .append("/console/monitoring/hostSummary")
          .append("$pageType=current$selTab=1$target=")
          .append(m_bean.m_hostName)
          .append("$type=host")
          .toString();
    }

    public String getYAxisTitle() {
      String msg = getBundle().getString("RUNNABLE_PROCESSES");
      // The title defaults to runnable processes and switches to percent only when the version
      // check passes and the bean has no load.
      if(m_bean.getVersion_gte10_2() && !m_bean.hasLoad())
        msg = getBundle().getString("PERCENT");
      return msg;
    }

    public String getChartHeader() {
      if (DBInstanceInitializer.CHART_NAME_CPU.equals(getChartName()))
        return getBundle().getString("HOST");
      else
        return null;
    }

    public Color getCurveColor(int c) {
        // One color per chart: table entry 0 for the CPU chart, entry 1 otherwise.
        if(DBInstanceInitializer.CHART_NAME_CPU.equals(getChartName()))
          return (Color) defaultTable.get(0);
        else
          return (Color) defaultTable.get(1);
    }

}

/*
 * Real-time host chart bound to a DBInstance, whose chart name chooses between a CPU view and a
 * per-second view for header, axis title and color. Localized strings come from a bundle cached on
 * first use. The max-level line follows the instance's load flag and datasource.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

public class HostChart extends GenericChart {

  public HostChart(DBInstance instance) { 
    m_instance = instance;
  }

  private ResourceBundle m_rb;
  private ResourceBundle getBundle()
  {
    // Loaded once per chart in the instance locale and reused afterwards.
    if(m_rb == null)
      m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());

    return m_rb;
  }

  public String getChartHeader() 
  {
    if (DBInstanceInitializer.CHART_NAME_CPU.equals(getChartName()))
      return getBundle().getString("HOST");
    else
      return null;
  }

    public Format getYAxisLabelFormat() {
        return new DecimalFormat("#0.0");
    }

    public void populate(javax.servlet.ServletContext ctx, javax.servlet.http.HttpServletRequest req) throws Exception {
        super.populate(ctx, req);
    }

    public String getCurveURL(int curveIndex) {
        // Parameters are joined with '$' after the hostSummary path, ending with the host target
        // and type.
        return new StringBuilder().append(m_instance.getContextPath()).append("/console/monitoring/hostSummary")
            .append("$pageType=current$selTab=1$target=").append(m_instance.getHostDetailsLinkLabel()).append("$type=host").toString();
    }


    public String getYAxisTitle() {
      if(DBInstanceInitializer.CHART_NAME_CPU.equals(getChartName()))
        return m_instance.getYAxisLabel();

      return getBundle().getString("SP_PER_SECOND");
    }

    public Color getCurveColor(int curveIndex) {
        // All curves of a chart get one color: table entry 0 for the CPU chart, entry 1 for any
        // other.
        if(DBInstanceInitializer.CHART_NAME_CPU.equals(getChartName()))
          return (Color) defaultTable.get(0);
        else
          return (Color) defaultTable.get(1);
    }

    public Object getMaxLevelValue() {
      // The SGA datasource always uses the instance's max CPU; any other datasource uses it only
      // when the instance has load, and otherwise defers to the base class.
      if("SGA".equals(m_instance.getDatasource()))
        return new Integer(m_instance.m_maxCpu);
      else
        return (m_instance.hasLoad() ? new Integer(m_instance.m_maxCpu) : super.getMaxLevelValue());
    }

    public String getMaxLevelLabel() {
      // Label and color follow the same hasLoad() test as the value, so a shown max-CPU line is
      // red and labeled MAX_CPU.
      return (m_instance.hasLoad() ? getBundle().getString("MAX_CPU"): super.getMaxLevelLabel());
    }

    public Color getMaxLevelColor() {
      return (m_instance.hasLoad() ? Color.red : super.getMaxLevelColor());
    }   

    private static org.apache.log4j.Category s_log =
        org.apache.log4j.Category.getInstance("em.db.perf.sitemap"); 
}

package oracle.sysman.emo.perf.bean.wait;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The area chart of a wait page's bean (the parent bean: the page's target, request, connection):
 * the active sessions of the page's wait class (request parameter waitClass, its wait state
 * index) over time, made again from the target's metrics at each update. A release 10 database
 * (server manageability: its active session history) is charted from the console's collection.
 */
public abstract class WaitDetailsAreaChart extends WaitDetailsAreaChartJspBean
{
  private static Category s_log = Category.getInstance("emo.perf.bean.wait.WaitDetailsAreaChart");

  protected DBMonitoringObject m_parentBean;
  protected WaitEventAreaChart m_waitAreaChart = null;
  /** The wait class charted, and its wait state index (AshHelper). */
  protected String m_waitClass = null;
  protected int m_waitStateIdx = AshHelper.CPU_IDX;
  /** Whether the target is a release 10 database or later (its active sessions are sampled). */
  protected boolean m_isSvrMan = false;
  /** The connection to the target (the parent bean's, as of the last update). */
  protected EMConnection m_conn = null;

  public WaitDetailsAreaChart(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
    m_conn = parentBean.getConnection();
    m_isSvrMan = m_conn != null && m_conn.isFeatureEnabled(EMConnection.FEATURE_10I);
    HttpServletRequest request = parentBean.getServletRequest();
    if (request != null && request.getParameter("waitClass") != null)
    {
      m_waitClass = request.getParameter("waitClass");
      m_waitStateIdx = AshHelper.getWaitStateIndexForClass(m_waitClass);
    }
  }

  /**
   * Makes the chart's curves again from the target's metrics (over the parent bean's connection):
   * of all wait classes for the overview (the wait page's class, else the request's), else of the
   * wait class.
   */
  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    m_conn = m_parentBean.getConnection();
    m_isSvrMan = m_conn != null && m_conn.isFeatureEnabled(EMConnection.FEATURE_10I);
    String waitClass = m_parentBean instanceof WaitDetails ? ((WaitDetails)m_parentBean).getWaitClass() : m_waitClass;
    if (AshHelper.OVERVIEW.equals(waitClass))
      _updateOverviewAreaChart10i(context, request);
    else
      _updateWaitAreaChart10i(context, request);
  }

  /**
   * Makes the chart's curves of the wait class from the console's collection of the release 10
   * target's metrics; a chart that only has an overview shows none.
   */
  protected void _updateWaitAreaChart10i(ServletContext context, HttpServletRequest request)
  {
    WaitEventAreaChart chart = getWaitAreaChart();
    chart.setNames(new java.util.ArrayList());
    chart.setCurveCount(0);
    m_showChart = false;
  }

  /**
   * Makes the overview's curves (all wait classes); a chart without an overview of its own shows
   * its wait class chart.
   */
  protected void _updateOverviewAreaChart10i(ServletContext context, HttpServletRequest request)
  {
    _updateWaitAreaChart10i(context, request);
  }

  public DBMonitoringObject getParentBean()
  {
    return m_parentBean;
  }

  protected String getTargetName()
  {
    return m_parentBean.getTargetName();
  }

  protected String getTargetType()
  {
    return m_parentBean.getTargetType();
  }

  public Locale getLocale()
  {
    return m_parentBean.getLocale();
  }

  /** Logs the whole stack trace as one error. */
  protected void logStackTrace(Exception e)
  {
    StringWriter s = new StringWriter();
    e.printStackTrace(new PrintWriter(s));
    s_log.error(s.toString());
  }

  /** An event's curve: its count at each of the chart's times. */
  protected class EventObj
  {
    public String m_eventName;
    public float[] m_countArr;

    public EventObj(String eventName, int numValues)
    {
      m_eventName = eventName;
      m_countArr = new float[numValues];
    }
  }
}

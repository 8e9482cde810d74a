package oracle.sysman.db.rac.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The cluster database pages' charts over time (RacChartDataSource builds them): a curve a name of
 * m_cNames, each with its own times (m_xTimes) and values (m_yValues) by name. A chart of a type
 * asks its data source for the built chart of that type (getChart).
 */
public abstract class RacGenericChart extends AreaChartDataSource3
{
  protected RacChartDataSource m_chartDS = null;
  /** The chart's type, among its class's constants. */
  protected String m_type = null;
  /** The curves' names, in the order drawn. */
  protected Vector m_cNames = new Vector();
  /** The times (Long, milliseconds) of each curve's points, by curve name. */
  protected HashMap m_xTimes = new HashMap();
  /** The values (Number) of each curve's points, by curve name. */
  protected HashMap m_yValues = new HashMap();
  protected String m_yAxisTitle = null;
  protected boolean m_showYAxisTitle = true;
  protected String m_chartName = null;
  private String m_chartHeader = null;

  /** The chart of this one's type, built by the data source for the page's request. */
  public abstract RacGenericChart getChart(ServletContext context, HttpServletRequest request) throws Exception;

  /** Adds a curve: its name, then its points' times and values, oldest first. */
  public void addCurve(String name, ArrayList times, ArrayList values)
  {
    m_cNames.add(name);
    m_xTimes.put(name, times);
    m_yValues.put(name, values);
  }

  /** The key a page keeps the chart under in the session: the cluster target, its type and the chart's name. */
  public String getKey()
  {
    return URLUtil.encode(m_chartDS.getRacTargetName() + "@@" + m_chartDS.getRacTargetType() + "@@" + getChartName());
  }

  public void setChartName(String chartName)
  {
    m_chartName = chartName;
  }

  public String getChartName()
  {
    return m_chartName;
  }

  public void setChartHeader(String chartHeader)
  {
    m_chartHeader = chartHeader;
  }

  public String getChartHeader()
  {
    return m_chartHeader;
  }

  public void setYAxisTitle(String yAxisTitle)
  {
    m_yAxisTitle = yAxisTitle;
  }

  public String getYAxisTitle()
  {
    return m_yAxisTitle;
  }

  public boolean showYAxisTitle()
  {
    return m_showYAxisTitle;
  }

  public int getCurveCount()
  {
    return m_cNames.size();
  }

  public String getCurveLegend(int curveIndex)
  {
    return (String)m_cNames.get(curveIndex);
  }

  public int getPointCount(int curveIndex)
  {
    return ((ArrayList)m_xTimes.get(m_cNames.get(curveIndex))).size();
  }

  /** The most points of a curve. */
  public int getPointCount()
  {
    int count = 0;
    for (int i = 0; i < getCurveCount(); i++)
      count = Math.max(count, getPointCount(i));
    return count;
  }

  public Object getCurvePointX(int curveIndex, int pointIndex)
  {
    return ((ArrayList)m_xTimes.get(m_cNames.get(curveIndex))).get(pointIndex);
  }

  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
    return ((ArrayList)m_yValues.get(m_cNames.get(curveIndex))).get(pointIndex);
  }
}

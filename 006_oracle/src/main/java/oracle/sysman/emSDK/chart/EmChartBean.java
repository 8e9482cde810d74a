package oracle.sysman.emSDK.chart;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A chart of a console page. The pages' chart data methods (e.g. a transaction's playback results
 * by URL) are handed the chart they fill. A chart that updates itself in the browser (dynamic
 * update) calls its script method with the URL that gives its new data, and its axes take the
 * properties set (XAXISMIN_ATTR...).
 */
public class EmChartBean
{
  /** Dynamic update properties: the first and last time of the x axis, the y axis' maximum. */
  public static final String XAXISMIN_ATTR = "xAxisMin";
  public static final String XAXISMAX_ATTR = "xAxisMax";
  public static final String AXISMAX_ATTR = "axisMax";

  private PageInfo m_pageInfo;
  private String m_updateScript;
  private String m_updateMethod;
  private String m_updateURL;
  private boolean m_callUpdateMethod = false;
  private final Map m_updateProperties = new HashMap();

  /** The page (request) the chart is drawn for, or whose dynamic update asks for its data. */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  /** The query parameters (a value each) of the request that asks for the chart's dynamic update; empty when none does. */
  public Map getDynamicUpdateCtxQueryParams()
  {
    Map params = new HashMap();
    if (m_pageInfo == null)
      return params;
    HttpServletRequest request = m_pageInfo.getServletRequest();
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements(); )
    {
      String name = (String)names.nextElement();
      params.put(name, request.getParameter(name));
    }
    return params;
  }

  /** The script (defining the method) the chart calls for its update, and the URL it gives it. */
  public void setDynamicUpdateMethod(String script, String method, String url)
  {
    m_updateScript = script;
    m_updateMethod = method;
    m_updateURL = url;
  }

  public String getDynamicUpdateScript()
  {
    return m_updateScript;
  }

  public String getDynamicUpdateMethod()
  {
    return m_updateMethod;
  }

  public String getDynamicUpdateURL()
  {
    return m_updateURL;
  }

  /** Whether the chart calls its update method now (its data no longer covers the range shown). */
  public void setCallDynamicUpdateMethod(boolean call)
  {
    m_callUpdateMethod = call;
  }

  public boolean getCallDynamicUpdateMethod()
  {
    return m_callUpdateMethod;
  }

  public void setDynamicUpdateProperty(String name, Object value)
  {
    m_updateProperties.put(name, value);
  }

  public Object getDynamicUpdateProperty(String name)
  {
    return m_updateProperties.get(name);
  }

  private String m_title;

  /** The chart's title (a tile chart's: its instance). */
  public void setTitle(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }
}

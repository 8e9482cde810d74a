package oracle.sysman.dbTarget.swb.console;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A chart shown on the home page. Callers set the visibility and the time range, then call
 * prepareDataForRendering before getChart returns the object to render.
 */
public interface ISwbHomeChart
{

  /**
   * Set to show the chart
   * @param bShow is true to show
   */
  public abstract void setShowChart(boolean bShow);

  /**
   * Return whether to show the chart
   */
  public abstract Boolean getShowChart();

  /**
   * To update chart time interval
   * @param startDate
   * @param endDate
   */
  public abstract void setTimeInterval(Date startDate, Date endDate);

  /**
   * Prepare required chart data for rendering
   * @param request is the current request
   * @param viewerID is the oracle console viewer id
   * @param chartDataFile is the required chart data local file
   * @throws DiagException
   */
  public abstract void prepareDataForRendering(HttpServletRequest request, String viewerID, String chartDataFile)
                throws DiagException;

  /**
   * Return the chart object to be rendered
   */
  public abstract Object getChart();

}

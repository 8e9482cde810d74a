package oracle.sysman.db.adm.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A base class for data source classes to be used with charts
 */
public abstract class AreaChartDataSource3
{
  /**
   * These icon paths are static and non-final, so one value is shared by every subclass.
   */
  public static String ICON_SNAPSHOT = "/images/snapshot.gif";
  public static String ICON_HDM_RUN  = "/images/task.gif";
  /**
   * Starts null and is never assigned in this class. A subclass that builds URLs from it has to
   * set it first.
   */
  protected String m_contextPath = null;
  // ----------------------------------------------------------------
  public AreaChartDataSource3()
  {
  }

 /**
  * The default does nothing, so a subclass that does not override it must have its data ready
  * before the getters are called.
  */
 public void populate(ServletContext context, HttpServletRequest request) throws Exception
 {
 }
  /** Returns the legend's title
   *  A null value disables display of the header legend
   *  Synonymous with Y-axis title
   */
  public String getChartHeader()
  {
    return null;
  }
  
  /** Returns the number of curves in the chart.
  *   This method has a default implementation, however, if the subclass supports
  *   setting a curve color through getCurveColor(Color) method then it needs to
  *   provide an implementation of this method.
  */
  public int getCurveCount()
  {
    // getCurveColor spreads hues by this count, so an override must return the real number of
    // curves for colours to stay distinct.
    return 1;
  }

  /** Returns the color of a curve
  */
  public Color getCurveColor(int curveIndex)
  {
    // Colour depends on both index and total, so changing getCurveCount changes every curve's
    // colour.
    return getDefaultColor(curveIndex, getCurveCount());
  }

  /** Returns a URL to associate with each point on a curve
   *  A null value indicates no URL be rendered
   */
  public String getCurveURL(int curveIndex)
  {
    return null;
  }

  /** Returns a tooltip to associate with each point on a curve
   *  A null value indicates no tooltip be rendered
   */
  public String getCurveTooltip(int curveIndex)
  {
    return null;
  }

  /** Returns the legend text associated with each curve
   *  A null value in the text indicates that the curve
   *  should be skipped in the legend display.
   */
  public String getCurveLegend(int curveIndex)
  {
    return null;
  }

  /** Return the URL associated with the legend
  * this url could be used for launching curve specific secondary data
  * (e.g. list of waits in a range) in a dialogue box.
  */
  public String getCurveLegendURL(int curveIndex)
  {
    return null;
  }

  /** Returns the format to use to format the labels on the Y axis.
      A null value indicates that the default format be used
   */
  public Format getYAxisLabelFormat()
  {
    // A new DecimalFormat is built per call because DecimalFormat is not thread-safe. Three
    // decimals: 2.5 prints as "2.500", 0.12345 as "0.123".
    return new DecimalFormat("#0.000");
  }

  /** Returns the format to use to format the X axis.
      A null value indicates that the default format be used
   */
  public Format getXAxisLabelFormat()
  {
    // Same three-decimal default as the Y axis. DecimalFormat accepts only Number values, so point
    // X objects must be numbers unless this is overridden.
    return new DecimalFormat("#0.000");
  }

  /** Returns the text to be displayed on the X-axis
      A null value causes the x-axis title not to be rendered
   */
  public String getXAxisTitle()
  {
    return null;
  }

  /** Returns the text to be displayed on the Y-axis
      A null value causes the y-axis title not to be rendered
   */
  public String getYAxisTitle()
  {
    return null;
  }

  /** Returns the left margin of the chart; -1 means no margin is set
   */
  public int getLeftMargin()
  {
    return -1;
  }

  /** Returns the right margin of the chart; -1 means no margin is set
   */
  public int getRightMargin()
  {
    return -1;
  }

  /** Returns the point count for a curve
    */
  public abstract int getPointCount(int curveIndex);

  /**
   * Points are returned as Object. They must be of a type the axis label formats accept; the
   * default DecimalFormat throws IllegalArgumentException for non-numbers.
   */
  public abstract Object getCurvePointX(int curveIndex, int pointIndex);
  public abstract Object getCurvePointY(int curveIndex, int pointIndex);
  public Object getMaxLevelPointX(int pointIndex)
  {
    return null;
  }

  public Object getMaxLevelPointY(int curveIndex, int pointIndex)
  {
    return null;
  }

  /** Returns dynamic color (historic max)of a curve
  */
  public Color getDynamicMaxLevelColor(int curveIndex)
  {
    // The default matches getMaxLevelColor.
    return Color.blue;
  }

  public String getDynamicMaxLevelLabel(int curveIndex)
  {
    return null;
  }

  /**
   * One dynamic max-level curve by default, independent of getCurveCount.
   */
  public int getDynamicMaxLevelCurveCount()
  {
    return 1;
  }

  public Object getSliderLeft()
  {
    return null;
  }

  public Object getSliderRight()
  {
    return null;
  }

  public boolean scrollButtonsAvailable()
  {
    return false;
  }

  /** Returns the max-level value of the curve
      A null value indicates that the curve should not have a max-level
   */
  public Object getMaxLevelValue()
  {
    return null;
  }

  /** Returns the label for the max-level line
      A null value indicates that a default series of messages should be used
  */
  public String getMaxLevelLabel()
  {
    return null;
  }

  /** Returns the color to be used for the max-level line
      A null value indicates that the default color should be used
  */
  public Color getMaxLevelColor()
  {
    return Color.blue;
  }

  /** Returns true if the max-level should be hidden (but not forgotten).
      This is useful when there are two ways of displaying the phrases or level of data aggregated
      versus a detail view or one line.
  */
  public boolean hideMaxLevel()
  {
    return false;
  }

  /** Returns true if the legend needs be displayed
  */
  public boolean showLegend()
  {
    return true;
  }

  /**
  * method so that we can add some icons without adding to the top level apis
  * this method is optional. The array size does not need to match with the positions
  * array returned.
  */
  public String[] getActionIconURLs()
  {
    return null;
  }

  public String[] getActionIconTypes()
  {
    return null;
  }

  public String[] getActionIconTips()
  {
    return null;
  }

  /**
  * Method to get the text  for the 'playback' hdm link
  */
  public String getRightSideHeaderText()
  {
    return null;
  }

  /**
  * Get the destination for playback link
  */
  public String getRightSideHeaderURL()
  {
    return null;
  }

  public boolean highlightLegends()
  {
    return true;
  }

  /**
  * method to allow each icon to be rendered with a different icon
  * a null value for a position will cause the data source to default icon
  */
  public Object[] getIconPositions()
  {
    return null;
  }


  /**
  * the default URL to be used for icons
  */
  public String[] getIconURLs()
  {
    return null;
  }

  /**
   *  The default type to be used for icons: snapshot hdm task.
  */
  public String[] getIconTypes()
  {
    return null;
  }

  /**
  * the index of the icon that has been selected already
  * -1 indicates that no icons must be highlighted
  */
  public int getIndexOfSelectedIcon()
  {
    return -1;
  }

  /**
   * Returns a default color to be used for a curvew given its index and total number of curves
   *
   * @param colorIndex The index of the color. 0 based
   * @param totalColors Total number of colors
   */
  protected static  Color getDefaultColor(int colorIndex, int totalColors)
  {
    // The float cast keeps the division from being integer division, which would make every hue 0.
    // Hues fall in [0,1): with 3 curves they are 0, 0.333 and 0.667, all at 60% saturation and 80%
    // brightness. An index equal to the total gives hue 1.0, which wraps to the same colour as
    // index 0.
    float SATURATION = 0.60f;
    float BRIGHTNESS = 0.80f;
    float hue = ((float)colorIndex)/totalColors;
    return new Color(Color.HSBtoRGB(hue, SATURATION, BRIGHTNESS));
  }

  /** 
  * Returns the text which is to be displayed when 1.no data is available for specified time range. 
  * 2. incident is removed from HM
  * A null value causes nothing to be rendered
  */
  public String getNoDataAltText()
  {
    return null;
  }

  /** 
  * Returns the link which is to be displayed when there is no data available for specified time range.
  * A null value causes nothing to be rendered
  */
  
  public String getNoDataAltLink()
  {
    return null;
  }
  
}

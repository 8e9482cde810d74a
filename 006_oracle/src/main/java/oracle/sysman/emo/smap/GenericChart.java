/*
 * Holds the data behind one SVG time-series chart and answers the per-curve, per-point queries its
 * base class makes when drawing. Callers fill a shared time axis, a flat list of values, the curve
 * names and, optionally, per-curve max-level series through the setters; the getters then read
 * them back by index arithmetic. Every curve shares the X values in m_times, and m_values stores
 * m_curveCount values for each point in turn. populate() hands the servlet context and request to
 * the instance as credentials and publishes this chart's key in the request under its chart name.
 * Curve colors come from a static table indexed by curve number.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

public class GenericChart extends BaseSVGChart {
    public String getKey() {
      // The key joins target name, target type and chart name with "@@" and URL-encodes the
      // result; for example "A", "B" and "C" give the encoded form of "A@@B@@C".
      return URLUtil.encode(m_instance.getTargetName() + "@@" + m_instance.getTargetType() + "@@" + getChartName());
    }

    public void setTimes(ArrayList times){
      m_times = times;
    }

    public void setValues(ArrayList values){
      m_values =values;
    }
    
    public void setNames(ArrayList names){
      m_names = names;
    }
    
    public void setCurveCount(int curveCount){
      m_curveCount = curveCount;
    }

    public void setMaxLevels(ArrayList maxLevels){
      m_maxLevels = maxLevels;
    }

    public void setMaxLevelLabels(ArrayList labels) {
      m_maxLevelLabels = labels; 
    }
    

    public int getCurveCount() {
        return m_curveCount;
    }
    
    /**
     * Get the curve color
     */
    public Color getCurveColor(int curveIndex) {
        // There is no wrap-around: an index at or above the table size (31 entries) throws
        // IndexOutOfBoundsException.
        return (Color) defaultTable.get(curveIndex);
    }
    

    /**
     * Get the name of the curve for the legend only
     */
    public String getCurveLegend(int curveIndex) 
    {
      // An index past the name list is logged with the chart's list sizes and yields null instead
      // of an exception; a negative index still throws from get().
      if(curveIndex >= m_names.size())
      {
        s_log.error("curveindex " + curveIndex);
        logChartDetails();
        return null;
      }
      else
        return (String)m_names.get(curveIndex);
    }

    // subclass should override this
    public Format getYAxisLabelFormat() {
        return new DecimalFormat("#0");
    }

    public int getPointCount(int curveIndex) {
        // curveIndex is ignored because every curve is plotted against the same times, so each
        // curve has m_times.size() points.
        return m_times.size();
    }

    public ArrayList getChartLegend() {
        return m_names;
    }

    protected void setCredentials(javax.servlet.ServletContext ctx, javax.servlet.http.HttpServletRequest request) {
        // Slot 2 is left null; the instance receives a three-element array of context, request and
        // null.
        Object[] credentials = new Object[3];
        credentials[0] = ctx;
        credentials[1] = request;
        credentials[2] = (Object) null;
        m_instance.setCredentials(credentials);
    }

    public Object getCurvePointX(int curveIndex, int pointIndex) {
        return m_times.get(pointIndex);
    }

    public long getBeginTime() {
        // Needs at least one time and that the time be a Long; an empty m_times throws here and in
        // getEndTime().
        return ((Long) getCurvePointX(0, 0)).longValue();
    }

    public long getEndTime() {
        // The last point is at index size - 1; with 60 times this reads m_times.get(59).
        return ((Long) getCurvePointX(0, getPointCount(0) - 1)).longValue();
    }

    /**
     * Get legend URL. Default it's the same as the chart URL. Subclass should
     * override this;
     */
    public String getCurveLegendURL(int curveIndex) {
        return getCurveURL(curveIndex);
    }

    public void setMaxValue(double maxValue) {
        this.m_maxValue = maxValue;
    }

    public double getMaxValue() {
        return m_maxValue;
    }

    public String getMaxValueString() {
        // The cast holds for the DecimalFormat returned here and in the subclasses shown; an
        // override returning a Format that is not a NumberFormat would throw ClassCastException.
        NumberFormat nf = (NumberFormat) getYAxisLabelFormat();
        return nf.format(m_maxValue);
    }

    public int getLeftMargin() {
        // Adds 5 pixels to the width reported for the instance.
        return DBInstanceInitializer.getChartWidthRT(m_instance) + 5;
    }

    public int getRightMargin() {
        return DBInstanceInitializer.getChartRightMarginRT(m_instance);
    }

    public void setChartName(String name) {
        m_chartName = name;
    }

    public String getChartName() {
        return m_chartName;
    }


    public String getCurveTooltip(int curveIndex) {
        return " ";
    }

    public void populate(javax.servlet.ServletContext ctx, javax.servlet.http.HttpServletRequest request) throws Exception {
        // Credentials are set before the request attribute, so the instance has them by the time
        // the key is published.
        setCredentials(ctx, request);
        request.setAttribute(getChartName(), getKey());
    }

    public Object getCurvePointY(int curveIndex, int pointIndex) {
        // Values are stored point by point, each point holding m_curveCount values: with 3 curves,
        // curve 1 at point 2 is at index 2*3+1 = 7. m_values therefore needs m_times.size() *
        // m_curveCount entries.
        return m_values.get((pointIndex * m_curveCount) + curveIndex);
    }

    /**
     * Get the color table
     */
    public static ArrayList getPickerColors() {
        return PerfColorUtil.getPickerColors();
    }

    public ArrayList getNonStaticPickerColors() {
        return PerfColorUtil.getPickerColors();
    }

    public ArrayList getWaitsColorTable() {
        return PerfColorUtil.getWaitColorsList(m_instance.m_isRacInstance);
    }

    public Color getSliderColor() {
        return m_sliderColor;
    }

    public Color getSliderEdgeColor() {
        return m_sliderEdgeColor;
    }

    public int getDynamicMaxLevelCurveCount() {
        // Zero when no max levels were set, so callers loop over nothing.
        return m_maxLevels == null ? 0 : m_maxLevels.size();
    }

    public Color getDynamicMaxLevelColor(int curveIndex) {
        return getCurveColor(curveIndex);
    }
    
    public String getDynamicMaxLevelLabel(int curveIndex) {
      // A null label list gives null; otherwise curveIndex must be within the list or get()
      // throws.
      return m_maxLevelLabels == null ? null : (String)m_maxLevelLabels.get(curveIndex);  
    }

    /**
     * Each m_maxLevels entry is itself a list of Y values per point. A missing list or a curve
     * index past its end gives null, but pointIndex is not range-checked.
     */
    public Object getMaxLevelPointY(int curveIndex, int pointIndex) {
        Object result = null;

        if (m_maxLevels != null) {
            if (curveIndex < m_maxLevels.size()) {
                result = ((ArrayList) m_maxLevels.get(curveIndex)).get(pointIndex);
            }
        }

        return result;
    }

    public String getNoDataAltText() {
      // An explicit text always wins; otherwise the localized CHART_LOADING string for the
      // instance locale is used, and with neither text nor instance the result is null.
      if(m_noDataAltText == null && m_instance != null)
        return ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale()).getString("CHART_LOADING");
      else if(m_noDataAltText != null)
        return m_noDataAltText;
      
      return null;
    }
    
    public void setNoDataAltText(String noDataAltText)
    {
      m_noDataAltText = noDataAltText;
    }

    public String getNoDataAltLink() {
      return m_noDataAltLink;
    }
    
    public void setNoDataAltLink(String link)
    {
      m_noDataAltLink = link;
    }

    /**
     * Time per point, read as Long by getBeginTime() and getEndTime().
     */
    protected ArrayList m_times = new ArrayList();
    protected ArrayList m_values = new ArrayList();
    protected ArrayList m_names = new ArrayList();
    protected int m_curveCount = 0;
    /**
     * Stays -1 until setMaxValue() is called.
     */
    protected double m_maxValue = -1;
    protected String m_chartName = "defaultName";
    protected ArrayList m_maxLevels = null;
    protected ArrayList m_maxLevelLabels = null;
    protected String m_noDataAltText = null;
    protected String m_noDataAltLink = null;

    /**
     * Subclasses with a DBInstance assign this in their constructors; most methods here
     * dereference it without a null check.
     */
    protected DBInstance m_instance;

    /**
     * Alpha 40 of 255 makes the slider fill mostly transparent.
     */
    private static Color m_sliderColor = new Color(51, 51, 102, 40);
    private static Color m_sliderEdgeColor = Color.black;

    protected static Color m_dbTimeColor = new Color(100, 140, 212);

    /**
     * Public, static and mutable, so every chart in the JVM shares this list and its order.
     */
    public static ArrayList defaultTable = new ArrayList();
    static {
        defaultTable.add(new Color(102, 153, 204));
        defaultTable.add(new Color(204, 204, 51));
        defaultTable.add(new Color(102, 102, 153));
        defaultTable.add(new Color(204, 153, 51));
        defaultTable.add(new Color(0, 102, 102));
        defaultTable.add(new Color(204, 204, 204));
        defaultTable.add(new Color(153, 153, 255));
        defaultTable.add(new Color(255, 204, 102));
        defaultTable.add(new Color(153, 51, 0));
        defaultTable.add(new Color(204, 204, 153));

        defaultTable.add(new Color(102, 102, 102));
        defaultTable.add(new Color(0, 102, 204));
        defaultTable.add(new Color(153, 204, 204));
        defaultTable.add(new Color(153, 153, 51));
        defaultTable.add(new Color(51, 153, 255));
        defaultTable.add(new Color(102, 51, 102));
        defaultTable.add(new Color(153, 153, 204));
        defaultTable.add(new Color(204, 204, 102));
        defaultTable.add(new Color(102, 153, 153));
        defaultTable.add(new Color(51, 102, 204));

        defaultTable.add(new Color(153, 204, 255));
        defaultTable.add(new Color(204, 102, 0));
        defaultTable.add(new Color(153, 153, 153));
        defaultTable.add(new Color(153, 204, 51));
        defaultTable.add(new Color(255, 204, 0));
        defaultTable.add(new Color(0, 153, 153));
        defaultTable.add(new Color(255, 153, 0));
        defaultTable.add(new Color(153, 153, 102));
        defaultTable.add(new Color(102, 204, 204));
        defaultTable.add(new Color(51, 153, 102));
        defaultTable.add(new Color(255, 153, 255));
    }

    public static ArrayList m_waitsColorsTable = new ArrayList();
    static { // wait color table 
            m_waitsColorsTable.add(new Color(0, 204, 0));
            m_waitsColorsTable.add(new Color(0, 0, 102));
            m_waitsColorsTable.add(new Color(0, 102, 153));
            m_waitsColorsTable.add(new Color(0, 153, 204));
            m_waitsColorsTable.add(new Color(0, 204, 255));
            m_waitsColorsTable.add(new Color(204, 255, 255));
            m_waitsColorsTable.add(new Color(255, 204, 204));
            m_waitsColorsTable.add(new Color(255, 153, 255));
            m_waitsColorsTable.add(new Color(204, 102, 204));
            m_waitsColorsTable.add(new Color(153, 51, 153));

            m_waitsColorsTable.add(new Color(102, 0, 102));
            m_waitsColorsTable.add(new Color(255, 153, 51));
            m_waitsColorsTable.add(new Color(0, 204, 204));
            m_waitsColorsTable.add(new Color(0, 153, 153));
            m_waitsColorsTable.add(new Color(153, 255, 255));
            m_waitsColorsTable.add(new Color(255, 255, 153));
            m_waitsColorsTable.add(new Color(255, 153, 153));
            m_waitsColorsTable.add(new Color(153, 255, 153));
            m_waitsColorsTable.add(new Color(204, 204, 153));
            m_waitsColorsTable.add(new Color(153, 153, 0));

            m_waitsColorsTable.add(new Color(51, 51, 153));
            m_waitsColorsTable.add(new Color(0, 153, 0));
            m_waitsColorsTable.add(new Color(255, 255, 102));
            m_waitsColorsTable.add(new Color(0, 102, 102));
            m_waitsColorsTable.add(new Color(102, 102, 0));
            m_waitsColorsTable.add(new Color(204, 102, 102));
            m_waitsColorsTable.add(new Color(102, 0, 0));
            m_waitsColorsTable.add(new Color(204, 102, 51));
            m_waitsColorsTable.add(new Color(0, 102, 0));
            m_waitsColorsTable.add(new Color(153, 153, 255));
        }


        private static org.apache.log4j.Category s_log =
          org.apache.log4j.Category.getInstance("em.db.perf.svgChart"); 

        /**
         * Dumps the list sizes and curve count so that a mismatch between names, times and values
         * can be seen in the log.
         */
        protected void logChartDetails()
        {
          s_log.error(this);
          s_log.error("chart name " + m_chartName);
          s_log.error("number of names " + m_names.size());
          s_log.error("number of times " + m_times.size());
          s_log.error("number of values " + m_values.size());
          s_log.error("curve count " + m_curveCount);
        }

}

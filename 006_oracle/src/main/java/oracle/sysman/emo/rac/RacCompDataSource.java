/*
 * Supplies cell values, links, icons, styles and tooltips for a table of cluster components. The
 * table has six fixed columns, then an optional OSM column, an optional HDM column, and any metric
 * columns named through setColumnNames. Cells with several values are stored as one string joined
 * by "|". getDataAt(row, col, item) splits that string, and the item methods (count, type, style,
 * URL, image, short description) describe each part. The visibility setters must run before
 * setColumnNames, because the column count and the positions of the optional columns come from the
 * flags at that moment. myGetSortingStatus keeps its first result.
 */
package oracle.sysman.emo.rac;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.emo.smap.SitemapConstants;

public class RacCompDataSource extends RacBaseDataSource
{
  /**
   * Separates the values packed into one cell string, for example "3|5" for critical and warning
   * alerts. It also separates the header text from the metric name in each setColumnNames entry.
   * String.indexOf treats it as a literal character, not a regex.
   */
  public static final String DELIMITER = "|";
  /**
   * Positions of the fixed columns, in the same order as getFixedColumnNames.
   */
  public static final int NAME_COL = 0;
  public static final int STATUS_COL = 1;
  public static final int CRSSTATUS_COL = 2;
  public static final int ALERTNUM_COL = 3;
  public static final int POLICY_VIOLATIONS_COL = 4;
  public static final int POLICY_COMPLIANCE_COL = 5;
  
  public RacCompDataSource(ArrayList objs)
  {
    super(objs);
  }
  
  /**
   * Stays null until setColumnNames builds it. Until then, methods that size arrays fall back to
   * the fixed column count.
   */
  private String[] columnNames = null;
  /**
   * Filled on the first call to myGetSortingStatus and reused afterwards, so later changes to the
   * column count do not resize it.
   */
  private int[] mysortingStatus = null;
  private boolean isHdmColumnVisible = false;
  private boolean isOsmColumnVisible = false;

  // optional OSM and HDM columns follow the fixed columns
  private final int OSM_COL = getFixedColumnNames().length;
  /**
   * With the six fixed columns, OSM_COL is 6. HDM_COL is 7 while the OSM column is visible and 6
   * otherwise, so it follows the OSM visibility flag.
   */
  private int HDM_COL = getFixedColumnNames().length;
  /**
   * For each metric column, the text after the first delimiter of its setColumnNames entry. It is
   * null until setColumnNames receives a non-empty array.
   */
  private String[] m_metricNames;

  /**
   * Each name is a key in the RacCommonMsg bundle that setColumnNames resolves to a header. The
   * array length also fixes where the OSM column sits.
   */
  protected String[] getFixedColumnNames()
  {
    return new String[] { "NAME", "STATUS", "CLUSTERWARE_STATUS", "NUM_OF_ALERTS", "VIOLATIONS",
                          "POLICY_COMPLIANCE" };
  }
  
  /**
   * Type codes that run parallel to the fixed names. Elsewhere in this class, 103 marks cells
   * holding several delimited values and 100 marks single-value cells.
   */
  protected int[] getFixedColumnTypes()
  {
    return new int[] { 100, 102, 102, 103, 103, 0 };
  }

  /**
   * Every fixed column gets sorting status 1.
   */
  protected int[] getFixedSortingStatus()
  {
    return new int[] { 1, 1, 1, 1, 1, 1 };
  }
    
  public String[] myGetColumnNames()
  {
    return columnNames;
  }
  
  /**
   * Builds one type per column: the fixed types first, then 103 for OSM and 100 for HDM when they
   * are shown. The remaining metric columns take their type from the first row: 103 if its string
   * contains "|", otherwise 100. For example, a first-row value of "12|20" gives 103.
   */
  public int[] myGetColumnTypes()
  {
    int cols = getFixedColumnNames().length;

    if (columnNames != null)
    {
      cols = columnNames.length;
    }

    int[] mycolumnTypes = new int[cols];

    for (int i = 0; i < getFixedColumnNames().length; i++)
    {
      mycolumnTypes[i] = getFixedColumnTypes()[i];
    }

    int currentIndex = getFixedColumnNames().length;

    if (isOsmColumnVisible)
    {
      mycolumnTypes[currentIndex++] = 103;
    }

    if (isHdmColumnVisible)
    {
      mycolumnTypes[currentIndex++] = 100;
    }

    // With no rows, the metric column types keep Java's default of 0.
    if (getObjects() == null)
    {
      return mycolumnTypes;
    }

    if (getObjects().size() == 0)
    {
      return mycolumnTypes;
    }

    Object[] objs = null;
    objs = (Object[])getObjects().get(0);
    String values;
    
    // Starts after the optional columns, so these indices line up with the metric values in each
    // row, which must be Strings.
    for (int i = currentIndex; i < cols; i++)
    {
      values = (String)objs[i];
      
      if (values.indexOf(DELIMITER) != -1)
      {
        mycolumnTypes[i] = 103;
      }
      else
      {
        mycolumnTypes[i] = 100;
      }
    }

    return mycolumnTypes;     
  }
  
  /**
   * Every column past the fixed ones, whether optional or metric, also gets status 1.
   */
  public int[] myGetSortingStatus()
  {
    if (mysortingStatus == null)
    {
      int cols = getFixedColumnNames().length;

      if (columnNames != null)
      {
        cols = columnNames.length;
      }

      mysortingStatus = new int[cols];

      for (int i = 0; i < getFixedColumnNames().length; i++)
      {
        mysortingStatus[i] = getFixedSortingStatus()[i];
      }
      
      for (int i = getFixedColumnNames().length; i < cols; i++)
      {
        mysortingStatus[i] = 1;
      }
    }

    return mysortingStatus;
  }

  public void setIsHdmColumnVisible(boolean visible)
  {
    isHdmColumnVisible = visible;
  }
  
  public boolean isHdmColumnVisible()
  {
    return isHdmColumnVisible;
  }

  /**
   * Moves HDM_COL along with the OSM column. For example, making OSM visible puts HDM at 7, and
   * hiding it puts HDM at 6.
   */
  public void setIsOsmColumnVisible(boolean visible)
  {
    isOsmColumnVisible = visible;
    HDM_COL = visible ? OSM_COL + 1 : OSM_COL;
  }
  
  public boolean isOsmColumnVisible()
  {
    return isOsmColumnVisible;
  }

  /**
   * Sizes the header array as the fixed count, plus one for each visible optional column, plus
   * names.length. Fixed headers come from RacCommonMsg, the OSM header also comes from
   * RacCommonMsg, and the HDM header comes from DBMsg. Each metric entry is split at its first
   * "|". An entry without "|" leaves both its header and its metric name null.
   */
  public void setColumnNames(String[] names)
  {
    int cols = getFixedColumnNames().length;

    if (isOsmColumnVisible)
    {
      cols++;      
    }
      
    if (isHdmColumnVisible)
    {
      cols++;
    }

    if (names != null)
    {
      cols = cols + names.length;
    }
    
    columnNames = new String[cols];
    
    // The bundle is looked up with the data source's locale.
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());

    for (int i = 0; i < getFixedColumnNames().length; i++)
    {
      columnNames[i] = rb.getString(getFixedColumnNames()[i]);
    }
    
    int currentIndex = getFixedColumnNames().length;

    if (isOsmColumnVisible)
    {
      columnNames[currentIndex ++] = rb.getString("OSM_NAME");
    }

    if (isHdmColumnVisible)
    {
      ResourceBundle dbMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      columnNames[currentIndex ++]  = dbMsg.getString("ADDM_FINDINGS");
    }

    if (names == null)
    {
      return;
    }
    
    if (names.length == 0)
    {
      return;
    }
    
    m_metricNames = new String[names.length];
    String col = null;
    
    // Trace with both optional columns visible: currentIndex is 8, so names[0] = "CPU|cpu|util"
    // gives columnNames[8] = "CPU" and m_metricNames[0] = "cpu|util". getMetricDetailUrl later
    // splits that into metric "cpu" and column "util".
    for (int i = currentIndex; i < cols; i++)
    {
      col = names[i - currentIndex];
      int ind = col.indexOf(DELIMITER);
     
      if (ind != -1)
      {
        columnNames[i] = col.substring(0, ind);
        m_metricNames[i - currentIndex] = col.substring(ind + 1, col.length());
      }
    }
  }

  public String[] getColumnNames()
  {
    return columnNames;
  }

  /**
   * Returns null for null, empty, or the localized "not available" text, which getDataAt puts in
   * empty OSM cells, so that placeholder gets no link. Otherwise it builds an osm_instance sitemap
   * URL with a doLoad event.
   */
  private String getOSMLink(final String osmName)
  {
    if (osmName == null || (osmName.equals("")) || (osmName.equals(getUnavailableString())))
    {
      return null;
    }
    
    HashMap osmProp = new HashMap();
    HashMap osmEvent = new HashMap();
    osmProp.put("target", osmName);
    osmProp.put("type", "osm_instance");
    osmEvent.put("event", "doLoad");
    
    String osmUsageLink = URLUtil.getURL(getContextPath() + "/console/database/osm/osmSitemap",
                                         osmProp, osmEvent, true);
    
    return osmUsageLink;
  }
  
  /**
   * Chooses one link per column. The name links to the component sitemap, status to availability,
   * HDM to its task page, OSM to its instance, and clusterware status to the CRSStatus metric
   * details. Every other column goes to getMetricDetailUrl with its index.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String url = null;
    // The two-argument getDataAt returns the stored name unchanged for NAME_COL.
    String target = (String)getDataAt(rowIndex, NAME_COL);
    
    if (columnIndex == 0)
    {
      url = getDestUrl(target, getCompType());
    }
    else if (columnIndex == STATUS_COL)
    {
      url = getStatusUrl(target, getCompType());
    }
    else if (isHdmColumnVisible && (columnIndex == HDM_COL))
    {
      // This calls super because this class's getDataAt replaces the HDM object with its count
      // text. A task id of "-1" gets no link.
      String hdmTaskID = ((HDMTaskCommonAttributes)super.getDataAt(rowIndex, columnIndex)).m_taskID;
      
      if (!hdmTaskID.equals("-1"))
      {
        HashMap propMap = new HashMap();
        propMap.put("target", target);
        propMap.put("type", getCompType());
        propMap.put("event", "view");
        propMap.put(HDMConstants.TASK_ID_PARAM, hdmTaskID);
        
        url = URLUtil.getURL(getContextPath() + 
                             "/console/database/instance/hdm", propMap);
      }
      
    }
    else if (isOsmColumnVisible && (columnIndex == OSM_COL))
    {
      // The instance name is the text up to the first delimiter, for example "osm1" from
      // "osm1|1|0|2". An empty cell arrives as the unavailable text, for which getOSMLink returns
      // null.
      String osmInfo = (String)getDataAt(rowIndex, columnIndex);      
      String osmName = osmInfo;
      int index = osmInfo.indexOf(DELIMITER);
      
      if(index != -1)
      {
        osmName = osmInfo.substring(0,index);
      }
      
      url = getOSMLink(osmName);
    }
    else if (columnIndex == CRSSTATUS_COL)
    {
      HashMap keyEventMap = new HashMap();
      keyEventMap.put("target", target);
      keyEventMap.put("type", getCompType());
      keyEventMap.put("metric", "CRSStatus");
      keyEventMap.put("metricColumn", "CRS_status");
      keyEventMap.put("timePeriod", "byDay");
      url = IntegrationManager.getPageURL(getServletContext(),
                                          getServletRequest(), 
                                          "METRIC_DETAILS", 
                                          keyEventMap);
    }
    else
    {
      url = getMetricDetailUrl(target, getCompType(), columnIndex);
    }

    return url;
  }

  /**
   * Alerts have two items (critical, warning) and violations have three. OSM has four: name,
   * status, critical and warning. Any other column typed 103 has two, and everything else has 0.
   * myGetColumnTypes is rebuilt on each call, including its read of the first row.
   */
  public int getItemCount(int columnIndex)
  {
    if (columnIndex == ALERTNUM_COL)
    {
      return 2;
    }
    
    if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      return 3;
    }

    if (isOsmColumnVisible && (columnIndex == OSM_COL))
    {
      return 4;
    }
    
    if(myGetColumnTypes()[columnIndex] == 103)
    {
      return 2;  
    }

    return 0;
  }

  public int getItemLayout(int columnIndex)
  {
    return 500;
  }

  public int getItemSpacing(int columnIndex)
  {
    return 10;
  }

  /**
   * The 102 items are the ones getImageAt draws an icon for: item 1 of OSM and item 1 of metric
   * columns. Alert and violation items, and the other OSM items, are type 100.
   */
  public int getItemType(int columnIndex,
                         int itemIndex)
  {
    switch (columnIndex)
    {
      case ALERTNUM_COL:
      case POLICY_VIOLATIONS_COL:
        return 100;
      
      default:
        { 
          if (isOsmColumnVisible && (columnIndex == OSM_COL))
          {
            if (itemIndex == 1)
            {
              return 102;
            }
            
            return 100;
          }
          
          if (itemIndex == 0)
          {
            return 100;
          }

          return 102;
        }
    }
  }

  /**
   * Styles follow item order. Alerts map to critical and warning, violations to critical, warning
   * and informational, and OSM items 2 and 3 to critical and warning. Anything else gets null.
   */
  public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == ALERTNUM_COL)
    {
      if (itemIndex == 0)
      {
        return this.getCriticalStyle();
      }

      return getWarningStyle();
    }

    if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      if (itemIndex == 0)
      {
        return this.getCriticalStyle();
      }

      if (itemIndex == 1)
      {
        return this.getWarningStyle();
      }

      if (itemIndex == 2)
      {
        return this.getInformationalStyle();
      }
    }
    else if (isOsmColumnVisible && (columnIndex == OSM_COL))
    {
      if (itemIndex == 2)
      {
        return this.getCriticalStyle();
      }
      
      if (itemIndex == 3)
      {
        return this.getWarningStyle();
      }
    }

    return null;
  }
  
  /**
   * The same localized text is compared in getOSMLink and substituted for missing HDM and OSM
   * values.
   */
  protected String getUnavailableString()
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
      
    return rb.getString("NOT_AVALIABLE");
  }

  /**
   * The raw HDM cell is an HDMTaskCommonAttributes object. It is shown as its m_recCount, or as
   * the unavailable text when that is null or blank. An OSM cell that is null or empty is also
   * shown as unavailable.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object d = super.getDataAt(rowIndex, columnIndex);

    if (isHdmColumnVisible && (columnIndex == HDM_COL))
    {
      String ct = ((HDMTaskCommonAttributes)d).m_recCount;
      if (ct != null && !ct.trim().equals(""))
      {
        d = ct;
      }
      else
      {
        d = getUnavailableString();
      }
    }
    else
    {
      if (isOsmColumnVisible && (columnIndex == OSM_COL))
      {
        if(d == null || d.equals(""))
          d = getUnavailableString();
      }
    }

    return d;
  }
  
  /**
   * HDM rows sort on the record count, with a missing count treated as "0". Other columns use the
   * base class's sort value.
   */
  protected Object getColDataForSort(final Object[] row, final int colInd)
  {
    if(isHdmColumnVisible && (colInd == HDM_COL))
    {
      String st = ((HDMTaskCommonAttributes)row[colInd]).m_recCount;
      if(st == null || st.equals(""))
        st = "0";
      return st;
    }
    else
    {
      return super.getColDataForSort(row, colInd);
    }
  }
    
  /**
   * Splits the raw row string by position. Alerts use "crit|warn": item 0 is the text before the
   * delimiter, and any later item is the text after it. Violations use "c|w|i" and OSM uses
   * "name|status|crit|warn". For "osm1|1|0|2", items 1, 2 and 3 give "1", "0" and "2". Whenever
   * the needed delimiters are missing, the result is null.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == ALERTNUM_COL)
    {
      String alerts =
        (String)((Object[])getObjects().get(rowIndex))[columnIndex];
      
      int ind = alerts.indexOf(DELIMITER);
      
      if (itemIndex == 0 && ind != -1)
      {
        return alerts.substring(0, ind);
      }
      
      if (ind != -1)
      {
         return alerts.substring(ind + 1, alerts.length());
      }                 
    }
    else if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      String violations =
        (String)((Object[])getObjects().get(rowIndex))[columnIndex];
    
      int ind = violations.indexOf(DELIMITER);
      
      if (itemIndex == 0 && ind != -1)
      {
        return violations.substring(0, ind);
      }
    
      if (ind != -1)
      {
        int ind2 = violations.indexOf(DELIMITER, ind + 1);
        
        if (ind2 != -1)
        {
          if (itemIndex == 1)
          {
            return violations.substring(ind + 1, ind2);
          }
          
          if (itemIndex == 2)
          {
            return violations.substring(ind2 + 1, violations.length());
          }  
        }                    
      }    
    }
    else if (isOsmColumnVisible && (columnIndex == OSM_COL))
    {
      String osm =
         (String)((Object[])getObjects().get(rowIndex))[columnIndex];
      
      // The empty OSM cell becomes the unavailable text, so item 0 returns it whole. Items 1 to 3
      // find no delimiter and return null.
      if(osm == null || osm.equals(""))
      {
        osm = getUnavailableString();
      }
      
      int ind = osm.indexOf(DELIMITER);
      
      if (itemIndex == 0)
      {
        if(ind != -1)
        {
          return osm.substring(0, ind);
        }
 
        return osm;                  
      }
      else if (itemIndex == 1)
      {
        int ind2 = osm.indexOf(DELIMITER, ind + 1);
        
        if (ind2 != -1)
        {
          return osm.substring(ind + 1, ind2);
        }                                         
      }
      else if (itemIndex == 2)
      {
        int ind2 = osm.indexOf(DELIMITER, ind + 1);
        int ind3 = osm.indexOf(DELIMITER, ind2 + 1);

        if (ind2 != -1 && ind3 != -1)
        {
          return osm.substring(ind2 + 1, ind3);
        } 
      }
      else if (itemIndex == 3)
      {
        int ind2 = osm.indexOf(DELIMITER, ind + 1);
        int ind3 = osm.indexOf(DELIMITER, ind2 + 1);

        if (ind2 != -1 && ind3 != -1)
        {
          return osm.substring(ind3 + 1);
        } 
      }
    }
    else
    {
      // For metric columns, item 0 is the text before the delimiter. Any other item, or a value
      // without a delimiter, returns the full string, which getImageAt parses again itself.
      String values =
        (String)((Object[])getObjects().get(rowIndex))[columnIndex];
      int ind = values.indexOf(DELIMITER);
      
      if (itemIndex == 0 && ind != -1)
      {
        return values.substring(0, ind);
      }
      
      return values;
    }
    
    return null;
  }

  /**
   * Links for individual items. Alert items go to the current-status page for critical or warning.
   * Violation items link only when their count parses above zero. OSM items link to the instance,
   * its availability, or its critical or warning alerts, each only when the needed delimiters
   * exist. Metric columns link only item 0.
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String url = null;
    
    String target = (String)getDataAt(rowIndex, NAME_COL);
    
    if (columnIndex == ALERTNUM_COL)
    {
      if (itemIndex == 0)
      {
        url = getAlertUrl(target, getCompType(), false);
      }
      else if (itemIndex == 1)
      {
        url = getAlertUrl(target, getCompType(), true);
      }
    }
    else if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      int violationsCount =
        Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
      
      if (violationsCount > 0)
      {
        String severityLevel = null;
        
        if (itemIndex == 0)
        {
          severityLevel = "critical";
        }
        else if (itemIndex == 1)
        {
          severityLevel = "warning";
        }
        else if (itemIndex == 2)
        {
          severityLevel = "information";
        }
        if (severityLevel != null)
        {
          url = getPolicyViolationsUrl(target, getCompType(), severityLevel);
        }
      }
    }
    else if (isOsmColumnVisible && (columnIndex == OSM_COL))
    {
      // The two-argument getDataAt turns an empty cell into the unavailable text, which has no
      // delimiter, so only item 0 is tried and getOSMLink returns null.
      String osmInfo = (String)getDataAt(rowIndex, columnIndex);
      String osmName = osmInfo;
      int index = osmInfo.indexOf(DELIMITER);
      
      if(index != -1)
      {
        osmName = osmInfo.substring(0,index);
      }
      
      if(itemIndex == 0)
        url = getOSMLink(osmName);
      else
        if(itemIndex == 1 && index != -1 && osmInfo.length() > index)
        {
          int index2 = osmInfo.indexOf(DELIMITER, index + 1);
          if(index2 != -1)
          {
            String availDesc = osmInfo.substring(index + 1, index2);
            url = getStatusUrl(osmName, "osm_instance");                                             
          }
        }
        else
          if(itemIndex == 2 && index != -1 && osmInfo.length() > index)
          {
            int index2 = osmInfo.indexOf(DELIMITER, index + 1);
            int index3 = osmInfo.indexOf(DELIMITER, index2 + 1);
            if(index2 != -1 && index3 != -1)
            {
              String alerts = osmInfo.substring(index2 + 1, index3);
              url = getAlertUrl(osmName, "osm_instance", false);                                         
            }
          }
          else
            if(itemIndex == 3 && index != -1 && osmInfo.length() > index)
            {
              int index2 = osmInfo.indexOf(DELIMITER, index + 1);
              int index3 = osmInfo.indexOf(DELIMITER, index2 + 1);
              if(index2 != -1 && index3 != -1)
              {
                String warnings = osmInfo.substring(index3);
                url = getAlertUrl(osmName, "osm_instance", true);                                                
              }
            }
    }
      
    else
    {
      if (itemIndex == 0)
      {
        url = getMetricDetailUrl(target, getCompType(), columnIndex);
      }
      else
      {
        url = null;
      }
    }

    return url;
  }

  /**
   * Only item 1 gets an image. An OSM status item is parsed into an availability icon. For metric
   * columns, the text after the first delimiter is parsed as a severity, and its icon path is
   * prefixed with the context path, or "/em" when that is null. For example, "12|20" gives
   * severity 20. Any exception yields null.
   */
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String s = getContextPath();
    
    if (s == null)
    {
      s = "/em";
    }
    
    if (itemIndex == 1)
    {
      int sev = 15;
      
      try
      {
        if(isOsmColumnVisible && (columnIndex == OSM_COL))
        {
          String st = (String)getDataAt(rowIndex, columnIndex, itemIndex);
          return getStatusIconDest(Integer.parseInt(st));         
        }
        
        String values =
          (String)((Object[])getObjects().get(rowIndex))[columnIndex];
        int ind = values.indexOf(DELIMITER);
        String value = values.substring(ind + 1, values.length());
        sev = Integer.parseInt(value);

        return s + MetricUtil.getSeverityIconSource(sev);
      }
      catch (Exception e)
      {
        return null;
      }
    }

    return null;
  }
  
  /**
   * Passed as the target type into every URL built here; subclasses can override it.
   */
  protected String getCompType()
  {
    return "oracle_database";
  }
  
  /**
   * Both branches open the target's current-status page. They differ only in the "warning" or
   * "critical" filter argument.
   */
  protected String getAlertUrl(String target, String type, boolean isWarning)
  {

    String destPage = getContextPath() + "/console/" + 
                                               "monitoring/statusCurrent";
    String url = "";

    if (isWarning)
    {    
      url = TargetUtil.getDestination(null, null, target, type, null, 
                                      "monitoring/statusCurrent",
                                      null, "warning", true,
                                      destPage);
    }
    else 
    {    
      url = TargetUtil.getDestination(null, null, target, type, null, 
                                          "monitoring/statusCurrent",
                                          null, "critical", true, destPage);
    }
   
    return url;
  }


  /**
   * Keeps the request's pageNum so the sitemap opens on the same page, mapping the topology page
   * to home. It defaults to "1" when there is no request or no parameter.
   */
  protected String getDestUrl(String target, String type)
  {
    HttpServletRequest request = getServletRequest();  
    String pageNum = "1";
      
    if (request != null && request.getParameter("pageNum") != null)
    {
      pageNum = request.getParameter("pageNum");
  
      if (pageNum.equals(SitemapConstants.TOPOLOGY_STR))
      {
        pageNum = SitemapConstants.HOME_STR;
      }
    }
      
    Hashtable params = new Hashtable();
    params.put("target", target);
    params.put("type", type); 
    params.put("pageNum", pageNum);
    params.put("event", "doLoad");
    String url = URLUtil.getURL(getContextPath() + "/console/database/instance/sitemap", params);
    
    return url;
  }
  

  /**
   * Opens the availability overview for the target over a one-day period.
   */
  protected String getStatusUrl(String target, String type)
  {
    String destPage = getContextPath() + "/console/" + 
                                         "monitoring/availOverview";
   String url = TargetUtil.getDestination(null, null, target, type, null, 
                                          "monitoring/availOverview", 
                                          "byDay", null, true,
                                          destPage);

   return url;
  }


  /**
   * Converts a table column to a metric index by skipping the six fixed columns and any visible
   * optional ones. For example, with both optional columns visible, column 9 reads
   * getMetricNames()[1]. The entry is split at its first "|" into metric and column. When no
   * metric names were set, both stay empty strings.
   */
  protected String getMetricDetailUrl(String target, String type, int columnIndex)
  {
    String metricName = "";
    String metricCol = "";

    if(m_metricNames != null)
    {
      int metricStartIndex = getFixedColumnNames().length;
    
      if (isOsmColumnVisible)
      {
        metricStartIndex ++;
      }
      
      if (isHdmColumnVisible)
      {
        metricStartIndex ++;
      }
    
      String metric = getMetricNames()[columnIndex - metricStartIndex];
    
      int ind = metric.indexOf(DELIMITER);
      
      if (ind != -1)
      {
        metricName = metric.substring(0, ind);
        metricCol = metric.substring(ind + 1, metric.length());
      }
    }
    
    HashMap keyEventMap = new HashMap();
    keyEventMap.put("target", target);
    keyEventMap.put("type", type);
    keyEventMap.put("metric", metricName);
    keyEventMap.put("metricColumn", metricCol);
    keyEventMap.put("timePeriod", "byDay");    
    String url = IntegrationManager.getPageURL(getServletContext(),
                                               getServletRequest(), 
                                               "METRIC_DETAILS", 
                                               keyEventMap);
    
    return url;
  }

  public String[] getMetricNames()
  {
    return m_metricNames;
  }
  
  /**
   * Gives the multi-item columns 202 and the status columns 203; all other columns use the base
   * alignment.
   */
  public int getColumnAlignment(int columnIndex)
  {
    if(columnIndex == POLICY_VIOLATIONS_COL)
      return 202;
    
    if(columnIndex == POLICY_COMPLIANCE_COL)
      return 202;
 
    if(isOsmColumnVisible && (columnIndex == OSM_COL))
      return 202;
 
    if(isHdmColumnVisible && (columnIndex == HDM_COL))
      return 202;

   if(columnIndex == STATUS_COL || columnIndex == CRSSTATUS_COL)
    {
      return 203;
    }
    return super.getColumnAlignment(columnIndex);
  }
  
  /**
   * The clusterware icon combines the row's database status with its CRS status through
   * RacTargetUtil.getCRSStatus. Columns other than the two status columns return their display
   * value cast to String.
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == STATUS_COL)
    {
      Integer st = (Integer)super.getDataAt(rowIndex, columnIndex);    
      return (st == null) ? null : getStatusIconDest(st);
    }
    if (columnIndex == CRSSTATUS_COL)
    {

      Integer st = (Integer)super.getDataAt(rowIndex, STATUS_COL);
      Integer crsSt = (Integer)super.getDataAt(rowIndex, CRSSTATUS_COL);
      
      return getStatusIconDest(RacTargetUtil.getCRSStatus(st, crsSt));
    }
    else
    {
      return (String)getDataAt(rowIndex, columnIndex);
    }
  }

  /**
   * The icon source depends only on the state, prefixed with the context path.
   */
  public String getStatusIconDest(int state)
  {  
      return getContextPath() + MetricUtil.getAvailClickableShortIconSource(state);   
  }
  
  /**
   * The status tooltip is the localized availability label. Any failure, such as a null state,
   * gives the unavailable text instead.
   */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == STATUS_COL)
    {
      String desc = null;
      Integer state = (Integer)super.getDataAt(rowIndex, columnIndex);
      
      try 
      {
        desc = MetricUtil.getAvailabilityLabel(getLocale(), state.intValue());
      }
      catch (Exception e)
      {
        desc = getUnavailableString();
      }
      return desc;
    }
    return super.getShortDescAt(rowIndex, columnIndex);
  }
  
  /**
   * Counts are parsed to int and fed into localized patterns with MessageFormat. Alerts use
   * critical and warning patterns, violations use critical, warning and information, and OSM items
   * 2 and 3 use the alert patterns. OSM item 1 gets its availability label. Any case without a
   * pattern, including OSM item 0, falls through to the base class.
   */
  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == ALERTNUM_COL)
    {
      ResourceBundle srb =
        NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());

      String resString = null;
      
      if (itemIndex == 0)
      {
        resString = srb.getString("CRITICAL_ALERTS_SHORT_DESC");
      }
      else if (itemIndex == 1)
      {
        resString = srb.getString("WARNING_ALERTS_SHORT_DESC");
      }

      if (resString != null)
      {
        int metricsCount =
          Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
        
        String shortDesc = MessageFormat.format(resString, (metricsCount + ""));
        
        return shortDesc;
      }
    }
    else if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      ResourceBundle srb =
        NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());

      String resString = null;
      
      if (itemIndex == 0)
      {
        resString = srb.getString("POLICY_CRITICAL_SHORT_DESC");
      }
      else if (itemIndex == 1)
      {
        resString = srb.getString("POLICY_WARNING_SHORT_DESC");
      }
      else if (itemIndex == 2)
      {
        resString = srb.getString("POLICY_INFORMATION_SHORT_DESC");
      }
      if (resString != null)
      {
        int violationsCount =
          Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
        
        String shortDesc = MessageFormat.format(resString, (violationsCount + ""));
        
        return shortDesc;
      }
    }
    else if (isOsmColumnVisible && (columnIndex == OSM_COL))
    {
      ResourceBundle srb =
        NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());

      String resString = null;
      
      // An empty OSM cell has no status or alert counts to describe.
      if (getDataAt(rowIndex, columnIndex, itemIndex) == null)
        return getUnavailableString();

      if (itemIndex == 1)
      {
        String state = (String)getDataAt(rowIndex, columnIndex, itemIndex);
        return MetricUtil.getAvailabilityLabel(getLocale(), Integer.parseInt(state));                                        
      }
      else
        if (itemIndex == 2)
        {
          resString = srb.getString("CRITICAL_ALERTS_SHORT_DESC");
        }
        else
          if (itemIndex == 3)
          {
            resString = srb.getString("WARNING_ALERTS_SHORT_DESC");
          }
      
      if (resString != null)
      {
        int metricsCount =
          Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
        
        String shortDesc = MessageFormat.format(resString, (metricsCount + ""));
        
        return shortDesc;
      }
    }

    return super.getShortDescAt(rowIndex, columnIndex, itemIndex);
  }

  /**
   * Only the clusterware status column is reported hidden. Its values still feed getUrlAt and
   * getImageAt for that index.
   */
  public boolean isColumnHidden (int columnIndex)
  {
    if (columnIndex == CRSSTATUS_COL)
      return true;
    
    return false;
  }
}

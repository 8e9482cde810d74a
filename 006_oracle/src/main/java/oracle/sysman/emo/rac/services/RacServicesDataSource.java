/*
 * Supplies the cells of a seven-column table of cluster database services for a UI table
 * framework. Every row is read from a SrvctlServiceInfo set through setServiceInfo, and labels and
 * tooltips are looked up in two resource bundles passed to the constructor. Plain cells come from
 * the two-argument getDataAt, getShortDescAt, getImageAt, getUrlAt and getInlineStyleAt. The
 * advice, response time and alerts columns hold several items per row, counted by getItemCount and
 * served by the three-argument overloads. Row order is the order the service info holds, so sort
 * reorders that shared object and records the direction in m_sortingStatus.
 */
package oracle.sysman.emo.rac.services;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.has.util.HASUtil;

import org.apache.log4j.Category;

/**
 * The data source for Rac Services Table
 * 
 */

public class RacServicesDataSource extends SimpleTableUIDataSource {
  /**
   * Column indexes; each is also the position of that column's entry in columnNameID, columnTypes,
   * columnAlignments and m_sortingStatus, which is why PERCENTAGE_CPU_LOAD is 4 and
   * INSTANCE_ALERTS is 5 to match those arrays.
   */
  public final static int SERVICENAMECOL = 0;

  public final static int STATUSCOL = 1;

  public final static int RUNNINGINSTCOL = 2;

  public final static int RESPONSE_COL = 3;
  
  public final static int  INSTANCE_ALERTS = 5;

  public final static int PERCENTAGE_CPU_LOAD = 4;

  public final static int ADVICECOL = 6;
  
  

  /**
   * Source of every row; getRowCount, getDataAt and the other row methods call it directly, so
   * setServiceInfo must run before the table is read, and sort reorders its rows in place.
   */
  private SrvctlServiceInfo m_serviceInfo;

  /**
   * Both bundles belong to this instance and are set by the constructor.
   */
  private ResourceBundle m_racMsgBundle;

  private ResourceBundle m_racCommonMsgBundle;

  /**
   * Target name, target type and context path are read only by getUrlAt to build detail and metric
   * links, so they must be set before links are requested.
   */
  private String m_targetName;

  private String m_targetType;

  private String m_contextPath;

  /**
   * Only the bundles are set here; service info, target name, target type and context path stay
   * null until their setters are called.
   */
  public RacServicesDataSource(ResourceBundle racBund, 
      ResourceBundle racCommonBundle) {
    m_racMsgBundle = racBund;
    m_racCommonMsgBundle = racCommonBundle;
  }

  /**
   * Message keys for the column headers in column order; getColumnCount returns its length, so
   * adding a column means adding an entry to each parallel array as well.
   */
  private final String[] columnNameID = { "SERVICENAME", "STATUS",
      "RUNNING_INSTANCES", "RESPONSE_TIME", "PERCENTAGE_CPU_LOAD", 
    "INSTANCE_ALERTS", "ADVICE" };

  public String[] getColumnNames() {
    String newcol[] = new String[columnNameID.length];
    for (int i = 0; i < columnNameID.length; i++) {
      // An empty key yields an empty header without a bundle lookup; no key in columnNameID is
      // empty at present.
      if (columnNameID[i].equals("")) {
        newcol[i] = "";
      } else if (i == RESPONSE_COL) {
        // The response time header is a message pattern, so its {0} placeholder is filled with "5"
        // rather than showing the bundle text as is.
        String[] args = { "5" };
        newcol[i] = MessageFormat.format(
            m_racMsgBundle.getString("RESPONSE_TIME"), 
                                         args);
      } else {
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
      }
    }
    return newcol;
  }
  
  /**
   * Per-column type codes returned by getColumnType, indexed by the column constants.
   */
  private static final int[] columnTypes = { 100,
    101, 0, 
    103, 100, 
    103, 103};
  
  /**
   * Per-column alignment codes returned by getColumnAlignment; only the advice column differs from
   * the others.
   */
  private static final int[] columnAlignments = { 200, 
    200, 200, 
    200, 200, 
    200, 201};
  
  /**
   * Array used to keep track of the columm sorting status. Only the service
   * name and status columns start out sortable.
   */
  private int m_sortingStatus[] = { 1,
  									1,
  									0,
  									0,
  									0,
  									0,
  									0};
  
  public int getColumnSortingStatus(int colIndex)
  {
    // Returns the raw status: 0 or 1 as initialised, or 2 or 3 once sort marks the column as the
    // ascending or descending sort column; an index outside 0 to 6 throws
    // ArrayIndexOutOfBoundsException.
    return m_sortingStatus[colIndex];
  }
  
  
  /**
   * Item type codes for multi-item columns: the advice column's item 0 (its image) gets 101 and
   * its text item 0, every response time and alert item gets 100, and other columns get 0.
   */
  public int getItemType(int columnIndex, int itemIndex) {
    if(columnIndex == ADVICECOL)
    {
      if(itemIndex == 0)
      {
      	return 101;
      }
      else
      {
      	return 0;
      }
    }
    else if(columnIndex == RESPONSE_COL || columnIndex == INSTANCE_ALERTS) 
    {
        return 100;
    }
    else
    {
    	return 0; 
    }
  }
  
  public void sort(int sortCol, boolean ascending) {
    // Clears the previous sort marker: any sortable column (status 1, 2 or 3) goes back to 1 while
    // 0 stays 0. For example, after sorting by service name descending the array starts {3, 1,
    // ...}; sorting by status ascending then gives {1, 2, ...}.
    for (int i=0; i < m_sortingStatus.length; i++) {
      if (m_sortingStatus[i] != 0)
        m_sortingStatus[i] = 1;
    }
    // Only the service name and status columns reorder rows, and they do it inside m_serviceInfo,
    // so every later lookup by row index sees the new order.
    if(sortCol == SERVICENAMECOL) {
      m_serviceInfo.sortService(ascending);
    }
    else if (sortCol == STATUSCOL) {
      m_serviceInfo.sortByStatus(ascending);
    }
    
    //update the sort status
    m_sortingStatus[sortCol] = (ascending ? 
        2 : 3);
 }

  
  /**
   * Single-value cells: the service name, a comma-joined list of started instances, and the CPU
   * load only for started services; every other column, including status whose content comes from
   * getImageAt, gets a single space.
   */
  public Object getDataAt(int rowIndex, int columnIndex) {
    Object returnObject = null;

    if (columnIndex == SERVICENAMECOL) {
      returnObject = m_serviceInfo.getServiceName(rowIndex);
    }
    else if (columnIndex == RUNNINGINSTCOL) {
      Vector current_runlist = m_serviceInfo.getStartedInsts(rowIndex);
      returnObject = prettifyInstList(current_runlist);
    }
    else if (columnIndex == PERCENTAGE_CPU_LOAD)  {
      if(m_serviceInfo.isServiceStarted(rowIndex)) {
        //the percent cpu load should only be shown if the service is started
        returnObject = m_serviceInfo.getPercentageCPULoadForService(rowIndex);
      }
      else{
        // A stopped service shows the NOT_AVALIABLE message from the common bundle instead of a
        // load value.
        returnObject = m_racCommonMsgBundle.getString("NOT_AVALIABLE"); 
      }
    }  else {
    	returnObject = " ";
    }

    return returnObject;
  }

  
  /**
   * Multi-item cells, with item indexes matching getItemCount: advice item 1 is the advice text,
   * response time items 0, 1 and 2 are min, avg and max, and alert items 0 and 1 are the critical
   * and warning counts.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == ADVICECOL && itemIndex == 1) {
      return getAdviceText(m_serviceInfo.getServiceName(rowIndex));
    }
    else if (columnIndex == RESPONSE_COL ) {
      
      String returnObject = "";

      if(m_serviceInfo.isServiceStarted(rowIndex)) {
        //Status is started .. check if respose time is available
          if (itemIndex == 0) {
            returnObject = (String)m_serviceInfo.getMinResponseTimeForService(rowIndex);
          }
          else if (itemIndex == 1) {
            returnObject = (String)m_serviceInfo.getAvgResponseTimeForService(rowIndex);
          }
          else if (itemIndex == 2) {
            returnObject = (String)m_serviceInfo.getMaxResponseTimeForService(rowIndex);
          }
          
          // Any value that HASUtil.isProperString rejects is shown as an empty string instead of
          // being passed through.
          if(HASUtil.isProperString(returnObject) == false) {
            returnObject = "";
          }
      }
      else {
        //Response time is not valid for an offline service
        if (itemIndex == 2) {
          // For a stopped service only the max item shows NOT_AVALIABLE while min and avg return
          // null, so the row shows the message once rather than three times.
          returnObject = m_racCommonMsgBundle.getString("NOT_AVALIABLE");
        }
        else {
          //no value needs to be displayed so return null
          returnObject = null;
        }
      }
      
      return returnObject;
   }
   else if (columnIndex == INSTANCE_ALERTS){
     String returnObject = "";
     if (itemIndex == 0) {
       returnObject = (String)m_serviceInfo.
                           getInstanceAlertCountCriticalForService(rowIndex);
     }
     if (itemIndex == 1) {
       returnObject = (String)m_serviceInfo.
                          getInstanceAlertCountWarningForService(rowIndex);
     }
     // Item indexes other than 0 and 1 keep the empty string, so the result is an empty string
     // either way.
     if(HASUtil.isProperString(returnObject) == false) {
       returnObject = "";
     }    
     return returnObject;
   }
   else {
      return null;
    }
  }
  
  /**
   * Tooltips for multi-item cells. For started services the min and max tooltips fill a message
   * pattern with the instance that gave that time, while avg is fixed text; stopped services
   * mirror getDataAt by giving only item 2 a tooltip.
   */
  public String getShortDescAt(int rowIndex, int columnIndex, 
      int itemIndex) {

    if (columnIndex == RESPONSE_COL) {
      String returnObject = "";
      if(m_serviceInfo.isServiceStarted(rowIndex) == false) {
        //Response time is not valid for an offline service
        if (itemIndex == 2) {
          returnObject =  m_racCommonMsgBundle.getString("NOT_AVALIABLE");
        }
        else {
          //no value needs to be displayed so return null
          returnObject = null;    
        }
      }
      else {
        if (itemIndex == 0) {
        //min response time is available
        String[] args = 
          { (String)m_serviceInfo.getMinResponseTimeInstacneForService(rowIndex) };
        returnObject = MessageFormat.format(
            m_racMsgBundle.getString("MIN_RESPONSE_TIME_TOOLTIP"), args);
        }
        else  if(itemIndex == 1) {
          returnObject = m_racMsgBundle.getString("AVG_RESPONSE_TIME_TOOLTIP");
        }
        else if (itemIndex == 2 ) {
          String[] args = 
            { (String)m_serviceInfo.getMaxResponseTimeInstanceForService(rowIndex) };
          returnObject = MessageFormat.format(
              m_racMsgBundle.getString("MAX_RESPONSE_TIME_TOOLTIP"), args);
         
        }
      }    
      return returnObject;
    }
    else if (columnIndex == INSTANCE_ALERTS) {
      String returnObject = "";
      if (itemIndex == 0) {
        returnObject = 
          m_racMsgBundle.getString("CRITICAL_ALERTS_TOOLTIP");
      }
      else {
        // Any item index other than 0 gets the warning tooltip.
        returnObject =  m_racMsgBundle.getString("WARNING_ALERTS_TOOLTIP");
      }

      return returnObject;
    }
    else {
      return null;
    }
    
  }
  
  /**
   * Only the CPU load column has a tooltip, and for a stopped service it is the same NOT_AVALIABLE
   * text that getDataAt shows.
   */
  public String getShortDescAt(int rowIndex, int columnIndex) {
    if(columnIndex == PERCENTAGE_CPU_LOAD) {
      String  returnObject = "";
      if(m_serviceInfo.isServiceStarted(rowIndex) == false) {
        returnObject = m_racCommonMsgBundle.getString("NOT_AVALIABLE");
      }
      else {
        returnObject = m_racMsgBundle.getString("PERCENTAGE_CPU_LOAD_TOOLTIP");
      }
      return returnObject;
    }
    else {
      return null;
    }
  }
  
  /**
   * Only the status column has an image: the partly-up image when the service is started but
   * hasWarning finds a problem, otherwise the icons MetricUtil returns for arguments 1 and 0, each
   * prefixed with /em.
   */
  public String getImageAt(int rowIndex, int columnIndex) {

    try {
      if (columnIndex != STATUSCOL) {
        return null;
      }

      if (m_serviceInfo.isServiceStarted(rowIndex)) {
        // check if there is any warning for this service
        if (hasWarning(m_serviceInfo.getServiceName(rowIndex))) {
          return "/em/images/partially_up.gif";
        }
        else {
          return "/em" + MetricUtil.getAvailShortIconSource(1);
        }
      }
      else {
        return "/em" + MetricUtil.getAvailShortIconSource(0);
      }
    }
    catch (Exception e) {
      // Any exception from the service info or MetricUtil yields no image instead of failing the
      // whole table.
      return null;
    }
}
  
  /**
   * Only item 0 of the advice column has an image, picked by getAdviceImage; the advice text is
   * item 1.
   */
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex) {
    try {
      if(itemIndex != 0) {
        return null;
      }
      if (columnIndex == ADVICECOL) {
        return getAdviceImage(m_serviceInfo.getServiceName(rowIndex));
      }
      else {
        return null;
       }
    }
    catch (Exception e) {
      
      return null;
    }
  }
  
  public String getUrlAt(int rowIndex, int columnIndex) {
    
    // Column 0 links each service name to its detail page using the context path, target name and
    // target type from the setters.
    if( columnIndex == 0 ) {
      //for first columns return the detail link
      String curServName = m_serviceInfo.getServiceName(rowIndex);
      
      return RacLinkingUtil.getServicesURL(getContextPath(), "loadDetails", 
          getTargetName(), getTargetType(), curServName, "main");
    }
    else if (columnIndex == PERCENTAGE_CPU_LOAD){

      //Relevant only if service is started
      if(m_serviceInfo.isServiceStarted(rowIndex) == false)
        return null;

      // We need to direct the user to metric detail page for 
      // percentage CPU load for the selected service.
      String serviceName = (String)getDataAt(rowIndex, RacServicesDataSource.SERVICENAMECOL);
      // The service's CPU load alert key is passed to getMetricDetailDest together with the
      // service_performance metric, the cpuload column and the byDay period.
      String keyval = m_serviceInfo.getPercentageCPULoadAlertKeyForService(rowIndex);
      String metricCol = "cpuload";
      
      // URL to go to metricDetail

      String destPage = getContextPath() + "/console/" + 
        "monitoring/metricDetail";

      return TargetUtil.getMetricDetailDest(destPage, 
                                            null, 
                                            getTargetName(),
                                            getTargetType(), 
                                            null, 
                                            "service_performance", 
                                            metricCol, 
                                            "byDay", 
                                            keyval, 
                                            false,
                                            false); 
      
    }
    else {
      return null;
    }
  }
  
 /**
  * Response time items link to the service detail page only for started services, matching the
  * empty items shown otherwise; alert items always link there.
  */
 public String getUrlAt(int rowIndex, int columnIndex, int itemIndex) {
   //For both the response time and alerts col column the response is same
   if(columnIndex == RESPONSE_COL) {
     if(m_serviceInfo.isServiceStarted(rowIndex)) {
       return getUrlAt(rowIndex, SERVICENAMECOL);
     }
     else {
       return null;
     }
   }
   else if (columnIndex == INSTANCE_ALERTS) {
     return getUrlAt(rowIndex, SERVICENAMECOL);
   }
   else {
     return null;
   }
 }
  
  
  /**
   * Determines if any warning exists for the specified service
   * @param servName The name of the service for which we want to 
   *                 determine if any warning exist
   * @return true     if warning exist for this service
   *         false    if no warning exist for this service   
   */
  public boolean hasWarning(String servName)
  {
    // Any one of three checks returns true: no started instance with every instance disabled, any
    // disabled instance, or any stopped preferred instance. getImageAt asks this only for started
    // services.
    Vector startInsts  = m_serviceInfo.getStartedInsts(servName);
    Vector disInsts = m_serviceInfo.getDisabledInsts(servName);
    
    if (startInsts.size() == 0 && m_serviceInfo.areAllInstsDisabled(servName))
    {
      //no instance started and all instances are disabled
      return true;
     }
    else if (disInsts.size() > 0)
    {
      // atleast one instance disabled
      return true;
    }
    else if(m_serviceInfo.isAnyPrefInstStopped(servName))
    {
      //atleast one preferred instance is stopped
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
   * 
   * @param servName The name of the service for which we want to get the 
   *                 advice text
   * @return the advice text
   */
  public String getAdviceText(String servName)
  {
    String returnText = "";
    boolean prefProb;
    boolean availProb;
    // A service with no started instance gets one of two messages and returns early, so the
    // problem checks below run only when at least one instance is started.
    Vector startInsts  = m_serviceInfo.getStartedInsts(servName);
    if (startInsts.size() == 0)
    {
      //no instance is started
      if(m_serviceInfo.areAllInstsDisabled(servName)) {
        returnText = m_racMsgBundle.
                                   getString("ADVICE_MAIN_WARNING_SERVICE_DISABLED");
       }
      else{
        returnText = m_racMsgBundle.
                         getString("ADVICE_MAIN_WARNING_SERVICE_DOWN");              
      }
      return returnText;
    }
    
    availProb = m_serviceInfo.isAnyAvailInstDisabled(servName);
    // A preferred instance counts as a problem when stopped or disabled, an available instance
    // only when disabled.
    prefProb = (m_serviceInfo.isAnyPrefInstStopped(servName) || 
        m_serviceInfo.isAnyPrefInstDisabled(servName));
    
    // Both problems together pick the combined message; for example one disabled available
    // instance plus one stopped preferred instance yields
    // ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM, not either single-problem message.
    if (availProb && prefProb)
    {
      returnText = m_racMsgBundle.
                       getString("ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM");
    }
    else if(availProb)
    {
      returnText = m_racMsgBundle.
                       getString("ADVICE_MAIN_WARNING_AVAILINST_PROBLEM");
    }
    else if (prefProb)
    {
      returnText = m_racMsgBundle.getString("ADVICE_MAIN_WARNING_PREFINST_PROBLEM");
    }
    else
    {
      returnText = m_racMsgBundle.getString("ADVICE_MAIN_SERVICE_UP");
    }
    return returnText;
  }
  
  /**
   * 
   * @param servName  The name of the service for which we want to get the 
   *                 image 
   * @return the image
   */
  public String getAdviceImage(String servName)
  {
    
    // Uses the same order of checks as hasWarning: with no started instance, all disabled gives
    // warnImage and anything else errImage; with some started, a disabled instance or a stopped
    // preferred instance gives warnImage, else allGoodImage.
    Vector startInsts  = m_serviceInfo.getStartedInsts(servName);
    
    // Icon paths come from MetricUtil severity codes and get the same /em prefix as the status
    // icons.
    final String warnImage = "/em" + 
      MetricUtil.getSeverityIconSource(20);
    final String errImage = "/em" + 
      MetricUtil.getSeverityIconSource(25);
    final String allGoodImage = "/em" + 
      MetricUtil.getSeverityIconSource(15);
    
    if (startInsts.size() == 0) {
      //no instance is started
      if (m_serviceInfo.areAllInstsDisabled(servName)) {
        return warnImage;
      }
      return errImage;
    }
    
    //at least one instance is started
    Vector disInsts = m_serviceInfo.getDisabledInsts(servName);
    if (disInsts.size() > 0) {
      // atleast one instance disabled
      return warnImage;
    }
    if(m_serviceInfo.isAnyPrefInstStopped(servName)) {
      //atleast one preferred instance is stopped
      return warnImage;
    }
    return allGoodImage;
  }

  
  /**
   * Given a vector of instances, prints them in the format
   * inst1, inst2, ... instn
   * @param  instList a list of instances. Each 
   *                  entry is a string
   * @return String contaning the instances in
   *                the formate inst, inst, ... inst
   */
  private String prettifyInstList(Vector instList) {
    // A null or empty list gives an empty string. The loop appends every element but the last with
    // a trailing comma and space, leaving i at list_size - 1 so the last is added bare; for
    // example [a, b, c] becomes "a, b, c" and [a] becomes "a".
    String formattedList = "";
    if(instList != null) {
      int list_size = instList.size();
      formattedList = "";
      if(list_size != 0) {
        int i;
        for(i = 0; i < (list_size -1); i++){
          formattedList += (instList.elementAt(i) + ", ");
        }
        formattedList += (instList.elementAt(i));
      }
      else {
        formattedList = new String("");
      }
    }
    return formattedList;
  }

  public int getColumnCount() {
    return columnNameID.length;
  }

  public int getRowCount() {
    // The row count is the number of service names held by m_serviceInfo, so it changes whenever
    // setServiceInfo installs a new object.
    return m_serviceInfo.getServiceNames().size();
  }

  public int getColumnType(int columnIndex) {
    // Indexes outside the column constants throw ArrayIndexOutOfBoundsException, as in
    // getColumnAlignment.
    return columnTypes[columnIndex];
  }

  public int getColumnAlignment(int columnIndex) {
    return columnAlignments[columnIndex];
  }

  public boolean isReadOnly(int rowIndex, int columnIndex) {
    return true;
  }

  public Vector getAllServiceNames() {
    return m_serviceInfo.getServiceNames();
  }

  public SrvctlServiceInfo getServiceInfo() {
    return m_serviceInfo;
  }

  public void setServiceInfo(SrvctlServiceInfo servInfo) {
    m_serviceInfo = servInfo;
  }

  public String getTargetName() {
    return m_targetName;
  }

  public void setTargetName(String name) {
    m_targetName = name;
  }

  public String getTargetType() {
    return m_targetType;
  }

  public void setTargetType(String type) {
    m_targetType = type;
  }

  public String getContextPath() {
    return m_contextPath;
  }

  public void setContextPath(String path) {
    m_contextPath = path;
  }
  
  /**
   * These counts bound the itemIndex values the three-argument getters handle; columns returning 0
   * are read only through the two-argument getters.
   */
  public int getItemCount(int columnIndex)
  {
    if(columnIndex == ADVICECOL) {
      return 2;
    }
    else if(columnIndex == INSTANCE_ALERTS) {
      // 2 - critical and warning
      return 2;
    }
    else if(columnIndex == RESPONSE_COL) {
      // 3 - min max avg response times
      return 3;
    }
    return 0;
  }
  
  public Object getInlineStyleAt(int rowIndex, int columnIndex) {
    
    if(columnIndex == PERCENTAGE_CPU_LOAD) {
      // The CPU load cell is styled by its alert detail, compared case-insensitively with critical
      // and warning; any other value, including null, gives no style.
      if("critical".equalsIgnoreCase(m_serviceInfo.getPercentageCPULoadAlertDetailsForService(rowIndex)))
        return getCriticalStyle();
      else if("warning".equalsIgnoreCase(m_serviceInfo.getPercentageCPULoadAlertDetailsForService(rowIndex)))
        return getWarningStyle();
      else
        return null;
    }
    
      return null;
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex) {

    // Alert item 0 always gets the critical style and every other item the warning style, whatever
    // the count.
    if(columnIndex == INSTANCE_ALERTS) {
      if(itemIndex == 0)
        return getCriticalStyle();
      else
        return getWarningStyle();
    }
    
      return null;
  }
  
  private static Category s_log = Category.getInstance("em.rac.services");
  /**
   * Styles are built on first use and cached per data source object, since these fields are not
   * static despite their prefix.
   */
  private CSSStyle s_warningStyle = null;
  private CSSStyle s_criticalStyle = null;

  public CSSStyle getWarningStyle() {
      if (s_warningStyle == null)
      {
          CSSStyle style = new CSSStyle();
          // Sets only the CSS color property; getCriticalStyle builds its style the same way with
          // a different color value.
          style.setProperty("color", "#ff9900");
          s_warningStyle = style;
      }

      return s_warningStyle;
  }

  public CSSStyle getCriticalStyle() {
      if (s_criticalStyle == null)    
      {
          CSSStyle style = new CSSStyle();
          style.setProperty("color", "#ff0000");
          s_criticalStyle = style;
      }
      return s_criticalStyle;
  }
}

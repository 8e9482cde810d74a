/*
 * Backs the cluster database services pages. It loads the status of each service from srvctl, adds
 * performance rows and alert rows read from the management repository, runs start, stop, enable,
 * disable, relocate, add, modify and remove actions, and turns each outcome into bundle messages
 * and titles. The usual order is populateMainPage, which also caches the srvctl version and the
 * database configuration, then populateDetailPage for the selected service, then a populate*Page
 * for the chosen form, then isOpAllowed, doOperation, and updateStatus or the message getters.
 * State is shared through fields: m_opType from the parent bean chooses between the selected
 * service name and a new one, m_isServiceOp chooses between whole-service and single-instance
 * handling, and four data sources carry table data between requests. Repository reads use the
 * connection handed in through setRepDBConnection, while service property reads and writes go
 * through connectDB.
 */
package oracle.sysman.emo.rac.services;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.rac.RacCommonFlowBean;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Flow bean for the RAC cluster database services pages.
 * Operation types: 2 start, 3 stop, 4 enable, 5 disable, 6 relocate,
 * 7 add, 8 modify, 9 remove, 10 test connection.
 */
public class RacServices extends RacCommonFlowBean

{
	// Instance variables
  private EMConnection m_repDBConnection  = null;

  /**
   * When true, operations act on the whole service: getSelInstList returns an empty list and
   * service-level messages are chosen. When false, they act on the one instance at
   * m_selectedInstIndex.
   */
  private boolean m_isServiceOp = false;
  private String m_resultStr = "";
  /**
   * Fetched once by populateMainPage and passed to every srvctl helper afterwards. While it is
   * null, populateDetailPage runs a full populateMainPage first so that the version is available.
   */
  private String m_srvctlVers = null;
  /**
   * These four table models live across requests: the services list, the selected service's
   * detail, the relocate targets and the preferred/available instance configuration. Each is
   * replaced by its init* method, and the getters below delegate to them, so each must exist
   * before its getters are used.
   */
  private RacServicesDataSource m_servicesDS;
  private RacServiceDetailDataSource m_servDetailDS;
  private RacRelocateTargetDataSource m_relocateDS;
  private RacInstConfigDataSource m_instConfigDS;

  private String m_selectedAction = null;
  /**
   * Row index in the services table. setSelectedServiceIndex derives m_selServiceName from it, and
   * getSelectedServiceIndex resets it to 0 when it points past the last row.
   */
  private int m_selectedServiceIndex = 0;
  /**
   * Absolute index into the selected service's instance list, used by getSelInstName and by every
   * per-instance operation, message and status update.
   */
  private int m_selectedInstIndex = 0;
  private int m_selectedRelocateTargetIndex = 0;
  
  /**
   * Status of every service from the last populateMainPage, with performance figures and alert
   * data merged in. Its error flag feeds mainResultHasError. getAllServiceInfo reads the copy held
   * by m_servicesDS instead, which updateStatus can replace.
   */
  private SrvctlServiceInfo m_allServInfo = null;
  /**
   * Status of only the selected service, loaded by populateDetailPage. It receives the
   * per-instance alerts shown on the detail page, and populateMainPage also passes it to the
   * remote alert lookup.
   */
  private SrvctlServiceInfo m_selServInfo = null;
  /**
   * Database configuration from DBStateUtil. populateMainPage fetches it only while it is null,
   * populateDetailPage refetches it on every call, and populateAddServicePage reads its database
   * info to build the instance list.
   */
  private DBStateResult m_dbConfig = null;
  private String m_selServiceName;
  private String m_selRelocateTargetName;
  /**
   * Name typed on the add page. While m_opType is 7, getServiceName and setServiceName use this
   * field instead of m_selServiceName.
   */
  private String m_newServiceName = "";
  /**
   * Null means no policy has been chosen yet. getTafPolicy then falls back to the selected
   * service's current policy, except on the add page.
   */
  private String m_tafPolicy = null;
  private boolean m_startServiceAfterAdd = true;
  private ArrayList m_jobClassList = new ArrayList();
  private ArrayList m_consumerGroupList = new ArrayList();
  private String m_selJobClass = null;
  private String m_selConsumerGroup = null;
  /**
   * These add/modify form fields start with the same defaults that resetNewServiceInfo restores.
   * getServiceProperties overwrites them from the database and setServiceProperties writes them
   * back after srvctl succeeds.
   */
  private boolean m_metricsPostingEnabled = false;
  private String m_metricsPostingGoal = "SERVICE_TIME";
  private boolean m_aqHAEnabled = false;
  private boolean m_dtpEnabled = false;
  private String m_clbGoal = "SHORT";
  /**
   * The four thresholds stay null until getServiceProperties loads them, and a value missing in
   * the database is stored as the empty string rather than null.
   */
  private String m_elapsedTimeThreshWarn = null;
  private String m_elapsedTimeThreshCrit = null;
  private String m_cpuTimeThreshWarn = null;
  private String m_cpuTimeThreshCrit = null;
  /**
   * Passed to srvctl remove for op type 9 and logged by logProperties. resetBooleans clears it,
   * while its declared default is true.
   */
  private boolean m_doDisconnect = true;
  private boolean m_configDone = false;
  /**
   * Starts true and is recomputed from the connected database's version on each property read or
   * write. When it is false, service flags and metric thresholds are neither read nor written, and
   * getDisableTAF becomes true on the modify page.
   */
  private boolean m_is10gR2 = true;

  // Getters and setters
  
  public String getResult()
  { return m_resultStr; }

  /**
   * Re-sorts on every call so the table keeps its chosen order after new data is loaded. Status 0
   * or 1 counts as unsorted, 2 as ascending, and any other value as descending. With no sorted
   * column, column 0 is sorted ascending. Example: statuses [0, 3, 0] give sortedIndex 1 with
   * ascending false, and [1, 0] give column 0 ascending. m_servicesDS must already exist, which
   * populateMainPage or the setter ensures.
   */
  public RacServicesDataSource getServicesDataSource()
  {
    int sortedIndex = -1;
    boolean ascending = true;
    // find out if there is a sorted column
    // assumes there is at most one
    for (int i = 0; i < m_servicesDS.getColumnCount(); i++)
    {
      int currSortingStatus = m_servicesDS.getColumnSortingStatus(i);
      if (currSortingStatus != 1 && currSortingStatus != 0) // column is sorted
      {
        sortedIndex = i;
        ascending = (currSortingStatus == 2); // 2 means ascending order
        break;
      }
    }
    // if there is no sorted column, use the first
    if (sortedIndex == -1)
    { sortedIndex = 0; } 
    
    // sort and return the datasource
    m_servicesDS.sort(sortedIndex, ascending);
    return m_servicesDS; 
  }
  public void setServicesDataSource(RacServicesDataSource ds)
  {
    m_servicesDS = ds;
  }

  public RacServiceDetailDataSource getServiceDetailDataSource()
  {
    return m_servDetailDS;
  }
  public void setServiceDetailDataSource(RacServiceDetailDataSource ds)
  {
    m_servDetailDS = ds;
  }
  public RacRelocateTargetDataSource getRelocateTargetDataSource()
  {
    return m_relocateDS;
  }
  public void setRelocateTargetDataSource(RacRelocateTargetDataSource ds)
  {
    m_relocateDS = ds;
  }
  public RacInstConfigDataSource getInstConfigDataSource()
  {
    return m_instConfigDS;
  }
  public void setInstConfigDataSource(RacInstConfigDataSource ds)
  {
    m_instConfigDS = ds;
  }
  /**
   * Reads the service info held by the services data source. populateMainPage sets it from
   * m_allServInfo at its end, and updateStatus replaces it with the selected service's info.
   */
  public SrvctlServiceInfo getAllServiceInfo()
  {
    return m_servicesDS.getServiceInfo();
  }
  public String getSelectedAction()
  { return m_selectedAction; }
  public void setSelectedAction(String s)
  { m_selectedAction = s; }
  /**
   * Delegates to the detail data source, so it only has content after populateDetailPage or after
   * setServiceDetailDataSource has supplied a populated source.
   */
  public SrvctlServiceInfo getSelServiceInfo()
  {
    return m_servDetailDS.getServiceInfo();
  }
  public void setSelServiceInfo(SrvctlServiceInfo servInfo)
  {
    m_servDetailDS.setServiceInfo(servInfo);
  }
  public SrvctlDatabaseInfo getSelDBInfo()
  {
    return m_servDetailDS.getDBInfo();
  }
  public void setSelDBInfo(SrvctlDatabaseInfo dbInfo)
  {
    m_servDetailDS.setDBInfo(dbInfo);
  }
  public String getSelServiceName()
  { return m_selServiceName; }
  public void setSelServiceName(String service)
  { m_selServiceName = service; }

  public String getNewServiceName()
  { return m_newServiceName; }
  public void setNewServiceName(String newServ)
  { m_newServiceName = newServ; }

  /**
   * Op type 7 (add) names the service being created, and every other op type names the service
   * selected in the table. Headers, messages, srvctl add, and the database property reads and
   * writes all take the name from here.
   */
  @Override
  public String getServiceName()
  {
    if (m_opType == 7) // add
    { return getNewServiceName(); }
    else
    { return getSelServiceName(); }
  }
  /**
   * Routes the value the same way getServiceName does, so m_opType must already be set when a page
   * binds the name. Otherwise the value lands in the other field.
   */
  public void setServiceName(String servName)
  {
    if (m_opType == 7) // add
    { m_newServiceName = servName; }
    else
    { m_selServiceName = servName; }
  }
  /**
   * An explicit choice wins. Otherwise, outside the add page, the selected service's current
   * policy is read from the services list in upper case. On the add page with nothing chosen, null
   * is returned and passed to srvctl add as it is.
   */
  public String getTafPolicy()
  { 
    if ((m_tafPolicy == null) && (m_opType != 7)) 
    { return getSelServiceTafPolicy(); }
    else
    { return m_tafPolicy; }
  }
  public void setTafPolicy(String taf)
  { m_tafPolicy = taf; }

  public String getSelJobClass()
  { return m_selJobClass; }
  public void setSelJobClass(String jClass)
  { m_selJobClass = jClass; }

  public String getSelConsumerGroup()
  { return m_selConsumerGroup; }
  public void setSelConsumerGroup(String grp)
  { m_selConsumerGroup = grp; }

  /**
   * Builds option rows for a choice list, each a map with "text" and "value" keys. The first row
   * is the bundle's NONE label with an empty value, and one row follows per consumer group, with
   * text equal to value. Example: groups [A, B] give three rows, NONE/"", A/A and B/B. A null list
   * still yields the NONE row.
   */
  public ArrayList getConsumerGroupList()
  {
    ArrayList cgList = new ArrayList();
    HashMap hm = new HashMap();
    hm.put("text", this.getServMsgBundle().getString("NONE"));
    hm.put("value", "");
    cgList.add(hm);
    if (m_consumerGroupList != null)
    {
      for (int i = 0; i < m_consumerGroupList.size(); i++)
      {
        hm = new HashMap();
        hm.put("text", (String) m_consumerGroupList.get(i));
        hm.put("value", (String) m_consumerGroupList.get(i));
        cgList.add(hm);
      }
    }
    return cgList;
  }

  /**
   * Same row layout as getConsumerGroupList, built from the job class names that
   * getServiceProperties loaded. The empty value of the NONE row is what setServiceProperties sees
   * when no job class is chosen.
   */
  public ArrayList getJobClassList()
  {
    ArrayList jbList = new ArrayList();
    HashMap hm = new HashMap();
    hm.put("text", this.getServMsgBundle().getString("NONE"));
    hm.put("value", "");
    jbList.add(hm);
    if (m_jobClassList != null)
    {
      for (int i = 0; i < m_jobClassList.size(); i++)
      {
        hm = new HashMap();
        hm.put("text", (String) m_jobClassList.get(i));
        hm.put("value", (String) m_jobClassList.get(i));
        jbList.add(hm);
      }
    }
    return jbList;
  }

  public boolean getMetricsPostingEnabled()
  { return m_metricsPostingEnabled; }
  public void setMetricsPostingEnabled(boolean isEn)
  { m_metricsPostingEnabled = isEn; }
  
  public String getMetricsPostingGoal()
  { return m_metricsPostingGoal; }
  public void setMetricsPostingGoal(String goal)
  { m_metricsPostingGoal = goal; }

  public boolean getAqHAEnabled()
  { return m_aqHAEnabled; }
  public void setAqHAEnabled(boolean aq)
  { m_aqHAEnabled = aq; }

  public boolean getDtpEnabled()
  { return m_dtpEnabled; }
  public void setDtpEnabled(boolean dtp)
  { m_dtpEnabled = dtp; }

  public String getClbGoal()
  { return m_clbGoal; }
  public void setClbGoal(String clb)
  { m_clbGoal = clb; }
  
  public String getElapsedTimeThreshWarn()
  { return m_elapsedTimeThreshWarn; }
  public void setElapsedTimeThreshWarn(String et)
  { m_elapsedTimeThreshWarn = et; }
  
  public String getCpuTimeThreshWarn()
  { return m_cpuTimeThreshWarn; }
  public void setCpuTimeThreshWarn(String ct)
  { m_cpuTimeThreshWarn = ct; }
  
  public String getElapsedTimeThreshCrit()
  { return m_elapsedTimeThreshCrit; }
  public void setElapsedTimeThreshCrit(String et)
  { m_elapsedTimeThreshCrit = et; }
  
  public String getCpuTimeThreshCrit()
  { return m_cpuTimeThreshCrit; }
  public void setCpuTimeThreshCrit(String ct)
  { m_cpuTimeThreshCrit = ct; }
  
  public boolean getDoDisconnect()
  { return m_doDisconnect; }
  public void setDoDisconnect(boolean doDisc)
  { m_doDisconnect = doDisc; }

  public boolean getStartServiceAfterAdd()
  { return m_startServiceAfterAdd; }
  public void setStartServiceAfterAdd(boolean doStart)
  { m_startServiceAfterAdd = doStart; }


  // other getters
  public String getSelServiceTafPolicy()
  { return (getAllServiceInfo().getTAFPolicy(m_selServiceName).toUpperCase()); }

  /**
   * The rollup text and image come from the services data source, keyed by the selected service
   * name. They are only available after populateMainPage has filled it.
   */
  public String getSelServiceAdviceRollupText()
  { return m_servicesDS.getAdviceText(getSelServiceName()); }

  public String getSelServiceAdviceRollupImage()
  { return m_servicesDS.getAdviceImage(getSelServiceName()); }

  /**
   * Maps the selected name to its index in the service info, then reads the percentage CPU load
   * link for that index from the services data source.
   */
  public String getSelServicePerCPULoadLink()
  {
    int serviceIndex = getAllServiceInfo().getServiceIndex(m_selServiceName);
    return m_servicesDS.getUrlAt(serviceIndex, RacServicesDataSource.PERCENTAGE_CPU_LOAD);
  }

  /**
   * Returns the CPU load figure that populateMainPage merged in from the repository performance
   * cursor, or the empty string stored when that column was null.
   */
  public String getSelServicePerCPULoad()
  {
    return (getAllServiceInfo().getPercentageCPULoadForService(m_selServiceName));
  }

  // Returns the metric alert image associated with the
  // CPU load (%) of the selected service
  public String getSelServicePerCPULoadAlertImage()
  {
    // Figure out the alert images to be used (warning, critical, clear).
    String warnImage    = "/em" + MetricUtil.getSeverityIconSource(20);
    String errImage     = "/em" + MetricUtil.getSeverityIconSource(25);
    String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);

    // Now, get the alert condition for CPU load (%)
    // This was cached while the main page was populated
    String condn = this.getAllServiceInfo().getPercentageCPULoadAlertDetailsForService(m_selServiceName);
    // Critical is checked before warning. Any other condition, including null, yields the clear
    // image, because equalsIgnoreCase called on the literal accepts a null argument.
    if ("critical".equalsIgnoreCase(condn))
    {
      return errImage;
    }

    if ("warning".equalsIgnoreCase(condn))
    {
      return warnImage;
    }

    return allGoodImage;
  }
  
  /**
   * For an instance operation, returns a one-element list holding the selected instance name. For
   * a whole-service operation, returns an empty list. The srvctl helpers in doOperation receive
   * this as their instance list.
   */
  public Vector getSelInstList(int opType)
  {
    if (!m_isServiceOp)
    { 
      Vector wrapList = new Vector();
      wrapList.add(this.getSelServiceInfo().getInstName(this.getSelServiceName(), m_selectedInstIndex));
      return wrapList;
    }
    else
    {
      return new Vector();
    }
  }
  public boolean isServiceOp()
  { return m_isServiceOp; }
  public void setIsServiceOp(boolean isServiceOp)
  { m_isServiceOp = isServiceOp; }
  
  /**
   * Guards against an index left over from a longer table. Example: index 5 with 3 rows is reset
   * to 0, and the field itself is updated too.
   */
  public int getSelectedServiceIndex()
  { 
    if (m_selectedServiceIndex > m_servicesDS.getRowCount() - 1)
    { m_selectedServiceIndex  = 0; }
    return m_selectedServiceIndex; 
  }
  /**
   * Also derives the selected service name from the row, so the name and the index stay in step.
   * The index must be valid for the service info currently held by the services data source.
   */
  public void setSelectedServiceIndex(int new_index)
  { 
    m_selectedServiceIndex = new_index;
    m_selServiceName = this.getAllServiceInfo().getServiceName(m_selectedServiceIndex);
  }
  public String getSelInstName()
  { 
    return m_servDetailDS.getServiceInfo().getInstName(this.getSelServiceName(), 
      m_selectedInstIndex);
  }
    
  public int getSelectedInstIndex()
  { return m_selectedInstIndex; }
  
  /**
   * Converts the absolute instance index into a position within the detail table's visible page.
   * Example: absolute index 12 with first visible row 10 gives 2.
   */
  public int getSelectedInstIndexNormalized()
  { 
    // If the table has already scrolled, the instance index is
    // renormalized relative to the first visible row
    
    int firstVisibleIndex = this.getServiceDetailDataSource().getIndexOfFirstVisibleRow();
    
    log(s_log, "***** firstVisibleIndex = " + firstVisibleIndex + ", selectedindex = " + m_selectedInstIndex);
    return (m_selectedInstIndex - firstVisibleIndex); 
  }

  /**
   * Stores the given value directly as the absolute instance index, without adding back the
   * first-visible-row offset.
   */
  public void setSelectedInstIndexNormalized(int new_index)
  { 
    m_selectedInstIndex = new_index;
  }
  
  /**
   * Resolves an instance id to its position in the selected service's instance list. When the
   * detail data source is null, the service name and id are logged before the lookup goes through
   * getSelServiceInfo.
   */
  public void setSelectedInstIndex(String instID)
  { 
    if (this.m_servDetailDS == null)
    {
      s_log.error("RacServices.setSelectedInstIndex(): Service Detail Data Source is NULL, " +
                  "service name: " + this.getSelServiceName() + " InstID: " + instID);
    }
    
    int new_index = this.getSelServiceInfo().getInstIndex(this.getSelServiceName(), instID);
    
    m_selectedInstIndex = new_index;
  }
  
  public int getSelectedRelocateTargetIndex()
  { return m_selectedRelocateTargetIndex; }
  public void setSelectedRelocateTargetIndex(int new_index)
  { m_selectedRelocateTargetIndex = new_index; }
  
  /**
   * Reads the instance name at the chosen row of the relocate target list that
   * populateRelocatePage built.
   */
  public String getSelRelocateTargetName()
  { return m_relocateDS.getTargetInstAt(m_selectedRelocateTargetIndex); }

  public String getSelRelocateFromName()
  { return m_relocateDS.getFromInstName(); }

  public boolean getIs10gR2()
  { return m_is10gR2; }

  /**
   * True only when the modify page is shown (op type 8) and the last version check found the
   * database below 10.2. The Boolean from getIsModifyPage is unboxed here.
   */
  public boolean getDisableTAF()
  {
    return (!getIs10gR2() && getIsModifyPage()); 
  }

  public Boolean getIsModifyPage()
  {
    if (m_opType == 8) 
    { return Boolean.TRUE; }
    else
    { return Boolean.FALSE; }
  }

  public Boolean getIsAddPage()
  {
    if (m_opType == 7) 
    { return Boolean.TRUE; }
    else
    { return Boolean.FALSE; }
  }

  /**
   * Returns the empty string for op types other than add and modify. The modify title is formatted
   * with the selected service name.
   */
  public String getAddModifyTitle()
  {
    if (m_opType == 7) 
    { return this.getServMsgBundle().getString("CREATE_SERVICE_TITLE"); }
    else if (m_opType == 8)
    { 
      Object[] args = {this.getSelServiceName()};
      return java.text.MessageFormat.format(this.getServMsgBundle().getString(
        "EDIT_SERVICE_TITLE"), args);
    }
    else
    { return ""; }
  }

  /**
   * Any op type other than 7 gets the edit description, including op types that never show this
   * page.
   */
  public String getAddModifyDesc()
  {
    if (m_opType == 7) 
    { return this.getServMsgBundle().getString("CREATE_SERVICE_DESC"); }
    else
    { return this.getServMsgBundle().getString("EDIT_SERVICE_DESC"); }
  }

  public String getRemoveServiceTitle()
  {
    Object[] args = {this.getSelServiceName()};
    return java.text.MessageFormat.format(this.getServMsgBundle().getString(
      "DELETE_SERVICE_TITLE"), args);
  }

  public String getRemoveServiceDesc()
  {
    Object[] args = {this.getSelServiceName()};
    return java.text.MessageFormat.format(this.getServMsgBundle().getString(
      "DELETE_SERVICE_DESC"), args);
  }
  
  
  /**
   * Uses getServiceName, so during an add the header shows the new service's name rather than the
   * selected one.
   */
  public String getDetailHeaderText()
  {
    String[] args = {this.getServiceName()};
    String header_string = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                             "SERVICE_DETAILS_TITLE"), args);
     
    return header_string;
  }

  public String getRelocateHeaderText()
  {
    String[] args = {this.getSelRelocateFromName()};
    String header_string = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                             "RELOCATE_TITLE"), args);
     
    return header_string;
  }

  /**
   * Text shown while an operation or a page load is in progress, chosen by m_isOp from the parent
   * bean. Instance-level messages take the service and instance names, and relocate also takes the
   * from and target instances. Service-level messages take only getServiceName. An op type with no
   * case, such as relocate at service level or test connection, ends as the empty string.
   */
  public String getProcessPageText()
  {
    String[] args = null;
    String result = null;
    if (m_isOp)
    {
      if (!m_isServiceOp)
      {
        args = new String[] {this.getSelServiceName(), this.getSelInstName()};
        switch(m_opType)
        {
          case 2:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_START_TEXT"), args);
            break;
          case 3:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_STOP_TEXT"), args);
            break;
          case 4:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_ENABLE_TEXT"), args);
            break;
          case 5:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_DISABLE_TEXT"), args);
            break;
          case 6:
            String[] rel_args = {this.getSelServiceName(), this.getSelRelocateFromName(), 
                                 this.getSelRelocateTargetName()};
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_RELOCATE_TEXT"), rel_args);
            break;
        }
      }
      else
      {
        args = new String[] {this.getServiceName()};
        switch(m_opType)
        {
          case 2:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_START_SERVICE_TEXT"), args);
            break;
          case 3:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_STOP_SERVICE_TEXT"), args);
            break;
          case 4:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_ENABLE_SERVICE_TEXT"), args);
            break;
          case 5:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_DISABLE_SERVICE_TEXT"), args);
            break;
          case 7:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_CREATE_SERVICE_TEXT"), args);
            break;
          case 8:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_EDIT_SERVICE_TEXT"), args);
            break;
          case 9:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "PROCESS_DELETE_SERVICE_TEXT"), args);
            break;
        }
      }
    }
    else
    { result = this.getServMsgBundle().getString("PROCESS_PAGELOAD_TEXT"); }
    
    result = (result == null) ? "" : result;
    return result;
  }

  /**
   * During an operation the header names the service through getDetailHeaderText. Otherwise the
   * generic services title is shown.
   */
  public String getProcessPageHeader()
  {
    if (m_isOp)
    { return getDetailHeaderText(); }
    else
    { return this.getServMsgBundle().getString("SERVICES_TITLE"); }
  }
  
  /**
   * Only stop (3) and disable (5) have confirmation texts, and every other op type gets the empty
   * string. The service-level text uses the selected name, not getServiceName.
   */
  public String getConfirmPageText()
  {
    String[] args = null;
    String result = null;
    if (!m_isServiceOp)
    {
      args = new String[] {this.getSelServiceName(), this.getSelInstName()};
      switch(m_opType)
      {
        case 3:
          result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "CONFIRM_STOP_TEXT"), args);
          break;
          case 5:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "CONFIRM_DISABLE_TEXT"), args);
            break;
      }
    }
    else
    {
      args = new String[] {this.getSelServiceName()};
      switch(m_opType)
      {
        case 3:
          result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "CONFIRM_STOP_SERVICE_TEXT"), args);
          break;
          case 5:
            result = java.text.MessageFormat.format(this.getServMsgBundle().getString(
                "CONFIRM_DISABLE_SERVICE_TEXT"), args);
            break;
      }
    }
    result = (result == null) ? "" : result;
    return result;
  }
  
  /**
   * Creates a fresh services data source. populateMainPage calls this on every run, so rows and
   * settings held by the previous instance are discarded.
   */
  public void initServicesDataSource()
  {
    m_servicesDS = new RacServicesDataSource(this.getServMsgBundle(),
                                             this.getComMsgBundle());
  }
  
  public void populateMainPage()
  { populateMainPage(false); }

  /**
   * Runs its steps in this order: reset the data source, verify database properties, fetch the
   * srvctl version once, read the status of all services, merge repository performance rows and
   * alert rows, add remote instance alerts, publish the result to the data source, and fetch the
   * database configuration once. An early return leaves the new data source without service info.
   * The error is kept in m_allServInfo for mainResultHasError and getMainErrorMsg.
   */
  public void populateMainPage(boolean bFromClusterPage)
  { 
    // initialize the data source
    this.initServicesDataSource();
    m_servicesDS.setTargetName(this.getTargetName());
    m_servicesDS.setTargetType(this.getTargetType());
    m_servicesDS.setContextPath(this.getContextPath());
    this.logProperties(true);
    
    // verify the database info
    m_allServInfo = RacSrvctlUtil.verifyDBProperties(m_emdUrl, m_oracleHome, m_dbName,
      m_locale);
      
    // A failed property check stops here. m_allServInfo already carries the error, and the
    // version, the repository data and the configuration are not fetched.
    if (m_allServInfo.hasError())
    { return; }

    // retrieve the srvctl version if it has not yet been retrieved
    DBStateResult versResult = null;
    // The version lookup runs only once per bean, and later calls reuse m_srvctlVers.
    if (m_srvctlVers == null)
    {
      versResult = DBStateUtil.getSRVCTLVersion(this.getDBStatePerlPath(), this.getTargetType(),
                                                m_emdUrl, m_oracleHome, this.getOsUserName(), 
                                                this.getOsUserPassword(), m_locale);
      if (versResult.hasErr())
      {
        log(s_log, "RacServices.populateMainPage: result from version retrieval had error: "
                   + versResult.getOutput());
        // set the error
        m_allServInfo = new SrvctlServiceInfo("", -1, 0);
        m_allServInfo.setErrorType(6);
        m_allServInfo.setErrorMsg(versResult.getOutput());
        return;
      }
      m_srvctlVers = versResult.getSRVCTLVersion();
      log(s_log, "RacServices.populateMainPage: srvctl version = " + m_srvctlVers);
    }
    
    // call srvctl and parse for service info
    m_allServInfo = RacSrvctlUtil.getServiceStatus(m_srvctlVers, m_oracleHome, 
                                                    m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(), null,
                                                    this.getServicesPerlPath(),
                                                    m_locale);

    // After retrieving data from srvctl, call performance query for each service
    // and add information
    EMConnection repDb = null;
    // The repository procedure returns performance rows for the services of this database target.
    // Its second positional parameter is bound below as the output cursor.
    String performanceQuery = "begin sysman.emd_rac.get_service_performance_info(?,?); end; ";
    OracleCallableStatement cstmt= null;
    OracleCallableStatement cstmt2= null;
    ResultSet rs=null;
    ResultSet rs2=null;
     
    try 
    {

      // Uses the repository connection set through setRepDBConnection. This method opens no
      // connection and closes only its own statements and cursors.
      repDb = this.getRepDBConnection(); 
      
      // Set the first preparedcall
      cstmt = (OracleCallableStatement) repDb.prepareCall(performanceQuery);
      cstmt.setString(1, this.getTargetName());
      cstmt.registerOutParameter(2, -10); // cursor

      // now execute it
      boolean ignore = cstmt.execute();

      // and get the output
      rs = cstmt.getCursor(2);

      // now loop through all the results and set appropriate values to the data structure
      String serviceName = null;
      String avgRespTime = null;
      String cpuload = null;
      String minRespTime = null;
      String minRespTimeInstance = null;
      String maxRespTime = null;
      String maxRespTimeInstance = null;
      String keyval = null;

      // Reads columns by position: 2 is the service name, 4 the average response time, 5 the CPU
      // load, 8 and 9 the minimum response time and its instance, 10 and 11 the maximum and its
      // instance, and 12 the CPU load alert key. Other columns are skipped.
      while (rs != null && rs.next())
      {
        serviceName = rs.getString(2);
        avgRespTime = rs.getString(4);
        cpuload = rs.getString(5);
        minRespTime = rs.getString(8);
        minRespTimeInstance = rs.getString(9);
        maxRespTime = rs.getString(10);
        maxRespTimeInstance = rs.getString(11);
        keyval = rs.getString(12);
        
        // Sanity checks for NULLS
        if (avgRespTime == null) {avgRespTime = " ";}
        // Null columns become empty strings before being stored. The average response time above
        // becomes a single space instead.
        if (cpuload == null){cpuload = "";}
        if (minRespTimeInstance == null){minRespTimeInstance = "";}
        if (minRespTime == null){minRespTime = "";}
        if (maxRespTimeInstance == null){maxRespTimeInstance = "";}
        if (maxRespTime == null){maxRespTime = "";}
        if (keyval == null) { keyval = "";}        
        // Merges the row into the entry already built from srvctl output, matched by service name.
        // The alert key is stored in a separate call right after.
        m_allServInfo.setRespTimeAndPercLoadCPUForService(serviceName,
                                                          minRespTime,
                                                          minRespTimeInstance,
                                                          avgRespTime,
                                                          maxRespTime,
                                                          maxRespTimeInstance,
                                                          cpuload);

        // Set the alert keys (if any) for the CPU load (%)
        m_allServInfo.setPercentageCPULoadAlertKeyForService(serviceName, keyval);
      }// end of while

      // Now result set 2 is a result of emd_rac.get_problem_services_for_db
      cstmt2 = (OracleCallableStatement) repDb.prepareCall("begin emd_rac.get_problem_services_for_db(?,?,?);end;");
      // Binds the database target name and the cluster name. The third parameter is the output
      // cursor of alert rows for this database's services.
      cstmt2.setString(1, this.getTargetName());
      cstmt2.setString(2, this.getClusterName());
      cstmt2.registerOutParameter(3, -10); // cursor
      ignore = cstmt2.execute();
      rs2 = cstmt2.getCursor(3);
       
      // local variables only for this part
      String alertsVal = null;
      String metricName = null;
      String metricColumn = null;
      String targetName = null;
      String targetType = null;
      String metricValue = null;
      int serviceWarningCount = 0; // init to 0
      int serviceCriticalCount = 0; // init to 0
      // Holds per-service alert counts, stored as decimal strings keyed by service name, which are
      // handed to the service info in one call after the loop.
      Hashtable criticalHT = new Hashtable();
      Hashtable warningHT = new Hashtable();

      // now go over each rs2 and process
      while(rs2 != null && rs2.next())
      {
        // Reads columns by position: 1 is the service, 5 the severity, 7 the metric name, 8 the
        // metric column, 10 the target name, 11 the target type and 12 the metric value.
        serviceName = rs2.getString(1);
        alertsVal = rs2.getString(5);
        metricName = rs2.getString(7);
        metricColumn = rs2.getString(8);
        targetName = rs2.getString(10);
        targetType = rs2.getString(11);
        metricValue = rs2.getString(12);
        rs2.getString(13);

        // A row can match several of the branches below because each check is independent. Every
        // critical or warning row is counted whatever metric it is for.
        if (("service_performance".equalsIgnoreCase(metricName)) &&
            ("cpuload".equalsIgnoreCase(metricColumn)))
        {
          // Cache the CPU load alert condition for the service.
          m_allServInfo.addPercentageCPULoadAlertDetails(serviceName, alertsVal);
        }

        // Per-instance elapsed-time alerts are recorded only for rows whose target type is
        // oracle_database. Here the raw target name is stored as the instance, while
        // populateDetailPage first maps it to an instance name.
        if (("service".equalsIgnoreCase(metricName)) &&
            ("elapsed_cs".equalsIgnoreCase(metricColumn)) &&
            ("oracle_database".equalsIgnoreCase(targetType)))
        {
          m_allServInfo.addInstanceResponseTimeAlertForService(serviceName, alertsVal, targetName, metricValue);
        }

        if (("service".equalsIgnoreCase(metricName)) &&
            ("cpu_cs".equalsIgnoreCase(metricColumn)) &&
            ("oracle_database".equalsIgnoreCase(targetType)))
        {
          m_allServInfo.addInstanceCPUTimeAlertForService(serviceName, alertsVal, targetName, metricValue);
        }

        // count the critical alerts per service
        if ("critical".equalsIgnoreCase(alertsVal))
        {
          // Reads, increments and writes back the string count. Example: two critical rows for
          // service S store "1" and then "2" in criticalHT, and a third row for service T starts T
          // at "1".
          if (criticalHT.containsKey(serviceName))
          {               
            serviceCriticalCount = Integer.parseInt((String)criticalHT.get(serviceName));
            serviceCriticalCount++;
          }
          else 
          {
            serviceCriticalCount = 1;
          }
          criticalHT.put(serviceName, String.valueOf(serviceCriticalCount));
        }

        // same for the warning alerts
        if ("warning".equalsIgnoreCase(alertsVal))
        {
          // Warnings are counted the same way in their own table, so a service can carry both
          // counts.
          if (warningHT.containsKey(serviceName))
          {               
            serviceWarningCount = Integer.parseInt((String)warningHT.get(serviceName));
            serviceWarningCount++;
          }
          else 
          {
            serviceWarningCount = 1;
          }
          warningHT.put(serviceName, String.valueOf(serviceWarningCount));
        }
      } // end of rs2 loop
      // Both tables are passed even when empty, so services without alerts get their counts from
      // the service info's own handling of missing keys.
      m_allServInfo.setInstanceAlertCountsForAllServices(criticalHT, warningHT);
       
      // Fetches alerts through a remote script and folds the parsed performance values into
      // m_allServInfo. The m_selServInfo passed here is whatever populateDetailPage last loaded.
      String remoteOpResults = RacSrvctlUtil.getServiceInstanceAlerts(this.getDbUserName(), this.getDbUserPassword(), this.getTnsDescriptor(), this.getDbUserRole(), m_oracleHome, m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(), this.getServicesPerlPath(),m_locale,m_selServInfo); 
      RacSrvctlUtil.parsePerformanceInfo(remoteOpResults, m_allServInfo, this.getServMsgBundle());

    } // end of try block
    catch (Exception e) {
      // Any exception is logged and swallowed, so the page still renders with whatever data was
      // merged before the failure.
      s_log.error("ERROR in RacServices.populateMainPage: " + e.toString());
      e.printStackTrace();
    } finally {
      // Closes both statements and both cursors on every path. The repository connection stays
      // open until closeRepDBConnection is called.
      JDBCUtil.close(cstmt, rs);
      JDBCUtil.close(cstmt2, rs2);
    }

    // After the repository work, the service info is published to the services data source. If no
    // error is recorded and none is cached yet, the database configuration is then read.
    if (s_log.isDebugEnabled())
    { s_log.debug("RacServices.populateMainPage: done retrieving and parsing data."); }

    // set the service information in the data source
    m_servicesDS.setServiceInfo(m_allServInfo);
    
    // retrieve the database configuration
    if ((m_dbConfig == null) && !m_allServInfo.hasError())
    { m_dbConfig = DBStateUtil.getDatabaseState(this.getDBStatePerlPath(), 
        this.getTargetType(), m_emdUrl,m_oracleHome, "", m_dbName, "", "", "SYSDBA", 
        null, this.getOsUserName(), this.getOsUserPassword(), null, true, m_srvctlVers,
        m_locale);
    }
  }
  
  /**
   * Returns true when either result carries an error, or when either was never loaded, which is
   * also logged. The service info is checked before the configuration, the same order
   * getMainErrorMsg and getMainErrorType use.
   */
  public boolean mainResultHasError()
  { 
    if ((m_allServInfo != null) && m_allServInfo.hasError())
    { return true; }
    else if ((m_dbConfig != null) && m_dbConfig.hasErr())
    { return true; }
    else if (m_allServInfo == null)
    { 
      s_log.error("RacServices: m_allServInfo is null.");
      return true; 
    }
    else if (m_dbConfig == null)
    { 
      s_log.error("RacServices: m_dbConfig is null.");
      return true; 
    }
    else
    { return false; } 
  }
 
  /**
   * Follows the same order as mainResultHasError. Returns null when neither result has an error
   * flag, including when one of them is simply missing.
   */
  public String getMainErrorMsg()
  {
    if ((m_allServInfo != null) && m_allServInfo.hasError())
    { return m_allServInfo.getErrorMsg(); }
    else if ((m_dbConfig != null) && m_dbConfig.hasErr())
    { return m_dbConfig.getOutput(); }
    else
    { return null; }
  }

  /**
   * -91 is the unknown-error type, which getErrorMsgForType and getErrorTitleForType map to the
   * generic message and title. It is returned when neither result has an error flag.
   */
  public int getMainErrorType()
  {
    if ((m_allServInfo != null) && m_allServInfo.hasError())
    { return m_allServInfo.getErrorType(); }
    else if ((m_dbConfig != null) && m_dbConfig.hasErr())
    { return m_dbConfig.getErrorType(); }
    else
    { return -91; }
  }
  
  /**
   * populateDetailPage calls this on every run, so the detail data source never keeps service info
   * from an earlier selection.
   */
  public void initServiceDetailDataSource()
  {
    m_servDetailDS = new RacServiceDetailDataSource(this.getServMsgBundle(),
                                                    this.getComMsgBundle());
  }

  /**
   * Loads the detail view of the selected service. It ensures the srvctl version through a full
   * main-page load, rebuilds the detail data source, and refreshes the service status on request
   * or when the new source has none. It then refetches the database configuration, parses remote
   * instance alerts, and records repository alerts under instance names.
   */
  public void populateDetailPage(boolean doFullRefresh)
  {
    // if necessary, get the srvctl version
    if (m_srvctlVers == null)
    { populateMainPage(true); }
    
    // initialize the data source
    this.initServiceDetailDataSource();
    m_servDetailDS.setServiceName(this.getSelServiceName());
    m_servDetailDS.setTargetName(this.getTargetName());
    m_servDetailDS.setTargetType(this.getTargetType());
    m_servDetailDS.setContextPath(this.getContextPath());
    m_servDetailDS.setPageInfo(this.getPageInfo());
    
    // Read from the data source that was just rebuilt. A null here forces the srvctl refresh below
    // even when doFullRefresh is false.
    SrvctlServiceInfo curServInfo = m_servDetailDS.getServiceInfo();
    // A one-name list, so srvctl is asked about the selected service only.
    Vector sList = new Vector();
    sList.add(this.getSelServiceName());

    this.logProperties(true);
    
    // if necessary, set the service info in the data source and the RacServices bean
    if (doFullRefresh || (curServInfo == null))
    {
      if (s_log.isDebugEnabled())
      { s_log.debug("RacServices.populateDetailPage: Refreshing service data ..."); }
      m_selServInfo = RacSrvctlUtil.getServiceStatus(m_srvctlVers, m_oracleHome, 
                                                     m_dbName, m_emdUrl, 
                                                     this.getOsUserName(), this.getOsUserPassword(), 
                                                     sList, this.getServicesPerlPath(),
                                                     m_locale);
      m_servDetailDS.setServiceInfo(m_selServInfo);
    }
  
    // retrieve the database configuration
    if (s_log.isDebugEnabled())
    { s_log.debug("RacServices.populateDetailPage: Getting database data ..."); }
    
    // Unlike populateMainPage, this refetches the configuration on every call, and the detail data
    // source receives the new result.
    m_dbConfig = DBStateUtil.getDatabaseState(this.getDBStatePerlPath(), 
                   this.getTargetType(), m_emdUrl,m_oracleHome, "", m_dbName, "", "", "SYSDBA", 
                   null, this.getOsUserName(), this.getOsUserPassword(), null, true, m_srvctlVers,
                   m_locale);
    m_servDetailDS.setDBResult(m_dbConfig);
    
    if (s_log.isDebugEnabled())
    { s_log.debug("RacServices.populateDetailPage: done retrieving and parsing data."); }

    // Remote instance alerts are parsed into m_selServInfo, which this call or an earlier one must
    // have loaded.
    String remoteOpResults = RacSrvctlUtil.getServiceInstanceAlerts(this.getDbUserName(), this.getDbUserPassword(), this.getTnsDescriptor(), this.getDbUserRole(), m_oracleHome, m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(), this.getServicesPerlPath(),m_locale, m_selServInfo); 
    RacSrvctlUtil.parseInstanceAlerts(remoteOpResults, m_selServInfo, this.getServMsgBundle());

    // Maps each instance name of the service to the repository name of the member oracle_database
    // target inside this composite target. The instance names are placed into the IN clause as
    // quoted literals by getQuotedCommaSeparatedValues, and only the composite target name is
    // bound as a parameter. The names come from m_allServInfo, so a main page load must have
    // happened earlier.
    final String GET_EM_NAME_INSTANCE_MAPPING_SQL = 
      "SELECT c.MEMBER_TARGET_NAME, b.property_value FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS c,"+ 
      " (select target_guid, property_value from sysman.mgmt_target_properties where property_value in (" + getQuotedCommaSeparatedValues(m_allServInfo.getAllInstances(this.getServiceName()))+") and property_type='INSTANCE' and property_name='InstanceName') b WHERE c.MEMBER_TARGET_NAME IN (select a.target_name from sysman.mgmt_targets a where a.target_guid in b.target_guid and a.TARGET_TYPE='oracle_database') AND COMPOSITE_TARGET_NAME=?";

    EMConnection repDb = null;
    PreparedStatement pstmt = null;
    OracleCallableStatement cstmt2= null; 
    ResultSet rs2=null;
    ResultSet rs=null;
    try 
    { 
      // First get the mapping of instance name to EM target name
      repDb = this.getRepDBConnection();            
      pstmt =  repDb.prepareStatement( GET_EM_NAME_INSTANCE_MAPPING_SQL );
      pstmt.setString(1, this.getTargetName());
      rs = pstmt.executeQuery();

      // Two-way map between instance name and repository target name. Only the instance-to-target
      // direction goes to the data source. The reverse map labels the alert rows below.
      Hashtable instanceNameToEMName = new Hashtable();
      Hashtable emNameToInstanceName = new Hashtable();
      while (rs != null && rs.next()) 
      {
        String sid  = rs.getString(2);
        String emName = rs.getString(1);        
        instanceNameToEMName.put(sid, emName);        
        emNameToInstanceName.put(emName,sid );
      }
      m_servDetailDS.setSidToEMNameMapping(instanceNameToEMName);

      // Now result set 2 is a result of emd_rac.get_problem_services_for_db
      cstmt2 = (OracleCallableStatement) repDb.prepareCall("begin emd_rac.get_problem_services_for_db(?,?,?);end;");
      cstmt2.setString(1, this.getTargetName());
      cstmt2.setString(2, this.getClusterName());
      cstmt2.registerOutParameter(3, -10); // cursor
      cstmt2.execute();
      rs2 = cstmt2.getCursor(3);
       
      // local variables only for this part
      String serviceName = null;
      String alertsVal = null;
      String metricName = null;
      String metricColumn = null;
      String targetName = null;
      String targetType = null;
      String metricValue = null;
      int serviceWarningCount = 0; // init to 0
      int serviceCriticalCount = 0; // init to 0
      Hashtable criticalHT = new Hashtable();
      Hashtable warningHT = new Hashtable();

      // now go over each rs2 and process
      while(rs2 != null && rs2.next())
      {
        serviceName = rs2.getString(1);
        alertsVal = rs2.getString(5);
        metricName = rs2.getString(7);
        metricColumn = rs2.getString(8);
        targetName = rs2.getString(10);
        targetType = rs2.getString(11);
        metricValue = rs2.getString(12);

        // Defaults to empty when the alert row has no proper target name. A target name with no
        // mapping yields null from the lookup.
        String instanceName = "";    
        if( HASUtil.isProperString( targetName ) )
        {
          instanceName = (String)emNameToInstanceName.get(targetName);
        }

        // Only the two per-instance metric kinds are recorded here. CPU load alert details and
        // alert counts are gathered by populateMainPage alone.
        if (("service".equalsIgnoreCase(metricName)) &&
            ("elapsed_cs".equalsIgnoreCase(metricColumn)) &&
            ("oracle_database".equalsIgnoreCase(targetType)))
        {
          m_selServInfo.addInstanceResponseTimeAlertForService( serviceName, alertsVal, instanceName, metricValue );
        }

        if (("service".equalsIgnoreCase(metricName)) &&
            ("cpu_cs".equalsIgnoreCase(metricColumn)) &&
            ("oracle_database".equalsIgnoreCase(targetType)))
        {
          m_selServInfo.addInstanceCPUTimeAlertForService( serviceName, alertsVal, instanceName, metricValue );         
        }
      }
    } // end of try block
    catch (Exception e) 
    {
      // Failures are logged and dropped, leaving the detail page with whatever mappings and alerts
      // were stored before the error.
      e.printStackTrace();
      s_log.error("ERROR in RacServices.populateMainPage: " + e.toString());
    } 
    finally 
    {
      JDBCUtil.close(pstmt, rs);
      JDBCUtil.close(cstmt2, rs2);
    }
  }

  // Builds a comma separated list of quoted SQL string literals
  private String getQuotedCommaSeparatedValues( Vector v ) 
  {
    if( v == null )
    {
      // No instances running!
      return "";
    }

    int size = v.size();
    if( size == 0 )
    {
      // No values -- no instances!
      return "";
    }
      
    // Wraps each element in single quotes, doubles any quote inside it, and joins the results with
    // commas by appending a comma after each one and cutting the last. Example: [a, o'b] gives
    // 'a','o''b'. A null element is appended as the text null between quotes.
    StringBuffer buf = new StringBuffer();

    for( int i = 0; i < size; i++ )
    {
      String value = (String)v.elementAt(i);
      if( value != null )
      {
        // escape embedded quotes
        value = value.replace("'", "''");
      }
      buf.append("'").append( value ).append("'").append(",");
    }

    return buf.substring(0,buf.length()-1).toString();
  }

  
  /**
   * Mirrors mainResultHasError for the detail page, but checks the database configuration before
   * the selected service info.
   */
  public boolean detailResultHasError()
  { 
    if ((m_dbConfig != null) && m_dbConfig.hasErr())
    { return true; }
    else if ((m_selServInfo != null) && m_selServInfo.hasError())
    { return true; }
    else if (m_selServInfo == null)
    { 
      s_log.error("RacServices: m_selServInfo is null.");
      return true; 
    }
    else if (m_dbConfig == null)
    { 
      s_log.error("RacServices: m_dbConfig is null.");
      return true; 
    }
    else
    { return false; } 
  }
 
  /**
   * Uses the same order as detailResultHasError, so a configuration error hides a service info
   * error.
   */
  public String getDetailErrorMsg()
  {
    if ((m_dbConfig != null) && m_dbConfig.hasErr())
    { return m_dbConfig.getOutput(); }
    else if ((m_selServInfo != null) && m_selServInfo.hasError())
    { return m_selServInfo.getErrorMsg(); }
    else
    { return null; }
  }
  
  /**
   * Returns -91 (unknown) when neither result has an error flag.
   */
  public int getDetailErrorType()
  {
    if ((m_dbConfig != null) && m_dbConfig.hasErr())
    { return m_dbConfig.getErrorType(); }
    else if ((m_selServInfo != null) && m_selServInfo.hasError())
    { return m_selServInfo.getErrorType(); }
    else
    { return -91; }
  }

  public void initInstConfigDataSource()
  {
    m_instConfigDS = new RacInstConfigDataSource(this.getServMsgBundle());
  }
  
  public void populateAddServicePage()
  { populateAddServicePage(true); }

  /**
   * The modify page also uses this, with bGetProps false, and then reads properties itself once
   * the service name is bound. The data source is created only when missing, so instance choices
   * survive reloads until resetNewServiceInfo replaces it. m_dbConfig must have been loaded by an
   * earlier main or detail page load.
   */
  public void populateAddServicePage(boolean bGetProps)
  {
    if (m_instConfigDS == null)
    { this.initInstConfigDataSource(); }
    
    m_instConfigDS.setDBInfo(m_dbConfig.getDBInfo()); // these two statements...
    m_instConfigDS.initInstanceList();  // ... must happen in this order!

    if (bGetProps)
    { this.getServiceProperties(); }
    this.logProperties(false);
  }
    
  /**
   * Restores every add-page field to its declared default and replaces the instance config data
   * source with an empty one, so the next add starts from a blank form.
   */
  public void resetNewServiceInfo()
  {
    m_newServiceName = "";
    m_tafPolicy = null;
    m_metricsPostingEnabled = false;
    m_metricsPostingGoal = "SERVICE_TIME";
    m_clbGoal = "SHORT";
    m_aqHAEnabled = false;
    m_dtpEnabled = false;
    m_elapsedTimeThreshWarn = null;
    m_cpuTimeThreshWarn = null;
    m_elapsedTimeThreshCrit = null;
    m_cpuTimeThreshCrit = null;
    m_selConsumerGroup = null;
    m_selJobClass = null;
    m_startServiceAfterAdd = true;
    initInstConfigDataSource();
  }
 
  /**
   * Builds the instance list without reading properties, binds the selected service name and the
   * all-services info to the data source, then reads the properties of that service and logs them.
   */
  public void populateModifyServicePage()
  {
    this.populateAddServicePage(false);
    m_instConfigDS.setServiceName(this.getSelServiceName());
    m_instConfigDS.setServiceInfo(m_allServInfo);
    this.getServiceProperties();
    this.logProperties(false);
  }
  
  public void initRelocateDataSource()
  {
    m_relocateDS = new RacRelocateTargetDataSource(this.getServMsgBundle());
  }
  
  /**
   * Builds the candidate target list for moving the selected service off the selected instance.
   * relocateHasInsts then tells whether any target exists.
   */
  public void populateRelocatePage()
  {
    this.initRelocateDataSource();
    m_relocateDS.setServiceName(this.getSelServiceName());
    m_relocateDS.setFromInstName(this.getSelInstName());
    m_relocateDS.setServiceInfo(this.getSelServiceInfo());
    m_relocateDS.initTargetInstList();

    if (s_log.isDebugEnabled())
    { s_log.debug("RacServices.populateRelocatePage: done initializing relocate target list."); }
  }
  
  public boolean relocateHasInsts()
  { return m_relocateDS.hasTargetInsts(); }
  
  /**
   * Runs one srvctl action for the selected service and returns its result, or null for an
   * unsupported op type, which is logged. After success, start, stop and relocate start a
   * background metric recollection, while enable and disable do not. Add and modify write database
   * properties after srvctl succeeds and return that property result. Remove deletes the database
   * service object. If that follow-up fails, the main page is reloaded, and recollection still
   * starts.
   */
  public SrvctlServiceInfo doOperation(int opType, boolean isServiceOp)
  {
    SrvctlServiceInfo result = null;
    
    if (s_log.isDebugEnabled())
    { s_log.debug("RacServices.doOperation: starting operation for opType = " + opType); }
    this.logProperties(false);

    switch (opType) 
    {
      case 2: // start
        SrvctlServiceInfo srvStartResult = RacSrvctlUtil.doServiceStart(m_srvctlVers, this.getSelServiceName(),
            this.getSelInstList(opType), m_oracleHome, m_dbName, m_emdUrl, 
            this.getOsUserName(), this.getOsUserPassword(), isServiceOp,
            this.getServicesPerlPath(), m_locale);
        log(s_log, "Completed srvctl start operation, hasError = " + srvStartResult.hasError());

        // Now ask the EMD to recollect metric and perform metric target evaluation.
        if (!srvStartResult.hasError()){
          // Recollection runs on its own thread, so doOperation returns without waiting for the
          // EMD. The thread reads this bean's fields at the time it runs.
          Thread metricThread = new Thread() {
            public void run() {
              RacServices.this.reevaluateMetrics();
            }
          };

          metricThread.start();
        }
        return srvStartResult;
      case 3: // stop
        SrvctlServiceInfo srvStopResult = RacSrvctlUtil.doServiceStop(m_srvctlVers, this.getSelServiceName(),
            this.getSelInstList(opType), m_oracleHome, m_dbName, m_emdUrl, 
            this.getOsUserName(), this.getOsUserPassword(), isServiceOp,
            this.getServicesPerlPath(), m_locale);
        log(s_log, "Completed srvctl stop operation, hasError = " + srvStopResult.hasError());

        // Now ask the EMD to recollect metric and perform metric target evaluation.
        if (!srvStopResult.hasError()){
          Thread metricThread = new Thread() {
            public void run() {
              RacServices.this.reevaluateMetrics();
            }
          };

          metricThread.start();
        }
        return srvStopResult;
      case 4: // enable
        return RacSrvctlUtil.doServiceEnable(m_srvctlVers, this.getSelServiceName(),
            this.getSelInstList(opType), m_oracleHome, m_dbName, m_emdUrl, 
            this.getOsUserName(), this.getOsUserPassword(), isServiceOp,
            this.getServicesPerlPath(), m_locale);
      case 5: // disable
        return RacSrvctlUtil.doServiceDisable(m_srvctlVers, this.getSelServiceName(),
            this.getSelInstList(opType), m_oracleHome, m_dbName, m_emdUrl, 
            this.getOsUserName(), this.getOsUserPassword(), isServiceOp,
            this.getServicesPerlPath(), m_locale);
      case 6: // relocate
        SrvctlServiceInfo srvRelResult = RacSrvctlUtil.doServiceRelocate(m_srvctlVers, this.getSelServiceName(),
            this.getSelRelocateFromName(), this.getSelRelocateTargetName(), 
            m_oracleHome, m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(),
            this.getServicesPerlPath(), m_locale);
        log(s_log, "Completed srvctl relocate operation, hasError = " + srvRelResult.hasError());

        // Now ask the EMD to recollect metric and perform metric target evaluation.
        if (!srvRelResult.hasError()){
          Thread metricThread = new Thread() {
            public void run() {
              RacServices.this.reevaluateMetrics();
            }
          };
        
          metricThread.start();
        }
        return srvRelResult;
      case 7: // add
        // The preferred and available lists come from the instance config data source. isOpAllowed
        // refuses an add with no preferred instance, or with DTP on and more than one.
        SrvctlServiceInfo srvctlAddResult = RacSrvctlUtil.doServiceAdd(m_srvctlVers, 
            this.getNewServiceName(), m_instConfigDS.getPrefList(), 
            m_instConfigDS.getAvailList(), this.getTafPolicy(), this.m_startServiceAfterAdd,
            m_oracleHome, m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(),
            this.getServicesPerlPath(), m_locale);
        log(s_log, "Completed srvctl add operation, hasError = " + srvctlAddResult.hasError());
        if (!srvctlAddResult.hasError())
        {
          // Properties are written only after the service exists in srvctl. The property result is
          // what gets returned, so a property error is reported even though the service was added.
          SrvctlServiceInfo propResult = this.setServiceProperties();
          if (propResult.hasError())
          { populateMainPage(); }
          // Now ask the EMD to recollect metric and perform metric target evaluation.
          Thread metricThread = new Thread() {
            public void run() {
              RacServices.this.reevaluateMetrics();
            }
          };     

          metricThread.start();
          return propResult;
        }
        else
        { 
          return srvctlAddResult;
        }
      case 8: // modify
        SrvctlServiceInfo srvctlModResult = RacSrvctlUtil.doServiceModify(m_srvctlVers, 
            this.getSelServiceName(), m_instConfigDS.getPrefList(), 
            m_instConfigDS.getAvailList(), this.getTafPolicy(),
            m_oracleHome, m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(),
            this.getServicesPerlPath(), m_locale);
        log(s_log, "Completed srvctl modify operation, hasError = " + srvctlModResult.hasError());
        if (!srvctlModResult.hasError())
        {
          SrvctlServiceInfo propResult = this.setServiceProperties();
          if (propResult.hasError())
          { populateMainPage(); }
          // Now ask the EMD to recollect metric and perform metric target evaluation.
          Thread metricThread = new Thread() {
            public void run() {
              RacServices.this.reevaluateMetrics();
            }
          };          
          metricThread.start();
          return propResult;
        }
        else
        { 
          return srvctlModResult;
        }
      case 9: // remove
        // m_doDisconnect is passed as set on the remove page. resetBooleans clears it.
        SrvctlServiceInfo srvctlRemResult = RacSrvctlUtil.doServiceRemove(m_srvctlVers, 
          this.getSelServiceName(), m_doDisconnect, m_oracleHome, 
          m_dbName, m_emdUrl, this.getOsUserName(), this.getOsUserPassword(),
          this.getServicesPerlPath(), m_locale);
        log(s_log, "Completed srvctl remove operation, hasError = " + srvctlRemResult.hasError());
        if (!srvctlRemResult.hasError())
        {
          // Removes the service from the database once srvctl has removed it. An SQL failure here
          // comes back as a -90 result.
          SrvctlServiceInfo remServResult = this.removeServiceObject();
          if (remServResult.hasError())
          { populateMainPage(); }
          // Now ask the EMD to recollect metric and perform metric target evaluation.
          Thread metricThread = new Thread() {
            public void run() {
              RacServices.this.reevaluateMetrics();
            }
          };      
          metricThread.start();
          return remServResult;
        }
        else
        { 
          return srvctlRemResult;
        }
      default:
        if (s_log.isEnabledFor(Priority.ERROR))
        { s_log.error("RacServices.doOperation: opType = " + opType +
            " is not a supported operation type"); }
        return result;
    }
  }

  /**
   * Loads form values from the target database: the version check, the job class and consumer
   * group lists, and, on 10.2 or later with a service name, the service flags and metric
   * thresholds. Each step catches its own SQLException so that later steps still run. The last
   * error message wins and is shown as one error. If connecting fails, the version flag falls back
   * to the instance version the parent bean reports.
   */
  public void getServiceProperties()
  {
    boolean allSucceed = true;
    String errMsg = null;

    try
    {
      EMConnection dbConn = this.connectDB();
      // A null connection leaves m_is10gR2 at its previous value.
      if (dbConn != null)
      { m_is10gR2 = dbConn.isVersionEqualOrHigher("10.2.0.0.0"); }
      log(s_log, "is10gr2 = " + m_is10gR2);
      try
      {
        m_jobClassList = ServicesUtil.getJobClassList(dbConn);
        log(s_log, "Done retrieving job class list...");
      }
      catch (SQLException e)
      {
        RacTargetUtil.logStackTrace(s_log, "SQLException from " +
          "ServicesUtil.getJobClassList: " + e.getMessage(), e);
        allSucceed = false;
        errMsg = e.getMessage();
      }

      try
      {
        m_consumerGroupList = ServicesUtil.getConsumerGroupList(dbConn);
        log(s_log, "Done retrieving consumer group list...");
      }
      catch (SQLException e)
      {
        RacTargetUtil.logStackTrace(s_log, "SQLException from " +
          "ServicesUtil.getConsumerGroupList: " + e.getMessage(), e);
        allSucceed = false;
        errMsg = e.getMessage();
      }

      // A null or blank name skips the flag and threshold reads, as on the add page before a name
      // is typed.
      boolean hasServiceName = !((this.getServiceName() == null) ||
          this.getServiceName().trim().equals(""));

      if (m_is10gR2 && hasServiceName)
      {
        try
        {
          // flags: 0 metrics posting goal, 1 dtp, 2 aq ha, 3 clb goal
          String[] sFlags = ServicesUtil.getServiceFlags(dbConn, this.getServiceName());
          // Metrics posting counts as enabled only for the two known goals, and otherwise the goal
          // field keeps its previous value. Example: THROUGHPUT enables posting with goal
          // THROUGHPUT, while null or any other text disables posting.
          if ((sFlags[0] != null) &&
             ((sFlags[0].equalsIgnoreCase("SERVICE_TIME"))||
              (sFlags[0].equalsIgnoreCase("THROUGHPUT"))))
          {
            m_metricsPostingEnabled = true;
            m_metricsPostingGoal = sFlags[0];
          }
          else
          {
            m_metricsPostingEnabled = false;
          }
          // DTP is on for Y and AQ HA for YES, ignoring case. Any other value, including null,
          // means off.
          if (sFlags[1] != null &&
              sFlags[1].equalsIgnoreCase("Y"))
          { m_dtpEnabled = true; }
          else
          { m_dtpEnabled = false; }

          if (sFlags[2] != null &&
              sFlags[2].equalsIgnoreCase("YES"))
          { m_aqHAEnabled = true; }
          else
          { m_aqHAEnabled = false; }

          // An unknown CLB goal leaves the field unchanged, for example at the SHORT default.
          if (sFlags[3] != null &&
             ((sFlags[3].equalsIgnoreCase("LONG"))||
              (sFlags[3].equalsIgnoreCase("SHORT"))))
          { m_clbGoal = sFlags[3]; }
 
          log(s_log, "Done retrieving service flags...");
        }
        catch (SQLException e)
        {
          RacTargetUtil.logStackTrace(s_log, "SQLException from " +
            "ServicesUtil.getServiceFlags: " + e.getMessage(), e);
          allSucceed = false;
          errMsg = e.getMessage();
        }
        
        try
        {
          // thresholds: 0 elapsed warn, 1 elapsed crit, 2 cpu warn, 3 cpu crit
          String[] sThresholds = ServicesUtil.getServiceMetricThresholds(dbConn, this.getServiceName());
          // A missing threshold becomes the empty string rather than null.
          if (sThresholds[0] != null)
          { m_elapsedTimeThreshWarn = sThresholds[0]; }
          else
          { m_elapsedTimeThreshWarn = ""; }
      
          if (sThresholds[1] != null)
          { m_elapsedTimeThreshCrit = sThresholds[1]; }
          else
          { m_elapsedTimeThreshCrit = ""; }
      
          if (sThresholds[2] != null)
          { m_cpuTimeThreshWarn = sThresholds[2]; }
          else
          { m_cpuTimeThreshWarn = ""; }
      
          if (sThresholds[3] != null)
          { m_cpuTimeThreshCrit = sThresholds[3]; }
          else
          { m_cpuTimeThreshCrit = ""; }

          log(s_log, "Done retrieving service metric thresholds...");
        }
        catch (SQLException e)
        {
          RacTargetUtil.logStackTrace(s_log, "SQLException from " + 
              "ServicesUtil.getServiceMetricThresholds: " + e.getMessage(), e);
          allSucceed = false;
          errMsg = e.getMessage();
        }
      }
    }
    catch (SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "SQLException in RacServices.getServiceProperties(): "
        + e.getMessage(), e);
      allSucceed = false;
      errMsg = e.getMessage();
      // On connection failure the version flag comes from the parent bean instead of the live
      // database.
      log(s_log, "version from repository = " + this.getDbVersion());
      m_is10gR2 = this.getInstanceVersion_gte10gR2();
    }

    // Errors are not thrown. They go into the parent bean's message fields with the text of the
    // last failing step.
    if (!allSucceed)
    {
      String[] args = {errMsg};
      setMsg(java.text.MessageFormat.format(getServMsgBundle().getString(
        "GET_PROPS_SQL_ERROR_MSG"), args));
      setMsgTitle(getServMsgBundle().getString(
        "SQL_EXCEPTION_TITLE"));
      setMsgType("error");
    }
  }

  /**
   * Writes the form values to the target database after srvctl add or modify. Flags and thresholds
   * are written only on 10.2 or later, while the job class and consumer group mappings are written
   * regardless. As in getServiceProperties, each step is attempted independently. Any failure
   * marks the returned result with type -90 (SQL error) and the last message. Otherwise it is a
   * non-error result.
   */
  public SrvctlServiceInfo setServiceProperties()
  {
    SrvctlServiceInfo propResult = new SrvctlServiceInfo("", 0, -1);
    boolean allSucceed = true;
    String errMsg = null;

    try
    {
      EMConnection dbConn = this.connectDB();
      // A null connection keeps the previous version flag, for example the default true.
      if (dbConn != null)
      { m_is10gR2 = dbConn.isVersionEqualOrHigher("10.2.0.0.0"); }
      log(s_log, "is10gr2 = " + m_is10gR2);
      
      if (m_is10gR2)
      {
        try
        {
          // the service has to be created in the database only when it
          // was added without being started
          boolean needCreateService = ((m_opType == 7) &&
                                       (!m_startServiceAfterAdd));
          log(s_log, "Need to call create_service = " + needCreateService);

          ServicesUtil.setServiceFlags(dbConn, 
                          this.getServiceName(), needCreateService, 
                          this.getMetricsPostingEnabled(),
                          this.getMetricsPostingGoal(),
                          this.getAqHAEnabled(),
                          this.getDtpEnabled(),
                          this.getClbGoal());
          log(s_log, "Successfully set service flags...");
        }
        catch (SQLException e)
        {
          RacTargetUtil.logStackTrace(s_log, "SQLException from " +
              "ServicesUtil.setServiceFlags: " + e.getMessage(), e);
          allSucceed = false;
          errMsg = e.getMessage();
        }
      }

      try
      {
        ServicesUtil.setJobClassMapping(dbConn, this.getSelJobClass(),
          this.getServiceName());
        log(s_log, "Successfully set job class mapping...");
      }
      catch (SQLException e)
      {
        RacTargetUtil.logStackTrace(s_log, "SQLException from " +
            "ServicesUtil.setJobClassMapping: " + e.getMessage(), e);
        allSucceed = false;
        errMsg = e.getMessage();
      }

      try
      {
        ServicesUtil.setConsumerGroupMapping(dbConn, this.getSelConsumerGroup(),
          this.getServiceName());
        log(s_log, "Successfully set consumer group mapping...");
      }
      catch (SQLException e)
      {
        RacTargetUtil.logStackTrace(s_log, "SQLException from " +
            "ServicesUtil.setConsumerGroupMapping: " + e.getMessage(), e);
        allSucceed = false;
        errMsg = e.getMessage();
      }
      
      if (m_is10gR2)
      {
        try
        {
          ServicesUtil.setServiceMetricThresholds(dbConn, this.getServiceName(),
            this.getElapsedTimeThreshWarn(), this.getElapsedTimeThreshCrit(),
            this.getCpuTimeThreshWarn(), this.getCpuTimeThreshCrit());
          log(s_log, "Successfully set service metric thresholds...");
        }
        catch (SQLException e)
        {
          RacTargetUtil.logStackTrace(s_log, "SQLException from " +
              "ServicesUtil.setServiceMetricThresholds: " + e.getMessage(), e);
          allSucceed = false;
          errMsg = e.getMessage();
        }
      }
    }
    catch (SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "SQLException in RacServices.setServiceProperties(): "
          + e.getMessage(), e);
      allSucceed = false;
      errMsg = e.getMessage();
    }
    
    if (!allSucceed)
    {
      propResult.setHasError(true);
      propResult.setErrorMsg(errMsg);
      propResult.setErrorType(-90);
    }
    return propResult;
  }

  /**
   * Any SQLException, including one from connecting, becomes a -90 result rather than a thrown
   * error.
   */
  public SrvctlServiceInfo removeServiceObject()
  {
    SrvctlServiceInfo remResult = new SrvctlServiceInfo("", 0, -1);
    try
    {
      EMConnection dbConn = this.connectDB();
      ServicesUtil.removeService(dbConn, this.getServiceName());
      log(s_log, "Successfully removed service name.");
    }
    catch (SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "SQLException from " +
          "ServicesUtil.removeServiceObject: " + e.getMessage(), e);
      remResult.setHasError(true);
      remResult.setErrorMsg(e.getMessage());
      remResult.setErrorType(-90);
    }
    return remResult;
  }
  
  /**
   * Success means connectDB did not throw. The outcome reaches the page only through the parent
   * bean's message text, title and type.
   */
  public void testConnection()
  {
    try
    {
      this.connectDB();
      log(s_log, "RacServices.testConnction: connection to " + 
        this.getServiceName() + " succeeded.");
      String[] args = {this.getServiceName()};
      setMsg(java.text.MessageFormat.format(getServMsgBundle().getString(
          "TEST_CONNECTION_SUCCESS"), args));
      setMsgTitle(getServMsgBundle().getString(
          "TEST_CONNECTION"));
      setMsgType("info");
    }
    catch (SQLException e)
    {
      log(s_log, "RacServices.testConnction: connection to " + 
          this.getServiceName() + " failed: " + e.getMessage());
      RacTargetUtil.logStackTrace(s_log, "Failed to make connection to service=" +
          this.getServiceName() + ", following exception: " + e.getMessage(), e);
      String[] args = {this.getServiceName(), e.getMessage()};
      setMsg(java.text.MessageFormat.format(getServMsgBundle().getString(
          "TEST_CONNECTION_ERROR"), args));
      setMsgTitle(getServMsgBundle().getString(
          "TEST_CONNECTION"));
      setMsgType("error");
    }
  }

  /**
   * Clears five boolean form flags. This includes start-after-add, which resetNewServiceInfo sets
   * to true instead, and m_doDisconnect, whose declared default is true.
   */
  public void resetBooleans()
  {
    this.setStartServiceAfterAdd(false);
    this.setMetricsPostingEnabled(false);
    this.setAqHAEnabled(false);
    this.setDtpEnabled(false);
    this.setDoDisconnect(false);
  }

  /**
   * Always logs the common fields and, except at page load, the fields that matter to the current
   * op type. It calls getters that read data sources, so m_instConfigDS must exist for op types 7
   * and 8 and the relocate data source for op type 6.
   */
  public void logProperties(boolean isPageLoad)
  {
    log(s_log, "operation type = " + m_opType);
    log(s_log, "SRVCTL version = " + m_srvctlVers);
    log(s_log, "service name = " + this.getServiceName());
    log(s_log, "oracle home = " + m_oracleHome);
    log(s_log, "db name = " + m_dbName);
    log(s_log, "emd Url = " + m_emdUrl);
    log(s_log, "OS user name = " + this.getOsUserName());

    if (!isPageLoad)
    {
      if ((m_opType == 7) ||
          (m_opType == 8))
      {
        log(s_log, "preferred list = " + m_instConfigDS.getPrefList());
        log(s_log, "available list = " + m_instConfigDS.getAvailList());
        log(s_log, "TAF policy = " + this.getTafPolicy());
        log(s_log, "isMetricsPostingEnabled = " + this.getMetricsPostingEnabled());
        log(s_log, "metrics posting goal = " + this.getMetricsPostingGoal());
        log(s_log, "aq ha enabled = " + this.getAqHAEnabled());
        log(s_log, "dtp enabled = " + this.getDtpEnabled());
        log(s_log, "clb goal = " + this.getClbGoal());
        log(s_log, "elapsed time warning threshold = " + this.getElapsedTimeThreshWarn());
        log(s_log, "elapsed time critical threshold = " + this.getElapsedTimeThreshCrit());
        log(s_log, "cpu time warning threshold = " + this.getCpuTimeThreshWarn());
        log(s_log, "cpu time critical threshold = " + this.getCpuTimeThreshCrit());
        log(s_log, "selected job class = " + this.getSelJobClass());
        log(s_log, "job class list = " + m_jobClassList);
        log(s_log, "selected consumer group = " + this.getSelConsumerGroup());
        log(s_log, "consumer group list = " + m_consumerGroupList);
      }
      else if (m_opType == 9)
      {
        log(s_log, "doDisconnect = " + m_doDisconnect);
      }
      else if ((m_opType == 4) ||
               (m_opType == 5) ||
               (m_opType == 2) ||
               (m_opType == 3))
      {
        log(s_log, "selected instance list = " + this.getSelInstList(m_opType));
        log(s_log, "isServiceOp = " + m_isServiceOp);
      }
      else if (m_opType == 6)
      {
        log(s_log, "selected relocate-from name = " + this.getSelRelocateFromName());
        log(s_log, "selected relocate-target name = " + this.getSelRelocateTargetName());
      }
    }
  }

  /**
   * Updates the cached status after a successful instance operation without calling srvctl again,
   * and also makes the selected service info the services table's info. Start marks the instance
   * started in both the service info and the database info. Relocate marks the from-instance
   * stopped and the target started. Other op types change nothing but still publish the info
   * again.
   */
  public void updateStatus(int opType)
  {
    SrvctlServiceInfo serviceInfo = this.getSelServiceInfo();
    m_servicesDS.setServiceInfo(serviceInfo);
    switch (opType)
    {
      case 2:
        SrvctlDatabaseInfo dbInfo = this.getSelDBInfo();
          serviceInfo.setInstStarted(this.getSelServiceName(), this.getSelInstName());
          dbInfo.setInstStarted(this.getSelInstName());
          this.setSelDBInfo(dbInfo);
          break;
      case 3:
          serviceInfo.setInstStopped(this.getSelServiceName(), this.getSelInstName());
        break;
      case 4:
          serviceInfo.setInstEnabled(this.getSelServiceName(), this.getSelInstName());
         break;
      case 5:
          serviceInfo.setInstDisabled(this.getSelServiceName(), this.getSelInstName());
        break;
      case 6:
          serviceInfo.setInstStopped(this.getSelServiceName(), this.getSelRelocateFromName());
          serviceInfo.setInstStarted(this.getSelServiceName(), this.getSelRelocateTargetName());
        break;
      default:
        break;
    }
    this.setSelServiceInfo(serviceInfo);
  }
    
  /**
   * Instance checks read the selected service detail, and service checks read the all-services
   * list. Example for an instance start: the instance must be stopped and not disabled, and the
   * started count must be below the cardinality, so with cardinality 2 and two instances started
   * the start is refused. Relocate at service level and unknown op types are never allowed.
   */
  public boolean isOpAllowed(int opType, boolean isServiceOp)
  {
    if (!isServiceOp)
    {
      SrvctlServiceInfo serviceInfo = this.getSelServiceInfo();
      switch (opType)
      { 
        case 2:
          return (serviceInfo.isInstStopped(this.getSelServiceName(), this.getSelInstName()) && 
            !serviceInfo.isInstDisabled(this.getSelServiceName(), this.getSelInstName()) &&
             serviceInfo.getStartedInsts(this.getSelServiceName()).size() < 
             serviceInfo.getServiceCardinality(this.getSelServiceName()));
        case 3:
          return serviceInfo.isInstStarted(this.getSelServiceName(), this.getSelInstName());
        case 4:
          return serviceInfo.isInstDisabled(this.getSelServiceName(), this.getSelInstName());
        case 5:
          return (!serviceInfo.isInstDisabled(this.getSelServiceName(), this.getSelInstName()) &&
                   serviceInfo.isInstStopped(this.getSelServiceName(), this.getSelInstName()));
        default:
          return false;
      }
    }
    else
    {
      SrvctlServiceInfo serviceInfo = this.getAllServiceInfo();
      switch (opType)
      {
        case 2:
          return (!serviceInfo.isServiceStarted(this.getSelServiceName()) && 
                  !serviceInfo.areAllInstsDisabled(this.getSelServiceName()));
        case 3:
          return (serviceInfo.isServiceStarted(this.getSelServiceName()));
        case 4:
          return (serviceInfo.areAllInstsDisabled(this.getSelServiceName()));
        case 5:
          return ((serviceInfo.getStartedInsts(this.getSelServiceName())).size() == 0 && 
                  !serviceInfo.areAllInstsDisabled(this.getSelServiceName()));
        case 6:
          return false;
        case 7:
          // The DTP clause reduces to: DTP off, or exactly one preferred instance. Example: DTP on
          // with two preferred instances fails, and DTP off with two passes. Add also requires a
          // name not already in use.
          return ((m_instConfigDS.getPrefList().size() > 0) && 
                  !serviceInfo.doesServiceExist(this.getNewServiceName()) &&
                  (!m_dtpEnabled || (m_dtpEnabled && (m_instConfigDS.getPrefList().size() == 1))));
        case 8:
          return ((m_instConfigDS.getPrefList().size() > 0) &&
                  (!m_dtpEnabled || (m_dtpEnabled && (m_instConfigDS.getPrefList().size() == 1))));
        case 9:
          return true;
        case 10:
          return serviceInfo.isServiceStarted(this.getSelServiceName());
        default:
          return false;
      }
    }
  }
    
  /**
   * Message keys follow the same instance/service split as isOpAllowed. Op types with no case give
   * the empty string.
   */
  public String getSuccessMsg(int opType, boolean isServiceOp)
  {
    if (!isServiceOp)
    {
      String[] args = {this.getSelServiceName(), this.getSelInstName()};
      switch (opType)
      {
        case 2:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "START_SUCCESS_ONE_INSTANCE"), args);
        case 3:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "STOP_SUCCESS_ONE_INSTANCE"), args);
        case 4:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "ENABLE_SUCCESS_ONE_INSTANCE"), args);
        case 5:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "DISABLE_SUCCESS_ONE_INSTANCE"), args);
        case 6:
          String[] rel_args = {this.getSelServiceName(), this.getSelRelocateFromName(), 
                               this.getSelRelocateTargetName()};
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "RELOCATE_SUCCESS_TEXT"), rel_args);
        default:
          return "";
      }
    }
    else
    {
      String[] args = {this.getServiceName()};
      switch (opType)
      {
        case 2:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "START_SUCCESS_SERVICE"), args);
        case 3:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "STOP_SUCCESS_SERVICE"), args);
        case 4:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "ENABLE_SUCCESS_SERVICE"), args);
        case 5:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "DISABLE_SUCCESS_SERVICE"), args);
        case 7:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "CREATE_SUCCESS_TEXT"), args);
        case 8:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "EDIT_SUCCESS_TEXT"), args);
        case 9:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "DELETE_SUCCESS_TEXT"), args);
        default:
          return "";
      }
    }
  }

  /**
   * Explains why isOpAllowed refused by testing the same conditions in order, so the last fallback
   * is the reason left over. Example: an instance start refused while the instance is neither
   * started nor disabled must have hit the cardinality limit, so that message shows the
   * cardinality.
   */
  public String getNotAllowedMsg(int opType, boolean isServiceOp)
  {
    if (!isServiceOp)
    {
      String[] args = {this.getSelServiceName(), this.getSelInstName()};
      SrvctlServiceInfo serviceInfo = this.getSelServiceInfo();
      switch (opType)
      {
        case 2:
          if (serviceInfo.isInstStarted(this.getSelServiceName(), this.getSelInstName()))
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "INSTANCE_ALREADY_STARTED"), args);
          if (serviceInfo.isInstDisabled(this.getSelServiceName(), this.getSelInstName()))
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
              "NOSTART_INSTANCE_DISABLED"), args);
          // The cardinality is turned into a string before formatting, so it is not shown with
          // locale number grouping.
          String[] card = {Integer.toString(serviceInfo.getServiceCardinality(this.getSelServiceName()))};
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
              "SERVICE_ALREADY_STARTED_CARDINALITY"), card);
        case 3:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "INSTANCE_ALREADY_STOPPED"), args);
        case 4:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "INSTANCE_ALREADY_ENABLED"), args);
        case 5:
          if (serviceInfo.isInstDisabled(this.getSelServiceName(), this.getSelInstName()))
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "INSTANCE_ALREADY_DISABLED"), args);
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "NODISABLE_INSTANCE_STARTED"), args);
        case 6:
          if (!serviceInfo.isInstStarted(this.getSelServiceName(), this.getSelInstName()))
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "RELOCATE_FROMINST_NOTSTARTED"), args);
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "RELOCATE_NOTARGETINST"), args);
        default:
          return "";
      }
    }
    else
    {
      String[] args = {this.getServiceName()};
      SrvctlServiceInfo serviceInfo = this.getAllServiceInfo();
      switch (opType)
      {
        case 2:
          // A service start is refused either because some instance already runs the service or,
          // when none does, because all instances are disabled.
          if (serviceInfo.getStartedInsts(this.getSelServiceName()).size() > 0)
            return java.text.MessageFormat.format(this.getServMsgBundle().getString(
              "SERVICE_ALREADY_STARTED"), args);
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "NOSTART_SERVICE_DISABLED"), args);
        case 3:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "SERVICE_ALREADY_STOPPED"), args);
        case 4:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "SERVICE_ALREADY_ENABLED"), args);
        case 5:
          if (serviceInfo.areAllInstsDisabled(this.getSelServiceName()))
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "SERVICE_ALREADY_DISABLED"), args);
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "NODISABLE_SERVICE_STARTED"), args);
        case 7:
          if (m_instConfigDS.getPrefList().size() == 0)
            return java.text.MessageFormat.format(this.getServMsgBundle().getString(
              "NO_PREF_INST_SELECTED"), args);
          if (serviceInfo.doesServiceExist(this.getNewServiceName()))
            return java.text.MessageFormat.format(this.getServMsgBundle().getString(
              "SERVICE_EXISTS"), args);
          // Once the preferred-list and existing-name rules are ruled out, only the DTP rule can
          // have failed, so its plain message is returned.
          return this.getServMsgBundle().getString("DTP_CARDINALITY_ONE");
        case 8:
          if (m_instConfigDS.getPrefList().size() == 0)
            return java.text.MessageFormat.format(this.getServMsgBundle().getString(
              "NO_PREF_INST_SELECTED"), args);
          return this.getServMsgBundle().getString("DTP_CARDINALITY_ONE");
        case 9:
          return "";
        case 10:
          return java.text.MessageFormat.format(this.getServMsgBundle().getString(
            "TEST_CONNECTION_SERVICE_DOWN"), args);
        default:
          return "";
      }
    }
  }
  
  public String getSuccessTitle(int opType)
  {
    switch (opType)
    {
      case 2:
        return this.getServMsgBundle().getString(
            "START_SUCCESS");
      case 3:
        return this.getServMsgBundle().getString(
            "STOP_SUCCESS");
      case 4:
        return this.getServMsgBundle().getString(
            "ENABLE_SUCCESS");
      case 5:
        return this.getServMsgBundle().getString(
            "DISABLE_SUCCESS");
      case 6:
        return this.getServMsgBundle().getString(
            "RELOCATE_SUCCESS");
      case 7:
        return this.getServMsgBundle().getString(
            "CREATE_SUCCESS");
      case 8:
        return this.getServMsgBundle().getString(
            "EDIT_SUCCESS");
      case 9:
        return this.getServMsgBundle().getString(
            "DELETE_SUCCESS");
      default:
        return "";
    }
  }

   /**
    * Turns an error type from a result into display text. For srvctl errors (1), a host-specific
    * lead-in is placed before the raw message, worded differently when the error came from an
    * operation. Remote operation errors (6) are shown unchanged. Unknown types give the empty
    * string.
    */
   public String getErrorMsgForType(int errType, String errMsg, boolean fromOp)
   {
    switch (errType)
    {
      case 1: // srvctl error
        String wrappedMsg = "";
        String[] args = {this.getHostName()};
        if (!fromOp)
        {
          wrappedMsg = java.text.MessageFormat.format(getServMsgBundle()
                         .getString("SRVCTL_ERROR_MSG"), args)
                       + errMsg;
        }
        else
        {
          wrappedMsg = java.text.MessageFormat.format(getServMsgBundle()
                         .getString("SRVCTL_FROMOP_ERROR_MSG"), args) 
                       + errMsg;
        }
        return wrappedMsg;
      case 2: // parse error
        return getServMsgBundle().getString(
           "PARSE_ERROR_MSG");
      case -90: // SQL error
        String[] eArgs = {errMsg};
        return java.text.MessageFormat.format(getServMsgBundle()
            .getString("SET_PROPS_SQL_ERROR_MSG"), eArgs);
      case 6: // remote operation error
          return errMsg;
      case 5: // invalid property
          String[] args2 = {errMsg};
          return java.text.MessageFormat.format(getServMsgBundle()
                            .getString("INVALID_PROP_ERROR"), args2);
      case -91: // unknown error
        return getServMsgBundle().getString(
            "UNKNOWN_ERROR_MSG");
      default:
        return "";
    }
  }
  
  /**
   * Titles use the same error type codes as getErrorMsgForType, with the empty string for any
   * other type.
   */
  public String getErrorTitleForType(int errType)
  {
    switch (errType)
    {
      case 1:
        return getServMsgBundle().getString(
            "SRVCTL_ERROR_TITLE");
      case 2:
        return getServMsgBundle().getString(
            "PARSE_ERROR_TITLE");
      case -90:
        return getServMsgBundle().getString(
            "SQL_EXCEPTION_TITLE");
      case 6:
        return getServMsgBundle().getString(
            "REMOTEOP_ERROR_TITLE");
      case 5:
          return getServMsgBundle().getString(
              "INVALID_PROP_ERROR_TITLE");
      case -91:
        return getServMsgBundle().getString(
            "UNKNOWN_ERROR_TITLE");
      default:
        return "";
    }
  }
  /**
   * Op type 10 (test connection) and unknown types give the empty string.
   */
  public String getErrorTitle(int opType)
  {
    switch (opType)
    {
      case 2:
        return this.getServMsgBundle().getString(
          "START_ERROR");
      case 3:
        return this.getServMsgBundle().getString(
          "STOP_ERROR");
      case 4:
        return this.getServMsgBundle().getString(
          "ENABLE_ERROR");
      case 5:
        return this.getServMsgBundle().getString(
          "DISABLE_ERROR");
      case 6:
        return this.getServMsgBundle().getString(
          "RELOCATE_ERROR");
      case 7:
        return this.getServMsgBundle().getString(
          "CREATE_ERROR");
      case 8:
        return this.getServMsgBundle().getString(
          "EDIT_ERROR");
      case 9:
        return this.getServMsgBundle().getString(
          "DELETE_ERROR");
      default:
        return "";
    }
  }

  /**
   * Unlike the success and error titles, this one also covers test connection (10).
   */
  public String getInfoTitle(int opType)
  {
    switch (opType)
    {
      case 2:
        return this.getServMsgBundle().getString(
          "START_INFO");
      case 3:
        return this.getServMsgBundle().getString(
          "STOP_INFO");
      case 4:
        return this.getServMsgBundle().getString(
          "ENABLE_INFO");
      case 5:
        return this.getServMsgBundle().getString(
          "DISABLE_INFO");
      case 6:
        return this.getServMsgBundle().getString(
          "RELOCATE_INFO");
      case 7:
        return this.getServMsgBundle().getString(
          "CREATE_INFO");
      case 8:
        return this.getServMsgBundle().getString(
          "EDIT_INFO");
      case 9:
        return this.getServMsgBundle().getString(
          "DELETE_INFO");
      case 10:
        return this.getServMsgBundle().getString(
          "TEST_CONNECTION");
      default:
        return "";
    }
  }
    
  // For metric evaluation, ask the EMD to recollect the services metric
  // and perform metric target evaluation.
  public void reevaluateMetrics() 
  {
    try {
       // Without an EMD URL nothing is requested. Otherwise two collections are queued in one
       // request: services on the cluster target and service performance on this database target.
       if (m_emdUrl != null){
      
        EMDClient emdClient = EMDClient.createRemoteEMDClient(m_emdUrl);

        // Create two metric queries 
        MetricQuery servicesCollection = new MetricQuery("cluster", this.getClusterName(),"mgmt_rac_services");
        MetricQuery servicesPerfCollection = new MetricQuery("rac_database", this.getTargetName(),"service_performance");

        // and recollect metric from EMD       
        log(s_log, "Recollecting " + this.getClusterName() + ", cluster : mgmt_rac_services, " + this.getTargetName() + ", rac_database: service_performance  from " + m_emdUrl);
        Vector queries = new Vector(2);
        queries.add (servicesCollection);
        queries.add(servicesPerfCollection);

        emdClient.collectDefinedColls(queries);
      }
    } catch (Exception e) {
      // Failures are only logged, and the operation result that was already returned is
      // unaffected.
      s_log.error(e, e);
      s_log.error("Metric Recollection failed, " + this.getClusterName() + ", cluster : mgmt_rac_services, " + this.getTargetName() + ", rac_database: service_performance  from " + m_emdUrl, e);
    }
  }  

  /**
   * A single log4j category shared by every instance of this bean.
   */
  private static Category s_log = Category.getInstance("em.rac.services");

  /**
   * Set the connection to the Management repository that is associated with this 
   * bean. 
   */
  public void setRepDBConnection(EMConnection repdb) {
    // populateMainPage and populateDetailPage borrow this connection. closeRepDBConnection is the
    // only place in this class that closes it.
    m_repDBConnection = repdb;
  }

  /**
   * Get the connection.
   */
  public EMConnection getRepDBConnection() {
    // May return null when no connection was set. The populate methods then fail inside their try
    // blocks and only log the error.
    return m_repDBConnection;
  }

  /**
   * Closes underlying database connection if there is one.
   */
  public void closeRepDBConnection() {
    // The populate methods close only their statements and cursors, so this call releases the
    // repository connection.
    JDBCUtil.close(m_repDBConnection);
  } 
}

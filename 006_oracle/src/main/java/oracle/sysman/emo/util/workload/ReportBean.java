/*
 * Backs the workload report page. It loads one capture and the replays recorded against it, lets
 * the user pick which of them feed a replay, compare, AWR or ASH report, and turns those picks
 * into report links or into a PL/SQL block that imports missing AWR data. populate must run first:
 * it fills m_dataSource with the workloads under string keys "0", "1", … and sets each report's
 * selected key. onCaptureReplayChanged then reads the database instances of every workload into
 * m_instances and fills any unset instance, time window and search defaults. The page's setters
 * write into this shared state, the validate methods record bad choices in an error table keyed by
 * column label, and the URL and command getters read the state back.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Holds the page state between requests. Each report keeps its own selected workload key and
 * instance number, so changing one report's choice leaves the others alone.
 */
public class ReportBean extends SchemaObject
{
  private static final Logger s_logger = Logger.getLogger("util.workload");
  /**
   * Values of the literal type column in the populate query: the capture is selected as 0 and
   * replays as 1, so ordering by type puts the capture first.
   */
  public static final int TYPE_CAPTURE = 0;
  public static final int TYPE_REPLAY  = 1;
  /**
   * Report selectors passed to getImportAwrCommand, isAwrImportNeeded and
   * updateIfAwrImportIncomplete. TYPE_REPORT_REPLAY falls to their default branch, so no workload
   * key is chosen for it.
   */
  public static final int TYPE_REPORT_REPLAY  = 0;
  public static final int TYPE_REPORT_COMPARE = 1;
  public static final int TYPE_REPORT_AWR     = 2;
  public static final int TYPE_REPORT_ASH     = 3;
  /**
   * Values the AM/PM choice posts. The AM/PM setters test only for PM, so any other text,
   * including null, selects AM.
   */
  public static final String AM    = "am";
  public static final String PM    = "pm";
  /**
   * CRITERIA_SID is the default that onCaptureReplayChanged stores in m_searchCriteria, which
   * getAshReportURL sends as filterType.
   */
  public static final String CRITERIA_SID       = "TS_SID";
  public static final String CRITERIA_SQLID     = "SQL_ID";
  public static final String CRITERIA_WAIT_CLASS= "WAIT_CLASS";
  public static final String CRITERIA_SERVICE   = "SERVICE";
  public static final String CRITERIA_MODULE    = "MODULE";
  public static final String CRITERIA_ACTION    = "ACTION";
  public static final String CRITERIA_CLIENT    = "CLIENT";
  public static final int POSITION_SID        = 0;
  public static final int POSITION_SQLID      = 1;
  public static final int POSITION_WAIT_CLASS = 2;
  public static final int POSITION_SERVICE    = 3;
  public static final int POSITION_MODULE     = 4;
  public static final int POSITION_ACTION     = 5;
  public static final int POSITION_CLIENT     = 6;
  /**
   * Matches the property name of setSchemaSearchCriteria.
   */
  public static final String PROP_SCHEMA_SEARCH_CRITERIA = "schemaSearchCriteria";
  /**
   * Schema kept out of the AWR import target: populate never takes it as the default,
   * getSchemaNames drops it from the list, and validateSchema rejects it in any letter case.
   */
  public static final String SCHEMA_SYS = "SYS";

  /**
   * Fixed choice lists built by init: hours "12", "1" … "11" and minutes "00" … "59".
   */
  private String[]        m_hours;
  private String[]        m_minutes;
  private Locale          m_locale;
  /**
   * Time zone of the target database, or of the JVM when the connection reports none; set by
   * populate and only exposed through its getter.
   */
  private String          m_targetTimeZone;
  /**
   * Display list for the workload choices; each item's valueKey is the same string key used in
   * m_dataSource and m_instances.
   */
  private ListDataObjectList m_captureReplays = new ListDataObjectList();
  /**
   * Workloads by key, where the key is the row's position in the populate query written as a
   * string. The TreeMap compares keys as strings, so with eleven or more rows "10" iterates before
   * "2".
   */
  private Map<String, CaptureReplay>
                          m_dataSource = new TreeMap<String, CaptureReplay>();
  /**
   * Database instances per workload key, filled by populateInstances; a null list means the
   * workload has no usable AWR data.
   */
  private Map<String, List<DbInstance>>
                          m_instances = new TreeMap<String, List<DbInstance>>();
  private int             m_captureId;
  private int             m_replayId;
  /**
   * Selected workload key for each report; null until populate picks one, and the getters report
   * null as "0".
   */
  private String          m_replayReportCaptureReplay;
  private String          m_compareReportCaptureReplay1;
  private String          m_compareReportCaptureReplay2;
  private String          m_awrReportCaptureReplay;
  private String          m_ashReportCaptureReplay;
  
  /**
   * Instance number for each report. -1 means not chosen yet: it makes onCaptureReplayChanged pick
   * a default, and the matching setter ignores input while the value is -1.
   */
  private int             m_compareReportDbInstance1 = -1;
  private int             m_compareReportDbInstance2 = -1;
  private int             m_awrReportDbInstance = -1;
  private int             m_ashReportDbInstance = -1;
  /**
   * Whether the instance choice is shown; true only when the workload ran on more than one
   * instance.
   */
  private boolean         m_compareReportDbInstance1Rendered = false;
  private boolean         m_compareReportDbInstance2Rendered = false;
  private boolean         m_awrReportDbInstanceRendered = false;
  private boolean         m_ashReportDbInstanceRendered = false;
  
  /**
   * Time window of the ASH report. It stays null until onCaptureReplayChanged sets it to the
   * workload's start and end, and it goes back to null when the ASH workload changes.
   */
  private GregorianCalendar m_startDate = null;
  private GregorianCalendar m_endDate   = null;
  /**
   * Null marks the ASH filter as not initialised; the setters drop input until
   * onCaptureReplayChanged stores the defaults.
   */
  private String          m_searchCriteria = null;
  private String          m_searchString   = null;
  /**
   * Schema that receives imported AWR data; used in the import command and checked by
   * validateSchema.
   */
  private String          m_schemaName = null;
  /**
   * LIKE pattern for the schema list, read when getSchemaDataSource builds the list.
   */
  private String          m_schemaSearchCriteria = null;
  /**
   * Cached schema list; null means it is read again on next use.
   */
  private SimpleTableUIDataSource m_schemaDataSource = null;

  /**
   * Set by the validate methods to mark which fields failed; onCaptureReplayChanged clears the
   * first four.
   */
  private boolean         m_invalidCompareReportCaptureReplay1 = false;
  private boolean         m_invalidCompareReportCaptureReplay2 = false;
  private boolean         m_invalidStartDate                   = false;
  private boolean         m_invalidSchema                      = false;
  /**
   * Set by updateIfAwrImportIncomplete when a workload has an AWR database id but lacks a snapshot
   * bound.
   */
  private boolean         m_awrImportIncomplete                = false;
  /**
   * Becomes the third argument of import_awr in the generated block, written as TRUE or FALSE.
   */
  private boolean         m_removeAwrDataFirst                 = true;
  /**
   * Placeholder list with one blank item, built once and returned while there are no workloads.
   */
  private ListDataObjectList m_emptyList = null;
  
  /**
   * Drops every '<' and '>' and keeps all other characters in order, so "a<b>c" becomes "abc";
   * text must not be null.
   */
  public static String filterSpecialCharacters(String text)
  {
    StringBuilder sb = new StringBuilder();

    for(int i=0; i<text.length(); i++)
    {
        char currentChar = text.charAt(i);
        
        if (('<' != currentChar) &&
            ('>' != currentChar))
        {
            sb.append(currentChar);
        }
    }

    return sb.toString();
  }

  /**
   * Builds the hour and minute lists; the workload data waits for populate.
   */
  public ReportBean()
  {
    init();
  }
  
  /**
   * No initializer or SQL generator is supplied; the bean reads its data itself in populate,
   * getInstances and validateSchema.
   */
  @Override
  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  @Override
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /**
   * Nothing is loaded up front; loading happens in populate.
   */
  @Override
  public void initializeAll()
  {
  }
  
  @Override
  public String getDestination()
  {
    return "/console/database/workload/replay";
  }

  /**
   * Index 0 holds "12" because the hour setters turn "12" into Calendar.HOUR 0. Minutes below ten
   * get a leading zero, so index 5 is "05".
   */
  public void init()
  {
    m_hours = new String[12];
    
    for (int i = 1; i < 12; i++)
    {
      m_hours[i] = new Integer(i).toString();
    }

    m_hours[0] = "12";
    m_minutes = new String[60];

    for (int i = 0; i < 60; i++)
    {
      m_minutes[i] = new Integer(i).toString();

      if (i < 10)
      {
        m_minutes[i] = "0" + m_minutes[i];
      }
    }
  }

  /**
   * Empties the workload data and the report selections. Instance numbers, dates, search values
   * and the schema are kept.
   */
  public void clear()
  {
    m_dataSource.clear();
    m_instances.clear();
    m_captureReplays.clear();
    m_replayReportCaptureReplay = null;
    m_compareReportCaptureReplay1 = null;
    m_compareReportCaptureReplay2 = null;
    m_awrReportCaptureReplay = null;
    m_ashReportCaptureReplay = null;
  }

  /**
   * Loads the capture with id getCaptureId and its finished replays, then chooses each report's
   * workload. A null page, a negative capture id or a missing connection returns at once and
   * leaves the previous state in place. An SQLException from the query propagates after the
   * statement is closed.
   */
  public void populate(PageInfo pageInfo)
              throws SQLException
  {
    if (pageInfo == null || getCaptureId() < 0)
    {
      return;
    }

    // Obtain a connection
    HttpServletRequest request = pageInfo.getServletRequest();
    // The connection comes from the login state of the request; without one nothing is loaded.
    EMConnection       conn = LoginController.getEMConnection(request);

    if (conn == null)
    {
      return;
    }

    // Set locale and time zone
    setLocale(request.getLocale());
    
    // Falls back to the JVM's zone when the database reports none.
    String timeZone = conn.getDBTimeZone();
    if (timeZone == null)
    {
      timeZone = TimeZone.getDefault().getID();
    }

    setTargetTimeZone(timeZone);

    // Set schema name. Don't use sys as default schema.
    String userName = conn.getUserName();
    
    // A SYS login leaves m_schemaName as it was.
    if (!SCHEMA_SYS.equalsIgnoreCase(userName))
    {
      setSchemaName(userName);
    }

    // Gather data
    clear();

    PreparedStatement stmt = null;
    ResultSet         result = null;
    
    try
    {
      // Both halves bind the same capture id: the first reads the capture itself, the second the
      // replays recorded from it. Rows still in progress, rows without name, start or end time,
      // and rows whose AWR export is NOT POSSIBLE are left out. nvl turns a missing AWR id or
      // snapshot into -1, which the AWR checks treat as not imported.
      stmt = conn.prepareStatement(
                 "SELECT 0 as type, id, name, directory, status, start_time, end_time, nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported FROM dba_workload_captures WHERE id = ? AND NOT name IS NULL AND NOT start_time IS NULL AND NOT " +
                    "end_time IS NULL AND NOT status = 'IN PROGRESS' AND NOT awr_exported = 'NOT POSSIBLE'" + 
                 " UNION " +
                 "SELECT 1 as type, id, name, directory, status, start_time, end_time, nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported FROM dba_workload_replays WHERE capture_id = ? AND NOT name IS NULL AND NOT " +
                    "start_time IS NULL AND NOT end_time IS NULL AND NOT status = 'IN PROGRESS' AND NOT awr_exported = 'NOT POSSIBLE'" +
                 " ORDER BY type, start_time");

      if (stmt != null)
      {
        stmt.setInt(1, getCaptureId());
        stmt.setInt(2, getCaptureId());
        result = stmt.executeQuery();
        
        if (result != null)
        {
          // Counts rows; the count becomes the key, so keys run "0", "1", … in query order.
          int i = 0;
          
          while (result.next())
          {
            CaptureReplay captureReplay = new CaptureReplay(result.getInt(1),
                                                            result.getInt(2),
                                                            result.getString(3),
                                                            result.getString(4),
                                                            result.getString(5),
                                                            result.getTimestamp(6),
                                                            result.getTimestamp(7),
                                                            result.getLong(8),
                                                            result.getInt(9),
                                                            result.getInt(10),
                                                            result.getString(11));

            // i is incremented here, so the first row gets key "0" and i then equals 1.
            String key = String.valueOf(i++);
            m_dataSource.put(key, captureReplay);
            
            DictionaryData data = new DictionaryData();
            data.put("textKey", getCaptureReplayFormatted(captureReplay));
            data.put("valueKey", key);
            m_captureReplays.addItem(data);
            
            // The first row, the capture, becomes the default first side of a compare. A later row
            // whose id equals getReplayId becomes the default for the other reports. The id test
            // never runs for the first row.
            if (i == 1)
            {
              setCompareReportCaptureReplay1(key);
            }
            else if (captureReplay.m_id == getReplayId())
            {
              setReplayReportCaptureReplay(key);
              setCompareReportCaptureReplay2(key);
              setAwrReportCaptureReplay(key);
              setAshReportCaptureReplay(key);
            }
          }
        }
      }
    }
    finally
    {
      // Closes the statement and result set even when the query fails.
      JDBCUtil.close(stmt, result);
    }

    // Reports still without a choice get the last row: the replay with the latest start time, or
    // the capture when there is no replay. Example: a capture and two replays with no replay id
    // match leave compare side one at "0" and give every other report "2".
    int size = m_dataSource.size();
    
    if (size > 0)
    {
      if (m_replayReportCaptureReplay == null)
      {
        setReplayReportCaptureReplay(String.valueOf(size-1));
      }
      
      if (m_compareReportCaptureReplay1 == null)
      {
        setCompareReportCaptureReplay1(String.valueOf(size-1));
      }

      if (m_compareReportCaptureReplay2 == null)
      {
        setCompareReportCaptureReplay2(String.valueOf(size-1));        
      }
      
      if (m_awrReportCaptureReplay == null)
      {
        setAwrReportCaptureReplay(String.valueOf(size-1));        
      }

      if (m_ashReportCaptureReplay == null)
      {
        setAshReportCaptureReplay(String.valueOf(size-1));        
      }
    }
  }

  /**
   * Resets the field error flags, reloads every workload's instance list and fills each unset
   * default. A null page returns after only the flags are reset.
   */
  public void onCaptureReplayChanged(PageInfo pageInfo)
              throws SQLException
  {
    m_invalidCompareReportCaptureReplay1 = false;
    m_invalidCompareReportCaptureReplay2 = false;
    m_invalidStartDate                   = false;
    m_invalidSchema                      = false;

    if (pageInfo == null)
    {
      return;
    }

    // Runs one instance query per workload; an SQLException propagates before any default is set.
    populateInstances(pageInfo);

    // A report whose instance is -1 gets the first instance of its workload, the one whose name
    // sorts first, and shows the choice only if there are several. With no instance list it falls
    // back to instance number 1, hidden.
    if (getCompareReportDbInstance1() < 0)
    {
      List<DbInstance> instances = null;

      if (m_compareReportCaptureReplay1 != null)
      {
        instances = m_instances.get(m_compareReportCaptureReplay1);
      }

      if (instances != null && instances.size() > 0)
      {
        m_compareReportDbInstance1 = instances.get(0).m_number;
        m_compareReportDbInstance1Rendered = instances.size() > 1;
      }
      else
      {
        m_compareReportDbInstance1 = 1;
        m_compareReportDbInstance1Rendered = false;
      }
    }

    if (getCompareReportDbInstance2() < 0)
    {
      List<DbInstance> instances = null;

      if (m_compareReportCaptureReplay2 != null)
      {
        instances = m_instances.get(m_compareReportCaptureReplay2);
      }

      if (instances != null && instances.size() > 0)
      {
        m_compareReportDbInstance2 = instances.get(0).m_number;
        m_compareReportDbInstance2Rendered = instances.size() > 1;
      }
      else
      {
        m_compareReportDbInstance2 = 1;
        m_compareReportDbInstance2Rendered = false;
      }
    }

    if (getAwrReportDbInstance() < 0)
    {
      List<DbInstance> instances = null;

      if (m_awrReportCaptureReplay != null)
      {
        instances = m_instances.get(m_awrReportCaptureReplay);
      }

      if (instances != null && instances.size() > 0)
      {
        m_awrReportDbInstance = instances.get(0).m_number;
        m_awrReportDbInstanceRendered = instances.size() > 1;
      }
      else
      {
        m_awrReportDbInstance = 1;
        m_awrReportDbInstanceRendered = false;
      }
    }
    
    if (getAshReportDbInstance() < 0)
    {
      List<DbInstance> instances = null;

      if (m_ashReportCaptureReplay != null)
      {
        instances = m_instances.get(m_ashReportCaptureReplay);
      }

      if (instances != null && instances.size() > 0)
      {
        m_ashReportDbInstance = instances.get(0).m_number;
        m_ashReportDbInstanceRendered = instances.size() > 1;
      }
      else
      {
        m_ashReportDbInstance = 1;
        m_ashReportDbInstanceRendered = false;
      }
    }
    
    // If either bound is missing, both are reset to the ASH workload's start and end; without a
    // known workload both become the current time.
    if (getStartDate() == null ||
        getEndDate() == null)
    {
      String key = m_ashReportCaptureReplay;    
      m_startDate = new GregorianCalendar();
      m_endDate   = new GregorianCalendar();
      
      if (key != null && !"".equals(key))
      {
        CaptureReplay captureReplay = m_dataSource.get(key);
      
        if (captureReplay != null)
        {
          // Set start and end time to workload start and end time
          m_startDate.setTime(captureReplay.m_startTime);
          m_endDate.setTime(captureReplay.m_endTime);
        }
      }
    }

    // These non-null defaults are what let setSearchCriteria and setSearchString accept input
    // afterwards.
    if (getSearchCriteria() == null)
    {
      m_searchCriteria = CRITERIA_SID;
    }
    
    if (getSearchString() == null)
    {
      m_searchString = "";
    }
  }

  /**
   * Builds a link back to the current page that triggers the capture or replay report for the
   * selected workload. Returns null when no key is selected or the key is unknown. For a workload
   * of neither type, no event or id is added.
   */
  public String getReplayReportURL(PageInfo pageInfo)
  {
    String key = m_replayReportCaptureReplay;
    
    if (key != null && !"".equals(key))
    {
      CaptureReplay captureReplay = m_dataSource.get(key);
      
      if (captureReplay == null)
      {
        return null;
      }
      
      // Prepare parameters
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap<String, String> properties = new HashMap<String, String>();

      if (captureReplay.m_type == TYPE_CAPTURE)
      {
        properties.put("event", "processCaptureReport");    
        properties.put("captureId", String.valueOf(captureReplay.m_id));
      }
      else if (captureReplay.m_type == TYPE_REPLAY)
      {
        properties.put("event", "processReplayReport");    
        properties.put("replayId", String.valueOf(captureReplay.m_id));
      }

      // URLUtil.getURL combines the request URI with the parameters; the names target and type are
      // then passed with the request to ParamUtil.appendParams.
      String baseURL = URLUtil.getURL(request.getRequestURI(), properties);

      return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    return null;
  }

  /**
   * Link to the snapshot compare page, carrying each side's AWR database id, snapshot range and
   * instance. Both sides must be selected and loaded, else the result is null. Snapshot values are
   * passed as loaded, so a side not yet imported sends -1; isAwrImportNeeded detects that case.
   */
  public String getCompareReportURL(PageInfo pageInfo)
  {
    String key1 = m_compareReportCaptureReplay1;
    String key2 = m_compareReportCaptureReplay2;

    if (key1 == null || "".equals(key1) ||
        key2 == null || "".equals(key2))
    {
      return null;
    }

    CaptureReplay captureReplay1 = m_dataSource.get(key1);
    CaptureReplay captureReplay2 = m_dataSource.get(key2);

    if (captureReplay1 == null ||
        captureReplay2 == null)
    {
      return null;
    }

    // Prepare parameters
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap<String, String> properties = new HashMap<String, String>();
    properties.put("firstStartID",    String.valueOf(captureReplay1.m_awrBeginSnap));
    properties.put("firstEndID",      String.valueOf(captureReplay1.m_awrEndSnap));
    properties.put("firstDbID",       String.valueOf(captureReplay1.m_awrDbId));
    // The instance numbers come from the bean's own choices, not from the workload.
    properties.put("firstInstanceID", String.valueOf(getCompareReportDbInstance1()));
    properties.put("secondStartID",    String.valueOf(captureReplay2.m_awrBeginSnap));
    properties.put("secondEndID",      String.valueOf(captureReplay2.m_awrEndSnap));
    properties.put("secondDbID",       String.valueOf(captureReplay2.m_awrDbId));
    properties.put("secondInstanceID", String.valueOf(getCompareReportDbInstance2()));

    String baseURL = request.getContextPath() + 
                     "/console/database/instance/swrfCompareResults?event=viewReplayReport";

    baseURL = ParamUtil.appendParams(baseURL, properties);

    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Link to the AWR snapshot report for the selected workload's snapshot range and the chosen
   * instance; null when no workload is selected or the key is unknown.
   */
  public String getAwrReportURL(PageInfo pageInfo)
  {
    String key = m_awrReportCaptureReplay;
    
    if (key != null && !"".equals(key))
    {
      CaptureReplay captureReplay = m_dataSource.get(key);
      
      if (captureReplay == null)
      {
        return null;
      }
      
      // Prepare parameters
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap<String, String> properties = new HashMap<String, String>();
      properties.put("startID", String.valueOf(captureReplay.m_awrBeginSnap));
      properties.put("endID",   String.valueOf(captureReplay.m_awrEndSnap));
      properties.put("dbID",    String.valueOf(captureReplay.m_awrDbId));
      properties.put("instanceID", String.valueOf(getAwrReportDbInstance()));

      String baseURL = request.getContextPath() + 
                       "/console/database/instance/swrfSnapshotDetails?event=createReplayReport";

      baseURL = ParamUtil.appendParams(baseURL, properties);

      return ParamUtil.appendParams(baseURL, "target,type", request);

    }

    return null;
  }

  /**
   * Link to the ASH report over the chosen time window. Example: a window from 10:00 to 10:30
   * sends startLong as the start in epoch milliseconds and intervalLong as 1800000. m_startDate
   * and m_endDate must already be set by onCaptureReplayChanged.
   */
  public String getAshReportURL(PageInfo pageInfo)
  {
    String key = m_ashReportCaptureReplay;
    
    if (key != null && !"".equals(key))
    {
      CaptureReplay captureReplay = m_dataSource.get(key);
      
      if (captureReplay == null)
      {
        return null;
      }
      
      // Prepare parameters
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap<String, String> properties = new HashMap<String, String>();
      
      // The filter is sent only when both criteria and text are non-empty; the default empty
      // search string sends no filter.
      if (getSearchCriteria() != null && !"".equals(getSearchCriteria()) &&
          getSearchString() != null && !"".equals(getSearchString()))
      {
        properties.put("filterType", getSearchCriteria());
        properties.put("filterString", getSearchString());
      }

      properties.put("startLong",
                     String.valueOf(m_startDate.getTimeInMillis()));
      properties.put("intervalLong",
                     String.valueOf(m_endDate.getTimeInMillis() -
                                    m_startDate.getTimeInMillis()));
      properties.put("dbID", String.valueOf(captureReplay.m_awrDbId));
      properties.put("instanceID", String.valueOf(getAshReportDbInstance()));
      
      String baseURL = request.getContextPath() + 
                       "/console/database/instance/ashReport?event=createReplayReport";

      baseURL = ParamUtil.appendParams(baseURL, properties);

      return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    return null;
  }

  /**
   * Builds one anonymous PL/SQL block that imports AWR data into getSchemaName for the report's
   * workloads still lacking it. Returns null when no schema is set, when the report type selects
   * no key (as for TYPE_REPORT_REPLAY), or when no chosen workload needs an import.
   */
  public String getImportAwrCommand(int reportType)
  {
    if (getSchemaName() == null || "".equals(getSchemaName()))
    {
      return null;
    }

    String key1 = null;
    String key2 = null;

    switch(reportType)
    {
      case TYPE_REPORT_COMPARE:
        key1 = m_compareReportCaptureReplay1;
        key2 = m_compareReportCaptureReplay2;
        break;
      case TYPE_REPORT_AWR:
        key1 = m_awrReportCaptureReplay;
        break;
      case TYPE_REPORT_ASH:
        key1 = m_ashReportCaptureReplay;
        break;
      default:
        break;
    }

    // key2 is set only for the compare report.
    if (key1 == null)
    {
      return null;
    }
    
    CaptureReplay captureReplay = m_dataSource.get(key1);
    StringBuilder builder = new StringBuilder();

    if (captureReplay != null && isAwrImportNeeded(captureReplay))
    {
      String template = null;
      
      if (captureReplay.m_type == TYPE_CAPTURE)
      {
        // In MessageFormat two single quotes give one, so the schema is quoted as a SQL string.
        // Example: capture 5, schema AWRSTORE and removal on give dbid :=
        // dbms_workload_capture.import_awr(5, 'AWRSTORE', TRUE);
        template = "dbid := dbms_workload_capture.import_awr({0}, ''{1}'', {2});";
      }
      else if (captureReplay.m_type == TYPE_REPLAY)
      {
        template = "dbid := dbms_workload_replay.import_awr({0}, ''{1}'', {2});";
      }

      // Without a known type the whole command is dropped, even if the second workload would need
      // an import.
      if (template == null)
      {
        return null;
      }

      Object[] args =
      {
        String.valueOf(captureReplay.m_id),
        getSchemaName(),
        isRemoveAwrDataFirst() ? "TRUE" : "FALSE"
      };
    
      builder.append(MessageFormat.format(template, args));
    }

    // For a compare report the second side's statement is appended after a space; when only the
    // second side needs an import, the block holds just that statement.
    if (key2 != null)
    {
      captureReplay = m_dataSource.get(key2);
    
      if (captureReplay != null && isAwrImportNeeded(captureReplay))
      {
        String template = null;
        
        if (captureReplay.m_type == TYPE_CAPTURE)
        {
          template = "dbid := dbms_workload_capture.import_awr({0}, ''{1}'', {2});";
        }
        else if (captureReplay.m_type == TYPE_REPLAY)
        {
          template = "dbid := dbms_workload_replay.import_awr({0}, ''{1}'', {2});";
        }

        if (template != null)
        {
          Object[] args =
          {
            String.valueOf(captureReplay.m_id),
            getSchemaName(),
            isRemoveAwrDataFirst() ? "TRUE" : "FALSE"
          };
          
          builder.append(" ");
          builder.append(MessageFormat.format(template, args));
        }
      }
    }
    
    if (builder.length() > 0)
    {
      // The collected statements are wrapped in one block that declares the dbid variable they
      // assign to; the argument is inserted as text and is not parsed again as a pattern.
      return MessageFormat.format("DECLARE dbid NUMBER; BEGIN {0} END;", builder.toString());
    }

    return null;
  }
  
  /**
   * Adds an error for each compare side that has no selection, and one for the first side when
   * both sides select the same workload. Errors are keyed by the localized column label, so a
   * later put for the same label replaces an earlier one. The flags are reset first, so each call
   * reflects only the current selections.
   */
  public void validateCompareReport(Hashtable<String, String> errors)
  {
    m_invalidCompareReportCaptureReplay1 = false;
    m_invalidCompareReportCaptureReplay2 = false;

    String key1 = m_compareReportCaptureReplay1;
    String key2 = m_compareReportCaptureReplay2;
    
    // The getter turns null into "0", but the field itself stays null while no key has been
    // chosen, as after clear or with an empty workload list.
    if (key1 == null)
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                       getLocale());

      String columnName = bundle.getString("FIRST_WORKLOAD_CAPTURE_OR_REPLAY");
      errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_INVALID_VALUE"));
      m_invalidCompareReportCaptureReplay1 = true;
    }

    if (key2 == null)
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                       getLocale());
      String columnName = bundle.getString("SECOND_WORKLOAD_CAPTURE_OR_REPLAY");
      errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_INVALID_VALUE"));
      m_invalidCompareReportCaptureReplay2 = true;
    }

    // Comparing a workload with itself is rejected; the message goes under the first side's label
    // and both fields are flagged.
    if (key1 != null &&
        key2 != null &&
        key1.equals(key2))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                       getLocale());
      String columnName = bundle.getString("FIRST_WORKLOAD_CAPTURE_OR_REPLAY");
      errors.put(columnName, bundle.getString("MESSAGE_SAME_CAPTURE_REPLAY"));
      m_invalidCompareReportCaptureReplay1 = true;
      m_invalidCompareReportCaptureReplay2 = true;
    }
  }

  /**
   * Checks the ASH time window. A start after the end gives one error and stops; otherwise a start
   * before the workload's start and an end after its end are each reported. Both bound errors set
   * m_invalidStartDate. m_startDate and m_endDate must be set.
   */
  public void validateAshReport(Hashtable<String, String> errors)
  {
    m_invalidStartDate = false;
    
    if (m_startDate.after(m_endDate))
    {
      ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                               getLocale());
      
      String columnName = workloadBundle.getString("START_TIME");
      errors.put(columnName, workloadBundle.getString("MESSAGE_START_DATE_AFTER_END_DATE"));
      m_invalidStartDate = true;
      return;
    }

    String key = m_ashReportCaptureReplay;
    
    if (key != null && !"".equals(key))
    {
      // The key must be present in m_dataSource here, since the workload's start and end are read
      // without a null check.
      CaptureReplay captureReplay = m_dataSource.get(key);
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(captureReplay.m_startTime);
      
      // The comparison includes the time of day, so a window starting one minute before the
      // workload is rejected.
      if (m_startDate.before(calendar))
      {
        ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                                 getLocale());

        String columnName = workloadBundle.getString("START_TIME");
        errors.put(columnName, workloadBundle.getString("MESSAGE_DATE_WITHIN_WORKLOAD"));
        m_invalidStartDate = true;
      }
      
      calendar.setTime(captureReplay.m_endTime);
      
      if (m_endDate.after(calendar))
      {
        ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                                 getLocale());

        String columnName = workloadBundle.getString("END_TIME");
        errors.put(columnName, workloadBundle.getString("MESSAGE_DATE_WITHIN_WORKLOAD"));
        m_invalidStartDate = true;
      }
    }
  }

  /**
   * Accepts a schema only if it is non-empty, not SYS in any case, in the schema list, and owns
   * none of the tables the query below looks for. A schema missing from the list gets
   * NOT_EXIST_WITH_ARG, other failures MESSAGE_INVALID_VALUE, both with the schema name as
   * argument. A null page, no connection or a failing query ends with the schema counted as valid.
   */
  public void validateSchema(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    m_invalidSchema = false;
    String schemaName = getSchemaName();

    if (schemaName != null && !"".equals(schemaName))
    {
      String invalidMessageId = "MESSAGE_INVALID_VALUE";

      if (SCHEMA_SYS.equalsIgnoreCase(schemaName))
      {
        m_invalidSchema = true;
      }
      else if (!schemaExists(schemaName))
      {
        m_invalidSchema = true;
        invalidMessageId = "NOT_EXIST_WITH_ARG";
      }
      else
      {
        if (pageInfo == null)
        {
          return;
        }

        // Obtain a connection
        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection       conn    = LoginController.getEMConnection(request);

        if (conn == null)
        {
          return;
        }

        PreparedStatement stmt   = null;
        ResultSet         result = null;

        try
        {
          // LIKE treats the underscore as any single character, so the patterns match names that
          // start with WRH$ or WRM$ followed by at least one more character.
          stmt = conn.prepareStatement(
                   "SELECT COUNT(*) FROM dba_tables WHERE owner = ? AND (table_name LIKE 'WRH$_%' OR table_name LIKE 'WRM$_%')");
          
          if (stmt != null)
          {
            stmt.setString(1, schemaName);
            result = stmt.executeQuery();
            
            if (result != null)
            {
              if (result.next())
              { 
                // Any such table marks the schema invalid: a count of 3 rejects it, while 0 keeps
                // it.
                m_invalidSchema = (result.getInt(1) > 0);
              }
            }
          }
        }
        catch (SQLException sqle)
        {
          s_logger.error(sqle);
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
      }

      if (m_invalidSchema)
      {
        ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                         getLocale());
        String columnName = bundle.getString("SCHEMA");
        errors.put(columnName, getInvalidValueMessage(schemaName, invalidMessageId));
      }
    }
    else
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                       getLocale());
      String columnName = bundle.getString("SCHEMA");
      errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE"));
      m_invalidSchema = true;
    }
  }

  /**
   * Returns the workload list or, while it is empty, a one-item list with blank text and value
   * "0", which matches the "0" the key getters return for null. The placeholder is built once and
   * reused.
   */
  public ListDataObjectList getCaptureReplays()
  {
    if (m_captureReplays.getLength() < 1)
    {
        if (m_emptyList == null)
        {
            m_emptyList = new ListDataObjectList();
            DictionaryData data = new DictionaryData();
            data.put("textKey", "");
            data.put("valueKey", "0");
            m_emptyList.addItem(data);
        }
        return m_emptyList;
    }
    else
    {
        return m_captureReplays;
    }
  }
  
  /**
   * A compare needs at least two workloads.
   */
  public boolean isCompareReportAvailable()
  {
    return m_captureReplays.getLength() > 1;
  }

  /**
   * Display text for a workload: its name, then its start time in medium date and time style for
   * the current locale, as "name (start)".
   */
  public String getCaptureReplayFormatted(CaptureReplay captureReplay)
  {      
    Object[] args = 
    {
      captureReplay.m_name,
      CaptureReplayBaseBean.formatDate(captureReplay.m_startTime, getLocale(),
                                       DateFormat.MEDIUM, DateFormat.MEDIUM)
    };
    
    return MessageFormat.format("{0} ({1})", args);
  }
  
  @Override
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Falls back to the JVM default locale until setLocale is given one.
   */
  @Override
  public Locale getLocale()
  {
    if (m_locale != null)
    {
      return m_locale;
    }
    
    return Locale.getDefault();
  }
  
  public void setTargetTimeZone(String targetTimeZone)
  {
    m_targetTimeZone = targetTimeZone;
  }

  public String getTargetTimeZone()
  {
    return m_targetTimeZone;
  }
  
  public void setCaptureId(int captureId)
  {
    m_captureId = captureId;
  }

  public int getCaptureId()
  {
    return m_captureId;
  }
  
  public void setReplayId(int replayId)
  {
    m_replayId = replayId;
  }

  public int getReplayId()
  {
    return m_replayId;
  }

  /**
   * Ignores null and the current value; only a real change stores the key.
   */
  public void setReplayReportCaptureReplay(String replayReportCaptureReplay)
  {
    if (replayReportCaptureReplay != null &&
        !replayReportCaptureReplay.equals(m_replayReportCaptureReplay))
    {
      m_replayReportCaptureReplay = replayReportCaptureReplay;
    }
  }

  /**
   * Null reads as "0", the key of the first workload.
   */
  public String getReplayReportCaptureReplay()
  {
    if (m_replayReportCaptureReplay == null)
    {
      return String.valueOf(0);
    }
    
    return m_replayReportCaptureReplay;
  }

  /**
   * A real change also resets the first side's instance to -1, so that onCaptureReplayChanged
   * picks an instance of the new workload. Null and the current value are ignored, which keeps the
   * chosen instance when the same key is posted again.
   */
  public void setCompareReportCaptureReplay1(String compareReportCaptureReplay1)
  {
    if (compareReportCaptureReplay1 != null &&
        !compareReportCaptureReplay1.equals(m_compareReportCaptureReplay1))
    {
      m_compareReportCaptureReplay1 = compareReportCaptureReplay1;
      m_compareReportDbInstance1 = -1;
    }
  }

  public String getCompareReportCaptureReplay1()
  {
    if (m_compareReportCaptureReplay1 == null)
    {
      return String.valueOf(0);
    }
    
    return m_compareReportCaptureReplay1;
  }
  
  /**
   * Same as the first side: a real change resets the second side's instance to -1.
   */
  public void setCompareReportCaptureReplay2(String compareReportCaptureReplay2)
  {
    if (compareReportCaptureReplay2 != null &&
        !compareReportCaptureReplay2.equals(m_compareReportCaptureReplay2))
    {
      m_compareReportCaptureReplay2 = compareReportCaptureReplay2;
      m_compareReportDbInstance2 = -1;
    }
  }

  public String getCompareReportCaptureReplay2()
  {
    if (m_compareReportCaptureReplay2 == null)
    {
      return String.valueOf(0);
    }
    
    return m_compareReportCaptureReplay2;
  }
  
  /**
   * A real change resets the AWR report's instance to -1 so a default from the new workload is
   * picked.
   */
  public void setAwrReportCaptureReplay(String awrReportCaptureReplay)
  {
    if (awrReportCaptureReplay != null &&
        !awrReportCaptureReplay.equals(m_awrReportCaptureReplay))
    {
      m_awrReportCaptureReplay = awrReportCaptureReplay;
      m_awrReportDbInstance = -1;
    }
  }

  public String getAwrReportCaptureReplay()
  {
    if (m_awrReportCaptureReplay == null)
    {
      return String.valueOf(0);
    }
    
    return m_awrReportCaptureReplay;
  }

  /**
   * Besides the instance, a real change drops the time window and the filter, so
   * onCaptureReplayChanged rebuilds them from the new workload; until then the date and filter
   * setters ignore input.
   */
  public void setAshReportCaptureReplay(String ashReportCaptureReplay)
  {
    if (ashReportCaptureReplay != null &&
        !ashReportCaptureReplay.equals(m_ashReportCaptureReplay))
    {
      m_ashReportCaptureReplay = ashReportCaptureReplay;
      m_ashReportDbInstance = -1;
      m_startDate           = null;
      m_endDate             = null;
      m_searchCriteria      = null;
      m_searchString        = null;
    }
  }

  public String getAshReportCaptureReplay()
  {
    if (m_ashReportCaptureReplay == null)
    {
      return String.valueOf(0);
    }
    
    return m_ashReportCaptureReplay;
  }

  /**
   * Instance choices for the first compare side: null without a selected key, an empty list for a
   * workload without AWR data.
   */
  public ListDataObjectList getCompareReportDbInstances1()
  {
    return getInstanceDataObjects(m_compareReportCaptureReplay1);
  }

  public ListDataObjectList getCompareReportDbInstances2()
  {
    return getInstanceDataObjects(m_compareReportCaptureReplay2);
  }

  public ListDataObjectList getAwrReportDbInstances()
  {
    return getInstanceDataObjects(m_awrReportCaptureReplay);
  }

  public ListDataObjectList getAshReportDbInstances()
  {
    return getInstanceDataObjects(m_ashReportCaptureReplay);
  }

  /**
   * Input is taken only once an instance has been chosen. While the value is -1 the post is
   * dropped, so the default from onCaptureReplayChanged wins.
   */
  public void setCompareReportDbInstance1(int compareReportDbInstance1)
  {
    if (m_compareReportDbInstance1 > -1)
    {
      m_compareReportDbInstance1 = compareReportDbInstance1;
    }
  }

  public int getCompareReportDbInstance1()
  {
    return m_compareReportDbInstance1;
  }
  
  public void setCompareReportDbInstance2(int compareReportDbInstance2)
  {
    if (m_compareReportDbInstance2 > -1)
    {
      m_compareReportDbInstance2 = compareReportDbInstance2;
    }
  }

  public int getCompareReportDbInstance2()
  {
    return m_compareReportDbInstance2;
  }

  public void setAwrReportDbInstance(int awrReportDbInstance)
  {
    if (m_awrReportDbInstance > -1)
    {
      m_awrReportDbInstance = awrReportDbInstance;
    }
  }

  public int getAwrReportDbInstance()
  {
    return m_awrReportDbInstance;
  }

  public void setAshReportDbInstance(int ashReportDbInstance)
  {
    if (m_ashReportDbInstance > -1)
    {
      m_ashReportDbInstance = ashReportDbInstance;
    }
  }

  public int getAshReportDbInstance()
  {
    return m_ashReportDbInstance;
  }
  
  /**
   * True when the first side's workload ran on more than one instance; set by
   * onCaptureReplayChanged.
   */
  public boolean isCompareReportDbInstance1Rendered()
  {
    return m_compareReportDbInstance1Rendered;
  }

  public boolean isCompareReportDbInstance2Rendered()
  {
    return m_compareReportDbInstance2Rendered;
  }

  public boolean isAwrReportDbInstanceRendered()
  {
    return m_awrReportDbInstanceRendered;
  }

  public boolean isAshReportDbInstanceRendered()
  {
    return m_ashReportDbInstanceRendered;
  }

  /**
   * Tells whether any workload of the report still needs an AWR import. A compare report with no
   * second key gives false at once; TYPE_REPORT_REPLAY and unknown types leave key1 null and give
   * false.
   */
  public boolean isAwrImportNeeded(int reportType)
  {
    String key1 = null;
    String key2 = null;

    switch(reportType)
    {
      case TYPE_REPORT_COMPARE:
        key1 = m_compareReportCaptureReplay1;
        key2 = m_compareReportCaptureReplay2;

        if (key2 == null || "".equals(key2))
        {
          return false;
        }
        
        break;
      case TYPE_REPORT_AWR:
        key1 = m_awrReportCaptureReplay;
        break;
      case TYPE_REPORT_ASH:
        key1 = m_ashReportCaptureReplay;
        break;
      default:
        break;
    }

    if (key1 == null || "".equals(key1))
    {
      return false;
    }

    CaptureReplay captureReplay = m_dataSource.get(key1);

    // An unknown key yields a null workload, which the private check treats as not needing an
    // import.
    if (isAwrImportNeeded(captureReplay))
    {
      return true;
    }

    if (key2 != null)
    {
      captureReplay = m_dataSource.get(key2);

      if (isAwrImportNeeded(captureReplay))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Sets the flag when a chosen workload has an AWR database id but a missing snapshot bound.
   * Example: dbid 42 with begin snapshot 10 and end -1 sets it; dbid -1 leaves it clear, since
   * then the import is simply missing. The flag is cleared first, so each call reflects only the
   * current choices.
   */
  public void updateIfAwrImportIncomplete(int reportType)
  {
    setAwrImportIncomplete(false);
    String key1 = null;
    String key2 = null;

    switch(reportType)
    {
      case TYPE_REPORT_COMPARE:
        key1 = m_compareReportCaptureReplay1;
        key2 = m_compareReportCaptureReplay2;
        break;
      case TYPE_REPORT_AWR:
        key1 = m_awrReportCaptureReplay;
        break;
      case TYPE_REPORT_ASH:
        key1 = m_ashReportCaptureReplay;
        break;
      default:
        break;
    }

    if (key1 != null)
    {
      CaptureReplay captureReplay = m_dataSource.get(key1);

      if (captureReplay != null &&
          captureReplay.m_awrDbId > -1 &&
          (captureReplay.m_awrBeginSnap < 0 ||
           captureReplay.m_awrEndSnap < 0))
      {
        setAwrImportIncomplete(true);
      }
    }

    if (key2 != null)
    {
      CaptureReplay captureReplay = m_dataSource.get(key2);

      if (captureReplay != null &&
          captureReplay.m_awrDbId > -1 &&
          (captureReplay.m_awrBeginSnap < 0 ||
           captureReplay.m_awrEndSnap < 0))
      {
        setAwrImportIncomplete(true);
      }
    }
  }

  /**
   * Hint text showing today's date in the same medium style that the date setters parse, through
   * the DATE_INPUT_TIP_CUSTOM message.
   */
  public String getExampleDate()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    return MessageFormat.format(bundle.getString("DATE_INPUT_TIP_CUSTOM"),
                                dateFormat.format(new Date()));
  }

  /**
   * Start day of the ASH workload in medium style, or null without a known workload; the time of
   * day is left out.
   */
  public String getMinimumDate()
  {
    String key = m_ashReportCaptureReplay;

    if (key != null && !"".equals(key))
    {
      CaptureReplay captureReplay = m_dataSource.get(key);

      if (captureReplay != null)
      {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
        return dateFormat.format(captureReplay.m_startTime);
      }
    }

    return null;
  }

  /**
   * End day of the ASH workload in medium style, or null without a known workload.
   */
  public String getMaximumDate()
  {
    String key = m_ashReportCaptureReplay;

    if (key != null && !"".equals(key))
    {
      CaptureReplay captureReplay = m_dataSource.get(key);

      if (captureReplay != null)
      {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
        return dateFormat.format(captureReplay.m_endTime);
      }
    }

    return null;
  }

  /**
   * Returns the shared array itself, so a caller that changes it changes every later render.
   */
  public String[] getHoursListSource()
  {
    return m_hours;
  }

  public String[] getMinutesListSource()
  {
    return m_minutes;
  }

  /**
   * Replaces only the day of the start and keeps its time; ignored until the window exists.
   */
  public void setStartDate(String startDate)
  {
    if (m_startDate == null)
    {
      return;
    }

    setDate(startDate, m_startDate);
  }

  public String getStartDate()
  {
    if (m_startDate == null)
    {
      return null;
    }

    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    return dateFormat.format(m_startDate.getTime());
  }

  /**
   * Sets the hour on the 12-hour clock: "12" becomes Calendar.HOUR 0, so 12 pm is noon and 12 am
   * is midnight. HOUR_OF_DAY is cleared first so the hour is computed from HOUR and AM_PM rather
   * than from the previous 24-hour value. The value must be numeric for Integer.parseInt.
   */
  public void setStartTimeHour(String startTimeHour)
  {
    if (m_startDate == null)
    {
      return;
    }

    m_startDate.clear(m_startDate.HOUR_OF_DAY);

    if (startTimeHour != null &&
        "12".equals(startTimeHour))
    {
      startTimeHour = "0";
    }

    m_startDate.set(m_startDate.HOUR, Integer.parseInt( startTimeHour ));
  }

  public String getStartTimeHour()
  {
    if (m_startDate == null)
    {
      return null;
    }

    // Calendar.HOUR runs 0 to 11, so twelve o'clock is returned as "12", matching m_hours.
    int hour = m_startDate.get(m_startDate.HOUR);
    return hour == 0 ? "12" : String.valueOf(hour);
  }

  public void setStartTimeMinute(String startTimeMinute)
  {
    if (m_startDate == null)
    {
      return;
    }

    // Minute from the list, "00" to "59"; Integer.parseInt reads "05" as 5.
    m_startDate.set(m_startDate.MINUTE, Integer.parseInt( startTimeMinute ));
  }

  public String getStartTimeMinute()
  {
    if (m_startDate == null)
    {
      return null;
    }

    // Pads to two digits to match the m_minutes entries, so 5 reads back as "05".
    String value = Integer.toString(m_startDate.get(m_startDate.MINUTE));

    if (value.length() == 1)
    {
      value = "0" + value;
    }

    return value;
  }

  /**
   * Only "pm" selects PM; any other value, including null, selects AM.
   */
  public void setStartTimeAmPm(String startTimeAmPm)
  {
    if (m_startDate == null)
    {
      return;
    }

    m_startDate.set(m_startDate.AM_PM, PM.equals(startTimeAmPm) ? m_startDate.PM : m_startDate.AM);
  }

  public String getStartTimeAmPm()
  {
    if (m_startDate == null)
    {
      return null;
    }

    return m_startDate.get(m_startDate.AM_PM) == m_startDate.PM
      ? PM : AM;
  }

  /**
   * Same as setStartDate for the end of the window.
   */
  public void setEndDate(String endDate)
  {
    if (m_endDate == null)
    {
      return;
    }

    setDate(endDate, m_endDate);
  }

  public String getEndDate()
  {
    if (m_endDate == null)
    {
      return null;
    }

    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    return dateFormat.format(m_endDate.getTime());
  }

  /**
   * Same 12-hour handling as setStartTimeHour: "12" becomes HOUR 0.
   */
  public void setEndTimeHour(String endTimeHour)
  {
    if (m_endDate == null)
    {
      return;
    }

    m_endDate.clear(m_endDate.HOUR_OF_DAY);

    if (endTimeHour != null &&
        "12".equals(endTimeHour))
    {
      endTimeHour = "0";
    }

    m_endDate.set(m_endDate.HOUR, Integer.parseInt( endTimeHour ));
  }

  public String getEndTimeHour()
  {
    if (m_endDate == null)
    {
      return null;
    }

    // Turns HOUR 0 back into "12" so the value matches an m_hours entry.
    int hour = m_endDate.get(m_endDate.HOUR);
    return hour == 0 ? "12" : String.valueOf(hour);
  }

  public void setEndTimeMinute(String endTimeMinute)
  {
    if (m_endDate == null)
    {
      return;
    }

    m_endDate.set(m_endDate.MINUTE, Integer.parseInt( endTimeMinute ));
  }

  public String getEndTimeMinute()
  {
    if (m_endDate == null)
    {
      return null;
    }

    String value = Integer.toString(m_endDate.get(m_endDate.MINUTE));

    // Two-digit padding as for the start minute, matching m_minutes.
    if (value.length() == 1)
    {
      value = "0" + value;
    }

    return value;
  }

  public void setEndTimeAmPm(String endTimeAmPm)
  {
    if (m_endDate == null)
    {
      return;
    }

    m_endDate.set(m_endDate.AM_PM, PM.equals(endTimeAmPm) ?
                  m_endDate.PM : m_endDate.AM);
  }

  public String getEndTimeAmPm()
  {
    if (m_endDate == null)
    {
      return null;
    }

    return m_endDate.get(m_endDate.AM_PM) == m_endDate.PM
      ? PM : AM;
  }
  
  /**
   * Input is dropped until onCaptureReplayChanged stores a default criteria; after that any value,
   * even null, is stored.
   */
  public void setSearchCriteria(String searchCriteria)
  {
    if (m_searchCriteria == null)
    {
      return;
    }

    m_searchCriteria = searchCriteria;
  }

  public String getSearchCriteria()
  {
    return m_searchCriteria;
  }

  /**
   * Angle brackets are removed before the text is stored; input is dropped while the string is not
   * yet initialised.
   */
  public void setSearchString(String searchString)
  {
    if (m_searchString == null)
    {
      return;
    }

    m_searchString = filterSpecialCharacters(searchString);
  }

  public String getSearchString()
  {
    return m_searchString;
  }

  public void setAwrImportIncomplete(boolean awrImportIncomplete)
  {
    m_awrImportIncomplete = awrImportIncomplete;
  }

  public boolean isAwrImportIncomplete()
  {
    return m_awrImportIncomplete;
  }

  /** The search text of the schema list (LIKE, upper case; none: all schemas). */
  public void setSchemaSearchCriteria(String schemaSearchCriteria)
  {
    m_schemaSearchCriteria = schemaSearchCriteria;
  }

  /** The list of the database's schemas to pick the AWR data's schema from, read on first use. */
  public SimpleTableUIDataSource getSchemaDataSource()
  {
    if (m_schemaDataSource == null)
    {
      // names is read by the anonymous data source, so the list loaded here is what the table
      // shows until resetSchemaDataSource.
      final List<String> names = new ArrayList<String>();
      EMConnection conn = getEMConnection();
      if (conn != null)
      {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement("SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY 1");
          // The text is trimmed, upper-cased and used as the LIKE pattern as it stands. No
          // wildcard is added, so "SC" finds only a user named SC while "SC%" finds every name
          // starting with SC. Empty text lists every user.
          String criteria = m_schemaSearchCriteria == null ? "" : m_schemaSearchCriteria.trim().toUpperCase();
          stmt.setString(1, criteria.length() == 0 ? "%" : criteria);
          rs = stmt.executeQuery();
          while (rs.next())
            names.add(rs.getString(1));
        }
        catch (SQLException e)
        {
          // The error is logged, and the rows read so far are still cached as the list.
          s_logger.error("the schemas cannot be read", e);
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
      final ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
      // One-column table whose header is the localized NAME text and whose rows are the user
      // names.
      m_schemaDataSource = new SimpleTableUIDataSource(new AbstractTwoDDataSource()
      {
        public int getColumnCount()
        {
          return 1;
        }

        public int getRowCount()
        {
          return names.size();
        }

        public String[] getColumnNames()
        {
          return new String[] {bundle.getString("NAME")};
        }

        public Object getDataAt(int rowIndex, int columnIndex)
        {
          return names.get(rowIndex);
        }
      });
    }
    return m_schemaDataSource;
  }

  /** The schema list is read again on its next use. */
  public void resetSchemaDataSource()
  {
    m_schemaDataSource = null;
  }

  @Override
  public void setSchemaName(String schemaName)
  {
    m_schemaName = schemaName;
  }

  @Override
  public String getSchemaName()
  {
    return m_schemaName;
  }

  /**
   * The single-workload reports need at least one workload; the compare report below needs two.
   */
  public boolean isReplayReportDisabled()
  {
    return (m_captureReplays == null ||
            m_captureReplays.getLength() < 1);
  }

  public boolean isCompareReportDisabled()
  {
    return (m_captureReplays == null ||
            m_captureReplays.getLength() < 2);
  }

  public boolean isAwrReportDisabled()
  {
    return (m_captureReplays == null ||
            m_captureReplays.getLength() < 1);
  }

  public boolean isAshReportDisabled()
  {
    return (m_captureReplays == null ||
            m_captureReplays.getLength() < 1);
  }
  
  /**
   * Same test as the single-workload reports, applied to the page as a whole.
   */
  public boolean isReportDisabled()
  {
    return (m_captureReplays == null ||
            m_captureReplays.getLength() < 1);
  }

  public void setRemoveAwrDataFirst(boolean removeAwrDataFirst)
  {
    m_removeAwrDataFirst = removeAwrDataFirst;
  }

  public boolean isRemoveAwrDataFirst()
  {
    return m_removeAwrDataFirst;
  }
  
  /**
   * Removes exactly "SYS" from the inherited list; other spellings stay, and validateSchema still
   * rejects them.
   */
  @Override
  public Vector getSchemaNames( boolean bUseCriteria )
  {
    Vector sSchemaNames = super.getSchemaNames(bUseCriteria);

    if (sSchemaNames != null)
    {
      sSchemaNames.remove(SCHEMA_SYS);
    }

    return sSchemaNames;
  }

  /**
   * Checks against the full inherited list, without the search criteria and still including SYS;
   * the match is exact and case-sensitive.
   */
  public boolean schemaExists(String schema)
  {
    Vector sSchemaNames = super.getSchemaNames(false);

    if (sSchemaNames != null &&
        sSchemaNames.contains(schema))
    {
      return true;
    }

    return false;
  }   

  /**
   * Rebuilds m_instances from scratch with one entry per workload under the same key, so
   * getInstanceDataObjects and onCaptureReplayChanged see lists for the current workloads only.
   */
  private void populateInstances(PageInfo pageInfo)
               throws SQLException
  {
    m_instances.clear();

    for (Map.Entry<String, CaptureReplay> entry : m_dataSource.entrySet())
    {
      if (entry != null)
      {
        List<DbInstance> instances = getInstances(pageInfo, entry.getValue());
        m_instances.put(entry.getKey(), instances);
      }
    }
  }

  /**
   * Reads the distinct instances that took AWR snapshots between the workload's begin and end
   * snapshot ids, sorted by instance name. Returns null without a page or when any AWR value is
   * negative, and also when no row is found, so callers handle an empty result the same way as a
   * workload without AWR data.
   */
  private List<DbInstance> getInstances(PageInfo pageInfo, CaptureReplay captureReplay)
               throws SQLException
  {
    if (pageInfo == null || captureReplay == null ||
        captureReplay.m_awrDbId < 0 || captureReplay.m_awrBeginSnap < 0 ||
        captureReplay.m_awrEndSnap < 0)
    {
      return null;
    }

    // Obtain a connection
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection       conn    = LoginController.getEMConnection(request);
    PreparedStatement  stmt    = null;
    ResultSet          result  = null;
    List<DbInstance>   instanceList = null;
    
    try
    {
      // Each snapshot is matched to its instance record by database id, instance number and
      // startup time.
      stmt = conn.prepareStatement(
                 "SELECT DISTINCT i.instance_number, i.instance_name FROM dba_hist_snapshot s, dba_hist_database_instance i WHERE s.dbid = ? AND s.snap_id between ? and ? AND s.dbid = i.dbid AND s.instance_number = i.instance_number AND s.startup_time = i.startup_time ORDER BY i.instance_name");
      
      if (stmt != null)
      {
        stmt.setLong(1, captureReplay.m_awrDbId);
        stmt.setInt(2, captureReplay.m_awrBeginSnap);
        stmt.setInt(3, captureReplay.m_awrEndSnap);

        result = stmt.executeQuery();
        
        if (result != null)
        {
          instanceList = new ArrayList<DbInstance>();
          while (result.next())
          {
             instanceList.add(new DbInstance(result.getInt(1), result.getString(2)));
          }
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if (instanceList == null || instanceList.size() < 1)
    {
      return null;
    }

    return instanceList;
  }
  
  /**
   * Converts an instance list into choice items, with the instance name as text and its number as
   * value. Returns null for no key and an empty list for a key with no instances.
   */
  private ListDataObjectList getInstanceDataObjects(String key)
  {
    if (key == null || "".equals(key))
    {
      return null;
    }
    
    ListDataObjectList dataObjects = new ListDataObjectList();

    List<DbInstance> instances = m_instances.get(key);

    // Workloads without AWR data have no instance list
    if (instances != null)
    {
      for (DbInstance instance : instances)
      {
        DictionaryData data = new DictionaryData();
        data.put("textKey", instance.m_name);
        data.put("valueKey", String.valueOf(instance.m_number));
        dataObjects.addItem(data);
      }
    }

    return dataObjects;    
  }

  /**
   * Parses value as a medium-style date in the current locale and copies only year, month and day
   * into calendar, keeping its time of day. A value that does not parse is logged and leaves
   * calendar unchanged.
   */
  private void setDate(String value, GregorianCalendar calendar)
  {
    try
    {
      DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
      Date date = dateFormat.parse(value);
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(date);
      calendar.set(Calendar.YEAR, c.get(calendar.YEAR));
      calendar.set(Calendar.MONTH, c.get(calendar.MONTH));
      calendar.set(Calendar.DATE, c.get(calendar.DATE));
    }
    catch(ParseException pe)
    {
      s_logger.error("Parse exception in ReportBean", pe);
    }
  }
  
  /**
   * A workload needs an import when an import is possible and its database id or either snapshot
   * bound is negative, which is the -1 that populate's nvl stores for missing values.
   */
  private boolean isAwrImportNeeded(CaptureReplay captureReplay)
  {
    if (captureReplay == null ||
        !isAwrImportPossible(captureReplay))
    {
      return false;
    }

    if (captureReplay.m_awrDbId < 0 ||
        captureReplay.m_awrBeginSnap < 0 ||
        captureReplay.m_awrEndSnap < 0)
    {
      return true;
    }

    return false;
  }

  /**
   * Only the exact text "NOT POSSIBLE" rules an import out; a null export status counts as
   * possible.
   */
  private boolean isAwrImportPossible(CaptureReplay captureReplay)
  {
    return captureReplay != null && !"NOT POSSIBLE".equals(captureReplay.m_awrExported);
  }

  /**
   * Loads the message with that id and puts columnName in as its {0} argument.
   */
  private String getInvalidValueMessage(String columnName, String messageId)
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                             getLocale());
    String messageFormat = resourceBundle.getString(messageId);
    Object[] arguments = new Object[1];
    arguments[0] = columnName;

    return MessageFormat.format(messageFormat, arguments);
  }

  /**
   * One row of the populate query, with its fields in the same column order; a missing AWR id or
   * snapshot is -1.
   */
  private static class CaptureReplay
  {
    /**
     * TYPE_CAPTURE or TYPE_REPLAY, taken from the query's literal type column.
     */
    int               m_type;
    int               m_id;
    String            m_name;
    String            m_directory;
    String            m_status;
    Timestamp         m_startTime;
    Timestamp         m_endTime;
    /**
     * -1 when no AWR data is recorded for the workload.
     */
    long              m_awrDbId;
    int               m_awrBeginSnap;
    int               m_awrEndSnap;
    /**
     * Export status text from the query; isAwrImportPossible tests it.
     */
    String            m_awrExported;

    CaptureReplay(int type, int id, String name, String directory, String status,
                  Timestamp startTime, Timestamp endTime, long awrDbId,
                  int awrBeginSnap, int awrEndSnap, String awrExported)
    {
      m_type  = type;
      m_id    = id;
      m_name  = name;
      m_directory = directory;
      m_status    = status;
      m_startTime = startTime;
      m_endTime   = endTime;
      m_awrDbId   = awrDbId;
      m_awrBeginSnap = awrBeginSnap;
      m_awrEndSnap   = awrEndSnap;
      m_awrExported  = awrExported;
    }
  }

  /**
   * One database instance of a workload, as read by getInstances.
   */
  private static class DbInstance
  {
    int    m_number;
    String m_name;

    DbInstance(int number, String name)
    {
      m_number = number;
      m_name   = name;
    }
  }
}

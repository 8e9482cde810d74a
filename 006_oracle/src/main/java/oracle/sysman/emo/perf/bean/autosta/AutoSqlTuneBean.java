/*
 * Backs the automatic SQL tuning pages: with a database connection, a locale and a time window, it
 * reads task status, builds chart data sources and summary figures, fills a pageable, sortable
 * table of tuned statements and can accept SQL profiles. The window is set first, either from a
 * named period by initTimePeriod or from custom dates; initCharts and initDetails then read only
 * executions that started inside it. initCharts turns the report CLOB into ReportHandler results,
 * and these feed every chart and the recommended-object list. Database failures are stored as an
 * "errors" request attribute instead of being thrown. All state lives in instance fields shared
 * across calls.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.io.Reader;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.inst.AutoSqlTuneMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.autosta.xml.ReportHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AutoSqlTuneBean
{
  private static final Category m_log = Category.getInstance("em.db.adm.autosta");
  /**
   * Set by setEMConnection; most query methods return early when it is null, leaving the fields
   * they would fill unchanged.
   */
  private EMConnection          m_conn = null;
  private Locale                m_locale = Locale.getDefault();
  /**
   * Updated by initStatus from the autotask client status; true until then, and kept as it is when
   * that query returns no row.
   */
  private boolean               m_bEnabled = true;
  /**
   * Updated by initStatus from the ACCEPT_SQL_PROFILES task parameter; getShowEnableAuto offers
   * enabling only while this is false.
   */
  private boolean               m_bProfileEnabled = true;

  /* "1", "7", "31" (days), "last", "all" or "cust" for custom dates */
  private String                m_timePeriod = "all";
  /**
   * Window bounds as dates. queryReport, getSQLResult and initAllProfilesObjects bind these, while
   * initDetails binds the millisecond copies, so both forms must be kept in step whenever a bound
   * changes.
   */
  private Date                  m_startDate = null;
  private Date                  m_endDate = null;
  /**
   * Millisecond forms of the window bounds, 0 when no bound is set; setLongDatesFromUrl feeds them
   * back through setDatesFromUrl.
   */
  private long                  m_startDateLong = 0;
  private long                  m_endDateLong = 0;
  /**
   * Display strings of the bounds, formatted together with the database time zone offset held in
   * m_timeZone.
   */
  private String                m_startStr = "";
  private String                m_endStr = "";
  /**
   * Default only. queryReport and initDetails replace it with the id looked up by task name.
   */
  private long                  m_taskID = 1;
  private String                m_taskName = "SYS_AUTO_SQL_TUNING_TASK";
  private String                m_taskOwner = "SYS";

  /* table pagination */
  private long                  m_tunedSQLs = 0;
  private long                  m_totalSQLs = 0;
  /**
   * Rows of the details table, one DictionaryData per SQL id and execution start. It is null until
   * initDetails runs, so the paging, sorting and column methods need initDetails first.
   */
  private GenDataObjectList     m_sqlList = null;
  /**
   * The value is 1-based, while the list's own start is 0-based, so handleNavigation and
   * initDetails pass this value minus one to setStart.
   */
  private int                   m_sqlVal = 1; // block start range
  private int                   m_selectedIndex = 0;

  /**
   * Holds offset text from the TZH:TZM mask; while it is empty, initTimeZone still queries the
   * database for it.
   */
  private String                m_timeZone = ""; // database time zone
  
  /**
   * Compared by getCalDate: only the exact text "pm" selects the afternoon, and any other value is
   * treated as morning.
   */
  public static final String    AM_VALUE = "am";
  public static final String    PM_VALUE = "pm";

  private String                m_beginDay;
  /**
   * The defaults 12, 00 and am give midnight of the chosen day, because getCalDate maps hour 12 to
   * 0 before applying AM_PM.
   */
  private String                m_beginHour = "12";
  private String                m_beginMin = "00";
  private String                m_beginTime = AM_VALUE;
  private String                m_endDay;
  private String                m_endHour = "12";
  private String                m_endMin = "00";
  private String                m_endTime = AM_VALUE;
  
  /**
   * Chart sources rebuilt together by initCharts; they stay null until it has run once.
   */
  private SimpleChartDataSource m_sqlStatusChart = null;
  private SimpleChartDataSource m_sqlChart = null;
  private SimpleChartDataSource m_improveChart = null;
  private SimpleChartDataSource m_findingChart = null;
  private SimpleChartDataSource m_dbTimeChart = null;
  private EmChartImageMapDataSource m_sqlImageMapDS = null;
  private EmChartImageMapDataSource m_improveImageMapDS = null;
  /**
   * Set as side effects of getFindingData and getDbTimeData and hold the bar values as label text
   * for the image maps.
   */
  private EmChartImageMapDataSource m_findingImageMapDS = null;
  private EmChartImageMapDataSource m_dbTimeImageMapDS = null;
  
  // current time period summary values
  private String                m_executions = "";
  private String                m_sqls = "";
  private String                m_tunedSql = "";
  private String                m_distinctSql = "";
  private String                m_findingSql = "";
  private String                m_errorSql = "";
  /**
   * Differences of DB time before minus after, written by getDbTimeData as whole-number text.
   */
  private String                m_implemented = "";
  private String                m_potential = "";
  
  /**
   * When true, implementAllProfiles uses the accept_sql_profile call that also passes force_match
   * => TRUE.
   */
  private boolean               m_forceMatch = false;
  /**
   * Object ids as Long of SQL with a profile recommendation in the window, refilled by
   * initAllProfilesObjects and used by implementAllProfiles when recomm is false.
   */
  private Vector                m_allObjects = new Vector();
  /**
   * Taken from the fourth element of the ReportHandler result in initCharts; used by
   * implementAllProfiles when recomm is true and counted by setRecommProfilesNumber.
   */
  private Vector                m_allRecommObjects = null;
  private String                m_recommProfiles = "";
  /**
   * Details of a single advisor object loaded by setIDText; they keep their earlier values when
   * that lookup finds no row.
   */
  private String                m_sqlId = "";
  private Clob                  m_sqltextLob = null;
  private String                m_sqlText = "";
  private Timestamp             m_sDate = null;

  /**
   * Set at the end of initDetails, even when its main query failed and the table holds only the
   * rows read before the error.
   */
  private boolean               m_isDetailsInitialized = false;
  
  /**
   * <p>
   * setLocale
   * 
   * @param locale
   *          a <code>Locale</code> value
   */
  public void setLocale(Locale locale)
  {
    if (locale == null)
    {
      locale = Locale.getDefault();
    }
    this.m_locale = locale;
  }

  /**
   * <p>
   * getLocale
   * 
   * @return a <code>Locale</code> value
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * <p>
   * setEMConnection
   * 
   * @param conn
   *          an <code>EMConnection</code> value
   */
  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  /**
   * <p>
   * getEMConnection
   * 
   * @return an <code>EMConnection</code> value
   */
  public EMConnection getEMConnection()
  {
    return m_conn;
  }


  /**
   * initTimePeriod runs a query only for "1", "7", "31", "last" and "all"; any other value leaves
   * the window untouched.
   */
  public void setTimePeriod(String val)
  {
    m_timePeriod = val;
  }

  public String getTimePeriod()
  {
    return m_timePeriod;
  }

  public String getBeginDay()
  {
    return m_beginDay;
  }

  public void setBeginDay(String val)
  {
    m_beginDay = val;
  }

  public String getBeginHour()
  {
    return m_beginHour;
  }

  public void setBeginHour(String val)
  {
    m_beginHour = val;
  }

  public String getBeginMin()
  {
    return m_beginMin;
  }

  public void setBeginMin(String val)
  {
    m_beginMin = val;
  }

  public String getBeginTime()
  {
    return m_beginTime;
  }

  public void setBeginTime(String val)
  {
    m_beginTime = val;
  }

  public String getEndDay()
  {
    return m_endDay;
  }

  public void setEndDay(String val)
  {
    m_endDay = val;
  }

  public String getEndHour()
  {
    return m_endHour;
  }

  public void setEndHour(String val)
  {
    m_endHour = val;
  }

  public String getEndMin()
  {
    return m_endMin;
  }

  public void setEndMin(String val)
  {
    m_endMin = val;
  }

  public String getEndTime()
  {
    return m_endTime;
  }

  public void setEndTime(String val)
  {
    m_endTime = val;
  }

  public void setStartStr(String val)
  {
    m_startStr = val;
  }
  public String getStartStr()
  {
    return m_startStr;
  }
  
  public void setEndStr(String val)
  {
    m_endStr = val;
  }
  public String getEndStr()
  {
    return m_endStr;
  }

  public void setStartDateLong(long val)
  {
    m_startDateLong = val;
  }

  public long getStartDateLong()
  {
    return m_startDateLong;
  }

  public void setEndDateLong(long val)
  {
    m_endDateLong = val;
  }

  public long getEndDateLong()
  {
    return m_endDateLong;
  }

  public SimpleChartDataSource getSqlStatusDataSource()
  {
    return m_sqlStatusChart;
  }
  
  public SimpleChartDataSource getSqlDataSource()
  {
    return m_sqlChart;
  }

  public SimpleChartDataSource getImproveDataSource()
  {
    return m_improveChart;
  }

  public SimpleChartDataSource getFindingDataSource()
  {
    return m_findingChart;
  }
  
  public SimpleChartDataSource getDbTimeDataSource()
  {
    return m_dbTimeChart;
  }
  
  public EmChartImageMapDataSource getSqlImageMap()
  {
    return m_sqlImageMapDS;
  }
 
  public EmChartImageMapDataSource getImproveImageMap()
  {
    return m_improveImageMapDS;
  }

  public EmChartImageMapDataSource getFindingImageMap()
  {
    return m_findingImageMapDS;
  }

  public EmChartImageMapDataSource getDbTimeImageMap()
  {
    return m_dbTimeImageMapDS;
  }

  public String getExecutions()
  {
    return m_executions;
  }
  
  public String getSqls()
  {
    return m_sqls;
  }
  
  public String getTunedSql()
  {
    return m_tunedSql;
  }
  
  public String getDistinctSql()
  {
    return m_distinctSql;
  }
  
  public String getFindingSql()
  {
    return m_findingSql;
  }
  
  public String getErrorSql()
  {
    return m_errorSql;
  }
  
  public String getImplemented()
  {
    return m_implemented;
  }
  
  public String getPotential()
  {
    return m_potential;
  }
  
  /**
   * Tries the locale's medium date style first and, if that fails, the fixed month-day-year
   * pattern with dashes; a ParseException from the second attempt reaches the caller.
   */
  private static Date parseDate(String date, Locale locale)
      throws ParseException
  {
    try
    {
      DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
      return df.parse(date);
    }
    catch (ParseException e)
    {
      SimpleDateFormat f = new SimpleDateFormat("MM-dd-yyyy");
      return f.parse(date);
    }
  }
  
  /**
   * Returns null when the string is null or neither date format parses it. Calendar.HOUR runs 0 to
   * 11, so 12 becomes 0 before AM_PM is set: 12:30 with "pm" gives half past noon, and 12:05 with
   * "am" gives 00:05. Seconds and milliseconds stay at 0 from the date-only parse.
   */
  private static Calendar getCalDate(String dateString, int hours, int minutes, String ampm, Locale locale)
  {
    if (dateString == null) return null;
    
    Date startTS = null;
    try
    {
      startTS = parseDate(dateString, locale);
    }
    catch (ParseException e)
    {
      startTS = null;
    }
    
    if (startTS == null) return null;
    
    Calendar newCal = Calendar.getInstance();
    newCal.setTime(startTS);
    if (hours == 12) hours = 0;
    newCal.set(Calendar.HOUR, hours);
    newCal.set(Calendar.MINUTE, minutes);
    int ampmVal = Calendar.AM; // 0
    if ("pm".equals(ampm)) ampmVal = Calendar.PM; // 1
    newCal.set(Calendar.AM_PM, ampmVal);
    
    return newCal;
  }

  /**
   * Returns null for a null or blank date. Hour or minute text that does not parse as an integer
   * becomes 0; the day, time and am/pm marker then go through getCalDate with this bean's locale.
   */
  public Calendar getDateCal(String date, String hour, String min, String time)
  {
    Calendar dateCal = null;
    if (date != null && date.trim().length() > 0)
    {
      int hourVal = 0;
      int minVal = 0;

      if (date.trim().length() > 0)
      {
        try
        {
          hourVal = Integer.parseInt(hour);
        }
        catch (Exception e)
        {
          hourVal = 0;
        }
      }
      if (min.trim().length() > 0)
      {
        try
        {
          minVal = Integer.parseInt(min);
        }
        catch (Exception e)
        {
          minVal = 0;
        }
      }
      dateCal = getCalDate(date, hourVal, minVal, time, getLocale());
    }
    return dateCal;
  }
  
  /**
   * Builds the begin moment from the four begin form fields; null when no begin day is set or it
   * does not parse.
   */
  public Calendar getBeginDateCal()
  {
    return getDateCal(m_beginDay, m_beginHour, m_beginMin, m_beginTime);
  }
  
  /**
   * Same as getBeginDateCal, using the four end form fields.
   */
  public Calendar getEndDateCal()
  {
    return getDateCal(m_endDay, m_endHour, m_endMin, m_endTime);
  }
  
  /**
   * Reads the database time zone, if not known yet, and the current database time as end date.
   */
  private void initTimeZone(PageInfo pageInfo)
  {
    // Runs only while the offset is unknown: once it is set, later calls do nothing, so the end
    // date is not refreshed by them either.
    if (m_timeZone == null || "".equals(m_timeZone))
    {
      if (m_conn == null)
        return;
  
      PreparedStatement   stmt = null;
      OracleResultSet     result = null;
      try
      {
        // systimestamp is the database's current time and becomes the end date and its display
        // string; m_endDateLong is left as it was.
        stmt = m_conn.prepareStatement(
          "SELECT to_char(systimestamp, 'TZH:TZM'), systimestamp FROM dual ");
        result = (OracleResultSet)stmt.executeQuery();
        if (result != null && result.next())
        {
          int j = 1;
          /* retrieve time zone */
          String ntimezone = result.getString(j++);
          // A null offset is stored as the empty string, so the next call will query again.
          ntimezone = (ntimezone == null) ?  "" : ntimezone;
          m_timeZone = ntimezone;
          /* save end date */
          Timestamp endDate = result.getTimestamp(j++);
          if (endDate != null)
          {
            m_endDate = endDate;
            m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), endDate, ntimezone);
          }
        }
      }
      catch (SQLException e)
      {
        // Failures are shown on the page rather than thrown: the request attribute "errors" holds
        // the title and the exception text, and a later failure in the same request replaces it.
        ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
        Hashtable         errors = new Hashtable();
        errors.put("titleText", rb.getString("ERROR"));
        errors.put("mainText", e.toString());
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", errors);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }
  }

  /**
   * Uses the current start/end milliseconds as the custom dates.
   */
  public void setLongDatesFromUrl(PageInfo pageInfo)
  {
    // The longs are turned into text so that they go through the same parsing; with both still 0,
    // both bounds become new Date(0).
    setDatesFromUrl(pageInfo, m_startDateLong + "", m_endDateLong + "");
  }
  
  /**
   * beginTime, endTime are milliseconds as strings
   */
  public void setDatesFromUrl(PageInfo pageInfo, String beginTime, String endTime)
  {
    // A null begin leaves everything unchanged. The period is switched to "cust" before parsing,
    // so bad input still changes it. A begin that fails to parse stops before the end is touched;
    // an end that fails keeps the earlier end values next to the new begin.
    if (beginTime == null) return;
    
    initTimeZone(pageInfo);
    m_timePeriod = "cust";
    try
    {
      /* retrieve start/end dates */
      m_startDateLong = Long.parseLong(beginTime);
      m_startDate = new Date(m_startDateLong);
      m_startStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_startDate, m_timeZone);
      // A null end keeps the current end bound, for example the database time that initTimeZone
      // stored.
      if (endTime != null)
      {
        m_endDateLong = Long.parseLong(endTime);
        m_endDate = new Date(m_endDateLong);
        m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_endDate, m_timeZone);
      }
    }
    catch (NumberFormatException e)
    {
    }
  }
  
  /**
   * beginTime, endTime are milliseconds as strings
   */
  public void setCustomDatesFromUrl(PageInfo pageInfo, String beginTime, String endTime)
  {
    // Works like setDatesFromUrl but also reloads the charts for the new window; nothing happens
    // when beginTime is null.
    if (beginTime == null) return;
    
    setDatesFromUrl(pageInfo, beginTime, endTime);
    initCharts(pageInfo);
  }
  
  /**
   * Applies the begin/end dates entered by the user and reloads the charts.
   */
  public void setCustomDates(PageInfo pageInfo)
  {
    initTimeZone(pageInfo);
    
    // A day field that is blank or does not parse clears that bound to 0, null and the empty
    // string; queryReport then returns no report, because it needs both dates.
    Calendar beginCal = getBeginDateCal();
    Calendar endCal = getEndDateCal();
    if (beginCal != null)
    {
      m_startDateLong = beginCal.getTimeInMillis();
      m_startDate = beginCal.getTime();
      m_startStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_startDate, m_timeZone);
    }
    else
    {
      m_startDateLong = 0;
      m_startDate = null;
      m_startStr = "";
    }
    if (endCal != null)
    {
      m_endDateLong = endCal.getTimeInMillis();
      m_endDate = endCal.getTime();
      m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_endDate, m_timeZone);
    }
    else
    {
      m_endDateLong = 0;
      m_endDate = null;
      m_endStr = "";
    }
    initCharts(pageInfo);
  }
  
  public String getDateTip()
  {
    // Fills the custom date tip with today's date in the locale's medium style, the same style
    // parseDate tries first, so the example shows a format that is accepted.
    Locale locale = getLocale();
    ResourceBundle srb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
    return MessageFormat.format(srb.getString("DATE_INPUT_TIP_CUSTOM"), df.format(new Date()));
  }
  
  /**
   * Builds a 4 by 4 table in which column 0 is the localized label and columns 1 to 3 are bar
   * values, plus a 4 by 3 image map holding the same values as text. Only the SQL profile row uses
   * two value columns (not implemented, beneficial); the other rows fill column 1 and pad with 0.
   * A missing key counts as 0; a non-numeric value throws NumberFormatException out of the method.
   */
  private Object[][] getFindingData(HashMap dataMap, PageInfo pageInfo)
  {
    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
    Object[][] data = new Object[4][4];
    EmChartImageMapItem[][] barImageMap = new EmChartImageMapItem[4][3];
    // One shared item serves every padded zero cell of the image map.
    EmChartImageMapItem zeroImage = new EmChartImageMapItem("0", null);

    data[0][0] = rb.getString("SQL_PROFILE");
    Double zero = new Double(0);
    Double val = null;
    String num = (String) dataMap.get("sql_profile_not_implemented");
    if (num != null)
    {
      val = new Double(num);
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[0][1] = val;
    barImageMap[0][0] = new EmChartImageMapItem(num, null); 
    num = (String) dataMap.get("sql_profile_beneficial");
    if (num != null)
    {
      val = new Double(num);
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[0][2] = val;
    barImageMap[0][1] = new EmChartImageMapItem(num, null); 
    data[0][3] = zero;
    barImageMap[0][2] = zeroImage; 

    data[1][0] = rb.getString("INDEX");
    num = (String) dataMap.get("index");
    if (num != null)
    {
      val = new Double(num);
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[1][1] = val;
    barImageMap[1][0] = new EmChartImageMapItem(num, null); 
    data[1][2] = zero;
    barImageMap[1][1] = zeroImage; 
    data[1][3] = zero;
    barImageMap[1][2] = zeroImage; 

    data[2][0] = rb.getString("STATISTICS");
    num = (String) dataMap.get("statistics");
    if (num != null)
    {
      val = new Double(num);
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[2][1] = val;
    barImageMap[2][0] = new EmChartImageMapItem(num, null); 
    data[2][2] = zero;
    barImageMap[2][1] = zeroImage; 
    data[2][3] = zero;
    barImageMap[2][2] = zeroImage; 

    data[3][0] = rb.getString("RESTRUCTURE_SQL");
    num = (String) dataMap.get("restructure");
    if (num != null)
    {
      val = new Double(num);
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[3][1] = val;
    barImageMap[3][0] = new EmChartImageMapItem(num, null); 
    data[3][2] = zero;
    barImageMap[3][1] = zeroImage; 
    data[3][3] = zero;
    barImageMap[3][2] = zeroImage; 

    m_findingImageMapDS = new EmChartImageMapDataSource(barImageMap);
    return data;
  }
  
  /**
   * Builds a 2 by 3 table of DB time before and after, for implemented and for recommended
   * profiles, plus a 2 by 2 image map, and sets m_implemented and m_potential. Unlike
   * getFindingData, blank strings also count as 0 here.
   */
  private Object[][] getDbTimeData(HashMap dataMap, PageInfo pageInfo)
  {
    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
    Object[][] data = new Object[2][3];
    int beforeImpl = 0;
    int afterImpl = 0;
    int beforeRec = 0;
    int afterRec = 0;
    EmChartImageMapItem[][] barImageMap = new EmChartImageMapItem[2][2];
    EmChartImageMapItem zeroImage = new EmChartImageMapItem("0", null);

    data[0][0] = rb.getString("IMPLEMENTED");
    Double zero = new Double(0);
    Double val = null;
    String num = (String) dataMap.get("dbtime_before_implemented");
    if (num != null && !"".equals(num.trim()))
    {
      val = new Double(num);
      // The double is truncated toward zero for the savings figures, while the chart keeps the
      // full value.
      beforeImpl = val.intValue();
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[0][1] = val;
    barImageMap[0][0] = new EmChartImageMapItem(num, null);
    num = (String) dataMap.get("dbtime_after_implemented");
    if (num != null && !"".equals(num.trim()))
    {
      val = new Double(num);
      afterImpl = val.intValue();
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[0][2] = val;
    barImageMap[0][1] = new EmChartImageMapItem(num, null);

    data[1][0] = rb.getString("RECOMMENDED");
    num = (String) dataMap.get("dbtime_before_recommended");
    if (num != null && !"".equals(num.trim()))
    {
      val = new Double(num);
      beforeRec = val.intValue();
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[1][1] = val;
    barImageMap[1][0] = new EmChartImageMapItem(num, null); 
    num = (String) dataMap.get("dbtime_after_recommended");
    if (num != null && !"".equals(num.trim()))
    {
      val = new Double(num);
      afterRec = val.intValue();
    }
    else
    {
      num = "0";
      val = zero;
    }
    data[1][2] = val;
    barImageMap[1][1] = new EmChartImageMapItem(num, null);

    m_dbTimeImageMapDS = new EmChartImageMapDataSource(barImageMap);
    
    // Savings are whole-number differences: before 120.7 and after 30.2 truncate to 120 and 30, so
    // m_implemented becomes "90". A larger after value gives a negative string.
    int diff = (beforeImpl - afterImpl);
    m_implemented = diff + "";
    diff = (beforeRec - afterRec);
    m_potential = diff + "";
     
    return data;
  }
  
  /**
   * A null date gives the empty string. Any style other than SHORT, MEDIUM or LONG, such as FULL,
   * is replaced by MEDIUM, and a formatting failure also yields the empty string.
   */
  public static final String getFormattedDate(Locale locale, Date dateObj, int style)
  {
    if (dateObj == null)
    {
      return "";
    }
    if ((style != DateFormat.SHORT) && (style != DateFormat.LONG) && (style != DateFormat.MEDIUM))
    {
      style = DateFormat.MEDIUM;
    }
    try
    {
      DateFormat formatter = DateFormat.getDateInstance(style, locale);
      return formatter.format(dateObj);
    }
    catch (Exception e)
    {
      return "";
    }
  }

  /**
   * Copies six counts from the report map into the summary strings, using the empty string for a
   * missing key, then builds the status pie from three of them.
   */
  private void setStats(HashMap dataMap, PageInfo pageInfo)
  {
    String val = (String) dataMap.get("executions");
    if (val != null)
    {
      m_executions = val;
    }
    else
    {
      m_executions = "";
    }
    val = (String) dataMap.get("candidates_total_sql");
    if (val != null)
    {
      m_sqls = val;
    }
    else
    {
      m_sqls = "";
    }
    val = (String) dataMap.get("tuned_total_sql");
    if (val != null)
    {
      m_tunedSql = val;
    }
    else
    {
      m_tunedSql = "";
    }
    val = (String) dataMap.get("tuned_distinct_sql");
    if (val != null)
    {
      m_distinctSql = val;
    }
    else
    {
      m_distinctSql = "";
    }
    val = (String) dataMap.get("tuned_with_findings");
    if (val != null)
    {
      m_findingSql = val;
    }
    else
    {
      m_findingSql = "";
    }
    val = (String) dataMap.get("tuned_with_errors");
    if (val != null)
    {
      m_errorSql = val;
    }
    else
    {
      m_errorSql = "";
    }

    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());

    int noerror = 0;
    int distinctSql = 0;
    int findingSql = 0;
    int errorSql = 0;
    // Parsing stops at the first field that is empty or not numeric, leaving the later ones and
    // the remainder at 0. For example, distinct "10", findings "4" and errors "1" give a
    // no-finding slice of 10 - 4 - 1 = 5, while an empty distinct count leaves all three slices at
    // 0. A negative remainder is clamped to 0.
    try
    {
      distinctSql = Integer.parseInt(m_distinctSql);
      findingSql = Integer.parseInt(m_findingSql);
      errorSql = Integer.parseInt(m_errorSql);
      noerror = distinctSql - findingSql - errorSql;
      if (noerror < 0) noerror = 0;
    }
    catch (NumberFormatException e)
    {
    }
    Object[][] pie = {
            {rb.getString("FINDING_SQL"), new Double(findingSql)}, 
            {rb.getString("ERROR_SQL"), new Double(errorSql)},
            {rb.getString("NO_FINDING_SQL"), new Double(noerror)}
            };
    m_sqlStatusChart = new SimpleChartDataSource(pie);
  }
  
  /**
   * Returns the summary report CLOB for the window, or null when there is no connection, either
   * bound is missing, no completed execution started in the window, or a call fails. The first
   * query keeps only the executions with the earliest and latest start, ordered by start, so the
   * first row is the begin execution and a second row, if present, the end; a single execution
   * serves as both.
   */
  private Clob queryReport(PageInfo pageInfo)
  {
    long beginExec = 0;
    long endExec = 0;
    Clob xml = null;
    boolean isResult = false;
  
    if (m_conn == null) return xml;
  
    PreparedStatement   stmt = null;
    OracleResultSet     result = null;
    try
    {
      if (m_startDate == null || m_endDate == null) return xml;

      // Replaces the default m_taskID with the id found by task name; when no task row is found,
      // getID returns 0.
      m_taskID = getID(pageInfo, "SELECT task_id FROM dba_advisor_tasks WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'");
      stmt =
          m_conn
              .prepareStatement("with t as (SELECT  e.execution_start, e.execution_id FROM dba_advisor_executions e WHERE e.task_id=? AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' AND e.status='COMPLETED' " + 
                                "AND e.execution_start >= ?  AND e.execution_start <= ?) " + 
                     "SELECT execution_id FROM t e,  (select max(execution_start) a, min(execution_start) bb from t) b where e.execution_start = b.a or e.execution_start = b.bb order by e.execution_start ");
      stmt.setLong(1, m_taskID);
      stmt.setTimestamp(2, new Timestamp(m_startDate.getTime()));
      stmt.setTimestamp(3, new Timestamp(m_endDate.getTime()));
      result = (OracleResultSet)stmt.executeQuery();
      if (result != null && result.next())
      {
        beginExec = result.getLong(1);
        if (result.next())
        {
          endExec = result.getLong(1);
        }
        else
        {
          endExec = beginExec;
        }
        isResult = true;
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    // Skips the report call when the first query failed or found no execution.
    if (isResult == false) return xml;

    // there is a report, so get it now!
    OracleCallableStatement cstmt = null;
    try
    {
      cstmt = (OracleCallableStatement) m_conn
          .prepareCall("declare\n rref VARCHAR2(4000); \n" + 
                       "begin \n" +
                       "  rref := dbms_report.build_report_reference_varg( " +
                       "         'sqltune', 'auto_summary',  "+ 
                       "          'begin_exec_id', ?,  " +
                       "           'end_exec_id', ?, " +
                       "          'validate', 'y'); \n"+ 
                       "    ? := dbms_report.get_report(rref); \n" +
                       "end;\n");
      cstmt.setLong(1, beginExec);
      cstmt.setLong(2, endExec);
      // The report comes back through the third placeholder as a CLOB out parameter.
      cstmt.registerOutParameter(3, oracle.jdbc.OracleTypes.CLOB);
      cstmt.execute();
      xml = cstmt.getClob(3);
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      // Only the statement is closed here; the returned CLOB is read afterwards by initCharts
      // through its character stream.
      JDBCUtil.close(cstmt);
    }
    return xml;
  }
  
  /**
   * Reads the report for the current window and rebuilds every chart, the summary strings and the
   * recommended-object list. The reader stays null when there is no report or its stream cannot be
   * opened. The result positions are fixed: 0 and 1 are the SQL and improvement tables, 2 is the
   * map read by getFindingData, getDbTimeData and setStats, and 3 is the Vector of recommended
   * object ids. setRecommProfilesNumber runs last because it counts that Vector.
   */
  public void initCharts(PageInfo pageInfo)
  {
    Clob xmlText = queryReport(pageInfo);
    Reader reader = null;
    try
    {
      if (xmlText != null)
      {
        reader = xmlText.getCharacterStream();
      }
    }
    catch (Exception e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    ArrayList charts = ReportHandler.getChartData(reader);
    m_sqlChart = new SimpleChartDataSource((Object[][])charts.get(0));
    m_improveChart = new SimpleChartDataSource((Object[][])charts.get(1));
    HashMap dataMap = (HashMap) charts.get(2);
    m_findingChart = new SimpleChartDataSource(getFindingData(dataMap, pageInfo));
    m_dbTimeChart = new SimpleChartDataSource(getDbTimeData(dataMap, pageInfo));
    setStats(dataMap, pageInfo);
    m_allRecommObjects = (Vector) charts.get(3);
    setRecommProfilesNumber();
  }
  
  public void setRecommProfilesNumber()
  {
    // Stores the count of recommended objects as text, "0" when the list is null.
    int number = 0;
    if (m_allRecommObjects != null)
    {
      number = m_allRecommObjects.size();
    }
    m_recommProfiles = Integer.toString(number);
  }

  public String getRecommProfilesNumber()
  {
    return m_recommProfiles;
  }
  
  public boolean getHasRecommProfile()
  {
    // True only when initCharts produced a non-empty recommended-object list.
    return (m_allRecommObjects != null && m_allRecommObjects.size() > 0);
  }
  
  /**
   * Reads two settings: whether the tuning advisor autotask client is enabled, and whether the
   * tuning task accepts SQL profiles. Only the exact texts ENABLED and FALSE decide: any other
   * status disables the first flag, any other parameter value enables the second, and a missing
   * row keeps the previous flag.
   */
  public void initStatus(PageInfo pageInfo)
  {
    if (m_conn == null)
      return;

    PreparedStatement   stmt = null;
    OracleResultSet     result = null;
    try
    {
      stmt = m_conn
          .prepareStatement("SELECT status FROM dba_autotask_client WHERE client_name=?");
      stmt.setString(1, "sql tuning advisor");
      result = (OracleResultSet)stmt.executeQuery();
      if (result != null && result.next())
      {
        int i = 1;
        String enabled = result.getString(i++);
        if ("ENABLED".equals(enabled)) m_bEnabled = true;
        else m_bEnabled = false;
      }
      
      // The first statement is closed before its variables are reused for the second query; the
      // finally block then closes only the second pair.
      JDBCUtil.close(stmt, result); 
      stmt = m_conn
          .prepareStatement("SELECT parameter_value  " +
            "FROM dba_advisor_parameters WHERE task_name='SYS_AUTO_SQL_TUNING_TASK' AND parameter_name ='ACCEPT_SQL_PROFILES'");
      result = (OracleResultSet)stmt.executeQuery();
      if (result != null && result.next())
      {
        int i = 1;
        String enabled = result.getString(i++);
        if ( "FALSE".equals(enabled)) m_bProfileEnabled = false;
        else m_bProfileEnabled = true;
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
      // On failure each flag keeps whatever value it had when the error occurred.
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  
  /**
   * Loads the details for the last 7 days.
   */
  public void initDetailsWithTime(PageInfo pageInfo)
  {
    try
    {
      // The period is overwritten, so a custom window chosen earlier is replaced by the last seven
      // days counted back from the database's current time.
      m_timePeriod = "7";
      initTimePeriod(pageInfo);
      initDetails(pageInfo);
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
  }
  
  /**
   * Sets the window from m_timePeriod using database time and also refreshes the time zone offset.
   * "1", "7" and "31" subtract that many days from systimestamp; "last" takes the start of the
   * task's last completed execution; "all" takes the earliest execution start, or the current time
   * when there is none. A null column keeps the previous bound, and SQL errors go to the caller.
   */
  private void initTimePeriod(PageInfo pageInfo) throws SQLException
  {
    if (m_conn == null)
      return;

    PreparedStatement   stmt = null;
    OracleResultSet     result = null;
    try
    {
      String sql = "";
      if ("1".equals(m_timePeriod) || "7".equals(m_timePeriod) || "31".equals(m_timePeriod))
      {
        sql = "SELECT systimestamp-%s, systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dual ";
        String[] args = new String[1];
        args[0] = m_timePeriod;
        // Only the three fixed strings reach this step, where the value goes into the SQL text
        // rather than a bind variable: "7" gives systimestamp-7.
        sql = doSubs(sql, args);
      }
      else if ("last".equals(m_timePeriod))
      {
        sql = "SELECT e.execution_start, systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dba_advisor_tasks t, dba_advisor_executions e " +
              "WHERE t.task_name='SYS_AUTO_SQL_TUNING_TASK' AND  e.task_name='SYS_AUTO_SQL_TUNING_TASK' AND e.status='COMPLETED' " +
              "AND t.last_execution = e.execution_name";
      }
      else if ("all".equals(m_timePeriod))
      {
        sql = "SELECT NVL(min(execution_start), systimestamp), systimestamp, to_char(systimestamp, 'TZH:TZM') " +
              "FROM dba_advisor_executions WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'";
      }
      
      if (sql != null && !"".equals(sql))
      {
        stmt = m_conn.prepareStatement(sql);
        result = (OracleResultSet)stmt.executeQuery();
        // When the "last" query finds no row, nothing is read and every field keeps its value.
        if (result != null && result.next())
        {
          int j = 1;
          Timestamp startDate = result.getTimestamp(j++);
          Timestamp endDate = result.getTimestamp(j++);
          /* retrieve time zone */
          String ntimezone = result.getString(j++);
          ntimezone = (ntimezone == null) ?  "" : ntimezone;
          m_timeZone = ntimezone;
          if (startDate != null)
          {
          	m_startDate = startDate;
          	m_startDateLong = startDate.getTime();
          	m_startStr = NLSUtil.getFormattedDateWithTZ(getLocale(), startDate, ntimezone);
          }
          if (endDate != null)
          {
          	m_endDate = endDate;
          	m_endDateLong = endDate.getTime();
          	m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), endDate, ntimezone);
          }
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  
  /**
   * Refreshes the status flags and the period window, then builds the charts. The charts are built
   * even when the period query failed, using whatever window was set before.
   */
  public void initSummary(PageInfo pageInfo)
  {
    if (m_conn == null)
      return;

    PreparedStatement   stmt = null;
    OracleResultSet     result = null;
    try
    {
      initStatus(pageInfo);
      initTimePeriod(pageInfo);
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    initCharts(pageInfo);
  }

  public String getStatus()
  {
    // Localized ENABLED or DISABLED text for the flag that initStatus sets.
    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
    if (m_bEnabled) return rb.getString("ENABLED");
    
    return rb.getString("DISABLED");
  }
  
  public String getProfileStatus()
  {
    // Localized ENABLED or DISABLED text for the profile acceptance flag from initStatus.
    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
    if (m_bProfileEnabled) return rb.getString("ENABLED");
    
    return rb.getString("DISABLED");
  }
  
  /**
   * Runs a query without parameters and returns the first column of the first row as a long; 0
   * when there is no connection or no row. SQL errors are thrown to the caller.
   */
  private long getID(PageInfo pageInfo, String sql) throws SQLException
  {
    if (m_conn == null)
      return 0;
  
    PreparedStatement   stmt = null;
    OracleResultSet     result = null;
    long id = 0;
    try
    {
      stmt = m_conn
        .prepareStatement(sql);
      result = (OracleResultSet)stmt.executeQuery();
      if (result != null && result.next())
      {
        int i = 1;
        id = result.getLong(i++);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return id;
  }
  
  /**
   * The query must have three placeholders, bound in order to m_taskID and the start and end
   * bounds; returns the first column of the first row, or 0 without a connection, without both
   * bounds or without a row.
   */
  private long getSQLResult(PageInfo pageInfo, String sql) throws SQLException
  {
    if (m_conn == null)
      return 0;
  
    PreparedStatement   stmt = null;
    OracleResultSet     result = null;
    long id = 0;
    if (m_startDate == null || m_endDate == null) return id;
    
    try
    {
      stmt = m_conn.prepareStatement(sql);
      stmt.setLong(1, m_taskID);
      stmt.setTimestamp(2, new Timestamp(m_startDate.getTime()));
      stmt.setTimestamp(3, new Timestamp(m_endDate.getTime()));
      result = (OracleResultSet)stmt.executeQuery();
      if (result != null && result.next())
      {
        int i = 1;
        id = result.getLong(i++);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return id;
  }
  
  /**
   * Rebuilds the details table for the window: one row per SQL id and execution start, with icons
   * for each recommendation type, benefit percentages for index and SQL profile findings,
   * shortened SQL text and a link to SQL details. The table then gets ten sortable columns, blocks
   * of 25 rows from the first, an initial sort on the SQL profile benefit, and the profile object
   * ids are reloaded.
   */
  public void initDetails(PageInfo pageInfo)
  {
    if (m_conn == null)
      return;

    PreparedStatement   stmt = null;
    OracleResultSet     rs = null;
    m_tunedSQLs = 0;
    m_totalSQLs = 0;
    m_sqlList = new GenDataObjectList();
    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  
    // Without both dates, the millisecond values are turned back into dates first; the query below
    // binds m_startDateLong and m_endDateLong directly.
    if (m_startDate == null || m_endDate == null) setLongDatesFromUrl(pageInfo);

    try
    {
      // The database id restricts the SQL text lookup in dba_hist_sqltext to this database.
      long dbId = getID(pageInfo, "SELECT dbid FROM v$database");
      m_taskID = getID(pageInfo, "SELECT task_id FROM dba_advisor_tasks WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'");
      // Outer joins keep objects without findings and findings without recommendations: a missing
      // recommendation type falls back to the finding type, a missing benefit becomes -1, and the
      // profile join tells whether a SQL profile from this task exists for the finding.
      stmt = m_conn.prepareStatement("SELECT x.attr1, x.execution_start, x.type, p.type," + 
            " x.flag, x.bene, x.sql_text, x.attr3, x.object_id, x.finding_id FROM (SELECT b.attr1, b.execution_start, NVL(t.type, b.type) type, bitand(t.flags, 1) flag, NVL(t.benefit, -1) bene, " +
            " h.sql_text, b.attr3, b.object_id, b.finding_id FROM (SELECT  a.attr1, a.attr3, f.finding_id, a.object_id, a.execution_start, a.execution_name, f.type " +
            " FROM (select * from dba_advisor_findings where task_id=?) f, (SELECT object_id, attr1, attr3, " +
            " e.execution_start, e.execution_name FROM dba_advisor_objects o, " +
            " dba_advisor_executions e WHERE o.task_id=? AND o.task_name='SYS_AUTO_SQL_TUNING_TASK' AND o.TYPE='SQL' AND e.task_id=? AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' " +
            " AND o.execution_name=e.execution_name AND e.execution_start >= ? " +
            " AND e.execution_start <= ? ) " +
            " a WHERE  f.object_id(+)= a.object_id ) " +
            "  b,  " +
            " (select * from dba_advisor_recommendations u WHERE u.task_id=? AND u.task_name='SYS_AUTO_SQL_TUNING_TASK' ) t , dba_hist_sqltext h WHERE b.finding_id=t.finding_id(+) AND " +
            " h.sql_id=b.attr1 AND h.dbid=?) x, (SELECT * FROM dba_sql_profiles WHERE task_id=?) p WHERE x.finding_id=p.task_fnd_id(+) " + 
            "AND x.object_id=p.task_obj_id(+) ");
  
      // Eight placeholders in order: task id for findings, objects and executions, the two bounds,
      // task id for recommendations, the database id, and task id for profiles. The order must
      // match the SQL text.
      stmt.setLong(1, m_taskID);
      stmt.setLong(2, m_taskID);
      stmt.setLong(3, m_taskID);
      stmt.setTimestamp(4, new Timestamp(m_startDateLong));
      stmt.setTimestamp(5, new Timestamp(m_endDateLong));
      stmt.setLong(6, m_taskID);
      stmt.setLong(7, dbId);
      stmt.setLong(8, m_taskID);
      rs = (OracleResultSet)stmt.executeQuery(); 

      pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      String path = request.getContextPath();
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");

      // Keyed by SQL id and execution start in milliseconds, so several findings of one statement
      // in one run merge into a single table row.
      HashMap sqlMap = new HashMap();
      
      // Benefit percentages are shown in the page locale with at most one fraction digit.
      NumberFormat oneDigit = NumberFormat.getNumberInstance(getLocale());
      oneDigit.setMaximumFractionDigits(1);
      while (rs != null && rs.next())
      {
        int i = 1;
        String sqlID = rs.getString(i++);
        Timestamp sDate = rs.getTimestamp(i++);
        String sexpr = "";
        if (sDate != null)
        {
          // The short date is for display; the Timestamp itself is stored as startDateTs for date
          // sorting.
          sexpr = this.getFormattedDate(getLocale(), sDate, DateFormat.SHORT);
        }
        String type = rs.getString(i++);
        String profileType = rs.getString(i++);

        String key = sqlID + "_" + sDate.getTime();
        DictionaryData oneRow = (DictionaryData) sqlMap.get(key);
        boolean exist = false;
        if (oneRow != null)
        {
          exist = true;
        }
        else
        {
          oneRow = new DictionaryData();
          sqlMap.put(key, oneRow);
        }
        boolean bIndex = false;
        boolean bProfile = false;
        // The recommendation type decides which icon and text this row receives; any type not
        // listed adds nothing.
        if ("RESTRUCTURE SQL".equals(type))
        {
          oneRow.put("restructureIcon", path + "/images/true.gif");
          oneRow.put("restructureDesc", rb.getString("RECOMMENDED"));
        }
        else if ("INDEX".equals(type))
        {
          bIndex = true;
          oneRow.put("indexIcon", path + "/images/true.gif");
          oneRow.put("indexDesc", rb.getString("RECOMMENDED"));
        }
        else if ("STATISTICS".equals(type))
        {
          oneRow.put("statsIcon", path + "/images/true.gif");
          oneRow.put("statsDesc", rb.getString("RECOMMENDED"));
        }
        else if ("INFORMATION".equals(type))
        {
          oneRow.put("miscIcon", path + "/images/true.gif");
          oneRow.put("miscDesc", rb.getString("RECOMMENDED"));
        }
        else if ("ERROR".equals(type))
        {
          oneRow.put("errIcon", path + "/images/true.gif");
          oneRow.put("errDesc", rb.getString("RECOMMENDED"));
        }
        else if ("SQL PROFILE".equals(type))
        {
          bProfile = true;
          // No profile row means the profile was only recommended; otherwise the profile type AUTO
          // marks automatic acceptance and any other type manual acceptance.
          if (profileType == null || profileType.equals(""))
          {
            oneRow.put("profileIcon", path + "/images/true.gif");
            oneRow.put("profileDesc", rb.getString("RECOMMENDED"));
          }
          else
          {
            oneRow.put("profileIcon", path + "/images/database/autotask/impl.gif");
            if ("AUTO".equals(profileType)) oneRow.put("profileDesc", rb.getString("AUTO_IMPLEMENTED"));
            else oneRow.put("profileDesc", rb.getString("MANUAL_IMPLEMENTED"));
          }
        }
        // skip the flag column
        rs.getInt(i++);
        // Benefit is stored in hundredths of a percent: 2350 becomes 23.5 and shows as "(23.5%)",
        // while 950 becomes 9.5 and the -1 default becomes -0.01, both shown as "(<10%)". The raw
        // quotient is kept as text for the DoubleComparator sort columns.
        int benefits = rs.getInt(i++);
        if (bIndex)
        {
          double bene = benefits / 100.0;
          String bval;
          if (bene < 10.0)
          {
            bval = "(<10%)";
          }
          else
          {
            bval = "(" + oneDigit.format(bene) + "%)";
          }
          oneRow.put("ibenefitSort", new String(benefits / 100.0 + ""));
          oneRow.put("ibenefit", bval);
        }
        if (bProfile)
        {
          double bene = benefits / 100.0;
          String bval;
          if (bene < 10.0)
          {
            bval = "(<10%)";
          }
          else
          {
            bval = "("+ oneDigit.format(bene) + "%)";
          }
          oneRow.put("benefitSort", new String(benefits / 100.0 + ""));
          oneRow.put("benefit", bval);
        }
        // Rows already seen only add icons and benefits; SQL text, schema, link and dates come
        // from the first row of each key.
        if (exist) continue;

        // Only the first 40 characters are shown, followed by "..." when the text is longer; the
        // whole CLOB stays in the row as sqlClob.
        Clob sqltextLob = rs.getClob(i++);
        String sqltext;
        long length = sqltextLob.length();
        if (length > 40)
        {
          sqltext = sqltextLob.getSubString(1, 40) + "...";
        }
        else
        {
          sqltext = sqltextLob.getSubString(1, (int)length);
        }
        oneRow.put("sqlClob", sqltextLob);
        oneRow.put("sqlText", sqltext);

        String schema = rs.getString(i++);
        oneRow.put("schema", schema);
        oneRow.put("sqlId", sqlID);

        String sqlUrl = "";
        if (sDate != null)
        {
           // The link's historical window runs from 24 hours (86400 * 1000 ms) before the
           // execution start up to that start.
           sqlUrl = LinkingUtil.getSQLDetailsURL10g(path, targetName,
              targetType, sqlID, "-1", "HIST_CUST", String.valueOf(sDate.getTime() - 86400*1000), String.valueOf(sDate.getTime()), null, null, null, "5", true);
        }
        else
        {
           sqlUrl = LinkingUtil.getSQLDetailsURL10g(path, targetName,
              targetType, sqlID, "-1", "HIST_CUST", null, null, null, null, null, "5", true);
        }

        oneRow.put("sqlIdDest", sqlUrl);

        String objId = rs.getString(i++);
        oneRow.put("objId", objId);
        oneRow.put("startDate", sexpr);
        oneRow.put("startDateTs", sDate);

        // Only new rows are added here, so the list holds one entry per key.
        m_sqlList.addItem(oneRow);
      }
    }
    catch (SQLException e)
    {
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // Column order must match getSqlColFormats and the sort index used below; index 4 is the SQL
    // profile column, which sorts numerically by benefitSort.
    ColumnInfo[] columnInfoArray = new ColumnInfo[10];
    columnInfoArray[0] = new ColumnInfo(rb.getString("SQL_TEXT"), new NamedStringComparator("sqlText"), true);
    columnInfoArray[1] = new ColumnInfo(rb.getString("PARSING_SCHEMA"), new NamedStringComparator("schema"), true);
    columnInfoArray[2] = new ColumnInfo(rb.getString("SQL_ID"), new NamedStringComparator("sqlId"), true);
    columnInfoArray[3] = new ColumnInfo(rb.getString("STATISTICS"), new NamedStringComparator("statsDesc"), true);
    columnInfoArray[4] = new ColumnInfo(rb.getString("SQL_PROFILE"), new DoubleComparator("benefitSort"), true);
    columnInfoArray[5] = new ColumnInfo(rb.getString("INDEX"), new DoubleComparator("ibenefitSort"), true);
    columnInfoArray[6] = new ColumnInfo(rb.getString("RESTRUCTURE_SQL"), new NamedStringComparator("restructureDesc"), true);
    columnInfoArray[7] = new ColumnInfo(rb.getString("MISC"), new NamedStringComparator("miscDesc"), true);
    columnInfoArray[8] = new ColumnInfo(rb.getString("ERROR_TXT"), new NamedStringComparator("errDesc"), true);
    // Dates sort by the stored Timestamp rather than by the short formatted text.
    columnInfoArray[9] = new ColumnInfo(rb.getString("DATE"), new TimestampComparator("startDateTs"), true);
    m_sqlList.setColumnInfo(columnInfoArray);
    // Blocks of 25 rows; m_sqlVal is 1-based while setStart takes a 0-based start, hence the minus
    // one.
    m_sqlList.setBlockSize(25);
    m_sqlVal = 1;
    m_sqlList.setStart(m_sqlVal - 1);

    m_sqlList.sort(4, false);
    m_sqlList.setSortState(4, false);
    
    // Reloads the profile object ids for the same window, so that implementAllProfiles with recomm
    // false uses the current window.
    initAllProfilesObjects(pageInfo);

    m_isDetailsInitialized = true;
  }
  
  public boolean isDetailsInitialized()
  {
    return m_isDetailsInitialized;
  }
  
  public String getStatements()
  {
    // Formats the tuned and total counters into the STMT_COUNT message; initDetails resets both
    // counters to 0.
    ResourceBundle      rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
    String msg = null;
    MessageFormat msgFmt = null;
    msgFmt = new MessageFormat(rb.getString("STMT_COUNT"));
    Object[] args = new Object[2];
    args[0] = m_tunedSQLs + "";
    args[1] = m_totalSQLs + "";
    msg = msgFmt.format(args);
    return msg;    
  }
  
  public void setForceMatch(boolean force)
  {
    m_forceMatch = force;
  }
  
  public boolean getForceMatch()
  {
    return m_forceMatch;
  }
  
  public boolean getShowEnableAuto()
  {
    // True only when the connection user is SYS, compared without regard to case, and initStatus
    // found profile acceptance off. A failure while reading the user name gives false.
    try
    {
      String loginUser = m_conn.getUserName();
      if (!"SYS".equalsIgnoreCase(loginUser)) return false;
    }
    catch (SQLException e)
    {
      return false;
    }
    if (m_bProfileEnabled) return false;
    
    return true;
  }
  
  public void enableAutoImplement(PageInfo pageInfo)
  {
    // Sets the task's ACCEPT_SQL_PROFILES parameter to TRUE. m_bProfileEnabled is not changed
    // here; initStatus has to read it again.
    if (m_conn == null)
      return;

    OracleCallableStatement   stmt = null;
    try
    {
      stmt = (OracleCallableStatement) m_conn
          .prepareCall("BEGIN dbms_sqltune.set_tuning_task_parameter('SYS_AUTO_SQL_TUNING_TASK', 'ACCEPT_SQL_PROFILES', 'TRUE'); END;");
      stmt.execute();
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
  
  public void initAllProfilesObjects(PageInfo pageInfo)
  {
    if (m_conn == null) 
      return;

    PreparedStatement   stmt = null;
    OracleResultSet     rs = null;
    try
    {
      // The list is emptied first, so missing dates leave it empty instead of holding ids from an
      // earlier window.
      m_allObjects.removeAllElements();
      // within time range only
      if(m_startDate == null || m_endDate == null) return;

      // get all objects with a SQL profile recommendation
      stmt = m_conn.prepareStatement("select object_id from dba_advisor_objects o, dba_advisor_executions e " +
                                     "where e.task_name = 'SYS_AUTO_SQL_TUNING_TASK' and e.owner = 'SYS' and o.task_id = e.task_id " +
                                     "and e.execution_start between :1 and :2 and o.execution_name = e.execution_name and e.status# in (3,4) and o.type = 'SQL' " +
                                     "and exists (select 1 from dba_advisor_findings f, dba_advisor_recommendations r where f.task_id = o.task_id " +
                                     "and r.task_id = f.task_id and f.execution_name = r.execution_name and f.execution_name = o.execution_name " +
                                     "and r.type = 'SQL PROFILE' " +
                                     "and f.object_id = o.object_id and f.finding_id = r.finding_id)");
      // The positional binds :1 and :2 take the start and end bounds; between includes both ends.
      stmt.setTimestamp(1, new Timestamp(m_startDate.getTime()));
      stmt.setTimestamp(2,new Timestamp(m_endDate.getTime()));
      rs = (OracleResultSet)stmt.executeQuery();
      while (rs != null && rs.next())
      {
        Long objId = new Long(rs.getLong(1));
        // Ids are stored as Long, the type that implementAllProfiles casts back to.
        m_allObjects.addElement(objId);
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Accepts a SQL profile for each object id in the chosen list, one call per id with replace =>
   * TRUE. recomm true takes the ids from the report, and false takes those from
   * initAllProfilesObjects. A failing id does not stop the loop; the message of the last failure
   * is returned, or null when every call succeeded.
   */
  public String implementAllProfiles(boolean recomm)
  {
    OracleCallableStatement sqlStmt = null;
    int i = 0;
    String error = null;
    String stmt = (m_forceMatch)?"BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?, task_owner => ?, replace => TRUE, force_match => TRUE); END;":
        "BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?, task_owner => ?, replace => TRUE); END;";
    Vector source = (recomm)?m_allRecommObjects:m_allObjects;
    while (i < source.size())
    {
      try
      {
        sqlStmt = (OracleCallableStatement) m_conn.prepareCall(stmt);
        // Type 12 is java.sql.Types.VARCHAR, for the function's result, which is not read.
        sqlStmt.registerOutParameter(1, 12);
        sqlStmt.setString(2, getTaskName());
        // Each element must be a Long; any other type fails the cast.
        sqlStmt.setLong(3,
            ((Long) source.elementAt(i)).longValue());
        sqlStmt.setString(4, getTaskOwner());
        sqlStmt.execute();
      }
      catch (SQLException e)
      {
        error = e.getMessage();
      }
      finally
      {
        JDBCUtil.close(sqlStmt);
      }
      i++;
    }
    return error;
  }

  /**
   * <p>
   * getSqlBlockSize
   * 
   * @return an <code>int</code> value
   */
  public int getSqlBlockSize()
  {
    // Needs m_sqlList, which only initDetails creates.
    return m_sqlList.getBlockSize();
  }

  public int getSqlValue()
  {
    return m_sqlVal;
  }

  public int getSqlMinValue()
  {
    return 1;
  }

  public int getSqlMaxValue()
  {
    // Taken from m_sqlList.getMax(); handleNavigation compares the same value with the block size.
    return m_sqlList.getMax();
  }

  /**
   * <p>
   * getSqlList
   * 
   * @return a <code>DataObjectList</code> value
   */
  public DataObjectList getSqlList()
  {
    return m_sqlList;
  }

  public DataObjectList getSqlColFormats()
  {
    // Ten column formats in the same order as the ColumnInfo array in initDetails: three text
    // columns of 20, 10 and 15 percent, six icon columns of 5 percent each, and a 15 percent text
    // column for the date, 90 percent in all.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "5%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "5%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "5%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "5%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "5%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "5%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    return list;
  }

  /**
   * <p>
   * getSqlColHeader
   * 
   * @return a <code>DataObjectList</code> value
   */
  public DataObjectList getSqlColHeader()
  {
    return m_sqlList.getColumnData();
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public int getTaskId()
  {
    // Narrows the long task id to int.
    return (int) m_taskID;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public String getTaskOwner()
  {
    return m_taskOwner;
  }

  public Object getSqlData(int row, String colName)
  {
    // Returns the named value of the given row, or the empty string before initDetails has built
    // the list.
    GenDataObjectList list = m_sqlList;
    if (list == null)
    {
      return "";
    }
    DictionaryData data = (DictionaryData)list.getItem(row);
    return data.selectValue(null, colName);
  }
  
  public void setIDText(PageInfo pageInfo, int objId)
  {
    // Loads the SQL id, text CLOB and execution start for one advisor object of the tuning task;
    // only the first row is used.
    if (m_conn == null) 
      return;

    PreparedStatement   stmt = null;
    OracleResultSet     rs = null;

    try
    {
      stmt = m_conn.prepareStatement("SELECT attr1, sql_text, execution_start FROM dba_advisor_objects o, " +
              "dba_hist_sqltext h, dba_advisor_executions e WHERE o.object_id = ? " +
              "AND h.sql_id = o.attr1 AND o.task_name = 'SYS_AUTO_SQL_TUNING_TASK' " + 
              "AND o.owner = 'SYS' AND o.execution_name = e.execution_name AND o.task_id = e.task_id");
      stmt.setLong(1, objId);
      rs = (OracleResultSet)stmt.executeQuery();
      if (rs != null && rs.next())
      {
        int i = 1;
        m_sqlId = rs.getString(i++);
        m_sqltextLob = rs.getClob(i++);
        long length = m_sqltextLob.length();
        // As in the details table, the display text keeps 40 characters plus "..." when longer,
        // while the full CLOB is kept separately.
        if (length > 40)
        {
          m_sqlText = m_sqltextLob.getSubString(1,  40) + "...";
        }
        else
        {
          m_sqlText = m_sqltextLob.getSubString(1, (int)length);
        }
        m_sDate = rs.getTimestamp(i++);
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
      Hashtable         errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
  
  public String getSqlId()
  {
    return m_sqlId;
  }
  
  public Clob getSqltextLob()
  {
    return m_sqltextLob;
  }
  
  public String getSqlText()
  {
    return m_sqlText;
  }
  
  public Timestamp getSDate()
  {
    return m_sDate;
  }

  public void handleSort(PageInfo pageInfo)
  {
    // Sorts the table by the column index in the "value" parameter, 0 when it is missing or not a
    // number. Without a "state" the one-argument sort runs and the state is recorded as true; with
    // a state, the flag passed to both sort and setSortState is false for "ascending" and true for
    // anything else.
    HttpServletRequest request = pageInfo.getServletRequest();
    String sortValue = request.getParameter("value");
    String sortState = request.getParameter("state");
    GenDataObjectList list = m_sqlList;

    if (sortValue == null) sortValue = "0";
    int columnIndex = 0;

    if (sortValue != null)
    {
      try
      {
        columnIndex = Integer.parseInt(sortValue);
      }
      catch (NumberFormatException e)
      {
      }
      if (sortState == null || sortState.trim().equals(""))
      {
        list.sort(columnIndex);
        list.setSortState(columnIndex, true);
      }
      else
      {
        boolean ascending = false;
        if (sortState.equals("ascending"))
          ascending = true;
        list.sort(columnIndex, !ascending);
        list.setSortState(columnIndex, !ascending);
      }
    }
  }

  public void handleNavigation(PageInfo pageInfo)
  {
    // Moves to the block whose 1-based first row is in "value", default 1, but only when the list
    // holds more rows than one block. For example, value 26 with blocks of 25 gives setStart(25)
    // and m_sqlVal 26. A non-numeric value moves to the first block.
    HttpServletRequest request = pageInfo.getServletRequest();
    GenDataObjectList list = m_sqlList;
    String value = request.getParameter("value");
    if (value == null) value = "1";
    
    int blocksize = list.getBlockSize();
    if (list.getMax() > blocksize)
    {
      int start = 1;
      if (value != null)
      {
        try
        {
          start = Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
        }
      }
      list.setStart(start - 1);
      m_sqlVal = start;
    }
  }
  
  public String doSubs(String sqlStatement, String[] bindings)
  {
    // Replaces each "%s" in order with the next binding; placeholders beyond the bindings are
    // dropped and extra bindings are ignored. For example, "systimestamp-%s" with {"7"} gives
    // "systimestamp-7". Null bindings return the text unchanged, and values are inserted as raw
    // text, not bound.
    if (bindings != null)
    {
      StringBuffer newStr = new StringBuffer();
      String subStr = new String("");
      int startPos = 0;
      int subPos = sqlStatement.indexOf("%s", startPos);
      int whichSub = 0;
      
      while (subPos != -1)
      {
        newStr.append(sqlStatement.substring(startPos, subPos));
        if (whichSub < bindings.length) newStr.append(bindings[whichSub]);
        startPos = subPos + 2;    
        subPos = sqlStatement.indexOf("%s", startPos);
        whichSub = whichSub + 1;
      }
      
      newStr.append(sqlStatement.substring(startPos));
      sqlStatement = newStr.toString();
    }
    return sqlStatement;
  }
  
  public static String getAutoSqlTuneLink(PageInfo pageInfo)
  {
    // Link to the page without a preset window.
    return getAutoSqlTuneLink(pageInfo, null, null);
  }
  
  /**
   * Builds the URL of the autoSqlTune page under the current servlet path with event=doLoad and,
   * when given, beginTime and endTime in the millisecond form that setDatesFromUrl parses; the
   * target and type parameters of the current request are appended.
   */
  public static String getAutoSqlTuneLink(PageInfo pageInfo, String beginTime, String endTime)
  {
    // for customizing the initial start/end
    HashMap props = new HashMap(3);
    props.put("event", "doLoad");
    if (beginTime != null) props.put("beginTime", beginTime);
    if (endTime != null) props.put("endTime", endTime);
    
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = URLUtil.getURL(
    		request.getContextPath() + request.getServletPath() + '/' +
        "database/instance/autoSqlTune", props, null, true);

    // pass the target name and type through
    url = ParamUtil.appendParams(url, "target,type", request);

    return url;
  }
}

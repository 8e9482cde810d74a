package oracle.sysman.db.adm;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;

/**
 * The URLs of the database pages that other pages link to.
 */
public class LinkingUtil
{
  /**
   * The home page of a database instance, opened on the given tab (pageNum); the target is
   * encoded here.
   */
  public static String getHomepageURL(int pageNum, String contextPath, String target, String type)
  {
    return contextPath + DBObjectLinkFactory.DB_HOME_PAGE
      + "?event=doLoad"
      + "&target=" + URLUtil.encode(target)
      + "&type=" + type
      + "&pageNum=" + pageNum;
  }

  /**
   * The page of a schema object of the database target, opened for the event (e.g. "view"); the
   * type is the object pages' type id or the dictionary's type (a blank read as "_"). Null for a
   * type that has no page.
   */
  public static String getObjectURL(String event, String schema, String name, String type,
                                    String contextPath, String cancelURL, String target,
                                    String targetType)
  {
    DBObjectDescriptor descriptor = DBObjectDescriptors.getDescriptor(type.replace(' ', '_'));
    if (descriptor == null || descriptor.getUrl() == null)
      return null;
    HashMap props = new HashMap();
    props.put("event", event);
    props.put("target", target);
    props.put("type", targetType);
    props.put("otype", descriptor.getId());
    props.put("oname", name);
    if (schema != null)
      props.put("sname", schema);
    if (cancelURL != null)
      props.put("cancelURL", cancelURL);
    return URLUtil.getURL(contextPath + descriptor.getUrl(), props);
  }

  /**
   * The I/O drilldown page of an instance in real time: the I/O function (a curve of the I/O
   * charts) and the rate shown ("RATE" requests or "THROUGHPUT" bytes); the target and function
   * are encoded here.
   */
  public static String getIoDrilldownRealtimeURL(String contextPath, String target, String type,
                                                 String ioFunction, String rateType)
  {
    return contextPath + IO_DRILLDOWN_PAGE
      + "?event=doLoad"
      + "&target=" + URLUtil.encode(target)
      + "&type=" + type
      + "&ioFunction=" + URLUtil.encode(ioFunction)
      + "&rateType=" + rateType;
  }

  /** The active session history report page of the database; the target is encoded here. */
  public static String getAshReportURL(String contextPath, String target, String type)
  {
    return contextPath + "/console/database/instance/ashReport"
      + "?target=" + URLUtil.encode(target)
      + "&type=" + type;
  }

  /**
   * The activity page of a service (module null), or of a module within it (service null: the
   * module's in all services), opened on the event doLoad. Arguments given as null are left out.
   */
  public static String getSMActivityURL(String contextPath, String target, String type, String service,
                                        String module)
  {
    return getSMActivityURL(contextPath, target, type, service, module, null, null, null, null);
  }

  /**
   * As getSMActivityURL(contextPath, target, type, service, module), opened on the tab tabName,
   * over the refresh choice given (RT_..., real time, or HIST_..., the workload repository's
   * history), with the detail period from leftEdge to rightEdge (milliseconds).
   */
  public static String getSMActivityURL(String contextPath, String target, String type, String service,
                                        String module, String tabName, String refreshChoice, String leftEdge,
                                        String rightEdge)
  {
    HashMap props = new HashMap();
    props.put("event", "doLoad");
    props.put("target", target);
    props.put("type", type);
    String[][] optional = {{"service", service}, {"module", module}, {"tabName", tabName},
      {"refreshChoice", refreshChoice}, {"leftEdge", leftEdge}, {"rightEdge", rightEdge}};
    for (int i = 0; i < optional.length; i++)
      if (optional[i][1] != null)
        props.put(optional[i][0], optional[i][1]);
    return URLUtil.getURL(contextPath + SM_ACTIVITY_PAGE, props);
  }

  /**
   * The ASH report of the instance over the period from startTime (milliseconds) of the length
   * given (milliseconds), for the samples whose filterType (e.g. MODULE) is filterValue.
   */
  public static String getAshReportURL(String contextPath, String target, String type, long startTime,
                                       long length, String filterType, String filterValue)
  {
    return getAshReportURL(contextPath, target, type) + "&startTime=" + startTime + "&length=" + length
      + "&filterType=" + URLUtil.encode(filterType)
      + (filterValue == null ? "" : "&filterValue=" + URLUtil.encode(filterValue));
  }

  /**
   * The top sessions page of an instance for the event, its sessions over the metric group given
   * (e.g. RT_15, the real-time collection every 15 seconds); the target is encoded here.
   */
  public static String getTopSessionsURL(String contextPath, String event, String target, String type,
                                         String metricGroup)
  {
    return contextPath + "/console/database/instance/topSessions"
      + "?event=" + event
      + "&target=" + URLUtil.encode(target)
      + "&type=" + type
      + "&metricGroup=" + metricGroup;
  }

  /** The I/O drilldown page of an instance over a past period (its start and end in milliseconds). */
  public static String getIoDrilldownHistoricalURL(String contextPath, String target, String type,
                                                   String ioFunction, String rateType, long startTime,
                                                   long endTime)
  {
    return getIoDrilldownRealtimeURL(contextPath, target, type, ioFunction, rateType)
      + "&startTime=" + startTime
      + "&endTime=" + endTime;
  }

  /**
   * The SQL details page of a statement (10g and later: its SQL id and plan hash value, "-1" for
   * all plans), over the refresh choice given (e.g. "HIST_CUST", a past period from startTime to
   * endTime in milliseconds), with the chart's slider at sliderLeft and sliderRight, opened on the
   * tab pageNum; historical: whether the page shows the statement from the workload repository's
   * history. Arguments given as null are left out.
   */
  public static String getSQLDetailsURL10g(String contextPath, String target, String type,
                                           String sqlId, String planHash, String refreshChoice,
                                           String startTime, String endTime, String sliderLeft,
                                           String sliderRight, String instance, String pageNum,
                                           boolean historical)
  {
    HashMap props = new HashMap();
    props.put("event", "doLoad");
    props.put("target", target);
    props.put("type", type);
    props.put("sqlid", sqlId);
    String[][] optional = {{"planHash", planHash}, {"refreshChoice", refreshChoice},
      {"startTime", startTime}, {"endTime", endTime}, {"sliderLeft", sliderLeft},
      {"sliderRight", sliderRight}, {"instance", instance}, {"pageNum", pageNum}};
    for (int i = 0; i < optional.length; i++)
      if (optional[i][1] != null)
        props.put(optional[i][0], optional[i][1]);
    props.put("historical", String.valueOf(historical));
    return URLUtil.getURL(contextPath + SQL_DETAILS_PAGE, props);
  }

  /** As getSQLDetailsURL10g, of the real time data (not historical). */
  public static String getSQLDetailsURL10g(String contextPath, String target, String type,
                                           String sqlId, String planHash, String refreshChoice,
                                           String startTime, String endTime, String sliderLeft,
                                           String sliderRight, String instance, String pageNum)
  {
    return getSQLDetailsURL10g(contextPath, target, type, sqlId, planHash, refreshChoice, startTime, endTime,
                               sliderLeft, sliderRight, instance, pageNum, false);
  }

  /**
   * The SQL details page of a statement of a database before 10g (no sampled active sessions:
   * real time only), known by its hash value (planHash) and text or id, with the chart's slider at
   * sliderLeft and sliderRight; address is not used by the page.
   */
  public static String getRTSQLDetailsURLPre10g(String contextPath, String target, String type, String address,
                                                String planHash, String sqlId, String sliderLeft,
                                                String sliderRight, String refreshChoice, String instance,
                                                String pageNum)
  {
    return getSQLDetailsURL10g(contextPath, target, type, sqlId, planHash, refreshChoice, null, null, sliderLeft,
                               sliderRight, instance, pageNum, false);
  }

  /** The wait details page of the database's wait class ("Overview": the top activity). */
  public static String getWaitDetailsURL(String contextPath, String target, String type, String waitClass)
  {
    return getPageURL(contextPath + WAIT_DETAILS_PAGE, "doLoad", target, type) + "&waitClass=" + URLUtil.encode(waitClass);
  }

  /** The page of a SQL tuning set of the database, known by its owner and name. */
  public static String getStsDetailsURL(String contextPath, String target, String type, String owner, String name)
  {
    HashMap props = new HashMap();
    props.put("event", "doLoad");
    props.put("target", target);
    props.put("type", type);
    props.put("sqlsetOwner", owner);
    props.put("sqlsetName", name);
    return URLUtil.getURL(contextPath + STS_DETAILS_PAGE, props);
  }

  /** The snapshots of the database's workload repository. */
  public static String getSwrfSnapshotsURL(String contextPath, String target, String type)
  {
    return getPageURL(contextPath + SWRF_SNAPSHOTS_PAGE, "doLoad", target, type);
  }

  /** The baselines of the database's workload repository, of a release before 11. */
  public static String getSwrfBaselinesURL(String contextPath, String target, String type)
  {
    return getPageURL(contextPath + SWRF_BASELINES_PAGE, "doLoad", target, type);
  }

  /** The baselines page of the database's workload repository (AwrBaselineController), opened for the event. */
  public static String getAwrBaselinesURL(String contextPath, String event, String target, String type)
  {
    return getPageURL(contextPath + AWR_BASELINES_PAGE, event, target, type);
  }

  /** The page of one AWR baseline (oid: its name), opened for the event, with the page to go back to. */
  public static String getAwrBaselineURL(String contextPath, String event, String target, String type, String oid,
                                         String cancelURL)
  {
    return getPageURL(contextPath + AWR_BASELINES_PAGE, event, target, type) + "&oid=" + URLUtil.encode(oid)
      + (cancelURL == null ? "" : "&cancelURL=" + URLUtil.encode(cancelURL));
  }

  /** The AWR report of a baseline's period (oid: its name), opened for the event, with the page to go back to. */
  public static String getAwrBaselineReportURL(String contextPath, String event, String target, String type, String oid,
                                               String cancelURL)
  {
    return getPageURL(contextPath + AWR_BASELINE_REPORT_PAGE, event, target, type) + "&oid=" + URLUtil.encode(oid)
      + (cancelURL == null ? "" : "&cancelURL=" + URLUtil.encode(cancelURL));
  }

  /** The initialization parameters of the database, found by the parameter's name. */
  public static String getInitParametersFindParamURL(String contextPath, String target, String type, String paramName)
  {
    return getPageURL(contextPath + INIT_PARAMETERS_PAGE, "findParam", target, type) + "&paramName=" + URLUtil.encode(paramName);
  }

  private static String getPageURL(String page, String event, String target, String type)
  {
    return page + "?event=" + event + "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type);
  }

  static final String SM_ACTIVITY_PAGE = "/console/database/instance/SMActivity";
  static final String SWRF_SNAPSHOTS_PAGE = "/console/database/instance/swrfSnapshots";
  static final String SWRF_BASELINES_PAGE = "/console/database/instance/swrfBaselines";
  static final String AWR_BASELINES_PAGE = "/console/database/instance/awrBaseline";
  static final String AWR_BASELINE_REPORT_PAGE = "/console/database/instance/awrBaselineReport";
  static final String INIT_PARAMETERS_PAGE = "/console/database/instance/initParameters";
  static final String IO_DRILLDOWN_PAGE = "/console/database/instance/ioDrilldown";
  static final String WAIT_DETAILS_PAGE = "/console/database/instance/waitDetails";
  static final String SQL_DETAILS_PAGE = "/console/database/instance/sqlDetails";
  static final String STS_DETAILS_PAGE = "/console/database/instance/sqlsetDetails";

  /** The details page of a session (its SID) of the database target. */
  public static String getSessionDetailsURL(String contextPath, String sid, String target, String type)
  {
    return getPageURL(contextPath + SESSION_DETAILS_PAGE, "doLoad", target, type) + "&sid=" + URLUtil.encode(sid);
  }

  /**
   * The blocking locks page of the database target, where a page opened from it goes back on
   * cancel (the handheld locks page's own link, without "em2go").
   */
  public static String getBlockingLocksURLforCancel(String contextPath, String target, String type)
  {
    return getPageURL(contextPath + LOCKS_PAGE, "doLoad", target, type) + "&viewBy=BlockingLocks";
  }

  static final String SESSION_DETAILS_PAGE = "/console/database/instance/sessionDetails";
  static final String LOCKS_PAGE = "/console/database/instance/lock";
}

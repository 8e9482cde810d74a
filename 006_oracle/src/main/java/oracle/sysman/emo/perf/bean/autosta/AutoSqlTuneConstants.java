/*
 * Collects the string and int constants shared by the automatic SQL tuning pages. These cover page
 * and JSP names, request parameter and event names, period choices, recommendation category
 * labels, image paths, display sizes and the names of the tuning task parameters. The class only
 * declares constants and has no behaviour. Its values must match the strings that pages, requests
 * and the database actually use, so changing one changes what those callers look for.
 */
package oracle.sysman.emo.perf.bean.autosta;

public class AutoSqlTuneConstants
{
  /**
   * The page locations combine a folder path with short JSP names, and the URL values are the
   * short page identifiers.
   */
  public final static String PAGE_PATH = "database/instance/autosta/";
  public static final String AUTOSQLTUNE_PAGE = "database/instance/autoSqlTune";
  public static final String AUTOSQLTUNE_URL = "autoSqlTune";
  public static final String AUTOSQLTUNE_CONFIG_URL = "autoSqlTuneConfig";
  public final static String SUMMARY_JSP_PAGE = "summary";
  public final static String DETAILS_JSP_PAGE = "details";
  public final static String CUSTOM_JSP_PAGE = "custom";
  public final static String CONFIG_JSP_PAGE = "config";
  public final static String IMPLEMENTALLCONF_JSP_PAGE = "implAllProfileConf";
  public final static String IMPLEMENTALLRECOMMCONF_JSP_PAGE = "implAllRecommConf";
  public final static String SQL_TUNE_ADVISOR= "sql tuning advisor";

  /**
   * These are upper-case flag strings compared against text values rather than Java booleans.
   */
  public final static String FALSE = "FALSE";
  public final static String TRUE  = "TRUE";
  public final static String ENABLED = "ENABLED";

  /**
   * These name request parameters and events. They are keys, so a page and its handler must use
   * the same string.
   */
  public final static String DO_CONFIG = "doConfig";
  public final static String TITLE_TEXT = "titleText";
  public final static String MSG_TEXT = "mainText";
  public final static String ERRORS = "errors";

  /**
   * These are the reporting period choices, each held as a string. The three numeric ones hold a
   * day count, so the 24-hour option is "1". The rest are the words "last", "all" and "cust".
   */
  public final static String LAST_24HR = "1";
  public final static String LAST_7DAY = "7";
  public final static String LAST_31DAY = "31";
  public final static String SINCE_LAST  = "last";
  public final static String ALL = "all";
  public final static String CUST = "cust";
  public final static String VIEW_REPORT = "viewReport";
  public final static String DO_LOAD = "doLoad";
  public final static String GO = "go";
  public final static String CHANGE_TIME = "changeTime";
  public final static String CUS_CANCEL = "cusCancel";
  public final static String CUS_OK = "cusOK";

  /**
   * These are the names of request or row fields for SQL text, schema and SQL id.
   */
  public final static String SQL_TEXT = "sqlText";
  public final static String SQL_CLOB   = "sqlClob" ;
  public final static String SCHEMA   = "schema" ;
  public final static String SQLID = "sqlId";
  public final static String SQLID_DEST = "sqlIdDest";

  /**
   * These are paired icon and description field names, one pair per recommendation category.
   */
  public final static String PROFILE_ICON = "profileIcon";
  public final static String PROFILE_DESC = "profileDesc";

  public final static String BENEFIT =  "benefit";

  public final static String INDEX_ICON = "indexIcon";
  public final static String INDEX_DESC = "indexDesc";

  public final static String STATS_ICON = "statsIcon";
  public final static String STATS_DESC = "statsDesc";

  public final static String RESTRUCTURE_ICON = "restructureIcon";
  public final static String RESTRUCTURE_DESC = "restructureDesc";

  public final static String MISC_ICON = "miscIcon";
  public final static String MISC_DESC = "miscDesc";

  public final static String ERR_ICON = "errIcon";
  public final static String ERR_DESC = "errDesc";

  public final static String START_DATE = "startDate";
  public final static String START_DATE_TS = "startDateTs";

  public final static String OBJID = "objId";

  /**
   * These category labels are upper-case words with spaces, for example "SQL PROFILE", so
   * comparisons must match them exactly.
   */
  public final static String RESTRUCTURE_SQL = "RESTRUCTURE SQL";
  public final static String SQL_PROFILE = "SQL PROFILE";
  public final static String STATISTICS = "STATISTICS";
  public final static String INDEX = "INDEX";
  public final static String ERROR = "ERROR";
  public final static String INFORMATION = "INFORMATION";

  /**
   * These are image paths relative to the web root.
   */
  public final static String FIND_ICON = "/images/true.gif";
  public final static String UP_ICON = "/images/up13.gif";
  public final static String DOWN_ICON = "/images/down13.gif";
  public final static String UNKNOWN_ICON = "/images/unknown.gif";
  public final static String IMPL_ICON = "/images/database/autotask/impl.gif";

  public final static int BLOCK_SIZE = 25;
  public final static int MAX_DISPLAY = 40;
  public final static int MAX_DISPLAY1 = 200;

  /**
   * These are field names for a cell's state, its value and the image shown for each state.
   */
  public final static String STATE    = "state";
  public final static String VALUE    = "value";
  public final static String FIND_IMAGE  = "findImage";
  public final static String UNKNOWN_IMAGE  = "unknownImage";
  public final static String DOWN_IMAGE  = "downImage";
  public final static String UP_IMAGE  = "upImage";
  public final static String IMPL_IMAGE = "implImage";

  public final static String SRESULT_OBJ = "sresultObj";

  /**
   * These are event names for viewing recommendations and for the implement-all flows, with a
   * confirm and a cancel event for each.
   */
  public final static String VIEW_RECOMM = "viewRecomm";
  public final static String VIEW_SQL_RECOMM = "viewSqlRecomm";
  public final static String IMPLEMENT_ALL = "implementAllProfiles";
  public final static String DO_IMPL_ALL = "doImplAllProfiles";
  public final static String CANCEL_IMPL_ALL = "cancelImplAllProfiles";
  public final static String IMPLEMENT_ALL_RECOMM = "implementAllRecomms";
  public final static String DO_IMPL_ALL_RECOMM = "doImplAllRecomms";
  public final static String CANCEL_IMPL_ALL_RECOMM = "cancelImplAllRecomms";

  public final static String SQL = "sql";
  public final static String IMPL = "impl";
  public final static String OTHER = "other";

  public final static String SELECTED = "selected";
  public final static String BEGIN_TIME = "beginTime";
  public final static String END_TIME = "endTime";

  public final static String PAGENAME = "pageName";
  public final static String EVENT = "event";
  public final static String OBJECT_ID = "objectId";
  public final static String TASK_ID = "task_id";

  /**
   * These hold the same tuning-task parameter names that AutoSqlTuneSQLGenerator passes to
   * set_tuning_task_parameter.
   */
  public final static String LOCAL_TIME_LIMIT ="LOCAL_TIME_LIMIT";
  public final static String ACCEPT_SQL_PROFILES = "ACCEPT_SQL_PROFILES";
  public final static String MAX_SQL_PROFILES_PER_EXEC = "MAX_SQL_PROFILES_PER_EXEC";
  public final static String MAX_AUTO_SQL_PROFILES ="MAX_AUTO_SQL_PROFILES";

  public final static String VIEW_RESULT             = "view_result";
  
  public final static String IS_NOT_SYS              = "isNotSYS";
  public final static String MANUAL                  = "MANUAL";
  public final static String AUTO                    = "AUTO";
  public final static String PROFILE_SORT_DESC       = "PROFILE_SORT_DESC";
  public final static String IBENEFIT                = "ibenefit";
  public final static String IBENEFIT_SORT           = "ibenefitSort";
  public final static String BENEFIT_SORT            = "benefitSort";
  public static final String PROBLEM                 = "PROBLEM";
}

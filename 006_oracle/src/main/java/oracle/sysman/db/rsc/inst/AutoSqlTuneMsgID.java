/*
 * Declares the lookup keys shared by the AutoSqlTuneMsg bundles as String constants. Each value is
 * spelled exactly like its field name, so AutoSqlTuneMsgID.LOGIN_SYS and the literal "LOGIN_SYS"
 * find the same entry. Each bundle table pairs every constant with its text, and a page asks the
 * bundle for a constant to get the text for the current locale. The class has no instance state
 * and no methods and serves only as a namespace. These are compile-time constants, so their values
 * are inlined into the classes that use them, and changing a value requires recompiling those
 * classes.
 */
package oracle.sysman.db.rsc.inst;

/**
 * To add a key, add a constant here and a row for it in AutoSqlTuneMsg. A locale bundle without
 * that row falls back to the English text. A key missing from every bundle makes getString throw
 * MissingResourceException.
 */
public class AutoSqlTuneMsgID
{
  public static final String AUTOSQLTUNE = "AUTOSQLTUNE";

  public static final String RESULT_SUMMARY = "RESULT_SUMMARY";

  public static final String RESULT_DESC = "RESULT_DESC";

  public static final String TASK_STATUS = "TASK_STATUS";

  /**
   * Both bundles end this text with a space, so a status word such as the ENABLED or DISABLED text
   * can be appended without adding one.
   */
  public static final String AUTOSQLTUNE_STATUS = "AUTOSQLTUNE_STATUS";

  public static final String CONFIGURE = "CONFIGURE";

  public static final String ENABLED = "ENABLED";

  public static final String DISABLED = "DISABLED";

  public static final String TASK_ACT_SUMMARY = "TASK_ACT_SUMMARY";

  public static final String TASK_ACT_DESC = "TASK_ACT_DESC";

  public static final String TIME_PERIOD = "TIME_PERIOD";

  public static final String LAST_24HR = "LAST_24HR";

  public static final String LAST_7DAY = "LAST_7DAY";

  public static final String LAST_31DAY = "LAST_31DAY";

  public static final String SINCE_LAST = "SINCE_LAST";

  public static final String ALL = "ALL";

  public static final String CUSTOMIZE = "CUSTOMIZE";

  public static final String GO = "GO";

  public static final String VIEW_REPORT = "VIEW_REPORT";

  public static final String BEGIN_DATE = "BEGIN_DATE";

  public static final String END_DATE = "END_DATE";

  public static final String RESULT_DETAILS = "RESULT_DETAILS";

  /**
   * Its text takes two arguments, the first placed before "out of" and the second after it; for
   * example, 3 and 10 give text starting "3 out of 10".
   */
  public static final String STMT_COUNT = "STMT_COUNT";

  public static final String RECOMMENDATIONS = "RECOMMENDATIONS";

  public static final String RECOMMEND_DESC = "RECOMMEND_DESC";

  public static final String VIEW_RECOMMEND = "VIEW_RECOMMEND";

  public static final String SQL_TEXT = "SQL_TEXT";

  public static final String PARSING_SCHEMA = "PARSING_SCHEMA";

  public static final String SQL_ID = "SQL_ID";

  public static final String SQL_PROFILE = "SQL_PROFILE";

  public static final String VERIFIED_BENEFIT = "VERIFIED_BENEFIT";

  public static final String INDEX = "INDEX";

  public static final String STATISTICS = "STATISTICS";

  public static final String RESTRUCTURE_SQL = "RESTRUCTURE_SQL";

  public static final String DATE = "DATE";

  public static final String LEGEND = "LEGEND";

  public static final String FIND = "FIND";

  /**
   * Kept apart from ERROR_TXT. ERROR maps to the all-capitals text in both bundles and is left
   * untranslated in German, while ERROR_TXT is translated.
   */
  public static final String ERROR = "ERROR";

  public static final String NO_SQL_FOUND = "NO_SQL_FOUND";

  public static final String UNDER_VERIFY = "UNDER_VERIFY";

  public static final String VERIFIED_HARMFUL = "VERIFIED_HARMFUL";

  public static final String VERIFIED_BENEFICIAL = "VERIFIED_BENEFICIAL";

  public static final String IMPLEMENT_RECOMM = "IMPLEMENT_RECOMM";

  public static final String OTHER_RECOMM = "OTHER_RECOMM";

  public static final String CUSTOM_TIME_PERIOD = "CUSTOM_TIME_PERIOD";

  public static final String BEGIN_DATE_EMPTY = "BEGIN_DATE_EMPTY";

  public static final String END_DATE_EMPTY = "END_DATE_EMPTY";

  public static final String NUM_SQL = "NUM_SQL";

  public static final String RESP_TIME = "RESP_TIME";

  public static final String PERCENT = "PERCENT";

  public static final String RESP_HEADER = "RESP_HEADER";

  public static final String IMPROVE_HEADER = "IMPROVE_HEADER";

  public static final String BENEFICIAL = "BENEFICIAL";

  public static final String NOT_IMPLEMENTED = "NOT_IMPLEMENTED";

  public static final String TOTAL = "TOTAL";

  public static final String FINDING = "FINDING";

  public static final String EXECUTIONS = "EXECUTIONS";

  public static final String SQLS = "SQLS";

  public static final String SQL_TUNED = "SQL_TUNED";

  public static final String DISTINCT_SQL = "DISTINCT_SQL";

  public static final String FINDING_SQL = "FINDING_SQL";

  public static final String ERROR_SQL = "ERROR_SQL";

  public static final String OVERALL_STATS = "OVERALL_STATS";

  public static final String PROFILE_STATS = "PROFILE_STATS";

  public static final String AUTOSQLTUNE_SETTINGS = "AUTOSQLTUNE_SETTINGS";

  public static final String MAX_TIME_TUNING = "MAX_TIME_TUNING";

  public static final String AUTO_PROFILES = "AUTO_PROFILES";

  public static final String MAX_PROFILE_EXEC = "MAX_PROFILE_EXEC";

  public static final String MAX_PROFILE_ALL = "MAX_PROFILE_ALL";

  public static final String YES = "YES";

  public static final String NO = "NO";

  /**
   * This key and the next two hold prompts that repeat the wording of the MAX_TIME_TUNING,
   * MAX_PROFILE_EXEC and MAX_PROFILE_ALL labels, so a change to a label should be matched in its
   * prompt.
   */
  public static final String NO_MAX_TIME_TUNING = "NO_MAX_TIME_TUNING";

  public static final String NO_MAX_PROFILE_EXEC = "NO_MAX_PROFILE_EXEC";

  public static final String NO_MAX_PROFILE_ALL = "NO_MAX_PROFILE_ALL";

  public static final String LOGIN_SYS = "LOGIN_SYS";

  /**
   * The bundles list this key after ERROR_SQL rather than here; the order of declarations and rows
   * has no effect on lookups.
   */
  public static final String NO_FINDING_SQL = "NO_FINDING_SQL";

  public static final String SQL_STATUS = "SQL_STATUS";

  public static final String NO_DATA = "NO_DATA";

  /**
   * Unlike AUTOSQLTUNE_STATUS, its text has no trailing space in either bundle, so any text joined
   * to it needs its own separator.
   */
  public static final String AUTO_PROFILES_STATUS = "AUTO_PROFILES_STATUS";

  public static final String PROFILE_BENEFIT = "PROFILE_BENEFIT";

  public static final String IMPLEMENTED = "IMPLEMENTED";

  public static final String AUTO_IMPLEMENTED = "AUTO_IMPLEMENTED";

  public static final String MANUAL_IMPLEMENTED = "MANUAL_IMPLEMENTED";

  public static final String RECOMMENDED = "RECOMMENDED";

  public static final String MISC = "MISC";

  public static final String ERROR_TXT = "ERROR_TXT";

  public static final String TUNE_SQL_BENEFIT = "TUNE_SQL_BENEFIT";

  public static final String DB_BENEFIT = "DB_BENEFIT";

  public static final String DB_TIME = "DB_TIME";

  public static final String BEFORE = "BEFORE";

  public static final String AFTER = "AFTER";

  public static final String POTENTIAL = "POTENTIAL";

  public static final String DB_BENEFIT_WEEK = "DB_BENEFIT_WEEK";

  public static final String DB_BENEFIT_MIN_WEEK = "DB_BENEFIT_MIN_WEEK";
  
  /**
   * The _SEC and _MIN keys differ only in the unit shown in their text; nothing here converts
   * values between seconds and minutes.
   */
  public static final String POTENTIAL_SEC = "POTENTIAL_SEC";

  public static final String IMPLEMENTED_SEC = "IMPLEMENTED_SEC";
  
  public static final String POTENTIAL_MIN = "POTENTIAL_MIN";

  public static final String IMPLEMENTED_MIN = "IMPLEMENTED_MIN";
  
  public static final String DB_TIME_MIN = "DB_TIME_MIN";
  
  public static final String HIGH_RECOMMENDED_SQL = "HIGH_RECOMMENDED_SQL";
  
  public static final String RECOMMENDED_SQL = "RECOMMENDED_SQL";
  
  public static final String AUTO_DISABLED = "AUTO_DISABLED";
  
  public static final String IMPLEMENT_ALL = "IMPLEMENT_ALL";
  
  public static final String ENABLE_AUTO = "ENABLE_AUTO";


}

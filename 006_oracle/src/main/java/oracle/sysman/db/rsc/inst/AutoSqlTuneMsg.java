/*
 * Supplies the default English text for the Automatic SQL Tuning pages as a
 * java.util.ListResourceBundle. Callers look up an entry by one of the String keys declared in
 * AutoSqlTuneMsgID, usually through ResourceBundle.getBundle. That call picks a locale subclass
 * such as AutoSqlTuneMsg_de when one matches the locale, and falls back to this class for any key
 * that subclass lacks. The only state is the static contents table. The bundle machinery reads it
 * through getContents once and answers later lookups from its own map, so the order of rows does
 * not matter.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Because its name has no locale suffix, this class is the parent of the locale variants. It is
 * the last place a lookup is tried before getString throws MissingResourceException.
 */
public class AutoSqlTuneMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs to resolve a key and copies the pairs into
   * its lookup map. It throws NullPointerException if any key or value in the table is null.
   */
  public Object[][] getContents()
  {
    // The array itself is returned, not a copy, so every call and any code in this package that
    // reads contents share one table.
    return contents;
  }

  /**
   * Each row is a two-element pair: a key from AutoSqlTuneMsgID and its display text. Keys must be
   * unique, because with a repeated key the map built from this table keeps only the later row.
   * STMT_COUNT holds MessageFormat-style placeholders {0} and {1}; formatting it with 3 and 10
   * gives text starting "3 out of 10". AUTOSQLTUNE_STATUS ends with a space, so a status word such
   * as the ENABLED or DISABLED text can follow straight after it. AUTO_PROFILES_STATUS has no
   * trailing space, so text joined to it needs its own separator. ERROR and ERROR_TXT are separate
   * keys whose values differ only in letter case.
   */
  static final Object[][] contents =
  {
    // AutoSqlTune
    { AutoSqlTuneMsgID.AUTOSQLTUNE, "Automatic SQL Tuning" },
    { AutoSqlTuneMsgID.RESULT_SUMMARY, "Automatic SQL Tuning Result Summary" },
    { AutoSqlTuneMsgID.RESULT_DESC, "The Automatic SQL Tuning runs during system maintenance windows as an automated maintenance task, searching for ways to improve the execution plans of high-load SQL statements." },
    { AutoSqlTuneMsgID.TASK_STATUS, "Task Status" },
    { AutoSqlTuneMsgID.AUTOSQLTUNE_STATUS, "Automatic SQL Tuning (SYS_AUTO_SQL_TUNING_TASK) is currently " },
    { AutoSqlTuneMsgID.CONFIGURE, "Configure" },
    { AutoSqlTuneMsgID.ENABLED, "Enabled" },
    { AutoSqlTuneMsgID.DISABLED, "Disabled" },
    { AutoSqlTuneMsgID.TASK_ACT_SUMMARY, "Task Activity Summary" },
    { AutoSqlTuneMsgID.TASK_ACT_DESC, "The activity summary graph shows the benefit of the task activities on the systems high-load SQL. Only profiles that significantly improve SQL performance were implemented." },
    { AutoSqlTuneMsgID.TIME_PERIOD, "Time Period" },
    { AutoSqlTuneMsgID.LAST_24HR, "Last 24 Hours" },
    { AutoSqlTuneMsgID.LAST_7DAY, "Last 7 Days" },
    { AutoSqlTuneMsgID.LAST_31DAY, "Last 31 Days" },
    { AutoSqlTuneMsgID.SINCE_LAST, "Last Run" },
    { AutoSqlTuneMsgID.ALL, "All" },
    { AutoSqlTuneMsgID.CUSTOMIZE, "Customize..." },
    { AutoSqlTuneMsgID.GO, "Go" },
    { AutoSqlTuneMsgID.VIEW_REPORT, "View Report" },
    { AutoSqlTuneMsgID.BEGIN_DATE, "Begin Date" },
    { AutoSqlTuneMsgID.END_DATE, "End Date" },
    { AutoSqlTuneMsgID.RESULT_DETAILS, "Automatic SQL Tuning Result Details" },
    { AutoSqlTuneMsgID.STMT_COUNT, "{0} out of {1} SQL statments tunned." },
    { AutoSqlTuneMsgID.RECOMMENDATIONS, "Recommendations" },
    { AutoSqlTuneMsgID.RECOMMEND_DESC, "Only profiles that significantly improve SQL performance were implemented." },
    { AutoSqlTuneMsgID.VIEW_RECOMMEND, "View Recommendations" },
    { AutoSqlTuneMsgID.SQL_TEXT, "SQL Text" },
    { AutoSqlTuneMsgID.PARSING_SCHEMA, "Parsing Schema" },
    { AutoSqlTuneMsgID.SQL_ID, "SQL ID" },
    { AutoSqlTuneMsgID.SQL_PROFILE, "SQL Profile" },
    { AutoSqlTuneMsgID.VERIFIED_BENEFIT, "Verified Benefit (%)" },
    { AutoSqlTuneMsgID.INDEX, "Index" },
    { AutoSqlTuneMsgID.STATISTICS, "Statistics" },
    { AutoSqlTuneMsgID.RESTRUCTURE_SQL, "Restructure SQL" },
    { AutoSqlTuneMsgID.DATE, "Date" },
    { AutoSqlTuneMsgID.LEGEND, "Legend" },
    { AutoSqlTuneMsgID.FIND, "Find" },
    { AutoSqlTuneMsgID.ERROR, "ERROR" },
    { AutoSqlTuneMsgID.NO_SQL_FOUND, "No sql found" },
    { AutoSqlTuneMsgID.UNDER_VERIFY, "Still under verification" },
    { AutoSqlTuneMsgID.VERIFIED_HARMFUL, "Verified Harmful" },
    { AutoSqlTuneMsgID.VERIFIED_BENEFICIAL, "Verified Beneficial" },
    { AutoSqlTuneMsgID.IMPLEMENT_RECOMM, "Implemented Recommendations" },
    { AutoSqlTuneMsgID.OTHER_RECOMM, "Other Recommendations" },
    { AutoSqlTuneMsgID.CUSTOM_TIME_PERIOD, "Custom Time Period" },
    { AutoSqlTuneMsgID.BEGIN_DATE_EMPTY, "Begin Date cannot be empty." },
    { AutoSqlTuneMsgID.END_DATE_EMPTY, "End Date cannot be empty." },
    { AutoSqlTuneMsgID.NUM_SQL, "Number of SQL" },
    { AutoSqlTuneMsgID.RESP_TIME, "Response Time (s)" },
    { AutoSqlTuneMsgID.PERCENT, "% improvement" },
    { AutoSqlTuneMsgID.RESP_HEADER, "Pre-tuning Response Time Histogram" },
    { AutoSqlTuneMsgID.IMPROVE_HEADER, "Tuning Benefit Histogram" },
    { AutoSqlTuneMsgID.BENEFICIAL, "Beneficial" },
    { AutoSqlTuneMsgID.NOT_IMPLEMENTED, "Not implemented" },
    { AutoSqlTuneMsgID.TOTAL, "Total" },
    { AutoSqlTuneMsgID.FINDING, "Breakdown by Finding Type" },
    { AutoSqlTuneMsgID.EXECUTIONS, "Executions" },
    { AutoSqlTuneMsgID.SQLS, "Candidate SQL" },
    { AutoSqlTuneMsgID.SQL_TUNED, "SQL Examined" },
    { AutoSqlTuneMsgID.DISTINCT_SQL, "Distinct SQL Examined" },
    { AutoSqlTuneMsgID.FINDING_SQL, "SQL Examined With Findings" },
    { AutoSqlTuneMsgID.ERROR_SQL, "SQL Skipped Due To Errors" },
    { AutoSqlTuneMsgID.NO_FINDING_SQL, "SQL Examined Without Findings" },
    { AutoSqlTuneMsgID.OVERALL_STATS, "Overall Task Statistics" },
    { AutoSqlTuneMsgID.PROFILE_STATS, "Profile Effect Statistics" },
    { AutoSqlTuneMsgID.AUTOSQLTUNE_SETTINGS, "Automatic SQL Tuning Settings" },
    { AutoSqlTuneMsgID.MAX_TIME_TUNING, "Maximum Time Spent Per SQL During Tuning (sec)" },
    { AutoSqlTuneMsgID.AUTO_PROFILES, "Automatic Implementation of SQL Profiles" },
    { AutoSqlTuneMsgID.MAX_PROFILE_EXEC, "Maximum SQL Profiles Implemented Per Execution" },
    { AutoSqlTuneMsgID.MAX_PROFILE_ALL, "Maximum SQL Profiles Implemented (Overall)" },
    { AutoSqlTuneMsgID.YES, "Yes" },
    { AutoSqlTuneMsgID.NO, "No" },
    { AutoSqlTuneMsgID.NO_MAX_TIME_TUNING, "Please specify value for Maximum Time Spent Per SQL During Tuning (sec)" },
    { AutoSqlTuneMsgID.NO_MAX_PROFILE_EXEC, "Please specify value for Maximum SQL Profiles Implemented Per Execution" },
    { AutoSqlTuneMsgID.NO_MAX_PROFILE_ALL, "Please specify value for Maximum SQL Profiles Implemented (Overall)" },
    { AutoSqlTuneMsgID.LOGIN_SYS, "You need to login as SYS to make the change." },
    { AutoSqlTuneMsgID.SQL_STATUS, "SQL Examined Status" },
    { AutoSqlTuneMsgID.NO_DATA, "No Data" },
    { AutoSqlTuneMsgID.AUTO_PROFILES_STATUS, "Automatic Implementation of SQL Profiles is currently" },
    { AutoSqlTuneMsgID.PROFILE_BENEFIT, "Profile Benefit (%)" },
    { AutoSqlTuneMsgID.IMPLEMENTED, "Implemented" },
    { AutoSqlTuneMsgID.AUTO_IMPLEMENTED, "Auto Implemented" },
    { AutoSqlTuneMsgID.MANUAL_IMPLEMENTED, "Manual Implemented" },
    { AutoSqlTuneMsgID.RECOMMENDED, "Recommended" },
    { AutoSqlTuneMsgID.MISC, "Miscellaneous" },
    { AutoSqlTuneMsgID.ERROR_TXT, "Error" },
    { AutoSqlTuneMsgID.TUNE_SQL_BENEFIT, "Tuned SQL DB Time Benefit" },
    { AutoSqlTuneMsgID.DB_BENEFIT, "DB Time Benefit (minutes per week)" },
    { AutoSqlTuneMsgID.DB_TIME, "DB Time (s)" },
    { AutoSqlTuneMsgID.BEFORE, "Before" },
    { AutoSqlTuneMsgID.AFTER, "After" },
    { AutoSqlTuneMsgID.POTENTIAL, "Potential" },
    { AutoSqlTuneMsgID.DB_BENEFIT_WEEK, "Tuned SQL DB Time Benefit (seconds per week)" },
    { AutoSqlTuneMsgID.DB_BENEFIT_MIN_WEEK, "Tuned SQL DB Time Benefit (minutes per week)" },
    { AutoSqlTuneMsgID.POTENTIAL_SEC, "Potential (sec)" },
    { AutoSqlTuneMsgID.IMPLEMENTED_SEC, "Implemented (sec)" },
    { AutoSqlTuneMsgID.POTENTIAL_MIN, "Potential (min)" },
    { AutoSqlTuneMsgID.IMPLEMENTED_MIN, "Implemented (min)" },
    { AutoSqlTuneMsgID.DB_TIME_MIN, "DB Time (min)" },
    { AutoSqlTuneMsgID.HIGH_RECOMMENDED_SQL, "Highly Recommended SQL Profiles" },
    { AutoSqlTuneMsgID.RECOMMENDED_SQL, "Recommended SQL Profiles" },
    { AutoSqlTuneMsgID.AUTO_DISABLED, "Auto-Implementation is disabled." },
    { AutoSqlTuneMsgID.IMPLEMENT_ALL, "Implement All" },
    { AutoSqlTuneMsgID.ENABLE_AUTO, "Enable Automatic Implementation of SQL Profiles" }

  };

}

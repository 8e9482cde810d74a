/*
 * Declares the keys of the AutoTaskMsg bundle as String constants, each equal to its own field
 * name. Code can then name a message through a checked identifier instead of a string literal.
 * These are compile-time constants, so the compiler copies their values into every class that uses
 * them, and changing a value here only reaches callers after they are recompiled. A constant only
 * names a key; the text comes from looking that key up in the bundle resolved for the user's
 * locale.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Adding a message means adding a row to AutoTaskMsg and a matching constant here. A constant
 * whose value has no row anywhere in the bundle chain still compiles but throws
 * MissingResourceException when looked up.
 */
public class AutoTaskMsgID
{
  public static final String AUTOTASK="AUTOTASK";
  public static final String AUTOTASK_STATUS="AUTOTASK_STATUS";
  /**
   * STATUS and AUTOTASK_STATUS both map to Status in the English bundle, but they are separate
   * keys, so a locale variant may translate them differently.
   */
  public static final String STATUS="STATUS";
  public static final String ENABLED="ENABLED";
  public static final String DISABLED="DISABLED";
  public static final String CONFIGURE="CONFIGURE";
  public static final String BEGIN_DATE="BEGIN_DATE";
  public static final String TIME="TIME";
  public static final String AM="AM";
  public static final String PM="PM";
  public static final String INTERVAL="INTERVAL";
  /**
   * The English value under this key, and under DAYS_7 and DAYS_31, starts with a space that
   * lookups return unchanged.
   */
  public static final String HOURS_24="HOURS_24";
  public static final String DAYS_7="DAYS_7";
  public static final String DAYS_31="DAYS_31";
  public static final String GO="GO";
  public static final String TASK_NAME="TASK_NAME";
  public static final String OPT_STATS_GATHER="OPT_STATS_GATHER";
  public static final String HEALTH_MONITOR="HEALTH_MONITOR";
  public static final String SEGMENT_ADVISOR="SEGMENT_ADVISOR";
  public static final String AUTO_SQL_TUNING="AUTO_SQL_TUNING";
  public static final String STATUS_LEGEND="STATUS_LEGEND";
  public static final String SCHEDULED="SCHEDULED";
  public static final String RUNNING="RUNNING";
  public static final String EXECUTED="EXECUTED";
  /**
   * AUTO_TASK and AUTOTASK are distinct keys with different English text, Auto Task and Automated
   * Maintenance Tasks, so the underscore decides which string is shown.
   */
  public static final String AUTO_TASK="AUTO_TASK";
  public static final String AUTOTASK_CONFIG="AUTOTASK_CONFIG";
  public static final String GLOBAL_SETTING="GLOBAL_SETTING";
  public static final String TASK_LEVEL_SETTING="TASK_LEVEL_SETTING";
  public static final String MAIN_GRP_ASSIGN="MAIN_GRP_ASSIGN";
  public static final String WINDOW="WINDOW";
  public static final String EDIT_WIN_GROUP="EDIT_WIN_GROUP";
  public static final String SELECT_ALL="SELECT_ALL";
  public static final String SELECT_NONE="SELECT_NONE";
  public static final String HIDE_ADV_OPTS="HIDE_ADV_OPTS";
  public static final String SHOW_ADV_OPTS="SHOW_ADV_OPTS";
  public static final String RESOURCES_PCT="RESOURCES_PCT";
  public static final String SERVICE_NAME="SERVICE_NAME";
  public static final String OK="OK";
  public static final String CANCEL="CANCEL";
  public static final String SCHEDULER_CENTRAL="SCHEDULER_CENTRAL";
  public static final String SCHEDULERS="SCHEDULERS";
  public static final String SCHEDULER_NOTE="SCHEDULER_NOTE";
  public static final String ORACLE_SCHEDULER="ORACLE_SCHEDULER";
  public static final String JOBS="JOBS";
  public static final String AUTO_TASK_NOTE="AUTO_TASK_NOTE";
  public static final String ORACLE_SCHEDULER_NOTE="ORACLE_SCHEDULER_NOTE";
  public static final String JOBS_NOTE="JOBS_NOTE";
  public static final String REFRESH="REFRESH";
  /**
   * NAME, SCHEDULER_TASK and ALL appear here in a different order than in AutoTaskMsg, which has
   * no effect, since lookups match by key text alone.
   */
  public static final String SCHEDULER_TASK="SCHEDULER_TASK";
  public static final String ALL="ALL";
  public static final String NAME="NAME";
  public static final String SCHEDULER_TYPE="SCHEDULER_TYPE";
  public static final String SCHEMA="SCHEMA";
  public static final String TYPE="TYPE";
  public static final String SCHEDULED_DATE="SCHEDULED_DATE";
  public static final String PREVIOUS="PREVIOUS";
  public static final String NEXT="NEXT";
  public static final String ERROR="ERROR";
  public static final String NO_ITEM_FOUND="NO_ITEM_FOUND";
  public static final String WINDOW_NAME="WINDOW_NAME";
  public static final String OPEN_AT="OPEN_AT";
  public static final String DURATION="DURATION";
  /**
   * The text under this key states a limit on the sum of resource percentages; the constant only
   * selects that message and enforces nothing.
   */
  public static final String RSC_TOTAL="RSC_TOTAL";
  public static final String FAILED="FAILED";
  public static final String SUCCEEDED="SUCCEEDED";
  public static final String ELAPSED_WINDOW="ELAPSED_WINDOW";
  public static final String SCHEDULED_WINDOW="SCHEDULED_WINDOW";
  public static final String NO_WINDOW="NO_WINDOW";
  public static final String VIEW="VIEW";
  public static final String COLLECTED_TARGET="COLLECTED_TARGET";
  public static final String DISABLED_TIP="DISABLED_TIP";
  /**
   * The English text under this key tells the user that the task is disabled and points to the
   * Configuration page, so choose it by that text rather than by the key's spelling.
   */
  public static final String ENABLED_INSTR="ENABLED_INSTR";
}

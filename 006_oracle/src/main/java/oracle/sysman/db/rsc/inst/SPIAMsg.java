/*
 * Gives the English texts of the SQL Performance Analyzer pages, looked up by key through
 * ResourceBundle. They cover the task time limit choices, the metric names a comparison can use,
 * the comparison report's headers and chart labels, and the buckets that group statements by their
 * change in the metric. They also cover the counts of statements by kind, the trial table's
 * columns and the steps of the optimizer upgrade simulation. A bundle for another locale takes
 * these texts as its fallback for the keys it lacks.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SQL Performance Analyzer pages and beans: the analyzer's name, its tasks'
 * time limits, the comparison report (headers, charts, buckets of the statements by their change
 * in the metric compared, kinds of statements), the trials and the upgrade task's page.
 */
public class SPIAMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this array once, on the first lookup, and keeps a map built from it.
   * A null key or value in any row makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Several texts are patterns whose {0} and {1} are filled in by the code that shows them. With
   * MessageFormat, BUCKET_RANGE with 10 and 20 gives "10 to 20", and BUCKET_RANGE_LABEL with
   * "Elapsed Time" gives "Elapsed Time Range". SEC_UNIT begins with a space, so appending it to
   * ELAP_TIME's text yields "Elapsed Time (seconds)". DESCRIPTION, CREATED and LAST_MODIFIED also
   * exist in DBMsg with the same texts, but each bundle is looked up separately.
   */
  static final Object[][] contents = {
    { "SPIA", "SQL Performance Analyzer" },
    { "EXPLAIN_ONLY", "Explain Plan Only" },
    { "UNLIMITED", "Unlimited" },
    { "CUSTOMIZE", "Customize" },
    { "HOUR", "Hours" },
    { "MINUTE", "Minutes" },
    { "SECOND", "Seconds" },
    { "OPTIMIZER_COST", "Optimizer Cost" },
    { "ELAP_TIME", "Elapsed Time" },
    { "PARSE_TIME", "Parse Time" },
    { "BUFFER_GETS", "Buffer Gets" },
    { "DISK_READS", "Disk Reads" },
    { "DIRECT_WRITES", "Direct Writes" },
    { "OVERALL_REPORT_HDR", "SQL Performance Analyzer Task Result: {0}" },
    { "PROJECTED_WORKLOAD", "Projected Workload {0}" },
    { "CHANGE_IN", "Change in {0}" },
    { "DISTRIBUTION", "Distribution of {0}" },
    { "PER_EXECUTION", "{0} per Execution" },
    { "SEC_UNIT", " (seconds)" },
    { "BUCKET_RANGE", "{0} to {1}" },
    { "BUCKET_RANGE_LABEL", "{0} Range" },
    { "VALUE", "Value: {0}" },
    { "LESS", "Less" },
    { "MORE", "More" },
    { "IMPROVED", "Improved" },
    { "REGRESSED", "Regressed" },
    { "UNCHANGED", "Unchanged" },
    { "REPLAY_VERSION", "Trial" },
    { "ALL_STMT", "All SQL Statements: {0}" },
    { "IMPROVED_STMT", "Improved SQL Statements: {0}" },
    { "REGRESSED_STMT", "Regressed SQL Statements: {0}" },
    { "IMPROVED_PLAN_CHANGED_STMT", "Improved SQL Statements with Changed Plans: {0}" },
    { "IMPROVED_PLAN_UNCHANGED_STMT", "Improved SQL Statements with Unchanged Plans: {0}" },
    { "REGRESSED_PLAN_CHANGED_STMT", "Regressed SQL Statements with Changed Plans: {0}" },
    { "REGRESSED_PLAN_UNCHANGED_STMT", "Regressed SQL Statements with Unchanged Plans: {0}" },
    { "UNCHANGED_PLAN_CHANGED_STMT", "Unchanged SQL Statements with Changed Plans: {0}" },
    { "UNCHANGED_PLAN_UNCHANGED_STMT", "Unchanged SQL Statements with Unchanged Plans: {0}" },
    { "PLAN_CHANGED_STMT", "SQL Statements with Changed Plans: {0}" },
    { "PLAN_UNCHANGED_STMT", "SQL Statements with Unchanged Plans: {0}" },
    { "BUCKET_HEADER", "SQL Statements in the Range of {0}" },
    { "TOP_SQLS", "Top SQL Statements by {0}" },
    { "TUNING_TASK_SCHEDULED", "The SQL tuning task {0} has been scheduled." },
    { "UPGRADE_TITLE", "Optimizer Upgrade Simulation" },
    { "ENTER_VALID_TASK_NAME", "Enter a valid task name." },
    { "SELECT_STS_ERROR", "Select a SQL tuning set." },
    { "SELECT_VALID_OPTIMIZER_VERSIONS", "The second optimizer version must be higher than the first." },
    { "CREATE_UPGRADE_CONFIRM", "The job {0} that makes the task {1} has been submitted." },
    { "REPLAY_NAME", "Trial Name" },
    { "DESCRIPTION", "Description" },
    { "CREATED", "Created" },
    { "LAST_MODIFIED", "Last Modified" },
    { "SQL_EXECUTED", "SQL Executed" },
    { "STATUS", "Status" },
    { "ERROR_COUNT", "SQL Statements in Error" },
    { "SQL_ID", "SQL ID" },
    { "ERROR_MESSAGE", "Error" },
    { "OBJECT_ID", "Object ID" },
    { "STEP", "Step" },
    { "TASK", "Task" },
    { "DETAILS", "Details" },
    { "EXECUTE", "Execute" },
    { "STEP_SELECT_STS", "Select SQL Tuning Set" },
    { "STEP_BEFORE_CHANGE", "Collect SQL Performance Before Change" },
    { "STEP_AFTER_CHANGE", "Collect SQL Performance After Change" },
    { "STEP_COMPARE", "Compare SQL Performance" },
    { "STEP_VIEW_RESULT", "View Analysis Result" },
  };
}

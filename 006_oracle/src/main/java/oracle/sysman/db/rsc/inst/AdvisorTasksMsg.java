package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Base bundle of the advisor tasks' table: its columns, the tasks' statuses and the instance of a
 * task that covers all instances.
 */
public class AdvisorTasksMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
      { "ADVISORY_TYPE", "Advisory Type" },
      { "NAME", "Name" },
      { "DESCRIPTION", "Description" },
      { "USER", "User" },
      { "STATUS", "Status" },
      { "START_TIME", "Start Time" },
      { "EXPIRES_IN", "Expires In (days)" },
      { "INST_NAME", "Instance" },
      { "GLOBAL_TASK", "All" },
      { "CREATED", "CREATED" },
      { "SCHEDULED", "SCHEDULED" },
      { "RUNNING", "RUNNING" },
      { "INTERRUPTED", "INTERRUPTED" },
      { "CANCELLED", "CANCELLED" },
      { "COMPLETED", "COMPLETED" },
      { "ERROR", "ERROR" },
      { "JOB_FAILED", "JOB FAILED" },
      { "JOB_STOPPED", "JOB STOPPED" },
      { "EXPIRED", "Expired" },
      { "DURATION", "Duration (seconds)" },
      { "ADVISORY_CENTRAL", "Advisor Central" },
  };
}

package oracle.sysman.emSDK.job.dtd;

import java.util.ListResourceBundle;

/** Default bundle of the states of the job system's executions and steps (SchedulableEntity). */
public class SchedulableEntityMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "STATUS_1", "Scheduled" },
    { "STATUS_2", "Running" },
    { "STATUS_3", "Error" },
    { "STATUS_4", "Failed" },
    { "STATUS_5", "Succeeded" },
    { "STATUS_6", "Suspended" },
    { "STATUS_7", "Agent Down" },
    { "STATUS_11", "Suspended on Blackout" },
    { "STATUS_-2", "Running" },
    { "STATUS_-4", "Problems" },
    { "STATUS_-5", "Succeeded" },
  };
}

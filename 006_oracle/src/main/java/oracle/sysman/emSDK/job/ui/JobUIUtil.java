package oracle.sysman.emSDK.job.ui;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;

/**
 * Helpers of the console's job pages.
 */
public class JobUIUtil
{
  private JobUIUtil()
  {
  }

  /** The schedule that the page's schedule bean holds, to submit a job with. */
  public static Schedule getSchedule(ScheduleBean bean)
  {
    return bean.getSchedule();
  }
}

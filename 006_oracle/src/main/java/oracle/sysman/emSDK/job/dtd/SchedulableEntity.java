package oracle.sysman.emSDK.job.dtd;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * What the repository's job system schedules (a job, its executions and steps), with the states
 * an execution or a step is in: scheduled (1), running (2), error (3), failed (4), succeeded (5),
 * suspended (6), agent down (7), suspended by a blackout (11); and the buckets the pages group
 * them in (the repository's status_bucket): -2 not ended, -4 problems, -5 succeeded.
 */
public class SchedulableEntity
{
  public static final int SCHEDULED = 1;
  public static final int RUNNING = 2;
  public static final int ERROR = 3;
  public static final int FAILED = 4;
  public static final int SUCCEEDED = 5;
  public static final int SUSPENDED = 6;
  public static final int AGENT_DOWN = 7;
  public static final int SUSPENDED_BLACKOUT = 11;

  /** The state's name in the request's language; the number itself for a state it does not know. */
  public static String getNLSStatus(HttpServletRequest request, int status)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SchedulableEntityMsg.class.getName(), request.getLocale());
    try
    {
      return rb.getString("STATUS_" + status);
    }
    catch (MissingResourceException e)
    {
      return String.valueOf(status);
    }
  }
}

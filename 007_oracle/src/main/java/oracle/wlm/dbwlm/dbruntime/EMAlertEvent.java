package oracle.wlm.dbwlm.dbruntime;

/**
 * Published when a metrics collection cycle has ended without a failure: the
 * time for the subscribers to post the management console's alerts of it.
 */
public class EMAlertEvent
{
  @Override
  public String toString()
  {
    return "EMAlertEvent";
  }
}

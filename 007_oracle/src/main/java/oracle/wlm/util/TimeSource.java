package oracle.wlm.util;

/**
 * Where the workload manager reads the time, so that a test can give its own clock.
 */
public interface TimeSource
{
  /**
   * @return the current time in milliseconds since the epoch
   */
  public long getTimeInMillis();
}

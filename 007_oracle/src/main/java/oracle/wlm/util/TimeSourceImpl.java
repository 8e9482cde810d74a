/*
 * The real-time TimeSource, reading System.currentTimeMillis on each call.
 */
package oracle.wlm.util;

/**
 * The system clock.
 */
public class TimeSourceImpl implements TimeSource
{
  @Override
  public long getTimeInMillis()
  {
    return System.currentTimeMillis();
  }
}

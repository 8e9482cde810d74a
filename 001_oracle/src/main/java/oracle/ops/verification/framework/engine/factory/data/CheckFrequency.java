package oracle.ops.verification.framework.engine.factory.data;

/**
 * CheckFrequency specify the CRS-managed frequency.
 *
 */
public enum CheckFrequency
{
  /**
   * Constants are listed from the shortest interval to the longest, and ordinal order follows
   * that.
   */
  HOURLY,

  DAILY,

  WEEKLY,

  MONTHLY
}

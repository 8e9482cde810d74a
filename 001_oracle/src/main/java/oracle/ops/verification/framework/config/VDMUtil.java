package oracle.ops.verification.framework.config;

/**
 * The defaults of the verification data: values the checks use where the command line gives
 * none.
 */
public class VDMUtil
{
  /** the shortest time, in seconds, that a command may be given to run (-time_out) */
  private static final int DEFAULT_MIN_EXECUTION_TIMEOUT = 30;

  /**
   * @return the shortest time, in seconds, that a command may be given with -time_out
   */
  public static int getDefaultMinExecutionTimeOut()
  {
    return DEFAULT_MIN_EXECUTION_TIMEOUT;
  }
}

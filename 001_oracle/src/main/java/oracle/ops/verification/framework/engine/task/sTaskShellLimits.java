package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The system-specific part of the shell limits check.
 */
public class sTaskShellLimits
{
  /**
   * @return true where the fixup can set the limit: on Linux the soft and hard limits of open
   *         files, processes and stack size are entries of /etc/security/limits.conf
   */
  public static boolean isLimitFixable(ShellResourceType resourceType, ShellLimitType limitType)
  {
    return VerificationUtil.isPlatformLinux() && resourceType != null && limitType != null;
  }
}

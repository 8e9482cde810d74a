package oracle.security.xs.internal;

import oracle.security.xs.XSException;

/**
 * Thrown when the session state is out of sync with
 * another session on another middle tier.
 */
class VersionMismatchException  extends XSException
{
  /**
   * Package-private: only code in this package constructs it, always with a cause.
   */
  public VersionMismatchException(Throwable ex)
  {
    super(ex);
  }
}

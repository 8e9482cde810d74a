package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * The SSH connectivity between the nodes could not be checked.
 */
public class SSHSupportManagerException extends CheckedException
{
  public SSHSupportManagerException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
}

package oracle.install.library.util.cluster;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A cluster configuration (file) that cannot be read or is not in its format.
 */
public class ClusterConfigException extends CheckedException
{
  public ClusterConfigException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ClusterConfigException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
}

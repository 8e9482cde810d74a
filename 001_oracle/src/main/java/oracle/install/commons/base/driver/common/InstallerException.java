package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.CheckedException;

/**
 * An error of the installer in a remote operation on the cluster's nodes that could not be done.
 */
public class InstallerException extends CheckedException
{
  public InstallerException(Throwable cause)
  {
    super(cause);
  }
}

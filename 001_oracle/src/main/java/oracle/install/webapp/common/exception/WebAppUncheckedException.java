package oracle.install.webapp.common.exception;

import oracle.install.commons.util.exception.UncheckedException;

/**
 * A failure of the installer's web applications where no caller can handle it (a servlet
 * container's call back): it carries the checked failure as its cause.
 */
public class WebAppUncheckedException extends UncheckedException
{
  public WebAppUncheckedException(Throwable cause)
  {
    super(cause);
  }
}

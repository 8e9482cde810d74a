package oracle.install.driver.oui;

import oracle.install.commons.util.ExitStatus;

/**
 * The exit statuses of a session of the universal installer's driver.
 */
public enum OUIExitStatus implements ExitStatus
{
  SUCCESS(0);

  private final int code;

  OUIExitStatus(int code)
  {
    this.code = code;
  }

  public int getIntValue()
  {
    return code;
  }
}

package oracle.install.library.util;

import oracle.install.driver.oui.DriverHelper;

/**
 * What the installer's library asks of the session: the value of a session variable given on the
 * command line as NAME=value (as the driver reads it).
 */
public class InstallHelper
{
  private InstallHelper()
  {
  }

  /**
   * @return the value of the session variable, null when it is not given
   */
  public static String getValue(String name)
  {
    return DriverHelper.getValue(name);
  }
}

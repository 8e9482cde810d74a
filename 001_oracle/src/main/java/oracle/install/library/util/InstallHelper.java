package oracle.install.library.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.driver.oui.DriverHelper;

/**
 * What the installer's library asks of the session: the value of a session variable given on the
 * command line as NAME=value (as the driver reads it), and where the installer's own tools are
 * (the folder it starts from, oracle.installer.startup_location, which holds the cluster tools
 * such as lsnodes and oifcfg that it runs before a home is set up).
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

  /**
   * @return the value that the command line gives the session variable as NAME=value, null when
   *         it does not give it
   */
  public static String getCmdLineArgValue(String name)
  {
    return getValue(name);
  }

  /**
   * @return the value of the name in the session's response file (-responseFile, a property file),
   *         null when there is no response file or it does not give the name
   */
  public static String getResponseFileValue(String name)
  {
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance();
    String responseFile = (handler == null) ? null : handler.getArgumentValue("responseFile");
    if (responseFile == null)
      return null;
    Properties values = new Properties();
    try (InputStream in = new FileInputStream(responseFile))
    {
      values.load(in);
    }
    catch (IOException e)
    {
      Logger.getLogger(InstallHelper.class.getName()).log(Level.WARNING, "Could not read " + responseFile, e);
      return null;
    }
    return values.getProperty(name);
  }

  /**
   * @return the value of the session variable given by its name (oracle_install_x_Y) or by its
   *         other form, with dots (oracle.install.x.Y); null when neither is given
   */
  public static String getValueAlt(String name)
  {
    String value = getValue(name);
    return (value != null) ? value : getValue(name.replace('_', '.'));
  }

  /**
   * @return the folder of the installer's own tools, null when the installer's start folder is
   *         not known
   */
  public static String getInstallBinariesPath()
  {
    return System.getProperty("oracle.installer.startup_location");
  }

  /**
   * @return the folder that holds the oifcfg the installer runs
   */
  public static String getOIFCFGBinaryLocation()
  {
    return getInstallBinariesPath();
  }
}

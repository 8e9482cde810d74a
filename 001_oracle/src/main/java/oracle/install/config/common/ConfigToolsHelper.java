package oracle.install.config.common;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.driver.oui.OUILogHandler;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.InventoryInfo;

/**
 * The installers' help with running the configuration tools of a home that is already installed
 * (-executeConfigTools).
 */
public class ConfigToolsHelper
{
  private static final Logger logger = Logger.getLogger(ConfigToolsHelper.class.getName());

  private ConfigToolsHelper()
  {
  }

  /**
   * The configuration tools run only for a home that the central inventory registers: for another
   * one the user is told (INS-32600) and the session ends with a failure.
   */
  public static void checkHomeIsRegistered(String oracleHome)
  {
    if (oracleHome != null && InventoryInfo.getInstance().isHomeWithLocationExist(oracleHome))
      return;
    logger.severe("The home " + oracleHome + " is not registered in the central inventory");
    ExceptionManager.advise(new DefaultErrorMessage(CommonErrorCode.CONFIG_TOOLS_COMMON_HOME_NOT_REGISTERED));
    Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
  }

  /**
   * Tells the user where the session's log is.
   */
  public static void showLogLocation()
  {
    String log = OUILogHandler.getLogLocation() + File.separator + OUILogHandler.getLogFileName();
    logger.info("The log of this session is " + log);
    System.out.println("The log of this session is " + log);
  }

  /**
   * Adds the passwords of the source that have a value to the target.
   */
  public static void addNonEmptyPasswords(Map<String, String> target, Map<String, String> source)
  {
    if (source == null)
      return;
    for (Map.Entry<String, String> entry : source.entrySet())
    {
      if (entry.getValue() != null && !entry.getValue().trim().isEmpty())
        target.put(entry.getKey(), entry.getValue());
    }
  }
}

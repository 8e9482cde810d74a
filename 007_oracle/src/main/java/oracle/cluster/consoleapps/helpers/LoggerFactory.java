package oracle.cluster.consoleapps.helpers;

import java.util.logging.Logger;

/**
 * The loggers of the console applications (java.util.logging, by class name).
 */
public class LoggerFactory
{
  public static Logger getLogger(String name)
  {
    return Logger.getLogger(name);
  }
}

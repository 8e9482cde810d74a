package oracle.install.ivw.crs.driver;

import java.io.File;

import oracle.install.commons.util.LogManager;

/**
 * Where the grid configuration wizard's session logs are: the folder, the session's log file, and
 * beside it the files of the process's standard error (.err) and output (.out).
 */
public class CRSConfigLogHandler
{
  private CRSConfigLogHandler()
  {
  }

  public static String getLogLocation()
  {
    return LogManager.getInstance().getDefaultLogFile().getParent();
  }

  public static String getLogFileName()
  {
    return LogManager.getInstance().getDefaultLogFile().getPath();
  }

  public static String getErrFileName()
  {
    return sibling(".err");
  }

  public static String getOutFileName()
  {
    return sibling(".out");
  }

  private static String sibling(String extension)
  {
    String log = getLogFileName();
    return new File(log.substring(0, log.length() - ".log".length()) + extension).getPath();
  }
}

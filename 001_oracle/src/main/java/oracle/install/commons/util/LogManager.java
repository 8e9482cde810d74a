package oracle.install.commons.util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The installer session's log: the file (in the installer's log folder, named by the prefix
 * oracle.installer.logPrefix, else installActions, and the session's time) that the installer's
 * loggers write to from the first time it is asked for.
 */
public class LogManager
{
  private static final Logger logger = Logger.getLogger(LogManager.class.getName());
  private static LogManager instance;

  private final File defaultLogFile;

  private LogManager()
  {
    String prefix = System.getProperty("oracle.installer.logPrefix", "installActions");
    String time = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date());
    defaultLogFile = new File(OiiolTextLogger.getLogDir(), prefix + time + ".log");
    try
    {
      defaultLogFile.getParentFile().mkdirs();
      FileHandler handler = new FileHandler(defaultLogFile.getPath(), true);
      handler.setFormatter(new SimpleFormatter());
      Logger.getLogger("oracle").addHandler(handler);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Cannot write the log file " + defaultLogFile, e);
    }
  }

  public static synchronized LogManager getInstance()
  {
    if (instance == null)
      instance = new LogManager();
    return instance;
  }

  public File getDefaultLogFile()
  {
    return defaultLogFile;
  }
}

package oracle.install.commons.pilot;

import java.io.File;

/**
 * The log of the job application's run: the file named by the session's "logFile" property, else
 * pilot.log in the folder for temporary files.
 */
public class PilotApplicationLogHandler
{
  private static File logFile;

  private PilotApplicationLogHandler()
  {
  }

  static synchronized void setLogFile(File file)
  {
    logFile = file;
  }

  public static synchronized File getLogFile()
  {
    if (logFile == null)
      logFile = new File(System.getProperty("java.io.tmpdir"), "pilot.log");
    return logFile;
  }
}

// Stand-in for the universal installer's session text log (the maker's installer library): writes to java.util.logging.
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The installer session's text log. Lines go to the "oracle.sysman.oii" logger; the log folder
 * is the one named by the system property oracle.installer.logDir, else the temporary folder.
 */
public class OiiolTextLogger
{
  private static final Logger logger = Logger.getLogger("oracle.sysman.oii");

  /** The level of a line that tells of a problem the session goes on past. */
  public static final int LOG_WARNING = 2;

  public static void appendText(String text)
  {
    logger.info(text);
  }

  public static void appendText(String text, int level)
  {
    logger.log((level == LOG_WARNING) ? Level.WARNING : Level.INFO, text);
  }

  public static void appendErrorText(String text, int level)
  {
    logger.severe(text);
  }

  public static void appendException(Throwable t)
  {
    logger.log(Level.SEVERE, t.getMessage(), t);
  }

  public static void writeMessageToConsole(String text)
  {
    System.out.println(text);
    logger.info(text);
  }

  public static String getLogDir()
  {
    String dir = System.getProperty("oracle.installer.logDir");
    return (dir != null) ? dir : System.getProperty("java.io.tmpdir") + File.separator + "InstallActions";
  }
}

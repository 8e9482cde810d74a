/*
 * Writes the deinstall's outcome lines: each remote success or failure goes to the console with
 * its nodes joined by commas, and each failure's exception first goes to the log; logProperty
 * writes only to the log.
 */
package oracle.install.db.deinstall.util;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * The deinstall's lines of what its cleanup did: outcomes go to the console and the log,
 * settings to the log.
 */
public class CleanupLogging
{
  public static void logProperty(String name)
  {
    // Reads a JVM system property, so an unset name is logged as null.
    OiiolTextLogger.appendText("Cleanup : Property " + name + " = " + System.getProperty(name));
  }

  public static void logRemoteDetachSuccess(String[] nodes, String home)
  {
    OiiolTextLogger.writeMessageToConsole("Successfully detached home '" + home
        + "' from the central inventory on the remote nodes '" + OiixFunctionOps.implodeList(nodes, ",") + "'.");
  }

  public static void logRemoteCleanDirSuccess(String[] nodes, String dir)
  {
    OiiolTextLogger.writeMessageToConsole("Successfully deleted directory '" + dir + "' on the remote nodes '"
        + OiixFunctionOps.implodeList(nodes, ",") + "'.");
  }

  /**
   * The console line carries the message passed in, which need not be the exception's own.
   */
  public static void logRemoteCleanDirFailure(String[] nodes, String dir, Exception e, String message)
  {
    OiiolTextLogger.appendException(e);
    OiiolTextLogger.writeMessageToConsole("Failed to delete directory '" + dir + "' on the remote nodes '"
        + OiixFunctionOps.implodeList(nodes, ",") + "': " + message);
  }

  public static void logRemoteNodeRegCleanSuccess(String[] nodes, String key, String subKey)
  {
    // The key and subkey are joined by one backslash, as in HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE.
    OiiolTextLogger.writeMessageToConsole("Successfully removed the registry entry '" + key + "\\" + subKey
        + "' on the remote nodes '" + OiixFunctionOps.implodeList(nodes, ",") + "'.");
  }

  public static void logRemoteNodeRegCleanFailed(String[] nodes, String key, String subKey, Exception e)
  {
    OiiolTextLogger.appendException(e);
    // Unlike the directory failure, the console line uses the exception's own message.
    OiiolTextLogger.writeMessageToConsole("Failed to remove the registry entry '" + key + "\\" + subKey
        + "' on the remote nodes '" + OiixFunctionOps.implodeList(nodes, ",") + "': " + e.getMessage());
  }
}

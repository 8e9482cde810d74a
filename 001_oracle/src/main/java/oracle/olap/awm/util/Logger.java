package oracle.olap.awm.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;

/**
 * The workspace manager's log: errors are always written, debug messages only when the logger
 * "oracle.olap.awm" is set to FINE (java.util.logging).
 */
public class Logger
{
    private static final java.util.logging.Logger s_log = java.util.logging.Logger.getLogger("oracle.olap.awm");

    public static void logDebug(String where, Object message)
    {
        if (s_log.isLoggable(Level.FINE))
            s_log.fine(where + ": " + text(message));
    }

    public static void logError(String where, Object message)
    {
        s_log.severe(where + ": " + text(message));
    }

    /** An error with what was being done when it came. */
    public static void logError(String where, String message, Throwable e)
    {
        s_log.severe(where + ": " + message + ": " + text(e));
    }

    /** The XML that a session sent to the OLAP server, at debug level. */
    public static void logSessionXML(String xml)
    {
        logDebug("session XML", xml);
    }

    private static String text(Object message)
    {
        if (!(message instanceof Throwable))
            return String.valueOf(message);
        StringWriter out = new StringWriter();
        ((Throwable)message).printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}

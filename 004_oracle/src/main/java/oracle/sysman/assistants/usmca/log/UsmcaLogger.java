package oracle.sysman.assistants.usmca.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.usmca.constants.UsmcaConstants;

/**
 * The assistant's log: its lines go to the trace (Trace), which the assistant writes to LOG_FILE
 * in LOG_DIRECTORY, the cfgtoollogs/asmca folder of the base (else of the home,
 * else of the temporary folder), made when first used.
 */
public class UsmcaLogger implements UsmcaConstants
{
    public static final String LOG_DIRECTORY = logDirectory();

    public static final String LOG_FILE = LOG_DIRECTORY + File.separator + ASMCA_LOWERCASE
            + new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date()) + ".log";

    private final String m_className;

    public UsmcaLogger(String className)
    {
        m_className = className;
    }

    private static String logDirectory()
    {
        String base = setting(ORACLE_BASE_ENV_NAME);
        if (base == null)
        {
            base = setting(ORACLE_HOME_ENV_NAME);
        }
        if (base == null)
        {
            base = System.getProperty("java.io.tmpdir");
        }
        File dir = new File(new File(base, CFGTOOLLOGS_DIR_NAME), ASMCA_LOG_DIR_NAME);
        dir.mkdirs();
        return dir.getPath();
    }

    /** a setting given as a system property, else in the environment */
    private static String setting(String name)
    {
        String value = System.getProperty(name);
        return (value != null) ? value : System.getenv(name);
    }

    public void logEntry(String methodName)
    {
        Trace.out(m_className + "." + methodName + ": entry");
    }

    public void logExit(String methodName)
    {
        Trace.out(m_className + "." + methodName + ": exit");
    }

    public void logInfo(String message)
    {
        Trace.out(m_className + ": " + message);
    }

    public void logException(String methodName, String message, Throwable t)
    {
        Trace.out(m_className + "." + methodName + ": " + message, t);
    }

    public void logDebug(String methodName, String message)
    {
        Trace.out(m_className + "." + methodName + ": " + message);
    }

    /** an exception the method hands on or gives up on */
    public void logThrow(String methodName, Throwable t)
    {
        Trace.out(m_className + "." + methodName + ": throws " + t, t);
    }
}

/*
 * A timer task that compares the configuration file's modification time with the last one seen
 * and, on a change, has the trace logger parse it again, writing any parse failure to that logger.
 */
package oracle.cluster.impl.logger;

import java.io.File;
import java.util.TimerTask;

import oracle.ops.mgmt.cluster.InvalidPathException;

/**
 * Reads the logger's configuration file again whenever it has changed since the last look (the
 * configuration's dynamic update).
 */
public class ConfigFileWatcher extends TimerTask
{
    private final File m_file;
    private final TraceLoggerImpl m_logger;
    private long m_lastModified;

    public ConfigFileWatcher(String configFile, TraceLoggerImpl logger)
    {
        m_file = new File(configFile);
        m_logger = logger;
        m_lastModified = m_file.lastModified();
    }

    @Override
    public void run()
    {
        long modified = m_file.lastModified();
        if (modified == m_lastModified)
        {
            return;
        }
        // Recorded before parsing, so a file that fails to parse is retried only after it changes
        // again.
        m_lastModified = modified;
        try
        {
            m_logger.parseSRVMLogger(m_file.getPath(), true);
        }
        catch (InvalidPathException e)
        {
            m_logger.write(e);
        }
    }
}

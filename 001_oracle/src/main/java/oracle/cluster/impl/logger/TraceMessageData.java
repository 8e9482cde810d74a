package oracle.cluster.impl.logger;

import java.util.logging.Level;

/**
 * A message the trace logger keeps back in diagnostics mode, to be written when a failure calls
 * for it.
 */
public class TraceMessageData
{
    private final Level m_level;
    private final String m_message;

    public TraceMessageData(Level level, String message)
    {
        m_level = level;
        m_message = message;
    }

    public Level getLevel()
    {
        return m_level;
    }

    public String getMessage()
    {
        return m_message;
    }
}

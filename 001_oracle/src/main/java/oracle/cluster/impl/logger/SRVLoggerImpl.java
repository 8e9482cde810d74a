package oracle.cluster.impl.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.cluster.logger.Output;
import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.SRVLogger;
import oracle.cluster.logger.StreamOutput;

/**
 * The base of the cluster library's loggers: the level below which messages are dropped and the
 * outputs that the others go to. Messages go to the console until an output of another kind (a
 * file) is added, which replaces it unless several outputs are wanted. An output added with a
 * unique ID receives the messages of that ID only (a helper process's own trace file).
 */
public class SRVLoggerImpl implements SRVLogger
{
    /** the output of each unique ID that has its own */
    protected static Map<Integer, Output> s_uidOutputMap = null;

    private final List<Output> m_outputs = new ArrayList<Output>();

    private final Output m_console = new StreamOutput();

    private boolean m_multipleOutput = false;

    private Level m_level = SRVLevel.DEBUG_LEVEL;

    public SRVLoggerImpl()
    {
        m_outputs.add(m_console);
    }

    protected boolean isLoggable(Level level)
    {
        return level != null && level.intValue() >= m_level.intValue();
    }

    @Override
    public void write(Level level, String message)
    {
        if (!isLoggable(level))
        {
            return;
        }
        LogRecord record = new LogRecord(level, message);
        synchronized (m_outputs)
        {
            for (Output out : m_outputs)
            {
                out.print(record);
            }
        }
    }

    /**
     * Writes the message to the output of the unique ID.
     */
    protected void write(Level level, String message, int uid)
    {
        Output out;
        synchronized (SRVLoggerImpl.class)
        {
            out = (s_uidOutputMap == null) ? null : s_uidOutputMap.get(uid);
        }
        if (out != null && isLoggable(level))
        {
            out.print(new LogRecord(level, message));
        }
    }

    @Override
    public void write(String message)
    {
        write(SRVLevel.DEBUG_LEVEL, message);
    }

    @Override
    public void write(Exception e)
    {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        write(SRVLevel.DEBUG_LEVEL, sw.toString());
    }

    @Override
    public void setLevel(SRVLevel newLevel)
    {
        m_level = newLevel;
    }

    @Override
    public String getLevel()
    {
        return m_level.getName();
    }

    @Override
    public void addOutput(Output out)
    {
        synchronized (m_outputs)
        {
            if (find(out) != null)
            {
                return;
            }
            if (!m_multipleOutput && !(out instanceof StreamOutput))
            {
                m_outputs.remove(m_console);
            }
            m_outputs.add(out);
        }
    }

    /**
     * @param uid the unique ID whose messages go to this output
     */
    @Override
    public void addOutput(Output out, int uid)
    {
        synchronized (SRVLoggerImpl.class)
        {
            if (s_uidOutputMap == null)
            {
                s_uidOutputMap = new HashMap<Integer, Output>();
            }
            s_uidOutputMap.put(uid, out);
        }
    }

    @Override
    public void close()
    {
        synchronized (m_outputs)
        {
            for (Output out : m_outputs)
            {
                if (out != m_console)
                {
                    out.close();
                }
            }
            m_outputs.clear();
            m_outputs.add(m_console);
        }
    }

    /**
     * Closes the output of the unique ID.
     */
    @Override
    public void close(int uid)
    {
        Output out = null;
        synchronized (SRVLoggerImpl.class)
        {
            if (s_uidOutputMap != null)
            {
                out = s_uidOutputMap.remove(uid);
            }
        }
        if (out != null)
        {
            out.close();
        }
    }

    @Override
    public void close(Output out)
    {
        synchronized (m_outputs)
        {
            Output found = find(out);
            if (found != null)
            {
                m_outputs.remove(found);
                if (found != m_console)
                {
                    found.close();
                }
            }
            if (m_outputs.isEmpty())
            {
                m_outputs.add(m_console);
            }
        }
    }

    /**
     * @return the output of the list that is the given one (an output compares only with one of
     *         its own kind; the console only with itself)
     */
    private Output find(Output out)
    {
        for (Output o : m_outputs)
        {
            if (o == out || (o != m_console && o.getClass() == out.getClass() && o.equals(out)))
            {
                return o;
            }
        }
        return null;
    }

    @Override
    public void setMultipleOutput(boolean toSet)
    {
        m_multipleOutput = toSet;
    }
}

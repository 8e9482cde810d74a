package oracle.cluster.impl.logger;

import oracle.cluster.logger.TraceLogger;
import oracle.ops.mgmt.cluster.InvalidPathException;

/**
 * Makes the trace loggers: the one of the process (which Trace hands its messages to) and those
 * of a configuration file.
 */
public class TraceLoggerFactoryImpl
{
    private static TraceLoggerFactoryImpl s_instance = null;

    private static TraceLogger s_traceLogger = null;

    private TraceLoggerFactoryImpl()
    {
    }

    public static synchronized TraceLoggerFactoryImpl getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new TraceLoggerFactoryImpl();
        }
        return s_instance;
    }

    /**
     * @return the trace logger of the process, made on first use
     */
    public static synchronized TraceLogger getTraceLogger()
    {
        if (s_traceLogger == null)
        {
            s_traceLogger = new TraceLoggerImpl();
        }
        return s_traceLogger;
    }

    /**
     * @param lfile the logger's configuration file
     * @return a logger set up as the file says
     */
    public static synchronized TraceLogger getTraceLogger(String lfile) throws InvalidPathException
    {
        return new TraceLoggerImpl(lfile);
    }

    /**
     * The process has one logger: its JSON records go where its trace goes.
     */
    public static synchronized TraceLogger getJsonLogger()
    {
        return getTraceLogger();
    }
}

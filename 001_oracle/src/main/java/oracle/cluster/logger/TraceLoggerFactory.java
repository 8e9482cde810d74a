/*
 * Hands out the shared trace and JSON loggers by delegating to the implementation factory; every
 * entry point is synchronized on this class.
 */
package oracle.cluster.logger;

import oracle.cluster.impl.logger.TraceLoggerFactoryImpl;
import oracle.ops.mgmt.cluster.InvalidPathException;

/**
 * Thread safe factory class for TraceLogger objects.
 */
public class TraceLoggerFactory {

    private static TraceLoggerFactory s_instance = null;
    private static TraceLoggerFactoryImpl s_factoryImpl;

    private TraceLoggerFactory() {
        s_factoryImpl = TraceLoggerFactoryImpl.getInstance();
    }

    /**
     * Lazily creates the single instance. Its constructor also fills s_factoryImpl, which the
     * static logger getters do not use, since they call the implementation's static methods
     * directly.
     */
    public static synchronized TraceLoggerFactory getInstance() {
        if (null == s_instance) {
            s_instance = new TraceLoggerFactory();
        }

        return s_instance;
    }

    /**
     * @return Singleton trace logger object
     */
    public static synchronized TraceLogger getTraceLogger() {
        return TraceLoggerFactoryImpl.getTraceLogger();
    }

    public static synchronized TraceLogger getTraceLogger(String lfile) throws InvalidPathException {
        return TraceLoggerFactoryImpl.getTraceLogger(lfile);
    }

    public static synchronized TraceLogger getJsonLogger() {
        return TraceLoggerFactoryImpl.getJsonLogger();
    }
}

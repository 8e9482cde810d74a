package oracle.wlm.servercommon.datacollection;

import oracle.wlm.common.log.WLMLogger;

/**
 * A SensorValueWriter that discards everything written to it.
 *
 * @param <T> the type of values written
 */
public class DevNullWriter<T> implements SensorValueWriter<T> {
    private final Class<T> m_dataClass;
    private final WLMLogger m_logger;
    /**
     * Guards the one-time FINE log in enable(); nothing else reads it.
     */
    private boolean m_everEnabled = false; // disable() is a no-op that never toggles

    /**
     * Construct a new DevNullWriter
     * @param cls The class of objects to write (well, null-ignore)
     * @param logger A logger to use
     */
    public DevNullWriter(Class<T> cls, WLMLogger logger) {
        m_dataClass = cls;
        m_logger = logger;
    }

    /**
     * enable() never changes this, so callers that check isEnabled() skip writing altogether.
     */
    @Override
    public boolean isEnabled() {
        return false; // Yes, called "DevNullWriter" and we always return false.
    }

    @Override
    public synchronized DevNullWriter<T> enable() {
        // Synchronized check-and-set makes concurrent or repeated enable() calls log only once.
        if(!m_everEnabled) {
            m_everEnabled = true;
            m_logger.log(WLMLogger.WLMLogLevel.FINE, "DevNullWriter enabled for class " + m_dataClass.getSimpleName());
        }
        return this;
    }

    @Override
    public DevNullWriter<T> disable() {
        return this;
    }

    /**
     * The item is dropped, null included.
     */
    @Override
    public DevNullWriter<T> write(T item) {
        return this;
    }

    @Override
    public DevNullWriter<T> flush() {
        return this;
    }

    @Override
    public Class<T> getDataClass() {
        return m_dataClass;
    }
}

/*
 * Gives one service instance its environment. Most settings are fixed at construction: the system
 * id, version, store, loggers, the single-step and test MBean flags, and the clock. Two registries
 * can change, sensor value writers by data class and dynamic properties by name, and each is
 * guarded by locking its own map. A writer is created on demand for a class nobody supplied, while
 * a property must be registered before it can be read. The test hook dispatcher is created for
 * each instance and is not passed in.
 */
package oracle.cluster.wlm.dbwlm;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.DBRuntimeProperties;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.servercommon.datacollection.DevNullWriter;
import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;
import oracle.wlm.servercommon.util.DynamicProperty;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;
import oracle.wlm.util.TimeSource;

/**
 * The environment of one DBWLM (or MPA) service instance: the managed system's id, the
 * container's version, stable store and loggers, the instance's own test hooks, clock, sensor
 * value writers and dynamic properties.
 */
public class DBWLMInstanceContextImpl implements WLMInstanceContext
{
    private final String m_systemID;
    private final Version m_version;
    private final WLMPersistenceMgr m_persistenceMgr;
    private final WLMLogger m_logger;
    private final WLMLogger m_gomLogger;
    private final boolean m_singleStepEnabled;
    private final boolean m_testMBeanEnabled;
    private final TimeSource m_timeSource;
    /**
     * Keyed by each writer's data class; filled from the constructor's set and extended lazily by
     * getSensorValueWriter.
     */
    private final Map<Class<?>, SensorValueWriter<?>> m_sensorValueWriters = new HashMap<Class<?>, SensorValueWriter<?>>();
    private final Map<String, DynamicProperty> m_dynamicProperties = new HashMap<String, DynamicProperty>();
    private final TestHookDispatcher m_testHookDispatcher = new TestHookDispatcherImpl();

    public DBWLMInstanceContextImpl(String systemID, Version version, WLMPersistenceMgr persistenceMgr,
            WLMLogger logger, WLMLogger gomLogger, boolean singleStepEnabled, boolean testMBeanEnabled,
            TimeSource timeSource, Set<SensorValueWriter<?>> sensorValueWriters)
    {
        m_systemID = systemID;
        m_version = version;
        m_persistenceMgr = persistenceMgr;
        m_logger = logger;
        m_gomLogger = gomLogger;
        m_singleStepEnabled = singleStepEnabled;
        m_testMBeanEnabled = testMBeanEnabled;
        m_timeSource = timeSource;
        // If two writers share a data class, only the one met later in the set's iteration order
        // stays in the map.
        for (SensorValueWriter<?> writer : sensorValueWriters)
            m_sensorValueWriters.put(writer.getDataClass(), writer);
    }

    /**
     * The settings of the runtime's properties file (dbruntime.properties on the class path);
     * none when the file is absent.
     */
    public Map<String, String> getInitialConfig()
    {
        // Built fresh on each call and returned as an unmodifiable view; if a failure is caught
        // below, the settings copied before it are returned.
        Map<String, String> config = new HashMap<String, String>();
        try
        {
            DBRuntimeProperties props = DBRuntimeProperties.getInstance();
            for (String name : props.getPropertyNames())
                config.put(name, props.getProperty(name));
        }
        catch (ConfigFileNotFoundException e)
        {
            // An absent file is expected and logged only at CONFIG level, while a read failure is
            // a WARNING; neither one stops the instance.
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, "No runtime properties file: " + e.getMessage());
        }
        catch (IOException e)
        {
            m_logger.log(WLMLogger.WLMLogLevel.WARNING, "Runtime properties not read: " + e.getMessage());
        }
        return Collections.unmodifiableMap(config);
    }

    public WLMLogger getLogger()
    {
        return m_logger;
    }

    public WLMLogger getMPALogger()
    {
        // Unlike the other loggers, this one comes from a static accessor and not from the
        // constructor.
        return DBWLMLogger.getMPALogger();
    }

    public WLMLogger getGOMLogger()
    {
        return m_gomLogger;
    }

    public TestHookDispatcher getTestHookDispatcher()
    {
        return m_testHookDispatcher;
    }

    public Version getVersion()
    {
        return m_version;
    }

    public WLMPersistenceMgr getPersistenceMgr()
    {
        return m_persistenceMgr;
    }

    public String getSystemID()
    {
        return m_systemID;
    }

    public boolean singleStepEnabled()
    {
        return m_singleStepEnabled;
    }

    public boolean testMBeanEnabled()
    {
        return m_testMBeanEnabled;
    }

    public TimeSource getTimeSource()
    {
        return m_timeSource;
    }

    /**
     * The writer given for the type, else one that drops the values.
     */
    @SuppressWarnings("unchecked")
    public <T> SensorValueWriter<T> getSensorValueWriter(Class<T> type)
    {
        // Locking the map means two threads asking for the same unknown type share one writer
        // instead of each creating its own.
        synchronized (m_sensorValueWriters)
        {
            SensorValueWriter<T> writer = (SensorValueWriter<T>)m_sensorValueWriters.get(type);
            if (writer == null)
            {
                // A type with no writer gets a DevNullWriter that drops its values; it is cached,
                // so later calls return that same writer.
                writer = new DevNullWriter<T>(type, m_logger);
                m_sensorValueWriters.put(type, writer);
            }
            return writer;
        }
    }

    public void registerDynamicProperty(DynamicProperty dynamicProperty)
        throws WLMUncheckedInstallProblemException
    {
        synchronized (m_dynamicProperties)
        {
            // Names must be unique: registering a second property under a name already used throws
            // an install problem and keeps the first.
            if (m_dynamicProperties.containsKey(dynamicProperty.getName()))
                throw new WLMUncheckedInstallProblemException("Wlmf-3008",
                        new Object[] {"dynamicProperty", dynamicProperty.getName()});
            m_dynamicProperties.put(dynamicProperty.getName(), dynamicProperty);
        }
    }

    public DynamicProperty getDynamicProperty(String dynamicPropertyName) throws WLMClientErrorException
    {
        synchronized (m_dynamicProperties)
        {
            DynamicProperty property = m_dynamicProperties.get(dynamicPropertyName);
            // An unknown name is a checked client error; the same message id reports a duplicate,
            // with a different argument label.
            if (property == null)
                throw new WLMClientErrorException("Wlmf-3008", new Object[] {"dynamicPropertyName", dynamicPropertyName});
            return property;
        }
    }
}

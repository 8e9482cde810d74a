/*
 * Builds DBConnection objects for configured database instances, handing each one the same shared
 * collaborators captured at construction. One constructor takes a sensor-value writer and leaves
 * the capability fetcher null. The other takes a capability fetcher and creates its own
 * DevNullWriter for RawDBInstMetrics instead. Each call to createDBConnection takes the physical
 * domain, slice name and instance name from the instance configuration and combines them with the
 * caller's URL and the stored collaborators.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.HashMap;
import java.util.Map;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.servercommon.datacollection.DevNullWriter;
import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.util.TimeSource;

public class DBConnectionProviderImpl implements DBConnectionProvider {

    private final PasswordFetcher m_passwordFetcher;
    private final DBCapabilityFetcher m_dbcFetcher;
    private final WLMLogger m_logger;
    private final TimeSource m_timeSource;
    /**
     * This is a private copy of the caller's map, and the one copy is passed to every DBConnection
     * this provider creates, so all those connections see the same map instance.
     */
    private final Map<String, String> m_configMap;
    private final TestHookDispatcher m_testHookDispatcher;
    private final SensorValueWriter<RawDBInstMetrics> m_sensorValueWriter;

    public DBConnectionProviderImpl(final PasswordFetcher passwordFetcher,
                                    final WLMLogger logger,
                                    final Map<String, String> configMap,
                                    final TimeSource timeSource,
                                    final TestHookDispatcher testHook,
                                    final SensorValueWriter<RawDBInstMetrics> sensorValueWriter) {
        m_passwordFetcher = passwordFetcher;
        // Connections created through this constructor receive a null capability fetcher.
        m_dbcFetcher = null;
        m_logger = logger;
        m_timeSource = timeSource;
        // HashMap's copy constructor takes a shallow snapshot, so entries the caller adds or
        // removes later do not reach the connections.
        m_configMap = new HashMap<>(configMap);
        m_testHookDispatcher = testHook;
        m_sensorValueWriter = sensorValueWriter;
    }

    public DBConnectionProviderImpl(final PasswordFetcher passwordFetcher,
                                    final DBCapabilityFetcher dbcFetcher,
                                    final WLMLogger logger,
                                    final Map<String, String> configMap,
                                    final TimeSource timeSource,
                                    final TestHookDispatcher testHook) {
        m_passwordFetcher = passwordFetcher;
        m_dbcFetcher = dbcFetcher;
        m_logger = logger;
        m_timeSource = timeSource;
        m_configMap = new HashMap<>(configMap);
        m_testHookDispatcher = testHook;
        // Without a writer parameter, this constructor builds its own writer typed for
        // RawDBInstMetrics and gives it the same logger.
        m_sensorValueWriter = new DevNullWriter<RawDBInstMetrics>(RawDBInstMetrics.class, logger);
    }

    @Override
    public DBConnection createDBConnection(final DbInstConf instConf, final String connURL) {
        // Constructor argument order matters: the three instance values go in as physical domain,
        // slice name, then instance name, and a new connection is built on every call with nothing
        // cached.
        return new DBConnection(m_passwordFetcher,
                                    m_dbcFetcher,
                                    instConf.getPhysDomain(),
                                    instConf.getSliceName(),
                                    instConf.getName(),
                                    connURL,
                                    m_logger,
                                    m_configMap,
                                    m_timeSource,
                                    m_testHookDispatcher,
                                    m_sensorValueWriter);
    }
}

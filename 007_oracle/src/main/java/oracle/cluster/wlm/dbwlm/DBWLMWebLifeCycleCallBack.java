/*
 * Turns the servlet context's start into a running DBWLM controller. The context parameters are
 * copied once into a read-only map and wrapped, with a new Version, into a FactoryContext. That
 * context and the platform MBean server are handed to a DBWLMController, which is kept in the
 * inherited static field and then initialized. The controller gets its configuration, loggers,
 * test hooks and persistence manager through the FactoryContext.
 */
package oracle.cluster.wlm.dbwlm;

import java.lang.management.ManagementFactory;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;

/**
 * The DBWLM web application's life cycle in its container: started, the factory context (the
 * DBWLM, MPA and GOM loggers, the application's context parameters as the initial configuration,
 * the version, the cluster registry as the stable store) is made and the controller registers
 * the factory MBean on the platform MBean server; stopped, the controller shuts down.
 */
public class DBWLMWebLifeCycleCallBack extends BaseDBWLMWebLifeCycleCallBack
{
    @Override
    public void contextInitialized(ServletContextEvent sce)
    {
        // Declared outside the try so both catch blocks can log with it; it is still null if
        // getting the logger itself throws.
        WLMLogger dbwlmlogger = null;
        try
        {
            dbwlmlogger = DBWLMLogger.getDBWLMLogger();
            ServletContext servletContext = sce.getServletContext();
            // With the NAME=VALUE parameters that DBWLMServer sets, e.g.
            // oracle.wlm.dbwlm.mpa.enabled=true, this map ends up holding that key with the value
            // "true".
            Map<String, String> config = new HashMap<String, String>();
            for (Enumeration<String> names = servletContext.getInitParameterNames(); names.hasMoreElements();)
            {
                String name = names.nextElement();
                config.put(name, servletContext.getInitParameter(name));
            }
            m_WLMVersion = new Version();
            // Wrapped read-only so nothing given the factory context can change the initial
            // configuration after start.
            m_WLMFactoryContext = new FactoryContext(Collections.unmodifiableMap(config), m_WLMVersion);
            // Stored in the static field before initialize() runs, so if initialize() throws, the
            // field still refers to this controller.
            s_DBWLMController = new DBWLMController(m_WLMFactoryContext, ManagementFactory.getPlatformMBeanServer());
            s_DBWLMController.initialize();
        }
        catch (RuntimeException re)
        {
            // Logged with the flag true, then rethrown unchanged so the failure reaches the
            // container.
            logException(dbwlmlogger, true, re);
            throw re;
        }
        catch (Exception e)
        {
            logException(dbwlmlogger, true, e);
            // Checked exceptions cannot leave contextInitialized, so after being logged they are
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds the configuration and version fixed at start, plus one test hook dispatcher and one
     * persistence manager made once per context; the loggers are looked up again on each call
     * instead of being stored.
     */
    private static class FactoryContext implements WLMFactoryContext
    {
        private final Map<String, String> m_config;
        private final Version m_version;
        private final TestHookDispatcher m_testHookDispatcher = new TestHookDispatcherImpl();
        private final WLMPersistenceMgr m_persistenceMgr;

        FactoryContext(Map<String, String> config, Version version)
        {
            m_config = config;
            m_version = version;
            // Assigned last because the persistence manager is given this context while it is
            // still being built: by then m_config, m_version and the test hook dispatcher are set,
            // but getPersistenceMgr() would still return null.
            m_persistenceMgr = new DBWLMPersistenceMgr(getLogger(), this);
        }

        public Map<String, String> getInitialConfig()
        {
            return m_config;
        }

        public WLMLogger getLogger()
        {
            return DBWLMLogger.getDBWLMLogger();
        }

        public WLMLogger getMPALogger()
        {
            return DBWLMLogger.getMPALogger();
        }

        public WLMLogger getGOMLogger()
        {
            return DBWLMLogger.getGOMLogger();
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
    }
}

package oracle.cluster.wlm.dbwlm;

import java.util.HashSet;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.mbean.WLMConstants;
import oracle.cluster.wlm.dbwlm.mbeanimpl.DBWLMServiceImpl;
import oracle.cluster.wlm.dbwlm.mbeanimpl.DBWLMTestServiceImpl;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.dbruntime.DBConnectionProviderImpl;
import oracle.wlm.dbwlm.dbruntime.DBRuntime;
import oracle.wlm.dbwlm.dbruntime.DbrtGIMRConnectionProviderImpl;
import oracle.wlm.dbwlm.dbruntime.RawDBInstMetrics;
import oracle.wlm.dbwlm.gimr.GimrAdapter;
import oracle.wlm.dbwlm.history.History;
import oracle.wlm.dbwlm.history.HistoryConnectionProviderImpl;
import oracle.wlm.dbwlm.security.cluster.CLSWPasswordFetcher;
import oracle.wlm.rulessupport.RulesDebugCtl;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.rulesengine.AutoActions;
import oracle.wlm.servercommon.rulesengine.DBWLMRulesEngine;
import oracle.wlm.servercommon.util.MBeanHelper;

/**
 * The DBWLM instance of a cluster: the data collection runtime, the history, the rules engine and
 * the automatic actions on its mediator, and its WLM service MBean (with the test MBean when the
 * context enables it), named after the cluster's display name and the version.
 */
public class DBWLM extends WLMCommonInstance
{
    /** the rules the rules engine loads, a resource under /oracle/wlm/rules/ */
    private static final String RULES_FILE = "DBWLM.rl";

    private final DBWLMMediator m_DBWLMMediator;

    private final Set<ObjectName> m_registeredMBeans = new HashSet<ObjectName>();

    public DBWLM(DBWLMMediator mediator, WLMInstanceContext ctx, MBeanServer mbeanServer)
    {
        super(mediator, ctx, mbeanServer);
        m_DBWLMMediator = mediator;

        WLMLogger logger = ctx.getLogger();
        // The management repository gives the history's and the runtime's connections, the
        // cluster wallet the databases' passwords.
        GimrAdapter gimrAdapter = new GimrAdapter(ctx.getTestHookDispatcher(), logger);
        mediator.registerWLMComponent(new DBRuntime(mediator, ctx,
                new DBConnectionProviderImpl(new CLSWPasswordFetcher(), logger, ctx.getInitialConfig(),
                        ctx.getTimeSource(), ctx.getTestHookDispatcher(),
                        ctx.getSensorValueWriter(RawDBInstMetrics.class)),
                new DbrtGIMRConnectionProviderImpl(gimrAdapter, gimrAdapter, logger, ctx.getTimeSource(),
                        ctx.getTestHookDispatcher())));
        mediator.registerWLMComponent(new History(mediator, ctx,
                new HistoryConnectionProviderImpl(gimrAdapter, gimrAdapter, logger, ctx.getTimeSource(),
                        ctx.getTestHookDispatcher())));
        mediator.registerWLMComponent(new DBWLMRulesEngine(mediator, ctx, new RulesDebugCtl(RULES_FILE)));
        mediator.registerWLMComponent(new AutoActions(mediator, ctx));
    }

    /**
     * Initializes the components (starting them if the system is stored enabled) and registers
     * the service MBeans.
     */
    @Override
    public synchronized void start() throws WLMException
    {
        m_DBWLMMediator.init();

        String displayName = m_DBWLMMediator.getSystemDisplayName();
        String version = m_WLMInstanceContext.getVersion().toString();
        WLMLogger logger = m_WLMInstanceContext.getLogger();

        DBWLMServiceImpl service = new DBWLMServiceImpl(
                new DBWLMServiceCommonImpl(m_DBWLMMediator, m_WLMInstanceContext, this), logger);
        register(service, "DBWLM Service MBean for system <" + displayName + ">",
                MBeanHelper.createWLMServiceMBeanName(displayName, version,
                        WLMConstants.DBWLMMBEANSDOMAINNAME.value()));

        if (m_WLMInstanceContext.testMBeanEnabled())
        {
            DBWLMTestServiceImpl testService = new DBWLMTestServiceImpl(
                    new DBWLMTestServiceCommonImpl(m_DBWLMMediator, m_WLMInstanceContext, this), logger);
            register(testService, "DBWLM Test Service MBean for system <" + displayName + ">",
                    MBeanHelper.createWLMTestServiceMBeanName(displayName, version,
                            WLMConstants.DBWLMMBEANSDOMAINNAME.value()));
        }
        logger.log(WLMLogLevel.FINE, "Started the DBWLM instance for the system <"
                + m_WLMInstanceContext.getSystemID() + ">.");
    }

    /**
     * Stops and shuts down the components and unregisters the service MBeans.
     */
    @Override
    public synchronized void stop() throws WLMException
    {
        try
        {
            m_DBWLMMediator.stop();
            m_DBWLMMediator.shutdown();
        }
        finally
        {
            for (ObjectName name : m_registeredMBeans)
            {
                if (m_MBeanServer.isRegistered(name))
                {
                    MBeanHelper.unregisterWLMMBean(m_MBeanServer, name);
                }
            }
            m_registeredMBeans.clear();
        }
        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE, "Stopped the DBWLM instance for the system <"
                + m_WLMInstanceContext.getSystemID() + ">.");
    }

    /**
     * Stops the instance; the factory removes what is stored of the system.
     */
    @Override
    public void destroy() throws WLMException
    {
        stop();
    }

    private void register(Object service, String displayName, ObjectName name) throws WLMException
    {
        MBeanHelper.createAndRegisterModelMBean(m_MBeanServer,
                MBeanHelper.createModelMBeanInfo(displayName, service), service, name);
        m_registeredMBeans.add(name);
    }
}

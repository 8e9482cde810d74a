package oracle.wlm.dbwlm.mpa;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.mbean.WLMConstants;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.mpa.mbeanimpl.MPATestServiceImpl;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.util.MBeanHelper;

/**
 * The MPA (memory pressure analysis) instance of a cluster: its MPA module on its mediator, and
 * its test MBean when the context enables it. The MPA service has no persistence and no WLM
 * service MBean.
 */
public class MPA extends WLMCommonInstance
{
  /** the OS data client the MPA module samples the servers' memory through */
  private static final String IPDOS_CLIENT_CLASS = "oracle.evc.client.IPDOSFactoryImpl";

  private final MPAModule m_MPAModule;

  private ObjectName m_testMBeanName = null;

  public MPA(WLMMediator mediator, WLMInstanceContext ctx, MBeanServer mbeanServer)
  {
    super(mediator, ctx, mbeanServer);
    MPAModuleImpl module = new MPAModuleImpl(mediator, ctx,
        new CRSCluster(ctx.getSystemID(), "", mediator.getSystemDisplayName()));
    mediator.registerWLMComponent(module);
    m_MPAModule = module;
  }

  /**
   * @return whether the OS data client the MPA module needs can be loaded
   */
  public static boolean isMPALoadable(WLMLogger logger)
  {
    try
    {
      Class.forName(IPDOS_CLIENT_CLASS);
      return true;
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      logger.log(WLMLogLevel.WARNING, "MPA cannot be loaded: " + e);
      return false;
    }
  }

  public MPAModule getMPAModule()
  {
    return m_MPAModule;
  }

  /**
   * Initializes the module and registers the test MBean; the factory then starts the mediator.
   */
  @Override
  public synchronized void start() throws WLMException
  {
    m_WLMMediator.init();
    if (m_WLMInstanceContext.testMBeanEnabled())
    {
      MPATestServiceImpl testService = new MPATestServiceImpl(new MPATestServiceCommonImpl(this),
          m_WLMInstanceContext.getLogger());
      ObjectName name = MBeanHelper.createMPATestServiceMBeanName(m_WLMInstanceContext.getSystemID(),
          m_WLMInstanceContext.getVersion().toString(), WLMConstants.DBWLMMBEANSDOMAINNAME.value());
      MBeanHelper.createAndRegisterModelMBean(m_MBeanServer,
          MBeanHelper.createModelMBeanInfo("MPA Test Service MBean", testService), testService, name);
      m_testMBeanName = name;
    }
  }

  /**
   * Stops and shuts down the module and unregisters the test MBean.
   */
  @Override
  public synchronized void stop() throws WLMException
  {
    try
    {
      m_WLMMediator.stop();
      m_WLMMediator.shutdown();
    }
    finally
    {
      if (m_testMBeanName != null && m_MBeanServer.isRegistered(m_testMBeanName))
      {
        MBeanHelper.unregisterWLMMBean(m_MBeanServer, m_testMBeanName);
      }
      m_testMBeanName = null;
    }
  }

  @Override
  public void destroy() throws WLMException
  {
    stop();
  }
}

/*
 * Registers a DBWLMFactoryImpl as a model MBean on a private MBean server and checks its
 * operations only through invoke. The factory wraps a WLMFactoryCommonImplBase whose
 * validateSystemID accepts only cluster1 and whose createWLMInstance returns null. The controller
 * does nothing on initialize, shutdown or health check. The MBean name is built from the context's
 * Version string and the DBWLM domain constant.
 */
package oracle.cluster.wlm.dbwlm.mbeanimpl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMController;
import oracle.cluster.wlm.container.framework.WLMFactoryCommonImplBase;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.cluster.wlm.container.mbean.WLMConstants;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.util.MBeanHelper;

import org.junit.jupiter.api.Test;

/**
 * The WLM factory MBean on a JMX MBean server, registered as the DBWLM controller registers it:
 * the version, and the requests for a managed system the factory does not run or does not know.
 */
class DBWLMFactoryImplTest
{
  @Test
  void factoryMBeanAnswersThroughTheMBeanServer() throws Exception
  {
    // The logger proxy answers false to every boolean method and null to the rest.
    WLMLogger logger = (WLMLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WLMLogger.class}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null);
    Version version = new Version();
    WLMFactoryContext ctx = new WLMFactoryContext() {
      public WLMLogger getLogger() { return logger; }
      public WLMLogger getMPALogger() { return logger; }
      public WLMLogger getGOMLogger() { return logger; }
      // Returns null for the hook dispatcher and the persistence manager; the operations invoked
      // below run without either.
      public oracle.wlm.servercommon.util.TestHookDispatcher getTestHookDispatcher() { return null; }
      public Map<String, String> getInitialConfig() { return Map.of(); }
      public Version getVersion() { return version; }
      public WLMPersistenceMgr getPersistenceMgr() { return null; }
    };
    WLMController controller = new WLMController(ctx) {
      public void initialize() {}
      public void shutdown() {}
      public void checkHealth() {}
    };
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // the cluster's factory: the one managed system it knows is cluster1
    WLMFactoryCommonImplBase common = new WLMFactoryCommonImplBase(ctx, mbs, controller) {
      // Returns null; the operations below only query the factory and stop instances, and none of
      // them starts an instance.
      protected WLMCommonInstance createWLMInstance(String systemID, Version v, WLMPersistenceMgr p) { return null; }
      protected void validateSystemID(String systemID) throws WLMClientErrorException
      {
        // Every other ID, the empty one included, fails with Wlmf-3008 and names the systemID
        // argument.
        if (!systemID.equals("cluster1"))
          throw new WLMClientErrorException("Wlmf-3008", new Object[] {"systemID", systemID});
      }
      protected String getSystemDisplayName() { return "cluster1"; }
    };
    DBWLMFactoryImpl factory = new DBWLMFactoryImpl(common, logger);
    ObjectName name = MBeanHelper.createWLMFactoryMBeanName(version.toString(), WLMConstants.DBWLMMBEANSDOMAINNAME.value());
    // The model MBean info is built from the factory, and the MBean is registered under the name
    // made on the line above.
    MBeanHelper.createAndRegisterModelMBean(mbs, MBeanHelper.createModelMBeanInfo("DBWLM Factory MBean", factory), factory, name);

    // A fresh Version reports 19.0.0.0.0 through the MBean.
    assertEquals("19.0.0.0.0", mbs.invoke(name, "getWLMVersion", new Object[0], new String[0]));
    // No instance has been started, so the list of managed systems is empty.
    assertArrayEquals(new String[0], (String[]) mbs.invoke(name, "fetchWLMManagedSystems", new Object[0], new String[0]));
    String[] sig = {String.class.getName()};
    // a system the factory does not know, one it does not run, and none at all
    for (String systemID : new String[] {"sales", "cluster1", ""})
    {
      // sales and the empty ID fail validation, while cluster1 passes it but has no running
      // instance; all three end with Wlmf-3008 in the cause's message.
      MBeanException e = assertThrows(MBeanException.class,
          () -> mbs.invoke(name, "stopWLMInstance", new Object[] {systemID}, sig));
      assertTrue(e.getCause().getMessage().contains("Wlmf-3008"), e.getCause().getMessage());
    }
  }
}

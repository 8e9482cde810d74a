/*
 * Builds a one-node cluster home with its local registry and config files and creates the sales
 * server pool. It then assembles the DBWLM factory from hand-written context and persistence
 * pieces and drives the created instance only through JMX invocations on a private MBean server.
 * The persistence keeps status records in a map, so what enablePolicySet stores can be read back
 * directly. The steps depend on one another: the version exchange comes before status and
 * enabling, a status record for the cluster's GUID is stored before a policy set is enabled, and
 * failure handling and stop come last.
 */
package oracle.cluster.wlm.dbwlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;
import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.schemahelpers.PolicySetHelper;
import oracle.wlm.servercommon.exceptions.WLMInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The DBWLM instance of the stand-in cluster, as its factory creates it: started, its WLM service
 * MBean answers on an MBean server; calls before the version exchange, out of the API versions or
 * enabling without a policy set are refused; an infrastructure failure disables the service until
 * reset, another failure is fatal; stopped, the MBean is gone.
 */
class DBWLMTest
{
  /**
   * Runs after each test: it removes the two properties the test set and resets the registry home,
   * so a later test does not read this test's temporary cluster.
   */
  @AfterEach
  void release()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  /** the container's audit logger, held: the logging keeps its loggers only weakly */
  private static final java.util.logging.Logger AUDIT = java.util.logging.Logger.getLogger("oracle.wlm.gomlogger");

  /**
   * One method holds the whole life cycle because each step relies on the state the previous one
   * left in the instance and in the map store.
   */
  @Test
  void serviceMBeanOfTheClusterInstance() throws Exception
  {
    // its handler given, as the host gives it (no log directory needed)
    if (AUDIT.getHandlers().length == 0)
      AUDIT.addHandler(new java.util.logging.ConsoleHandler());
    // A fresh temporary home on every run, laid out by Clusterware.install for the local node
    // name.
    File home = Files.createTempDirectory("crshome").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    Path cfg = Files.createTempDirectory("cfg");
    // The location file is redirected into the temporary config directory, and the file that
    // getOLRConfigLocation then reports is written with crs_home naming the new home.
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    // The registry file starts with empty SYSTEM and DATABASE keys, and the property set on the
    // next line points the registry at it.
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    new Clusterware(home);
    // Resource types are created before the pool; the pool sales with sizes 1 and 1 and importance
    // 5 is what the status later names and what the policy set's SPDirective repeats.
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    ServerFactory.getInstance().createServerPool("sales", 1, 1, 5);

    // The logger proxy answers false to every method returning boolean and null to all others.
    WLMLogger logger = (WLMLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WLMLogger.class}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null);
    // The map, keyed by system ID, is the whole stable store. storeManagedSystemInfo puts each
    // record under its getSystemID, loadManagedSystemInfo throws Wlmf-3016 for an ID the map
    // lacks, and the policy queries answer empty maps or null.
    Map<String, WLMInstanceStatusInfo> store = new HashMap<String, WLMInstanceStatusInfo>();
    WLMPersistenceMgr persistence = new WLMPersistenceMgr() {
      public boolean isSystemInfoStored() { return !store.isEmpty(); }
      public WLMInstanceStatusInfo loadManagedSystemInfo(String id) {
        if (!store.containsKey(id)) throw new WLMUncheckedStableStoreException("Wlmf-3016");
        return store.get(id); }
      public void storeManagedSystemInfo(WLMInstanceStatusInfo info) { store.put(info.getSystemID(), info); }
      public void destroyAllManagedSystemInfo(String id) { store.remove(id); }
      public Map<String, Map<String, PolicyServerPool>> getPolicySetServerPools() { return Map.of(); }
      public Map<String, Map<String, Integer>> getPerfPolicyPcRankMap() { return Map.of(); }
      public Map<String, Set<String>> getPcServiceMap() { return Map.of(); }
      public PolicyInfo getPolicyInfo(String id) { return null; }
      public void buildPolicyInfo(String policyName) {}
      public void storePolicySetAndPolicy(String id, String policySet, String policyName) {}
      public PolicySetHelper getCachedPolicySetHelper() { return null; }
      public void setQosManagesPolicy(boolean qos) {}
      public WLMDeployment getWLMDeployment() { return WLMDeployment.NONE; }
      public String getSystemIdentifier() { return null; }
      public boolean getEnabledStatus() { return false; }
      public String[] getEnabledPCNames() { return new String[0]; }
      public String getCurrentPolicy() { return null; }
    };
    TestHookDispatcher hooks = new TestHookDispatcherImpl();
    Version version = new Version();
    // The context hands out the same logger for all three logs, a fresh hook dispatcher and an
    // empty initial config. Its Version object is the same one that is also passed to
    // createWLMInstance.
    WLMFactoryContext ctx = new WLMFactoryContext() {
      public WLMLogger getLogger() { return logger; }
      public WLMLogger getMPALogger() { return logger; }
      public WLMLogger getGOMLogger() { return logger; }
      public TestHookDispatcher getTestHookDispatcher() { return hooks; }
      public Map<String, String> getInitialConfig() { return Map.of(); }
      public Version getVersion() { return version; }
      public WLMPersistenceMgr getPersistenceMgr() { return persistence; }
    };
    // A private server rather than the platform one, so the query for DBWLMService names sees only
    // what this instance registered.
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // The controller is built on the same context and server as the factory.
    DBWLMFactoryCommonImpl factory = new DBWLMFactoryCommonImpl(ctx, mbs, new DBWLMController(ctx, mbs));
    // The instance is keyed by the cluster's GUID, the same key its status record is later stored
    // under.
    String guid = new ServiceMgrAssemblyHelperImpl().getClusterGUID();
    WLMCommonInstance instance = factory.createWLMInstance(guid, version, persistence);
    // Starting registers the service MBean, and exactly one match under the domain pattern
    // confirms it.
    instance.start();
    Set<ObjectName> names = mbs.queryNames(new ObjectName("oracle.dbwlm:type=DBWLMService,*"), null);
    assertEquals(1, names.size());
    ObjectName service = names.iterator().next();

    // Before any version exchange, fetchStatus fails and the cause's message carries Wlmf-3004.
    assertTrue(call(mbs, service, "fetchStatus").contains("Wlmf-3004"));
    // The pair 2,3 is refused with Wlmf-3006, while the pair 1,3 on the next line is accepted, and
    // the service answers 1, the version it settles on.
    assertTrue(call(mbs, service, "exchangeAPIVersionInfo", 2, 3).contains("Wlmf-3006"));
    assertEquals(1, mbs.invoke(service, "exchangeAPIVersionInfo", new Object[] {1, 3}, new String[] {"int", "int"}));
    String status = (String) mbs.invoke(service, "fetchStatus", new Object[0], new String[0]);
    // The status text is passed as the assertion message, so a failure shows it whole.
    assertTrue(status.contains("enabled=\"false\"") && status.contains("name=\"sales\""), status);
    // Neither mode enables the service: none fails with Wlmf-3008 and local with Wlmf-3007.
    assertTrue(call(mbs, service, "enable", "none").contains("Wlmf-3008"));
    assertTrue(call(mbs, service, "enable", "local").contains("Wlmf-3007"));

    // a policy set given as text: checked against its schema, read into its classes, its policy
    // made the current one; one without a name, or a policy it lacks, is refused
    String cluster = new ServiceMgrAssemblyHelperImpl().getClusterDisplayName();
    // The set uses the cluster's display name for SysStructure, CRSCluster and DBTier. It holds
    // one pool, one performance class matched on a service name, and two policies, Day and Night.
    String policySet = "<WLMPolicySet xmlns=\"http://xmlns.oracle.com/wlm\" name=\"ps\" version=\"1.0\">"
        + "<SysStructure name=\"" + cluster + "\"><CRSCluster name=\"" + cluster + "\"><SvrPool name=\"sales\"/></CRSCluster></SysStructure>"
        + "<DBTier name=\"" + cluster + "\"><SPDirective spRef=\"sales\" minSize=\"1\" maxSize=\"1\" importance=\"5\"/></DBTier>"
        + "<PerfClass name=\"oltp_pc\"><WorkReqClass name=\"oltp_pc\"><DBClassifier order=\"1\"><DBExpression paramName=\"SERVICE_NAME\" operator=\"INSET\">"
        + "<ParamValue>orcl:oltp</ParamValue></DBExpression></DBClassifier></WorkReqClass></PerfClass>"
        + "<PerfPolicy name=\"Day\"><PerfObjective pcRef=\"oltp_pc\" mode=\"AvgResp\" measureOnly=\"true\" rank=\"Medium\" value=\"0\"/></PerfPolicy>"
        + "<PerfPolicy name=\"Night\"><PerfObjective pcRef=\"oltp_pc\" mode=\"AvgResp\" measureOnly=\"true\" rank=\"Low\" value=\"0\"/></PerfPolicy></WLMPolicySet>";
    // Stripping the name attribute from the root element gives Wlmf-3008 about policyset; on the
    // next line, the unknown policy Noon gives Wlmf-3008 about policyName.
    assertTrue(call(mbs, service, "enablePolicySet", policySet.replace(" name=\"ps\"", ""), "Day").contains("Wlmf-3008 policyset"));
    assertTrue(call(mbs, service, "enablePolicySet", policySet, "Noon").contains("Wlmf-3008 policyName"));
    // A record for the GUID is put in the map first, so loadManagedSystemInfo finds one for this
    // ID instead of throwing.
    persistence.storeManagedSystemInfo(new WLMInstanceStatusInfo(guid, WLMDeployment.NONE, false, version, null, null));
    mbs.invoke(service, "enablePolicySet", new Object[] {policySet, "Day"}, new String[] {String.class.getName(), String.class.getName()});
    // The success shows in the store: the record held under the GUID now names Day as its current
    // policy.
    assertEquals("Day", store.get(guid).getCurrentPolicy());

    // a failure of the infrastructure disables the service: the calls that need it running fail
    // with it, its status does not; any other failure is fatal for every call
    assertThrows(WLMInfrastructureProblemException.class,
        () -> instance.handleException(new WLMUncheckedInfrastructureProblemException("Wlmd-2014")));
    // With the service disabled, fetchMetrics fails with the same Wlmd-2014 that was handed to
    // handleException.
    assertTrue(call(mbs, service, "fetchMetrics").contains("Wlmd-2014"));
    // This call is not expected to fail; if it threw, invoke would fail the test.
    mbs.invoke(service, "fetchStatus", new Object[0], new String[0]);
    instance.resetDisableException();
    // After the reset, the disable no longer applies, and fetchMetrics fails with Wlmf-3011
    // instead.
    assertTrue(call(mbs, service, "fetchMetrics").contains("Wlmf-3011"));
    // An exception outside the infrastructure kind comes back as WLMInternalErrorException.
    assertThrows(WLMInternalErrorException.class, () -> instance.handleException(new IllegalStateException()));
    // The message carries Wlmf-3016, the code that the map-backed loadManagedSystemInfo throws for
    // an ID it lacks.
    assertTrue(call(mbs, service, "fetchStatus").contains("Wlmf-3016"));

    // Stopping unregisters the service MBean from the server.
    instance.stop();
    assertFalse(mbs.isRegistered(service));
  }

  /** @return the message of the failure of the call */
  private static String call(MBeanServer mbs, ObjectName name, String op, Object... args)
  {
    // The signature is derived from the arguments: an Integer maps to the primitive int and
    // anything else to String, which covers every operation invoked through call.
    String[] sig = new String[args.length];
    for (int i = 0; i < args.length; i++)
      sig[i] = args[i] instanceof Integer ? "int" : String.class.getName();
    // The call must fail; the MBean server wraps the operation's exception in MBeanException, and
    // its cause's message, such as one containing Wlmf-3004, is returned.
    MBeanException e = assertThrows(MBeanException.class, () -> mbs.invoke(name, op, args, sig));
    return e.getCause().getMessage();
  }
}

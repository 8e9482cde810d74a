package oracle.cluster.wlm.dbwlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The DBWLM web application in a servlet container (Jetty) on the stand-in cluster, as its start
 * DBWLMServer runs it: started, the factory MBean is on the platform MBean server; a system started
 * gives its service MBean and status document and is kept in the cluster registry,
 * so the next start of the application restores its service MBean; stopped, nothing is left.
 */
class DBWLMWebLifeCycleCallBackTest
{
  /** the container's loggers, held: the logging keeps its loggers only weakly */
  private static final java.util.List<Logger> LOGGERS = new java.util.ArrayList<Logger>();

  @AfterEach
  void release()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  @Test
  void applicationRestoresTheStoredSystem() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    new Clusterware(home);
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    // the container's loggers: their handlers given, as the container gives them
    for (String name : new String[] {"oracle.wlm.gomlogger", "oracle.wlm.mpalogger", "oracle.wlm.dbwlmlogger"})
      logger(name).addHandler(new Handler() {
        public void publish(LogRecord record) {}
        public void flush() {}
        public void close() {}
      });

    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName factory = new ObjectName("oracle.dbwlm:type=WLMFactory,releaseVersion=19.0.0.0.0");
    ObjectName service = new ObjectName("oracle.dbwlm:type=DBWLMService,*");
    String guid = new ServiceMgrAssemblyHelperImpl().getClusterGUID();

    Server server = DBWLMServer.start(0);
    assertTrue(mbs.isRegistered(factory));
    ObjectName name = (ObjectName) mbs.invoke(factory, "startWLMInstance", new Object[] {guid}, new String[] {String.class.getName()});
    assertEquals(Set.of(name), mbs.queryNames(service, null));
    mbs.invoke(name, "exchangeAPIVersionInfo", new Object[] {1, 1}, new String[] {"int", "int"});
    String status = (String) mbs.invoke(name, "fetchStatus", null, null);
    assertTrue(status.contains("<WLMStatus") && status.contains("enabled=\"false\""), status);
    // the policy activated is the one the status shows, also once the status has been read
    String ps = ((String) mbs.invoke(name, "generateDefaultPolicySet", null, null)).replace("<GeneratedType", "<PerfPolicy name=\"Night\">"
        + "<PerfObjective measureOnly=\"true\" mode=\"AvgResp\" pcRef=\"Default_pc\" rank=\"Medium\"/></PerfPolicy><GeneratedType");
    mbs.invoke(name, "enablePolicySet", new Object[] {ps, "DefaultPolicy"}, new String[] {String.class.getName(), String.class.getName()});
    assertTrue(((String) mbs.invoke(name, "fetchStatus", null, null)).contains("policy=\"DefaultPolicy\""));
    mbs.invoke(name, "activatePolicy", new Object[] {"Night"}, new String[] {String.class.getName()});
    status = (String) mbs.invoke(name, "fetchStatus", null, null);
    assertTrue(status.contains("policy=\"Night\""), status);
    server.stop();
    assertTrue(mbs.queryNames(new ObjectName("oracle.dbwlm:*"), null).isEmpty());
    String registry = Files.readString(cfg.resolve("ocr.properties"));
    assertTrue(registry.contains("SYSTEM.DBWLM.SYSTEM_ID") && registry.contains(guid), registry);

    server = DBWLMServer.start(0);
    assertEquals(1, mbs.queryNames(service, null).size());
    server.stop();
    assertTrue(mbs.queryNames(new ObjectName("oracle.dbwlm:*"), null).isEmpty());
  }

  private static Logger logger(String name)
  {
    Logger logger = Logger.getLogger(name);
    LOGGERS.add(logger);
    return logger;
  }
}

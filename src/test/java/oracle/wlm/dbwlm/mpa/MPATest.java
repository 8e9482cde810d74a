/*
 * Runs the MPA end to end on a temporary clusterware home. The setup has pool sales, database orcl
 * with instance orcl_1 on this node, and a meminfo file that reports little free memory. The test
 * builds the container's factory context, creates and starts the MPA instance, then starts its
 * mediator for a local deployment. It then polls the GOM logger's messages until the server's RED
 * risk message appears or about ten seconds pass. Finally it checks the pool and server audit
 * messages and the QOSM_MPA_RISK event written to the cluster events file. The system properties
 * set during setup are cleared after each test so they don't leak into other tests in the same
 * JVM.
 */
package oracle.wlm.dbwlm.mpa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.MBeanServerFactory;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.cluster.wlm.dbwlm.DBWLMController;
import oracle.cluster.wlm.dbwlm.DBWLMFactoryCommonImpl;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.clsce.impl.ClusterEventsNative;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The MPA instance the factory creates for the stand-in cluster: its module samples this node's
 * memory (a meminfo file of the test's) and puts the node of pool sales, where database orcl runs,
 * at risk RED when its free memory, the caches counted free, is below the default 512000 kB: the
 * audit says so and the MPA event is published.
 */
class MPATest
{
  /** the container's loggers, held: the logging keeps its loggers only weakly */
  private static final java.util.List<Logger> LOGGERS = new java.util.ArrayList<Logger>();

  /**
   * Clears the three system properties the test sets and resets CRSRegistry's home, so later tests
   * in the same JVM don't pick up this test's temporary files.
   */
  @AfterEach
  void release()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("oracle.evc.meminfo");
    CRSRegistry.useHome(null);
  }

  @Test
  void lowMemoryPutsTheServerAtRisk() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    // The OLR location is looked up after srvm.olr.loc is set, so it points into cfg. The file
    // written there names the temporary CRS home as crs_home.
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    // The OCR properties file starts with empty SYSTEM and DATABASE keys, and the next line points
    // the OCR file property at it.
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    Clusterware crsctl = new Clusterware(home);
    // The resource types are created before the pool and the database resource of type
    // ora.database.type are added.
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    ServerFactory.getInstance().createServerPool("sales", 1, 1, 5);
    // SERVER_POOLS names the pool as ora.sales, while it was created above as sales. The
    // SERVERNAME-qualified attribute gives the instance on this node the name orcl_1.
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.orcl.db", "-type", "ora.database.type", "-attr",
        "DB_UNIQUE_NAME=orcl,ORACLE_HOME=" + home + ",DATABASE_TYPE=RAC,SERVER_POOLS=ora.sales,"
        + "USR_ORA_INST_NAME@SERVERNAME(" + node + ")=orcl_1"});
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.orcl.db"});
    Path meminfo = cfg.resolve("meminfo");
    // Free memory counting the caches is MemFree 100000 + Buffers 50000 + Cached 100000 = 250000
    // kB. That is below the 512000 kB default, so the node should be rated RED.
    Files.writeString(meminfo, "MemTotal: 8000000 kB\nMemFree: 100000 kB\nBuffers: 50000 kB\nCached: 100000 kB\n"
        + "SwapTotal: 0 kB\nSwapFree: 0 kB\n");
    System.setProperty("oracle.evc.meminfo", meminfo.toString());

    // the container's loggers: their handlers given, as the host gives them; the audit read
    List<String> audit = Collections.synchronizedList(new ArrayList<String>());
    // Each of the three container loggers gets a handler that discards records.
    for (String name : new String[] {"oracle.wlm.gomlogger", "oracle.wlm.mpalogger", "oracle.wlm.dbwlmlogger"})
      logger(name).addHandler(new Handler() {
        public void publish(LogRecord record) {}
        public void flush() {}
        public void close() {}
      });
    // Collects each GOM log message so the checks below can search the audit text. The list is
    // synchronized because messages may arrive from the MPA's own threads while the test thread
    // reads it.
    Handler auditReader = new Handler() {
      public void publish(LogRecord record) { audit.add(record.getMessage()); }
      public void flush() {}
      public void close() {}
    };
    DBWLMLogger.getGOMLogger().addHandler(auditReader);
    Version version = new Version();
    TestHookDispatcher hooks = new TestHookDispatcherImpl();
    WLMFactoryContext ctx = new WLMFactoryContext() {
      public WLMLogger getLogger() { return DBWLMLogger.getDBWLMLogger(); }
      public WLMLogger getMPALogger() { return DBWLMLogger.getMPALogger(); }
      public WLMLogger getGOMLogger() { return DBWLMLogger.getGOMLogger(); }
      public TestHookDispatcher getTestHookDispatcher() { return hooks; }
      public Map<String, String> getInitialConfig() { return Map.of(); }
      public Version getVersion() { return version; }
      public WLMPersistenceMgr getPersistenceMgr() { return null; }
    };
    // The factory and the DBWLMController each get their own newly created MBean server.
    DBWLMFactoryCommonImpl factory = new DBWLMFactoryCommonImpl(ctx, MBeanServerFactory.newMBeanServer(),
        new DBWLMController(ctx, MBeanServerFactory.newMBeanServer()));
    WLMCommonInstance mpa = factory.createMPAInstance(new ServiceMgrAssemblyHelperImpl().getClusterGUID(), version);
    // The instance is started first, then its mediator with WLMDeployment.LOCAL.
    mpa.start();
    mpa.getWLMMediator().start(WLMDeployment.LOCAL);
    try
    {
      String red = "The violation risk level of server " + node + " is RED.";
      // Polls up to 100 times, sleeping 100 ms each time, so it waits at most about 10 s. It stops
      // early once the server's RED message has been logged.
      for (int i = 0; i < 100 && audit.stream().noneMatch(m -> m.contains(red)); i++)
        Thread.sleep(100);
      // WLMG-1014 carries the pool's RED level and WLMG-1015 carries the server's. Each failure
      // message prints the whole audit.
      assertTrue(audit.stream().anyMatch(m -> m.contains("WLMG-1014") && m.contains("sales is RED")), audit.toString());
      assertTrue(audit.stream().anyMatch(m -> m.contains("WLMG-1015") && m.contains(red)), audit.toString());
      // The published event is keyed ora.mpa.<pool>.<node> and carries the state RED.
      String events = Files.readString(ClusterEventsNative.file().toPath());
      assertTrue(events.contains("QOSM_MPA_RISK") && events.contains("KEY='ora.mpa.sales." + node + "'")
                 && events.contains("STATE='RED'"), events);
    }
    finally
    {
      // Runs even when an assertion fails, so the instance is stopped and the audit reader is
      // taken off the shared GOM logger.
      mpa.stop();
      DBWLMLogger.getGOMLogger().removeHandler(auditReader);
    }
  }

  /**
   * Puts the logger into LOGGERS before returning it, so the handlers added in the test stay on
   * the same Logger object.
   */
  private static Logger logger(String name)
  {
    Logger logger = Logger.getLogger(name);
    LOGGERS.add(logger);
    return logger;
  }
}

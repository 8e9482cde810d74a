package oracle.wlm.dbwlm.srvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The workload manager's clusterware adapter on the stand-in clusterware: a policy-managed
 * database in pool sales, its service started and stopped on the pool's server, the server moved
 * out of the pool; the connect string prefix once the cluster has a SCAN.
 */
class SRVMAdapterTest
{
  @AfterEach
  void release()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  @Test
  void poolsDatabasesAndServicesOfTheCluster() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    Clusterware crsctl = new Clusterware(home);
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    ServerFactory.getInstance().createServerPool("sales", 1, 1, 5);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.orcl.db", "-type", "ora.database.type", "-attr",
        "DB_UNIQUE_NAME=orcl,ORACLE_HOME=" + home + ",DATABASE_TYPE=RAC,SERVER_POOLS=ora.sales,USR_ORA_DOMAIN=example.com,"
        + "USR_ORA_INST_NAME@SERVERNAME(" + node + ")=orcl_1"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.orcl.oltp.svc", "-type", "ora.service.type", "-attr",
        "SERVICE_NAME=oltp,SERVER_POOLS=ora.sales,CARDINALITY=UNIFORM,START_DEPENDENCIES=hard(ora.orcl.db)"});
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.orcl.db"});

    SRVMAdapter srvm = new SRVMAdapterFactoryV12102Impl().getSRVMAdapter();
    assertEquals(Set.of("Generic", "Free", "sales"), srvm.getAllServerPools());
    assertEquals(Set.of(node), srvm.getServers("sales"));
    assertEquals(Map.of("orcl", Set.of("oltp")), srvm.getServices("sales", false));
    assertEquals(Map.of("orcl", Set.of("orcl_1")), srvm.getOnlineDBInstances("sales"));
    assertEquals("example.com", srvm.getDatabaseDomain("orcl"));
    assertEquals(node, srvm.getInstNodeName("orcl", "orcl_1"));

    srvm.startService("orcl", Set.of("oltp"), node);
    ServiceAttributeTriplet oltp = srvm.getServiceStates("sales").get("orcl").get("oltp");
    assertEquals(Map.of(node, true), oltp.getRunningStateOnNode());
    assertEquals(1, oltp.getCardinality());
    srvm.stopService("orcl", Set.of("oltp"), node);
    assertTrue(srvm.getServersRunningService("orcl", "oltp").isEmpty());

    srvm.relocateServers(true, srvm.getFreeSPName(), List.of(node));
    assertEquals(Set.of(node), srvm.getServers("Free"));
    assertTrue(srvm.getOnlineDBInstances("sales").get("orcl").isEmpty());
    assertThrows(StateChangeException.class, () -> srvm.getServerPoolMaxSize("nosuch"));

    // the connect string prefix: the SCAN's name and its listener's port
    assertThrows(StateChangeException.class, srvm::getConnectionStringPrefix);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.scan1.vip", "-type", "ora.scan_vip.type", "-attr",
        "SCAN_NAME=sales-scan.example.com,NETNUM=1,USR_ORA_VIP=127.0.0.1"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.LISTENER_SCAN1.lsnr", "-type", "ora.scan_listener.type",
        "-attr", "ENDPOINTS=TCP:1521,NETNUM=1,START_DEPENDENCIES=hard(ora.scan1.vip)"});
    assertEquals("(ADDRESS=(PROTOCOL=tcp)(HOST=sales-scan.example.com)(PORT=1521))", srvm.getConnectionStringPrefix());
  }
}

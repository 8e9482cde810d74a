/*
 * Builds a clusterware home in a temp directory and points the local registry location at it. It
 * then registers the management database and its listener as resources, so that GHSPersistence can
 * derive JDBC properties. The listener port comes from the listener resource's ENDPOINTS
 * attribute. The URL, user and password need the database resource running and the schema secret
 * stored in the MGMTDB wallet. System properties and the registry home are set by the test and
 * cleared after each one.
 */
package oracle.gridhome.repository12201;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.util.SRVMContext;
import oracle.cluster.wallet.CLSW;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The fleet repository's JDBC properties: the management database found through the clusterware,
 * the schema's password from the wallet MGMTDB.
 */
class GHSPersistenceTest {

  @TempDir
  Path dir;

  @AfterEach
  void release() {
    // Clears the properties and registry home this test set, so later tests do not find its
    // clusterware.
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("standin.clsw.file");
    CRSRegistry.useHome(null);
  }

  @Test
  void propertiesOfTheRunningManagementDatabase() throws Exception {
    File home = dir.resolve("grid").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    // The system layer is asked for the registry config location only after srvm.olr.loc is set.
    // The crs_home line written there points the lookup at the new home.
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    System.setProperty("standin.clsw.file", dir.resolve("clsw.properties").toString());
    // Initialised after the registry location and wallet file properties are set.
    SRVMContext.getInstance().init();
    Clusterware crsctl = new Clusterware(home);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.mgmtdb", "-type", "cluster_resource"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.MGMTLSNR.lsnr", "-type", "ora.listener.type",
                                       "-attr", "ENDPOINTS=TCP:1525"});
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.MGMTLSNR.lsnr"});
    // The port is parsed from ENDPOINTS=TCP:1525 once the listener resource has started.
    assertEquals(1525, GHSPersistence.getDBListenerPort());
    // the database does not run: no instance to connect to
    assertThrows(PersistenceException.class, GHSPersistence::getPersistenceProperties);

    crsctl.run("crsctl", new String[] {"start", "resource", "ora.mgmtdb"});
    // With the database resource started, the node it reports is the local node.
    assertEquals(node, GHSPersistence.getDBNodeName());
    // The secret goes into wallet MGMTDB under key GHSUSER12201 with an empty wallet password. The
    // wallet is closed again before the properties are read.
    CLSW w = CLSW.getInstance();
    w.initializeCLSW();
    w.openWallet("MGMTDB", "");
    w.setSecret("MGMTDB", "", "GHSUSER12201", "ghspw1");
    w.terminateCLSW();
    Properties p = GHSPersistence.getPersistenceProperties();
    // The URL combines the database node and the listener port with fixed service and instance
    // names.
    assertEquals("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node
                 + ")(PORT=1525)))(CONNECT_DATA=(SERVICE_NAME=_mgmtdb)(INSTANCE_NAME=-MGMTDB)))",
                 p.getProperty(GHSPersistence.JDBC_URL));
    assertEquals("GHSUSER12201", p.getProperty(GHSPersistence.JDBC_USER));
    assertEquals("ghspw1", p.getProperty(GHSPersistence.JDBC_PASSWORD));
  }
}

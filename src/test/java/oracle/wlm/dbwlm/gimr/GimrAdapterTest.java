/*
 * Checks how GimrAdapter finds the management repository's connect string and password as
 * clusterware resources are added and started, and how it classifies SQL errors. The first test
 * installs clusterware files under a temporary folder and points the OLR location and the wallet
 * file there through system properties. It then moves step by step from nothing configured to a
 * running listener and database, and from an empty wallet to a filled one. Each step relies on the
 * state the one before left.
 */
package oracle.wlm.dbwlm.gimr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.time.OffsetDateTime;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.util.SRVMContext;
import oracle.cluster.wallet.CLSW;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;
import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The management database's connect string and password for the workload manager, from the
 * clusterware (ora.mgmtdb, the listener MGMTLSNR) and its wallet MGMTDB.
 */
class GimrAdapterTest {

  @TempDir
  Path dir;

  @AfterEach
  void release() {
    // Clears both system properties and the registry's home, so the next test starts with no
    // clusterware configured.
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("standin.clsw.file");
    CRSRegistry.useHome(null);
  }

  /**
   * Discards every message and reports nothing as loggable.
   */
  private static final WLMLogger QUIET = new WLMLogger() {
    public void log(WLMLogLevel l, String m) {}
    public void log(WLMLogLevel l, String m, Object p) {}
    public void log(WLMLogLevel l, String m, Object[] p) {}
    public void log(WLMLogLevel l, String m, Throwable t) {}
    public void entering(String c, String m, Object p) {}
    public void entering(String c, String m, Object[] p) {}
    public void entering(String c, String m) {}
    public void exiting(String c, String m) {}
    public void exiting(String c, String m, Object r) {}
    public boolean isLoggable(WLMLogLevel l) { return false; }
  };

  @Test
  void connectStringAndPasswordOfTheRunningRepository() throws Exception {
    File home = dir.resolve("grid").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    // The OLR config file is found through srvm.olr.loc and gets a crs_home entry pointing at the
    // installed home, all before SRVMContext is initialised.
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    System.setProperty("standin.clsw.file", dir.resolve("clsw.properties").toString());
    SRVMContext.getInstance().init();
    GimrAdapter ga = new GimrAdapter(new TestHookDispatcherImpl(), QUIET);
    CRSCluster cluster = new CRSCluster("fleet1", "scan:1521");
    CycleId cycle = new CycleId(OffsetDateTime.now());

    // not configured: no connect string on a standalone cluster
    assertEquals("", ga.getGIMRConnectString(cycle, cluster).getConnectString());

    Clusterware crsctl = new Clusterware(home);
    // Both resources are added but not started. The listener's endpoint supplies the port 1525
    // later seen in the connect string.
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.mgmtdb", "-type", "cluster_resource"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.MGMTLSNR.lsnr", "-type", "ora.listener.type",
                                       "-attr", "ENDPOINTS=TCP:1525"});
    // configured, nothing running: the listener gives no addresses (PRCN-3045), a GIMR error
    assertEquals(DataCollectionError.ErrorType.GIMR,
                 ga.getGIMRConnectString(cycle, cluster).getError().getErrorType());
    // the listener runs, the database does not
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.MGMTLSNR.lsnr"});
    // With only the listener up, the call throws rather than returning an error.
    assertThrows(WLMUncheckedInfrastructureProblemException.class,
                 () -> ga.getGIMRConnectString(cycle, cluster));

    crsctl.run("crsctl", new String[] {"start", "resource", "ora.mgmtdb"});
    // The host is this node's name, and the port comes from the listener's ENDPOINTS attribute.
    assertEquals("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=1525)))"
                 + "(CONNECT_DATA=(SERVICE_NAME=_mgmtdb)(INSTANCE_NAME=-MGMTDB)))",
                 ga.getGIMRConnectString(cycle, cluster).getConnectString());

    DataCollectionError noPassword = ga.getPassword(cycle, cluster, GIMRConnection.DBID).getError();
    assertEquals(DataCollectionError.ErrorType.CRED, noPassword.getErrorType());
    // With nothing in the wallet, the error is a credential error numbered 1004.
    assertEquals(1004, noPassword.getErrorNum());
    CLSW w = CLSW.getInstance();
    w.initializeCLSW();
    // A secret for QOS is stored in wallet MGMTDB, and the wallet is closed before the adapter
    // reads it.
    w.openWallet("MGMTDB", "");
    w.setSecret("MGMTDB", "", "QOS", "qospw1");
    w.terminateCLSW();
    assertEquals("qospw1", new String(ga.getPassword(cycle, cluster, GIMRConnection.DBID).getPassword()));
  }

  @Test
  void sqlErrorsOfTheRepositoryAreCredentialOrGimrErrors() {
    GimrAdapter ga = new GimrAdapter(new TestHookDispatcherImpl(), QUIET);
    CRSCluster cluster = new CRSCluster("fleet1", "scan:1521");
    CycleId cycle = new CycleId(OffsetDateTime.now());
    // An invalid-password error maps to a credential error. The lost connection is a GIMR error
    // numbered 1003, and the missing table gets number 1002.
    DataCollectionError refused = ga.getErrorReturn(cycle, cluster, new SQLException("invalid password", "72000", 1017));
    assertEquals(DataCollectionError.ErrorType.CRED, refused.getErrorType());
    DataCollectionError lost = ga.getErrorReturn(cycle, cluster, new SQLException("end-of-file", "08006", 3113));
    assertEquals(DataCollectionError.ErrorType.GIMR, lost.getErrorType());
    assertEquals(1003, lost.getErrorNum());
    assertEquals(1002, ga.getErrorReturn(cycle, cluster, new SQLException("table missing", "42000", 942)).getErrorNum());
  }
}

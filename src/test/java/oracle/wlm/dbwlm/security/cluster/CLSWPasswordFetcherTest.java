/*
 * Checks that CLSWPasswordFetcher reads a database's password from its APPQOSDB wallet. The test
 * writes a wallet for orcl holding the APPQOSSYS secret into a temporary file, then asks for
 * orcl's password and for one of sales, which has no wallet. For sales it expects a CRED error
 * carrying the database name and the cluster's physical domain id.
 */
package oracle.wlm.dbwlm.security.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.time.OffsetDateTime;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.wallet.CLSW;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.security.ProviderReturn;
import oracle.wlm.servercommon.datacollection.CycleId;

/**
 * A database's QoS password comes from its APPQOSDB wallet in the clusterware's wallets.
 */
class CLSWPasswordFetcherTest {

  @TempDir
  Path dir;

  /**
   * Clears the wallet file property so later tests don't read this test's temporary wallet.
   */
  @AfterEach
  void release() {
    System.clearProperty("standin.clsw.file");
  }

  @Test
  void passwordOfTheDatabasesWalletOrACredentialError() throws Exception {
    // The property is set before CLSW.getInstance, so the wallet lives in the JUnit temporary
    // directory.
    System.setProperty("standin.clsw.file", dir.resolve("clsw.properties").toString());
    CLSW w = CLSW.getInstance();
    w.initializeCLSW();
    w.openWallet("APPQOSDB", "orcl");
    w.setSecret("APPQOSDB", "orcl", "APPQOSSYS", "welcome1");
    // The wallet session is ended before the fetcher reads the secret back on its own.
    w.terminateCLSW();
    CRSCluster cluster = new CRSCluster("fleet1", "scan:1521");
    CLSWPasswordFetcher f = new CLSWPasswordFetcher();

    ProviderReturn ok = f.getPassword(new CycleId(OffsetDateTime.now()), cluster, "orcl");
    assertEquals("welcome1", new String(ok.getPassword()));

    // sales has no wallet, so the fetcher returns an error instead of a password.
    ProviderReturn missing = f.getPassword(new CycleId(OffsetDateTime.now()), cluster, "sales");
    assertTrue(missing.isErrorReturn());
    assertEquals(DataCollectionError.ErrorType.CRED, missing.getError().getErrorType());
    assertEquals("sales", missing.getError().getStoreId());
    // The physical domain id is /CRSCluster/ followed by the cluster name, fleet1.
    assertEquals("/CRSCluster/fleet1", missing.getError().getPhysDomainId());
  }
}

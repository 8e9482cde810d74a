package oracle.security.admin.wltmgr.owmo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Path;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWallet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OwmoClientTest
{
  @TempDir
  Path dir;

  @Test
  void requestsInstallsAndReloadsCertificate() throws Exception
  {
    String wallet = dir.resolve("wallet").toString();
    OwmoClient owm = new OwmoClient();
    owm.createNewEmptyWallet("welcome1");
    assertTrue(owm.createCertificateRequest("cn=db1, o=test", 1024));
    assertEquals(1, owm.getKpCount());
    assertEquals(1, owm.getCertStatus(0));
    String req = owm.getB64CertReq(0);
    assertTrue(req.startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"), req);
    assertTrue(owm.storeAsWallet(wallet));

    // a CA signs the request
    OracleWallet ca = new OracleWallet();
    ca.create("ca_pass1".toCharArray());
    ca.createSelfSigned(new X500Principal("CN=Root,O=test"), 2048, 30);
    String caPem = ca.exportCertB64(new X500Principal("CN=Root,O=test"));
    String certPem = new String(ca.createCert(new ByteArrayInputStream(req.getBytes()), 30, null, null, null).readAllBytes());

    assertFalse(owm.loadWallet(wallet, "wrong"));
    assertTrue(owm.loadWallet(wallet, "welcome1"));
    assertEquals("CN=db1,O=test", owm.getUserCertReq(0).getSubName());
    // not installed while its issuer is not trusted
    assertEquals(-2, owm.installB64Cert("NZDST_CERTIFICATE", certPem));
    assertEquals(0, owm.installB64Cert("NZDST_CLEAR_PTP", caPem));
    assertEquals(0, owm.installB64Cert("NZDST_CERTIFICATE", certPem));
    assertTrue(owm.storeWallet(wallet));
    owm.closeWallet();

    assertTrue(owm.loadWallet(wallet, "welcome1"));
    assertEquals(2, owm.getCertStatus(0));
    assertEquals(1, owm.getTrustedCertCount());
    assertEquals("CN=db1,O=test", owm.getUserCert(0).getSubName());
    assertEquals("CN=Root,O=test", owm.getUserCert(0).getIssuerName());
    assertTrue(owm.getB64EncPrivateKey(0).startsWith("-----BEGIN ENCRYPTED PRIVATE KEY-----"));
    assertTrue(owm.isValidPassword("welcome1"));

    // removing the user certificate leaves its request
    assertTrue(owm.deleteUserCert(0));
    assertTrue(owm.storeWallet(wallet));
    assertTrue(owm.loadWallet(wallet, "welcome1"));
    assertEquals(1, owm.getCertStatus(0));
    assertEquals(0, owm.getCertCount());
  }
}

/*
 * Each test runs the repository security tools against an H2 database file in the test's temporary
 * folder. The folder also holds emoms.properties and the key file it names. repository() writes
 * these files before every test and sets system properties for the repository file and the
 * certificate name parts. The tests cover four areas: storing and reading back the root CA,
 * registration password rows, agent keys written to the repository and to the agent's file, and
 * certificates the CA issues for wallets or for requests from the root key folder.
 */
package oracle.sysman.eml.sec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.eml.sec.util.RootCert;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The repository security tools against the stand-in repository (EM_SEC). */
class RepositorySecurityTest
{
  /**
   * NAME and VALUE pair by index into esm.* properties; the HOSTNAME value appears as
   * CN=oms.example in the root certificate's subject.
   */
  private static final String[] NAME = {"DC", "COUNTRY", "STATE", "LOC", "ORG", "ORGUNIT", "HOSTNAME", "EMAIL"};
  private static final String[] VALUE = {"com", "US", "CA", "Redwood", "Example", "EM", "oms.example", "em@example.com"};

  @TempDir
  Path dir;

  @BeforeEach
  void repository() throws Exception
  {
    // A file database under the temporary folder, so each test opens its own repository rather
    // than sharing an in-memory one.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Files.writeString(dir.resolve("emkey"), "the-em-key\n");
    Files.writeString(dir.resolve("emoms.properties"),
                      "oracle.sysman.eml.mntr.emdRepConnectDescriptor=(DESCRIPTION=(CONNECT_DATA=(SID=emrep)))\n"
                      + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=pw\n"
                      + "oracle.sysman.emkeyfile=" + dir.resolve("emkey") + "\n");
    // Clearing emConsoleMode and rootPassword stops values left elsewhere in the JVM from reaching
    // these tools.
    System.setProperty("repositoryPropertiesFile", dir.resolve("emoms.properties").toString());
    System.clearProperty("emConsoleMode");
    System.clearProperty("rootPassword");
    for (int i = 0; i < NAME.length; i++)
      System.setProperty("esm." + NAME[i], VALUE[i]);
  }

  @Test
  void rootCertificateIsStoredInTheRepositoryAndReadBack() throws Exception
  {
    // Element 0 holds the certificate's bytes, which a later test reads as a certificate. Both
    // elements go to storeCA with the same password "capw".
    Vector certAndKey = new RootCert().getKeyAndCertificate("capw", dir.toString());
    new GenRootCert().storeCA((byte[])certAndKey.elementAt(0), (byte[])certAndKey.elementAt(1), "capw");

    String b64 = new RepRootCert().getRootCertB64();
    X509Certificate cert = (X509Certificate)CertificateFactory.getInstance("X.509")
      .generateCertificate(new ByteArrayInputStream(b64.getBytes()));
    // getKeyAndCertificate also writes b64certificate.txt into the folder, and the repository's
    // copy must match it exactly.
    assertEquals(Files.readString(dir.resolve("b64certificate.txt")), b64);
    assertEquals(cert.getSubjectX500Principal(), cert.getIssuerX500Principal());
    assertTrue(cert.getSubjectX500Principal().getName().contains("CN=oms.example"));
    // Subject equal to issuer and getBasicConstraints() of at least 0 (it is -1 for a non-CA
    // certificate) show a self-signed CA; verify throws if the signature fails.
    assertTrue(cert.getBasicConstraints() >= 0);
    cert.verify(cert.getPublicKey());
  }

  @Test
  void registrationPasswordIsCheckedAgainstTheRowsWritten() throws Exception
  {
    // The second row carries a date already past, so it exists but should not be accepted.
    new InsertIpwRow().insertIpw(new String[] {"agentpw", "for host1", "one-time", "2999-12-31"});
    new InsertIpwRow().insertIpw(new String[] {"oldpw", "expired", "one-time", "2001-01-01"});

    InstallPassword ipw = new InstallPassword();
    // 0 for the live password; 2 both for the expired one and for one never written.
    assertEquals(0, ipw.storeIPWDigest("agentpw"));
    assertEquals(2, ipw.storeIPWDigest("oldpw"));
    assertEquals(2, ipw.storeIPWDigest("unknown"));
    // Both rows written are returned, including the expired one.
    assertEquals(2, new SecRepOperation().getIpwRows(false, "jdbc:oracle:thin:@x", "sysman", "pw", null, "k").size());
  }

  @Test
  void agentKeyGoesToTheRepositoryAndObfuscatedToTheAgentsWallet() throws Exception
  {
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@x", "sysman", "pw"))
    {
      // The key is written for host1 and port 3872, then read back directly from EM_AGENT_KEYS.
      assertTrue(AgentKeyUtil.storeInRepository(c, "host1", "3872", "key1"));
      try (ResultSet rs = c.createStatement().executeQuery("SELECT AGENT_KEY FROM EM_AGENT_KEYS WHERE HOST = 'host1'"))
      {
        assertTrue(rs.next());
        assertEquals("key1", rs.getString(1));
      }
    }
    // storeOnAgent writes repoconn.ora into the folder; Verifier.decypher on its commKey must give
    // back the original key.
    assertTrue(AgentKeyUtil.storeOnAgent(dir.toString(), "key1"));
    Properties p = new Properties();
    try (FileInputStream in = new FileInputStream(dir.resolve("repoconn.ora").toFile()))
    {
      p.load(in);
    }
    assertEquals("key1", Verifier.decypher(p.getProperty("commKey")));
  }

  @Test
  void userWalletHoldsAKeySignedByTheRepositorysCA() throws Exception
  {
    Vector certAndKey = new RootCert().getKeyAndCertificate("capw", dir.toString());
    new GenRootCert().storeCA((byte[])certAndKey.elementAt(0), (byte[])certAndKey.elementAt(1), "capw");

    // createUserWallet writes w/ewallet.p12, a PKCS12 store opened below with the wallet password.
    new WalletUtil().createUserWallet("CN=agent1", "walletpw1", dir.resolve("w").toString(), dir.resolve("ca.txt").toString());
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(dir.resolve("w/ewallet.p12").toFile()))
    {
      ks.load(in, "walletpw1".toCharArray());
    }
    X509Certificate ca = PhaosWallet.readCertificate((byte[])certAndKey.elementAt(0));
    X509Certificate user = null;
    // The last key-entry alias found wins; trusted-certificate entries are skipped.
    for (String a : java.util.Collections.list(ks.aliases()))
      if (ks.isKeyEntry(a))
        user = (X509Certificate)ks.getCertificate(a);
    assertEquals("CN=agent1", user.getSubjectX500Principal().getName());
    // verify throws unless the CA's public key signed the user certificate.
    user.verify(ca.getPublicKey());
  }

  @Test
  void certificateFromTheRootKeyFolderNeedsTheRootKeyPassword() throws Exception
  {
    // Writes the root key and certificate into the folder under password "capw", and returns
    // nothing this test needs.
    new RootCert().getKeyAndCertificate("capw", dir.toString());
    Path req = dir.resolve("req.pem");
    oracle.security.pki.OracleWallet w = new oracle.security.pki.OracleWallet();
    w.create("walletpw1".toCharArray());
    javax.security.auth.x500.X500Principal subject = new javax.security.auth.x500.X500Principal("CN=host2");
    // A 2048-bit key request for CN=host2 is exported in Base64 to req.pem for the filesystem
    // tool.
    w.addCertRequest(subject, 2048);
    Files.writeString(req, w.exportCertReqB64(subject));

    WalletUtilFS fs = new WalletUtilFS(false);
    // The wrong root key password must throw before the right one produces c.pem, signed by the
    // certificate at RootCert.CERT_NAME.
    assertThrows(Exception.class, () -> fs.createCertificateByFilesystem(req.toString(), dir.resolve("c.pem").toString(),
                                                                         dir.toString(), "wrong"));
    fs.createCertificateByFilesystem(req.toString(), dir.resolve("c.pem").toString(), dir.toString(), "capw");
    X509Certificate cert = PhaosWallet.readCertificate(Files.readAllBytes(dir.resolve("c.pem")));
    cert.verify(PhaosWallet.readCertificate(Files.readAllBytes(dir.resolve(RootCert.CERT_NAME))).getPublicKey());
    assertEquals("CN=host2", cert.getSubjectX500Principal().getName());
  }
}

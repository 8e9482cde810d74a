package oracle.security.wallet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWallet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NZWalletTest
{
  @TempDir
  Path dir;

  private static String run(String... args) throws Exception
  {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    System.setErr(new PrintStream(buf, true));
    try {
      NZWallet.main(args);
    }
    finally {
      System.setOut(out);
      System.setErr(err);
    }
    return buf.toString();
  }

  @Test
  void installsTrustPointThenUserCertificate() throws Exception
  {
    // a CA, and a wallet with a request that the CA signs
    OracleWallet ca = new OracleWallet();
    ca.create("ca_pass1".toCharArray());
    ca.createSelfSigned(new X500Principal("CN=Root,O=Test"), 2048, 30);
    Path caCert = Files.writeString(dir.resolve("ca.crt"), ca.exportCertB64(new X500Principal("CN=Root,O=Test")));
    Path wallet = dir.resolve("wallet");
    OracleWallet user = new OracleWallet();
    user.create("welcome1".toCharArray());
    user.addCertRequest(new X500Principal("CN=db1,O=Test"), 2048);
    user.saveAs(wallet.toString());
    String req = user.exportCertReqB64(new X500Principal("CN=db1,O=Test"));
    Path cert = dir.resolve("db1.crt");
    Files.write(cert, ca.createCert(new ByteArrayInputStream(req.getBytes()), 30, null, null, null).readAllBytes());
    String wrl = "file:" + wallet;

    // the user certificate alone: its issuer is not trusted yet, so it stays a request
    String out = run("welcome1", wrl, cert.toString(), "NZDST_CERTIFICATE");
    assertTrue(out.contains("chain is incomplete"), out);
    NZPersona p = NZWallet.getPersonasWithTypeOld(wrl, "welcome1").getPersonabyIndex(0);
    assertEquals(0, p.getCertificateCount());

    assertTrue(run("welcome1", wrl, caCert.toString(), "NZDST_CLEAR_PTP").trim().endsWith("Done"));
    assertTrue(run("welcome1", wrl, cert.toString(), "NZDST_CERTIFICATE").trim().endsWith("Done"));
    p = NZWallet.getPersonasWithTypeOld(wrl, "welcome1").getPersonabyIndex(0);
    assertEquals(1, p.getPTPCount());
    assertEquals(1, p.getCertificateCount());
    assertEquals("CN=db1,O=Test", p.getCertificate(0).getSubName());
    assertEquals("CN=Root,O=Test", p.getCertificate(0).getIssuerName());

    // once more: the wallet already has it
    assertTrue(run("welcome1", wrl, cert.toString(), "NZDST_CERTIFICATE").contains("already installed"));
  }

  @Test
  void refusesWrongPasswordAndUnknownType() throws Exception
  {
    Path wallet = dir.resolve("w");
    OracleWallet w = new OracleWallet();
    w.create("welcome1".toCharArray());
    w.saveAs(wallet.toString());
    Path file = Files.writeString(dir.resolve("x.crt"), "junk");
    try {
      run("wrong", "file:" + wallet, file.toString(), "NZDST_CERTIFICATE");
      throw new AssertionError("opened with a wrong password");
    }
    catch (NZException e) {
      assertTrue(e.getMessage().contains("password"), e.getMessage());
    }
    assertTrue(run("welcome1", "file:" + wallet, file.toString(), "NZDST_OTHER").contains("Unknown Certificate Identity Type"));
    assertTrue(run("welcome1").startsWith("java oracle.security.wallet.NZWallet"));
  }
}

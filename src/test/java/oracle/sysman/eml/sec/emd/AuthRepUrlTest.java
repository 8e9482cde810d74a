/*
 * Builds a CA in a temporary folder and a wallet for CN=localhost signed by it. It then serves
 * that wallet over HTTPS on a free local port. AuthRepUrl and CheckURLAvailability are pointed at
 * the server through emd.properties, whose emdRootCertLoc names the CA file to trust. A second
 * AuthRepUrl made after emdRootCertLoc names an empty file must find no trusted chain.
 */
package oracle.sysman.eml.sec.emd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import oracle.sysman.eml.sec.PhaosWallet;
import oracle.sysman.eml.sec.WalletUtilFS;
import oracle.sysman.eml.sec.util.RootCert;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The agent's checks of the console's HTTPS address, trusting the console's CA (emdRootCertLoc). */
class AuthRepUrlTest
{
  @TempDir
  Path dir;

  @Test
  void hostDNIsTheRootOfAChainThatTheTrustedCASigned() throws Exception
  {
    String[] name = {"DC", "COUNTRY", "STATE", "LOC", "ORG", "ORGUNIT", "HOSTNAME", "EMAIL"};
    // HOSTNAME gives the CA its name ca.example and COUNTRY gets "US"; every other part is "x".
    for (String n : name)
      System.setProperty("esm." + n, n.equals("HOSTNAME") ? "ca.example" : n.equals("COUNTRY") ? "US" : "x");
    new RootCert().getKeyAndCertificate("capw", dir.toString());
    System.setProperty("rootKeyDir", dir.toString());
    // CN=localhost matches the host in the URL below. rootKeyDir and "capw" at index 1 let the
    // wallet be signed by the CA just written.
    new WalletUtilFS(false).createLocalWallet("CN=localhost", dir.resolve("w").toString(), "walletpw1", 30,
                                              new Object[] {null, "capw", null}, null);

    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(dir.resolve("w/ewallet.p12").toFile()))
    {
      ks.load(in, "walletpw1".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, "walletpw1".toCharArray());
    SSLContext ctx = SSLContext.getInstance("TLS");
    // Null trust managers are enough here, since the server only presents its own key.
    ctx.init(kmf.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ctx));
    // Sends "ok" with its exact length of 2 bytes and closes the exchange.
    server.createContext("/em", ex -> { ex.sendResponseHeaders(200, 2); ex.getResponseBody().write("ok".getBytes()); ex.close(); });
    server.start();
    try
    {
      Path props = dir.resolve("emd.properties");
      // The agent's settings file, found through propertiesFile, names the CA's b64 file as its
      // trusted root.
      Files.writeString(props, "emdRootCertLoc=" + dir.resolve("b64certificate.txt") + "\n");
      System.setProperty("propertiesFile", props.toString());
      String url = "https://localhost:" + server.getAddress().getPort() + "/em";

      X509Certificate ca = PhaosWallet.readCertificate(Files.readAllBytes(dir.resolve(RootCert.CERT_NAME)));
      AuthRepUrl auth = new AuthRepUrl(url);
      // Status 0, with the CA's subject DN as the output, means the server's chain ended at the
      // trusted CA.
      assertEquals(0, auth.getAuthStatus());
      assertEquals(ca.getSubjectDN().getName(), auth.getAuthOutput());
      assertEquals(0, new CheckURLAvailability(url).getStatus());

      // The empty file is written after emd.properties points to it but before the next AuthRepUrl
      // is built, and the w folder already exists from the wallet.
      Files.writeString(props, "emdRootCertLoc=" + dir.resolve("w/nothing.txt") + "\n");
      Files.writeString(dir.resolve("w/nothing.txt"), "");
      // without the CA among the trust points, the JDK's own do not take the chain
      assertNull(new AuthRepUrl(url).getAuthOutput());
    }
    finally
    {
      server.stop(0);
    }
  }
}

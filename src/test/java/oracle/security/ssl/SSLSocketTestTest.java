package oracle.security.ssl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWallet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SSLSocketTestTest
{
  @TempDir
  Path dir;

  @Test
  void handshakesWithLoopbackServerTrustedByWallet() throws Exception
  {
    // the server's key and self-signed certificate, and a client wallet that trusts it
    OracleWallet server = new OracleWallet();
    server.create("server_pw1".toCharArray());
    server.createSelfSigned(new X500Principal("CN=localhost,O=Test"), 2048, 10);
    OracleWallet client = new OracleWallet();
    client.create("client_pw1".toCharArray());
    client.importCert(new java.io.ByteArrayInputStream(server.exportCertB64(new X500Principal("CN=localhost,O=Test")).getBytes()), true);
    client.saveAs(dir.toString());

    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(server.getWalletArray(false), "server_pw1".toCharArray());
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
    kmf.init(ks, "server_pw1".toCharArray());
    SSLContext ctx = SSLContext.getInstance("TLS");
    ctx.init(kmf.getKeyManagers(), null, null);
    SSLServerSocket ss = (SSLServerSocket)ctx.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress());
    Thread t = new Thread(() -> {
      try (SSLSocket s = (SSLSocket)ss.accept()) {
        InputStream in = s.getInputStream();
        while (in.read() != '\n') { }
        OutputStream out = s.getOutputStream();
        out.write("HTTP/1.0 200 OK\r\n\r\nhello over tls\n".getBytes());
        out.flush();
      }
      catch (Exception e) {
        // the client reports the failure
      }
    });
    t.start();

    PrintStream saved = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    System.setProperty("CERTDBFILE", dir.toString());
    System.setProperty("CERTDBPASS", "client_pw1");
    try {
      SSLSocketTest.main(new String[] { "localhost", String.valueOf(ss.getLocalPort()) });
    }
    finally {
      System.setOut(saved);
      System.clearProperty("CERTDBFILE");
      System.clearProperty("CERTDBPASS");
      t.join(5000);
      ss.close();
    }
    String out = buf.toString();
    assertTrue(out.contains("Using wallet in " + dir), out);
    assertTrue(out.contains("Negotiated Cipher Suite: TLS_"), out);
    assertTrue(out.contains("-Subjec: CN=localhost,O=Test"), out);
    assertTrue(out.contains("hello over tls"), out);
  }
}

/*
 * Runs an agent's registration end to end through a running console. An H2 repository holds a
 * one-time registration password for host1, and an emctl script under a temporary ORACLE_HOME
 * writes its arguments into the host's wallet file. The agent first asks for the HTTPS port, then
 * trades seeds with the console. A digest built on the wrong seed is refused, and one built on a
 * fresh console seed is accepted. The wallet then served must carry the cyphered agent key.
 * Afterwards the wallet file is gone, the key is stored and the password row is used up.
 */
package oracle.sysman.eml.sec.svlt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.eml.sec.InsertIpwRow;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** An agent's registration through the console: seeds, the registration password, its key and its wallet. */
class GenWalletTest
{
  @TempDir
  Path dir;

  @Test
  void agentWithTheRegistrationPasswordGetsAKeyAndItsWallet() throws Exception
  {
    // The emctl written below is a shell script, so without an executable /bin/sh the test is
    // skipped rather than failed.
    Assumptions.assumeTrue(Files.isExecutable(Path.of("/bin/sh")));
    // The repository's connections go to an H2 file database in Oracle mode under the temporary
    // directory, named through this property.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=(DESCRIPTION=(CONNECT_DATA=(SID=emrep)))\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=pw\n"
                                + "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort=4889\n");
    System.setProperty("repositoryPropertiesFile", settings.toString());
    Files.writeString(dir.resolve("emkey"), "k");
    // The key file's path is appended to the settings file, which the repositoryPropertiesFile
    // property already names.
    Files.writeString(settings, "oracle.sysman.emkeyfile=" + dir.resolve("emkey") + "\n",
                      java.nio.file.StandardOpenOption.APPEND);
    // Stores the registration password agentpw for host1 as one-time; the last query expects no
    // row of this table left once the agent has registered.
    new InsertIpwRow().insertIpw(new String[] {"agentpw", "host1", "one-time", "2999-12-31"});
    // the host's emctl: writes what it was asked to put in the host's wallet
    Path emctl = Files.createDirectories(dir.resolve("oh/bin")).resolve("emctl");
    // The script takes the wallet directory from its third argument, the host, and writes
    // arguments one, two and four to ewallet.p12, so the fetched wallet shows exactly how emctl
    // was called.
    Files.writeString(emctl, "#!/bin/sh\nd=" + dir.resolve("oh/j2ee/OC4J_EM/applications/em/em/wallets") + "/$3\n"
                             + "mkdir -p $d && printf %s \"$1 $2 $4\" > $d/ewallet.p12\n");
    emctl.toFile().setExecutable(true);
    // The old ORACLE_HOME is kept so the finally block can restore it, or clear it if it was
    // unset.
    String home = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", dir.resolve("oh").toString());

    // Port 0 lets the server pick a free port, which getPort reads back for the URLs.
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[0]);
    server.start();
    try
    {
      String base = "http://127.0.0.1:" + server.getPort() + "/em/";
      // The query step answers with the HTTPS port from the settings file, 4889.
      assertEquals("4889", get(base + "genwallet/?reqstatus=query"));
      String omsSeed = get(base + "genwallet/?reqstatus=init&agentseed=777");
      String md5 = SecUtil.getMD5Str("agentpw");
      // agentAuth is the MD5 of the password's MD5 followed by the console seed; using "0" in
      // place of that seed must give AUTHERROR, while pwdSelect is the MD5 of the password's MD5.
      assertEquals("AUTHERROR", get(base + "genwallet/?reqstatus=auth&agentseed=777&agentAuth=" + SecUtil.getMD5Str(md5 + "0")
                                    + "&pwdSelect=" + SecUtil.getMD5Str(md5) + "&host=host1&port=3872"));
      // A new init gives a fresh console seed, and the correct digest is built from that seed.
      omsSeed = get(base + "genwallet/?reqstatus=init&agentseed=777");
      assertEquals("AUTHOK", get(base + "genwallet/?reqstatus=auth&agentseed=777&agentAuth=" + SecUtil.getMD5Str(md5 + omsSeed)
                                 + "&pwdSelect=" + SecUtil.getMD5Str(md5) + "&host=host1&port=3872"));

      // The key is derived from the agent seed 777, the console seed and the password's MD5; the
      // wallet must read "secure genwallet" followed by the cyphered key, arguments one, two and
      // four of the script.
      String key = Verifier.generateAgtKey("777", omsSeed, md5);
      assertEquals("secure genwallet " + Verifier.cypher(key), get(base + "wallets/host1/ewallet.p12"));
      // the servlet deletes the wallet once it has sent it
      Path sent = dir.resolve("oh/j2ee/OC4J_EM/applications/em/em/wallets/host1/ewallet.p12");
      // Waits at most 50 times 20 ms, about one second, for the servlet to delete the wallet after
      // sending it.
      for (int i = 0; i < 50 && Files.exists(sent); i++)
        Thread.sleep(20);
      assertFalse(Files.exists(sent));
      // One row gives both the stored agent key and the number of registration password rows left;
      // the expected count is 0.
      try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@x", "sysman", "pw");
           ResultSet rs = c.createStatement().executeQuery("SELECT AGENT_KEY, (SELECT COUNT(*) FROM EM_IPW_INFO) FROM EM_AGENT_KEYS"))
      {
        rs.next();
        assertEquals(key, rs.getString(1));
        assertEquals(0, rs.getInt(2));
      }
    }
    finally
    {
      // Stops the console and restores ORACLE_HOME; the other system properties set above remain
      // as they are.
      server.stop();
      if (home == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", home);
    }
  }

  /**
   * Reads the whole response body as UTF-8 and trims it, so a trailing newline does not break the
   * equality checks.
   */
  private static String get(String url) throws Exception
  {
    try (InputStream in = new URL(url).openStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    }
  }
}

/*
 * Tests configureGIInstall with the ROOT method against an Apache MINA SSH server on this host,
 * which both node names reach. Before each test the server takes a free port, accepts only root
 * with password rootpw and runs commands in a process shell. MinaChannel and JSChChannel are
 * pointed at that port and reset after the test. The test writes an executable root.sh and checks
 * progress reports, per-node status and output. A second run with a wrong password must fail on
 * the first node.
 */
package oracle.cluster.impl.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.impl.priv.JSChChannel;
import oracle.cluster.impl.priv.MinaChannel;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.ConfigurationSetupFactory;
import oracle.cluster.install.FirstNodeException;
import oracle.cluster.install.NodeStatus;
import oracle.cluster.install.RootConfigurationProgressListener;
import oracle.cluster.install.UserInfo;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellCommandFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The root script of a grid infrastructure install run on the cluster's nodes as root (the nodes'
 * SSH servers, here one of this host).
 */
class ConfigurationSetupImplTest
{
  @TempDir
  Path dir;

  private SshServer m_sshd;

  @BeforeEach
  void startNodes() throws Exception
  {
    m_sshd = SshServer.setUpDefaultServer();
    // Port 0 lets the operating system pick a free port, and getPort after start returns the port
    // that was picked.
    m_sshd.setPort(0);
    // The generated host key is kept in the temp directory, so it is removed with the test's
    // files.
    m_sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(dir.resolve("host.ser")));
    m_sshd.setPasswordAuthenticator((user, password, session) -> "root".equals(user) && "rootpw".equals(password));
    m_sshd.setCommandFactory(ProcessShellCommandFactory.INSTANCE);
    m_sshd.start();
    // Both channel classes get the port, so whichever of them the setup connects with reaches this
    // server.
    MinaChannel.setSSHPort(m_sshd.getPort());
    JSChChannel.setSSHPort(m_sshd.getPort());
  }

  @AfterEach
  void stopNodes() throws Exception
  {
    // The port setting goes back to 0 before the server stops, so this test's port does not stay
    // set for later tests.
    MinaChannel.setSSHPort(0);
    JSChChannel.setSSHPort(0);
    m_sshd.stop(true);
  }

  @Test
  void rootShRunsOnTheFirstNodeThenOnTheOthers() throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("gi"));
    Path script = Files.writeString(home.resolve("root.sh"), "#!/bin/sh\necho configured $1\n");
    // root.sh must be executable for the remote shell to run it.
    Files.setPosixFilePermissions(script, PosixFilePermissions.fromString("rwxr-xr-x"));
    ConfigurationSetup setup = ConfigurationSetupFactory.getInstance().getConfigSetupInstance(home.toString());
    List<Integer> progress = new ArrayList<>();
    setup.setProgressMonitor(new RootConfigurationProgressListener()
    {
      public void setStatus(String status)
      {
      }

      public void updateProgress(int percent)
      {
        progress.add(percent);
      }
    });

    HashMap<String, NodeStatus> results = new HashMap<>();
    setup.configureGIInstall(ConfigurationSetup.ConfigMethod.ROOT, new String[] { "localhost", "127.0.0.1" }, true,
                             new UserInfo("root", "rootpw"), results);
    // Two nodes give exactly three progress reports, 0, 50 and 100, in that order.
    assertEquals(List.of(0, 50, 100), progress);
    assertTrue(results.get("localhost").getStatus());
    // root.sh prints "configured" and then its first argument; after trim only "configured" is
    // left, so the script ran with no argument.
    assertEquals("configured", results.get("127.0.0.1").getStdOut().trim());

    HashMap<String, NodeStatus> refused = new HashMap<>();
    // The password is wrong, so login fails on localhost, the first node, and the call throws
    // FirstNodeException.
    assertThrows(FirstNodeException.class, () -> setup.configureGIInstall(ConfigurationSetup.ConfigMethod.ROOT,
        new String[] { "localhost", "127.0.0.1" }, true, new UserInfo("root", "wrong"), refused));
    // The first node's failure is recorded, and the second node gets no entry, so nothing ran on
    // it after the first node failed.
    assertFalse(refused.get("localhost").getStatus());
    assertFalse(refused.containsKey("127.0.0.1"));
  }
}

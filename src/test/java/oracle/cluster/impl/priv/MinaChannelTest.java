/*
 * Tests that MinaChannel, given no password but a private key file, logs in by public key and
 * copies a file over SFTP. The test writes a fresh RSA key in OpenSSH format to a file and starts
 * a MINA server on a free port that accepts only that key and serves SFTP. It points MinaChannel
 * at the port, puts a.txt to b.txt and compares the contents. The port setting and the server are
 * reset in finally.
 */
package oracle.cluster.impl.priv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;

import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SFTP channel against an SSH server of this host.
 */
class MinaChannelTest
{
  @TempDir
  Path dir;

  @Test
  void logsInWithAKeyFileWhenNoPasswordIsGiven() throws Exception
  {
    KeyPair key = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    Path keyFile = dir.resolve("id_rsa");
    try (OutputStream out = Files.newOutputStream(keyFile))
    {
      OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(key, "", null, out);
    }
    SshServer sshd = SshServer.setUpDefaultServer();
    sshd.setPort(0);
    sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(dir.resolve("host.ser")));
    // Only the generated public key is accepted, so a successful put shows that key login was
    // used.
    sshd.setPublickeyAuthenticator((user, pub, session) -> KeyUtils.compareKeys(key.getPublic(), pub));
    // The SFTP subsystem is registered because put copies the file over SFTP.
    sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
    sshd.start();
    MinaChannel.setSSHPort(sshd.getPort());
    try
    {
      Path src = Files.writeString(dir.resolve("a.txt"), "hello\n");
      // The password argument is null while the key file path is set, so the login has to use the
      // key.
      MinaChannel channel = new MinaChannel("localhost", "grid", null, 0, null, null, keyFile.toString(), null);
      channel.put(src.toString(), dir.resolve("b.txt").toString());
      channel.disconnect();
      assertEquals("hello\n", Files.readString(dir.resolve("b.txt")));
    }
    finally
    {
      // The port is set back to 0 before the server stops, even if the copy fails.
      MinaChannel.setSSHPort(0);
      sshd.stop(true);
    }
  }
}

/*
 * Runs commands and moves files on a remote node over SSH with the Apache MINA SSHD client. For a
 * command, createSession builds a fresh client and authenticated session, an exec channel is
 * opened for the command built by ChannelHelper, and RemoteExecutionProcessHandler drives that
 * channel against the ExecutionResult. For a transfer, loginToSftp logs in through a simple SFTP
 * client and MinaFileTransferHelper gets or puts the paths. The client and sftpClient fields are
 * shared state: each login path overwrites them and each operation releases them through
 * closeAllResources in its finally block, so a second call on the same instance replaces the
 * references of the first.
 */
package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.driver.RemoteExecutionProcessHandler;
import oracle.install.commons.pilot.resource.DriverErrorCode;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.Application;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.config.keys.DefaultClientIdentitiesWatcher;
import org.apache.sshd.client.future.ConnectFuture;
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier;
import org.apache.sshd.client.keyverifier.DefaultKnownHostsServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.client.simple.SimpleClient;
import org.apache.sshd.common.PropertyResolverUtils;
import org.apache.sshd.common.io.nio2.Nio2ServiceFactoryFactory;
import org.apache.sshd.common.keyprovider.KeyIdentityProvider;
import org.apache.sshd.common.util.GenericUtils;
import org.apache.sshd.core.CoreModuleProperties;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.client.SimpleSftpClient;
import org.apache.sshd.sftp.client.impl.SimpleSftpClientImpl;

public class MinaChannel extends Channel {

  private static final Logger logger = Logger.getLogger(MinaChannel.class.getName());
  private static final int MILLISECONDCONVERTER = 1000;
  /**
   * Limit in milliseconds used twice in createSession, once for the connect and once for
   * authentication, so a session can take up to 60000 ms plus 60000 ms before failing.
   */
  private static final int MAX_WAIT = 60000;
  /**
   * The port is fixed; no channel setting changes it for either exec or SFTP.
   */
  private static final int SSH_PORT = 22;
  /**
   * Replaced by every loginToSftp or createSession call and closed by closeAllResources; it is
   * also stopped directly when a login attempt throws.
   */
  private SshClient client;
  private SimpleSftpClient sftpClient;

  MinaChannel(String node, String user, String password,
               ChannelMode cm, String sudoPbrunLocation, long timeoutInSecs, boolean requireTty, ExecutionInfo.AuthenticationType authenticationType, String sshKeyFile, String sshKeyPassphrase) {
    super(node, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, authenticationType, sshKeyFile, sshKeyPassphrase);
  }

  MinaChannel(String node, String user, String password,
               ChannelMode cm, String sudoPbrunLocation, long timeoutInSecs, boolean requireTty, String asUser, ExecutionInfo.AuthenticationType authenticationType, String sshKeyFile, String sshKeyPassphrase) {
    super(node, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, asUser, authenticationType, sshKeyFile, sshKeyPassphrase);
  }

  /**
   * Every failure from session creation, channel I/O, interruption, execution or closing is turned
   * into a ChannelException and added to the result instead of being thrown; success is set true
   * only when the handler returns normally.
   */
  @Override
  protected ExecutionResult execCommandImpl(String command, List<String> args, Map<String, String> envVars,
                                            Map<String, String> stdin, ExecutionResult result, InputStreamHandlingType inputStreamHandlingType) {
    try {
      logger.log(Level.INFO, "Entered execCommand");
      logger.log(Level.INFO, "Command is being run in " + getChannelMode() + " mode.");
      // The session is created before the command list is built, so a connection or authentication
      // failure returns before commands are recorded on the result.
      ClientSession session = createSession(command);
      logger.log(Level.INFO, "command = " + command);
      List<String> commandList = ChannelHelper.constructCommand(command, args, envVars, getChannelMode(),
          getSudoPbrunLocation(), ChannelHelper.CommandContext.MINA);
      result.setCommands(commandList);
      // Only commandList.get(0) is given to the exec channel; any further elements in the list are
      // not sent.
      try (ChannelExec channel = session.createExecChannel(commandList.get(0))) {
        logger.log(Level.INFO, "Command constructed is = " + commandList.get(0));
        // A pseudo-terminal is requested only when the channel was built with requireTty.
        if (isRequireTty()) {
          channel.setUsePty(true);
        }
        // Variables are sent as channel environment requests with their values as given, including
        // empty ones.
        if (null != envVars && !envVars.isEmpty()) {
          for (String envVarName : envVars.keySet()) {
            logger.log(Level.INFO, "setting env variable " + envVarName + "=" + envVars.get(envVarName));
            channel.setEnv(envVarName, envVars.get(envVarName));
          }
        }
        // just being paranoid, otherwise NPE can happen
        if (stdin == null || stdin.isEmpty()) {
          stdin = new HashMap<String, String>();
        }
        // Waits without a time limit and without reacting to interrupts until the channel open
        // completes; the handler starts only after that.
        channel.open().awaitUninterruptibly();
        try {
          // The handler gets the channel timeout in seconds; InterruptedException and
          // ExecutionException from it are wrapped with CHANNEL_FAILED_ERR naming the node and
          // command.
          new RemoteExecutionProcessHandler().handleMinaChannel(channel, result, stdin, inputStreamHandlingType, getTimeoutInSecs());
          result.setSuccess(true);
        } catch (InterruptedException e) {
          logger.log(Level.WARNING, "InterruptedException executing " + command + " on node " + getNode());
          throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR, getNode(), command);
        } catch (ExecutionException e) {
          logger.log(Level.WARNING, "ExecutionException executing " + command + " on node " + getNode());
          throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR, getNode(), command);
        }
      } catch (IOException e) {
        logger.log(Level.WARNING, "IOE executing " + command + " on node " + getNode());
        throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR, getNode(), command);
      } finally {
        logger.log(Level.INFO, "end of command execution");
        // Runs on success and on failure; a ChannelException thrown while closing is caught by the
        // outer handler and recorded on the result like any other failure.
        closeAllResources();
      }
    } catch (ChannelException e) {
      logger.log(Level.INFO, "channel exception whie executing command " + command + " on node " + getNode() + " message " + e.getMessage());
      result.addException(e);
    }
    return result;
  }

  /**
   * isSourceRemote picks the direction: true pulls the remote sourceFiles into the local destDir
   * through getPaths, false pushes local files to the node through putPaths. The SUCCESS exit code
   * is set only when the helper returns without an exception; otherwise the exit code is FAILURE
   * and the exception is added to the result.
   */
  @Override
  protected ExecutionResult transferFilesImpl(List<File> sourceFiles, boolean isSourceRemote, File destDir,
                                               FileFilter filter, boolean preservePermission, String customPerm, FileSystem.FileTransferMode fileTransferMode, ExecutionResult executionResult) {
    try {
      logger.log(Level.INFO, "Entered transfer files");
      logger.log(Level.INFO, "Files being transferred are " + sourceFiles.toString() + " and files are remote?" + isSourceRemote);
      // The SftpClient is closed by try-with-resources first, then closeAllResources closes the
      // shared client and sftpClient in the finally block.
      try (SftpClient sftp = loginToSftp()) {
        MinaFileTransferHelper helper = new MinaFileTransferHelper();
        if (isSourceRemote) {
          helper.getPaths(sftp, destDir, sourceFiles, filter,
              preservePermission, customPerm, fileTransferMode, executionResult, getNode());
        } else {
          helper.putPaths(sftp, destDir, sourceFiles, filter,
              preservePermission, customPerm, fileTransferMode, executionResult, getNode());
        }
        executionResult.setExitCode(Application.CommonExitStatus.SUCCESS.getIntValue());
        executionResult.setSuccess(true);
      } catch (IOException e) {
        // Wraps I/O errors from the transfer or from closing the SftpClient so they reach the same
        // FAILURE handling.
        throw new ChannelException(e);
      } finally {
        closeAllResources();
      }
    } catch (ChannelException e) {
      executionResult.setExitCode(Application.CommonExitStatus.FAILURE.getIntValue());
      logger.log(Level.INFO, "channel exception whie executing command sftp on node " + getNode() + " message " + e.getMessage());
      executionResult.addException(e);
    }
    return executionResult;
  }

  /**
   * Tries key login first, then password; each failed attempt is swallowed so the next one runs.
   * Any exception in the try, including the CHANNEL_CONNECTION_FAILED_ERR thrown when neither
   * works, is caught below and rethrown with TRANSFER_CHANNEL_EMPTY_ERR, with the original as its
   * cause.
   */
  protected SftpClient loginToSftp() throws ChannelException {
    try {
      client = SshClient.setUpDefaultClient();
      client.setIoServiceFactoryFactory(new Nio2ServiceFactoryFactory()); // using nio2 for IO
      // Any server host key is accepted here, with no known-hosts file involved.
      client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);
      SimpleClient simple = SshClient.wrapAsSimpleClient(client);
      client.start();
      sftpClient = new SimpleSftpClientImpl(simple);

      // A non-empty asUser becomes the SSH login name; otherwise the channel user is used.
      String username = getAsUser() != null && !getAsUser().isEmpty() ? getAsUser() : getUser();
      String Passphrase = null;
      String pubkeyPath = null;

      // The configured key file is used only for SSH_KEY authentication with a non-empty path;
      // every other case falls back to the MinaHelper default path, so a key login may be tried
      // even for other authentication types.
      if (getAuthenticationType() == ExecutionInfo.AuthenticationType.SSH_KEY && getSSHKeyFile() != null && !getSSHKeyFile().isEmpty()) {
        pubkeyPath = getSSHKeyFile();
        Passphrase = getSSHKeyPassphrase();
      } else {
        pubkeyPath = MinaHelper.getRSADSAPath();
      }

      // ROOT mode never tries key login and goes straight to the password.
      if (null != pubkeyPath && getChannelMode() != ChannelMode.ROOT) {
        logger.log(Level.INFO, "Using key authentication");

        // A null key pair skips the key attempt and falls through to the password.
        KeyPair pair = MinaHelper.getKeyPair(pubkeyPath);
        if (pair != null) {
          try {
            return sftpClient.sftpLogin(getNode(), SSH_PORT, username, pair);
          } catch (Exception e) {//Don't throw exception here. The code should still continue and try password
          }
        }
      }
      String password = getPwd();
      if (password != null && !password.isEmpty()) {
        logger.log(Level.INFO, "Updating user info object to session");
        try {
          return sftpClient.sftpLogin(getNode(), SSH_PORT, username, password);
        } catch (Exception e) {//Don't throw exception here. The code should still continue and throw CHANNEL_CONNECTION_FAILED_ERR
        }
      }
      throw new ChannelException(DriverErrorCode.CHANNEL_CONNECTION_FAILED_ERR, getNode());

    } catch (Exception e) {
      logger.log(Level.INFO, "SSH exception while transferring files on node " + getNode() + " message " + e.getMessage());
      // Stops the client so it does not keep running after a failed login.
      if (client != null) {
        client.stop();
      }
      throw new ChannelException(e, DriverErrorCode.TRANSFER_CHANNEL_EMPTY_ERR, getNode());
    }
  }

  /**
   * Closes client first, then sftpClient, each only while open, so repeated calls after a close do
   * nothing. An IOException from the first close ends the method before the second is attempted.
   */
  protected void closeAllResources() throws ChannelException {
    try {
      if (client != null && client.isOpen()) {
        client.close();
      }
      if (sftpClient != null && sftpClient.isOpen()) {
        sftpClient.close();
      }
    } catch (IOException e) {
      throw new ChannelException(e);
    }
  }

  /**
   * Each call builds a new client, so sessions are never reused. The connect and authentication
   * each wait at most MAX_WAIT; any failure stops the client and is rethrown as CHANNEL_FAILED_ERR
   * naming the node and command.
   */
  protected ClientSession createSession(String command) throws ChannelException {
    String Passphrase = null;
    File knownHosts = null;
    try {
      File tmpFolder = FileSystem.getTempDirectory();
      // Create a temporary known hosts file, deleted when done
      knownHosts = File.createTempFile("known_hosts", "", tmpFolder); //$NON-NLS-1$
      client = SshClient.setUpDefaultClient();
      client.setIoServiceFactoryFactory(new Nio2ServiceFactoryFactory()); // using nio2 for IO
      String authMethods = GenericUtils.join(Arrays.asList(
          "publickey",
          "password"),
          ',');
      // Sets the preferred authentication order to public key, then password.
      PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(), authMethods);

      // accepting all the keys
      DefaultKnownHostsServerKeyVerifier defaultKHSKV =
          new DefaultKnownHostsServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE, true, knownHosts);

      // Accepting modified server keys as well
      defaultKHSKV.setModifiedServerKeyAcceptor((clientSession, remoteAddress, entry, expected, actual) -> true);

      // The verifier delegates to the accept-all verifier, and the modified-key acceptor returns
      // true, so a changed key for a known host does not stop the connection.
      client.setServerKeyVerifier(defaultKHSKV);

      PropertyResolverUtils.updateProperty(client, CoreModuleProperties.SOCKET_KEEPALIVE.getName(), true);

      // Keep the connection alive with a heartbeat
      long HEARTBEAT = TimeUnit.SECONDS.toMillis(2);
      logger.log(Level.INFO, "Setting the heart beat to " + HEARTBEAT + " millisec");
      // TimeUnit converts 2 seconds to 2000 ms, so a heartbeat is sent every 2000 ms.
      PropertyResolverUtils.updateProperty(client, CoreModuleProperties.HEARTBEAT_INTERVAL.getName(), HEARTBEAT);
      // Idle and NIO2 read timeouts are set to Long.MAX_VALUE so a command that produces no output
      // for a long time is not cut off by the session; the only limit passed on is the channel
      // timeout given to the handler.
      logger.log(Level.INFO, "IDLE_TIMEOUT to Long.MAX_VALUE millisec");
      // The below property is defined to avoid idle timeout exceptions
      PropertyResolverUtils.updateProperty(client, CoreModuleProperties.IDLE_TIMEOUT.getName(), Long.MAX_VALUE);
      logger.log(Level.INFO, "NIO2_READ_TIMEOUT to Long.MAX_VALUE millisec");
      // time out to wait for the read to complete
      PropertyResolverUtils.updateProperty(client, CoreModuleProperties.NIO2_READ_TIMEOUT.getName(), Long.MAX_VALUE);

      String username = getAsUser() != null && !getAsUser().isEmpty() ? getAsUser() : getUser();
      String pubkeyPath = null;

      // Unlike loginToSftp, a key identity is added only for SSH_KEY authentication, and never in
      // ROOT mode.
      if (getAuthenticationType() == ExecutionInfo.AuthenticationType.SSH_KEY) {
        if (getSSHKeyFile() != null && !getSSHKeyFile().isEmpty()) {
          pubkeyPath = getSSHKeyFile();
          Passphrase = getSSHKeyPassphrase();
        } else {
          pubkeyPath = MinaHelper.getRSADSAPath();
        }

        if (null != pubkeyPath && getChannelMode() != ChannelMode.ROOT) {
          logger.log(Level.INFO, "Using key authentication");

          KeyPair pair = MinaHelper.getKeyPair(pubkeyPath);
          if (pair != null) {
            client.addPublicKeyIdentity(pair);
          }
        }
      }

      // A non-empty password is added for every authentication type, so the server can use it when
      // the public key is rejected.
      String password = getPwd();
      if (password != null && !password.isEmpty()) {
        logger.log(Level.INFO, "Updating user info object to session");
        client.addPasswordIdentity(password);
      }

      KeyIdentityProvider idsWatcher = new DefaultClientIdentitiesWatcher(client.getClientIdentityLoader(),
          client.getFilePasswordProvider(), false);
      client.setKeyIdentityProvider(idsWatcher);
      client.start();
      // Connects with the same login name rule as loginToSftp: asUser when set, otherwise user.
      ConnectFuture future = client.connect(username, getNode(), SSH_PORT);

      // to avoid unresponsive case connecting with target node
      ClientSession s = future.verify(MAX_WAIT, TimeUnit.MILLISECONDS).getSession();
      // A finished but unsuccessful authentication throws CHANNEL_CONNECTION_FAILED_ERR, which the
      // catch below rewraps as CHANNEL_FAILED_ERR.
      if (!s.auth().verify(MAX_WAIT, TimeUnit.MILLISECONDS).isSuccess()) {
        throw new ChannelException(DriverErrorCode.CHANNEL_CONNECTION_FAILED_ERR, getNode());
      }

      // The returned session belongs to this call's client, which the caller releases through
      // closeAllResources.
      return s;
    } catch (Exception e) {
      logger.log(Level.INFO, "SSH exception while executing command " + command + " on node " + getNode() + " message " + e.getMessage());
      if (client != null) {
        client.stop();
      }
      throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR, getNode(), command);
    } finally {
      if (knownHosts != null)
        knownHosts.delete();
    }
  }
}

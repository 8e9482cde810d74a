/*
 * Builds an SSHConnectivityDetails with one true or false entry for each given node. A node that
 * MachineInfo counts as this host is marked connected without starting a process. Any other node
 * gets its own ssh process, run one after another, and the process's exit status decides the
 * entry.
 */
package oracle.install.commons.net.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.MachineInfo;

/**
 * Checks passwordless SSH from this node to the selected nodes: this host reaches itself without
 * SSH; another node is reached when the system's SSH client, run without prompts (BatchMode),
 * signs in to it and runs a command.
 */
public class SSHSupportManager
{
  private static final Logger logger = Logger.getLogger(SSHSupportManager.class.getName());
  /**
   * Passed to ssh as ConnectTimeout and, tripled to 30, used as the longest wait for the process
   * to end.
   */
  private static final int CONNECT_TIMEOUT_SECONDS = 10;
  private static SSHSupportManager instance;

  protected SSHSupportManager()
  {
  }

  public static synchronized SSHSupportManager getInstance()
  {
    if (instance == null)
      instance = new SSHSupportManager();
    return instance;
  }

  public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes) throws SSHSupportManagerException
  {
    SSHConnectivityDetails details = new SSHConnectivityDetails();
    MachineInfo machineInfo = MachineInfo.getInstance();
    for (String node : nodes)
    {
      // Because || short-circuits, canSignIn never runs for a local node; an error starting ssh
      // for any node ends the whole check with an exception instead of an entry.
      details.setConnected(node, machineInfo.isLocalHost(node) || canSignIn(node));
    }
    return details;
  }

  private boolean canSignIn(String node) throws SSHSupportManagerException
  {
    ProcessBuilder builder = new ProcessBuilder("ssh", "-o", "BatchMode=yes", "-o",
                                                "ConnectTimeout=" + CONNECT_TIMEOUT_SECONDS, node, "true");
    // With stderr merged into stdout, one stream is enough to drain, so ssh cannot stall on an
    // unread error pipe.
    builder.redirectErrorStream(true);
    try
    {
      Process process = builder.start();
      try (InputStream out = process.getInputStream())
      {
        byte[] buffer = new byte[1024];
        int read;
        // Reads until ssh closes its output; everything it prints goes to the log at FINE.
        while ((read = out.read(buffer)) > 0)
          logger.log(Level.FINE, new String(buffer, 0, read));
      }
      if (!process.waitFor(CONNECT_TIMEOUT_SECONDS * 3, TimeUnit.SECONDS))
      {
        process.destroy();
        return false;
      }
      // Zero means ssh signed in without prompting and ran the command true there; any other exit
      // code counts as unreachable.
      return process.exitValue() == 0;
    }
    catch (IOException e)
    {
      throw new SSHSupportManagerException(e, SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS, node);
    }
    catch (InterruptedException e)
    {
      // Restores the interrupt flag, which catching InterruptedException cleared, so callers can
      // still see it.
      Thread.currentThread().interrupt();
      throw new SSHSupportManagerException(e, SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS, node);
    }
  }
}

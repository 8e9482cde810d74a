package oracle.ops.verification.framework.util;

/**
 * Command lines composed for particular checks.
 */
public class CustomCommandsUtil extends CommandsUtil
{
  /**
   * @return the command line that shows whether a daemon is set to start: what systemd says of
   *         its unit, and its start links in the run level directories
   */
  public String getDaemonConfigCommand(String daemonName)
  {
    return getSystemctlCmd() + " is-enabled " + daemonName + " 2>/dev/null; ls -1 /etc/rc?.d/S??"
           + daemonName + " 2>/dev/null";
  }
}

package oracle.ops.verification.framework.nativesystem;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Reads the output of the commands the checks run on a node.
 */
public class ExecutionAnalyzer
{
  /**
   * Reads the answer of CustomCommandsUtil.getDaemonConfigCommand: the daemon is configured when
   * systemd reports its unit enabled, or when it has a start link in the directory of the node's
   * run level (/etc/rcN.d/S..name).
   *
   * @param output the helper's answer to the command
   * @param result status 1 when configured, 3 when not; the evidence is its first value
   */
  public void verifyDaemonConfigured(String daemonName, String output, String runLevel,
                                     Result result)
  {
    String value = VerificationUtil.fetchVerificationValue(output);
    value = (value == null) ? "" : value;
    for (String line : value.split("\\r?\\n"))
    {
      String l = line.trim();
      boolean enabled = l.equals("enabled");
      boolean linked = runLevel != null && l.startsWith("/etc/rc" + runLevel.trim() + ".d/S")
                       && l.endsWith(daemonName);
      if (enabled || linked)
      {
        Trace.out("daemon " + daemonName + " is configured: " + l);
        result.addResultInfo(l);
        result.setStatus(Result.SUCCESSFUL);
        return;
      }
    }
    Trace.out("daemon " + daemonName + " is not configured for run level " + runLevel + ": " + value);
    result.addResultInfo(value);
    result.setStatus(Result.VERIFICATION_FAILED);
  }
}

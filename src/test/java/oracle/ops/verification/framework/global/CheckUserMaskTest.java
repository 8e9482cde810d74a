package oracle.ops.verification.framework.global;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The umask of the user on this node: first asked of the helper through the remote shell (which
 * this node does not open to itself), then read directly from the login shell.
 */
public class CheckUserMaskTest
{
  @Test
  public void theUmaskOfThisNodeIsReadWhenTheRemoteShellFails() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    String[] nodes = new String[] { node };
    Process p = new ProcessBuilder("/bin/sh", "-c", "umask").start();
    String umask = new String(p.getInputStream().readAllBytes()).trim();
    p.waitFor();

    ResultSet rs = new ResultSet();
    assertTrue(new GlobalExecution().checkUserMask(nodes, umask, rs));
    assertEquals(1, rs.getResult(node).getStatus());

    ResultSet other = new ResultSet();
    assertFalse(new GlobalExecution().checkUserMask(nodes, "0777", other));
    assertEquals(3, other.getResult(node).getStatus());
  }
}

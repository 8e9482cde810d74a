package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The IPMI check before the clusterware is installed: a node without an IPMI device fails it
 * with a warning.
 */
public class TaskIPMIChecksTest
{
  @Test
  public void aNodeWithoutAnIPMIDeviceFailsThePreInstallCheck()
  {
    String node = VerificationUtil.getLocalNode();
    boolean device = new File("/dev/ipmi0").exists() || new File("/dev/ipmi/0").exists()
                     || new File("/dev/ipmidev/0").exists();
    org.junit.jupiter.api.Assumptions.assumeFalse(device, "this host has an IPMI device");
    TaskIPMIChecks task = new TaskIPMIChecks(new String[] { node });
    task.setIsPreCRS(true);
    assertFalse(task.performTask());
    assertEquals(3, task.getResultSet().getResult(node).getStatus());
  }
}

package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The shell limits check: the soft limit of open files of the user on this node against a
 * limit it meets and one it cannot.
 */
public class TaskShellLimitsTest
{
  @Test
  public void theOpenFilesLimitOfTheNodeIsComparedWithTheExpectedOne()
  {
    String node = VerificationUtil.getLocalNode();
    TaskShellLimits task = new TaskShellLimits(new String[] { node }, ShellType.BASH, ShellResourceType.MAX_FILEDESC,
                                               ShellLimitType.SOFT, 1);
    assertTrue(task.perform());
    assertEquals(1, task.getResultSet().getResult(node).getStatus());

    task = new TaskShellLimits(new String[] { node }, ShellType.BASH, ShellResourceType.MAX_FILEDESC,
                               ShellLimitType.SOFT, Long.MAX_VALUE / 2);
    assertFalse(task.perform());
    assertEquals(3, task.getResultSet().getResult(node).getStatus());
  }
}

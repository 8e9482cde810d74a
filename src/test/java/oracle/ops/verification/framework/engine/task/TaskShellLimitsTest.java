package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.ops.verification.framework.engine.task.TaskShellLimits.ShellLimitData;
import oracle.ops.verification.framework.engine.task.TaskShellLimits.ShellLimitValue;
import oracle.ops.verification.framework.util.RangeOperator;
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

  @Test
  public void aDefaultLimitIsRelaxedByItsFactor() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    // relaxed by 100%, any number of open files meets the limit
    ShellLimitValue limit = new ShellLimitValue(1L << 40, RangeOperator.GE, SeverityType.CRITICAL, 100);
    TaskShellLimits task = new TaskShellLimits(new String[] { node }, ShellLimitType.SOFT, ShellResourceType.MAX_FILEDESC,
                                               limit, new ArrayList<ShellLimitData>());
    assertTrue(task.perform());
    assertEquals(1, task.getResultSet().getResult(node).getStatus());
    // the node is held to the default limit, also when an earlier task gave its shell an explicit one
    assertTrue(task.getResultSet().getResult(node).getExpectedValue().endsWith(" " + (1L << 40)));
  }
}

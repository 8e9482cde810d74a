package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The check of an upgrade that the source clusterware home holds no management database: a home
 * without one passes.
 */
public class TaskGIMRCleanupTest
{
  @Test
  public void aHomeWithoutAManagementDatabasePasses()
  {
    TaskGIMRCleanup task = new TaskGIMRCleanup(new String[] { VerificationUtil.getLocalNode() });
    assertTrue(task.performTask());
  }
}

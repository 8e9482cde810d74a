package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.ops.mgmt.cluster.Version;

/**
 * A database check of the databases it is given: a database that cannot be reached fails the
 * check as an operation that could not be done.
 */
public class TaskStaleSchemaTest
{
  @Test
  public void aDatabaseThatCannotBeReachedFailsTheOperation()
  {
    TaskStaleSchema task = new TaskStaleSchema(Version.getCurrentVersion(),
                                               Arrays.asList(new DatabaseConnectInfo("nosuchdb", "dbsnmp", "secret", 1)));
    assertFalse(task.performTask());
    assertEquals(2, task.getResultSetReference().getStatus());
  }
}

package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The cluster file system check (comp cfs): a local file system is no cluster file system, and a
 * path that is not there cannot be checked.
 */
public class TaskCFSIntegrityTest
{
  @TempDir
  Path m_dir;

  @Test
  public void aLocalFileSystemFailsAndAMissingOneCannotBeChecked()
  {
    String node = VerificationUtil.getLocalNode();
    TaskCFSIntegrity task = new TaskCFSIntegrity(new String[] { node }, m_dir.toString());
    assertFalse(task.performTask());
    Result result = task.getResultSet().getResult(node);
    assertEquals(3, result.getStatus());
    assertTrue(result.getErrMessage().contains("not on a cluster file system"), result.getErrMessage());

    task = new TaskCFSIntegrity(new String[] { node }, m_dir.resolve("missing").toString());
    assertFalse(task.performTask());
    assertEquals(2, task.getResultSet().getResult(node).getStatus());
  }
}

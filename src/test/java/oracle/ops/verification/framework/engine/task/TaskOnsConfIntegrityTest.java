/*
 * Writes an ons.config with local port 6100 and remote port 6200 under opmn/conf of a temporary
 * directory. It points the shared CRS_HOME variable at that directory and runs the integrity task
 * built from a task context for this node. The previous CRS_HOME is saved and restored in a
 * finally block, so the global setting survives a failed assertion.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The ons.config of the clusterware home: its local and remote ports on the nodes.
 */
public class TaskOnsConfIntegrityTest
{
  @TempDir
  Path m_dir;

  @Test
  public void aTaskOfTheFactoryChecksTheFileOfTheNode() throws Exception
  {
    Path conf = Files.createDirectories(m_dir.resolve("opmn").resolve("conf")).resolve("ons.config");
    Files.writeString(conf, "localport=6100\nremoteport=6200\n");
    String old = CVUVariables.getValue(CVUVariableConstants.CRS_HOME);
    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, m_dir.toString());
    try
    {
      String node = VerificationUtil.getLocalNode();
      TaskOnsConfIntegrity task = new TaskOnsConfIntegrity(new VerificationTaskContext(new String[] { node }));
      // On failure, the assertion message shows the result set's errors instead of a bare false.
      assertTrue(task.performTask(), String.valueOf(task.getResultSet().getErrors()));
    }
    finally
    {
      CVUVariables.setValue(CVUVariableConstants.CRS_HOME, old);
    }
  }
}

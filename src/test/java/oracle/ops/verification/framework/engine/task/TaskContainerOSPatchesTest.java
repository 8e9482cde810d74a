/*
 * Builds two TaskContainerOSPatches groups from separate TaskOSPatch arrays. It checks that the
 * first group still holds only its own patch, so building a second group must not change the first
 * group's subtasks.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The group of the OS patch checks of a verification.
 */
public class TaskContainerOSPatchesTest
{
  @Test
  public void eachGroupHoldsItsOwnPatchChecks() throws Exception
  {
    TaskOSPatch patch = new TaskOSPatch("IZ12345");
    TaskContainerOSPatches group = new TaskContainerOSPatches(new TaskOSPatch[] { patch });
    new TaskContainerOSPatches(new TaskOSPatch[] { new TaskOSPatch("IZ67890") });
    assertEquals(List.of(patch), group.getSubtasks());
  }
}

/*
 * Runs PrepareUpgradeJob with only the new release, the local host as hub node and the current
 * user set, and checks that the job fails. The failure shows three ways: in call's result, in the
 * job's status and in the execution result it writes to the JobStatus passed in.
 */
package oracle.install.commons.pilot.plugins.giupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.util.progress.Status;

import org.junit.jupiter.api.Test;

class PrepareUpgradeJobTest
{
  /**
   * The upgrade plug-in's first job takes the upgrade's nodes and release, then checks the user's
   * inputs: an upgrade that names no old grid home, image or base fails the job.
   */
  @Test
  void theUpgradeFailsWithoutItsOldHomeAndImage() throws Exception
  {
    // Only these three globals are set, with the node list naming this machine, so the old home,
    // image and base are all absent.
    Map<String, VariableSettings> globals = new HashMap<String, VariableSettings>();
    String[][] values = { { "NEW_GI_VERSION", "12.1.0.2.0" },
                          { "HUB_NODES", InetAddress.getLocalHost().getHostName() },
                          { "INSTALL_USER_NAME", System.getProperty("user.name") } };
    for (String[] value : values)
    {
      VariableSettings variable = new VariableSettings();
      variable.setValue(value[1]);
      globals.put(value[0], variable);
    }
    JobContext context = new JobContext();
    context.setGlobalVariableMap(globals);
    // An empty job list, and a JobStatus with its own JobSettings, give the job somewhere to
    // record its result.
    context.setJobs(new ArrayList<JobSettings>());
    JobStatus status = new JobStatus();
    status.setJobSettings(new JobSettings());
    PrepareUpgradeJob job = new PrepareUpgradeJob(context, status, "Prepare the upgrade");

    // call returns false rather than throwing, and the same failure is seen in the job's status
    // and the execution result stored on status.
    assertFalse(job.call());
    assertEquals(Status.FAILED, job.getStatus());
    assertFalse(status.getExecutionResult().isSuccess());
  }
}

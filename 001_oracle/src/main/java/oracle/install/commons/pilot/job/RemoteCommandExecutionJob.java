package oracle.install.commons.pilot.job;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.engine.CommandExecutionEngine;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

/**
 * A job that runs its command on other nodes (REMOTE_JOB): as a plain command job, on the nodes
 * that its execution information must name (each reached through its channel).
 */
public class RemoteCommandExecutionJob extends CommandExecutionJob {

    public RemoteCommandExecutionJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    protected CommandExecutionEngine.CommandExecutionSettings createExecutionSettings(JobSettings jobSettings)
        throws PilotException {
        if (jobSettings.getExecutionInfo() == null || jobSettings.getExecutionInfo().getRunOnNodes() == null
            || jobSettings.getExecutionInfo().getRunOnNodes().isEmpty()) {
            throw new PilotException(PilotErrorCode.JOB_EXECUTION_INFO_NOT_SPECIFIED_ERR, jobSettings.getId());
        }
        return super.createExecutionSettings(jobSettings);
    }
}

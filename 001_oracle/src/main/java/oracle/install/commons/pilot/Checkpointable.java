package oracle.install.commons.pilot;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.exception.PilotException;

/**
 * A job whose state is written to the checkpoint of its run, so that a later run can resume.
 */
public interface Checkpointable
{
  boolean createCheckpoint(SubmittedJobInfo submittedJobInfo, JobContext jobContext) throws PilotException;

  boolean loadCheckpoint(JobContext jobContext);
}

/*
 * Polls the repository for jobs whose status has changed and delivers each one as a status event
 * to its procedure instance. The job status is mapped to a reason code: failed, suspended or
 * stopped, succeeded, running, or unknown. A null result or an empty list returns {5,0}. A
 * malformed row returns {4,2} and a database error returns {4,7}; either one stops the loop, so
 * later rows are not delivered in that run.
 */
package oracle.sysman.pp.paf.jobs;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.JobStatusChangedEvent;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;
import oracle.sysman.pp.paf.engine.impl.StatusChangedEvent;

/**
 * The JobPollerCommand queries the paf schema for jobs whose status was
 * updated and posts a status changed event to the corresponding instance.
 */
public class JobPollerCommand extends AbstractPAFCommand
{
  @Override
  protected int[] executePAFCommand(final String commandName,
                                final HashMap commandParameters,
                                final CommandManager manager)
  {
    // get all paf jobs with an updated status
    Vector jobs;
    try
    {
     // A query failure returns {4,7} before any event is sent.
     jobs = PAFDataSource.instance().getPAFUpdtdJobs();
    }
    catch (SQLException e)
    {
      LOGGER.error("Unable to get job status info from the repository.", e);
      return new int[] { 4, 7 };
    }

    // send a message to each paf instance with a pending callback
    if (jobs == null)
    {
      // nothing to be done, return now
      return new int[] { 5, 0 };
    }

    for(int i=0; i<jobs.size(); i++)
    {
      HashMap jobInfo;
      String stateGUID;
      int jobStatus;
      int pafJobStatus;
      String instanceGUID;

      try
      {
        // Each row is a map keyed by column name; a value of the wrong type ends the whole poll
        // with {4,2}.
        jobInfo = (HashMap) jobs.get(i);
        stateGUID = (String)jobInfo.get("STATE_GUID");
        jobStatus = ((Integer)jobInfo.get("JOB_STATUS")).intValue();
        pafJobStatus = ((Integer)jobInfo.get("PAF_JOB_STATUS")).intValue();
        instanceGUID = (String)jobInfo.get("INSTANCE_GUID");
      }
      catch (ClassCastException e)
      {
        LOGGER.error("DAL did not pass data in the correct format.", e);
        return new int[] { 4, 2 };
      }

      try
      {
        // The instance is looked up by its GUID, and the event carries the state GUID so the
        // instance knows which state the job belongs to.
        ProcedureInstance instance = PAFDataSource.instance().getInstance(instanceGUID);

        // job failed
        if ( (jobStatus == 4) || (jobStatus == 3) )
        {
          StatusChangedEvent event = new StatusChangedEvent(instanceGUID, stateGUID, ReasonCode.JOB_FAILED);
          event.setJobStatus(jobStatus);
          instance.receiveEvent(event);
        }
        // job suspended or otherwise stopped
        else if ( (jobStatus == 6) || (jobStatus == 7) ||
                  (jobStatus == 9) || (jobStatus == 10) ||
                  (jobStatus == 11) || (jobStatus == 21) )
        {
          StatusChangedEvent event = new StatusChangedEvent(instanceGUID, stateGUID, ReasonCode.JOB_SUSPENDED);
          event.setJobStatus(jobStatus);
          instance.receiveEvent(event);
        }
        // job succeeded
        else if ( jobStatus == 5 )
        {
          StatusChangedEvent event = new StatusChangedEvent(instanceGUID,  stateGUID, ReasonCode.JOB_SUCCEEDED);
          event.setJobStatus(jobStatus);
          instance.receiveEvent(event);
        }
        // job running
        else if ( jobStatus == 2 )
        {
          StatusChangedEvent event = new StatusChangedEvent(instanceGUID, stateGUID, ReasonCode.JOB_RUNNING);
          event.setJobStatus(jobStatus);
          instance.receiveEvent(event);
        }
        else // unknown job status
        {
          // Any status not listed above, such as 1 or 8, becomes a JobStatusChangedEvent with
          // UNKNOWN, and the status is passed through the constructor.
          JobStatusChangedEvent event = new JobStatusChangedEvent(instanceGUID, stateGUID, ReasonCode.UNKNOWN, jobStatus);
          instance.receiveEvent(event);
        }
      }
      catch (SQLException e)
      {
        // A database error from the lookup or from event delivery abandons the remaining rows.
        LOGGER.error("Problems with the database.", e);
        return new int[] { 4, 7 };
      }

    }
    return new int[] { 5, 0 };
  }

}

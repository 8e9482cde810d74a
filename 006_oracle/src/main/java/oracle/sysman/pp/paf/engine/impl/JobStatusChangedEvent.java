package oracle.sysman.pp.paf.engine.impl;

/**
 * The job of a job step has a status the framework has no reason for; the state only records it.
 */
public class JobStatusChangedEvent extends StatusChangedEvent
{
    public JobStatusChangedEvent(String instanceGUID, String stateGUID, ReasonCode reason, int jobStatus)
    {
        super(instanceGUID, stateGUID, reason);
        setJobStatus(jobStatus);
    }
}

package oracle.sysman.pp.paf.engine.impl;

/**
 * Tells a procedure instance that something a state waits for has happened: the job of a job
 * step changed status, or the user confirmed a manual step.
 */
public class StatusChangedEvent
{
    private final String m_instanceGUID;
    private final String m_stateGUID;
    private final ReasonCode m_reason;
    private int m_jobStatus = -1;

    public StatusChangedEvent(String instanceGUID, String stateGUID, ReasonCode reason)
    {
        m_instanceGUID = instanceGUID;
        m_stateGUID = stateGUID;
        m_reason = reason;
    }

    public String getInstanceGUID()
    {
        return m_instanceGUID;
    }

    public String getStateGUID()
    {
        return m_stateGUID;
    }

    public ReasonCode getReasonCode()
    {
        return m_reason;
    }

    /** The job system's status of the job, -1 for none. */
    public int getJobStatus()
    {
        return m_jobStatus;
    }

    public void setJobStatus(int status)
    {
        m_jobStatus = status;
    }

    public String toString()
    {
        return m_reason + " for state " + m_stateGUID + " of instance " + m_instanceGUID
            + (m_jobStatus >= 0 ? " (job status " + m_jobStatus + ")" : "");
    }
}

/*
 * On its first run, a job step builds the job's target and parameters from the current target and
 * the runtime data. It schedules the job through JobManager under a name taken from the state
 * GUID, keeps the returned ids, and records the job with PAFDataSource. The state then stays
 * RUNNING with reason JOB_RUNNING until a StatusChangedEvent for this state arrives. The event's
 * reason code is then mapped to the state's status, and the job status is saved. Any exception
 * during submission fails the state.
 */
package oracle.sysman.pp.paf.engine.impl;

import java.sql.Connection;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.JobExecution;
import oracle.sysman.pp.paf.impl.JobProducer;

/**
 * The state of a step that runs a job: submits the job to the job system for the current target
 * and waits for the job's outcome (a StatusChangedEvent from the job poller).
 */
public class JobProducerStateImpl extends BaseStateImpl
{
    /** The job system's status of a job that is scheduled. */
    public static final int JOB_SCHEDULED = 1;

    private final JobProducer m_step;
    /**
     * Null until the job is submitted; once set, it keeps later runs from submitting again.
     */
    private JobExecution m_job;
    /**
     * The last job status known: JOB_SCHEDULED after submission, then whatever the events report.
     */
    private int m_jobStatus;

    public JobProducerStateImpl(JobProducer step, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(step, ancestorTargetState, parent);
        m_step = step;
    }

    public JobExecution getJob() { return m_job; }
    public void setJob(JobExecution job) { m_job = job; }
    public int getJobStatus() { return m_jobStatus; }
    public void setJobStatus(int status) { m_jobStatus = status; }

    protected void run(ExecutionContextImpl ctx)
    {
        // The container reruns this state after every event, so an already submitted job must not
        // be scheduled again.
        if (isDone() || m_job != null)
            return;
        try
        {
            oracle.sysman.pp.paf.api.Target t = ctx.getCurrentTarget();
            // With no current target, the job is scheduled with an empty target array.
            Target[] targets = t == null ? new Target[0] : new Target[] { new Target(t.getName(), t.getType()) };
            Map params = m_step.getJobParameters(ctx.getRuntimeData(), t);
            // The array is sized from the map and filled in the map's iteration order. Each value
            // is turned into a string by String.valueOf, so a null value becomes "null".
            Parameter[] p = new Parameter[params.size()];
            int i = 0;
            for (Iterator it = params.entrySet().iterator(); it.hasNext(); i++)
            {
                Map.Entry e = (Map.Entry)it.next();
                p[i] = new Parameter((String)e.getKey(), String.valueOf(e.getValue()));
            }
            Connection conn = ctx.getRepositoryConnection();
            // The job name is derived from this state's GUID.
            String name = "PAF_" + getGUID();
            String[] ids = JobManager.instance().scheduleJob(conn, name, m_step.getJobType(), m_step.getJobDescription(),
                                                             targets, p, null);
            // ids[0] and ids[1] go into the JobExecution, and ids[0] is also saved against this
            // state's GUID below.
            m_job = new JobExecution(ids[0], ids[1]);
            m_job.setJobName(name);
            m_job.setJobType(m_step.getJobType());
            m_jobStatus = JOB_SCHEDULED;
            PAFDataSource.instance().savePAFJob(getGUID(), ids[0], m_jobStatus);
            setReasonCode(ReasonCode.JOB_RUNNING);
            setStatus(StatusCode.RUNNING);
            log(Level.INFO, "Submitted " + m_job);
        }
        catch (Exception e)
        {
            // Any exception, from building the parameters, getting the connection, scheduling the
            // job or saving it, fails the state.
            fail(e);
        }
    }

    protected boolean receiveEvent(StatusChangedEvent event)
    {
        // Events for other states, or arriving after the state is done, return false, so the
        // instance neither saves nor runs on.
        if (!event.getStateGUID().equals(getGUID()) || isDone())
            return false;
        // A negative job status carries no value, so the previous status is kept.
        if (event.getJobStatus() >= 0)
            m_jobStatus = event.getJobStatus();
        ReasonCode r = event.getReasonCode();
        setReasonCode(r);
        // JOB_SUCCEEDED becomes COMPLETED, JOB_FAILED becomes FAILED, JOB_SUSPENDED becomes
        // PAUSED, and any other reason leaves the state RUNNING.
        if (ReasonCode.JOB_SUCCEEDED.equals(r))
            setStatus(StatusCode.COMPLETED);
        else if (ReasonCode.JOB_FAILED.equals(r))
            setStatus(StatusCode.FAILED);
        else if (ReasonCode.JOB_SUSPENDED.equals(r))
            setStatus(StatusCode.PAUSED);
        else
            setStatus(StatusCode.RUNNING);
        log(Level.INFO, "Job " + (m_job == null ? "" : m_job.getJobID()) + ": " + r + ", job status " + m_jobStatus);
        // A failure to save the job status is only logged, and the event still counts as handled.
        try
        {
            PAFDataSource.instance().savePAFJobStatus(getGUID(), m_jobStatus);
        }
        catch (java.sql.SQLException e)
        {
            log(Level.WARNING, "Cannot record the job's status: " + e);
        }
        return true;
    }

    public int getStateType()
    {
        return JOB_STATE;
    }
}

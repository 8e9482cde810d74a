package oracle.sysman.pp.paf.engine.impl;

import java.sql.Timestamp;
import java.util.UUID;
import java.util.logging.Level;

import oracle.sysman.pp.paf.api.State;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.impl.StepImpl;

/**
 * The state of a step (or of the procedure, or of a target of a phase) in a running procedure
 * instance: a row of MGMT_PAF_STATES. States form a tree; a state runs (run) when the instance
 * runs and its turn has come, and records its status, reason and times.
 */
public abstract class BaseStateImpl implements State
{
    public static final int PROCEDURE_STATE = 0;
    public static final int ROLLING_STATE = 1;
    public static final int PARALLEL_STATE = 2;
    public static final int TARGET_STATE = 3;
    public static final int COMPUTE_STATE = 4;
    public static final int MANUAL_STATE = 5;
    public static final int JOB_STATE = 6;
    public static final int GROUP_STATE = 7;

    private String m_guid;
    private String m_stepGUID;
    private String m_parentGUID;
    private String m_instanceGUID;
    private StatusCode m_status = StatusCode.SAVED;
    private ReasonCode m_reasonCode;
    private String m_note;
    private Timestamp m_started;
    private Timestamp m_lastUpdated;
    private Timestamp m_completed;
    private int m_index;
    private String m_currentStateGUID;
    private BaseStateImpl m_parent;
    private TargetStateImpl m_ancestorTargetState;
    private ExecutionContextImpl m_context;
    private StepImpl m_step;

    protected BaseStateImpl(StepImpl step, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        m_step = step;
        m_stepGUID = step == null ? null : step.getGUID();
        m_ancestorTargetState = ancestorTargetState;
        if (parent != null)
            setParent(parent);
    }

    /** The kind of state, as MGMT_PAF_STATES.STATE_TYPE keeps it. */
    public abstract int getStateType();

    /**
     * Runs the state's step in the context; afterwards the status tells whether it is done
     * (COMPLETED, SKIPPED), failed, or waits (RUNNING for its job, ACTION_REQUIRED for the user, PAUSED) for an event.
     */
    protected abstract void run(ExecutionContextImpl ctx);

    /** Takes an event for this state; true when it changed the status. */
    protected boolean receiveEvent(StatusChangedEvent event)
    {
        return false;
    }

    /** The state of the guid in this state's tree, or null. */
    public BaseStateImpl findState(String guid)
    {
        return guid != null && guid.equals(m_guid) ? this : null;
    }

    static String newGUID()
    {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /** Gives the state (and its children) guids where they have none. */
    void assignGUIDs()
    {
        if (m_guid == null)
            m_guid = newGUID();
    }

    public StepImpl getStep() { return m_step; }
    protected void setStep(StepImpl step) { m_step = step; m_stepGUID = step == null ? m_stepGUID : step.getGUID(); }
    public String getGUID() { return m_guid; }
    public void setGUID(String guid) { m_guid = guid; }
    public String getStepGUID() { return m_stepGUID; }
    public void setStepGUID(String guid) { m_stepGUID = guid; }
    public String getParentGUID() { return m_parent != null ? m_parent.getGUID() : m_parentGUID; }
    public void setParentGUID(String guid) { m_parentGUID = guid; }
    public String getInstanceGUID() { return m_instanceGUID; }
    public void setInstanceGUID(String guid) { m_instanceGUID = guid; }
    public StatusCode getStatus() { return m_status; }
    public ReasonCode getReasonCode() { return m_reasonCode; }
    public void setReasonCode(ReasonCode reason) { m_reasonCode = reason; }
    public String getNote() { return m_note; }
    public void setNote(String note) { m_note = note; }
    public Timestamp getStarted() { return m_started; }
    public void setStarted(Timestamp t) { m_started = t; }
    public Timestamp getLastUpdated() { return m_lastUpdated; }
    public void setLastUpdated(Timestamp t) { m_lastUpdated = t; }
    public Timestamp getCompleted() { return m_completed; }
    public void setCompleted(Timestamp t) { m_completed = t; }
    public int getIndex() { return m_index; }
    public void setIndex(int index) { m_index = index; }
    public String getCurrentStateGUID() { return m_currentStateGUID; }
    public void setCurrentStateGUID(String guid) { m_currentStateGUID = guid; }
    public BaseStateImpl getParent() { return m_parent; }
    public TargetStateImpl getAncestorTargetState() { return m_ancestorTargetState; }
    public void setAncestorTargetState(TargetStateImpl t) { m_ancestorTargetState = t; }
    public ExecutionContextImpl getExecutionContext() { return m_context; }
    public void setExecutionContext(ExecutionContextImpl ctx) { m_context = ctx; }

    public void setParent(BaseStateImpl parent)
    {
        m_parent = parent;
        if (parent != null)
        {
            m_parentGUID = parent.getGUID();
            if (m_instanceGUID == null)
                m_instanceGUID = parent.getInstanceGUID();
        }
    }

    /** Sets the status; the first running status starts the state and a final one completes it. */
    public void setStatus(StatusCode status)
    {
        m_status = status;
        Timestamp now = new Timestamp(System.currentTimeMillis());
        m_lastUpdated = now;
        if (m_started == null && status != null && !StatusCode.SAVED.equals(status))
            m_started = now;
        if (status != null && (status.isFinal() || StatusCode.FAILED.equals(status)))
            m_completed = now;
    }

    /** Whether the state is done, so that the states after it may run. */
    public boolean isDone()
    {
        return m_status != null && m_status.isFinal();
    }

    /** Marks the state failed for the exception. */
    protected void fail(Throwable e)
    {
        setReasonCode(ReasonCode.createStepFailedReasonCode(null, null, e));
        setStatus(StatusCode.FAILED);
        log(Level.SEVERE, "Failed: " + e);
    }

    public void log(Level level, String message)
    {
        ProcedureInstance.log(m_instanceGUID, level, describe() + ": " + message);
    }

    protected String describe()
    {
        return m_step != null ? m_step.toString() : getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
    }

    public String toString()
    {
        return describe() + " " + m_status + (m_reasonCode != null ? " (" + m_reasonCode + ")" : "");
    }
}

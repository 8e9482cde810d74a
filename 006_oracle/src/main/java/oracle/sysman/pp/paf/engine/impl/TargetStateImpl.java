package oracle.sysman.pp.paf.engine.impl;

import oracle.sysman.pp.paf.impl.PhaseImpl;

/**
 * The state of one target of a phase: the phase's steps, run for that target.
 */
public class TargetStateImpl extends ContainerStateImpl
{
    private String m_targetName;
    private String m_targetType;

    public TargetStateImpl()
    {
        super(null, null, null);
    }

    /** Joins the state to its phase and the phase's state, in a context whose target is this target. */
    public void initialize(PhaseImpl phase, BaseStateImpl parent)
    {
        setStep(phase);
        setParent(parent);
        if (parent != null && parent.getExecutionContext() != null)
            setExecutionContext((ExecutionContextImpl)parent.getExecutionContext().clone());
    }

    public String getTargetName() { return m_targetName; }
    public void setTargetName(String name) { m_targetName = name; }
    public String getTargetType() { return m_targetType; }
    public void setTargetType(String type) { m_targetType = type; }

    public int getStateType()
    {
        return TARGET_STATE;
    }

    protected String describe()
    {
        return "Target " + m_targetName + " (" + m_targetType + ")";
    }
}

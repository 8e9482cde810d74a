/*
 * Runs a rolling phase's target states one at a time, in list order, and stops at the first target
 * whose run returns false; then it summarizes the phase. While it runs, it records the current
 * target state and that state's one-based position, and it passes the state's guid to the base
 * state through setCurrentStateGUID.
 */
package oracle.sysman.pp.paf.engine.impl;

import oracle.sysman.pp.paf.impl.RollingPhaseImpl;

/**
 * The state of a rolling phase: its targets run one after the other; the current state is the
 * target state that runs.
 */
public class RollingStateImpl extends PhaseStateImpl
{
    private TargetStateImpl m_current;
    private int m_currentIndex;

    public RollingStateImpl(RollingPhaseImpl phase, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(phase, ancestorTargetState, parent);
    }

    public TargetStateImpl getCurrentState()
    {
        return m_current;
    }

    public void setCurrentState(TargetStateImpl state)
    {
        m_current = state;
        // A null state clears the guid as well.
        setCurrentStateGUID(state == null ? null : state.getGUID());
    }

    public int getCurrentStateIndex()
    {
        return m_currentIndex;
    }

    public void setCurrentStateIndex(int index)
    {
        m_currentIndex = index;
    }

    protected void runTargets(ExecutionContextImpl ctx)
    {
        for (int i = 0; i < getTargetStates().size(); i++)
        {
            TargetStateImpl ts = (TargetStateImpl)getTargetStates().get(i);
            setCurrentState(ts);
            // The position is one-based, so the first target gives 1 and the default 0 stays
            // distinct from it.
            setCurrentStateIndex(i + 1);
            // A false result ends the loop, and the remaining targets are not run.
            if (!runTarget(ts, ctx))
                break;
        }
        // Runs whether the loop ended early or not, and also when there are no targets.
        summarize();
    }

    public int getStateType()
    {
        return ROLLING_STATE;
    }
}

package oracle.sysman.pp.paf.engine.impl;

import oracle.sysman.pp.paf.impl.ParallelPhaseImpl;

/**
 * The state of a parallel phase: every target runs as far as it can, whatever the others do.
 */
public class ParallelStateImpl extends PhaseStateImpl
{
    public ParallelStateImpl(ParallelPhaseImpl phase, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(phase, ancestorTargetState, parent);
    }

    protected void runTargets(ExecutionContextImpl ctx)
    {
        for (int i = 0; i < getTargetStates().size(); i++)
            runTarget((TargetStateImpl)getTargetStates().get(i), ctx);
        summarize();
    }

    public int getStateType()
    {
        return PARALLEL_STATE;
    }
}

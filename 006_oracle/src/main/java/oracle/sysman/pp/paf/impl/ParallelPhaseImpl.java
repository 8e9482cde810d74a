package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.xml.jaxb.PhaseTypeImpl;

/**
 * A phase that runs its steps for all its targets at once: a target that waits does not hold
 * up the others.
 */
public class ParallelPhaseImpl extends PhaseImpl
{
    public ParallelPhaseImpl(PhaseTypeImpl def, StepImpl parent)
    {
        super(def, parent);
    }
}

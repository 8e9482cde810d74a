package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.xml.jaxb.PhaseTypeImpl;

/**
 * A phase: steps that run for each target of a target list of the runtime data.
 */
public abstract class PhaseImpl extends StepImpl
{
    protected PhaseImpl(PhaseTypeImpl def, StepImpl parent)
    {
        super(def, parent);
        if (def.getSteps() != null)
            addChildren(def.getSteps().getComputeStepOrManualStepOrJobStep());
    }

    /** The name of the target list (in the runtime data) that the phase runs on. */
    public String getTargetListName()
    {
        return ((PhaseTypeImpl)getDefinition()).getTargets();
    }
}

package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.xml.jaxb.PhaseTypeImpl;

/**
 * A phase that runs its steps for one target after the other: a target begins when the one
 * before it is done.
 */
public class RollingPhaseImpl extends PhaseImpl
{
    public RollingPhaseImpl(PhaseTypeImpl def, StepImpl parent)
    {
        super(def, parent);
    }
}

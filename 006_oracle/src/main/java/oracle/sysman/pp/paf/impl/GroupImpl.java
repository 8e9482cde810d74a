/*
 * Builds a group step whose children come from the step list of its definition. A procedure group
 * takes rolling phases, parallel phases and groups; a phase group takes compute, manual and job
 * steps.
 */
package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.xml.jaxb.BaseStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.PhaseGroupTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.ProcedureGroupTypeImpl;

/**
 * A group of steps that run one after the other.
 */
public class GroupImpl extends StepImpl
{
    public GroupImpl(BaseStepTypeImpl def, StepImpl parent)
    {
        super(def, parent);
        // A definition of neither kind, or one with no steps element, gives a group with no
        // children.
        if (def instanceof ProcedureGroupTypeImpl && ((ProcedureGroupTypeImpl)def).getSteps() != null)
            addChildren(((ProcedureGroupTypeImpl)def).getSteps().getRollingPhaseOrParallelPhaseOrGroup());
        else if (def instanceof PhaseGroupTypeImpl && ((PhaseGroupTypeImpl)def).getSteps() != null)
            addChildren(((PhaseGroupTypeImpl)def).getSteps().getComputeStepOrManualStepOrJobStep());
    }
}

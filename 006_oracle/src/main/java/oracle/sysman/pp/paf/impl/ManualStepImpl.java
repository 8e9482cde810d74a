package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.xml.jaxb.ManualStepTypeImpl;

/**
 * A step that a person carries out: the procedure waits until the user confirms it is done.
 */
public class ManualStepImpl extends StepImpl
{
    public ManualStepImpl(ManualStepTypeImpl def, StepImpl parent)
    {
        super(def, parent);
    }

    /** The instructions for the user. */
    public String getText()
    {
        return ((ManualStepTypeImpl)getDefinition()).getText();
    }
}

package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.paf.api.ErrorMode;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.xml.jaxb.AbstractStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.BaseStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.ComponentStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.ComputeStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.ManualStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.PhaseGroupTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.PhaseTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.ProcedureGroupTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.StepTypeImpl;

/**
 * A step of a procedure, over its XML definition (the step's element of the procedure). Phases
 * and groups hold the steps under them.
 */
public abstract class StepImpl implements Step
{
    private final AbstractStepTypeImpl m_def;
    private final StepImpl m_parent;
    private final List m_children = new ArrayList();

    protected StepImpl(AbstractStepTypeImpl def, StepImpl parent)
    {
        m_def = def;
        m_parent = parent;
    }

    /** The model of a step element, or null for an element that is no step. */
    public static StepImpl create(Object def, StepImpl parent)
    {
        StepImpl step = null;
        if (def instanceof PhaseTypeImpl)
        {
            if ("rollingPhase".equals(((PhaseTypeImpl)def).getLocalName()))
                step = new RollingPhaseImpl((PhaseTypeImpl)def, parent);
            else
                step = new ParallelPhaseImpl((PhaseTypeImpl)def, parent);
        }
        else if (def instanceof ProcedureGroupTypeImpl || def instanceof PhaseGroupTypeImpl)
            step = new GroupImpl((BaseStepTypeImpl)def, parent);
        else if (def instanceof ComputeStepTypeImpl)
            step = new ComputationalStepImpl((ComputeStepTypeImpl)def, parent);
        else if (def instanceof ManualStepTypeImpl)
            step = new ManualStepImpl((ManualStepTypeImpl)def, parent);
        else if (def instanceof ComponentStepTypeImpl)
            step = new ComponentStepImpl((ComponentStepTypeImpl)def, parent);
        else if (def instanceof StepTypeImpl)
            step = new JobProducer((StepTypeImpl)def, parent);
        return step;
    }

    /** Adds the models of the step elements of the list as this step's children. */
    protected void addChildren(List defs)
    {
        for (Iterator it = defs.iterator(); it.hasNext();)
        {
            StepImpl child = create(it.next(), this);
            if (child != null)
                m_children.add(child);
        }
    }

    public AbstractStepTypeImpl getDefinition()
    {
        return m_def;
    }

    public StepImpl getParent()
    {
        return m_parent;
    }

    /** The steps under this one, in order. */
    public List getChildren()
    {
        return Collections.unmodifiableList(m_children);
    }

    public String getGUID()
    {
        return m_def.getGuid();
    }

    public String getName()
    {
        return m_def.getName();
    }

    public String getDescription()
    {
        return m_def.getDescription();
    }

    /** A step is enabled unless its definition says enabled="false". */
    public boolean isEnabled()
    {
        return !"false".equalsIgnoreCase(m_def.getEnabled());
    }

    /** The step's error mode, else its parent's; a procedure stops on error by default. */
    public ErrorMode getErrorMode()
    {
        if (m_def instanceof BaseStepTypeImpl)
        {
            ErrorMode mode = ErrorMode.valueOf(((BaseStepTypeImpl)m_def).getErrorMode());
            if (mode != null)
                return mode;
        }
        return m_parent != null ? m_parent.getErrorMode() : null;
    }

    public String toString()
    {
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + "(" + getName() + ")";
    }
}

package oracle.sysman.pp.paf.engine.impl;

import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * The state of the procedure as a whole: the root of an instance's states, whose children are
 * the states of the procedure's top steps.
 */
public class ProcedureStateImpl extends ContainerStateImpl
{
    private final ProcedureInstance m_instance;
    private final ProcedureImpl m_procedure;

    public ProcedureStateImpl(ProcedureInstance instance, ProcedureImpl procedure)
    {
        super(null, null, null);
        m_instance = instance;
        m_procedure = procedure;
        setInstanceGUID(instance.getGUID());
    }

    /** Creates the states of the procedure's steps, for a new instance. */
    void build()
    {
        createChildStates(m_procedure.getSteps(), null);
        assignGUIDs();
    }

    public ProcedureInstance getInstance()
    {
        return m_instance;
    }

    public ProcedureImpl getProcedure()
    {
        return m_procedure;
    }

    public int getStateType()
    {
        return PROCEDURE_STATE;
    }

    protected String describe()
    {
        return "Procedure " + m_procedure.getName();
    }
}

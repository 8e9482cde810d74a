/*
 * Carries what a running state needs: the instance, the runtime data and procedure, and the
 * current step, target and state. Containers and phases clone the context for each child and then
 * set the child's step, state or target on the clone. Because clone is Object's shallow copy,
 * every copy shares the same instance, runtime data and procedure. The repository connection is
 * looked up on each call rather than held. Logging goes to the state when one is set, and to the
 * instance's log otherwise.
 */
package oracle.sysman.pp.paf.engine.impl;

import java.sql.Connection;
import java.util.logging.Level;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.State;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * What a state of an instance runs with. Each state gets a copy of its parent's context with its
 * own step, target and state.
 */
public class ExecutionContextImpl implements ExecutionContext, Cloneable
{
    /**
     * Final and copied by reference into every clone, so all contexts of one run point to the same
     * instance.
     */
    private final ProcedureInstance m_instance;
    private RuntimeDataImpl m_runtimeData;
    private ProcedureImpl m_procedure;
    private Step m_step;
    private Target m_target;
    private BaseStateImpl m_state;

    public ExecutionContextImpl(ProcedureInstance instance, RuntimeDataImpl runtimeData)
    {
        m_instance = instance;
        m_runtimeData = runtimeData;
    }

    public ProcedureInstance getInstance() { return m_instance; }
    public RuntimeData getRuntimeData() { return m_runtimeData; }
    public Procedure getCurrentProcedure() { return m_procedure; }
    public void setCurrentProceudre(ProcedureImpl procedure) { m_procedure = procedure; }
    public Step getCurrentStep() { return m_step; }
    public void setCurrentStep(Step step) { m_step = step; }
    public Target getCurrentTarget() { return m_target; }
    public void setCurrentTarget(Target target) { m_target = target; }
    public State getCurrentState() { return m_state; }
    public void setCurrentState(BaseStateImpl state) { m_state = state; }

    public Connection getRepositoryConnection() throws PAFException
    {
        // The connection comes from PAFDepot's framework context on every call. When there is no
        // context, a PAFException is thrown instead.
        PAFContext ctx = PAFDepot.instance().getPAFContext();
        if (ctx == null)
            throw new PAFException("No repository connection: the thread has no framework context");
        return ctx.getRepositoryConnection();
    }

    public String getUserName()
    {
        // With no instance, the user name comes from PAFDepot; otherwise it is the instance's
        // creator.
        return m_instance == null ? PAFDepot.instance().getUserName() : m_instance.getCreatedBy();
    }

    public void log(Level level, String message)
    {
        // Prefers the state's own log. Without a state, it logs by instance GUID, or by a null
        // GUID when there is no instance.
        if (m_state != null)
            m_state.log(level, message);
        else
            ProcedureInstance.log(m_instance == null ? null : m_instance.getGUID(), level, message);
    }

    public Object clone()
    {
        try
        {
            // A shallow copy: the clone starts with the same field values, and setters called on
            // it change only the clone's fields.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // The class implements Cloneable, so Object.clone cannot throw here; the catch only
            // satisfies the checked exception.
            throw new IllegalStateException(e);
        }
    }
}

package oracle.sysman.pp.paf.engine.impl;

import java.util.List;
import java.util.logging.Level;

import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.ComputationalStepImpl;

/**
 * The state of a computation step: calls the step's function (its class registered under its
 * name in the repository) with the arguments of the step's expression.
 */
public class ComputeStepStateImpl extends BaseStateImpl
{
    private final ComputationalStepImpl m_step;

    public ComputeStepStateImpl(ComputationalStepImpl step, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(step, ancestorTargetState, parent);
        m_step = step;
    }

    protected void run(ExecutionContextImpl ctx)
    {
        if (isDone())
            return;
        setStatus(StatusCode.RUNNING);
        try
        {
            String name = m_step.getFunctionName();
            String cls = PAFDataSource.instance().getPAFFunction(name);
            if (cls == null)
                throw new IllegalStateException("No function " + name + " is registered");
            Function f = (Function)Class.forName(cls).getDeclaredConstructor().newInstance();
            List exprs = m_step.getArgumentExpressions();
            Object[] args = new Object[exprs.size()];
            for (int i = 0; i < args.length; i++)
                args[i] = value((String)exprs.get(i), ctx);
            log(Level.INFO, "Calling " + name + " (" + cls + ")");
            Object result = f.execute(ctx, args);
            log(Level.INFO, "Returned " + result);
            setStatus(StatusCode.COMPLETED);
        }
        catch (Exception e)
        {
            fail(e);
        }
    }

    /** A quoted argument is its text; a name is the target's value of that name, else the runtime data's. */
    private static Object value(String expr, ExecutionContextImpl ctx)
    {
        if (expr.length() >= 2 && expr.startsWith("'") && expr.endsWith("'"))
            return expr.substring(1, expr.length() - 1);
        if (ctx.getCurrentTarget() != null && ctx.getCurrentTarget().get(expr) != null)
            return ctx.getCurrentTarget().get(expr);
        return ctx.getRuntimeData() == null ? null : ctx.getRuntimeData().get(expr);
    }

    public int getStateType()
    {
        return COMPUTE_STATE;
    }
}

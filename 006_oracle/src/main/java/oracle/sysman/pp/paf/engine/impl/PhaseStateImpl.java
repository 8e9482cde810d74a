/*
 * Runs a phase's steps once for each target. The target list is found by name in the current
 * target's values or in the runtime data. On the first run, one TargetStateImpl is built per
 * target, each with child states for the phase's steps. The subclass's runTargets chooses the
 * order, calls runTarget for each target state, and then sets the phase's status. runTarget uses
 * the phase's error mode to decide whether a failed target is marked SKIPPED or stops the phase.
 * Events are handed to the target state whose subtree holds the state GUID.
 */
package oracle.sysman.pp.paf.engine.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.paf.api.ErrorMode;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.impl.PhaseImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

/**
 * The state of a phase: one target state for each target of the phase's target list (a value of
 * the runtime data), each running the phase's steps for its target.
 */
public abstract class PhaseStateImpl extends BaseStateImpl
{
    private final PhaseImpl m_phase;
    /**
     * Null until the first run reads it; later runs keep the same list.
     */
    private TargetListImpl m_targetList;
    /**
     * Target state i belongs to target i of the list, and runTarget relies on that match.
     */
    private final List m_targetStates = new ArrayList();

    protected PhaseStateImpl(PhaseImpl phase, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(phase, ancestorTargetState, parent);
        m_phase = phase;
    }

    public PhaseImpl getPhase()
    {
        return m_phase;
    }

    public TargetListImpl getTargetList()
    {
        return m_targetList;
    }

    /** Takes the phase's target list from the context's runtime data (or its target's values). */
    public void initializeTargetList(ExecutionContextImpl ctx) throws IllegalTargetListException
    {
        String name = m_phase.getTargetListName();
        Object list = null;
        // The current target's value is tried first, then the runtime data. When both hold the
        // name, the target's value wins.
        if (ctx != null && ctx.getCurrentTarget() != null)
            list = ctx.getCurrentTarget().get(name);
        if (list == null && ctx != null && ctx.getRuntimeData() != null)
            list = ctx.getRuntimeData().get(name);
        // A missing name, or a value that is not a TargetListImpl, throws; run turns that into a
        // failed phase.
        if (!(list instanceof TargetListImpl))
            throw new IllegalTargetListException("The target list " + name + " of phase " + m_phase.getName()
                                                 + " is not in the runtime data");
        m_targetList = (TargetListImpl)list;
    }

    public void addChildState(String stepGUID, TargetStateImpl child)
    {
        // The index is the list size before the add, so states added in target-list order get
        // matching indices.
        child.setIndex(m_targetStates.size());
        m_targetStates.add(child);
        if (child.getParent() != this)
            child.setParent(this);
    }

    public List getTargetStates()
    {
        return m_targetStates;
    }

    void assignGUIDs()
    {
        super.assignGUIDs();
        for (Iterator it = m_targetStates.iterator(); it.hasNext();)
        {
            BaseStateImpl t = (BaseStateImpl)it.next();
            t.assignGUIDs();
            t.setParent(this);
        }
    }

    public BaseStateImpl findState(String guid)
    {
        BaseStateImpl s = super.findState(guid);
        // Searches depth-first: the phase itself first, then each target state's subtree in order.
        for (Iterator it = m_targetStates.iterator(); s == null && it.hasNext();)
            s = ((BaseStateImpl)it.next()).findState(guid);
        return s;
    }

    /** Creates the target states, the first time the phase runs. */
    private void createTargetStates(ExecutionContextImpl ctx)
    {
        // Builds one target state per target in list order, so target state i has index i and
        // matches getTargetAt(i).
        for (int i = 0; i < m_targetList.size(); i++)
        {
            Target t = m_targetList.getTargetAt(i);
            TargetStateImpl ts = new TargetStateImpl();
            ts.setTargetName(t.getName());
            ts.setTargetType(t.getType());
            ts.initialize(m_phase, this);
            // The target state takes the phase's own ancestor, while its children get the target
            // state itself as their ancestor.
            ts.setAncestorTargetState(getAncestorTargetState());
            ts.createChildStates(m_phase.getChildren(), ts);
            addChildState(m_phase.getGUID(), ts);
        }
        // GUIDs are assigned for the whole new subtree once every target state exists.
        assignGUIDs();
    }

    /** Runs the target state; false when the phase is to stop (the state waits, or failed and the phase stops on errors). */
    protected boolean runTarget(TargetStateImpl ts, ExecutionContextImpl ctx)
    {
        // A finished target returns true, so callers move on to the next one.
        if (ts.isDone())
            return true;
        ExecutionContextImpl tctx = (ExecutionContextImpl)ctx.clone();
        // Finds the target by the state's index, which holds only while indices match list
        // positions.
        tctx.setCurrentTarget(m_targetList.getTargetAt(ts.getIndex()));
        tctx.setCurrentState(ts);
        ts.setExecutionContext(tctx);
        ts.run(tctx);
        // Under SKIP_TARGET or CONTINUE_ON_ERROR, a failed target is marked SKIPPED and the phase
        // goes on. Under any other error mode it returns false to stop.
        if (StatusCode.FAILED.equals(ts.getStatus()))
        {
            ErrorMode mode = m_phase.getErrorMode();
            if (ErrorMode.SKIP_TARGET.equals(mode) || ErrorMode.CONTINUE_ON_ERROR.equals(mode))
            {
                ts.log(java.util.logging.Level.WARNING, "Target left out after a failure");
                ts.setStatus(StatusCode.SKIPPED);
                return true;
            }
            return false;
        }
        // Otherwise true only when the target is done, so a waiting target gives false.
        return ts.isDone();
    }

    protected void run(ExecutionContextImpl ctx)
    {
        if (isDone())
            return;
        try
        {
            // The list is read only on the first run; a failure to read it fails the phase.
            if (m_targetList == null)
                initializeTargetList(ctx);
        }
        catch (IllegalTargetListException e)
        {
            fail(e);
            return;
        }
        // Target states are built only once, so a rerun reuses them and passes over the finished
        // ones.
        if (m_targetStates.isEmpty())
            createTargetStates(ctx);
        setStatus(StatusCode.RUNNING);
        runTargets(ctx);
    }

    /** Runs the target states as the kind of phase does, and sets the phase's status from theirs. */
    protected abstract void runTargets(ExecutionContextImpl ctx);

    /** The phase's status from its targets' states: failed, waiting, or completed when all are done. */
    protected void summarize()
    {
        // The status of the first unfinished target in list order.
        StatusCode waiting = null;
        for (Iterator it = m_targetStates.iterator(); it.hasNext();)
        {
            BaseStateImpl t = (BaseStateImpl)it.next();
            // Any failed target fails the phase with that target's reason, even when an earlier
            // target is still waiting. For example, [RUNNING, FAILED] gives FAILED,
            // [ACTION_REQUIRED, RUNNING] gives ACTION_REQUIRED, and all done gives COMPLETED.
            if (StatusCode.FAILED.equals(t.getStatus()))
            {
                setReasonCode(t.getReasonCode());
                setStatus(StatusCode.FAILED);
                return;
            }
            if (!t.isDone() && waiting == null)
                waiting = t.getStatus();
        }
        setStatus(waiting != null ? waiting : StatusCode.COMPLETED);
    }

    protected boolean receiveEvent(StatusChangedEvent event)
    {
        // Hands the event to the first target state whose subtree holds the GUID, and returns
        // false when none does.
        for (Iterator it = m_targetStates.iterator(); it.hasNext();)
        {
            BaseStateImpl t = (BaseStateImpl)it.next();
            if (t.findState(event.getStateGUID()) != null)
                return t.receiveEvent(event);
        }
        return false;
    }
}

/*
 * Runs a container's child states one at a time, in the order they were added. Each child gets its
 * own copy of the context. The loop stops at the first child that is still waiting. It also stops
 * at the first child that failed, unless that child's step has the CONTINUE_ON_ERROR error mode.
 * createState builds the state tree from the steps, choosing the kind of state by the step's
 * class. Lookups and incoming events go down the tree to the child whose subtree holds the GUID
 * being looked for.
 */
package oracle.sysman.pp.paf.engine.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.paf.api.ErrorMode;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.impl.ComputationalStepImpl;
import oracle.sysman.pp.paf.impl.GroupImpl;
import oracle.sysman.pp.paf.impl.JobProducer;
import oracle.sysman.pp.paf.impl.ManualStepImpl;
import oracle.sysman.pp.paf.impl.ParallelPhaseImpl;
import oracle.sysman.pp.paf.impl.RollingPhaseImpl;
import oracle.sysman.pp.paf.impl.StepImpl;

/**
 * A state whose steps run one after the other (the procedure, a group, a target of a phase). The
 * current state is the first that is not done; the container waits while it waits and stops when
 * it fails, unless the failed step's error mode says to go on.
 */
public abstract class ContainerStateImpl extends BaseStateImpl
{
    /**
     * Children in the order they were added; each child's index is its position in this list.
     */
    private final List m_children = new ArrayList();
    /**
     * Set by run to the child it last started, so after a return it is the child that is waiting
     * or failed.
     */
    private BaseStateImpl m_current;
    private int m_currentIndex;

    protected ContainerStateImpl(StepImpl step, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(step, ancestorTargetState, parent);
    }

    public void addChildState(String stepGUID, BaseStateImpl child)
    {
        // The index is the list size before the add, so the first child gets 0 and the second gets
        // 1.
        child.setIndex(m_children.size());
        m_children.add(child);
        if (child.getParent() != this)
            child.setParent(this);
    }

    public List getChildStates()
    {
        return m_children;
    }

    public BaseStateImpl getCurrentState()
    {
        return m_current;
    }

    public void setCurrentState(BaseStateImpl state)
    {
        m_current = state;
        // Keeps the GUID alongside the object; a null state clears both.
        setCurrentStateGUID(state == null ? null : state.getGUID());
    }

    /** One more than the index of the current state (0: none has run). */
    public int getCurrentStateIndex()
    {
        return m_currentIndex;
    }

    public void setCurrentStateIndex(int index)
    {
        m_currentIndex = index;
    }

    /** Creates the states of the enabled steps as this state's children. */
    protected void createChildStates(List steps, TargetStateImpl ancestor)
    {
        for (Iterator it = steps.iterator(); it.hasNext();)
        {
            StepImpl step = (StepImpl)it.next();
            // Disabled steps get no state at all, so they never run and take no index. For
            // example, steps A (enabled), B (disabled) and C (enabled) give children at indices 0
            // and 1.
            if (!step.isEnabled())
                continue;
            BaseStateImpl child = createState(step, ancestor, this);
            // createState returns null for a step of none of the kinds it knows, and such a step
            // is left out.
            if (child != null)
                addChildState(step.getGUID(), child);
        }
    }

    /** The state of the step. */
    static BaseStateImpl createState(StepImpl step, TargetStateImpl ancestor, BaseStateImpl parent)
    {
        BaseStateImpl s = null;
        // The first matching instanceof wins, so a step that is an instance of several of these
        // classes gets the earlier kind of state.
        if (step instanceof RollingPhaseImpl)
            s = new RollingStateImpl((RollingPhaseImpl)step, ancestor, parent);
        else if (step instanceof ParallelPhaseImpl)
            s = new ParallelStateImpl((ParallelPhaseImpl)step, ancestor, parent);
        else if (step instanceof GroupImpl)
        {
            // The ancestor is set before initialize, so initialize keeps it instead of deriving it
            // from the parent. The group's children are built with that same ancestor.
            GroupStateImpl g = new GroupStateImpl((GroupImpl)step);
            g.setAncestorTargetState(ancestor);
            g.initialize((GroupImpl)step, parent);
            g.createChildStates(step.getChildren(), ancestor);
            s = g;
        }
        else if (step instanceof ComputationalStepImpl)
            s = new ComputeStepStateImpl((ComputationalStepImpl)step, ancestor, parent);
        else if (step instanceof ManualStepImpl)
            s = new ManualStepStateImpl((ManualStepImpl)step, ancestor, parent);
        else if (step instanceof JobProducer)
            s = new JobProducerStateImpl((JobProducer)step, ancestor, parent);
        // GUIDs are assigned once the whole subtree exists; for a group this also reaches all its
        // children.
        if (s != null)
            s.assignGUIDs();
        return s;
    }

    void assignGUIDs()
    {
        super.assignGUIDs();
        // Recurses into every child and also makes this state the parent of each one.
        for (Iterator it = m_children.iterator(); it.hasNext();)
        {
            BaseStateImpl c = (BaseStateImpl)it.next();
            c.assignGUIDs();
            c.setParent(this);
        }
    }

    public BaseStateImpl findState(String guid)
    {
        BaseStateImpl s = super.findState(guid);
        // Searches depth-first: this state first, then each child's subtree in order, stopping at
        // the first match.
        for (Iterator it = m_children.iterator(); s == null && it.hasNext();)
            s = ((BaseStateImpl)it.next()).findState(guid);
        return s;
    }

    protected void run(ExecutionContextImpl ctx)
    {
        if (isDone())
            return;
        setStatus(StatusCode.RUNNING);
        for (int i = 0; i < m_children.size(); i++)
        {
            BaseStateImpl child = (BaseStateImpl)m_children.get(i);
            // Children finished in an earlier run are passed over, so a rerun after an event
            // resumes at the first unfinished child.
            if (child.isDone())
                continue;
            setCurrentState(child);
            // The stored index is one more than the list position, so the first child gives 1.
            setCurrentStateIndex(i + 1);
            // The copy shares the parent's instance and runtime data. The child's step and state
            // are set only on the copy, so the parent's context keeps its own values.
            ExecutionContextImpl childCtx = (ExecutionContextImpl)ctx.clone();
            childCtx.setCurrentStep(child.getStep());
            childCtx.setCurrentState(child);
            child.setExecutionContext(childCtx);
            child.run(childCtx);
            // If the failed child's step has CONTINUE_ON_ERROR, the loop goes on to the next
            // child. Otherwise the container takes the child's reason, fails, and leaves the later
            // children unrun.
            if (StatusCode.FAILED.equals(child.getStatus()))
            {
                // A child with no step has no error mode, so its failure always fails the
                // container.
                ErrorMode mode = child.getStep() == null ? null : child.getStep().getErrorMode();
                if (ErrorMode.CONTINUE_ON_ERROR.equals(mode))
                    continue;
                setReasonCode(child.getReasonCode());
                setStatus(StatusCode.FAILED);
                return;
            }
            // A child that is neither done nor failed, such as one waiting for a job or for a
            // user, passes its status up to the container and ends this run.
            if (!child.isDone())
            {
                setStatus(child.getStatus());
                return;
            }
        }
        // Reached once no child stopped the loop. For example, with three children where the
        // second fails with CONTINUE_ON_ERROR and the other two complete, the container ends
        // COMPLETED.
        setStatus(StatusCode.COMPLETED);
    }

    /** Hands the event to the state it is for and runs on when that state is done. */
    protected boolean receiveEvent(StatusChangedEvent event)
    {
        // Hands the event to the first child whose subtree holds the state GUID. It returns false
        // when no child holds it.
        for (Iterator it = m_children.iterator(); it.hasNext();)
        {
            BaseStateImpl c = (BaseStateImpl)it.next();
            if (c.findState(event.getStateGUID()) != null)
                return c.receiveEvent(event);
        }
        return false;
    }
}

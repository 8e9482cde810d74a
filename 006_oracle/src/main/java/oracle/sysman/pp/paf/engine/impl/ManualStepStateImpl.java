/*
 * A manual step pauses the procedure for a person. run logs the step's text and puts the state in
 * ACTION_REQUIRED. receiveEvent then accepts USER_CONFIRMED, which completes the step, or
 * USER_ABORTED, which fails it.
 */
package oracle.sysman.pp.paf.engine.impl;

import java.util.logging.Level;

import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.impl.ManualStepImpl;

/**
 * The state of a manual step: it waits until the user confirms the step is done.
 */
public class ManualStepStateImpl extends BaseStateImpl
{
    private final ManualStepImpl m_step;

    public ManualStepStateImpl(ManualStepImpl step, TargetStateImpl ancestorTargetState, BaseStateImpl parent)
    {
        super(step, ancestorTargetState, parent);
        m_step = step;
    }

    protected void run(ExecutionContextImpl ctx)
    {
        // A state already waiting is not logged again when the container reruns it.
        if (isDone() || StatusCode.ACTION_REQUIRED.equals(getStatus()))
            return;
        log(Level.INFO, "Waiting for the user: " + m_step.getText());
        setStatus(StatusCode.ACTION_REQUIRED);
    }

    protected boolean receiveEvent(StatusChangedEvent event)
    {
        // Only events for this state, and only while it waits, are taken; anything else returns
        // false, so nothing is saved.
        if (!event.getStateGUID().equals(getGUID()) || !StatusCode.ACTION_REQUIRED.equals(getStatus()))
            return false;
        if (ReasonCode.USER_CONFIRMED.equals(event.getReasonCode()))
        {
            setReasonCode(event.getReasonCode());
            setStatus(StatusCode.COMPLETED);
            return true;
        }
        if (ReasonCode.USER_ABORTED.equals(event.getReasonCode()))
        {
            setReasonCode(event.getReasonCode());
            setStatus(StatusCode.FAILED);
            return true;
        }
        // Any other reason leaves the state waiting and reports the event as not handled.
        return false;
    }

    public int getStateType()
    {
        return MANUAL_STATE;
    }
}

/*
 * Queues the automatic actions the rules engine publishes and carries them out later, in runTask.
 * handleEvent only appends to the queue, so publishing never waits for an action to run. runTask
 * drains the queue oldest first and checks each action against the current system before making it
 * so. init and unRegister empty the queue, so stale actions are dropped.
 */
package oracle.wlm.servercommon.rulesengine;

import java.util.concurrent.LinkedBlockingQueue;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMSingleStep;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.event.WLMEventSubscriber;

/**
 * Carries out, without being asked, the actions the rules engine puts forward
 * (AutoActionEvent): each, in its turn (runTask), if it still fits the system.
 */
public class AutoActions extends WLMComponent implements WLMSingleStep, WLMEventSubscriber<AutoActionEvent>
{
    /**
     * LinkedBlockingQueue lets handleEvent add while runTask polls, with no extra locking.
     */
    private final LinkedBlockingQueue<AutoActionEvent> m_pending = new LinkedBlockingQueue<AutoActionEvent>();

    public AutoActions(WLMMediator mediator, WLMInstanceContext ctxt)
    {
        super(mediator, ctxt);
    }

    @Override
    protected void init()
    {
        m_pending.clear();
    }

    /** Subscribes to the rules engine's automatic actions. */
    @Override
    protected void crossRegister()
    {
        ((DBWLMMediator)m_WLMMediator).getAutoActionEventRegistrator().registerSubscriber(this);
    }

    @Override
    protected void activateTasks()
    {
    }

    @Override
    protected void deactivateTasks()
    {
    }

    @Override
    protected void unRegister()
    {
        ((DBWLMMediator)m_WLMMediator).getAutoActionEventRegistrator().deregisterSubscriber(this);
        // The queue is emptied after deregistering, so actions still pending are not carried out
        // once the component is unregistered.
        m_pending.clear();
    }

    @Override
    protected void destroy()
    {
    }

    @Override
    public void assertStillOK()
    {
    }

    public void handleEvent(AutoActionEvent event)
    {
        m_pending.add(event);
    }

    /**
     * Carries out the pending actions that still fit the system; the others are dropped.
     */
    @Override
    public void runTask()
    {
        AutoActionEvent event;
        // poll returns null only when the queue is empty, so events added during the loop are
        // handled in the same call.
        while ((event = m_pending.poll()) != null)
        {
            // An action that no longer fits is logged and discarded, not requeued.
            if (event.getAction().verifyActionStillValid(m_WLMMediator))
            {
                m_WLMInstanceContext.getLogger().log(WLMLogLevel.INFO, "Carrying out " + event);
                event.getAction().makeItSo(m_WLMMediator);
            }
            else
                m_WLMInstanceContext.getLogger().log(WLMLogLevel.INFO, "Dropped " + event + ": the system changed");
        }
    }

    @Override
    public void setFreeRunning()
    {
        // This carries out what is pending right away; later events wait for the next runTask
        // call.
        runTask();
    }
}

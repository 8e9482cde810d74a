package oracle.cluster.wlm.container.framework;

/**
 * A part of a WLM service instance (the data collection runtime, the history, the MPA module,
 * ...) that its mediator takes through the instance's life: initialized, cross-registered with
 * the other parts, its tasks activated and deactivated, unregistered and destroyed. Each step
 * calls the part's own hook and, when it returns, moves the part's status on.
 */
public abstract class WLMComponent
{
    /** Where a component is in its life. */
    public enum ComponentStatus
    {
        CREATED, INITIALIZED, CROSSREGISTERED, ACTIVATED, DEACTIVATED, UNREGISTERED, DESTROYED
    }

    protected WLMMediator m_WLMMediator;
    protected WLMInstanceContext m_WLMInstanceContext;
    protected volatile ComponentStatus m_Status = ComponentStatus.CREATED;

    protected WLMComponent(WLMMediator mediator, WLMInstanceContext ctxt)
    {
        m_WLMMediator = mediator;
        m_WLMInstanceContext = ctxt;
    }

    /** Sets up the component's own state. */
    protected abstract void init();

    /** Joins the component to the other components of the instance. */
    protected abstract void crossRegister();

    /** Starts the component's tasks. */
    protected abstract void activateTasks();

    /** Stops the component's tasks, waiting for them to end. */
    protected abstract void deactivateTasks();

    /** Leaves the other components and drops what the component set up. */
    protected abstract void unRegister();

    /** Releases the component for good. */
    protected abstract void destroy();

    /**
     * Reports a failure of the component's tasks to the caller by throwing it.
     */
    public abstract void assertStillOK();

    /**
     * Tells the component that the policy set or the policy in force changed; a component that
     * holds nothing of them has nothing to do.
     */
    public void updatePolicySetOrPolicy()
    {
    }

    /**
     * @return the component's name, as the log shows it
     */
    public String getName()
    {
        return getClass().getSimpleName();
    }

    public ComponentStatus getStatus()
    {
        return m_Status;
    }

    /** Initializes the component (again, after a failed start or once unregistered). */
    public synchronized void initComponent()
    {
        init();
        m_Status = ComponentStatus.INITIALIZED;
    }

    public synchronized void crossRegisterComponent()
    {
        crossRegister();
        m_Status = ComponentStatus.CROSSREGISTERED;
    }

    public synchronized void activateComponentTasks()
    {
        activateTasks();
        m_Status = ComponentStatus.ACTIVATED;
    }

    public synchronized void deactivateComponentTasks()
    {
        deactivateTasks();
        m_Status = ComponentStatus.DEACTIVATED;
    }

    public synchronized void unRegisterComponent()
    {
        unRegister();
        m_Status = ComponentStatus.UNREGISTERED;
    }

    public synchronized void destroyComponent()
    {
        destroy();
        m_Status = ComponentStatus.DESTROYED;
    }

    @Override
    public String toString()
    {
        return getName() + " (" + m_Status + ")";
    }
}

package oracle.cluster.wlm.container.framework;

/**
 * A WLM component whose periodic task can be stepped by hand in single-step mode (the test
 * set-up), instead of running on its own schedule.
 */
public interface WLMSingleStep
{
    /**
     * Runs the component's task once.
     */
    void runTask();

    /**
     * Lets the component's task run on its own schedule again.
     */
    void setFreeRunning();
}

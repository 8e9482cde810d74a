package oracle.sysman.emx.ui;

import java.util.Set;

import oracle.sysman.emx.MPOperation;
import oracle.sysman.emx.ManagementPluginKey;

import org.apache.log4j.Category;

/**
 * A plug-in operation on agents (deploy, undeploy) run in its own thread while the processing page
 * shows its progress: the agents done so far, whether it ended, the exception it ended with.
 */
public class WorkProcessingBean implements Runnable
{
    private static final Category m_log = Category.getInstance(WorkProcessingBean.class);

    private final MPOperation m_operation;
    private final ManagementPluginKey m_key;
    private final Set m_destinations;
    private volatile boolean m_done;
    private volatile Throwable m_exception;

    public WorkProcessingBean(MPOperation operation, ManagementPluginKey key, Set destinations)
    {
        m_operation = operation;
        m_key = key;
        m_destinations = destinations;
    }

    /** Starts the operation in its own thread. */
    public void start()
    {
        new Thread(this, "emx " + m_key).start();
    }

    public void run()
    {
        try
        {
            m_operation.execute(m_key, m_destinations);
        }
        catch (Throwable t)
        {
            // also an Error: the operation's own way to end on a step it could not take
            m_log.error(t, t);
            m_exception = t;
        }
        finally
        {
            m_done = true;
        }
    }

    /** The number of agents that the operation is done with. */
    public int getCompletionCount()
    {
        return m_operation.getCompletionCount();
    }

    public boolean isDone()
    {
        return m_done;
    }

    /** What the operation ended with (e.g. a DeploymentErrorsException); null when it ended well. */
    public Throwable getException()
    {
        return m_exception;
    }
}

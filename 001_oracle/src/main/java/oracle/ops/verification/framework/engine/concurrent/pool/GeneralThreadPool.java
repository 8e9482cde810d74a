package oracle.ops.verification.framework.engine.concurrent.pool;

import java.util.concurrent.Future;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.concurrent.thread.GeneralThread;

/**
 * This class should be used for submitting <code>GeneralThread</code>
 * more like delegation class.
 *
 */
public class GeneralThreadPool {

    /**
     * This class holds no state of its own; all work goes to the current CVUThreadPool instance.
     */
    private static GeneralThreadPool m_instance = null;
    
    private GeneralThreadPool() {
    }

    /**
     * Singleton instance getter for the <code>GeneralThreadPool</code>.
     * @return instance of <code>GeneralThreadPool</code>.
     */
    public synchronized static GeneralThreadPool getInstance() {
        if (m_instance == null) {
            m_instance = new GeneralThreadPool();
        }
        return m_instance;
    }

    /**
     * Adds new item <code>GeneralThread</code> to thread pool.
     *
     */
    public void submit(GeneralThread gt) {
        // getInstance is called on every submit, so a pool that was shut down earlier is replaced
        // with a new one.
        Future<Result> future = CVUThreadPool.getInstance().submitGeneralThread(gt);
        // The future is attached after submission, so the task may already be running or finished
        // before it has one.
        gt.setFuture(future);
    }

    /**
     * Shutdown the thread pool.
     *
     */
    public void shutDown() {
        // This shuts down the shared executor, which stops monitored threads as well.
        CVUThreadPool.getInstance().shutDown();
    }

	/**
	 * Method to clean up the static variables.
	 * Client must call this method to ensure proper
	 * clean up.
	 *
	 */
	public static void staticCVUCleanUp() {
		m_instance = null;
	}

}

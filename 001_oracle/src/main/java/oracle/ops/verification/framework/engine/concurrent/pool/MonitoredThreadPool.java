package oracle.ops.verification.framework.engine.concurrent.pool;

import java.util.Vector;
import java.util.concurrent.Future;

import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;

/**
 * This class should be used for submitting <code>MonitoredThread</code>
 * more like delegation class.
 *
 */
public class MonitoredThreadPool {
    
    private static MonitoredThreadPool m_instance = null;

    // futures of the threads submitted to this pool for execution.
    private Vector<Future<Boolean>> m_threadList = null;

    private MonitoredThreadPool() {
        // Vector synchronizes each add, so submits from several threads do not corrupt the list.
        m_threadList = new Vector<Future<Boolean>>();
    }

    /**
     * Singleton instance getter for the <code>MonitoredThreadPool</code>.
     * @return instance of <code>MonitoredThreadPool</code>.
     */
    public synchronized static MonitoredThreadPool getInstance() {
        if (m_instance == null) {
            m_instance = new MonitoredThreadPool();
        }
        return m_instance;
    }

    /**
     * Adds new item <code>MonitoredThread</code> to thread pool.
     *
     */
    public void submit(MonitoredThread mt) {
        Future<Boolean> future = CVUThreadPool.getInstance().submitMonitoredThread(mt);
        // Futures are kept even after CVUThreadPool is replaced; the list grows until
        // staticCVUCleanUp drops this instance.
        m_threadList.add(future);
    }

    /**
     * Shutdown the thread pool.
     *
     */
    public void shutDown() {
        // This shuts down the same shared executor that general threads use.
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

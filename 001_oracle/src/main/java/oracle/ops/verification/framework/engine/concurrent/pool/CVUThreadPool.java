package oracle.ops.verification.framework.engine.concurrent.pool;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.concurrent.thread.GeneralThread;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;

/**
 * <code>CVUThreadPool</code> is main pool class of all CVU threads.
 * Its a Singleton class. Use <code>getInstance()</code> to get its
 * instance. There can be only two types of threads executing:
 *   1. general threads- <code>GeneralThread</code>
 *     and
 *   2. monitored threads - <code>MonitoredThread</code>
 *
 *
 *  Use <code>GeneralThreadPool</code> class for submitting <i>GeneralThread</i>
 *  task. Use <code>MonitoredThreadPool</code> for submitting <i>MonitoredThread</i>
 *  task.
 * <p/>
 *
 */

public class CVUThreadPool {

    // Singleton instance of this class.
    private static CVUThreadPool m_instance = null;

    // ExecutorService
    private ExecutorService m_threadExecutorService = null;

    /**
     * private constructor. A thread pool of 100 threads.
     *
     */
    private CVUThreadPool() {
        // Only 100 tasks run at once; further submissions wait in the executor's queue.
        m_threadExecutorService = Executors.newFixedThreadPool(100);
    }

    /**
     * Singleton instance getter method. If there is no instance, or the
     * pool of the existing one was shut down, then it creates a new one.
     *
     * @return instance of CVUThreadPool.
     */
    public synchronized static CVUThreadPool getInstance() {
        // A shut-down executor rejects new tasks, so it is replaced with a fresh pool; callers
        // still holding the old instance keep the shut-down executor.
        if ((m_instance == null) || (m_instance.m_threadExecutorService.isShutdown())) {
            m_instance = new CVUThreadPool();
        }
        return m_instance;
    }

    /**
     * Submit the task to the thread pool for execution. For the given
     * <code>GeneralThread</code> returns the <code>Future<Result></code>.
     *
     */
    public Future<Result> submitGeneralThread(GeneralThread gt) {
        return m_threadExecutorService.submit(gt);
    }

    /**
     * Submit the task to the thread pool for execution. For the given
     * <code>MonitoredThread</code> returns the <code>Future<Boolean></code>.
     *
     */
    public Future<Boolean> submitMonitoredThread(MonitoredThread mt) {
        return m_threadExecutorService.submit(mt);
    }


    /**
     * Stops accepting new tasks, waits a while for the running tasks to finish
     * and then attempts to stop all actively executing tasks, tracing the
     * number of tasks that were awaiting execution.
     */
    public synchronized void shutDown() {

        // given thread pool was already shutdown. no more operations for it.
        if(m_threadExecutorService.isTerminated()) {
            // isTerminated is true only after a shutdown in which every task has finished; a pool
            // that is shut down but still running tasks goes on to the steps below.
            Trace.out("Thread pool was already terminated.");
            return;
        }

        //This prevents new tasks from being submitted
        m_threadExecutorService.shutdown();

        List<Runnable> pendingTasks = null;
            
        // Wait a while for existing tasks to terminate
        try {
            // Running tasks get a one-second grace period before they are forced to stop.
            if (!m_threadExecutorService.awaitTermination(1000, TimeUnit.MILLISECONDS)) {
                // shutdownNow interrupts running tasks and returns the tasks that never started; a
                // task that ignores interrupts keeps running.
                pendingTasks = m_threadExecutorService.shutdownNow(); // Cancel currently executing tasks
            }
        } catch (InterruptedException ie) {
            Trace.out("Caught InterruptedException : " + ie.getMessage());
            // If the waiting thread is itself interrupted, the grace period is skipped and the
            // pool is forced down at once.
            pendingTasks = m_threadExecutorService.shutdownNow();
        }
        
        // no pending threads were there.
        if((pendingTasks == null) || (pendingTasks.isEmpty())) {
            // pendingTasks stays null when every task finished within the grace period.
            return;
        }

        Trace.out("Thread pool is shutdown. There were " +
                pendingTasks.size()
                + " pending threads before termination.");
    }
    
	/**
	 * Method to clean up the static variables.
	 * Client must call this method to ensure proper
	 * clean up.
	 *
	 */
	public static void staticCVUCleanUp() {
		// Only the reference is dropped; the executor is not shut down by this call.
		m_instance = null;
	}

}

package oracle.wlm.servercommon.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * WLMMixedThreadPoolExecutor is a mix of a scheduled thread pool executor for managing 
 * scheduled tasks, along with the ability to override thread management methods to add 
 * some instrumentation to the executing tasks within the pool.  Before each task is
 * executed, the executing WLMThread is marked to dump on interrupt; after the task
 * completes, the mark is cleared and a test hook is invoked.
 * <p>
 * Note: this implementation uses a pool of size one, so just one thread schedules
 * and executes these tasks.
 */
public class WLMMixedThreadPoolExecutor
    extends ScheduledThreadPoolExecutor 
{
    /**
     * Pointer to the WLMInstanceContext, needed for testhooks.
     */
    private final WLMInstanceContext m_WLMInstanceContext;

    /**
     * Creates a new WLM mixed thread pool executor for managing scheduled tasks
     * with a single core thread.
     * 
     * @param threadFactory the factory used with the thread pool.  The factory
     *      must create WLMThread instances.
     * @param ctx context of the WLM instance that created this pool.
     */
    public WLMMixedThreadPoolExecutor(ThreadFactory threadFactory,
                                      WLMInstanceContext ctx) {
         // One core thread, so tasks run one at a time on that thread and never overlap.
         super(1, threadFactory);
         m_WLMInstanceContext = ctx;       
    }

    /**
     * Method invoked prior to scheduled task execution in the given thread.
     * The method can be overridden by subclasses inorder to add pre-execution
     * actions such as instrumentation.
     * 
     * @param t the thread that will run task r.
     * @param r the task that will be executed.
     */
    @Override
    protected void beforeExecute(Thread t, Runnable r) 
    {
        // This runs on the worker thread, so it is the same thread as t. A non-WLMThread worker
        // throws before the task starts, so the task does not run and afterExecute is not called
        // for it.
        Thread thr = Thread.currentThread();
        if (thr instanceof WLMThread)
        {
            ((WLMThread)thr).setDumpOnInterrupt();
            super.beforeExecute(t, r);
        }
        else
        {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016"); 
        }
    }

    /**
     * Method is invoked upon completion of execution of the specified task from the
     * specified thread.  This method can be overridden by subclasses for adding post
     * execution actions such as instrumentation after a task has executed.
     * 
     * @param r the task that has completed.
     * @param t the exception that caused termination, or null if execution completed
     *      normally.
     */
    @Override
    protected void afterExecute(Runnable r, Throwable t) 
    {
        // The dump flag is cleared before the hook runs, so the hook sees the thread unmarked.
        super.afterExecute(r, t);
        Thread thr = Thread.currentThread();
        if (thr instanceof WLMThread)
        {
            // Clear state that keeps track of the dump after the task is done.
            ((WLMThread)thr).clearDumpOnInterrupt();
        }

        // Finally, add a test hook invocation after the completion of this task.
        m_WLMInstanceContext.getTestHookDispatcher().invoke(
            TestHookLocation.WLMScheduledTP_1, r, t);
    }

}

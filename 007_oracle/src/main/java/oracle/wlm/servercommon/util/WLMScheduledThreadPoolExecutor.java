package oracle.wlm.servercommon.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * Wrapper for ScheduledThreadPoolExecutor.
 *
 */
public class WLMScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    private final WLMInstanceContext m_WLMInstanceContext;
    private final boolean m_singleStepSupported;
    private volatile boolean m_singleStepEnabled;
    private volatile boolean m_exitSingleStep;
    private final LinkedBlockingQueue<Object> m_permissionToProceed;
    private final SynchronousQueue<Object> m_acknowledgeCompletion;
    private final WLMLogger m_logger;
    private final String m_name;

    /**
     * Builds a single-threaded scheduler. Single-step mode is on only when the caller supports it
     * and the instance context enables it; otherwise both handshake queues stay null.
     */
    public WLMScheduledThreadPoolExecutor(ThreadFactory threadFactory, WLMInstanceContext ctx,
      boolean singleStepSupported, 
      String name) {
        // One core thread means tasks never run concurrently, so each single step pairs exactly
        // one permit with one acknowledgement.
        super(1, threadFactory);
        m_WLMInstanceContext = ctx;
        m_logger = m_WLMInstanceContext.getLogger();
        m_singleStepSupported = singleStepSupported;
        m_name = name;
        
        if (m_singleStepSupported) {
            // Volatile because the worker thread clears it in beforeExecute while client threads
            // read it.
            m_singleStepEnabled = m_WLMInstanceContext.singleStepEnabled();
        } else {
            m_singleStepEnabled = false;
        }
        
        if (m_singleStepEnabled) {
            m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Single-step support enabled.");
            // Unbounded, so a put from runTask or setFreeRunning never blocks while the worker is
            // still busy.
            m_permissionToProceed = new LinkedBlockingQueue<Object>();
            // Has no capacity, so the worker's put in afterExecute waits until runTask takes it.
            m_acknowledgeCompletion = new SynchronousQueue<Object>();            
        } else {
            m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Single-step support disabled.");            
            m_permissionToProceed = null;
            m_acknowledgeCompletion = null;         
        }
         
        m_exitSingleStep = false;                
    }
    
    /**
     * Use a delay of only 1 time unit between subsequent executions
     * if in single-step mode.
     * 
     * {@inheritDoc}
     */
    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        long newDelay = delay;
        if (m_singleStepEnabled) {
            // Stepping is paced by runTask permits rather than by the delay, so the delay is cut
            // to one unit of the caller's unit. For example, 30 SECONDS becomes 1 SECOND.
            newDelay = 1;
        }
        return super.scheduleWithFixedDelay(command, initialDelay, newDelay, unit);     
    }

    /**
     * If in single-step mode, wait for an external callback to proceed with 
     * execution.
     * 
     * @param t Thread about to run the task.
     * @param r Task being run.
     */
    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        // If in single-step mode, wait for permission to proceed.
        if (m_singleStepEnabled) {
            m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Acquiring single-step SynchronousQueue in task " +
              t.getName() + ". Scheduler name : " + m_name);
            try {
                // Blocks the worker until runTask or setFreeRunning supplies a permit.
                m_permissionToProceed.take();
                if (m_exitSingleStep) {
                    // This is cleared before afterExecute runs, so the task released by
                    // setFreeRunning posts no acknowledgement. That matters because setFreeRunning
                    // never waits for one.
                    m_singleStepEnabled = false;
                    m_logger.log(WLMLogger.WLMLogLevel.FINEST, 
                                 "Switched to free-running mode in task " + t.getName() + ". Scheduler name : " + m_name);                    
                }
            } catch (InterruptedException ie) {
                throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);                          
            }
        }
        
        Thread thr = Thread.currentThread();
        // Pool threads must be WLMThread instances, so the thread factory has to produce them or
        // every task fails here. Stack dumps on interrupt are armed only while a task runs.
        if (thr instanceof WLMThread) {
            ((WLMThread)thr).setDumpOnInterrupt();
            // Call the super to continue execution. 
            super.beforeExecute(t, r);  
        } else {
             throw new WLMUncheckedInternalErrorException("Wlmf-3016");                          
        }
    }

    /**
     * 
     * Notify client that the task that was run has completed. 
     * 
     * @param r Task that was run.
     * @param t Throwable from the execution of the task.
     */
    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        // Call the super to continue execution. 
        super.afterExecute(r, t);

        Thread thr = Thread.currentThread();
        if (thr instanceof WLMThread) {
            ((WLMThread)thr).clearDumpOnInterrupt();
        }
        
        // Call test hook to notify completion.
        m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.WLMScheduledTP_1, r, t);

        // Notify the client that the task has completed in single-step mode.
        if (m_singleStepEnabled) {
            m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Posting single-step SynchronousQueue for client " +
              "acknowledgement " + r.getClass().getName() + ". Scheduler name : " + m_name);
            try {
                // The test hook runs before this put, so it always finishes before the matching
                // runTask returns.
                m_acknowledgeCompletion.put(new Object());
            } catch (InterruptedException ie) {
                throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie); 
            }
        }
    }

    /**
     * Run the task in single-step mode.
     */
    public synchronized void runTask() {
        // This also prevents use of the null queues when single-step mode was never enabled, and
        // once free-running has been requested.
        if (m_singleStepEnabled == false || m_exitSingleStep) {
            throw new WLMUncheckedClientErrorException("Wlmf-3018");
        }
        
        m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Granting permission to run in scheduler " + m_name);
        
        try {
            // Synchronized with setFreeRunning, so only one step is outstanding at a time.
            m_permissionToProceed.put(new Object());
        } catch (InterruptedException ie) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie); 
        }
              
        try {
            m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Awaiting acknowledgement in scheduler " + m_name);
            // Returns only after the released task's afterExecute has run.
            m_acknowledgeCompletion.take();                        
        } catch (InterruptedException ie) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie); 
        }
    }   
    
    /**
     * Turn off single-step mode and reset to normal free-running execution. 
     */
    public synchronized void setFreeRunning() {
        // Allow next task to run.
        m_exitSingleStep = true;
        try {
            m_permissionToProceed.put(new Object());
        } catch (InterruptedException ie) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);             
        }
    }
    
    /**
     * Whether running in single-step mode.
     * 
     * @return Whether running in single-step mode.
     */
    public boolean isSingleStepRunning() {
        // Turns false as soon as free-running is requested, even before the worker has consumed
        // the permit.
        return (m_singleStepEnabled && !m_exitSingleStep);
    }

    @Override
    public void shutdown() {
        super.shutdown();
        // If still shutting down in single-step mode, turn off
        // single-step mode on shutdown call because we want the task
        // to execute to allow it to terminate appropriately. 
        if (isSingleStepRunning()) {
            // A worker parked in beforeExecute would otherwise wait forever for a permit and keep
            // the pool from terminating.
            setFreeRunning();
        }
    }

}

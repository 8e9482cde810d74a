/*
 * Performs one verification task directly inside execute, collects the errors from its result set,
 * and hands each error to DiagnosticsReporter once. Construction registers the object with the
 * TimeOutMonitor singleton, and a timeout arriving through update calls the same synchronized
 * wrapUp that execute calls at its end. Both the append-and-report block in execute and wrapUp
 * lock this object. As a result, errors gathered before wrap-up are reported by wrapUp, and errors
 * gathered after it are reported by execute directly.
 */
package oracle.ops.verification.framework.diagnose.check;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.DiagnosticsReporter;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitor;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class handles the asynchronous processing after a check is performed.
 */
public class CheckOSConfiguration implements TimeOutMonitorClient
{
    private Task m_task = null;

    /**
     * Read without a lock through isWrappedUp; volatile makes the value written inside the
     * synchronized wrapUp visible to other threads.
     */
    private volatile boolean m_isWrappedUp = false;

    /**
     * Shared between execute and a timeout-driven wrapUp; both touch it only while holding this
     * object's lock.
     */
    private List<VerificationError> m_errorList =
        new ArrayList<VerificationError>();

    private String m_name;

    /**
     * Constructor
     * @param Task.
     */
    public CheckOSConfiguration(Task task)
    {
        m_task = task;
        // From this point a timeout can wrap this check up even while perform is still running.
        register();
    }

    @Override
    public void register()
    {
        TimeOutMonitor.getInstance().addObserver(this);
    }

    @Override
    public boolean execute()
    {
        Trace.out("Performing the task - " + m_task.getDefaultTaskID());
        boolean result = m_task.perform();
        Trace.out("Task - " + m_task.getDefaultTaskID() + " status : " +
        		result);
        ResultSet taskRsltSet = m_task.getResultSet();
        // When the result set is fully successful, nothing is appended, and execute returns true.
        if (!taskRsltSet.allSuccess())
        {
            Trace.out("Task - " + m_task.getDefaultTaskID() +
                    " failed with some errors");
            synchronized (this)
            {
                // Recording the old size lets a late batch report only its own errors; for
                // example, with 1 error already reported by wrap-up and 2 new ones, indices 1 to 2
                // are reported.
                int start = m_errorList.size();
                m_errorList.addAll(taskRsltSet.getGlobalAndNodeErrorList());
                if (m_isWrappedUp)
                {
                    for (VerificationError vErr : m_errorList.subList(start, m_errorList.size()))
                    {
                        DiagnosticsReporter.reportError(vErr);
                    }
                }
            }
        }
        
        for (MonitoredThread t : getTargetThreads())
        {
            // If the operation is pending wait until its completion
            while (!t.isOperationComplete())
            {
            }
        }
        
        wrapUp();
        // True when no errors were collected, with all of them already reported by wrapUp or by
        // the late-report branch above.
        return this.m_errorList.isEmpty();
    }

    @Override
    public void update(Observable obsvbl, Object arg)
    {
        // Reacts only to the TimeOutMonitor singleton, ignoring other observables.
        if (obsvbl == TimeOutMonitor.getInstance())
        {
            wrapUp();
        }
    }

    @Override
    public Collection<MonitoredThread> getTargetThreads()
    {
        // A new empty list is returned each time, so no threads are waited on or wrapped up here.
        return new ArrayList<MonitoredThread>();
    }

    @Override
    public synchronized void wrapUp()
    {
        // The check makes repeated calls harmless, whether from a timeout, from execute or from
        // both, so each error is reported once.
        if (!isWrappedUp())
        {
            Trace.out("Wrapping up " + getName());

            for (MonitoredThread t : getTargetThreads())
            {
                t.wrapUp();
            }

            for (VerificationError vErr : this.m_errorList)
            {
                DiagnosticsReporter.reportError(vErr);
            }

            m_isWrappedUp = true;
        }
    }

    @Override
    public void setName(String name)
    {
        this.m_name = name;
    }

    @Override
    public String getName()
    {
        if (!VerificationUtil.isStringGood(m_name))
        {
            // The class's simple name is cached in m_name when the configured name is rejected.
            this.m_name = this.getClass().getSimpleName();
        }
        return this.m_name;
    }

    @Override
    public boolean isWrappedUp()
    {
        return m_isWrappedUp;

    }

    @Override
    public Collection<VerificationError> getErrors()
    {
        // The internal list itself is returned, not a copy.
        return this.m_errorList;
    }
}

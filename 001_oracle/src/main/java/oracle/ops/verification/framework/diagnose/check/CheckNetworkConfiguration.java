/*
 * Runs one verification task, gathers the global and node errors from its result set, and passes
 * each error to DiagnosticsReporter once. The constructor registers the object with the
 * TimeOutMonitor singleton, so a timeout notification reaching update can call wrapUp before,
 * during or after execute. wrapUp and the error-appending block in performTask both lock this
 * object, so whichever runs second reports what the first could not: wrapUp reports the errors
 * gathered so far, and errors appended after wrap-up are reported as they arrive.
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
public class CheckNetworkConfiguration implements TimeOutMonitorClient
{
    private Task m_task = null;

    /**
     * Volatile so that unlocked reads through isWrappedUp see the value set inside the
     * synchronized wrapUp; it is set once and never cleared.
     */
    private volatile boolean m_isWrappedUp = false;

    /**
     * Appended to and reported only while holding this object's lock; getErrors hands out this
     * same list.
     */
    private List<VerificationError> m_errorList =
        new ArrayList<VerificationError>();

    private String m_name;

    /**
     * Constructor
     * @param Task.
     */
    public CheckNetworkConfiguration(Task task)
    {
        m_task = task;
        // Once registered, a timeout notification can trigger wrapUp even before execute has been
        // called.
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
    	
        performTask(m_task);
        for (MonitoredThread t : getTargetThreads())
        {
            // If the operation is pending wait until its completion
            while (!t.isOperationComplete())
            {
            }
        }
        
        wrapUp();
        // True only when the task produced no errors; wrapUp has already run by this point, so
        // every collected error has been reported.
        return this.m_errorList.isEmpty();
    }

    /**  Execute the Task for the client */
    private void performTask(Task task)
    {
        boolean result = task.perform();
        Trace.out("Task - " + task.getDefaultTaskID() + " status : " + result);
        ResultSet taskRsltSet = task.getResultSet();
        if (!taskRsltSet.allSuccess())
        {
            Trace.out("Task - " + task.getDefaultTaskID() + " failed with some errors");
            synchronized (this)
            {
                // start marks where the new errors begin: if an earlier timeout wrap-up found 0
                // errors and the task now adds 3, subList(0, 3) reports exactly those 3.
                int start = this.m_errorList.size();
                this.m_errorList.addAll(taskRsltSet.getGlobalAndNodeErrorList());
                if (m_isWrappedUp)
                {
                    for (VerificationError vErr :
                         this.m_errorList.subList(start, this.m_errorList.size()))
                    {
                        DiagnosticsReporter.reportError(vErr);
                    }
                }
            }
        }
    }

    @Override
    public void update(Observable obsvbl, Object arg)
    {
        // Only the TimeOutMonitor singleton triggers wrap-up; notifications from any other
        // Observable are ignored.
        if (obsvbl == TimeOutMonitor.getInstance())
        {
            wrapUp();
        }
    }

    @Override
    public Collection<MonitoredThread> getTargetThreads()
    {
        // Returns a new empty list on every call, so the waiting loop in execute and the thread
        // loop in wrapUp run over no threads.
        return new ArrayList<MonitoredThread>();
    }

    @Override
    public synchronized void wrapUp()
    {
        // This guard makes wrap-up happen once: when execute calls wrapUp after a timeout has
        // already done so, nothing is reported a second time.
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
            // The fallback is stored, so later calls return the same name without checking again.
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
        // Returns the live list rather than a copy, so callers see errors appended later, and
        // their changes affect the result of execute.
        return this.m_errorList;
    }
}

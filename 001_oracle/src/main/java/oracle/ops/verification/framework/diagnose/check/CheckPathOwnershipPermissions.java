/*
 * Runs the check held by a PathOwnershipPermissionsConstraints object and reports the errors it
 * records to DiagnosticsReporter. Unlike the task-based checks, errors stay inside the constraints
 * object, and a counter tracks how many have already been reported. A timeout delivered through
 * the TimeOutMonitor singleton calls wrapUp, which reports the errors present at that moment. If
 * wrap-up has already happened, execute reports the remainder once check finishes. Otherwise,
 * execute's own final wrapUp reports all of them. Both paths go through the synchronized
 * reportNewErrors.
 */
package oracle.ops.verification.framework.diagnose.check;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.DiagnosticsReporter;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitor;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;
import oracle.ops.verification.framework.engine.factory.data.PathOwnershipPermissionsConstraints;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class handles the asynchronous processing after a check is performed.
 */
public class CheckPathOwnershipPermissions implements TimeOutMonitorClient
{
    private volatile boolean m_isWrappedUp = false;

    /**
     * This is an index into the constraints' error list, so it relies on that list only growing at
     * the end.
     */
    private int m_reportedErrorCount = 0;

    private PathOwnershipPermissionsConstraints m_cons;

    private String m_name;

    /**
     * Constructor
     * @param PathOwnershipPermissionsConstraints.
     */
    public CheckPathOwnershipPermissions(PathOwnershipPermissionsConstraints cons)
    {
        m_cons = cons;
        // After registration, a timeout can call wrapUp while check is still running.
        register();
    }

    protected void check()
    {
        Trace.out("Processing " + m_cons.toString());
        m_cons.check();
    }

    @Override
    public void update(Observable obsvbl, Object arg)
    {
        if (obsvbl == TimeOutMonitor.getInstance())
        {
            wrapUp();
        }
    }

    @Override
    public void register()
    {
        TimeOutMonitor.getInstance().addObserver(this);
    }

    @Override
    public Collection<MonitoredThread> getTargetThreads()
    {
        return new ArrayList<MonitoredThread>();
    }

    @Override
    public synchronized void wrapUp()
    {
        if (!isWrappedUp())
        {
            Trace.out("Wrapping up " + getName());
            for (MonitoredThread t : getTargetThreads())
            {
                t.wrapUp();
            }
            // Errors are read from the constraints when the wrap-up runs. A wrap-up triggered by a
            // timeout during check reports the errors recorded up to that moment; execute reports
            // the rest once check has finished.
            reportNewErrors();
            m_isWrappedUp = true;
        }
    }

    private synchronized void reportNewErrors()
    {
        // Copies the current errors so that the sublist and the new count describe the same
        // snapshot.
        List<VerificationError> errors = new ArrayList<VerificationError>(m_cons.getErrors());
        // Example: a timeout wrap-up finds 2 errors and sets the count to 2; check then ends with
        // 5 errors, and this reports indices 2 to 4.
        for (VerificationError err : errors.subList(m_reportedErrorCount, errors.size()))
        {
            DiagnosticsReporter.reportError(err);
        }
        // Storing the snapshot size means the next call starts after the last error reported here.
        m_reportedErrorCount = errors.size();
    }

    @Override
    public boolean execute()
    {
        check();
        // The flag is tested and the report made under one lock, so a timeout wrap-up cannot slip
        // in between them; when no wrap-up has happened yet, the wrapUp below reports everything
        // from index 0.
        synchronized (this)
        {
            if (isWrappedUp())
                reportNewErrors();
        }
        
        for (MonitoredThread t : getTargetThreads())
        {
            // If the operation is pending wait until its completion
            while (!t.isOperationComplete())
            {
            }
        }
        
        wrapUp();
        // True when the constraints recorded no errors; by now every recorded error has been
        // reported.
        return this.m_cons.getErrors().isEmpty();
    }

    @Override
    public void setName(String name)
    {
        m_name = name;
    }

    @Override
    public String getName()
    {
        if (!VerificationUtil.isStringGood(m_name))
        {
            // When the configured name is rejected by VerificationUtil.isStringGood, the simple
            // class name is stored and returned.
            m_name = this.getClass().getSimpleName();
        }
        return m_name;
    }

    @Override
    public boolean isWrappedUp()
    {
        return m_isWrappedUp;
    }

    @Override
    public Collection<VerificationError> getErrors()
    {
        // Reads straight from the constraints object, so the result reflects errors recorded after
        // any wrap-up.
        return this.m_cons.getErrors();
    }
}

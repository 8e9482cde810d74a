/*
 * Validates operating system configuration by running each task from GIOSConstraints for
 * COMPONENT_DIAG_OS as a CheckOSConfiguration on its own MonitoredThread. The threads are built on
 * the first call to getTargetThreads and kept. execute submits them to the MonitoredThreadPool,
 * waits for each one, then calls wrapUp. wrapUp copies each thread's errors into
 * m_uploadedErrorList. A TimeOutMonitor notification through update runs the same wrapUp, and the
 * flags let only one of the two callers collect.
 */
package oracle.ops.verification.framework.diagnose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.check.CheckOSConfiguration;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitor;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;
import oracle.ops.verification.framework.engine.concurrent.pool.MonitoredThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;
import oracle.ops.verification.framework.engine.factory.data.GIOSConstraints;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.VerificationUtil;

public class DiagnoseOSConfiguration implements TimeOutMonitorClient
{
  private List<MonitoredThread>        m_targets           = new ArrayList();
  /**
   * Volatile so that a value written by update or execute is seen by any thread that calls
   * isWrappedUp.
   */
  private volatile boolean             m_isWrappedUp       = false;
  private boolean                      m_isCollected       = false;
  private String                       m_name              = null;
  private List<VerificationError>      m_errorList         = new ArrayList();
  private List<VerificationError>      m_uploadedErrorList = new ArrayList();

  public DiagnoseOSConfiguration()
  {
    // Registers as an observer right away, so a timeout can trigger wrapUp even before execute
    // runs.
    register();
  }

  @Override
  public synchronized void wrapUp()
  {
    // Runs at most once: m_isCollected is set at the end, and update or execute set m_isWrappedUp
    // afterwards.
    if (!isWrappedUp() && !m_isCollected)
    {
      for (MonitoredThread t : getTargetThreads())
      {
        t.wrapUp();
        m_uploadedErrorList.addAll(t.getErrors());
      }

      for (VerificationError vErr : m_errorList)
        DiagnosticsReporter.reportError(vErr);

      m_isCollected = true;
    }
  }

  @Override
  public List<MonitoredThread> getTargetThreads()
  {
    if (m_targets.isEmpty())
    {
      try
      {
        // The singleton is fetched on each build rather than held in a field, and a
        // DiagnosticsException from it is caught below.
        List<Task> taskList = GIOSConstraints.getInstance().getTaskList(VerificationType.COMPONENT_DIAG_OS);

        // A null or empty list only writes a trace line; m_targets stays empty, so execute submits
        // nothing and returns true unless an error was recorded.
        if (taskList == null || taskList.isEmpty())
          Trace.out("No tasks available to validate OS configuration");
        else
        {
          for (Task task : taskList)
          {
            MonitoredThread t = new MonitoredThread(new CheckOSConfiguration(task));
            // A task with default ID X gives the thread name "Task - [ X ]".
            t.setName("Task - [ " + task.getDefaultTaskID() + " ]");

            m_targets.add(t);
          }
        }
      } catch (DiagnosticsException de)
      {
        Trace.out("DiagnosticsException : " + de.getMessage());
        // Turning the exception into an ErrorDescription makes execute return false and has wrapUp
        // report it.
        m_errorList.add(new ErrorDescription(de.getMessage()));
      }
    }
    return m_targets;
  }

  public void update(Observable ob, Object o)
  {
    if (ob == TimeOutMonitor.getInstance())
    {
      wrapUp();
      // Set after wrapUp, since wrapUp checks this flag and would otherwise skip collection.
      m_isWrappedUp = true;
    }
  }

  @Override
  public void register()
  {
    TimeOutMonitor.getInstance().addObserver(this);
  }

  @Override
  public boolean execute()
  {
    DiagnosticsReporter.reportMessage(s_vhMsgBundle.getMessage("0166", false));

    Collection<MonitoredThread> taskThreads = getTargetThreads();
    for (MonitoredThread mt : taskThreads)
      MonitoredThreadPool.getInstance().submit(mt);

    for (MonitoredThread t : taskThreads)
    {
      // Spins until each thread is complete, so all task errors exist before wrapUp copies them.
      while (!t.isOperationComplete())
        ;
    }

    this.wrapUp();

    DiagnosticsReporter.reportMessage(s_vhMsgBundle.getMessage("0167", false));

    m_isWrappedUp = true;

    // Reflects only errors recorded directly on this object; thread errors are still available
    // from getErrors.
    return m_errorList.isEmpty();
  }

  @Override
  public void setName(String string)
  {
    m_name = string;
  }

  @Override
  public String getName()
  {
    // When no usable name was set, the simple class name DiagnoseOSConfiguration is stored and
    // returned.
    if (!VerificationUtil.isStringGood(m_name))
      m_name = this.getClass().getSimpleName();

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
    List<VerificationError> errorList = new ArrayList();
    errorList.addAll(m_errorList);
    errorList.addAll(m_uploadedErrorList);

    return errorList;
  }
}

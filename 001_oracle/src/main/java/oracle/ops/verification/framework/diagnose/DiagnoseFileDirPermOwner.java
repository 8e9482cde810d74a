/*
 * Runs one ownership-and-permissions check per path constraint in parallel and gathers the errors
 * they produce. getTargetThreads wraps each constraint in a CheckPathOwnershipPermissions task on
 * its own MonitoredThread. execute submits those threads to the shared MonitoredThreadPool, waits
 * for every one to finish, then calls wrapUp to collect their errors. The TimeOutMonitor can also
 * reach wrapUp through update, so the synchronized wrapUp and its two flags limit collection to a
 * single pass, whichever caller gets there first.
 */
package oracle.ops.verification.framework.diagnose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.diagnose.check.CheckPathOwnershipPermissions;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitor;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;
import oracle.ops.verification.framework.engine.concurrent.pool.MonitoredThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;
import oracle.ops.verification.framework.engine.factory.data.PathOwnershipPermissionsConstraints;
import oracle.ops.verification.framework.util.VerificationUtil;

public class DiagnoseFileDirPermOwner implements TimeOutMonitorClient {

  /**
   * Built once by getTargetThreads and reused by execute and wrapUp, so both work on the same
   * thread objects.
   */
  private List<MonitoredThread>                    m_targets           = new ArrayList();
  /**
   * Volatile so that a value set by update or execute is seen by any thread that reads
   * isWrappedUp.
   */
  private volatile boolean                         m_isWrappedUp       = false;
  /**
   * Set by wrapUp after it has collected, so a second call from execute or from a timeout does
   * nothing.
   */
  private boolean                                  m_isCollected       = false;
  private String                                   m_name              = null;
  private List<VerificationError>                  m_errorList         = new ArrayList();
  /**
   * Errors copied from the finished threads; getErrors returns them, but they do not change the
   * result of execute.
   */
  private List<VerificationError>                  m_uploadedErrorList = new ArrayList();
  private Collection<PathOwnershipPermissionsConstraints> m_constraintsList;

  public DiagnoseFileDirPermOwner(Collection<PathOwnershipPermissionsConstraints> constraintsList)
  {
    // Registering first lets a timeout reach update as soon as the object exists.
    register();
    
    m_constraintsList = constraintsList;
  }
  
  /**
   * Connect to TimeOutMonitor.
   */
  public void register()
  {
    TimeOutMonitor.getInstance().addObserver(this);
  }

  /**
   * Gets called by TimeOutMonitor.
   */
  public void update(Observable obsvbl, Object obsrvr)
  {
    if (obsvbl == TimeOutMonitor.getInstance())
    {
      wrapUp();
      // Set only after wrapUp, because wrapUp skips all its work once isWrappedUp is true.
      m_isWrappedUp = true;
    }
  }

  public boolean execute()
  {
    DiagnosticsReporter.reportMessage(s_vhMsgBundle.getMessage("0156", false));

    Collection<MonitoredThread> taskThreads = getTargetThreads();
    for (MonitoredThread mt : taskThreads)
      MonitoredThreadPool.getInstance().submit(mt);

    for (MonitoredThread t : taskThreads)
    {
      // Polls each thread until it reports completion, so wrapUp below only runs after every
      // submitted check has ended.
      while (!t.isOperationComplete())
        ;
    }

    this.wrapUp();

    DiagnosticsReporter.reportMessage(s_vhMsgBundle.getMessage("0157", false));

    m_isWrappedUp = true;

    // True only when m_errorList is empty; errors gathered from the threads into
    // m_uploadedErrorList are not counted here.
    return m_errorList.isEmpty();
  }

  public List<MonitoredThread> getTargetThreads()
  {
    // With a null or empty constraints collection the list stays empty, so the build is tried
    // again on every call and yields nothing.
    if (m_targets.isEmpty())
    {
      int index = 0;

      if (m_constraintsList != null && !m_constraintsList .isEmpty() )
      {
        for (PathOwnershipPermissionsConstraints fpc : m_constraintsList )
        {
          ++index;
          MonitoredThread t = new MonitoredThread(new CheckPathOwnershipPermissions(fpc));
          // index starts at 1, so a second constraint with path /u01 gives the thread name
          // TFP-2-[/u01].
          t.setName("TFP-" + index + "-[" + fpc.getPath() + "]");
          m_targets.add(t);
        }
      }
    } 

    return m_targets;
  }

  /**
   * Wrap up, report finding, clean up.
   */
  public synchronized void wrapUp()
  {
    if (!isWrappedUp() && !m_isCollected)
    {
      Trace.out("Wrapping up " + getName());

      Collection<MonitoredThread> threads = getTargetThreads();
      for (MonitoredThread t : threads) 
      {
        t.wrapUp();
        m_uploadedErrorList.addAll(t.getErrors());
      }
      
      // Only errors held directly by this object are reported here; errors copied from threads
      // reach callers through getErrors.
      for (VerificationError err : m_errorList)
        DiagnosticsReporter.reportError(err);

      m_isCollected = true;
    }
  }

  public void setName(String name)
  {
    this.m_name = name;
  }

  public String getName()
  {
    // Falls back to the simple class name, DiagnoseFileDirPermOwner, and stores it so later calls
    // return the same value.
    if (!VerificationUtil.isStringGood(m_name))
      m_name = this.getClass().getSimpleName();

    return m_name;
  }

  public boolean isWrappedUp()
  {
    return m_isWrappedUp;
  }

  public Collection<VerificationError> getErrors()
  {
    // Builds a new list with this object's errors first and the thread errors after, so callers
    // can change it without touching either field.
    List<VerificationError> errorList = new ArrayList();
    errorList.addAll(m_errorList);
    errorList.addAll(m_uploadedErrorList);

    return errorList;
  }
}

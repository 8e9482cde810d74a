package oracle.ops.verification.framework.engine.concurrent.monitor;

import java.util.Collection;
import java.util.Observer;

import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.diagnose.DiagnosticsConstants;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;

/**
 *   <code>TimeOutMonitorClient</code> is an interface for clients which
 *   need to monitor the executing multiple threads(<code>MonitoredThread</code>)
 *   in the pool.
 * <p/>
 */
public interface TimeOutMonitorClient extends Observer, DiagnosticsConstants {

	// Implement this method to register
	public void register();

	// get the client name
	public String getName();

    // set the client name
    public void setName(String name);
	
	// get all the threads the client has spawned
	public Collection<MonitoredThread> getTargetThreads();
	
	// a wrapper to conclude client's operation before time out occurred
	public void wrapUp();
    
	// if the wrapUp was called.
	public boolean isWrappedUp();

	// retrieve all the errors
    public Collection<VerificationError> getErrors();
    
	/**
	 *   This method is called by the client to begin its operation.
     * The clients can generate threads and START them off here.
     *
     * @return true if got executed and return false if it could
     * not execute the threads due to some failure.
	 */
	public boolean execute();
}

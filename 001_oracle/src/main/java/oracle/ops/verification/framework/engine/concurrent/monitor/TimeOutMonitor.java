package oracle.ops.verification.framework.engine.concurrent.monitor;

import java.util.Observable;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.concurrent.pool.MonitoredThreadPool;

/**
 * <p/>
 * <code>TimeOutMonitor</code> is a singleton class which monitors the thread
 * pool execution for time out. It starts the execution of monitor as soon as it
 * receives start monitoring signal.
 * At the expiry of time out specified, it sets the changed flag and sends a
 * notification to all the client.
 * <p/>
 * The time out period is controlled by the <it>m_timoutSeconds</it>.
 * <p/>
 *
 */
public class TimeOutMonitor extends Observable implements Runnable {

	// volatile boolean variable to determine whether this class is waiting for
	// time out or not.
	private volatile boolean m_monitoring = false;
	
	// Singleton reference of this class.
    private static TimeOutMonitor m_instance = null;

    // thread value to monitor the time out of the thread pool.
    private Thread m_timeThread = null;

    // default time out period of 60 seconds
    private int m_timeoutSeconds = 60;

    /**
     * The monitor thread is created once per instance, and a Thread can be started only once, so
     * each instance can run one timeout; staticCVUCleanUp lets the next getInstance build a fresh
     * one.
     */
    private TimeOutMonitor() {
    	m_timeThread = new Thread(this);
    }

    /**
     * Returns the singleton instance.
     *
     */
    public static TimeOutMonitor getInstance() {
        if (m_instance == null) {
            m_instance = new TimeOutMonitor();
        }
        return m_instance;
    }

    /**
     *   wait period until time out. After that it sends notification to all the
     *   clients and shutdowns down the monitored thread pool with this monitor.
     *
     */
    public void run() {

        // wait for time out
        try {
            // The period is converted to milliseconds; for example, the default of 60 seconds
            // sleeps 60000 ms.
            Thread.sleep(m_timeoutSeconds * 1000);

            // timeout ocurred. setting changed and notify.
            Trace.out("TIME-OUT occurred. Concluding the running operations.");
            // setChanged must come before notifyObservers, or Observable skips the notification
            // entirely.
            setChanged();
            notifyObservers();
            // The shared pool is shut down only after observers have been notified, so clients get
            // a chance to wrap up first.
            MonitoredThreadPool.getInstance().shutDown();
        } catch (InterruptedException ie) {
            // stopMonitor interrupts the sleep, so no notification is sent and this path does not
            // shut the pool down.
            Trace.out("Time out monitor interrupted.");
        }
    }

    /**
     * Starts the time out monitor with given time out period.
     * <p/>
     * A wait period lesser than 10 seconds is ignored and the default is kept.
     *
     * @param timeOutSeconds wait period in seconds.
     */
    public void startMonitor(int timeOutSeconds) {

    	// Started before. simply return to the caller without any action.
    	if (m_monitoring) {
    		return;
    	}
    	
        // Values below 10 keep the current period, which is 60 unless changed by an earlier call.
        if (timeOutSeconds < 10) {
            //Using default(60 seconds) as the time out period.
        } else {
            m_timeoutSeconds = timeOutSeconds;
        }

        // setting time out value and start monitoring thread.
        m_timeThread.start();
        // Once set, this flag is never cleared, so later calls on this instance return without
        // action.
        m_monitoring = true;
    }

    /**
     * Stops the timer, interrupting the monitor thread.
     * And then shuts down all pending threads.
     */
    public void stopMonitor() {
        if (m_timeThread != null) {
			// disarm this alarm
			m_timeThread.interrupt();
			// m_timeThread is always set by the constructor; the pool is shut down even if the
			// monitor was never started.
			MonitoredThreadPool.getInstance().shutDown();
        }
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

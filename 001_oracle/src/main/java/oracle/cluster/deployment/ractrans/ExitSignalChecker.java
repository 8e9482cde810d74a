/*
 * Tracks how long each node has been waited on for an exit signal and reports nodes that wait too
 * long to the owning MultiTierTransfer. Callers start a timer per node with addNode and clear it
 * with updateExitSignalTimestamp or removeNode; a background MonitorThread, begun by start and
 * ended by stop, polls the shared timer map and calls signalExitTimeout for each expired node.
 * Both maps are concurrent because the monitor thread reads and changes the timer map while
 * callers update it.
 */
package oracle.cluster.deployment.ractrans;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ops.mgmt.trace.Trace;

public class ExitSignalChecker
{
    /**
     * Passed to Thread.sleep, so it is in milliseconds: the monitor checks for timeouts about once
     * per millisecond.
     */
    private static final int DEFAULT_TIMEOUT_CHECK_INTERVAL = 1;

    /** the timeout threshold: 300 seconds */
    private static final int TIMEOUT_THRESHOLD_IN_MILLIS = 300 * 1000;

    /** the map to store the time at which waiting for each node's exit signal started */
    private final Map<Integer, Long> m_SignalTimeMap;

    /**
     * Not started by the constructor; start must be called before any timeout is reported.
     */
    private final MonitorThread m_monitorThread;

    private MultiTierTransfer m_multiTierTransfer;
    
    /** map used to track the nodes from which an exit signal was received */
    private Map<Integer, Boolean> m_signalStatusMap;

    protected ExitSignalChecker(MultiTierTransfer multiTierTransfer)
    {        
        this(DEFAULT_TIMEOUT_CHECK_INTERVAL, multiTierTransfer);
    }

    private ExitSignalChecker(int timeoutCheckInterval, MultiTierTransfer multiTierTransfer)
    {
        m_multiTierTransfer = multiTierTransfer;
        m_SignalTimeMap = new ConcurrentHashMap<Integer, Long>();
        m_monitorThread = new MonitorThread(timeoutCheckInterval);
        m_signalStatusMap = new ConcurrentHashMap<Integer, Boolean>();
    }

    /**
     * Calling this again for a node already being timed replaces its start time, so the 300-second
     * wait begins again.
     */
    protected synchronized void addNode(Integer nodeID)
    {
        long timestamp = System.currentTimeMillis();
        m_SignalTimeMap.put(nodeID, timestamp);
        Trace.out("MTTRANS ID: %s, Timer started at %d for exit signal in node %d", 
                  m_multiTierTransfer.getTransferID(), timestamp, nodeID);
    }
    
    /**
     * Removing the timer first means a node that has signalled can no longer time out; its entry
     * in the status map is never removed here, so isExitSignalReceived stays true afterwards.
     */
    protected synchronized void updateExitSignalTimestamp(Integer nodeID)
    {
        Trace.out("MTTRANS ID: %s, Received exit signal from node %d", m_multiTierTransfer.getTransferID(), nodeID);
        m_SignalTimeMap.remove(nodeID);
        m_signalStatusMap.put(nodeID, true);
    }
    
    /**
     * Stops the timer without recording a signal, so isExitSignalReceived stays false for this
     * node unless a signal was recorded earlier.
     */
    protected synchronized void removeNode(Integer nodeID)
    {
        Trace.out("MTTRANS ID: %s, Remove node %d from signal map", 
                  m_multiTierTransfer.getTransferID(), nodeID);
        m_SignalTimeMap.remove(nodeID);
    }
    
    protected boolean isExitSignalReceived(Integer nodeID)
    {
        // true only once an exit signal from the node has been recorded
        return m_signalStatusMap.containsKey(nodeID);
    }

    protected void start()
    {        
        m_monitorThread.start();
    }
    
    /**
     * If the thread is sleeping, the interrupt raises InterruptedException and the loop breaks;
     * otherwise the isInterrupted check ends the loop on its next pass.
     */
    protected void stop()
    {            
        m_monitorThread.interrupt();
    }

    protected boolean isAlive()
    {
        return m_monitorThread.isAlive();
    }

    private final class MonitorThread extends Thread
    {
        private final int m_timeoutCheckInterval;

        private MonitorThread(int timeoutCheckInterval)
        {
            m_timeoutCheckInterval = timeoutCheckInterval;
        }

        @Override
        public void run()
        {
            Trace.out("MTTRANS ID: %s, the signal checker started running...", m_multiTierTransfer.getTransferID());
            while (!isInterrupted())
            {
                try
                {                    
                    Thread.sleep(m_timeoutCheckInterval);
                }
                catch (InterruptedException ie)
                {                    
                    break;
                }
                
                // Timeouts are reported outside the timer map, after checkForTimeouts has already
                // dropped those nodes, so each expiry is reported only once.
                Map<Integer, Integer> timeoutMap = checkForTimeouts();
                if (!timeoutMap.isEmpty())
                {                    
                    for(Integer nodeID : timeoutMap.keySet())
                    {
                        int elapsedTimeInSec = timeoutMap.get(nodeID);
                        m_multiTierTransfer.signalExitTimeout(nodeID, elapsedTimeInSec);
                    }
                }
            }
            Trace.out("MTTRANS ID: %s, the signal checker stopped running...", m_multiTierTransfer.getTransferID());
        }

        private Map<Integer, Integer> checkForTimeouts()
        {
            long currTime = System.currentTimeMillis();
            Map<Integer, Integer> timeoutMap = new TreeMap<Integer, Integer>();
            Set<Integer> nodeIDs = m_SignalTimeMap.keySet();
            for (Integer nodeID : nodeIDs)
            {                
                Long sigtimeMap = m_SignalTimeMap.get(nodeID);
                // The key set of a ConcurrentHashMap may still yield a node that removeNode or
                // updateExitSignalTimestamp deleted during the loop.
                if (sigtimeMap == null)
                {
                    // node was removed meanwhile, skip it.
                    continue;
                }
                long elapsedTime = currTime - sigtimeMap;
                // The comparison is strict: 300000 ms exactly does not time out, while 300500 ms
                // does and is reported as 300 seconds.
                if (elapsedTime > TIMEOUT_THRESHOLD_IN_MILLIS)
                {
                    Trace.out("MTTRANS ID: %s, exit signal timeout detected: nodeID: %d, elapsedTime: %d", 
                              m_multiTierTransfer.getTransferID(), nodeID, (int) elapsedTime / 1000);
                    timeoutMap.put(nodeID, (int) elapsedTime / 1000);
                }
            }
            
            // Removing only the expired nodes stops their timers, so later checks do not report
            // them again; the TreeMap makes the reports go in ascending node ID order.
            for(Integer nodeID: timeoutMap.keySet())
            {
                m_SignalTimeMap.remove(nodeID);
            }
            
            return timeoutMap;
        }

    }
    
}

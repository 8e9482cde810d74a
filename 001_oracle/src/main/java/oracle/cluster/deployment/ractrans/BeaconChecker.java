/*
 * Watches heartbeat ("beacon") times for the nodes of one MultiTierTransfer and reports the nodes
 * that go silent. start records the same start time and a false "beacon seen" flag for each node,
 * then launches a monitor thread. Every 10 ms by default, that thread checks how long each node
 * has been silent. Any node silent for more than 140000 ms is dropped from the timestamp map and
 * passed to signalBeaconTimeout. updateBeaconTimestamp only refreshes nodes that start registered.
 * stop interrupts the thread, and because a Thread cannot be started twice, start works once per
 * instance.
 */
package oracle.cluster.deployment.ractrans;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ops.mgmt.trace.Trace;

public class BeaconChecker {
    private static final int DEFAULT_TIMEOUT_CHECK_INTERVAL = 10;   // timeout check interval in milliseconds.
    /**
     * Silence limit of 140 s. For example, a node last heard 141500 ms ago exceeds it and is
     * reported as 141 seconds.
     */
    private static final int TIMEOUT_THRESHOLD_IN_MILLIS = 140000;
    private final Map<Integer, Long> m_BeaconTimestampMap;
    private final Map<Integer, Boolean> m_BeaconInitFlagMap;
    private final MonitorThread m_monitorThread;
    private MultiTierTransfer m_multiTierTransfer;

    /**
     * Constructor.
     */
    protected BeaconChecker(MultiTierTransfer multiTierTransfer) {
        this(DEFAULT_TIMEOUT_CHECK_INTERVAL, multiTierTransfer);
    }

    private BeaconChecker(final int timeoutCheckInterval, MultiTierTransfer multiTierTransfer) {
        m_multiTierTransfer = multiTierTransfer;
        m_BeaconTimestampMap = new ConcurrentHashMap<Integer, Long>();
        m_BeaconInitFlagMap = new ConcurrentHashMap<Integer, Boolean>();
        m_monitorThread = new BeaconChecker.MonitorThread(timeoutCheckInterval);
    }

    /**
     * This function is called when progress message recieved from a node and is used to update the beacon timestamp of that host.
     * @param nodeID
     */

    protected synchronized void updateBeaconTimestamp(final Integer nodeID) {
        long timestamp = System.currentTimeMillis();
        // Only nodes already in the map are refreshed. A beacon from a node that was never
        // started, that timed out or that was removed does not bring it back into checking.
        if (m_BeaconTimestampMap.containsKey(nodeID)) {
            m_BeaconTimestampMap.put(nodeID, timestamp);
        }
        if (m_BeaconInitFlagMap.containsKey(nodeID)) {
            // Once true, the flag stays true, because removeNode and timeouts clear only the
            // timestamp map.
            m_BeaconInitFlagMap.put(nodeID, true);
        }
    }

    /**
     * Removes the node from timeout checking only; its "beacon seen" flag is kept.
     */
    protected synchronized void removeNode(Integer nodeID) {
        m_BeaconTimestampMap.remove(nodeID);
        Trace.out("MTTRANS ID: %s, removed node %d from beacon checker %s",
                m_multiTierTransfer.getTransferID(), nodeID, m_BeaconTimestampMap);
    }

    protected void start(final Set<Integer> nodeIDs) {
        Long startTimestamp = System.currentTimeMillis();
        for (Integer nodeID : nodeIDs) {
            m_BeaconTimestampMap.put(nodeID, startTimestamp);
            m_BeaconInitFlagMap.put(nodeID, false);
        }
        m_monitorThread.start();
    }

    protected void stop() {
        m_monitorThread.interrupt();
    }

    protected boolean isAlive() {
        return m_monitorThread.isAlive();
    }
    private final class MonitorThread extends Thread {
        private final int m_timeoutCheckInterval;

        private MonitorThread(final int timeoutCheckInterval) {
            m_timeoutCheckInterval = timeoutCheckInterval;
        }

        @Override
        public void run() {
            Trace.out("MTTRANS ID: %s, the beacon checker started running...", m_multiTierTransfer.getTransferID());
            while (!isInterrupted()) {
                try {
                    Thread.sleep(m_timeoutCheckInterval);
                } catch (InterruptedException ie) {
                    // An interrupt that arrives during sleep clears the interrupted status, so the
                    // loop has to break here. Without the break, isInterrupted would read false
                    // and the thread would keep running.
                    break;
                }

                // check for timeout
                Map<Integer, Integer> timeoutMap = checkForTimeouts();
                if (!timeoutMap.isEmpty()) {
                    for (Integer nodeID : timeoutMap.keySet()) {
                        int elapsedTimeInSec = timeoutMap.get(nodeID);
                        // True means at least one beacon arrived from this node after start.
                        boolean initFlag = (m_BeaconInitFlagMap.containsKey(nodeID) && (m_BeaconInitFlagMap.get(nodeID)));
                        m_multiTierTransfer.signalBeaconTimeout(nodeID, elapsedTimeInSec, initFlag);
                    }
                }
            }
            Trace.out("MTTRANS ID: %s, the beacon checker stopped running...", m_multiTierTransfer.getTransferID());
        }

        /*
         * Utility function to check if a node has timedout. It populates a map of timedout nodeid(s) and the elapsedTime.
         * @return A map of node id(s) that timedout and the elapsedTime since the last beacon.
         */
        private Map<Integer, Integer> checkForTimeouts() {
            long currTime = System.currentTimeMillis();
            // A TreeMap makes the timeouts get signalled in ascending node ID order.
            Map<Integer, Integer> timeoutMap = new TreeMap<Integer, Integer>();
            Set<Integer> nodeIDs = m_BeaconTimestampMap.keySet();
            for (Integer nodeID : nodeIDs) {
                Long beaconTime = m_BeaconTimestampMap.get(nodeID);
                // A node removed by removeNode after keySet was taken returns null here, and is
                // skipped.
                if (beaconTime == null) {
                    continue;
                }
                long elapsedTime = currTime - beaconTime;
                if (elapsedTime > TIMEOUT_THRESHOLD_IN_MILLIS) {
                    Trace.out("MTTRANS ID: %s, timeout detected: nodeID: %d, elapsedTime: %d",
                            m_multiTierTransfer.getTransferID(),
                            nodeID,
                            (int) elapsedTime/1000);
                    // Elapsed time is stored in whole seconds, with the remainder dropped.
                    timeoutMap.put(nodeID, (int) elapsedTime/1000);
                }
            }
            // remove the node from the beacon timestamp map since it has already timedout.
            for (Integer nodeID : timeoutMap.keySet()) {
                // Dropping timed-out nodes after the scan means each node is signalled at most
                // once, unless start registers it again.
                m_BeaconTimestampMap.remove(nodeID);
            }
            return timeoutMap;
        }
    }
}

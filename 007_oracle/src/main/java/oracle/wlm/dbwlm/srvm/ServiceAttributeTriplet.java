package oracle.wlm.dbwlm.srvm;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The state of a database service as the clusterware reports it: whether it
 * is enabled, its cardinality (on how many servers it is to run) and whether it
 * runs, by server.
 */
public class ServiceAttributeTriplet {

    private final boolean m_enabledState;
    private final int m_cardinality;
    private final Map<String, Boolean> m_runningStateOnNode;

    public ServiceAttributeTriplet(boolean enabledState, int cardinality,
                                   Map<String, Boolean> runningStateOnNode) {
        m_enabledState = enabledState;
        m_cardinality = cardinality;
        m_runningStateOnNode =
            Collections.unmodifiableMap(new HashMap<String, Boolean>(runningStateOnNode));
    }

    public boolean isEnabledState() {
        return m_enabledState;
    }

    public int getCardinality() {
        return m_cardinality;
    }

    /**
     * @return whether the service runs, by server name
     */
    public Map<String, Boolean> getRunningStateOnNode() {
        return m_runningStateOnNode;
    }

    @Override
    public String toString() {
        return "[enabled=" + m_enabledState + ", cardinality=" + m_cardinality +
               ", running=" + m_runningStateOnNode + "]";
    }
}

/*
 * Pairs a cycle id with one SystemHistory snapshot for a collection event.
 */
package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;

public class MGMTDBEventData {
    private final SystemHistory m_data;
    private final CycleId m_cycleId;

    public MGMTDBEventData(CycleId cycleId, SystemHistory data) {
        m_data = data;
        m_cycleId = cycleId;
    }

    public SystemHistory getMachineInfo() {
        return  m_data;
    }
    /**
     * Returns the same SystemHistory object as getMachineInfo.
     */
    public SystemHistory getErrorInfo() {
        return  m_data;
    }

    public CycleId getCycleId() {
        return m_cycleId;
    }

    /**
     * Needs non-null data, since toString is called on it.
     */
    @Override
    public String toString() {
        return "New mgmtdb collection event for cycle id " + m_cycleId + ": " + m_data.toString();
    }
}

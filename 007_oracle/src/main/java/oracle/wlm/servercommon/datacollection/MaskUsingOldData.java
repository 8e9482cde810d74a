package oracle.wlm.servercommon.datacollection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps returning rows that stopped being reported until they are more than maxAge older than the
 * current cycle. Each returned row comes from the updater, given the current cycle.
 */
public class MaskUsingOldData<R extends RowId, P extends RowId> {
    // How long a row that is no longer reported keeps being
    // returned, measured back from the current cycle.
    private final Duration m_maxAge;
    
    // Most recent record seen for each row id.
    private final Map<String, R> m_oldData;
    private final TimestampUpdater<R, P> m_updater;

    public MaskUsingOldData(Duration maxAge, TimestampUpdater<R, P> updater) {
        this.m_maxAge = maxAge;
        this.m_updater = updater;
        this.m_oldData = new HashMap<String, R>();
    }

    /**
     * Each input row with an id not seen before must carry exactly curCycleId. A known id must not
     * carry an older cycle than the one stored. A violation throws, but rows earlier in the list
     * are already stored.
     */
    public List<P> filter(List<R> inputList, CycleId curCycleId) {
        List<P> rv = new ArrayList<P>();
        // Update OldData with inputList. Must belong to same curCycleId or
        // later, throw an exception otherwise, so just set it as we go.
        for(R newElem: inputList) {
            // Duplicate ids in one list are allowed; the later row wins if it is not older.
            String id = newElem.getId();
            CycleId newElemCycleId = newElem.getCycleId();
            if(m_oldData.keySet().contains(newElem.getId())) {
                // Simple contains test
                R oldElem = m_oldData.get(id);
                CycleId oldElemCycleId = oldElem.getCycleId();
                // A known row must not go back in time.
                if(oldElemCycleId.isAfter(newElemCycleId)) {
                    throw new IllegalArgumentException();
                }
            } else {
                if(!newElemCycleId.equals(curCycleId)) {
                    throw new IllegalArgumentException();
                }
            }
            // The current elemnt either has a newer date than before or the original insert.
            // Okay to overwrite it in both cases.
            m_oldData.put(id, newElem);
        }
    
        // Really, in this loop, we want to update them all, since we need to
        // update endtimes in particular.
        CycleId maxDate = curCycleId.minus(m_maxAge);
        // Example: current cycle 12:00 with maxAge 5 minutes gives a cutoff of 11:55. A row last
        // seen at 11:54 is dropped; one at 11:55 is kept.
        Iterator<Map.Entry<String,R>> iter = this.m_oldData.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<String,R> e = iter.next();
            R elem = e.getValue();
            CycleId oldDate = elem.getCycleId();
            // Element is past valid time, remove it.
            if(oldDate.isBefore(maxDate)) {
                iter.remove();
                continue;
            }
            // Result order follows HashMap iteration, not input order.
            rv.add(m_updater.getUpdatedCopy(curCycleId, elem));
        }

        return rv;
    }
}

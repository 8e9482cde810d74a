package oracle.wlm.servercommon.datacollection;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * Every instance holds its own copy of the map and of each list; row objects are shared.
 * Operations that add rows build a copy and never touch this instance's lists.
 */
public class SystemHistoryImpl implements SystemHistory {

    /**
     * This map contains the SystemHistory for all cycle ids. We maintain a Map
     * of SensorValue per SensorValue type. The SensorValues are stored as a list
     * in chronological order.
     */
    private final Map<Class<? extends SensorValue>, List<? extends SensorValue>> m_systemHistory;

    /**
     * The oldest row across all time in the series.
     */
    private CycleId m_oldestRow;
    /**
     * Null while every list is empty; the same holds for getNewestInstant.
     */
    public CycleId getOldestInstant() { return m_oldestRow; }

    /**
     * The newest row across all time in the series.
     */
    private CycleId m_newestRow;
    public CycleId getNewestInstant() { return m_newestRow; }

    public SystemHistoryImpl() {
        m_systemHistory = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();
        m_oldestRow = null;
        m_newestRow = null;
    }

    public SystemHistoryImpl(Map<Class<? extends SensorValue>, List<? extends SensorValue>> data) {
        // Copying keeps later changes to the caller's map or lists out of this history.
        m_systemHistory = shallowCopy(data);
        updateLimits();
    }

    private Map<Class<? extends SensorValue>, List<? extends SensorValue>> shallowCopy(Map<Class<? extends SensorValue>, List<? extends SensorValue>> data) {
        Map<Class<? extends SensorValue>, List<? extends SensorValue>> sh = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();
        for (Map.Entry<Class<? extends SensorValue>, List<? extends SensorValue>> e : data.entrySet()) {
            sh.put(e.getKey(), (List)(new ArrayList<>(e.getValue())));
        }

        return sh;
    }

    /**
     * Reads only the first and last row of each list, so it relies on each list being
     * chronological.
     */
    private void updateLimits() {
        CycleId oldest = null;
        CycleId newest = null;

        // Update system history's oldest and newest start and end dates
       for (Map.Entry<Class<? extends SensorValue>, List<? extends SensorValue>> e : m_systemHistory.entrySet()) {

            if(!e.getValue().isEmpty()) {
                CycleId earliest = (e.getValue().get(0)).getCycleId();
                CycleId latest = (e.getValue().get(e.getValue().size()-1)).getCycleId();
    
                // If oldest is null or it has a later cycle id
                if (oldest == null || oldest.isAfter(earliest)) {
                    oldest = earliest;
                }
    
                // If newest is null or a prior cycle id
                if (newest == null || newest.isBefore(latest)) {
                    newest = latest;
                }
            }
        }
        m_oldestRow = oldest;
        m_newestRow = newest;
    }

    public <T extends SensorValue> SystemHistory addRows(Class<T> type, List<T> values) {
        Map<Class<? extends SensorValue>, List<? extends SensorValue>> sh = shallowCopy(m_systemHistory);

        // The first batch for a type is stored as given; its order is not checked here.
        if (sh.get(type) == null) {
            sh.put(type, values);
        } else {
            // To prevent duplicates getting into the system history, we assume that
            // the incoming rows come in batches and then come chronologically.
            // It enforces the rule that rows must be in chronological order, but can
            // repeat within the same CycleId.
            List<SensorValue> l = (List<SensorValue>)sh.get(type);

            if(!l.isEmpty()) {
                CycleId s = getStartCycleId(l);
                CycleId e = getEndCycleId(l);

                if(!values.isEmpty()) {
                    CycleId sV = getStartCycleId(values);
                    CycleId eV = getEndCycleId(values);
                    // Only batch endpoints are compared. With rows stored from 10:00 to 10:10, a
                    // batch 10:15–10:20 is appended and 09:50–09:55 is prepended. A batch starting
                    // at 10:10, or overlapping 10:00–10:10 in any way, throws. An empty batch
                    // changes nothing.
                    if(sV.isAfter(e)) {
                        l.addAll(values);
                    } else if(eV.isBefore(s)) {
                        l.addAll(0, values);
                    } else {
                        // Incoming segment of data doesn't fit anywhere
                        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
                    }
                }
            } else {
                l.addAll(values);
            }
        }

        return new SystemHistoryImpl(sh);
    }


    public <T extends SensorValue> SystemHistory addRow(Class<T> type, T value) {
        // A null row is rejected before it can reach the cycle comparisons.
        if(value == null)
            throw new IllegalArgumentException();
        List<T> l = new ArrayList<T>(1);
        l.add(value);
        return addRows(type, l);
    }

    private CycleId getStartCycleId(List<? extends SensorValue> l) {
        return l.get(0).getCycleId();
    }

    private CycleId getEndCycleId(List<? extends SensorValue> l) {
        return l.get(l.size() - 1).getCycleId();
    }

    public <T extends SensorValue> List<T> getRows(Class<T> type) {
        if(m_systemHistory.get(type) == null)
            return new ArrayList<>();
        // Returns a fresh list, so callers may modify it without affecting the history.
        return (List<T>)(new ArrayList<SensorValue>(m_systemHistory.get(type)));
    }

    public <T extends SensorValue> List<T> getRows(Class<T> type, OffsetDateTime start, OffsetDateTime end) {
        return getRows(type, new CycleId(start), new CycleId(end));
    }

    /**
     * tmpItems holds the rows of the latest cycle seen so far before start. They are added once,
     * when the first row after start appears, or at the end as a fallback.
     */
    public <T extends SensorValue> List<T> getRows(Class<T> type, CycleId start, CycleId end) {
        List<T> retVal = new ArrayList<>();

        List<T> list = getRows(type);

        List<T> tmpItems = new ArrayList<>();
        CycleId tmpItemsCycleId = null;

        for(T item : list) {
            CycleId cycleId = item.getCycleId();

            if(cycleId.isBefore(start)) {
                if(tmpItemsCycleId == null) {
                    tmpItemsCycleId = item.getCycleId();
                }
                // Rows of one cycle are adjacent in a chronological list, so a change of cycle
                // means a newer earlier-than-start cycle.
                if(item.getCycleId().equals(tmpItemsCycleId)) { // Collect rows at the same cycle time which could be before the start we are looking for
                    tmpItems.add(item);
                } else { // A new cycle ID is encountered, restart temporary collection
                    tmpItems = new ArrayList<>();
                    tmpItems.add(item);
                    tmpItemsCycleId = item.getCycleId();
                }
            } else if(cycleId.isAfter(start)) {
                if(tmpItemsCycleId != null) { // Collect rows for the last cycle before the start time we are looking for
                    retVal.addAll(tmpItems);
                    tmpItems = new ArrayList<>();
                    tmpItemsCycleId = null;
                }

                // break relies on chronological order: no later row can fall inside the range.
                if(cycleId.isAfter(end))
                    break;
                else
                    retVal.add(item);
            } else { // Exactly equals start
                // Rows exactly at start replace the carried earlier cycle, which is then never
                // added.
                if(cycleId.equals(start)) {
                    retVal.add(item);
                    tmpItems = new ArrayList<>();
                    tmpItemsCycleId = null;
                }
            }
        }

        // If no rows were found within the cycle range collect rows of the close cycle id
        // before the start cycle id
        if(tmpItemsCycleId != null && retVal.size() == 0) {
            // Reached only when nothing at or after start fell within the range. Example: rows at
            // 10:00 and 10:10 with range [10:15, 10:20] return the 10:10 rows.
            retVal.addAll(tmpItems);
            tmpItems = new ArrayList<>();
            tmpItemsCycleId = null;
        }

        return retVal;
    }

    public <T extends SensorValue> List<T> getRows(Class<T> type, OffsetDateTime time) {
        return getRows(type, time, time);
    }

    @Override
    public <T extends SensorValue> List<T> getRows(Class<T> type, CycleId time) {
        // Same as the range [time, time].
        return getRows(type, time, time);
    }

    public SystemHistory subset(List<Class<? extends SensorValue>> types, OffsetDateTime start, OffsetDateTime end) {
        return subset(types, new CycleId(start), new CycleId(end));
    }

    public SystemHistory subset(List<Class<? extends SensorValue>> types, CycleId start, CycleId end) {
        Map<Class<? extends SensorValue>, List<? extends SensorValue>> retMap = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();
        for (Class<? extends SensorValue> type : types) {
            List<? extends SensorValue> list = getRows(type, start, end);
            // A requested type without rows still gets an empty list, so it appears in getTypes()
            // of the result.
            retMap.put(type, list);
        }

        return new SystemHistoryImpl(retMap);
    }

    public SystemHistory subset(List<Class<? extends SensorValue>> types) {
        Map<Class<? extends SensorValue>, List<? extends SensorValue>> retMap = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();
        for (Class<? extends SensorValue> type : types) {
            List<? extends SensorValue> list = getRows(type);
            retMap.put(type, list);
        }

        return new SystemHistoryImpl(retMap);
    }

    public SystemHistory subset(OffsetDateTime start, OffsetDateTime end) {
        return subset(new CycleId(start), new CycleId(end));
    }

    public SystemHistory subset(CycleId start, CycleId end) {
        Map<Class<? extends SensorValue>, List<? extends SensorValue>> retMap = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();
        // Types whose lists come back empty stay in the result as keys.
        for (Class<? extends SensorValue> type : m_systemHistory.keySet()) {
            retMap.put(type, getRows(type, start, end));
        }

        return new SystemHistoryImpl(retMap);
    }

    /**
     * Warning: for types without rows exactly at 'time', this returns the rows
     * of the closest earlier cycle, so the result may combine across time
     * boundaries. Use the getRows() methods if accuracy is important.
     */
    public SystemHistory getInstant(OffsetDateTime time) {
        return getInstant(new CycleId(time));
    }

    @Override
    public SystemHistory getInstant(CycleId time) {
        Map<Class<? extends SensorValue>, List<? extends SensorValue>> retMap = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();

        for (Class<? extends SensorValue> type : m_systemHistory.keySet()) {
            List<? extends SensorValue> list = getRows(type, time);
            retMap.put(type, list);
        }

        return new SystemHistoryImpl(retMap);
    }

    /**
     * True for an empty history. Different types may sit at different cycles and still count as an
     * instant.
     */
    public boolean isInstant() {

        for (Class<? extends SensorValue> type : m_systemHistory.keySet()) {
            List<? extends SensorValue> list = getRows(type);
            CycleId cycleId = null;

            for(SensorValue item : list) {
                if(cycleId == null)
                    cycleId = item.getCycleId();

                if(!item.getCycleId().equals(cycleId))
                    return false;
            }
        }

        return true;
    }

    public SystemHistory merge(SystemHistory... histories) {
        // Each addRows copies the whole map again. An incoming batch that overlaps rows already
        // present for its type throws the addRows exception.
        SystemHistory rv = new SystemHistoryImpl(this.m_systemHistory);

        for(SystemHistory sh : histories) {
            for(Class<SensorValue> cls : sh.getTypes()) {
                List<SensorValue> l = sh.getRows(cls);
                rv = rv.addRows(cls, (List)l);
            }
        }

        return rv;
    }

    @Override
    public SystemHistory mostRecent() {
        // On a history with no rows, m_newestRow is null and no comparison runs, so the result
        // keeps the types with empty lists.
        return getInstant(this.m_newestRow);
    }

    @Override
    public SystemHistory mostRecent(List<Class<? extends SensorValue>> types) {
        // Types absent from this history come back with empty lists.
        return mostRecent().subset(types);
    }


    private String getClassesStr(){
        // Starts with a comma because toString appends it right after the key set.
        StringBuilder sb = new StringBuilder(",[");
        sb.append(System.lineSeparator());
        for(Class<? extends SensorValue> cl : m_systemHistory.keySet()) {
            List<? extends SensorValue> valuesList = m_systemHistory.get(cl);

            for(SensorValue obj : valuesList) {
                sb.append(obj.toString());
                sb.append(System.lineSeparator());
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public Set<Class<SensorValue>> getTypes() {
        Set<Class<SensorValue>> rv = new HashSet<>();
        // The raw Class lets each key be returned as Class<SensorValue>.
        for(Class c : m_systemHistory.keySet()) {
            rv.add(c);
        }
        return rv;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb . append("SystemHistory [classes are " + m_systemHistory.keySet() + getClassesStr() + "]");

        return sb.toString();
    }
}

package oracle.wlm.servercommon.datacollection;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

/**
 * A history of sensor rows kept per SensorValue type, each type's list in chronological order.
 * addRow, addRows, merge, subset and getInstant return new histories and leave this one unchanged.
 */
public interface SystemHistory {

    /**
    * Adds values of type T to the history.
    * Returns a completely new SystemHistory with 'values' added.
    * 
    * @param type - The type of SensorValue we're adding
    * @param values - The List of SenorValues to add
    * @return a new SystemHistory with 'values'
    */
    public <T extends SensorValue> SystemHistory addRows(Class<T> type, List<T> values);

    /**
    * Adds 'value' of type 'type' to the history.
    * Returns a completely new SystemHistory with 'value' added.
    *
    * @param type - The type of SensorValue we're adding
    * @param value - The SensorValue we're adding
    * @return a new SystemHistory with 'value'
    */
    public <T extends SensorValue> SystemHistory addRow(Class<T> type, T value);

    /**
     * Gets all rows of type T in the history.
     *
     * @param type - the type of SensorValue
     * @return A List of SensorValues of type T
     */
    public <T extends SensorValue> List<T> getRows(Class<T> type);

    /**
     * Gets all rows of type T within the time range [start, end].
     * The rows of the closest cycle before 'start' are included too, unless
     * there are rows exactly at 'start'.
     *
     * Accepts as input OffsetDateTime
     *
     * @param type - the type of SensorValue to be returned
     * @param start - the cycle start
     * @param end - the cycle end
     * @return A List of SensorValues of type T
     */
    public <T extends SensorValue> List<T> getRows(Class<T> type, OffsetDateTime start,
                                      OffsetDateTime end);

    /**
     * Gets all rowsof type T within the time range [start, end].
     * The rows of the closest cycle before 'start' are included too, unless
     * there are rows exactly at 'start'.
     *
     * Accepts as input CycleId
     *
     * @param type - the type of SensorValue to be returned
     * @param start - the cycle start
     * @param end - the cycle end
     * @return A List of SensorValues of type T
     */
    public <T extends SensorValue> List<T> getRows(Class<T> type, CycleId start, CycleId end);

    /**
     * Gets all rows of type T relative to the instant in time.
     *
     * @param type - the type of SensorValue to return
     * @param time - the instant at which to filter
     * @return A List of SensorValues of type T
     */
    public <T extends SensorValue> List<T> getRows(Class<T> type, OffsetDateTime time);

    /**
     * Gets all rows of type T relative to the instant in time.
     *
     * @param type - the type of SensorValue to return
     * @param time - the instant at which to filter
     * @return A List of SensorValues of type T
     */
    public <T extends SensorValue> List<T> getRows(Class<T> type, CycleId time);

    /**
     * Returns a subset history object of this history filtered on the provided SensorValues
     * types within [start, end]
     * Accepts as input OffsetDateTime
     *
     * @param types - the types to return
     * @param start - the cycle start
     * @param end - the cycle end
     * @return A subset history object of this history
     */
    public SystemHistory subset(List<Class<? extends SensorValue>> types, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns a subset (filtered time series) history object of this history filtered on the provided SensorValues
     * types within [start, end]
     * Accepts as input CycleIds
     *
     * @param types - the types to return
     * @param start - the cycle start
     * @param end - the cycle end
     * @return A subset history object of this history
     */
    public SystemHistory subset(List<Class<? extends SensorValue>> types, CycleId start, CycleId end);

    /**
     * Returns a subset history object of this history filtered on the provided SensorValues
     * types over all cycles.
     *
     * @param types - the types to return
     * @return A subset history object of this history
     */
    public SystemHistory subset(List<Class<? extends SensorValue>> types);

    /**
     * Returns a subset history object of this history filtered on all SensorValues
     * types within [start, end]
     * Accepts as input OffsetDateTimes
     *
     * @param start - the cycle start
     * @param end - the cycle end
     * @return A subset history object of this history
     */
    public SystemHistory subset(OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns a subset (filtered time series) history object of this history filtered on all SensorValues
     * types within [start, end]
     * Accepts as input CycleIds
     *
     * @param start - the cycle start
     * @param end - the cycle end
     * @return A subset history object of this history
     */
    public SystemHistory subset(CycleId start, CycleId end);

    /**
     * Returns a new SystemHistory containing the instant representation of all
     * SensorValues whose CycleId matches 'time'
     * Accepts as input an OffsetDateTime
     *
     * @param time - the instant relative to which to filter
     * @return Instant at the time 'time'
     */
    public SystemHistory getInstant(OffsetDateTime time);

    /**
     * Returns a new SystemHistory containing the instant representation of all
     * SensorValues whose CycleId matches 'time'
     * Accepts as input an CycleId
     *
     * @param time - the instant relative to which to filter
     * @return Instant at the time 'time'
     */
    public SystemHistory getInstant(CycleId time);

    /**
     * Checks SystemHistory for an instant value.
     * A SystemHistory is considered to be an instant only if all rows of each
     * type share one CycleId.
     *
     * @return true if this SystemHistory is an instant, false otherwise
     */
    public boolean isInstant();

    /**
     * Merges one or more Systemhistory objects together
     *
     * @param histories - 1 or more SystemHistory objects
     * @return A merged SystemHistory object
     */
    public SystemHistory merge(SystemHistory... histories);

    /**
     * Returns the most recent snapshot. In practice, this most recent snapshot
     * may not be completely populated since it represents data that's still
     * being collected.
     * @return A system History object representing the most recent snapshot
     */
    public SystemHistory mostRecent();

    /**
     * Returns the most recent snapshot, filtered on the provided types.
     * In practice, this most recent snapshot may not be completely
     * populated since it represents data that's still being collected.
     * @return A system History object representing the most recent snapshot
     * filtered on the provided types
     */
    public SystemHistory mostRecent(List<Class<? extends SensorValue>> types);

    /**
     * Get all the distinct SensorValue subclass types associated
     * with this SystemHistory object
     * @return the set of SensorValue types
     */
    public Set<Class<SensorValue>> getTypes();

    /**
     * Gets the CycleId for the oldest data entry
     * within the series of all time cycles.
     *
     * @return The oldest CycleId of the oldest
     * row in the SystemHistory
     */
    public CycleId getOldestInstant();

    /**
     * Gets the CycleId for the newest instant
     * within the series of all time cycles.
     *
     * @return The newest CycleId of the newest
     * row in the SystemHistory
     */
    public CycleId getNewestInstant();
    
}

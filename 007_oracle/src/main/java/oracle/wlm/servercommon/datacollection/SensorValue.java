package oracle.wlm.servercommon.datacollection;

/**
 * Interface for values that represent a sensor reading at a particular
 * time.
 *
 */

public interface SensorValue {
    /**
     * A date-time pattern with a numeric zone offset. CycleId formats with ISO_OFFSET_DATE_TIME
     * instead.
     */
    public static final String CYCLE_ID_FORMAT_PATTERN = "yyyyMMdd-HH:mm:ssZ";

    /**
     * Return a cycle identifier that identifies the time that
     * a particular record was generated, for subsequent
     * identification.
     * @return points to a reasonable cycle identifier, not null,
     * for the cycle to which this row is associated.
     */
    public CycleId getCycleId();
}

package oracle.wlm.servercommon.datacollection;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Cycle identifier used to track the cycle
 * time of a snapshot.
 *
 * Normally, requires no initialization, and is
 * created automatically from the system clock.
 */
public class CycleId implements Comparable<CycleId> {
    /**
     * ISO_OFFSET_DATE_TIME keeps the offset, so a string from format() parses back to an equal
     * CycleId.
     */
    static DateTimeFormatter s_formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    private final OffsetDateTime m_cycleId;

    private CycleId(String cycleId) {
        // The string must carry an offset; a local date-time without one fails to parse.
        m_cycleId = OffsetDateTime.parse(cycleId, s_formatter);
    }

    private CycleId() {
        // now() always uses UTC. Parsed or supplied values keep whatever offset they carry.
        m_cycleId = OffsetDateTime.now(
                java.time.ZoneId.of("UTC"));
    }

    /**
     * Creates a CycleId object for a
     * specific offset date time.
     * This constructor is useful for creating a CycleId
     * object with an artificial cycle time.
     * @param cycleId the time this CycleId represents
     */
    public CycleId(OffsetDateTime cycleId) {
        // Stored as given, offset included. OffsetDateTime is immutable, so sharing it is
        // harmless.
        this.m_cycleId = cycleId;
    }

    /**
     * Create a new CycleId object with the current system cycle time.
     * @return a new CycleId like instance "now"
     */
    public static CycleId now() { return new CycleId(); }
    /**
     * Parses a CycleId object with the given string
     * value, or throws a DateTimeParseException
     * if an error occurs.
     * @param cycleId - an ISO 8601 offset date time string.
     * @return a new CycleId object.
     */
    public static CycleId parse(String cycleId) {
        return new CycleId(cycleId);
    }

    /**
     * Format the CycleId into a string object.
     * @return - a string representation fully encoding
     * this CycleId.
     */
    public String format() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(this.m_cycleId);
    }

    public boolean isAfter(CycleId other) { return m_cycleId.isAfter(other.m_cycleId); }
    public boolean isBefore(CycleId other) { return m_cycleId.isBefore(other.m_cycleId); }

    /**
     * Every arithmetic method returns a new CycleId and leaves this one unchanged.
     */
    public CycleId minus(Duration d) { return new CycleId(m_cycleId.minus(d)); }
    public CycleId plus(Duration d) { return new CycleId(m_cycleId.plus(d)); }

    public CycleId plusSeconds(long seconds) { return new CycleId(m_cycleId.plusSeconds(seconds)); }
    public CycleId minusSeconds(long seconds) { return new CycleId(m_cycleId.minusSeconds(seconds)); }
    
    /**
     * Formats time in ISO format.
     */
    @Override
    public String toString() {
        return format();
    }

    @Override
    public int compareTo(CycleId other) {
        // OffsetDateTime orders by instant first, then by local date-time.
        return this.m_cycleId.compareTo(other.m_cycleId);
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof CycleId))
            return false;
        // isEqual compares instants, so the same moment written with different offsets counts as
        // equal.
        return this.m_cycleId.isEqual(((CycleId)other).m_cycleId);
    }

    @Override
    public int hashCode() { return this.m_cycleId.toInstant().hashCode(); }

    /**
     * Convert this CycleId to a Java Date object.
     * Mostly useful for tooling that knows nothing
     * about Java's modern date/time handling APIs.
     * @return A new Date at the Instant that this CycleId
     * represents
     */
    public Date toDate() {
        return Date.from(m_cycleId.toInstant());
    }
    /**
     * Convert a Date to a CycleId in UTC.
     * @param d The Date to turn into a CycleId
     * @return A new CycleId
     */
    public static CycleId fromDate(Date d) {
        // Normalises to UTC, matching now().
        return new CycleId(OffsetDateTime.ofInstant(d.toInstant(), ZoneId.of("UTC")));
    }
}

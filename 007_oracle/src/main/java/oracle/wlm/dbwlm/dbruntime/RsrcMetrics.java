/*
 * Stores the usage and wait values of one named resource type; the factories create zeroed,
 * explicit, copied or placeholder instances, with placeholders set to 0.0 when the arrival rate is
 * zero and NaN otherwise. Only the package-private setters change the values after creation.
 */
package oracle.wlm.dbwlm.dbruntime;

/*
 * usage and wait metric of one resource type
 */
public class RsrcMetrics extends TimestampMetric {
    private static final long serialVersionUID = 1L;
    private final String m_RsrcName;
    private double m_Usage;
    private double m_Wait;

    private RsrcMetrics(String rsrcName, double usage, double wait) {
        m_RsrcName = rsrcName;
        m_Usage = usage;
        m_Wait = wait;
    }

    static RsrcMetrics of(String rsrcName) {
        return new RsrcMetrics(rsrcName, 0, 0);
    }

    public static RsrcMetrics of(String rsrcName, double usage, double wait) {
        return new RsrcMetrics(rsrcName, usage, wait);
    }

    /**
     * Builds a new object from the source's three values, so later setter calls on either one do
     * not change the other.
     */
    static RsrcMetrics from(RsrcMetrics metrics) {
        return new RsrcMetrics(metrics.getRsrcName(), metrics.getUsage(), metrics.getWait());
    }

    /**
     * Usage and wait always get the same value: both 0.0 or both NaN.
     */
    public static RsrcMetrics ofMissingMetrics(String rsrcName, boolean zeroArrivalRate) {
        double value = zeroArrivalRate ? 0.0 : Double.NaN;
        return new RsrcMetrics(rsrcName, value, value);
    }

    public String getRsrcName() {
        return m_RsrcName;
    }

    public double getUsage() {
        return m_Usage;
    }

    public double getWait() {
        return m_Wait;
    }

    /**
     * Package-private, so only code in this package can change the values after construction.
     */
    void setUsage(double usage) {
        m_Usage = usage;
    }

    void setWait(double wait) {
        m_Wait = wait;
    }

    public String toString() {
        return "RsrcMetrics "
             + "name: " + m_RsrcName
             + ", usage: " + m_Usage
             + ", wait: "  + m_Wait;
    }
}

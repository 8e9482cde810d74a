/*
 * Holds the allowed bounds for the check interval and the alert-writing interval, plus the alert
 * default.
 */
package oracle.cluster.cvu;

public interface CVUConstants {

    /**
     * The createCVU overloads that take a checkInterval throw CVUException below this value.
     */
    public static final int MINIMUM_CVU_CHECK_INTERVAL = 60;
    public static final int MAXIMUM_CVU_CHECK_INTERVAL = 35791394;
    public static final int CVU_WRITE_ALERT_INTERVAL_DEFAULT = 7;
    public static final int MIN_CVU_WRITE_ALERT_INTERVAL = 1;
    public static final int MAX_CVU_WRITE_ALERT_INTERVAL = 15;
}

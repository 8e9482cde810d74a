/*
 * Holds one RAC database instance: its name (kept in the inherited name field), the RAC database
 * it belongs to and its host. Its running flag is a string, not a boolean.
 */
package model.db_crs;

import model.common.BaseSWComponent;
import model.common.Host;

/**
 * An instance of a RAC database on one host; isRunning is "yes" or "no".
 */
public class RACDBInstance extends BaseSWComponent {
    private RACDatabase dbRAC;
    private Host host;
    /**
     * A new instance counts as running until a caller sets it; the other methods compare it to
     * exactly "yes", so null or any other spelling counts as not running.
     */
    private String isRunning = "yes";

    public RACDBInstance(String instanceName, RACDatabase dbRAC, Host host) {
        this.name = instanceName;
        this.dbRAC = dbRAC;
        this.host = host;
    }

    public String getInstanceName() {
        return name;
    }

    public RACDatabase getDbRAC() {
        return dbRAC;
    }

    public Host getHost() {
        return host;
    }

    public String getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(String isRunning) {
        this.isRunning = isRunning;
    }
}

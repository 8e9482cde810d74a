/*
 * Models a database with one instance on one host, and links itself as the single-instance side of
 * its data guard object.
 */
package model.db_crs;

import model.common.Host;

/**
 * A single-instance database on one host.
 */
public class SIDatabase extends Database {
    private Host host;

    public SIDatabase(String name, Host host) {
        this.name = name;
        this.databaseName = name;
        this.host = host;
        dbSystem.setSI(this);
    }

    public Host getHost() {
        return host;
    }
}

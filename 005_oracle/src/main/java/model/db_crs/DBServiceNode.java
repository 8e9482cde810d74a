package model.db_crs;

/**
 * One place a service is configured on: a database instance and its host, and whether the
 * service runs there.
 */
public class DBServiceNode {
    private String databaseInstance;
    private String hostName;
    private boolean running;

    public DBServiceNode(String databaseInstance, String hostName, boolean running) {
        this.databaseInstance = databaseInstance;
        this.hostName = hostName;
        this.running = running;
    }

    public String getDatabaseInstance() {
        return databaseInstance;
    }

    public String getHostName() {
        return hostName;
    }

    public boolean getIsRunning() {
        return running;
    }
}

package model.db_crs;

import java.util.ArrayList;
import java.util.List;

/**
 * A database of the cluster with its instances (type "rac", or "racone" for RAC One Node) and
 * its services.
 */
public class RACDatabase extends Database {
    private String databaseType;
    private List<RACDBInstance> dbInstances = new ArrayList<RACDBInstance>();
    private List<DBService> services = new ArrayList<DBService>();

    public RACDatabase(String name) {
        this.name = name;
        this.databaseName = name;
        dbSystem.setRAC(this);
    }

    public String getDatabaseType() {
        return databaseType;
    }

    public void setDatabaseType(String databaseType) {
        this.databaseType = databaseType;
    }

    public List<RACDBInstance> getDbInstances() {
        return dbInstances;
    }

    public List<DBService> getServices() {
        return services;
    }

    /**
     * The version of its first instance that has one.
     */
    public String getVersion() {
        for (RACDBInstance inst : dbInstances) {
            if (inst.getVersion() != null)
                return inst.getVersion();
        }
        return version;
    }
}

package model.db_crs;

import model.common.BaseSWComponent;

/**
 * What a RAC and a single-instance database share: the database name, its data guard role and
 * data guard side, and whether it is a container database.
 */
public abstract class Database extends BaseSWComponent {
    protected String databaseName;
    protected String dataguardStatus;
    protected boolean cdb;
    protected DB dbSystem = new DB();

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getDataguardStatus() {
        return dataguardStatus;
    }

    public void setDataguardStatus(String dataguardStatus) {
        this.dataguardStatus = dataguardStatus;
    }

    public boolean isCDB() {
        return cdb;
    }

    public void setCDB(boolean cdb) {
        this.cdb = cdb;
    }

    public DB getDBsystemInterface() {
        return dbSystem;
    }
}

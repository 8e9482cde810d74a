package model.db_crs;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;

/**
 * A service of a RAC database, the nodes it is configured on, whether it runs, and its
 * administration type ("adminManagedDB" or policy managed).
 */
public class DBService extends BaseClass {
    private boolean running;
    private String administrationType;
    private List<DBServiceNode> configuredNodes = new ArrayList<DBServiceNode>();

    public DBService(String name, String administrationType) {
        this.name = name;
        this.administrationType = administrationType;
    }

    public boolean getIsRunning() {
        return running;
    }

    public void setIsRunning(boolean running) {
        this.running = running;
    }

    public String getAdministrationType() {
        return administrationType;
    }

    public List<DBServiceNode> getConfiguredNodes() {
        return configuredNodes;
    }
}

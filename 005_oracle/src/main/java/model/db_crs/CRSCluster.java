package model.db_crs;

import java.util.ArrayList;
import java.util.List;

import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;

/**
 * A cluster run by the clusterware out of its clusterware home: its nodes, the high
 * availability service of each node, and the RAC and single-instance databases it manages.
 */
public class CRSCluster extends BaseSWComponent {
    private List<Host> hosts = new ArrayList<Host>();
    private List<HAS> has = new ArrayList<HAS>();
    private List<RACDatabase> dbRAC = new ArrayList<RACDatabase>();
    private List<SIDatabase> dbSI = new ArrayList<SIDatabase>();

    public CRSCluster(String clusterName) {
        this.name = clusterName;
    }

    public String getClusterName() {
        return name;
    }

    public OracleHome getGIHome() {
        return runs_from;
    }

    public List<Host> getHosts() {
        return hosts;
    }

    public List<HAS> getHAS() {
        return has;
    }

    public List<RACDatabase> getDbRAC() {
        return dbRAC;
    }

    public List<SIDatabase> getDbSI() {
        return dbSI;
    }
}

package model.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A home: its path, type (crs, siha, rac, sidb), owner, platform (ARU id) and the hosts
 * it is installed on (more than one host: a shared home). A clone of a home names the home it was
 * copied from.
 */
public class OracleHome extends AbstractBaseTarget {
    private String path;
    private String homeType;
    private String owner;
    private String aruId;
    private List<Host> hosts = new ArrayList<Host>();
    private OracleHome originalOracleHome;

    public OracleHome(String name, String path, String homeType) {
        this.name = name;
        this.path = path;
        this.homeType = homeType;
    }

    public String getPath() {
        return path;
    }

    public String getHomeType() {
        return homeType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getARUId() {
        return aruId;
    }

    public void setARUId(String aruId) {
        this.aruId = aruId;
    }

    public List<Host> getHosts() {
        return hosts;
    }

    public OracleHome getOriginalOracleHome() {
        return originalOracleHome;
    }

    public void setOriginalOracleHome(OracleHome originalOracleHome) {
        this.originalOracleHome = originalOracleHome;
    }

    /**
     * The home's name and its first host, e.g. "OraDB19Home1:node1".
     */
    public String getUniqueId() {
        return hosts.isEmpty() ? name : name + ":" + hosts.get(0).getHostName();
    }
}

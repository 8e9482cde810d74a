package model.db_crs;

import model.common.BaseSWComponent;
import model.common.Host;

/**
 * The high availability service of one host (the whole clusterware stack of a stand-alone server,
 * or a node of a cluster with its role, hub or leaf).
 */
public class HAS extends BaseSWComponent {
    private Host host;
    private String nodeRole;

    public HAS(Host host) {
        this.host = host;
        this.name = "has_" + host.getHostName();
    }

    public Host getHost() {
        return host;
    }

    public String getNodeRole() {
        return nodeRole;
    }

    public void setNodeRole(String nodeRole) {
        this.nodeRole = nodeRole;
    }
}

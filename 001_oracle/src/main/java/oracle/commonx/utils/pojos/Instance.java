package oracle.commonx.utils.pojos;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * One instance of a database: its name, the node it runs on, and its server parameter file
 * ("null" when unknown).
 */
public class Instance implements Serializable {

    private static final long serialVersionUID = 2389460164287009425L;

    private final String instanceName;
    private final String hostName;
    private final String spfile;

    public Instance(String instanceName, String hostName, String spfile) {
        this.instanceName = instanceName;
        this.hostName = hostName;
        this.spfile = spfile;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getHostName() {
        return hostName;
    }

    public String getSpfile() {
        return spfile;
    }

    /**
     * An instance is on this node when it is the instance of the given SID, or when its node is
     * this host.
     */
    public boolean isLocalNode(String sid) {
        if (instanceName != null && instanceName.equalsIgnoreCase(sid)) {
            return true;
        }
        if (hostName == null) {
            return false;
        }
        if (hostName.equalsIgnoreCase("localhost")) {
            return true;
        }
        try {
            String local = InetAddress.getLocalHost().getHostName();
            return hostName.equalsIgnoreCase(local) || local.toLowerCase().startsWith(hostName.toLowerCase() + ".")
                    || hostName.toLowerCase().startsWith(local.toLowerCase() + ".");
        } catch (UnknownHostException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return instanceName + "@" + hostName;
    }
}

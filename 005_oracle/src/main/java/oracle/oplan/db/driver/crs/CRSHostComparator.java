package oracle.oplan.db.driver.crs;

import java.util.Comparator;

import model.common.Host;

import oracle.osysmodel.driver.sdk.util.OsysUtility;

/**
 * This class is used to compare Host objects. Hosts matching the local host name sort first, the rest by host name.
 */
public class CRSHostComparator implements Comparator<Host> {

    /**
     * Compares two Host objects.
     * @param h1 a Host object
     * @param h2 another Host object
     * @return -1 if h1 is the local host, 1 if h2 is, otherwise the comparison of their host names
     */
    public int compare(Host h1, Host h2) {
        // Only the local name is shortened. The names of the Host objects are compared as they
        // stand, case-sensitively.
        String localName = extractHostName(OsysUtility.getHostname());
        if (h1.getHostName().equals(localName))
            return -1;
        else if (h2.getHostName().equals(localName))
            return 1;
        else
            return h1.getHostName().compareTo(h2.getHostName());
    }

    /**
     * extracts the host name
     * @param nodeName the node name, possibly including the domain
     * @return portion of node string before the first "."
     */
    private String extractHostName(String nodeName) {
        String hostName = nodeName;
        // For example, "node1.dc1" becomes "node1". A name without a dot is returned unchanged.
        if (nodeName.indexOf(".") != -1)
            hostName = nodeName.substring(0, nodeName.indexOf("."));
        return hostName;
    }
}

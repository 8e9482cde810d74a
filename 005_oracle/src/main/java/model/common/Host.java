package model.common;

/**
 * A machine of the system. Its node name is the name the clusterware knows it by.
 */
public class Host extends AbstractBaseTarget {
    private String nodeName;

    public Host(String hostName, String nodeName) {
        this.name = hostName;
        this.nodeName = nodeName == null ? hostName : nodeName;
    }

    public String getHostName() {
        return name;
    }

    public String getNodeName() {
        return nodeName;
    }
}

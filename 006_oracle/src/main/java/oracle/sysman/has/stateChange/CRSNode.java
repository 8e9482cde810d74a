package oracle.sysman.has.stateChange;

/**
 * A node of the cluster and the state of the clusterware on it, as the cluster's reply gives
 * them; the reply's name/value pairs go into the public fields of the same name.
 */
public class CRSNode {

    public String hostName;
    public String clusterwareStatus;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String newHostName) {
        hostName = newHostName;
    }

    public String getClusterwareStatus() {
        return clusterwareStatus;
    }

    public void setClusterwareStatus(String newStatus) {
        clusterwareStatus = newStatus;
    }

    /* DATA FROM COLUMNS: host name, clusterware status */
    public String getDataAtColumn(int columnIndex) {
        switch (columnIndex) {
            case StateChangeTable.HOST_NAME_INDEX:
                return hostName;
            case StateChangeTable.CLUSTERWARE_STATUS_INDEX:
                return clusterwareStatus;
            default:
                return "";
        }
    }
}

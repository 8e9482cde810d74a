package oracle.cluster.deployment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Holds what acfsutil info fs tells of an ACFS file system, from a map of its labels to their
 * values (the first value of each label, those of the file system before those of its volumes).
 */
public class ACFSInfo {

    /** labels of acfsutil info fs */
    public static final String TOTAL_SIZE = "total size";
    public static final String TOTAL_FREE = "total free";

    private final String            m_mountPoint;
    private final Map<String,String> m_mapInfo;
    private final long              m_totalSize;
    private final long              m_totalFree;
    private List<SnapshotInfo>      m_snapshotsInfo = new ArrayList<SnapshotInfo>();

    public ACFSInfo(String mountPoint, Map<String,String> mapInfo) throws InstallException {
        m_mountPoint = mountPoint;
        m_mapInfo = mapInfo;
        m_totalSize = convertValue2Long(mapInfo.get(TOTAL_SIZE));
        m_totalFree = convertValue2Long(mapInfo.get(TOTAL_FREE));
    }

    public String getMountPoint() {
        return m_mountPoint;
    }

    /**
     * @return the size of the file system in bytes
     */
    public long getTotalSize() {
        return m_totalSize;
    }

    /**
     * @return the free space of the file system in bytes
     */
    public long getTotalFreeSpace() {
        return m_totalFree;
    }

    /**
     * @return the snapshots of the file system (acfsutil snap info)
     */
    public List<SnapshotInfo> getSnapshotsInfo() {
        return m_snapshotsInfo;
    }

    void setSnapshotsInfo(List<SnapshotInfo> snapshotsInfo) {
        m_snapshotsInfo = snapshotsInfo;
    }

    /**
     * @return the value acfsutil gives a label, or null
     */
    public String getValue(String label) {
        return m_mapInfo.get(label);
    }

    /**
     * @param value a size as acfsutil prints it: bytes, then the size in units, e.g.
     *        "1073741824  (   1.00 GB )"
     * @return the bytes
     */
    public static long convertValue2Long(String value) throws InstallException {
        if (value == null) {
            Trace.out("no value to convert");
            throw new InstallException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "acfsinfo-NV");
        }
        String number = value.trim().split("[\\s(]+")[0];
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            Trace.out("not a number: " + value);
            throw new InstallException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "acfsinfo-NAN");
        }
    }
}

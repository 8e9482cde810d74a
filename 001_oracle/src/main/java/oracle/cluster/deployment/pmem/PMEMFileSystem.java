package oracle.cluster.deployment.pmem;

/**
 * PMEM file system interface. Provides all the relevant interface methods that a PMEM components must implement.
 */
public interface PMEMFileSystem {
    /**
     * Each implementation describes one configured PMEM file system, as returned by
     * PMEMFactory.getPMEMFileSystems.
     */
    public String getDevicePath();
    public String getMountPoint();
    public String getFSType();
    public long getUsedSpace();
    public long getFreeSpace();
    public long getTotalSpace();
}

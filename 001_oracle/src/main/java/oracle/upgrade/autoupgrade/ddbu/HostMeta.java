/*
 * An immutable record of a follower process started on another node, made only through
 * newInstance. The constructor copies the PDB list, so later changes to the caller's list do not
 * show here. getPDBs hands out a read-only view, so the held list cannot be changed through it.
 * toString puts every field on one line for logs. Each field is a plain String apart from the PDB
 * list, including the pid.
 */
package oracle.upgrade.autoupgrade.ddbu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a distributed upgrade started on another node: the process of the follower there, the
 * directory and config file it runs with, the node and its instance, the PDBs it upgrades and
 * where its logs are.
 */
public final class HostMeta implements Serializable {
    /**
     * Fixes the serialized class version at 1, so objects written by this class and read back by
     * it match.
     */
    private static final long serialVersionUID = 1L;

    private final String pid;
    private final String targetDirectory;
    private final String configFileName;
    private final String hostname;
    private final List<String> pdbs;
    private final String instanceName;
    private final String logsDirectory;

    private HostMeta(String pid, String targetDirectory, String configFileName, String hostname, List<String> pdbs,
                     String instanceName, String logsDirectory) {
        this.pid = pid;
        this.targetDirectory = targetDirectory;
        this.configFileName = configFileName;
        this.hostname = hostname;
        // A copy, so the caller's list and this record stay independent.
        this.pdbs = new ArrayList<>(pdbs);
        this.instanceName = instanceName;
        this.logsDirectory = logsDirectory;
    }

    public static HostMeta newInstance(String pid, String targetDirectory, String configFileName, String hostname,
                                       List<String> pdbs, String instanceName, String logsDirectory) {
        return new HostMeta(pid, targetDirectory, configFileName, hostname, pdbs, instanceName, logsDirectory);
    }

    public String getPID() {
        return pid;
    }

    public String getHostname() {
        return hostname;
    }

    public List<String> getPDBs() {
        // A read-only view of the held copy: add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(pdbs);
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getAuLogsDir() {
        return logsDirectory;
    }

    @Override
    public String toString() {
        // For example: HostMeta[node1/inst1, pid 4711, [PDB1, PDB2], /u01/au/cfg.txt, logs
        // /u01/au/logs]. The directory and the file name are always joined with a forward slash.
        return "HostMeta[" + hostname + "/" + instanceName + ", pid " + pid + ", " + pdbs + ", " + targetDirectory
                + "/" + configFileName + ", logs " + logsDirectory + "]";
    }
}

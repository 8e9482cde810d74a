/*
 * Serializable holder of one archive log destination: its name, path and status, plus two long
 * counts. Every field has a setter, so any holder of the instance can change it after
 * construction.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * The archive log destination outside the recovery area that the upgrade's archived logs go to,
 * and the space (bytes) those logs need at least; -1 while that is unknown.
 */
public class ArchiveInfo implements Serializable {

    /**
     * Fixed so that serialized instances still read back after the class is recompiled, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -113394305532101532L;

    private String destName;
    private String destination;
    private String status;
    private long usable;
    private long minArchiveGen;

    public ArchiveInfo(String destName, String destination, String status, long usable, long minArchiveGen) {
        this.destName = destName;
        this.destination = destination;
        this.status = status;
        this.usable = usable;
        this.minArchiveGen = minArchiveGen;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getUsable() {
        return usable;
    }

    public void setUsable(long usable) {
        this.usable = usable;
    }

    public long getMinArchiveGen() {
        return minArchiveGen;
    }

    public void setMinArchiveGen(long minArchiveGen) {
        this.minArchiveGen = minArchiveGen;
    }

    @Override
    public String toString() {
        // Only name, destination and status go into the text, joined by '#'. For example, "D1",
        // "/arch" and "VALID" give D1#/arch#VALID; usable and minArchiveGen are left out.
        return destName + "#" + destination + "#" + status;
    }
}

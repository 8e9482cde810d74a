package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * Space of one tablespace of a container against what its upgrade needs. Sizes are in
 * megabytes: what its files hold now (allocated), what is used, what autoextend can still add,
 * what the upgrade needs at least, and what must be added for it.
 */
public class Tablespace implements Serializable {

    private static final long serialVersionUID = -6633802961830412717L;

    private final String name;
    private final String contents;
    private final long inUse;
    private final long allocatedToTbs;
    private final long autoExtendAvail;
    private final long minReqForUpgrade;
    private final String fileNameInTbs;
    private final boolean aFileHasAutoExtendOn;
    private final boolean tempTbs;
    private final boolean undoTbs;
    private final boolean locallyManaged;
    private final long maxExtents;

    public Tablespace(String name, String contents, long inUse, long allocatedToTbs, long autoExtendAvail,
                      long minReqForUpgrade, String fileNameInTbs, boolean aFileHasAutoExtendOn, boolean tempTbs,
                      boolean undoTbs, boolean locallyManaged, long maxExtents) {
        this.name = name;
        this.contents = contents;
        this.inUse = inUse;
        this.allocatedToTbs = allocatedToTbs;
        this.autoExtendAvail = autoExtendAvail;
        this.minReqForUpgrade = minReqForUpgrade;
        this.fileNameInTbs = fileNameInTbs;
        this.aFileHasAutoExtendOn = aFileHasAutoExtendOn;
        this.tempTbs = tempTbs;
        this.undoTbs = undoTbs;
        this.locallyManaged = locallyManaged;
        this.maxExtents = maxExtents;
    }

    public String getName() {
        return name;
    }

    public String getContents() {
        return contents;
    }

    public long getInUse() {
        return inUse;
    }

    public long getAllocatedToTbs() {
        return allocatedToTbs;
    }

    public long getAutoExtendAvail() {
        return autoExtendAvail;
    }

    /**
     * What the tablespace can hold: its files now plus what autoextend can still add.
     */
    public long getAvailable() {
        return allocatedToTbs + (aFileHasAutoExtendOn ? autoExtendAvail : 0);
    }

    public long getMinReqForUpgrade() {
        return minReqForUpgrade;
    }

    /**
     * How much the files must grow for the upgrade, 0 when they are large enough.
     */
    public long getToIncrease() {
        return Math.max(0, minReqForUpgrade - allocatedToTbs);
    }

    /**
     * What must be added beyond what the tablespace can hold, autoextend included.
     */
    public long getAddAllocForUpgrade() {
        return Math.max(0, minReqForUpgrade - getAvailable());
    }

    public String getFileNameInTbs() {
        return fileNameInTbs;
    }

    public boolean isaFileHasAutoExtendOn() {
        return aFileHasAutoExtendOn;
    }

    public boolean isTempTbs() {
        return tempTbs;
    }

    public boolean isUndoTbs() {
        return undoTbs;
    }

    public boolean isLocallyManaged() {
        return locallyManaged;
    }

    public long getMaxExtents() {
        return maxExtents;
    }

    @Override
    public String toString() {
        return name + "[used " + inUse + "M, allocated " + allocatedToTbs + "M, min " + minReqForUpgrade + "M]";
    }
}

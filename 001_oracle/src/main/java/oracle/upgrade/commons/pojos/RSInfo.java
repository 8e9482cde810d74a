/*
 * Holds one rollback segment row of a container, fixed at construction, with no checks and no
 * derived values. toString gives segment@tablespace followed by the status, for example
 * "RBS1@SYSTEM ONLINE" from those three fields.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * A rollback segment of a container that does not use automatic undo: where it lives, whether
 * it is online, and its size in megabytes.
 */
public class RSInfo implements Serializable {

    private static final long serialVersionUID = -1215540396218342870L;

    private final String conName;
    private final String segmentName;
    private final String tablespaceName;
    /**
     * The status text is stored exactly as supplied and not parsed into an enum, so its case and
     * spacing reach toString unchanged.
     */
    private final String status;
    private final boolean autoExtend;
    /**
     * Megabytes as given by the caller; no conversion or rounding happens here.
     */
    private final long sizeMb;

    public RSInfo(String conName, String segmentName, String tablespaceName, String status, boolean autoExtend,
                  long sizeMb) {
        this.conName = conName;
        this.segmentName = segmentName;
        this.tablespaceName = tablespaceName;
        this.status = status;
        this.autoExtend = autoExtend;
        this.sizeMb = sizeMb;
    }

    public String getConName() {
        return conName;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getTablespaceName() {
        return tablespaceName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAutoExtend() {
        return autoExtend;
    }

    public long getSizeMb() {
        return sizeMb;
    }

    @Override
    public String toString() {
        return segmentName + "@" + tablespaceName + " " + status;
    }
}

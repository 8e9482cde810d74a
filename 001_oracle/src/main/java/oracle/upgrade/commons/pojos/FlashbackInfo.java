/*
 * Carries the flashback state of one database together with the figures of the recovery area its
 * logs use, with sizes in bytes. The constructor takes all eight values in one call, and every
 * field has its own getter and setter, so a holder can replace single values later. The class
 * keeps no rule between the values, checks nothing and derives nothing. Because it is
 * Serializable, it can be passed on as a whole.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * Flashback of a database and the recovery area its logs go to (bytes).
 */
public class FlashbackInfo implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after edits that keep the fields compatible; a
     * change of fields that breaks this needs a new value.
     */
    private static final long serialVersionUID = 3172010449012251839L;

    private boolean active;
    private String name;
    private long limit;
    private long used;
    private long reclaimable;
    private long files;
    private String fileDest;
    private long dSize;

    public FlashbackInfo(boolean active, String name, long limit, long used, long reclaimable, long files,
                         String fileDest, long dSize) {
        this.active = active;
        this.name = name;
        this.limit = limit;
        this.used = used;
        this.reclaimable = reclaimable;
        this.files = files;
        this.fileDest = fileDest;
        this.dSize = dSize;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public long getUsed() {
        return used;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public long getReclaimable() {
        return reclaimable;
    }

    public void setReclaimable(long reclaimable) {
        this.reclaimable = reclaimable;
    }

    public long getFiles() {
        return files;
    }

    public void setFiles(long files) {
        this.files = files;
    }

    public String get_file_dest() {
        return fileDest;
    }

    public void set_file_dest(String fileDest) {
        this.fileDest = fileDest;
    }

    public long getDSize() {
        return dSize;
    }

    public void setDSize(long dSize) {
        this.dSize = dSize;
    }
}

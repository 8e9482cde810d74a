/*
 * Holds a fixed set of fourteen recovery-area figures for one database, all given to the
 * constructor and only read afterwards. Nothing is computed or checked here, so any relation
 * between limit, used, minFraSize and additionalSize is whatever the caller worked out. toString
 * shows only the name, limit, used and the minimum size, for example RecoveryInfo{FRA limit=100
 * used=40 min=150}.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * The fast recovery area against what the upgrade writes into it (bytes): its limit and use,
 * the archived and flashback logs the upgrade generates, the limit it should have and what must
 * be added to reach it.
 */
public class RecoveryInfo implements Serializable {

    private static final long serialVersionUID = 2908437452279104123L;

    private final String name;
    private final long limit;
    private final long used;
    private final long dsize;
    private final long reclaimable;
    /**
     * The file count is an int while the sizes are long, so a caller holding a long count must
     * narrow it before construction.
     */
    private final int files;
    private final long avail;
    private final long minArchiveGen;
    private final long minFlashbackGen;
    private final long minFraSize;
    private final long minFreespaceReqd;
    private final long additionalSize;
    /**
     * These two flags are read only through get_is_archivelog_in_fra and get_db_fra_set.
     */
    private final boolean isArchivelogInFra;
    private final boolean dbFraSet;

    public RecoveryInfo(String name, long limit, long used, long dsize, long reclaimable, int files, long avail,
                        long minArchiveGen, long minFlashbackGen, long minFraSize, long minFreespaceReqd,
                        long additionalSize, boolean isArchivelogInFra, boolean dbFraSet) {
        this.name = name;
        this.limit = limit;
        this.used = used;
        this.dsize = dsize;
        this.reclaimable = reclaimable;
        this.files = files;
        // Stored as passed; it is not recomputed from limit, used and reclaimable.
        this.avail = avail;
        this.minArchiveGen = minArchiveGen;
        this.minFlashbackGen = minFlashbackGen;
        this.minFraSize = minFraSize;
        this.minFreespaceReqd = minFreespaceReqd;
        this.additionalSize = additionalSize;
        this.isArchivelogInFra = isArchivelogInFra;
        this.dbFraSet = dbFraSet;
    }

    public String getName() {
        return name;
    }

    public long getLimit() {
        return limit;
    }

    public long getUsed() {
        return used;
    }

    public long getDsize() {
        return dsize;
    }

    public long getReclaimable() {
        return reclaimable;
    }

    public int getFiles() {
        return files;
    }

    public long getAvail() {
        return avail;
    }

    public long getMinArchiveGen() {
        return minArchiveGen;
    }

    public long getMinFlashbackGen() {
        return minFlashbackGen;
    }

    /**
     * @return the limit the recovery area should have for the upgrade
     */
    public long getMinFraSize() {
        return minFraSize;
    }

    public long getMinFreespaceReqd() {
        return minFreespaceReqd;
    }

    /**
     * Returned as stored. No difference of minFraSize and limit is taken here, so it can disagree
     * with them if the caller passed such values.
     */
    public long getAdditionalSize() {
        return additionalSize;
    }

    public boolean get_is_archivelog_in_fra() {
        return isArchivelogInFra;
    }

    public boolean get_db_fra_set() {
        return dbFraSet;
    }

    @Override
    public String toString() {
        return "RecoveryInfo{" + name + " limit=" + limit + " used=" + used + " min=" + minFraSize + "}";
    }
}

package oracle.upgrade.commons.dbinspector.tools;

import java.io.Serializable;

/**
 * What the checks read about one container besides its components: patch level, invalid
 * objects, block size, con id, time zone file version, log mode, read-only state, edition and
 * whether it uses transparent data encryption.
 */
public class MiscPdbInfo implements Serializable {

    private static final long serialVersionUID = 7046452712850893212L;

    public final String conName;
    public final String dbPatchLevel;
    public final invalid_objects_t invalidObjectDetails;
    public final String dbBlockSize;
    public final String conId;
    public final String timeZone;
    public final String logMode;
    public final String isReadOnly;
    public final String edition;
    public final boolean tdeUsage;

    public MiscPdbInfo(String conName, String dbPatchLevel, invalid_objects_t invalidObjectDetails,
                       String dbBlockSize, String conId, String timeZone, String logMode, String isReadOnly,
                       String edition, boolean tdeUsage) {
        this.conName = conName;
        this.dbPatchLevel = dbPatchLevel;
        this.invalidObjectDetails = invalidObjectDetails;
        this.dbBlockSize = dbBlockSize;
        this.conId = conId;
        this.timeZone = timeZone;
        this.logMode = logMode;
        this.isReadOnly = isReadOnly;
        this.edition = edition;
        this.tdeUsage = tdeUsage;
    }
}

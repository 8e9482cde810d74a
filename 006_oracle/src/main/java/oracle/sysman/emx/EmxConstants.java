package oracle.sysman.emx;

/**
 * Contains common constants used within this package.
 */
public interface EmxConstants
{
    /** Indicate whether all versions of an MP have an associated operation in 
        the repository's database that finished with a successful value 
        (e.g. readyToStart, undeployed, ...). */
    public static final int     DEPLOYMENT_STATUS_SUCCESS = 1;
    /** Indicate whether any versions of an MP have an associated operation in 
        the repository's database that finished with an error value 
        (e.g. deployment errors, error occurred, ...). */
    public static final int     DEPLOYMENT_STATUS_ERROR = 0;
    /** Indicate whether any versions of an MP is readyToStart status */
    public static final int     DEPLOYMENT_STATUS_READY = 3;
    /** Indicate to not filter the returned values */
    public static final int     DEPLOYMENT_STATUS_ALL = -1;
    /** High water mark status.  HWM row for the MP name is not present */
    public static final int     HWM_STATUS_NONE = 0;
    /** High water mark status.  HWM row is present */
    public static final int     HWM_STATUS_PRESENT = 1;
    /** High water mark status.  HWM has been deleted */
    public static final int     HWM_STATUS_DELETED = 2;
    /** Expiration time of temporary store entries, in milliseconds (15 minutes). */
    public static final int     DEFAULT_EXPIRATION_TIME = 900000;
    /** seconds to wait for locking an MP for deletion */
    public static final int     DELETE_MP_LOCK_TOUT = 10;
    /** The import expiration time is equal to the default expiration time */
    public static final long    IMPORT_EXPIRATION_TIME = DEFAULT_EXPIRATION_TIME;
    /** Max bytes buffered by temp stream before switching to disk */
    public static final int     MAX_TEMP_MEM_SIZE = 524288;
    /**
     * Used both as the import lock name and as the EmxTempStore name for archive copies, so the
     * expiry cleanup in loadManagementPlugins covers those copies.
     */
    public static final String  IMPORT_MP = "IMPORT_MP";
    /**
     * Lock name taken by ExportMPOperation and by DeleteMPOperation. Deletion waits at most
     * DELETE_MP_LOCK_TOUT for it; export passes no timeout.
     */
    public static final String  EXPORT_MP = "EXPORT_MP";
}

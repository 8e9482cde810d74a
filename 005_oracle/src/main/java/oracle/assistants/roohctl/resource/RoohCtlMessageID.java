/*
 * Defines the string keys shared by the RoohCtlMessageBundle locale classes, so callers and
 * translations refer to one constant rather than repeating literal key text. Each value equals its
 * field name, so a key named in a MissingResourceException can be matched straight back to its
 * constant. Each of the three locale bundles has exactly one row per constant, 33 in all.
 */
package oracle.assistants.roohctl.resource;

/**
 *  The class roohctl message ID.
 */


public class RoohCtlMessageID
{
    /**
     * Adding a key means adding a constant here and a row for it in every locale bundle. A bundle
     * that lacks the row falls back to its parent for that key.
     */
    public static final String ENABLE_READONLY="ENABLE_READONLY";
    public static final String DISABLE_READONLY="DISABLE_READONLY";
    public static final String INIT_READONLY="INIT_READONLY";
    public static final String ENABLE_ORABASETAB ="ENABLE_ORABASETAB";
    public static final String DISABLE_ORABASETAB ="DISABLE_ORABASETAB";
    public static final String ENABLE_WIN_REGISTRY ="ENABLE_WIN_REGISTRY";
    public static final String DISABLE_WIN_REGISTRY ="DISABLE_WIN_REGISTRY";
    public static final String CREATE_DIRS = "CREATE_DIRS";
    public static final String UPDATE_ORABASETAB_SUCCEED="UPDATE_ORABASETAB_SUCCEED";
    public static final String UPDATE_ORABASETAB_FAILED="UPDATE_ORABASETAB_FAILED";
    public static final String UPDATE_WIN_REGISTRY_SUCCEED="UPDATE_WIN_REGISTRY_SUCCEED";
    public static final String UPDATE_WIN_REGISTRY_FAILED="UPDATE_WIN_REGISTRY_FAILED";
    public static final String CREATE_DIRS_SUCCEED="CREATE_DIRS_SUCCEED";
    public static final String CREATE_DIRS_FAILED="CREATE_DIRS_FAILED";
    public static final String ENABLE_READONLY_SUCCESS="ENABLE_READONLY_SUCCESS";
    public static final String ENABLE_READONLY_FAILED="ENABLE_READONLY_FAILED";
    public static final String DISABLE_READONLY_SUCCESS="DISABLE_READONLY_SUCCESS";
    public static final String DISABLE_READONLY_FAILED="DISABLE_READONLY_FAILED";
    public static final String INIT_READONLY_SUCCESS="INIT_READONLY_SUCCESS";
    public static final String INIT_READONLY_FAILED="INIT_READONLY_FAILED";
    /**
     * The translations take one argument at {0}, the log file path to show.
     */
    public static final String CHECK_LOG_FILE="CHECK_LOG_FILE";
    public static final String INVALID_ORABASETAB="INVALID_ORABASETAB";
    public static final String INVALID_ORACLEKEYFILE="INVALID_ORACLEKEYFILE";
    /**
     * Its translations currently read the same as those for INVALID_ORACLEKEYFILE in each locale
     * bundle, though the key is separate.
     */
    public static final String INVALID_REGISTRY_KEY="INVALID_REGISTRY_KEY";
    public static final String REGISTRY_UPDATE_FAILED="REGISTRY_UPDATE_FAILED";
    public static final String INVALID_ORABASETAB_ORABASE_UNIX="INVALID_ORABASETAB_ORABASE_UNIX";
    public static final String INVALID_REGISTRY_ORABASE_WIN="INVALID_REGISTRY_ORABASE_WIN";
    /**
     * The translations expect two arguments in this order: {0} the software owner user and {1} the
     * current user.
     */
    public static final String INVALID_USER_RUNNING_TOOL="INVALID_USER_RUNNING_TOOL";
    public static final String FILE_PROCESS_SUCCEED="FILE_PROCESS_SUCCEED";
    public static final String FILE_PROCESS_FAILED="FILE_PROCESS_FAILED";
    /**
     * The argument {0} is wrapped in doubled quotes in each translation, so MessageFormat prints
     * it between single quotes.
     */
    public static final String HOME_CONTAINS_DB="HOME_CONTAINS_DB";
    public static final String HOME_CONTAINS_LSNR="HOME_CONTAINS_LSNR";
    public static final String DBHOME_CONFIGURED="DBHOME_CONFIGURED";
}

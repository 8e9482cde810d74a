/*
 * Holds shared constants for upgrade and patch work: wait limits, thread counts, file names, SQL
 * statement text and templates, a pattern for error lines and resource paths. All values are fixed
 * literals except TNS_ADMIN_ENV, which is read from the environment, and the two
 * Oracle-maintained-user queries, which are built by joining and replacing strings when the class
 * loads.
 */
package oracle.upgrade.autoupgrade.utils.schema;

public final class Constants {
    public static final int ERROR = 1;
    public static final int SUCCESS = 0;
    public static final long MAXUPG_WAITTIME = 900000L;
    public static final long MAXPATCH_WAITTIME = 180000L;
    public static final int MAXUPG_LOGS = 8;
    public static final int MINUTE_IN_MILLI_SEC = 60000;
    public static final String contextFilePrefix = "ctx_move_text_file_list_";

    /**
     * The private constructor stops instances from being made, so every member is reached
     * statically.
     */
    private Constants() {
    }

    /**
     * This is read once, when the class is initialized, and is null if the variable is unset;
     * later changes to the environment are not seen.
     */
    public static final String TNS_ADMIN_ENV = System.getenv("TNS_ADMIN");

    public static final String ABORT_FILE = "catctl_abort.txt";
    public static final String CATCTL_PL = "catctl.pl";
    public static final String DATAPATCH_CMD = "sqlpatch";
    public static final String OPATCH_CMD = "opatch";
    public static final String OPATCH_INVNAME = "inventory.xml";
    public static final String DP_LOG_FILES = "datapatchlogfiles";
    public static final String JSON_REPORT_FILE = "datapatch_summary.log";
    public static final String JSON_SUMMARY_FILE = "datapatchsummary";
    public static final String JSON_PROGRESS_FILE = "datapatchprogress";
    public static final String DATAPATCH_AUTOUPGRADE_FILE = "autoupgrade";
    public static final int DEFAULT_PDB_THREADS = 2;
    public static final int DEFAULT_ROOT_THREADS = 8;
    /**
     * These bounds sit next to the defaults above, which are 2 for PDBs and 8 for the root; both
     * defaults fall within 2..8.
     */
    public static final int MIN_UPGRADE_THREADS = 2;
    public static final int MAX_UPGRADE_THREADS = 8;

    // wait time to mark upgrade job as expired if currently running
    public static final long MAX_WAIT_FOR_UPGRADE_ABORT = 60 * 1000;
    // wait time to mark dispatcher job as expired if currently running
    public static final long MAX_WAIT_FOR_DISPATCHER_ABORT = 90 * 1000;
    // sleep time to wait for threads to terminate
    public static final long MAX_UPG_SLEEP = 5000;

    // default number of phases
    public static final long DEFAULTMAXPHASES = 100;

    // progress and status files
    public static final String DB_PROGRESS_FILE = "progress.json";
    public static final String DB_STATUS_FILE = "status.json";

    public static final String FINISHED = "100%";
    public static final String REMAINING = "0%";

    /**
     * There are four placeholders: the quoted PDB name, then three clauses. For example,
     * format(..., "PDB1", "open", "read", "write") gives: alter pluggable database "PDB1" open
     * read write;
     */
    public static final String MODIFY_PLUGGABLE_DB_WITH_EXTRA_PARAM = "alter pluggable database \"%s\" %s %s %s;";

    public static final String STARTUP = "startup";
    /**
     * %s takes the pfile path, which ends up inside single quotes.
     */
    public static final String STARTUP_WITH_PFILE = "startup pfile='%s';";
    public static final String STARTUP_MOUNT_WITH_PFILE = "startup mount pfile='%s';";
    public static final String ALTER_DATABASE_RO = "alter database open read only;";

    /**
     * The pattern is anchored at the start of the text. It matches ORA- (optionally after one
     * dot), PLS-, Warning or SP2-. So ".ORA-00942" and "SP2-0734" match, but " ORA-00942", with a
     * leading space, does not.
     */
    public static final String REAL_ERRORS = "^(\\.?ORA-|PLS-|Warning|SP2-)";

    /**
     * An enum for file extensions.
     */
    public enum FileType {
        LOG(".log"),
        SQL(".sql"),
        XML(".xml");
        private final String extension;

        FileType(String fileExtension) {
            this.extension = fileExtension;
        }

        /**
         * Returning the extension lets concatenation build file names, e.g. "catupgrd" +
         * FileType.LOG gives "catupgrd.log".
         */
        @Override
        public String toString() {
            return this.extension;
        }
    }

    public static final String NO_HINT = "NO_HINT";

    /**
     * The text keeps the literal $ORACLE_HOME token; nothing here expands it.
     */
    public static final String UTLPRP_PATH = "$ORACLE_HOME/rdbms/admin/utlrp.sql";
    public static final String UTLPRPOM_PATH = "$ORACLE_HOME/rdbms/admin/utlprpom.sql";

    public static final String UTLPRP_SQL = "utlprp.sql";
    public static final String UTLPRPOM_SQL = "utlprpom.sql";
    public static final String UTLPRPOM = "common/sql/utlprpom.sql";

    /**
     * Quotes are doubled ('') so the query can be embedded inside a single-quoted SQL string. The
     * lines are joined with the NEW_LINE constant from the commons context.
     */
    public static final String ORACLE_MAINTAINED_USER_EXECUTE_IMMEDIATE = String.join(oracle.commons.context.Constants.NEW_LINE,
            "SELECT name FROM sys.user$ WHERE user# in (",
            "  SELECT schema# FROM sys.registry$",
            "     WHERE namespace = ''SERVER''",
            "  UNION",
            "  SELECT schema# FROM sys.registry$schemas",
            "     WHERE namespace =''SERVER''", "  UNION",
            "  SELECT user# FROM sys.user$",
            "     WHERE type#=1 AND bitand(spare1,256)=256)");

    /**
     * The regex "''SERVER''" has no metacharacters, so it matches literally. Both doubled
     * occurrences become 'SERVER', giving a query that can run directly.
     */
    public static final String ORACLE_MAINTAINED_USER_EXECUTE_SQL = ORACLE_MAINTAINED_USER_EXECUTE_IMMEDIATE.replaceAll("''SERVER''", "'SERVER'");

    public static final String AUTOUPGRADE_LANG_TEXT = "/resources/autoupgrade/lang/text";
    public static final String AUTOUPGRADE_ERROR_MANAGEMENT_LANG_TEXT = "/resources/autoupgrade/error_mgtm/errors";
}

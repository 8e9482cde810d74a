package oracle.cluster.mgmtcommon;

import java.io.File;

/**
 * Locations in a home that the management repository's tools use.
 */
public class MgmtCommonConstants
{
    /**
     * The database assistant's templates of a home, appended to the home: the templates of the
     * repository's database and its data files.
     */
    public static final String MGMTDB_DBCA_TEMPLATE_PATH = File.separator + "assistants" + File.separator
            + "dbca" + File.separator + "templates";

    /**
     * The repository's SQL scripts in the clusterware home, appended to the home: their directory,
     * the schema of the root container, of the seed and of a cluster's pluggable database, and the
     * scripts that keep the sequence of pluggable database names and rename a pluggable database.
     */
    public static final String MGMTDB_SQL_DIRECTORY_PATH = File.separator + "crs" + File.separator + "sql";
    public static final String CATSEEDROOT_FILE_LOCATION = MGMTDB_SQL_DIRECTORY_PATH + File.separator + "catseedroot.sql";
    public static final String CATSEEDPDB_FILE_LOCATION = MGMTDB_SQL_DIRECTORY_PATH + File.separator + "catseedpdb.sql";
    public static final String CATPDB_FILE_LOCATION = MGMTDB_SQL_DIRECTORY_PATH + File.separator + "catpdb.sql";
    public static final String PDB_NEWSEQ_SCRIPT = MGMTDB_SQL_DIRECTORY_PATH + File.separator + "pdbnewseq.sql";
    public static final String PDB_RENAME_SCRIPT = MGMTDB_SQL_DIRECTORY_PATH + File.separator + "pdbrename.sql";

    /**
     * The database's upgrade in a home, appended to the home: its admin directory and its parallel
     * upgrade utility.
     */
    public static final String RDBMS_ADMIN_DIR = File.separator + "rdbms" + File.separator + "admin";
    public static final String CATCTL = RDBMS_ADMIN_DIR + File.separator + "catctl.pl";

    /**
     * A data file location in a file system starts with the file separator (one in ASM with "+").
     */
    public static final String FS_PATH_ID = File.separator;

    /**
     * The backup of a pluggable database and its metadata, appended to the backup directory, with
     * the database's name for %s.
     */
    public static final String BKUP_PATH = File.separator + "%s_backup.dfb";
    public static final String METADATA_PATH = File.separator + "%s_metadata.xml";

    private MgmtCommonConstants()
    {
    }
}

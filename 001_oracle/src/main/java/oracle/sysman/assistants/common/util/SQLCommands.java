package oracle.sysman.assistants.common.util;

/**
 * Contains SQL commands which are commonly used
 *
 *
 */

public class SQLCommands
{

    
    
    /**
     * SCN query for recover
     */

    public static final String SCN_TO_RECOVER_QUERY ="select to_char(min(max(next_change#)))  from v$backup_redolog where (to_char(resetlogs_change#), resetlogs_time)= (select to_char(resetlogs_change#), resetlogs_time from v$database) and thread# in (select thread# from v$thread where status='OPEN') group by thread#";
    /**
     * SCN query for recover in script gen mode
     */
    
    public static final String SCN_TO_RECOVER_QUERY_SCRIPT_GEN_MODE ="select to_char(min(max(next_change#))) scn_number from v$backup_redolog where (to_char(resetlogs_change#), resetlogs_time)= (select to_char(resetlogs_change#), resetlogs_time from v$database) and thread# in (select thread# from v$thread where status='OPEN') group by thread#";
    /**
     *  Set the database time zone
     */

    public static final String UPDATE_TIMEZONE_SQL="alter database set time_zone='%s';";
    
    /**
     *  Open All PDBs. Note that this needs to be used only with CDBs. String contains a space at end
     *
     */
    public static final String OPEN_ALL_PDBS ="ALTER PLUGGABLE DATABASE ALL OPEN ";
    /**
     * The name goes inside double quotes, so it is used as a quoted identifier and matched exactly
     * as passed, case included; the trailing space leaves room for an appended clause.
     */
    public static final String OPEN_PDB ="ALTER PLUGGABLE DATABASE \"%s\" OPEN ";
    /**
     * Same quoting rule as OPEN_PDB, so the PDB name must be given in its exact stored case.
     */
    public static final String CLOSE_PDB ="ALTER PLUGGABLE DATABASE \"%s\" CLOSE IMMEDIATE ";


    /**
     * get the open state of the PDB
     */

    public static final String GET_PDB_OPEN_MODE ="SELECT OPEN_MODE FROM V$PDBS where upper(name)=upper('%s')";

    /**
     *  ALTER SESSION to PDB
     */
    
    public static final String ALTER_CONTAINER_SQL="ALTER SESSION SET CONTAINER = ";

    /**
     *  Get Time Zone version
     */

    public static final String GET_TZ_VERSION_SQL="select  version from v$timezone_file;";


    /**
     * A bare keyword rather than a statement, so it only means something when joined to another
     * command.
     */
    public static final String PARALLEL_PDB_CREATION_CLAUSE ="PARALLEL";

    /**
     * The parameter name is compared as given with no case folding, unlike GET_PDB_OPEN_MODE,
     * which uppercases both sides.
     */
    public static final String GET_INIT_PARAM_VALUE_SQL = "select value from v$parameter where name='%s';";

    /**
     * max() with no group by always yields one row, holding null when no key matches the id, so
     * callers see null rather than an empty result.
     */
    public static final String GET_MASTER_KEY_ACTIVATION_TIME ="select max(activation_time) from v$encryption_keys where key_id='%s';";


    //String to check if the tablespace with the given name exists

    public static final String TABLESPACE_EXISTS_SQL ="select tablespace_name from dba_tablespaces where tablespace_name='%s' ";

    /**
     * Get the container name
     */

    public static final String GET_CON_NAME_SQL ="show con_name;";

    /** Returns wallet properties
     */
    public static final String GET_ENCRYPTION_WALLET_PROPERTIES_SQL ="select * from gv$encryption_wallet";

    /**
     * Create Persistent Memory Filestore 
     */
    
    public static final String CREATE_PMEM_FILESTORE_SQL ="CREATE PMEM FILESTORE %s MOUNTPOINT '%s' BACKINGFILE '%s' SIZE %s AUTOEXTEND ON NEXT %s MAXSIZE %s ;";

    /**
     * Check if the temp tablespace exists
     */

    public static final String GET_TEMP_TABLESPACE_SQL ="select name from v$tablespace where name='%s';";

    /**
     * Get the Unencrypted PDB undo tablespace
     */
    
    public static final String GET_UNENCRYPTED_PDB_UNDO_TBSP_SQL ="select tablespace_name from cdb_tablespaces where con_id=%s and encrypted='NO' and contents='UNDO';";


    /**
     * Get CDB Undo tablespace
     */

    public static final String GET_CDB_UNDO_TBSPS_SQL="select tablespace_name from cdb_tablespaces where con_id<=1 and contents='UNDO';";

    /**
     * Automatic PDB snapshots at a given interval in minutes
     */

    public static final String ALTER_PDB_SNAPSHOT_AUTOMATIC_SQL="ALTER PLUGGABLE DATABASE SNAPSHOT MODE EVERY %s MINUTES";

    /**
     * Set max snapshots
     */

    public static final String SET_MAX_PDB_SNAPSHOTS_SQL="ALTER PLUGGABLE DATABASE SET MAX_PDB_SNAPSHOTS=%s;";

    /**
     * Statements here differ in whether they end with a semicolon; keep each terminator as it is,
     * since some of these strings are not plain SQL (GET_CON_NAME_SQL is "show con_name;").
     */
    public static final String ALTER_PDB_SNAPSHOT_MANUAL_SQL="ALTER PLUGGABLE DATABASE SNAPSHOT";

    public static final String ALTER_PDB_SNAPSHOT_MANUAL_WITH_NAME_SQL="ALTER PLUGGABLE DATABASE SNAPSHOT %s";

    // Dropping a snapshot
    public static final String DROP_PDB_SNAPSHOT_SQL="ALTER PLUGGABLE DATABASE DROP SNAPSHOT %s";

    public static final String GET_DBA_SERVICES = "select name from dba_services;";

    //String to check if any objects are in INVALID state
    public static final String GET_ALL_INVALID_OBJECTS="select count(*) from dba_objects where status='INVALID';";

    //String to check if any components are in INVALID state
    public static final String GET_ALL_INVALID_COMPS ="select count(*) from dba_registry where status='INVALID';";

    /**
     * A value, not a statement: the open-mode text to compare against the result of
     * GET_PDB_OPEN_MODE.
     */
    public static final String READ_WRITE_MODE ="READ WRITE";

    /**
     * Removes every row; run it before INSERT_SE2_INTO_REGISTRY and then COMMIT, so the table ends
     * with exactly the single inserted row.
     */
    public static final String DELETE_EE_FROM_REGISTRY ="DELETE from sys.registry$database;";

    /**
     * Every column is read from the running database and instance, so the stored edition is
     * whatever v$instance reports at run time.
     */
    public static final String INSERT_SE2_INTO_REGISTRY ="INSERT into sys.registry$database (platform_id, platform_name, edition, tz_version) values ((select platform_id from sys.v$database),(select platform_name from sys.v$database),(select edition from sys.v$instance),(select version from sys.v$timezone_file));";

    public static final String COMMIT ="COMMIT;";

}

package oracle.upgrade.commons.dbinspector.tools;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dbupgrade.DbUpgUtils;
import oracle.upgrade.autoupgrade.dbupgrade.PDBUpgUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Helper values used when sizing an upgrade.
 */
public class SteadyUtils {
    // Indices of the memory parameters
    public static final int DB_CACHE_SIZE = 0;
    public static final int JAVA_POOL_SIZE = 1;
    public static final int SHARED_POOL_SIZE = 2;
    public static final int LARGE_POOL_SIZE = 3;
    public static final int STREAMS_POOL_SIZE = 4;
    public static final int PGA_AGGREGATE_TARGET = 5;
    public static final int SGA_TARGET = 6;
    public static final int MEMORY_TARGET = 7;
    // Number of memory parameter indices above
    public static final int MEM_PARAMETER_MAX_SIZE = 8;

    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private SteadyUtils() {}
    /**
     * Returns the number of PDBs in the CDB.
     * @param uc        Representation of the user input
     * @param sql       Connection to the DB (unused)
     * @param logger    Logger (unused)
     * @return          The number of PDBs in the CDB, 0 for a non-CDB
     */
    public static int get_npdbs(final UpgradeConfig uc, final ExecuteSql sql, final UpgLogger logger) {
        // A non-CDB returns 0 without reading the PDB list.
        if (!uc.isCdb()) {
            return 0;
        }
        return uc.getPdbList().size();
    }

    /**
     * Returns the number of PDBs that may be run in parallel when upgrading the CDB
     * @param uc        Representation of the user input
     * @param sql       Connection to the DB (unused)
     * @param logger    Logger
     * @return          The number of PDBs that can be upgraded in parallel, 0 for a non-CDB
     */
    public static int num_pdbs_upg_in_parallel(final UpgradeConfig uc, final ExecuteSql sql, final UpgLogger logger) {
        if (!uc.isCdb()) {
            return 0;
        }
        int concurrentPDBs = PDBUpgUtils.calculateParallelPdbUpgrades(uc);
        DbUpgUtils dbUpgUtils = new DbUpgUtils(uc, logger);
        return dbUpgUtils.getNumofPdbsToRun(concurrentPDBs, uc);
    }

    /**
     * Returns the number of PDB batches of the CDB upgrade
     * @param uc        Representation of the user input
     * @param sql       Connection to the DB (unused)
     * @param logger    Logger
     * @return          The number of PDBs divided by the number of PDBs upgraded in parallel, 0 for a non-CDB
     */
    public static int num_pdb_batches_upg(final UpgradeConfig uc, final ExecuteSql sql, final UpgLogger logger) throws SQLException {
        if (!uc.isCdb()) {
            return 0;
        }
        int pdbs_para = num_pdbs_upg_in_parallel(uc, sql, logger);
        // Integer division truncates, so 10 PDBs with 4 in parallel gives 2 batches, not 3.
        return get_npdbs(uc, sql, logger) / pdbs_para;
    }

    /**
     * Returns true if the key is present in the bundle
     * @param key    Key of the parameter to test
     * @param params Bundle of parameters
     *
     * @return True if the key is present
     */
    public static boolean containsKey(final String key, final ResourceBundle params) {
        try{
            // Any stored value counts as present. Only a MissingResourceException, including one
            // from parent bundles, yields false.
            params.getObject(key);
            return true;
        }catch(MissingResourceException ex){
            return false;
        }
    }

    public static List<String> cleanValues(final String rawString) {
        // Removes every square bracket and then splits on '|', so "[a|b]" gives [a, b] and "[]"
        // gives one empty string. The list is fixed-size.
        return Arrays.asList(rawString.replaceAll("[\\[\\]]", "").split("\\|"));
    }

    /**
     * Returns the additional undo space needed for the upgrade:
     * 40 for every full 75000 rows of obj$.
     * @param conName The container name on which to run the query
     * @param sql     Connection to the DB
     *
     * @return The additional undo space, 0 if the count could not be read
     */
    public static long get_addl_undo_space(final String conName, final ExecuteSql sql) {
        int undo_space_rows = 75000;
        int undo_space_extra = 40;
        String query = "SELECT count(*) FROM sys.obj$;";
        // A null result is treated as zero objects. A non-numeric result makes parseInt throw.
        final String cntList  = sql.simpleQueryNoError(conName, "SELECT count(*) FROM sys.obj$;");
        int objCnt;
        if (cntList != null) {
            objCnt = Integer.parseInt(cntList);
        } else {
            objCnt = 0;
        }
        // Divides before multiplying, so 160000 rows gives 2 * 40 = 80, and fewer than 75000 rows
        // gives 0.
        return (objCnt / undo_space_rows) * undo_space_extra;

    }

    /**
     * Returns true if the SDO component will be installed during the upgrade (applies only to target version 23 or later)
     * @param uc     UpgradeConfig object which contains the user information
     * @param sql    Sql object which connects to the target database
     * @param logger the logger object for writing to the log
     * @param conName the container name where the check is run (CDB$ROOT or PDB)
     *
     * @return True if MDSYS objects exist and SDO is not loaded
     */
    public static boolean isSDOtoBeInstalled(final UpgradeConfig uc, final ExecuteSql sql, final UpgLogger logger, final String conName) throws SQLException {
        String targetVersion = uc.getTargetVersion();
        // Targets below 23 always return false, and no query is run.
        if (Utilities.cmpVersions(targetVersion, Version.V23, 0) < 0) {
            return false;
        }
        // rownum = 1 caps the count at one row, so the result is "0" or "1".
        String mdsysQuery = "select count(*) from dba_objects where owner = 'MDSYS' and rownum = 1; ";
        // Yields 1 only when is_loaded returns 1, and 0 otherwise.
        String sdoQuery = "select decode(dbms_registry.is_loaded('SDO'), 1, 1,0) from dual; ";
        try {
            // Query for the existence of the MDSYS schema
            String sdoObject = sql.simpleQuery(conName, mdsysQuery);
            // Query whether the SDO component is loaded in the registry
            String sdoInstalled = sql.simpleQuery(conName, sdoQuery);
            // Values are compared as trimmed text. Any result other than "1" for MDSYS and "0" for
            // SDO returns false.
            if ((sdoObject.trim().equals("1")) && (sdoInstalled.trim().equals("0"))) {
                    return true;
            } else {
                    return false;
            }
        } catch (SQLException sqle) {
            // The exception is logged and rethrown unchanged, so callers still receive it.
            logger.error(sqle.getMessage());
            throw sqle;
        }
    }
}

/*
 * Static helpers that put the PDBs of a container database into the open mode a stage needs and
 * that clear restricted sessions. Each open path gets a Database through Database.useSmartDB,
 * reads a container's current mode, and reopens it only when that mode differs from the wanted one
 * or when pdbBounceRequired reports a restricted login or a mounted PDB. Regular PDBs are handled
 * first, then application containers in this order: app root read-write, root clones read-write or
 * read-only, app PDBs read-write. When opening a single container fails, the error is logged as a
 * warning and processing goes on.
 */
package oracle.upgrade.autoupgrade.utils.schema;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.collect.AppCon;
import oracle.upgrade.commons.helpers.AppUtils;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class DBUtils {

    private static final Language lang = Language.getInstance();

    private DBUtils() {

    }

    /**
     * One Database instance is shared across every PDB in the config's list, and each PDB is
     * opened by name.
     */
    public static void openPDBsForUpgrade(final UpgradeConfig uc, Stage stage, UpgLogger logger) {
        Database database = createDBInstance(uc, logger, stage);
        uc.getPdbList().forEach(container -> database.dbOpenPdbForUpgrade(container.getName()));
    }

    /**
     * Delegates with the shared root container constant. When that container is named CDB$ROOT,
     * the overload below opens all PDBs read-write.
     */
    public static void openPDBsInRWMode(final UpgradeConfig uc, Stage stage, UpgLogger logger) {
        openPDBsInRWMode(oracle.commons.context.Constants.CDBROOT_CONTAINER, uc, stage, logger);
    }

    /**
     * The name check is exact and case-sensitive. For any other container, an
     * application-container model is built; if none is present, nothing is opened. If one is
     * present, its root, clones and PDBs are all opened read-write.
     */
    public static void openPDBsInRWMode(Container container, final UpgradeConfig uc, Stage stage, UpgLogger logger) {
        if (container.getName().equals("CDB$ROOT")) {
            openPDBs(uc, stage, logger, true);
            return;
        }
        AppUtils.buildAppConModel(container, uc).ifPresent(
                appcon -> {
                    logger.info(lang.entxt("FTB_M4", appcon));
                    openAppPdbs(appcon, uc, stage, logger, true, createDBInstance(uc, logger, stage));
                }
        );
    }

    /**
     * With forceReadWrite false, PDB$SEED and the app root clones open read-only, and everything
     * else opens read-write.
     */
    public static void openPDBsInFinalMode(UpgradeConfig uc, Stage stage, UpgLogger logger) {
        openPDBs(uc, stage, logger, false);
    }

    public static void clearRestrictedModeFromPDBs(UpgradeConfig uc, Stage stage, UpgLogger logger) throws SQLException {
        logger.info(lang.entxt("START"));

        // In normal-mode patching the PDBs are not put in restricted mode, so there is nothing to
        // clear.
        if (uc.isPatchingInNormalMode()) {
            logger.info(lang.entxt("CE_M8"));
            return;
        }

        ExecuteSql sql = ExecuteSql.smartExec(logger, uc, () -> UpgradeUtilities.smartExecUpgradeSelect(uc, stage));
        final String magicSql = "alter system disable restricted session;";

        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The statement runs in each PDB at the same time. A lambda cannot throw the checked
        // SQLException or assign a local variable, so each failure is logged and recorded in the
        // AtomicBoolean. After all PDBs have run, one bare SQLException is thrown. An empty PDB
        // list runs nothing and throws nothing.
        uc.getPdbNamesList(stage).parallelStream().forEach(conName -> {
            try {
                sql.simpleQuery(conName, magicSql);
            } catch (SQLException err) {
                logger.errorBoth(err.getMessage(), err);
                atomicBoolean.set(true);
            }
        });

        if (atomicBoolean.get()) {
            throw new SQLException();
        }

        logger.info(lang.entxt("STOP"));
    }

    /**
     * This single-PDB variant lets any SQLException from the statement propagate straight to the
     * caller.
     */
    public static void clearRestrictedModeFromPDB(UpgradeConfig uc, String conName, Stage stage, UpgLogger logger) throws SQLException {
        logger.info(lang.entxt("START"));

        if (uc.isPatchingInNormalMode()) {
            logger.info(lang.entxt("CE_M8"));
            return;
        }

        ExecuteSql sql = ExecuteSql.smartExec(logger, uc, () -> UpgradeUtilities.smartExecUpgradeSelect(uc, stage));
        final String magicSql = "alter system disable restricted session;";
        sql.simpleQuery(conName, magicSql);
        logger.info(lang.entxt("STOP"));
    }

    private static void openPDBs(UpgradeConfig uc, Stage stage, UpgLogger logger, boolean forceReadWrite) {
        logger.info(lang.entxt("START"));

        logger.info(lang.entxt("FTB_M1", uc.getSID(), stage.name()));

        Database db = createDBInstance(uc, logger, stage);
        for (String conName : AppUtils.getNonApplicationPBDsList(uc, stage)) {
            try {
                // The match is case-insensitive. For example, with forceReadWrite false,
                // "pdb$seed" gets READ_ONLY; with forceReadWrite true, every PDB gets READ_WRITE.
                DBOpenMode desiredOpenMode = !forceReadWrite && conName.equalsIgnoreCase("PDB$SEED") ? DBOpenMode.READ_ONLY : DBOpenMode.READ_WRITE;
                // In normal-mode patching, only PDBs still in restricted mode, plus PDB$SEED, are
                // reopened. A PDB that is open and unrestricted is skipped. A fresh ExecuteSql is
                // built for each PDB on this path.
                if (uc.isPatchingInNormalMode()) {
                    ExecuteSql sql = ExecuteSql.smartExec(logger, uc, () -> UpgradeUtilities.smartExecUpgradeSelect(uc, stage));
                    if (!db.isPdbInRestrictedMode(conName, sql) && !conName.equalsIgnoreCase("PDB$SEED")) {
                        continue;
                    }
                }

                DBOpenMode currentOpenMode = db.getDbOpenMode(conName);
                // Because of short-circuiting, pdbBounceRequired (which can query the database) is
                // only consulted when the current mode already matches.
                if (currentOpenMode != desiredOpenMode || pdbBounceRequired(conName, uc, logger, stage)) {
                    db.dbOpenPDB(desiredOpenMode, conName);
                }
            } catch (Exception e) {
                logger.warn(e.getMessage(), e);
            }
        }

        for ( AppCon appCon : AppUtils.buildAppConModels(uc) ) {
            openAppPdbs(appCon, uc, stage, logger, forceReadWrite, db);
        }
        logger.info(lang.entxt("STOP"));
    }

    private static void openAppPdbs(final AppCon appCon, final UpgradeConfig uc, Stage stage, UpgLogger logger, boolean forceReadWrite, Database db) {
        logger.info(lang.entxt("START"));
        // The app root is always opened read-write, and before its clones and app PDBs.
        openContainer(db, appCon.getAppRoot(), DBOpenMode.READ_WRITE, uc, stage, logger);
        for (Container container : appCon.getAppPdbRootClones()) {
            openContainer(db, container, forceReadWrite ? DBOpenMode.READ_WRITE : DBOpenMode.READ_ONLY, uc, stage, logger);
        }
        for (Container container : appCon.getAppPdbs()) {
            openContainer(db, container, DBOpenMode.READ_WRITE, uc, stage, logger);
        }
        logger.info(lang.entxt("STOP"));
    }

    public static void openContainer(final Database db, Container container, DBOpenMode openMode, final UpgradeConfig uc, Stage stage, UpgLogger logger) {
        logger.info(lang.entxt("START"));
        // The container name used in SQL comes from the config's name function for this stage, not
        // directly from Container.getName().
        String conName = uc.getPdbNameFunction(stage).apply(container);
        logger.info(lang.entxt("FTB_M2", conName, openMode.getColumnVal()));
        try {
            DBOpenMode currentOpenMode = db.getDbOpenMode(conName);
            if (currentOpenMode != openMode || pdbBounceRequired(conName, uc, logger, stage)) {
                db.dbOpenPDB(openMode, conName);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
        logger.info(lang.entxt("STOP"));
    }

    private static Database createDBInstance(UpgradeConfig uc, UpgLogger logger, Stage stage) {
        return Database.useSmartDB(logger, uc, stage);
    }


    private static boolean pdbBounceRequired(String conName, UpgradeConfig uc, UpgLogger logger, Stage stage) {
        // Only the POSTUPGRADE and NONCDBTOPDB stages can need a bounce; every other stage returns
        // false without querying. Each call builds its own Database instance.
        if (stage != Stage.POSTUPGRADE && stage != Stage.NONCDBTOPDB) {
            return false;
        }
        DBLoginStatus dbLoginStatus = DBUtils.createDBInstance(uc, logger, stage).getLoginMode(conName);

        if (dbLoginStatus == DBLoginStatus.RESTRICTED) {
            return true;
        }

        // For upgrades that are not in place, rows for this PDB in MOUNTED mode are counted on the
        // target CDB. For example, "1" gives true, and a null result counts as 0, giving false. A
        // non-numeric result makes parseInt throw NumberFormatException, which the callers catch
        // and log.
        if (!uc.getWorkOption().isInPlaceUpgrade()) {
            ExecuteSql sql = ExecuteSql.execFromTargetCDB(logger, uc);
            String queryResult = sql.simpleQueryNoError(String.format("select count(*) from gv$pdbs where name = '%s' and open_mode = 'MOUNTED';", conName));

            int closedPdbCount = queryResult != null ? Integer.parseInt(queryResult) : 0;

            logger.info(lang.entxt("FTB_M3", conName, closedPdbCount));
            return closedPdbCount > 0;
        }
        return false;
    }

    /**
     * Single-PDB form of the final-mode open. Unlike openPDBs, it does not skip unrestricted PDBs
     * during normal-mode patching.
     */
    public static void openPDBInFinalMode(String conName, UpgradeConfig uc, Stage stage, UpgLogger logger) {
        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("FTB_M5", uc.getSID(), stage.name(), conName));
        Database db = createDBInstance(uc, logger, stage);
        try {
            DBOpenMode desiredOpenMode;
            if (conName.equalsIgnoreCase("PDB$SEED")) {
                desiredOpenMode = DBOpenMode.READ_ONLY;
            } else {
                desiredOpenMode = DBOpenMode.READ_WRITE;
            }

            DBOpenMode currentOpenMode = db.getDbOpenMode(conName);
            if (currentOpenMode != desiredOpenMode || pdbBounceRequired(conName, uc, logger, stage)) {
                db.dbOpenPDB(desiredOpenMode, conName);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
        logger.info(lang.entxt("END"));
    }
}

package oracle.upgrade.autoupgrade.dbupgrade;

import oracle.commons.pojo.UpgradeLevel;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Opens an upgraded database (with the pfile of after the upgrade) or one of its PDBs for the
 * work after the upgrade: restricted, or in normal mode when the job patches in normal mode. Each
 * open answers 0 when the container opened.
 */
public class DbUpgOpen {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;

    public DbUpgOpen(UpgradeConfig upgCfg, UpgLogger logger) {
        this.upgCfg = upgCfg;
        this.logger = logger;
    }

    public int openDb(Database database, String containerName, boolean restricted) {
        final String pfile = PFileLocation.getAfterPFileLocation(upgCfg);
        logger.info(lang.entxt("LOG_TWO_VALUES", containerName, pfile));
        return restricted ? database.dbOpenRestricted(pfile) : database.dbOpenNormal(pfile);
    }

    /**
     * The level (root, application root, PDB) is the order the caller opens the containers in.
     */
    public int openPdb(Database database, String pdbName, boolean restricted, UpgradeLevel upgradeLevel) {
        logger.info(lang.entxt("LOG_TWO_VALUES", pdbName, upgradeLevel));
        return restricted ? database.dbOpenPdbNormalRestricted(pdbName)
                : database.dbOpenPdbInAnyMode(pdbName, DBStatus.OPEN, DBOpenMode.READ_WRITE, DBLoginStatus.ALLOWED);
    }
}

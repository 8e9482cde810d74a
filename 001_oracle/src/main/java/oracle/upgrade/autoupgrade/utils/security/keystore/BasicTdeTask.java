package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import oracle.commons.config.CommonSettings;
import oracle.commons.config.Settings;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commonx.helpers.AnyFile;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.schema.CommonDatabase;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.KeyStoreUtils;
import oracle.commonx.utils.wallet.KeystoreMode;
import oracle.commonx.utils.wallet.WalletStatus;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Basic information about the TDE configuration for a database.
 */
class BasicTdeTask implements Callable<BasicTdeInfo> {

    /** Name of the analysed database */
    private final String sid;
    /** Container to be analysed */
    private final Container container;
    /** Container used for queries. This is different, as it may either run on CDB$ROOT or the container itself. */
    private final Container queryContainer;
    private final ExecuteSql sql;
    private final ClonedDB clonedDB;
    private final DBLink dbLink;
    private final String link;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();

    /**
     * Create a new special {@link BasicTdeTask}.
     * @param config - {@link UpgradeConfig}
     * @param container - {@link Container} to be analysed
     * @param logger - {@link UpgLogger}
     * @param selectDB - where to run the tasks on
     */
    private BasicTdeTask(UpgradeConfig config, Container container, UpgLogger logger, ExecutionEnv.SelectDB selectDB) {
        this.container = container;
        this.logger = logger;
        // Source analysis counts as running on the target unless the deploy mode is ANALYZE or
        // FIXUPS, or when passwords are being loaded. Only an unplug relocate in that state
        // queries the source from the target CDB.
        final boolean isRelocateSourceFromTarget;
        if (selectDB == ExecutionEnv.SelectDB.SOURCE) {
            this.sid = config.getSid();
            CommonSettings<?, ?, ?> settings = Settings.getInstance();
            final DeployMode depMode = settings.getDepMode();
            final boolean notAnalyzeOrFixups = depMode != DeployMode.ANALYZE && depMode != DeployMode.FIXUPS;
            final boolean runningOnTarget = notAnalyzeOrFixups || settings.isLoadPassword();
            isRelocateSourceFromTarget = config.getCommonWorkOption().isUnplugRelocate() && runningOnTarget;
        } else {
            // Without a target CDB the SID is "N/A", and generateBasicTdeInfo then returns a
            // failed CLOSED result without running any query.
            this.sid = config.getOptionalTargetCdb().orElse("N/A");
            isRelocateSourceFromTarget = false;
        }
        // In relocate mode every query runs on CDB$ROOT of the target CDB and reaches the source
        // through the clone's database link. A container without a cloned DB throws
        // IllegalArgumentException with its name.
        if (isRelocateSourceFromTarget) {
            this.queryContainer = Constants.CDBROOT_CONTAINER;
            // perform a special unplug relocate source analysis
            this.sql = ExecuteSql.execFromTargetCDB(logger, config);
            this.clonedDB = UpgradeUtilities.getClonedDB(container, config)
                    .orElseThrow(() -> new IllegalArgumentException(container.getName()));
            this.dbLink = clonedDB.getDbLink();
            this.link = dbLink.getSqlLink();
        } else {
            this.queryContainer = container;
            this.sql = ExecuteSql.execFromSelectDB(logger, config, selectDB);
            this.clonedDB = null;
            this.dbLink = null;
            // An empty link leaves the view names in the formatted queries unchanged, so they read
            // the local dictionary.
            this.link = "";
        }
    }

    /** @return an instance for a basic source TDE analysis */
    static BasicTdeTask analyzeSource(UpgradeConfig config, Container container, UpgLogger logger) {
        return new BasicTdeTask(config, container, logger, ExecutionEnv.SelectDB.SOURCE);
    }

    /** @return an instance for a basic TDE analysis on CDB$ROOT */
    static BasicTdeTask analyzeTargetCDB(List<UpgradeConfig> configs, UpgLogger logger) {
        // Any config will do because only the target CDB is analysed. An empty list throws
        // IllegalStateException.
        return new BasicTdeTask(
                configs.stream().findAny().orElseThrow(IllegalStateException::new), Constants.CDBROOT_CONTAINER, logger,
                ExecutionEnv.SelectDB.TARGET_CDB);
    }

    @Override
    public BasicTdeInfo call() {
        // The finally block logs STOP even when generation throws.
        try {
            logger.info(lang.entxt("START"));
            logger.info(lang.entxt("LOG_TWO_VALUES", sid, container.getName()));
            BasicTdeInfo tdeInfo = generateBasicTdeInfo();
            logger.info(tdeInfo.toString());
            return tdeInfo;
        } finally {
            logger.info(lang.entxt("STOP"));
        }
    }

    /**
     * Checks that ORACLE_HOME exists and the database is open, and then
     * collects the TDE and secure external password store details.
     * Otherwise a failed {@link BasicTdeInfo} is returned.
     * @return {@link BasicTdeInfo}
     */
    private BasicTdeInfo generateBasicTdeInfo() {
        // A missing ORACLE_HOME is reported as CLOSED before any connection is tried.
        if (sid.equals("N/A") || !Files.exists(Paths.get(sql.getEnv().getOracleHome()))) {
            return BasicTdeInfo.failedInstance(sid, container, null, DBStatus.CLOSED);
        }

        DBStatus dbStatus = getDBStatus();
        if (!dbStatus.isOpen()) {
            return BasicTdeInfo.failedInstance(sid, container, null, dbStatus);
        }

        final KeyStoreDetails details;
        // If the keystore details fail, the result carries no details. Later failures still return
        // the details already read.
        try {
            details = KeyStoreUtils.getKeyStoreDetailsForPdb(sql, TDEUtils.getPdbNameFromContainerOrNull(queryContainer),
                    logger, clonedDB);
        } catch (Exception e) {
            logger.warn(lang.entxt("UNEXPECTED_ERR"), e);
            return BasicTdeInfo.failedInstance(sid, container, null, dbStatus);
        }

        try {
            final boolean hasTde = tdeInUse();
            final TdeInitialized tdeInitialized = getTdeInitialized(details, hasTde);

            // WALLET_ROOT is resolved first because, when it is set, the SEPS directory is derived
            // from it rather than queried.
            final AnyFile walletRootDir =
                    getWalletRoot().map(path -> AnyFile.newFile(path, details.getEnv(), logger)).orElse(null);
            final AnyFile extKsDir =
                    getExternalStoreDir(walletRootDir, details.getKeystoreMode())
                                            .map(path -> AnyFile.newFile(path, details.getEnv(), logger)).orElse(null);

            return BasicTdeInfo.newInstance(sid, container, DBStatus.OPEN, details, hasTde, tdeInitialized,
                    walletRootDir, extKsDir);
        } catch (Exception e) {
            logger.warn(lang.entxt("UNEXPECTED_ERR"), e);
            return BasicTdeInfo.failedInstance(sid, container, details, dbStatus);
        }
    }

    /**
     * Returns whether the TDE feature is used for either a tablespace or columns.
     * @return whether the TDE feature is used for either a tablespace or columns
     * @throws SQLException if an error occurs during the DB operation
     */
    private boolean tdeInUse() throws SQLException {
        logger.info(lang.entxt("START"));
        // This sums encrypted tablespaces, encrypted columns and ENC$ rows for owners 100 and 101,
        // and any nonzero total means TDE is in use. The link suffix is appended to each of the
        // three sources. A null or non-numeric result makes parseInt throw, and that is caught in
        // generateBasicTdeInfo.
        final String tdeQuery =
                String.format(String.join(" ", "SELECT (T1.A + T2.B + T3.C)",
                "    FROM   (SELECT count(*) A",
                "            FROM SYS.DBA_TABLESPACES%s",
                "            WHERE UPPER(ENCRYPTED) = 'YES') T1,",
                "           (SELECT count(*) B",
                "            FROM SYS.DBA_ENCRYPTED_COLUMNS%s) T2,",
                "           (SELECT count(*) C",
                "           FROM SYS.ENC$%s WHERE OWNER# IN (100,101)) T3;"), link, link, link);
        String tdeResult = sql.simpleQuery(queryContainer.getName(), tdeQuery);
        logger.info(lang.entxt("LOG_ONE_VALUE", tdeResult));
        logger.info(lang.entxt("STOP"));
        return Integer.parseInt(tdeResult) != 0;
    }

    /**
     * Returns the directory used for the externalstore (SEPS) wallet.
     * @throws SQLException if an error occurs during the DB operation
     */
    private Optional<Path> getExternalStoreDir(AnyFile walletRootDir, KeystoreMode keystoreMode) throws SQLException {
        logger.info(lang.entxt("START"));
        final Path externalKeystoreDir;
        if (walletRootDir != null) {
            // An isolated PDB uses WALLET_ROOT/<guid>/tde_seps, otherwise WALLET_ROOT/tde_seps.
            // For example, /u01/wallet with GUID ABC gives /u01/wallet/ABC/tde_seps. A missing
            // GUID resolves an empty path, which yields the non-isolated directory.
            if (keystoreMode == KeystoreMode.ISOLATED && TDEUtils.containerIsPdb(container)) {
                String guid = container.getGuid().orElse("");
                externalKeystoreDir = walletRootDir.getPath().resolve(guid).resolve("tde_seps");
            } else {
                externalKeystoreDir = walletRootDir.getPath().resolve("tde_seps");
            }
        } else {
            String externalDirQuery =
                    "select value from sys.v$parameter where upper(name)='EXTERNAL_KEYSTORE_CREDENTIAL_LOCATION';";
            // Without WALLET_ROOT the directory comes from EXTERNAL_KEYSTORE_CREDENTIAL_LOCATION.
            // A null value means no SEPS directory is defined.
            String externalDir = sql.simpleQuery(queryContainer.getName(),
                    "select value from sys.v$parameter where upper(name)='EXTERNAL_KEYSTORE_CREDENTIAL_LOCATION';");
            logger.info(lang.entxt("LOG_ONE_VALUE", externalDir));
            if (externalDir == null) {
                logger.info(lang.entxt("PIP_SEPS_NO_DIR_DEFINED", sid));
                return Optional.empty();
            }
            externalKeystoreDir = Paths.get(externalDir);
        }
        logger.info(lang.entxt("PIP_SEPS_DIR", sid));
        logger.info(lang.entxt("STOP"));
        return Optional.of(externalKeystoreDir);
    }

    /**
     * Returns whether TDE has been initialized
     * @throws SQLException if an error occurs during the DB operation
     */
    private TdeInitialized getTdeInitialized(KeyStoreDetails details, boolean hasTde) throws SQLException {
        logger.info(lang.entxt("START"));
        // TDE in use or an open wallet counts as initialized without any further query.
        if (hasTde || details.getWalletStatus() == WalletStatus.OPEN) {
            return TdeInitialized.YES;
        }
        // From 18 onward, an activated master key in the current con_id means initialized. Over
        // the relocate link the view is addressed as sys.v_$database_key_info with the link
        // suffix.
        if (Utilities.cmpVersions(details.getVersion(), Version.V18) >= 0) {
            final String viewName = clonedDB != null ? String.format("sys.v_$database_key_info%s", link) :
                    "sys.v$database_key_info";
            final String keyQuery = String.format(String.join(" ",
                    "select count(*) from %s",
                    "where MASTERKEY_ACTIVATED = 'YES' and con_id = sys_context('userenv', 'con_id');"),
                    viewName);
            int queryCnt = Integer.parseInt(sql.simpleQuery(queryContainer.getName(), keyQuery));
            logger.info(lang.entxt("LOG_ONE_VALUE", queryCnt));
            return queryCnt > 0 ? TdeInitialized.YES : TdeInitialized.NO;
        } else  if (clonedDB != null) {
            // this is the unplug relocate analysis
                return TdeInitialized.UNKNOWN;
        } else {
            // Below 12.1 the result is UNKNOWN. From 12.1 up to 18 the local x$kcbtek mklocact
            // flag for the current container decides.
            if (Utilities.cmpVersions(details.getVersion(), Version.V121) < 0) {
                return TdeInitialized.UNKNOWN;
            }
            final String x$query = String.join(" ",
                    "select count(*) from sys.x$kcbtek",
                    "where mklocact <> 0 and con_id = sys_context('userenv', 'con_id');");
            int queryCnt = Integer.parseInt(
                    sql.simpleQuery(queryContainer.getName(), x$query));
            logger.info(lang.entxt("LOG_ONE_VALUE", queryCnt));
            return queryCnt > 0 ? TdeInitialized.YES : TdeInitialized.NO;
        }
    }

    /**
     * Returns the WALLET_ROOT directory, if defined.
     * @return the WALLET_ROOT directory, or empty if it is not defined
     */
    private Optional<Path> getWalletRoot() throws SQLException {
        logger.info(lang.entxt("START"));
        final String paramView = clonedDB != null ? String.format("sys.v_$parameter%s", link) : "sys.v$parameter";
        final String walletRootQuery = String.format("select value from %s where upper(name)='WALLET_ROOT';", paramView);
        String walletRootDir = sql.simpleQuery(queryContainer.getName(), walletRootQuery);
        logger.info(lang.entxt("LOG_ONE_VALUE", walletRootDir));
        // A null parameter value means WALLET_ROOT is not set.
        return walletRootDir == null ? Optional.empty() : Optional.of(Paths.get(walletRootDir));
    }

    /**
     * Returns the status of a database. {@link DBStatus#CLOSED} is returned
     * if no status can be found.
     * @return {@link DBStatus}
     */
    DBStatus getDBStatus() {
        logger.info(lang.entxt("START"));
        try {
            final CommonDatabase<?> db = CommonDatabase.useCustomDB(sql, logger);
            // dbLink is null outside relocate mode. When no status is found, the database is
            // treated as CLOSED.
            return db.queryDbStatus(queryContainer.getName(), dbLink).orElse(DBStatus.CLOSED);
        } finally {
            logger.info(lang.entxt("STOP"));
        }

    }
}

package oracle.assistants.common.util;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.TDEWalletMode;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.RemoteDBInfo;
import oracle.security.pki.OracleWallet;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * A helper class for wallet util and related things
 *
 */

public class WalletUtil {

    private static Logger logger = Logger.getLogger(WalletUtil.class.getName());

    /**
     * This method is used to validate that the password provided by the user satisfies minimum wallet password policy.
     *
     * @param walletPassword Password to be verified.
     * @return True if the password satisfies the password policy or false.
     */
    public static boolean checkWalletPasswordPolicy(String walletPassword) {

        boolean isValid = false;
        // A null password is reported as not meeting the policy, without consulting OracleWallet.
        if (walletPassword != null) {
            logger.info("Calling OracleWallet.isValidPassword");
            isValid = OracleWallet.isValidPassword(walletPassword.toCharArray());
        }
        return isValid;
    }

    /**
     * This method checks for a valid password for existing wallet by opening it.
     *
     * @param walletLocation Wallet location.
     * @param walletPassword Wallet password
     * @return True if the password valid or else false.
     */
    public static boolean checkWalletPassword(String walletLocation, String walletPassword) {
        boolean isValid = false;
        try {
            // A null location or password returns false without opening anything.
            if ((walletLocation != null) &&
                    (walletPassword != null)) {
                OracleWallet wallet = new OracleWallet();
                wallet.open(walletLocation, walletPassword.toCharArray());
                isValid = true;
            }
        } catch (Exception e) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * This method checks for a password for TDE Wallet by opening it.
     *
     * @param dbInfo         The db information.
     * @param walletPassword TDE wallet password.
     * @return True if the password is valid or else false.
     */
    public static boolean checkTDEWalletPassword(DBInfo dbInfo, String walletPassword) {
        boolean isValid = false;
        try {
            String[] walletType;
            walletType = dbInfo.executeQuery("select wallet_type from v$encryption_wallet");
            // Only the first row's wallet type is examined.
            if (null != walletType && walletType.length > 0 && walletType[0].equalsIgnoreCase("PASSWORD")) {
                // A double quote would end the quoted password inside the statement.
                if (walletPassword != null && walletPassword.indexOf('"') >= 0) {
                    logger.log(Level.WARNING, "TDE wallet password contains an invalid character.");
                    return false;
                }
                // When the keystore is open, closing it with the given password proves the
                // password. It is then reopened so the keystore ends in the state it started in.
                // If the close fails, the exception leaves the result false and the keystore open.
                if (isEncryptionWalletOpen(dbInfo)) {
                    dbInfo.executeSql("administer key management set keystore close identified by \""
                            + walletPassword + "\"");
                    isValid = true;
                    // If this reopen throws, the catch resets the result to false even though the
                    // close succeeded.
                    dbInfo.executeSql("administer key management set keystore open identified by \""
                            + walletPassword + "\"");
                } else if (getEncryptionWalletStatus(dbInfo).equalsIgnoreCase("CLOSED")) {
                    dbInfo.executeSql("administer key management set keystore open identified by \""
                            + walletPassword + "\"");
                    isValid = true;
                    dbInfo.executeSql("administer key management set keystore close identified by \""
                            + walletPassword + "\"");

                }
            } else {
                // No row, or any wallet type other than PASSWORD, has no password to verify, so it
                // counts as valid.
                isValid = true;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception occured while trying to check the TDE wallet password: " + e);
            isValid = false;
        }
        return isValid;
    }

    /**
     * this method will check if TDE wallet is configured.
     *
     * @return <code>true</code> if the TDE wallet is configured
     * @throws AssistantException
     */
    public static boolean isTDEWalletConfigured(DBInfo dbInfo) throws AssistantException {

        logger.log(Level.INFO, "Method isTDEWalletConfigured begins");
        // con_id 0 or 1 limits the rows to the root or non-CDB keystore, not individual PDBs.
        String[] eWalletStatus = dbInfo.executeQuery("SELECT STATUS FROM V$ENCRYPTION_WALLET where " +
                "(con_id = 0 OR con_id = 1);");
        String[] tdeConfiguration = dbInfo.executeQuery("select value from v$parameter where name='tde_configuration'" +
                " and isdefault='FALSE'");

        // Only a CLOSED, OPEN or OPEN_UNKNOWN_MASTER_KEY_STATUS keystore can count as configured.
        // Any other status returns false without further checks.
        if (isTDEWalletOpenClosed(eWalletStatus)) {
            // Any non-default tde_configuration row is enough, whatever its value.
            if (null != tdeConfiguration && tdeConfiguration.length > 0) {
                logger.log(Level.INFO, "tde_configuration param found, TDE Configured detected");
                return true;
            }

            String tdeWalletLocation = dbInfo.getEncryptionWRLParameter();
            logger.log(Level.INFO, "tde wallet location detected: " + tdeWalletLocation);

            // For an ASM location the answer depends only on whether ewallet.p12 exists in the
            // disk group. The local file scan and key queries are never reached.
            if (ASMUtils.isASMPath(tdeWalletLocation)) {
                try {
                    return ASMUtils.getASMUtils().isDirOrFileExistInDiskGroup(tdeWalletLocation + "/ewallet.p12");
                } catch (SQLFatalErrorException | InterruptedException e) {
                    logger.log(Level.WARNING, "Could not check whether the ASM directory empty or not.");
                    throw new AssistantException(e);
                }
            }

            List<String> files = FileSystemInfo.getFilesWithExtension(tdeWalletLocation, "p12");

            if (null != files && !files.isEmpty()) {
                logger.log(Level.INFO, "wallet file detected at tde wallet location : " + tdeWalletLocation);
                return true;
            } else if (dbInfo instanceof RemoteDBInfo) {
                String[] resultQuery = dbInfo.executeQuery("SELECT ENCRYPTEDTS FROM V$ENCRYPTED_TABLESPACES;");
                String[] keyIDsOutput = dbInfo.executeQuery("select KEY_ID from V$ENCRYPTION_KEYS");
                if ((resultQuery != null && resultQuery.length > 0 && resultQuery[0].equalsIgnoreCase("YES"))
                        || (keyIDsOutput != null && keyIDsOutput.length > 0)) {
                    logger.log(Level.INFO, "At least one tablespace is encrypted in database or at least one tde master key present in DB. tde enabled");
                    return true;
                }
            } else {
                logger.log(Level.INFO, "DBInfo is not RemoteDBInfo instance.");
            }
        }
        return false;
    }

    /**
     * True if any row has one of the three statuses, compared ignoring case. A null or empty array
     * gives false.
     */
    static boolean isTDEWalletOpenClosed(String[] eWalletStatus) {
        if (null != eWalletStatus && eWalletStatus.length > 0) {
            for (String status : eWalletStatus) {
                if (status != null && !status.isEmpty() && (status.equalsIgnoreCase("CLOSED") || status.equalsIgnoreCase("OPEN")
                        || status.equalsIgnoreCase("OPEN_UNKNOWN_MASTER_KEY_STATUS"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Get wallet directory in given Oracle base and DB unique name.
     *
     * @param oracleBase   The Oracle base.
     * @param dbUniqueName The database unique name.
     * @return The wallet directory.
     */
    public static String getWalletDirectory(String oracleBase, String dbUniqueName) {
        // Example: base "/u01/app/oracle" and name "orcl" give "/u01/app/oracle/admin/orcl/wallet"
        // on Unix. A null argument is concatenated as the text "null".
        return oracleBase + File.separator + "admin" + File.separator + dbUniqueName + File.separator + "wallet";
    }

    /*
     * Get the encryption wallet directory of the database, falling back to the default wallet directory.
     *
     * @param dbInfo       The db information.
     * @param oracleBase   The Oracle base.
     * @param dbUniqueName The database unique name.
     * @return The wallet directory.
     */
    public static String getEncryptionWalletDirectory(DBInfo dbInfo, String oracleBase, String dbUniqueName) throws AssistantException {
        String encryptionWalletdDirectory = getWalletDirectory(oracleBase, dbUniqueName);

        if (dbInfo != null) {
            String encryptedWRLType = dbInfo.getEncryptedWLRType();
            String encryptedWRLParam = null;
            // The WRL parameter replaces the default only when both the WRL type and the parameter
            // are non-empty.
            if (encryptedWRLType != null && !encryptedWRLType.isEmpty()) {
                logger.log(Level.INFO, "WRL is file type, retrieving absolute WRL path");
                encryptedWRLParam = dbInfo.getEncryptionWRLParameter();
                if (encryptedWRLParam != null && !encryptedWRLParam.isEmpty()) {
                    logger.log(Level.INFO, "Updating the encrypte wallet directory value with WRL value.");
                    encryptionWalletdDirectory = encryptedWRLParam;
                }
            }
        }
        return encryptionWalletdDirectory;
    }

    /*
     * Check whether the encryption wallet of the database is open.
     *
     * @param dbInfo   The db information.
     * @return True if the encryption wallet status is OPEN.
     */
    public static boolean isEncryptionWalletOpen(DBInfo dbInfo) throws AssistantException {
        if ((dbInfo != null)) {
            String walletStatus = getEncryptionWalletStatus(dbInfo);
            // Case-sensitive match on exactly OPEN, so OPEN_UNKNOWN_MASTER_KEY_STATUS is not
            // treated as open here.
            if (walletStatus.equals("OPEN")) {
                return true;
            }
        }
        return false;
    }

    /*
     * Get Encryption  wallet parameter value of the database.
     *
     * @param dbInfo   The db information.
     * @return The EncryptionWalletStatus.
     */
    public static String getEncryptionWalletStatus(DBInfo dbInfo) throws AssistantException {
        if (dbInfo != null) {
            return dbInfo.getEncryptionWalletStatus();
        } else {
            return null;
        }
    }

    /**
     * Get the TDE keystore configuration type of the database.
     *
     * @param engine     The db information.
     * @param oracleHome Database oracle home.
     * @return The keystore configuration type
     */
    public static String getKeystoreConfigType(StepSQLInterface engine, String oracleHome) throws NetAPIException, SQLFatalErrorException, InterruptedException {

        logger.log(Level.INFO, "getKeystoreConfigType method begin..");
        String configType = null;
        if (null != engine) {
            String[] walletRoot = engine.executeQuery(String.format("select value from v$parameter where " +
                    "name='%s';", "wallet_root"));

            // tde_configuration is read only when wallet_root has a non-empty value.
            if ((walletRoot != null) && (walletRoot.length > 0) && (walletRoot[0] != null) && (!walletRoot[0].isEmpty())) {
                String[] tdeConfiguration = engine.executeQuery(String.format("select value from v$parameter where " +
                        "name='tde_configuration' and isdefault='FALSE'"));

                if ((tdeConfiguration != null) && (tdeConfiguration.length > 0) && (tdeConfiguration[0] != null) &&
                        (!tdeConfiguration[0].isEmpty())) {
                    logger.log(Level.INFO, "TDE configuration parameter loaded: " + tdeConfiguration[0]);
                    // Keeps the text after the first '=' and then cuts at the first '|'. For
                    // example, "KEYSTORE_CONFIGURATION=FILE|HSM" gives "FILE|HSM" and then "FILE".
                    // Without '=', indexOf returns -1, so the whole value is kept.
                    configType = tdeConfiguration[0].substring(tdeConfiguration[0].indexOf("=") + 1,
                            tdeConfiguration[0].length());
                    if (configType.contains("|")) {
                        configType = configType.substring(0, configType.indexOf("|"));
                    }
                }
            }
            // Fallback order: a remote connection is resolved by dictionary queries and returns at
            // once, trimmed inside that method. Otherwise the value comes from the Oracle home's
            // network configuration.
            if (null == configType) {

                if (null != engine.getRemoteConnectString()) {
                    logger.log(Level.INFO, "This is a remote DB connection.");
                    return getRemoteKeystoreConfigType(engine);
                }

                // Fall back to the keystore method from the network configuration of the Oracle home.
                NetworkUtils netUtils = new NetworkUtils(oracleHome);
                configType = netUtils.getTDEKeystoreMethod();
            }
        }

        // The result is null when engine is null or no source gave a value. Otherwise surrounding
        // whitespace is trimmed.
        if ((configType != null) && (!configType.isEmpty())) {
            configType = configType.trim();
        }
        logger.log(Level.INFO, "TDE keystore config method loaded:  " + configType);
        return configType;
    }

    /**
     * Save the Windows service user password in a wallet.
     *
     * @param oracleHome     Database oracle home.
     * @param servicePassword Service user's password for Windows platform only.
     * @throws AssistantException
     */
    public static void createWindowsPwdInWallet(String oracleHome, String servicePassword) throws AssistantException {
        // Only a null password is rejected; an empty one is still saved. An unusable home or a
        // null password is skipped with a log entry, not an error.
        if (oracleHome != null && !oracleHome.isEmpty() && servicePassword != null) {
            try {
                logger.log(Level.INFO, "Saving service user pwd.");
                CommonUtils.createWalletAndSaveWindowsServicePassword(oracleHome, servicePassword);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Exception occured while trying to save windows service password in wallet.");
                // Every failure from saving is rethrown wrapped, so callers see only
                // AssistantException.
                throw new AssistantException(e);
            }
        } else {
            logger.log(Level.INFO, "Invalid oracle home or password value, skipping windows service pwd wallet.");
        }
    }

    /**
     * This method returns tde wallet mode for specified PDB.
     *
     * @param dbInfo     The db information.
     * @param pdbName    Pluggable database name
     * @param oracleHome Oracle home
     * @return tde wallet mode.
     */
    public static String getTdeWalletModeForPDB(DBInfo dbInfo, String pdbName, String oracleHome) throws AssistantException {

        OracleHome oracleHomeObj = new OracleHome(oracleHome);
        if (oracleHomeObj.isVersion18OrHigher()) {
            // The query runs in the context of pdbName, and only the first row is returned. Homes
            // older than 18 return the united mode.
            String[] result = dbInfo.executeQuery("select keystore_mode from v$encryption_wallet", pdbName, true);
            if (result != null && result.length > 0) {
                return result[0];
            }
        } else {
            return TDEWalletMode.UNITED.toString();
        }
        return null;
    }

    //This method will return keystore config of related remoteDBInfo.
    private static String getRemoteKeystoreConfigType(StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException {
        logger.log(Level.INFO, "getRemoteKeystoreConfigType method begin..");

        String configType = null;
        if (null != engine) {
            // The PRIMARY wallet row of the root container wins. After that comes the props$
            // keystore entry, and last a SINGLE or PRIMARY wallet row.
            String[] wrlTypePrim = engine.executeQuery(String.format("SELECT WRL_TYPE FROM V$ENCRYPTION_WALLET where " +
                    "(con_id = 0 OR con_id = 1) AND wallet_order='PRIMARY'"));

            if ((wrlTypePrim != null) && (wrlTypePrim.length > 0) && (wrlTypePrim[0] != null) && (!wrlTypePrim[0].isEmpty())) {
                configType = wrlTypePrim[0];
            } else {
                String[] dbMode = engine.executeQuery(String.format("select status from v$instance;"));
                String[] tdePrim = null;
                // props$ is queried only when the instance status is exactly OPEN.
                if (null != dbMode && dbMode.length > 0 && dbMode[0].equals("OPEN")) {
                    tdePrim = engine.executeQuery(String.format("select value$ from props$ where " +
                            "NAME = 'TDE_PRIMARY_KEYSTORE'"));
                }
                if ((tdePrim != null) && (tdePrim.length > 0) && (tdePrim[0] != null) && (!tdePrim[0].isEmpty())) {
                    // A WALLET keystore is reported as FILE, so callers receive the same value
                    // that WRL_TYPE gives.
                    if (tdePrim[0].equalsIgnoreCase("WALLET")) {
                        configType = "FILE";
                    } else {
                        configType = tdePrim[0];
                    }
                } else {
                    String[] wrlType = engine.executeQuery(String.format("SELECT WRL_TYPE FROM V$ENCRYPTION_WALLET where (con_id = 0 OR con_id = 1) AND (wallet_order='SINGLE' OR wallet_order='PRIMARY');"));
                    if (wrlType != null && wrlType.length > 0 && wrlType[0] != null && !wrlType[0].isEmpty()) {
                        configType = wrlType[0];
                    }
                }
            }
        }

        if ((configType != null) && (!configType.isEmpty())) {
            configType = configType.trim();
        }
        logger.log(Level.INFO, "TDE config method loaded for remoteDBInfo: " + configType);
        return configType;
    }
}

package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.boot.BootSettings;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.TDE100;
import oracle.commons.utils.errors.TDE103;
import oracle.commons.utils.errors.TDE104;
import oracle.commons.utils.errors.TDE105;
import oracle.commons.utils.errors.TDE106;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;
import oracle.security.pki.exception.MaxRetryException;
import oracle.security.pki.textui.OraclePKIGenFunc;
import oracle.upgrade.autoupgrade.utils.pojos.WalletFile;

/**
 * Manager to provide OracleWallet instances which track state
 */
public class KeyStoreManager {

    private OracleWallet oracleWallet = new OracleWallet();
    private final String keyStoreDir;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();

    private final Path ewalletFile;
    private final Path cwalletFile;
    private final CommonPasswordConsoleUtils utils;
    private final boolean autoCreation;
    private final String utilityName = BootSettings.utilityName.get();

    /**
     * Starts as NEW. createWallet treats any other state as an old keystore being converted, so
     * set it only after a real load or create.
     */
    private WalletState walletState = WalletState.NEW;

    /**
     * Set by create, add and delete, and cleared only by a save that completes. The exit prompt
     * relies on this flag.
     */
    private boolean isDirty = false;
    /**
     * Set when createWallet runs on an already loaded wallet. While it is set, save either offers
     * auto-login again or deletes the existing SSO file.
     */
    private boolean keystoreWasConverted = false;

    //supplies password for creating a new wallet
    private static final KeystorePasswordSupplier<char[]> newWalletPassword = OraclePKIGenFunc::getCreatePassword;

    //supplies password for loading an existing wallet
    private static final KeystorePasswordSupplier<char[]> existingWalletPassword = () -> {
        return OraclePKIGenFunc.getPassword("WALLET_PASSWORD_PROMPT");
    };

    //supplies password for storing a new secret
    private static final KeystorePasswordSupplier<char[]> newSecretPassword = OraclePKIGenFunc::getSecret;


    //default auto creation to false
    KeyStoreManager(Path keyStore, UpgLogger logger) {
        this(keyStore, logger, false);
    }

    KeyStoreManager(Path keyStore, UpgLogger logger, boolean autoCreation) {
        this.keyStoreDir = keyStore.toString();
        this.logger = logger;
        this.autoCreation = autoCreation;
        this.utils = new CommonPasswordConsoleUtils(logger, !autoCreation);
                                                    //only include prompting on manager if not in auto creation mode
        this.ewalletFile = WalletFile.EWALLET.getFileName(keyStoreDir);
        this.cwalletFile = WalletFile.CWALLET.getFileName(keyStoreDir);
    }

    OracleWallet getOracleWallet() {
        return oracleWallet;
    }

    String getKeyStoreDir() {
        return keyStoreDir;
    }

    /**
     * Initializes the wallet from disk
     * @throws CommonException
     */
    void init() throws CommonException {
        // Only the ewallet file decides between load and create. A cwallet file on its own does
        // not count as an existing keystore.
        if (Files.exists(ewalletFile)) {
            load(true, null);

            //special case for converting old magic keystore format to using a user-provided password for access
            if (hasAlias("AUTOUPGRADE.TDE_SEPS")) {
                // Runs after load, so walletState is AUTO_LOGIN or PASSWORD here and createWallet
                // reports an update instead of a new keystore.
                convertToUserKeyStore();
            }
        } else {
            createWallet();
        }
    }


    /**
     * creates the keystore with autocreation capabilities
     *
     * @throws TDE103
     */
    private void createWallet() throws TDE103 {
        //check to see whether we are updating an old keystore
        keystoreWasConverted = (walletState != WalletState.NEW);
        
        // Only true when called from convertToUserKeyStore. From init with no wallet file on disk,
        // the state is still NEW.
        if (keystoreWasConverted) {
            utils.printToScreenAndLog("KSM_UPDATE_KEYSTORE", utilityName);
        } else if (autoCreation) {
            utils.printToScreenAndLog("KSM_CREATE_KEYSTORE_DEFAULT", utilityName);
        } else {
            utils.printToScreenAndLog("KSM_CREATE_KEYSTORE", utilityName);
        }
        
        char[] password = null;
        try {
            //get a password - either system generate or prompted
            password = autoCreation ?
                        utils.systemGeneratedPassword((short) 128) : //currently default implementation is fine
                        newWalletPassword.get();
            // State and dirty flag change only after create succeeds. If it throws, the manager
            // keeps its previous state.
            oracleWallet.create(password);
            walletState = WalletState.PASSWORD;
            isDirty = true;
            utils.printToScreenAndLog(keystoreWasConverted ? "KSM_SUCCESSFULLY_UPDATED" : "KSM_SUCCESSFULLY_CREATED", utilityName);
        } catch (IOException | MaxRetryException e) {
            throw new TDE103(e);
        } finally {
            // The password is cleared on every path, including failure of create.
            CommonTDEUtils.clearCharArray(password);
        }
    }

    /**
     * Loads existing keystore from disk
     * @throws TDE104
     * @throws TDE105
     */
    void load(boolean printLoadingMsg, char[] pw) throws TDE104, TDE105 {
        if (printLoadingMsg) {
            utils.printToScreenAndLog("KSM_LOADING_EXISTING_KEYSTORE", utilityName);
        }
        // The auto-login file wins over any supplied pw. Opening it gives AUTO_LOGIN state, so
        // later changes still prompt through passwordWalletRequired.
        if (isCwalletFileExists()) {
            try {
                oracleWallet.open(keyStoreDir, null);
                walletState = WalletState.AUTO_LOGIN;
            } catch (IOException e) {
                throw new TDE104(e);
            }
        } else {
            loadWithPassword(pw);
        }
        if (printLoadingMsg) {
            utils.printToScreenAndLog("KSM_SUCCESSFULLY_LOADED", utilityName);
        }
    }

    private void loadWithPassword(char[] pw) throws TDE105 {
        // Only invalid-password IOExceptions count as attempts. Attempts 1 and 2 print a retry
        // message, and the third throws ConfigurationError.
        int tryCount = 0;

        //loop around password logic so that users can retry passwords
        while (true) {
            try {
                char[] password = null;
                try {
                    // A caller-supplied pw is also cleared in the finally block, so callers must
                    // not reuse that array afterwards.
                    password = pw != null ? pw : existingWalletPassword.get();
                    oracleWallet.open(keyStoreDir, password);
                    walletState = WalletState.PASSWORD;
                } finally {
                    CommonTDEUtils.clearCharArray(password);
                }
                return;
            } catch (MaxRetryException e) {
                throw new TDE105(e);
            } catch (IOException e) {
                if (utils.isInvalidPasswordException(e)) {
                    if (++tryCount < 3) {
                        StdUtil.println();
                        utils.printToScreenAndLog("KSM_WRONG_PASSWORD", utilityName);
                    } else {
                        logger.warnBoth("KSM_FAILED_LOAD_KEYSTORE", utilityName);
                        StdUtil.println("");
                        throw new ConfigurationError(lang.txt("KSM_FAILED_LOAD_KEYSTORE", utilityName));
                    }
                } else {
                    throw new TDE105(e);
                }
            }
        }
    }

    /**
     * recreates wallet using user provided password to allow rotation of values
     * @throws CommonException
     */
    private void convertToUserKeyStore() throws CommonException {
        //make internal object of previous wallet
        KeyStoreManager currentKeyStoreManager = new KeyStoreManager(Paths.get(keyStoreDir), logger);
        // The loaded wallet and its state move to a temporary manager so its secrets can still be
        // read after this manager gets a fresh wallet.
        currentKeyStoreManager.oracleWallet = oracleWallet;
        currentKeyStoreManager.walletState = walletState;

        //create new internal keystore
        oracleWallet = new OracleWallet();

        // Sees the non-NEW state, so it sets keystoreWasConverted and makes the next save revisit
        // the auto-login file.
        createWallet();

        //get the complete current keystore list and then iterate through adding each alias to this new store
        PopulatedKeyStore currentKeyStore = new PopulatedKeyStore(currentKeyStoreManager);
        // Every alias is copied, including AUTOUPGRADE.TDE_SEPS, which is why it is deleted
        // afterwards.
        for (String alias: currentKeyStore.getAllAliases()) {
            // addAlias needs PASSWORD state, and the new wallet has it after createWallet, so no
            // prompt appears here.
            currentKeyStore.usePassword(pw -> addAlias(alias, () -> pw), alias);
        }

        deleteAlias("AUTOUPGRADE.TDE_SEPS");
    }

    /**
     * Saves to the wallet directory
     * @throws TDE100
     * @throws TDE105
     * @throws TDE106
     */
    void save(BufferedReader br) throws TDE100, TDE105, TDE106 {
        logger.info(lang.entxt("START"));
        // An auto-login wallet is asked for its password before anything is written.
        passwordWalletRequired();
        try {
            oracleWallet.saveAs(keyStoreDir);

            //do we need cwallet? Is it missing or is this a password wallet that has been upgraded
            boolean promptForAutoLogin = (!isCwalletFileExists() || keystoreWasConverted);

            // Answering yes writes the local auto-login file. For a converted keystore, answering
            // no removes the old SSO file instead.
            if (promptForAutoLogin && utils.getYesNo(lang.txt("KSM_AUTO_LOGIN_PROMPT", utilityName) + " ", br)) {
                oracleWallet.saveLSSO();
            } else if (keystoreWasConverted) {
                deleteAutoLoginSSO();
                keystoreWasConverted = false; //only do once so auto login remains free afterwards
            }
        } catch (IOException e) { // NOSONAR Rethrown
            throw new TDE106(e);
        }
        // Reached only if every write succeeded. On TDE106 the wallet stays marked as modified.
        isDirty = false;
        logger.info(lang.entxt("END"));
    }

    /**
     * add an alias to the wallet and use it when saving
     *
     * @param keystoreAlias
     * @throws TDE100
     * @throws TDE105
     */
    void addAlias(String keystoreAlias) throws TDE100, TDE105 {
        addAlias(keystoreAlias, newSecretPassword);
    }

    void addAlias(String keystoreAlias, KeystorePasswordSupplier<char[]> password) throws TDE100, TDE105 {
        logger.info(lang.entxt("START"));
        passwordWalletRequired();
        char[] secret = null;
        try {
            OracleSecretStore store = oracleWallet.getSecretStore();
            secret = password.get();
            store.setSecret(keystoreAlias, secret);
            oracleWallet.setSecretStore(store);
        } catch (IOException | OracleSecretStoreException | MaxRetryException e) { // NOSONAR
            throw new TDE100(e);
        } finally {
            // The secret is cleared whether or not storing it succeeded.
            CommonTDEUtils.clearCharArray(secret);
        }
        isDirty = true;
        logger.info(lang.entxt("END"));
    }

    /**
     * Delete a specified alias
     * @param keystoreAlias
     * @throws TDE100
     * @throws TDE105
     */
    boolean deleteAlias(String keystoreAlias) throws TDE100, TDE105 {
        logger.info(lang.entxt("START"));
        boolean deleteStatus;
        // A missing alias returns false without asking for a password or marking the wallet dirty.
        if (hasAlias(keystoreAlias)) {
            passwordWalletRequired();
            try {
                OracleSecretStore store = oracleWallet.getSecretStore();
                store.deleteSecret(keystoreAlias);
                oracleWallet.setSecretStore(store);
            } catch (IOException | OracleSecretStoreException e) { // NOSONAR
                throw new TDE100(e);
            }
            isDirty = true;
            deleteStatus = true;
        } else {
            deleteStatus = false;
        }
        logger.info(lang.entxt("END"));
        return deleteStatus;
    }

    /**
     * Check whether or not a specified alias exists in keystore
     * @param keystoreAlias
     * @return
     * @throws TDE100
     */
    boolean hasAlias(String keystoreAlias) throws TDE100 {
        // A null alias counts as absent and is never passed to the secret store.
        if (keystoreAlias == null) {
            return false;
        } else {
            try {
                return oracleWallet.getSecretStore().containsAlias(keystoreAlias);
            } catch (OracleSecretStoreException | IOException e) { // NOSONAR
                throw new TDE100(e);
            }
        }
    }

    /**
     * checks password has been provided and, if not, prompt for it
     * @throws TDE105
     */
    private void passwordWalletRequired() throws TDE105 {
        // Only PASSWORD state is enough. NEW and AUTO_LOGIN prompt, with the same three-attempt
        // limit as loading.
        if (walletState != WalletState.PASSWORD) {
            StdUtil.println();
            utils.printToScreenAndLog("KSM_PASSWORD_REQUIRED", utilityName);
            loadWithPassword(null);
            utils.printToScreenAndLog("KSM_CONTINUING");
            StdUtil.println();
        }
    }

    /**
     * checks for a file in the directory with the cwallet extension
     * @return
     */
    boolean isCwalletFileExists() {
        return Files.exists(cwalletFile);
    }

    /**
     * delete the auto login wallet file
     * @throws TDE100 if the file could not be deleted
     * @throws TDE105 if deleting the auto login keystore file requires password authentication
     */
    private void deleteAutoLoginSSO() throws TDE100, TDE105 {
        // Logs whether the cwallet file exists at the moment of deletion.
        logger.info(lang.entxt("KSM_DELETE_SSO", isCwalletFileExists()));
        passwordWalletRequired();
        try {
            oracleWallet.deleteSSOWallet();
        } catch (IOException e) {
            throw new TDE100(e);
        }
    }

    /**
     * has the keystore had anything change and needs saving?
     * @return
     */
    boolean hasBeenModifiedSinceBeingSaved() {
        return isDirty;
    }

    /**
     * returns current state of this Oracle wallet
     * @return
     */
    WalletState getWalletState() {
        return walletState;
    }

}

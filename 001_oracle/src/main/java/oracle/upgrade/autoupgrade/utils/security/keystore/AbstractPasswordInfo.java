/*
 * Computes the TDE password information for one database container, or for a united group of
 * containers. compute runs a fixed sequence: it asks the subclass whether a password is required,
 * validates the password held in the external (SEPS) keystore, and asks the subclass for the
 * required wallet type given that password requirement. It then packs the three answers into a
 * TDEPasswordInfo. A failed instance, or any exception, cuts this short with a failure result.
 * Shared helpers derive the password requirement from the work option, decide whether the keystore
 * is initialized, and map password validation results to SEPS results.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.Optional;

import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.helpers.AnyFile;
import oracle.commonx.helpers.AnyFileType;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.KeystoreMode;
import oracle.commonx.utils.wallet.WalletStatus;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.wallet.KeyStoreStatus;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Subclasses supply getPasswordRequired, getWalletTypeRequired and hasUnsupportedTargetRU. The
 * fields are fixed at construction and are read by both the shared checks and the subclass logic.
 */
abstract class AbstractPasswordInfo {
    final BasicTdeInfo tdeInfo;
    /**
     * Null only for failed instances; the constructor throws for a non-failed instance that lacks
     * details.
     */
    final KeyStoreDetails details;
    final KeyStore keyStore;
    final UpgLogger logger;
    final PasswordConsoleUtils utils;
    final ExecutionEnv.SelectDB selectDB;
    final String sid;
    final Container container;
    /**
     * True only when details exist and report ISOLATED mode, so it is false for a failed instance
     * without details.
     */
    final boolean isIsolated;

    final Language lang = Language.getInstance();

    /**
     * tdeInfo must be non-null because it is dereferenced at once. The sid and container are
     * copied out of it so that subclasses can read them directly.
     */
    AbstractPasswordInfo(KeyStore keyStore, BasicTdeInfo tdeInfo,
                         ExecutionEnv.SelectDB selectDB, UpgLogger logger) {
        this.keyStore = keyStore;
        this.sid = tdeInfo.getSid();
        this.container = tdeInfo.getContainer();
        this.tdeInfo = tdeInfo;
        // Failed instances may come without keystore details; all others
        // must have them.
        if (tdeInfo.isFailedInstance()) {
            this.details = tdeInfo.getKeyStoreDetails().orElse(null);
        } else {
            this.details = tdeInfo.getKeyStoreDetails()
                    .orElseThrow(IllegalStateException::new);
        }
        this.utils = new PasswordConsoleUtils(logger);
        this.selectDB = selectDB;
        this.logger = logger;
        // isolated details on this container?
        this.isIsolated = this.details != null
                && this.details.getKeystoreMode() == KeystoreMode.ISOLATED;
    }

    /**
     * The checks run in this order because the wallet type needs the password requirement, so
     * getPasswordRequiredLog must come first. A failed instance skips all checks. Any Exception
     * thrown by the checks, including IllegalArgumentException from the switch defaults below, is
     * logged as a warning and also yields infoFailure. The finally block logs PIP_DONE on every
     * path.
     */
    public TDEPasswordInfo compute() {
        logger.info(lang.entxt("PIP_START", sid));
        try {
            // Checked before any subclass method, so the checks below never see the null details a
            // failed instance may carry.
            if (tdeInfo.isFailedInstance()) {
                return TDEPasswordInfo.infoFailure(keyStore, tdeInfo, logger);
            }
            final PasswordRequired passwordRequired = getPasswordRequiredLog();
            final SepsValidation sepsValidation = getSepsValidationLog();
            final WalletTypeRequired walletTypeRequired = getWalletTypeRequiredLog(passwordRequired);
            return new TDEPasswordInfo(keyStore, tdeInfo, details, passwordRequired,
                    sepsValidation, walletTypeRequired, logger);
        } catch (Exception e) {
            logger.warn(lang.entxt("PIP_INSTANCE_FAILURE", sid), e);
            return TDEPasswordInfo.infoFailure(keyStore, tdeInfo, logger);
        } finally {
            logger.info(lang.entxt("PIP_DONE", sid));
        }
    }

    /**
     * Subclass hooks. compute reaches them only after the failed-instance check, so details are
     * non-null when they run.
     */
    abstract PasswordRequired getPasswordRequired();

    abstract WalletTypeRequired getWalletTypeRequired(
            PasswordRequired passwordRequired);

    abstract boolean hasUnsupportedTargetRU();

    // Checks the TDE password stored in the external (SEPS) keystore.
    SepsValidation getSepsValidation() {
        logger.info(lang.entxt("START"));
        try {
            // Delegates to getSepsValidation_ and logs the result between START and STOP; STOP is
            // logged even when the check throws.
            SepsValidation sepsValidation = getSepsValidation_();
            logger.info(lang.entxt("LOG_ONE_VALUE", sepsValidation));
            return sepsValidation;
        } finally {
            logger.info(lang.entxt("STOP"));
        }
    }

    /**
     * Runs a fixed series of checks and returns at the first one that decides. No configured or no
     * existing external keystore directory gives INACTIVE. A keystore version below 18 with an
     * unsupported target RU gives UNSUPPORTED_RU. No cwallet.sso or no TDE wallet alias gives
     * NO_TDE_PASSWORD. An ASM location gives NO_VERIFICATION_POSSIBLE, and a load or alias lookup
     * error gives FAILURE. The stored password is validated only if every check passes and the
     * version is 18 or later.
     */
    SepsValidation getSepsValidation_() {
        AnyFile externalKeystoreDir = tdeInfo.getExtKeystoreDir().orElse(null);
        if (externalKeystoreDir == null) {
            return SepsValidation.INACTIVE;
        }
        // details is dereferenced here, so this path needs a non-failed instance, which compute
        // ensures. Example: a keystore version below V18 compares negative, so validationPossible
        // is false.
        final boolean validationPossible =
                Utilities.cmpVersions(this.details.getVersion(),
                        Version.V18) >= 0;
        // A pre-18 keystore with a supported RU does not stop here. It still goes through the file
        // and alias checks and then ends with NO_VERIFICATION_POSSIBLE.
        if (!validationPossible && hasUnsupportedTargetRU()) {
            return SepsValidation.UNSUPPORTED_RU;
        }
        if (!AnyFile.exists(externalKeystoreDir)) {
            logger.info(lang.entxt("PIP_SEPS_MISSING_DIR", sid));
            return SepsValidation.INACTIVE;
        }
        if (!AnyFile.exists(externalKeystoreDir.resolve("cwallet.sso"))) {
            logger.info(lang.entxt("PIP_SEPS_NO_FILES", sid));
            return SepsValidation.NO_TDE_PASSWORD;
        }
        // The ASM check comes after the existence checks, so an ASM location without cwallet.sso
        // still reports NO_TDE_PASSWORD.
        if (externalKeystoreDir.getAnyFileType() == AnyFileType.ASM) {
            logger.info(lang.entxt("PIP_SEPS_ASM", sid));
            return SepsValidation.NO_VERIFICATION_POSSIBLE;
        }
        // A load failure and an alias lookup failure each log their own message, but both map to
        // FAILURE.
        KeyStore sepsKeyStore;
        try {
            sepsKeyStore = new AutoLoginKeystore(
                    externalKeystoreDir.getPath(), logger);
        } catch (CommonException e) {
            logger.warn(lang.entxt("PIP_SEPS_LOAD_FAILED", sid), e);
            return SepsValidation.FAILURE;
        }
        try {
            if (!sepsKeyStore.hasAlias("ORACLE.SECURITY.CL.ENCRYPTION.TDE_WALLET")) {
                logger.warn(lang.entxt("PIP_SEPS_NO_ALIAS", sid));
                return SepsValidation.NO_TDE_PASSWORD;
            }
        } catch (CommonException e) {
            logger.warn(lang.entxt("PIP_SEPS_ALIAS_RETRIEVAL_FAILED", sid), e);
            return SepsValidation.FAILURE;
        }
        if (validationPossible) {
            // utils.validateDbKeyStore receives the SEPS keystore, the database keystore details
            // and the TDE wallet alias. Its PasswordValidation result is mapped by
            // convertToSepsValidation, and only VERIFIED is logged as a success.
            final SepsValidation sepsValidation = convertToSepsValidation(
                    utils.validateDbKeyStore(sepsKeyStore, details,
                            sid, "ORACLE.SECURITY.CL.ENCRYPTION.TDE_WALLET"));
            if (sepsValidation == SepsValidation.VERIFIED) {
                logger.info(lang.entxt("PIP_SEPS_PASSWORD_VALIDATED", sid));
            }
            return sepsValidation;
        } else {
            // validation requires a keystore version of at least 18
            return SepsValidation.NO_VERIFICATION_POSSIBLE;
        }
    }

    // Determine from the work option whether the TDE password is required.
    PasswordRequired derivePasswordRequired(UpgradeConfig uc) {
        logger.info(lang.entxt("START"));
        try {
            // Uses the same START, value and STOP logging wrapper as getSepsValidation.
            PasswordRequired passwordRequired = derivePasswordRequired_(uc);
            logger.info(lang.entxt("LOG_ONE_VALUE", passwordRequired));
            return passwordRequired;
        } finally {
            logger.info(lang.entxt("STOP"));
        }
    }

    /**
     * Maps each work option to a fixed answer. The exception is unplugRelocate, whose answer
     * depends on which side is analyzed and on the cloned sources. An option not listed throws
     * IllegalArgumentException.
     */
    private PasswordRequired derivePasswordRequired_(UpgradeConfig uc) {
        final WorkOption workOption = uc.getWorkOption();
        switch (workOption) {
            case normal:
            case proactiveFixups:
            case pdbUpgrade:
                return PasswordRequired.NO;
            case noncdb2pdb:
            case noncdb20:
            case sameverpdb:
            case unplugPlug:
                return PasswordRequired.YES;
            case unplugRelocate:
                // When the target CDB is analyzed, a relocate always requires the password.
                if (selectDB == ExecutionEnv.SelectDB.TARGET_CDB) {
                    return PasswordRequired.YES;
                }
                // allMatch is true for an empty cloned list, so having no cloned DBs counts as
                // local. Example: two cloned DBs, both on the same system, with
                // TDEUtils.sourceVersionAtConversionIsMin122 false, give YES. If either clone is
                // remote, the answer is NO.
                boolean sourceOnLocalSystem =
                        uc.getClonedDBs().stream().allMatch(ClonedDB::isSameSystem);
                if (sourceOnLocalSystem && !TDEUtils.sourceVersionAtConversionIsMin122(uc)) {
                    return PasswordRequired.YES;
                }
                return PasswordRequired.NO;
            default:
                throw new IllegalArgumentException(workOption.name());
        }
    }

    /**
     * Answers from the most direct source first: master keys present, then the recorded
     * TdeInitialized flag. Only when that flag is neither YES nor NO does it fall back to the
     * wallet status in the keystore details. Absent details give false.
     */
    boolean isKeystoreInitialized() {
        logger.info(lang.entxt("START"));
        if (tdeInfo.hasTde()) {
            // a container with TDE master keys has an initialized keystore
            return true;
        }
        // If TdeInfo has the information, then retrieve it.
        if (tdeInfo.getTdeInitialized() == TdeInitialized.YES) {
            return true;
        } else if (tdeInfo.getTdeInitialized() == TdeInitialized.NO) {
            return false;
        }
        // information is missing: derive it from the keystore details
        final Optional<KeyStoreDetails> sourceDetailsO =
                tdeInfo.getKeyStoreDetails();
        if (!sourceDetailsO.isPresent()) {
            return false;
        }
        final KeyStoreDetails sourceDetails = sourceDetailsO.get();
        final WalletStatus walletStatus = sourceDetails.getWalletStatus();
        logger.info(lang.entxt("LOG_ONE_VALUE", walletStatus));
        // CLOSED needs the derived status to decide. Both open statuses count as initialized, and
        // every other status counts as not initialized.
        switch (walletStatus) {
            case CLOSED:
                boolean walletRootNotDefined =
                        !tdeInfo.getWalletRootDir().isPresent();
                if (walletRootNotDefined && sourceDetails.isAuthOnlyCase()) {
                    // if wallet root is not defined and if it is auth-only
                    // then the keystore may be initialized but there is no
                    // way to find out
                    return false;
                }
                // Example: a closed keystore whose derived status is AUTOLOGIN_KEYSTORE or
                // PASSWORD_KEYSTORE counts as initialized; any other derived status does not.
                KeyStoreStatus keyStoreStatus = sourceDetails.getDerivedStatus();
                return keyStoreStatus == KeyStoreStatus.AUTOLOGIN_KEYSTORE
                        || keyStoreStatus == KeyStoreStatus.PASSWORD_KEYSTORE;
            case OPEN:
            case OPEN_UNKNOWN_MASTER_KEY_STATUS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps the utility's validation result one-to-one onto the SEPS result, folding
     * ASM_NO_VERIFICATION_POSSIBLE into NO_VERIFICATION_POSSIBLE. Any value not listed throws
     * IllegalArgumentException, which compute turns into a failure result.
     */
    SepsValidation convertToSepsValidation(PasswordValidation passwordValidation) {
        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("LOG_ONE_VALUE", passwordValidation));
        switch (passwordValidation) {
            case VERIFIED:
                return SepsValidation.VERIFIED;
            case ASM_NO_VERIFICATION_POSSIBLE:
                return SepsValidation.NO_VERIFICATION_POSSIBLE;
            case INVALID:
                return SepsValidation.INVALID;
            case FAILURE:
                return SepsValidation.FAILURE;
            case NO_PASSWORD_LOADED:
                return SepsValidation.NO_TDE_PASSWORD;
            default:
                throw new IllegalArgumentException(passwordValidation.name());
        }
    }

    // Logging

    private PasswordRequired getPasswordRequiredLog() {
        // These wrappers log START, the result and STOP around each call. STOP is logged even when
        // the call throws, and the exception then reaches compute's catch.
        logger.info(lang.entxt("START"));
        try {
            PasswordRequired passwordRequired = getPasswordRequired();
            logger.info(lang.entxt("LOG_ONE_VALUE", passwordRequired));
            return passwordRequired;
        } finally {
            logger.info(lang.entxt("STOP"));
        }
    }

    private SepsValidation getSepsValidationLog() {
        logger.info(lang.entxt("START"));
        try {
            SepsValidation sepsValidation = getSepsValidation();
            logger.info(lang.entxt("LOG_ONE_VALUE", sepsValidation));
            return sepsValidation;
        } finally {
            logger.info(lang.entxt("STOP"));
        }
    }

    private WalletTypeRequired getWalletTypeRequiredLog(
            PasswordRequired passwordRequired) {
        logger.info(lang.entxt("START"));
        try {
            // Receives the password requirement already computed instead of deriving it again, so
            // the subclass sees the same value that goes into TDEPasswordInfo.
            WalletTypeRequired walletTypeRequired = getWalletTypeRequired(passwordRequired);
            logger.info(lang.entxt("LOG_ONE_VALUE", walletTypeRequired));
            return walletTypeRequired;
        } finally {
            logger.info(lang.entxt("STOP"));
        }
    }
}

package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commonx.helpers.AnyFile;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.WalletStatus;
import oracle.upgrade.autoupgrade.utils.wallet.KeyStoreStatus;
import oracle.upgrade.commons.pojos.DBStatus;

/**
 * What the TDE keystore of one container (or of a whole database) needs before a job can go on:
 * whether the TDE password is needed, whether the password the tool's keystore holds opens the
 * database's keystore, whether its external (SEPS) keystore holds a good password, which kind of
 * keystore the job needs, and so the one action the user must take (or none).
 */
public class TDEPasswordInfo {

    private final BasicTdeInfo tdeInfo;
    private final KeyStoreDetails details;
    private final PasswordRequired passwordRequired;
    private final SepsValidation sepsValidation;
    private final WalletTypeRequired walletTypeRequired;
    private final PasswordValidation passwordValidation;
    private final ActionRequired actionRequired;

    TDEPasswordInfo(KeyStore keyStore, BasicTdeInfo tdeInfo, KeyStoreDetails details,
                    PasswordRequired passwordRequired, SepsValidation sepsValidation,
                    WalletTypeRequired walletTypeRequired, UpgLogger logger) {
        this.tdeInfo = tdeInfo;
        this.details = details;
        this.passwordRequired = passwordRequired;
        this.sepsValidation = sepsValidation;
        this.walletTypeRequired = walletTypeRequired;
        this.passwordValidation = validatePassword(keyStore, logger);
        this.actionRequired = deriveAction();
    }

    private TDEPasswordInfo(BasicTdeInfo tdeInfo) {
        this.tdeInfo = tdeInfo;
        this.details = tdeInfo.getKeyStoreDetails().orElse(null);
        this.passwordRequired = PasswordRequired.FAILURE;
        this.sepsValidation = SepsValidation.FAILURE;
        this.walletTypeRequired = WalletTypeRequired.FAILURE;
        this.passwordValidation = PasswordValidation.FAILURE;
        this.actionRequired = tdeInfo.getDbStatus().isOpen() ? ActionRequired.FATAL_ERROR : ActionRequired.OPEN_DB;
    }

    /**
     * The information of a container that could not be read (or whose database is not open).
     */
    static TDEPasswordInfo infoFailure(KeyStore keyStore, BasicTdeInfo tdeInfo, UpgLogger logger) {
        return new TDEPasswordInfo(tdeInfo);
    }

    /**
     * The TDE password of the container, when one is needed and the tool's keystore holds it, is
     * tried on the database's keystore.
     */
    private PasswordValidation validatePassword(KeyStore keyStore, UpgLogger logger) {
        if (passwordRequired != PasswordRequired.YES) {
            return PasswordValidation.NO_PASSWORD_LOADED;
        }
        if (details == null || details.getWalletDir() == null) {
            return PasswordValidation.NO_WALLET;
        }
        String conName = tdeInfo.isIsolatedPdb() ? TDEUtils.getPdbNameFromContainerOrNull(tdeInfo.getContainer()) : null;
        String alias = KeyStoreAliasHelper.getAlias(PasswordGroup.TDE, tdeInfo.getSid(), conName);
        return new PasswordConsoleUtils(logger, false).validateDbKeyStore(keyStore, details, tdeInfo.getSid(), alias);
    }

    private ActionRequired deriveAction() {
        if (!tdeInfo.getDbStatus().isOpen()) {
            return ActionRequired.OPEN_DB;
        }
        if (passwordRequired == PasswordRequired.FAILURE || walletTypeRequired == WalletTypeRequired.FAILURE) {
            return ActionRequired.FATAL_ERROR;
        }
        if (sepsValidation == SepsValidation.UNSUPPORTED_RU) {
            return ActionRequired.UPDATE_TARGET_RU;
        }
        if (sepsValidation == SepsValidation.INVALID) {
            return ActionRequired.FIX_SEPS_PASSWORD;
        }
        if (passwordRequired == PasswordRequired.YES) {
            switch (passwordValidation) {
                case INVALID:
                    return ActionRequired.INVALID_TDE_PASSWORD;
                case NO_PASSWORD_LOADED:
                    return sepsValidation == SepsValidation.VERIFIED ? ActionRequired.NO_ACTION_REQUIRED
                        : ActionRequired.LOAD_TDE_PASSWORD;
                case NO_WALLET:
                    return ActionRequired.MISSING_KEYSTORE_PARAM;
                case FAILURE:
                    return ActionRequired.FATAL_ERROR;
                default:
                    break;
            }
        }
        if (details != null && passwordRequired != PasswordRequired.NO_TDE) {
            switch (walletTypeRequired) {
                case OPEN:
                    if (details.getWalletStatus() != WalletStatus.OPEN
                        && details.getWalletStatus() != WalletStatus.OPEN_UNKNOWN_MASTER_KEY_STATUS) {
                        return ActionRequired.OPEN_KEYSTORE;
                    }
                    break;
                case AUTO_LOGIN_FILES:
                    if (details.getDerivedStatus() != KeyStoreStatus.AUTOLOGIN_KEYSTORE) {
                        return ActionRequired.CREATE_AUTO_LOGIN;
                    }
                    break;
                case AUTO_LOGIN_MEMORY:
                    if (!details.getInMemoryWalletType().isAutoLogin()) {
                        return ActionRequired.LOAD_AUTO_LOGIN;
                    }
                    break;
                case PASSWORD:
                    if (details.getDerivedStatus() != KeyStoreStatus.PASSWORD_KEYSTORE) {
                        return ActionRequired.LOAD_PASSWORD;
                    }
                    break;
                default:
                    break;
            }
        }
        return ActionRequired.NO_ACTION_REQUIRED;
    }

    public String getSid() {
        return tdeInfo.getSid();
    }

    public Container getContainer() {
        return tdeInfo.getContainer();
    }

    /**
     * @return the SID, with the PDB name for a PDB (SID.PDB)
     */
    public String getOracleSidDisplay() {
        String pdb = TDEUtils.getPdbNameFromContainerOrNull(tdeInfo.getContainer());
        return pdb == null ? tdeInfo.getSid() : tdeInfo.getSid() + "." + pdb;
    }

    public String getContainerNameDisplay() {
        String name = tdeInfo.getContainer().getName();
        return name == null ? "N/A" : name;
    }

    public KeyStoreDetails getKeyStoreDetails() {
        return details;
    }

    /**
     * @return the folder of the external (SEPS) keystore, or null
     */
    public String getExtKeystoreDir() {
        return tdeInfo.getExtKeystoreDir().map(AnyFile::toString).orElse(null);
    }

    public PasswordRequired getPasswordRequired() {
        return passwordRequired;
    }

    public SepsValidation getSepsValidation() {
        return sepsValidation;
    }

    public WalletTypeRequired getWalletTypeRequired() {
        return walletTypeRequired;
    }

    public PasswordValidation getPasswordValidation() {
        return passwordValidation;
    }

    public ActionRequired getActionRequired() {
        return actionRequired;
    }

    /**
     * @return true when the database of the container is not open
     */
    public boolean isClosed() {
        return tdeInfo.getDbStatus() != DBStatus.OPEN;
    }

    /**
     * What a later stage of the job needs to know of this container's TDE.
     */
    public TdeContext getTdeJobContext(Container container) {
        if (passwordRequired == PasswordRequired.NO_TDE || details == null) {
            return TdeContext.newInstanceWithoutTde(container);
        }
        return TdeContext.newInstance(this, container);
    }

    @Override
    public String toString() {
        return getOracleSidDisplay() + " [" + getContainerNameDisplay() + "] required="
            + passwordRequired + " seps=" + sepsValidation + " wallet=" + walletTypeRequired + " password="
            + passwordValidation + " action=" + actionRequired;
    }
}

/*
 * Works out the TDE password and wallet needs of a source database from its UpgradeConfig, which
 * is looked up by the SID of the TDE info. The constructor records whether this is an
 * unplugRelocate job running on the target side. When that flag is set, SEPS validation reports
 * INACTIVE. The other checks switch on the work option and on the target or source version.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class PasswordInfoSource extends AbstractPasswordInfo {

    private final UpgradeConfig uc;
    private final boolean isRelocateSourceFromTarget;

    private PasswordInfoSource(KeyStore keyStore, BasicTdeInfo tdeInfo, UpgLogger logger) {
        super(keyStore, tdeInfo, ExecutionEnv.SelectDB.SOURCE, logger);
        this.uc = UpgradeSettings.getInstance().findConfigFromSID(tdeInfo.getSid());

        UpgradeSettings settings = UpgradeSettings.getInstance();
        DeployMode depMode = settings.getDepMode();

        // runningOnTarget is true in every deploy mode other than ANALYZE and FIXUPS, or whenever
        // passwords are being loaded.
        boolean notAnalyzeOrFixups = depMode != DeployMode.ANALYZE && depMode != DeployMode.FIXUPS;
        boolean runningOnTarget = notAnalyzeOrFixups || settings.isLoadPassword();

        isRelocateSourceFromTarget = uc.getWorkOption() == WorkOption.unplugRelocate && runningOnTarget;
    }

    static AbstractPasswordInfo analyzeSource(KeyStore keyStore, BasicTdeInfo tdeInfo, UpgLogger logger) {
        return new PasswordInfoSource(keyStore, tdeInfo, logger);
    }

    @Override
    PasswordRequired getPasswordRequired() {

        logger.info(lang.entxt("START"));
        // A keystore that is not initialized means the source uses no TDE, so no password is
        // needed. In that case the STOP entry is not logged.
        if (!isKeystoreInitialized()) {
            return PasswordRequired.NO_TDE;
        }
        logger.info(lang.entxt("STOP"));

        return derivePasswordRequired(uc);
    }

    @Override
    SepsValidation getSepsValidation() {
        logger.info(lang.entxt("START"));

        if (isRelocateSourceFromTarget) {
            return SepsValidation.INACTIVE;
        }

        final SepsValidation sepsValidation;
        final SepsValidation baseValidation = super.getSepsValidation();
        // An isolated database turns a usable base result into ISOLATED. INACTIVE and FAILURE are
        // passed through unchanged.
        if (isIsolated && baseValidation != SepsValidation.INACTIVE && baseValidation != SepsValidation.FAILURE) {
            sepsValidation = SepsValidation.ISOLATED;
        }
        else {
            sepsValidation = baseValidation;
        }

        logger.info(lang.entxt("LOG_THREE_VALUES", sepsValidation, baseValidation, isIsolated));

        logger.info(lang.entxt("STOP"));

        return sepsValidation;
    }

    @Override
    boolean hasUnsupportedTargetRU() {
        logger.info(lang.entxt("START"));

        // Only noncdb2pdb jobs check the release update. Version 18 targets need at least V18_14
        // and version 19 targets at least V19_11. Any other major version returns false.
        if (uc.getWorkOption() == WorkOption.noncdb2pdb) {
            String targetVersion = uc.getTargetVersion();
            final Version minVersion;
            switch (Utilities.getMajorVersion(targetVersion)) {
                case 18:
                    minVersion = Version.V18_14;
                    break;
                case 19:
                    minVersion = Version.V19_11;
                    break;
                default:
                    return false;
            }
            return UpgradeUtilities.cmpVersions(targetVersion, minVersion, 1) < 0;
        }

        return false;
    }


    @Override
    WalletTypeRequired getWalletTypeRequired(PasswordRequired passwordRequired) {
        logger.info(lang.entxt("START"));
        if (passwordRequired == PasswordRequired.NO_TDE) {
            return WalletTypeRequired.ANY;
        }

        WorkOption workOption = uc.getWorkOption();

        // Every WorkOption case either returns or throws. An option not listed here raises
        // IllegalArgumentException with its name.
        switch (workOption) {
            case normal:
            case proactiveFixups:
            case noncdb2pdb:
                return tdeInfo.hasTde() ?  WalletTypeRequired.AUTO_LOGIN_FILES : WalletTypeRequired.ANY;
            case noncdb20:
            case sameverpdb:
            case pdbUpgrade:
                return WalletTypeRequired.ANY;
            case unplugPlug:
                return TDEUtils.sourceVersionAtConversionIsMin122(uc) ? WalletTypeRequired.ANY : WalletTypeRequired.PASSWORD;
            case unplugRelocate:
                // ANY is chosen only when every cloned database is on the same system and the
                // source version at conversion is not at least 12.2; otherwise OPEN is required.
                boolean sourceOnLocalSystem = uc.getClonedDBs().stream().allMatch(ClonedDB::isSameSystem);
                return sourceOnLocalSystem && !TDEUtils.sourceVersionAtConversionIsMin122(uc) ? WalletTypeRequired.ANY : WalletTypeRequired.OPEN;
            default:
                throw new IllegalArgumentException(workOption.name());
        }
    }
}

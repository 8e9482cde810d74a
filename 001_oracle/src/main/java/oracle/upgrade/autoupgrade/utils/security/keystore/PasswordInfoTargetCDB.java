/*
 * Derives what the target CDB needs from the results already computed for its source databases.
 * Only sources whose container is BasicTdeInfoCombiner.UNITED_CONTAINER count toward its password
 * requirement. The wallet type depends on the target version, which is taken from the
 * configuration entry whose target CDB equals this CDB's SID.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.List;
import java.util.stream.Collectors;

import oracle.commons.context.Version;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class PasswordInfoTargetCDB extends AbstractPasswordInfo {

    private final List<PasswordRequired> unitedSourcePwRequiredList;
    private final String targetVersion;

    private PasswordInfoTargetCDB(KeyStore keyStore, BasicTdeInfo tdeInfo, List<TDEPasswordInfo> sourcePwInfoList, UpgLogger logger) {
        super(keyStore, tdeInfo, ExecutionEnv.SelectDB.TARGET_CDB, logger);
        this.unitedSourcePwRequiredList = sourcePwInfoList.stream()
                .filter(pwInfo -> pwInfo.getContainer() == BasicTdeInfoCombiner.UNITED_CONTAINER)
                .map(TDEPasswordInfo::getPasswordRequired)
                .collect(Collectors.toList());
        // The SID is compared case-sensitively. If no config entry names this CDB, construction
        // fails with IllegalStateException.
        this.targetVersion = UpgradeSettings.getInstance().getConfigEntries().stream()
                .filter(uc -> uc.getTargetCdb().equals(tdeInfo.getSid()))
                .map(UpgradeConfig::getTargetVersion)
                .findAny()
                .orElseThrow(IllegalStateException::new);
    }

    static AbstractPasswordInfo analyzeTargetCDB(KeyStore keyStore, BasicTdeInfo tdeInfo, List<TDEPasswordInfo> sourcePwInfoList, UpgLogger logger) {
        return new PasswordInfoTargetCDB(keyStore, tdeInfo, sourcePwInfoList, logger);
    }

    @Override
    PasswordRequired getPasswordRequired() {
        // With no united sources, the result is NO_TDE. Any FAILURE wins over the other values,
        // and all NO_TDE gives NO_TDE. Any other mix gives YES; for example, [NO_TDE, YES] yields
        // YES.
        if (unitedSourcePwRequiredList.isEmpty()) {
            return PasswordRequired.NO_TDE;
        }
        if (unitedSourcePwRequiredList.stream().anyMatch(pwRequired -> pwRequired == PasswordRequired.FAILURE)) {
            return PasswordRequired.FAILURE;
        }
        if (unitedSourcePwRequiredList.stream().allMatch(pwRequired -> pwRequired == PasswordRequired.NO_TDE)) {
            return PasswordRequired.NO_TDE;
        }
        return PasswordRequired.YES;
    }

    @Override
    boolean hasUnsupportedTargetRU() {
        logger.info(lang.entxt("START"));
        return false;
    }

    @Override
    WalletTypeRequired getWalletTypeRequired(PasswordRequired passwordRequired) {
        if (passwordRequired == PasswordRequired.NO_TDE) {
            return WalletTypeRequired.ANY;
        }
        // Targets that cmpVersions ranks below V19_11 need an auto-login wallet in memory; later
        // ones accept any wallet type.
        final boolean targetCdbClosesKeyStoreOnPdbClose = UpgradeUtilities.cmpVersions(targetVersion, Version.V19_11, 1) < 0;
        return targetCdbClosesKeyStoreOnPdbClose ? WalletTypeRequired.AUTO_LOGIN_MEMORY : WalletTypeRequired.ANY;
    }
}
